/*
 * Contract through which screens and menus talk to the video host. It exposes the player and the
 * active channel, program, VOD or recording, and starts playback of each kind. It also shows or
 * hides the controls and overlay, toggles sleep mode, picks bitrate, text and audio tracks, and
 * switches between the menu, detail views and the TV, EPG, VOD, my-content and settings sections.
 */
package cz.gardatro.vigo.interfaces;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.model.RecordingProgram;
import com.dorrobex.vigoutils.model.Vod;
import com.google.android.exoplayer.MediaFormat;

import cz.gardatro.vigo.activities.VideoExoActivity;
import cz.gardatro.vigo.player.CustomPlayer;

import java.util.Date;
import java.util.List;

public interface VideoCommunication {
    //region player
    CustomPlayer getPlayer();
    Vod getActiveVod();
    Channel getActiveChannel();
    Program getActiveProgram();
    Recording getActiveRecording();
    VideoExoActivity.PlayMode getPlayMode();
    long getServerTimeDiff();
    boolean isPlayerRunning();
    /**
     * One playLive overload takes a channel and a callback that receives an Activity; the other
     * takes only a RecordingProgram.
     */
    void playLive(Channel activeChannel, final IPlayCallback playCallback);
    void playLive(RecordingProgram recordingProgram);
    void playProgram(Program program);
    void playVod(Vod activeTvod);
    void playRecording(Recording activeRecording);
    void setActiveProgram(Program activeProgram);
    Date getStartDate();
    void setPlayToTime(Date date);
    Long getStartCurrentPosition();
    void reloadStartCurrentPosition();
    void hideControls();
    void hideOverlay();
    void showOverlay();
    void deactiveSleepMode();
    void activeSleepMode();

    void saveLastPlay();
    //endregion

    //region video sizes
    MediaFormat getBitrateMaxFormat();
    void setBitrateMaxFormat(MediaFormat bitratemax, int resizeMode);
    boolean isKeep();
    void setKeep(boolean keep);
    boolean isBitrateKeep();
    void setBitrateKeep(boolean bitrateKeep);
    MediaFormat getCurrentFormat();
    //endregion

    //region text track
    MediaFormat getTextTrack();
    /**
     * Like setAudioTrack, it takes the chosen format together with an int group position.
     */
    void setTextTrack(MediaFormat item, int groupPosition);
    //endregion

    //region audio track
    MediaFormat getAudioTrack();
    void setAudioTrack(MediaFormat item, int groupPosition);
    //endregion

    //region navigation
    void closeMenu();
    void closeVodDetail();
    void closeProgramDetail();
    void showMenu();
    /**
     * The overload with a list passes other programs along with the selected one; the one-argument
     * form passes only the program.
     */
    void showProgramDetail(Program program, List<Program> programs);
    void showProgramDetail(Program program);
    void showTv();
    void showEpg();
    void showVod();
    void showMyContent();
    void showSettings();
    void showVodDetail(Vod vod);

    //endregion

}
