package com.dorrobex.vigoutils.interfaces;

import com.dorrobex.vigoutils.model.LastPlay;
import com.dorrobex.vigoutils.model.MediaFormat;

import io.realm.Realm;

import java.util.Date;

/**
 * Persists the last playback state so the player can resume. Per its doc, initLastPlay runs at app
 * init and creates the record the setters below write to.
 */
public interface LastPlayUtilsApi {

    /**
     * It creates new lastPlay record in db.
     * Should be used on app init
     */
    void initLastPlay();

    /**
     * @param programUuid programUuid set last PLAYED Program.
     */
    void setLastProgram(final String programUuid);

    /**
     * @return last PLAYED program, that was saved.
     */
    String getLastProgramUuid();

    /**
     * Channel and program are stored by separate calls; a caller that switches channel sets them
     * independently.
     */
    void setLatestChannel(final String channelUuid);

    String getLatestChannelUuid();

    /**
     * The pause position is a long, while the track and bitrate positions below are ints.
     */
    void setLastPausePosition(final long position);

    long getLastPausePosition();

    /**
     * The matching getter is named getLastBitrateFormatPosition, not getLastBitratePosition.
     */
    void setLastBitratePosition(final int position);

    /**
     * Returns an int index, while getLastBitrateFormat returns the full stored format object.
     */
    int getLastBitrateFormatPosition();

    /**
     * @param vodUuid sets last vod uuid
     */
    void setLastVod(final String vodUuid);

    /**
     * @return returns last vod uuid
     */
    String getLastVideoUuid();

    /**
     * @param recordingUuid sets last recording uuid
     */
    void setLastRecording(final String recordingUuid);

    /**
     * Takes a Date instead of the long used by setLastPausePosition, so the two are not
     * interchangeable.
     */
    void setLastProgramPausePosition(final Date currentProgramDate);

    /**
     * @return returns last vod OR recording object
     */
    LastPlay getLastVideo();

    /**
     * @param videoTrackUuid       uuid of video track, that changes, if type of bitrate changes. (e.g. 720p)
     * @param videoTrackName       name of set video track
     * @param videoTrackIndex      e.g. 0, 1, 2 - set index of video track
     * @param videoTrackId         set id of video track
     * @param videoTrackBitrate    bitrate of video track
     * @param videoTrackWidth      width of video track
     * @param videoTrackHeight     height of video track
     * @param videoTrackCodec      codec of video track
     * @param videoTrackChannelNum number of channels of video track
     */
    void setLastBitrateFormat(final String videoTrackUuid, final String videoTrackName,
                              final int videoTrackIndex, final int videoTrackId, final long videoTrackBitrate,
                              final int videoTrackWidth, final int videoTrackHeight, final String videoTrackCodec,
                              final int videoTrackChannelNum);

    /**
     * @param audioTrackUuid       uuid of audio track, that changes, if language changes. (e.g. EN)
     * @param audioTrackName       name of audio track
     * @param audioTrackIndex      e.g. 0, 1, 2 - set index of audio track
     * @param audioTrackId         set id of audio track
     * @param audioTrackBitrate    bitrate of audio track
     * @param audioTrackWidth      width of audio track
     * @param audioTrackHeight     height of audio track
     * @param audioTrackCodec      codec of audio track
     * @param audioTrackChannelNum number of channels of audio track
     */
    void setLastAudioTrack(final String audioTrackUuid, final String audioTrackName, final int audioTrackIndex,
                           final int audioTrackId, final long audioTrackBitrate, final int audioTrackWidth,
                           final int audioTrackHeight, final String audioTrackCodec, final int audioTrackChannelNum);

    /**
     * @param subtitlesUuid       uuid of subtitles, that changes, if user changes subtitles. (e.g. CZ)
     * @param subtitlesName       name of subtitles
     * @param subtitlesIndex      e.g. 0, 1, 2 - set index of subtitles
     * @param subtitlesId         set id of subtitles
     * @param subtitlesPosition   position of subtitles
     * @param subtitlesCodec      codec of subtitles
     */
    void setLastSubtitlesTrack(final String subtitlesUuid, final String subtitlesName, final int subtitlesIndex,
                               final long subtitlesId, final String subtitlesCodec, final long subtitlesPosition);

    /**
     * @return audio track object (e.g. EN). This object holds information about last played audioTrack in player.
     */
    MediaFormat getLastAudioTrack(Realm realm);

    /**
     * @return last subtitles (e.g. CZ). This object holds information about last played subtitles in player.
     */
    MediaFormat getLastSubtitlesTrack(Realm realm);

    /**
     * @return position of last played audio
     */
    int getLastAudioTrackPosition();

    /**
     * Sets both positions in one call, but each is read back through its own getter.
     */
    void setLastAudioAndSubtitlesTracksPosition(final int audio, final int subtitles);

    /**
     * Subtitle position is an index like the audio one, not the long subtitlesPosition given to
     * setLastSubtitlesTrack.
     */
    int getLastSubtitlesTrackPosition();

    /**
     * @return last bitrate (e.g. 720p). This object holds information about last played bitrate format in player.
     */
    MediaFormat getLastBitrateFormat(Realm realm);


}
