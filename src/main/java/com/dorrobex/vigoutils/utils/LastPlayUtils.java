/*
 * Stores and reads back, for the selected user, what was last played and how it was played: the
 * last video id and its type code, the last channel id, a player position, the chosen audio,
 * subtitle and bitrate formats, and track indexes. Each lookup takes the first UserData row from
 * the Realm configured by ViGoUtils.getUserData() (or from a Realm passed in), reads its selected
 * user id and finds the LastPlay row whose "uuid" equals that id. Writers change that row inside
 * executeTransaction, and readers query it outside a transaction. initLastPlay creates the row,
 * and until it has run for the current user every setter does nothing and every getter returns its
 * default.
 */
package com.dorrobex.vigoutils.utils;

import android.text.TextUtils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.LastPlayUtilsApi;
import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.LastPlay;
import com.dorrobex.vigoutils.model.MediaFormat;
import com.dorrobex.vigoutils.model.UserData;

import io.realm.Realm;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Holds no state of its own besides the shared instance, so every value lives in the user-data
 * Realm and persists between calls.
 */
public class LastPlayUtils implements LastPlayUtilsApi {

    /**
     * Lazily created shared instance handed out by getInstance.
     */
    private static LastPlayUtils instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static LastPlayUtils getInstance() {
        if (instance == null) {
            instance = new LastPlayUtils();
        }
        return instance;
    }

    /**
     * Shared writer behind setLastProgram, setLastRecording and setLastVod. It stores the id
     * together with the code from type.getValue(), so a reader of the row can tell which kind of
     * item the id refers to. The last channel id and the player position are left as they were.
     */
    void setLastVideoUuid(final String uuid, final LastPlay.LastPlayType type) {
        // A null or empty id is logged and ignored, so nothing is written and no Realm is opened.
        if (TextUtils.isEmpty(uuid)) {
            Timber.e("videoUuid null or invalid");
            return;
        }

        Timber.i("setLastVideoUuid start");
        long start, diff;
        // nanoTime is used only for the duration log at the end. The difference is truncated to
        // whole milliseconds, so 2,999,999 ns is logged as 2 ms.
        start = System.nanoTime();
        Timber.tag("LastPlay").d("Saving %d type, uuid: %s", type.getValue(), uuid);
        // The instance is closed in the finally block even if the transaction throws, which keeps
        // Realm's per-thread open count balanced.
        final Realm userDataRealm = Realm.getInstance(ViGoUtils.getUserData());

        try {
            // executeTransaction commits when execute returns normally and cancels the write if it
            // throws.
            userDataRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Only the first UserData row is consulted. With no such row the transaction
                    // ends with no change.
                    UserData userData = userDataRealm.where(UserData.class).findFirst();
                    if (userData != null) {
                        String userUuid = userData.getSelectedUser();
                        // The LastPlay row is matched on the selected user's id, so each user has
                        // a separate last-play record.
                        LastPlay lastPlay = userDataRealm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
                        // If the row is missing, initLastPlay has not run for this user, and the
                        // update is skipped rather than creating a row here.
                        if (lastPlay != null) {
                            lastPlay.setVideoUuid(uuid);
                            lastPlay.setType(type.getValue());
                        }
                    }
                }
            });
        } finally {
            userDataRealm.close();
        }

        // Same truncating millisecond conversion as every other timed method in this class.
        diff = System.nanoTime() - start;
        Timber.i("setLastVideoUuid duration was %d ms", TimeUnit.NANOSECONDS.toMillis(diff));
    }

    /**
     * Creates the LastPlay row for the selected user if none exists, and leaves an existing row
     * unchanged. A new row starts with the player position set to the current wall-clock time in
     * milliseconds. When an active channel exists, the row also gets that channel as the last
     * channel and the type LIVE.
     */
    @Override
    public void initLastPlay() {
        Timber.i("initLastPlay start");
        long start, diff;
        start = System.nanoTime();
        final Realm userDataRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            userDataRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserData userRealmResults = userDataRealm.where(UserData.class).findFirst();
                    if (userRealmResults != null) {
                        String userUuid = userRealmResults.getSelectedUser();
                        LastPlay lastPlay = userDataRealm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
                        // Only a missing row is initialised. Calling this again for the same user
                        // just logs and keeps the stored values.
                        if (lastPlay == null) {
                            lastPlay = new LastPlay();
                            lastPlay.setUuid(userUuid);
                            // Epoch milliseconds from Date, the same unit that
                            // setLastProgramPausePosition stores.
                            lastPlay.setPlayerPosition(new Date().getTime());
                            //Set first channel
                            Realm vigoDataRealm = Realm.getInstance(ViGoUtils.getVigoData());
                            try {
                                // The channel lookup runs against the separate ViGo data Realm
                                // opened just above, not the user-data Realm. That instance is
                                // closed in the finally before the row is copied in. If no active
                                // channel is found, the channel id and type keep the defaults of a
                                // new LastPlay.
                                Channel firstActiveChannel = ChannelUtils.getInstance().getFirstActiveChannel(vigoDataRealm);
                                if (firstActiveChannel != null) {
                                    lastPlay.setLastChannelUuid(firstActiveChannel.getUuid());
                                    lastPlay.setType(LastPlay.LastPlayType.LIVE.getValue());
                                }
                            } finally {
                                vigoDataRealm.close();
                            }
                            // The new LastPlay is unmanaged until this call, which adds it to the
                            // user-data Realm as part of the current transaction.
                            realm.copyToRealmOrUpdate(lastPlay);
                        } else {
                            // Reached when the row already exists; nothing in it is overwritten.
                            Timber.i("Last play for %s user already init", userUuid);
                        }
                    }
                }
            });
        } finally {
            userDataRealm.close();
        }
        diff = System.nanoTime() - start;
        Timber.i("initLastPlay duration was %d ms", TimeUnit.NANOSECONDS.toMillis(diff));


    }

    /**
     * Stores a channel id as the selected user's last channel. Only that field changes, and the
     * type code and video id stay as they were. For example, a row last written by setLastVod
     * still carries the VOD type after this call.
     */
    @Override
    public void setLatestChannel(final String uuid) {

        // Same guard as setLastVideoUuid: a null or empty id is logged and nothing is written.
        if (TextUtils.isEmpty(uuid)) {
            Timber.e("videoUuid null or invalid");
            return;
        }
        Timber.i("setLatestChannel start");
        long start, diff;
        start = System.nanoTime();
        final Realm userDataRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            userDataRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserData userRealmResults = userDataRealm.where(UserData.class).findFirst();
                    if (userRealmResults != null) {
                        String userUuid = userRealmResults.getSelectedUser();
                        LastPlay lastPlay = userDataRealm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
                        // As in the other setters, no row is created here when it is missing.
                        if (lastPlay != null) {
                            lastPlay.setLastChannelUuid(uuid);
                        }
                    }
                }
            });
        } finally {
            userDataRealm.close();
        }

        diff = System.nanoTime() - start;
        Timber.i("setLatestChannel duration was %d ms", TimeUnit.NANOSECONDS.toMillis(diff));
    }

    /**
     * Delegates with the PROGRAM type. The next two methods follow the same pattern with RECORDING
     * and VOD.
     */
    @Override
    public void setLastProgram(String programUuid) {
        setLastVideoUuid(programUuid, LastPlay.LastPlayType.PROGRAM);
    }

    @Override
    public void setLastRecording(String recordingUuid) {
        setLastVideoUuid(recordingUuid, LastPlay.LastPlayType.RECORDING);
    }

    @Override
    public void setLastVod(String vodUuid) {
        setLastVideoUuid(vodUuid, LastPlay.LastPlayType.VOD);
    }

    /**
     * Returns null when there is no user or no LastPlay row. The value returned is the last video
     * id stored on that row.
     */
    @Override
    public String getLastProgramUuid() {
        // This null is what the caller gets when the lookup finds no user or no row.
        String result = null;
        long start, diff;
        start = System.nanoTime();
        Timber.i("getLastProgramUuid start");

        // The read runs without a transaction, and only the String value leaves the method before
        // the Realm is closed.
        Realm userRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            UserData userRealmResults = userRealm.where(UserData.class).findFirst();

            if (userRealmResults != null) {
                String userUuid = userRealmResults.getSelectedUser();
                LastPlay lastPlay = userRealm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
                if (lastPlay != null) {
                    result = lastPlay.getVideoUuid();
                }
            }
        } finally {
            userRealm.close();
        }
        diff = System.nanoTime() - start;
        Timber.i("getLastProgramUuid duration was %d ms", TimeUnit.NANOSECONDS.toMillis(diff));
        return result;
    }

    /**
     * Returns the selected user's last channel id. The result is null when there is no user, no
     * row, or no channel was ever stored, for example when initLastPlay found no active channel.
     */
    @Override
    public String getLatestChannelUuid() {
        String result = null;
        long start, diff;
        start = System.nanoTime();
        Timber.i("getLatestChannelUuid start");

        Realm userRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            UserData userRealmResults = userRealm.where(UserData.class).findFirst();

            if (userRealmResults != null) {

                String userUuid = userRealmResults.getSelectedUser();
                LastPlay lastPlay = userRealm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
                if (lastPlay != null) {
                    result = lastPlay.getLastChannelUuid();
                    // Logs the found id at error level each time a row exists.
                    Timber.e("result is %s", result);
                }
            }
        } finally {
            userRealm.close();
        }
        diff = System.nanoTime() - start;
        Timber.i("getLatestChannelUuid duration was %d ms", TimeUnit.NANOSECONDS.toMillis(diff));
        return result;
    }

    /**
     * Overwrites the stored player position with the given value as it is, with no range check.
     * initLastPlay and setLastProgramPausePosition both store epoch milliseconds in this field.
     */
    @Override
    public void setLastPausePosition(final long progress) {
        Timber.i("setLastPausePosition start");
        long start, diff;
        start = System.nanoTime();

        final Realm userRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            userRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserData userRealmResults = userRealm.where(UserData.class).findFirst();
                    if (userRealmResults != null) {
                        String userUuid = userRealmResults.getSelectedUser();
                        LastPlay lastPlay = userRealm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
                        if (lastPlay != null) {
                            lastPlay.setPlayerPosition(progress);
                        }
                    }
                }
            });
        } finally {
            userRealm.close();
        }

        diff = System.nanoTime() - start;
        Timber.i("setLastPausePosition duration was %d ms", TimeUnit.NANOSECONDS.toMillis(diff));
    }

    /**
     * Returns 0 when there is no user or no row, which callers cannot tell apart from a stored
     * position of 0.
     */
    @Override
    public long getLastPausePosition() {
        Timber.i("getLastPausePosition start");
        long result = 0;
        long start, diff;
        start = System.nanoTime();
        Realm userRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            UserData userRealmResults = userRealm.where(UserData.class).findFirst();
            if (userRealmResults != null) {
                String userUuid = userRealmResults.getSelectedUser();
                LastPlay lastPlay = userRealm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
                if (lastPlay != null) {
                    // The value comes back in whatever unit it was written in.
                    result = lastPlay.getPlayerPosition();
                }
            }
        } finally {
            userRealm.close();
        }
        diff = System.nanoTime() - start;
        Timber.i("getLastPausePosition duration was %d ms", TimeUnit.NANOSECONDS.toMillis(diff));
        return result;
    }

    /**
     * Converts the date to epoch milliseconds and stores a point 5000 ms earlier. For example, a
     * date whose getTime() is 1,000,000 is saved as 995,000. A null date throws on the log line
     * before anything is written.
     */
    @Override
    public void setLastProgramPausePosition(Date currentPlayerDatePosition) {
        Timber.tag("LastPlay").d("Saving LastProgram date %s", currentPlayerDatePosition.toString());
        setLastPausePosition(currentPlayerDatePosition.getTime() - 5000);
    }

    /**
     * Returns the selected user's LastPlay row found through the Realm opened here, or null when
     * there is no user or no row. The duration is logged only when the method reaches its end, not
     * when it returns from inside the try.
     */
    @Override
    public LastPlay getLastVideo() {
        Timber.i("getLastVideo start");
        long start, diff;
        start = System.nanoTime();
        Realm userRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            UserData userRealmResults = userRealm.where(UserData.class).findFirst();
            if (userRealmResults != null) {
                String userUuid = userRealmResults.getSelectedUser();
                return userRealm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
            }
        } finally {
            userRealm.close();
        }
        diff = System.nanoTime() - start;
        Timber.i("getLastVideo duration was %d ms", TimeUnit.NANOSECONDS.toMillis(diff));
        return null;
    }

    /**
     * Takes the row from getLastVideo and returns its video id. Unlike getLastProgramUuid, it
     * returns an empty string rather than null when there is no row.
     */
    @Override
    public String getLastVideoUuid() {
        Realm userRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            LastPlay lastPlay = getLastVideo();
            return lastPlay != null ? lastPlay.getVideoUuid() : "";
        } finally {
            userRealm.close();
        }
    }


    /**
     * Works on a Realm supplied by the caller, which must be open and point at user data. The
     * Realm is neither opened nor closed here, so the returned MediaFormat is tied to the caller's
     * instance. Returns null when there is no user or no row, and also when the row has no
     * subtitle format stored.
     */
    @Override
    public MediaFormat getLastSubtitlesTrack(Realm realm) {

        final Realm userDataRealm = realm;
        UserData userData = userDataRealm.where(UserData.class).findFirst();
        if (userData != null) {
            String userUuid = userData.getSelectedUser();
            LastPlay lastPlay = userDataRealm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
            if (lastPlay != null) {
                // The "found" message refers to the row; the subtitle format on it may still be
                // null.
                Timber.tag("SUBTITLES").d("Subtitles track found in DB");
                return lastPlay.getSubsMediaFormat();
            }
        }
        // Reached only when the user or the row is missing.
        Timber.tag("SUBTITLES").d("Subtitles track missing in DB");
        return null;
    }

    /**
     * Builds a MediaFormat from the given subtitle track fields and links it to the selected
     * user's row as the subtitle format, all within one transaction. Nothing is written when there
     * is no user or no row.
     */
    @Override
    public void setLastSubtitlesTrack(final String trackId,
                                      final String sampleMimeType,
                                      final int bitrate,
                                      final long durationUs,
                                      final String language,
                                      final long subsampleOffsetUs) {
        long start, diff;
        start = System.nanoTime();
        Timber.i("setLastSubtitlesTrack start");
        final Realm userDataRealm = Realm.getInstance(ViGoUtils.getUserData());

        try {
            userDataRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserData userData = userDataRealm.where(UserData.class).findFirst();

                    if (userData != null) {
                        String userUuid = userData.getSelectedUser();
                        LastPlay audioLastPosition = userDataRealm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
                        if (audioLastPosition != null) {
                            MediaFormat mediaFormat = new MediaFormat();
                            // The uuid is a constant, so every call and every user writes a
                            // MediaFormat with this same id, which differs from the constants used
                            // for the audio and bitrate formats.
                            mediaFormat.setUuid("LAST_PLAY_SUBS_UUID");
                            mediaFormat.setTrackId(trackId);
                            mediaFormat.setMimeType(sampleMimeType);
                            mediaFormat.setBitrate(bitrate);
                            // -1 is written for max input size, channel count, sample rate and PCM
                            // encoding, because this method takes no parameters for those fields.
                            mediaFormat.setMaxInputSize(-1);
                            mediaFormat.setDurationUs(durationUs);
                            mediaFormat.setChannelCount(-1);
                            mediaFormat.setSampleRate(-1);
                            mediaFormat.setLanguage(language);
                            mediaFormat.setPcmEncoding(-1);
                            mediaFormat.setSubsampleOffsetUs(subsampleOffsetUs);
                            // The managed copy returned by copyToRealmOrUpdate is what gets linked
                            // to the row.
                            audioLastPosition.setSubsMediaFormat(realm.copyToRealmOrUpdate(mediaFormat));
                        }
                    }
                }
            });
        } finally {
            userDataRealm.close();
        }

        diff = System.nanoTime() - start;
        Timber.i("setLastSubtitlesTrack duration was %d ms", TimeUnit.NANOSECONDS.toMillis(diff));
    }

    /**
     * Follows the same pattern as getLastSubtitlesTrack on the caller's open Realm, which it does
     * not close. Returns the row's audio format, or null when there is no user, no row or no
     * stored audio format.
     */
    @Override
    public MediaFormat getLastAudioTrack(Realm realm) {
        MediaFormat result = null;
        final Realm userDataRealm = realm;
        UserData userData = userDataRealm.where(UserData.class).findFirst();
        if (userData != null) {
            String userUuid = userData.getSelectedUser();
            LastPlay lastPlay = userDataRealm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
            // The audio format is linked here by setLastAudioTrack.
            if (lastPlay != null) {
                result = lastPlay.getAudioMediaFormat();
            }
        }
        return result;
    }

    /**
     * Stores the nine given audio track fields as a MediaFormat under a constant id and links it
     * to the row as the audio format. Nothing is written when there is no user or no row.
     */
    @Override
    public void setLastAudioTrack(final String trackId,
                                  final String sampleMimeType,
                                  final int bitrate,
                                  final int maxInputSize,
                                  final long durationUs,
                                  final int channelCount,
                                  final int sampleRate,
                                  final String language,
                                  final int pcmEncoding) {
        long start, diff;
        start = System.nanoTime();
        Timber.i("setLastAudioTrack start");
        final Realm userDataRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            userDataRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserData userData = userDataRealm.where(UserData.class).findFirst();
                    if (userData != null) {
                        String userUuid = userData.getSelectedUser();
                        LastPlay audioLastPosition = userDataRealm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
                        if (audioLastPosition != null) {
                            MediaFormat mediaFormat = new MediaFormat();
                            // This constant id is separate from the subtitle and bitrate
                            // constants, so the three formats do not share an id.
                            mediaFormat.setUuid("LAST_PLAY_AUDIO_UUID");
                            mediaFormat.setTrackId(trackId);
                            mediaFormat.setMimeType(sampleMimeType);
                            mediaFormat.setBitrate(bitrate);
                            mediaFormat.setMaxInputSize(maxInputSize);
                            mediaFormat.setDurationUs(durationUs);
                            mediaFormat.setChannelCount(channelCount);
                            mediaFormat.setSampleRate(sampleRate);
                            mediaFormat.setLanguage(language);
                            mediaFormat.setPcmEncoding(pcmEncoding);
                            // Audio formats always carry a subsample offset of 0, because only the
                            // subtitle setter takes one as a parameter.
                            mediaFormat.setSubsampleOffsetUs(0);
                            audioLastPosition.setAudioMediaFormat(realm.copyToRealmOrUpdate(mediaFormat));
                        }
                    }
                }
            });
        } finally {
            userDataRealm.close();
        }

        diff = System.nanoTime() - start;
        Timber.i("setLastAudioTrack duration was %d ms", TimeUnit.NANOSECONDS.toMillis(diff));
    }

    /**
     * Reads the row's bitrate format through the caller's open Realm, which it does not close.
     * Returns null when there is no user, no row or no stored format.
     */
    @Override
    public MediaFormat getLastBitrateFormat(Realm realm) {
        MediaFormat result = null;
        final Realm userDataRealm = realm;
        UserData userData = userDataRealm.where(UserData.class).findFirst();
        if (userData != null) {
            String userUuid = userData.getSelectedUser();
            LastPlay lastPlay = userDataRealm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
            if (lastPlay != null) {
                result = lastPlay.getBitrateFormat();
            }
        }
        return result;
    }

    /**
     * Uses the same fields and steps as setLastAudioTrack, but with its own constant id and the
     * bitrate format slot. The audio and bitrate formats are therefore kept apart even when built
     * from identical values.
     */
    @Override
    public void setLastBitrateFormat(final String trackId,
                                     final String sampleMimeType,
                                     final int bitrate,
                                     final int maxInputSize,
                                     final long durationUs,
                                     final int channelCount,
                                     final int sampleRate,
                                     final String language,
                                     final int pcmEncoding) {
        long start, diff;
        start = System.nanoTime();
        Timber.i("setLastBitrateFormat start");
        final Realm userDataRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            userDataRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserData userData = userDataRealm.where(UserData.class).findFirst();
                    if (userData != null) {
                        String userUuid = userData.getSelectedUser();
                        LastPlay audioLastPosition = userDataRealm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
                        if (audioLastPosition != null) {
                            MediaFormat mediaFormat = new MediaFormat();
                            mediaFormat.setUuid("LAST_PLAY_BITRATE_FORMAT");
                            mediaFormat.setTrackId(trackId);
                            mediaFormat.setMimeType(sampleMimeType);
                            mediaFormat.setBitrate(bitrate);
                            mediaFormat.setMaxInputSize(maxInputSize);
                            mediaFormat.setDurationUs(durationUs);
                            mediaFormat.setChannelCount(channelCount);
                            mediaFormat.setSampleRate(sampleRate);
                            mediaFormat.setLanguage(language);
                            mediaFormat.setPcmEncoding(pcmEncoding);
                            mediaFormat.setSubsampleOffsetUs(0);
                            audioLastPosition.setBitrateFormat(realm.copyToRealmOrUpdate(mediaFormat));
                        }
                    }
                }
            });
        } finally {
            userDataRealm.close();
        }
        diff = System.nanoTime() - start;
        Timber.i("setLastBitrateFormat duration was %d ms", TimeUnit.NANOSECONDS.toMillis(diff));
    }

    /**
     * Stores an integer index as the bitrate format position. There is no range check, so any int,
     * including a negative one, is saved as given.
     */
    @Override
    public void setLastBitratePosition(final int bitrateMaxPosition) {
        long start, diff;
        start = System.nanoTime();
        Timber.i("setLastBitratePosition start");
        final Realm userDataRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            userDataRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserData userData = userDataRealm.where(UserData.class).findFirst();
                    if (userData != null) {
                        String userUuid = userData.getSelectedUser();
                        LastPlay audioLastPosition = userDataRealm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
                        if (audioLastPosition != null) {
                            audioLastPosition.setBitrateFormatPosition(bitrateMaxPosition);
                        }
                    }
                }
            });
        } finally {
            userDataRealm.close();
        }


        diff = System.nanoTime() - start;
        Timber.i("setLastBitratePosition duration was %d ms", TimeUnit.NANOSECONDS.toMillis(diff));
    }


    /**
     * Returns 0 when there is no user or no row, and 0 is also a value that can be stored.
     */
    @Override
    public int getLastBitrateFormatPosition() {
        int result = 0;
        long start, diff;
        start = System.nanoTime();
        Timber.i("getLastBitrateFormat start");
        Realm realm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            UserData userData = realm.where(UserData.class).findFirst();
            if (userData != null) {
                String userUuid = userData.getSelectedUser();
                LastPlay lastPlay = realm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
                if (lastPlay != null) {
                    // This field is written only by setLastBitratePosition.
                    result = lastPlay.getBitrateFormatPosition();
                }
            }
        } finally {
            realm.close();
        }
        diff = System.nanoTime() - start;
        Timber.i("getLastBitrateFormat duration was %d ms", TimeUnit.NANOSECONDS.toMillis(diff));
        return result;
    }


    /**
     * Writes both track indexes in one transaction, so the row never holds one new index alongside
     * the other's old value.
     */
    @Override
    public void setLastAudioAndSubtitlesTracksPosition(int value, final int textRendererindex) {
        long start, diff;
        start = System.nanoTime();
        Timber.i("setLastAudioAndSubtitlesTrack start");
        final Realm userRealm = Realm.getInstance(ViGoUtils.getUserData());
        // The non-final parameter is copied to a final local so that the anonymous Transaction can
        // capture it. The second parameter is already declared final.
        final int audioIndex = value;
        try {
            userRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserData userRealmResults = userRealm.where(UserData.class).findFirst();
                    if (userRealmResults != null) {
                        String userUuid = userRealmResults.getSelectedUser();
                        LastPlay lastPlay = userRealm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
                        if (lastPlay != null) {
                            lastPlay.setAudioTrackPosition(audioIndex);
                            lastPlay.setSubtitlesTrackPosition(textRendererindex);
                        }
                    }
                }
            });
        } finally {
            userRealm.close();
        }
        diff = System.nanoTime() - start;
        Timber.i("setLastAudioAndSubtitlesTrack duration was %d ms", TimeUnit.NANOSECONDS.toMillis(diff));
    }

    /**
     * Returns the stored subtitle track index.
     */
    @Override
    public int getLastSubtitlesTrackPosition() {
        // The default is -1 here, unlike the audio index getter, which returns 0 when there is no
        // user or no row.
        int result = -1;
        long start, diff;
        start = System.nanoTime();
        Timber.i("getMaxInputSize start");
        Realm realm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            UserData userData = realm.where(UserData.class).findFirst();
            if (userData != null) {
                String userUuid = userData.getSelectedUser();
                LastPlay lastPlay = realm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
                if (lastPlay != null) {
                    Timber.tag("SUBTITLES").d("last subtitles position found");
                    result = lastPlay.getSubtitlesTrackPosition();
                }
            }
        } finally {
            realm.close();
        }
        diff = System.nanoTime() - start;
        Timber.i("getMaxInputSize duration was %d ms", TimeUnit.NANOSECONDS.toMillis(diff));
        Timber.tag("SUBTITLES").d("last subtitles returning position %d", result);
        return result;
    }

    /**
     * Returns the stored audio track index, or 0 when there is no user or no row.
     */
    @Override
    public int getLastAudioTrackPosition() {
        // A stored index of 0 and a missing row give the same result.
        int result = 0;
        long start, diff;
        start = System.nanoTime();
        Timber.i("getMaxInputSize start");
        Realm realm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            UserData userData = realm.where(UserData.class).findFirst();
            if (userData != null) {
                String userUuid = userData.getSelectedUser();
                LastPlay lastPlay = realm.where(LastPlay.class).equalTo("uuid", userUuid).findFirst();
                if (lastPlay != null) {
                    result = lastPlay.getAudioTrackPosition();
                }
            }
        } finally {
            realm.close();
        }
        diff = System.nanoTime() - start;
        Timber.i("getMaxInputSize duration was %d ms", TimeUnit.NANOSECONDS.toMillis(diff));
        return result;
    }


}
