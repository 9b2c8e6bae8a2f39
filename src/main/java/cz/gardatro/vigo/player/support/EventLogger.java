/*
 * Implements the player's three listener interfaces by writing each event to the log under one
 * tag, and most lines carry the seconds since startSession. startSession must run first: until
 * then sessionStartTimeMs is 0, so the printed time counts from device boot. Errors go to the
 * error level with their exception, and everything else goes to debug.
 */
package cz.gardatro.vigo.player.support;

import android.os.SystemClock;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaFormat;

import cz.gardatro.vigo.player.CustomPlayer;

import java.util.Locale;

import timber.log.Timber;

/**
 * Logs a player session: state changes, errors, video size and enabled formats, each with the seconds since
 * {@link #startSession()}.
 */
public class EventLogger implements CustomPlayer.Listener, CustomPlayer.InfoListener,
        CustomPlayer.InternalErrorListener {

    private static final String TAG = "EventLogger";

    /**
     * Holds SystemClock.elapsedRealtime at session start. That clock keeps running in deep sleep
     * and ignores wall-clock changes, so session times stay consistent.
     */
    private long sessionStartTimeMs;

    public void startSession() {
        sessionStartTimeMs = SystemClock.elapsedRealtime();
        // Prints a literal 0 instead of computing the session time, which is zero at this point.
        Timber.tag(TAG).d("start [0]");
    }

    public void endSession() {
        Timber.tag(TAG).d("end [%s]", getSessionTimeString());
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        // Logs a line such as state [12.50, true, R], with playbackState reduced to one letter by
        // getStateString.
        Timber.tag(TAG).d("state [%s, %b, %s]", getSessionTimeString(), playWhenReady, getStateString(playbackState));
    }

    @Override
    public void onError(Exception e) {
        Timber.tag(TAG).e(e, "playerFailed [%s]", getSessionTimeString());
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                   float pixelWidthHeightRatio) {
        // Unlike the other events, this line has no session time, and %.2f rounds the pixel ratio
        // to two decimals.
        Timber.tag(TAG).d("videoSizeChanged [%d, %d, %d, %.2f]", width, height, unappliedRotationDegrees,
                pixelWidthHeightRatio);
    }

    @Override
    public void onVideoFormatEnabled(MediaFormat format, long mediaTimeMs) {
        Timber.tag(TAG).d("videoFormat [%s, %s, %d, %dx%d, %d]", getSessionTimeString(), format.trackId,
                format.bitrate, format.width, format.height, mediaTimeMs);
    }

    @Override
    public void onAudioFormatEnabled(MediaFormat format, long mediaTimeMs) {
        Timber.tag(TAG).d("audioFormat [%s, %s, %s, %d]", getSessionTimeString(), format.trackId, format.language,
                mediaTimeMs);
    }

    @Override
    public void onRendererInitializationError(Exception e) {
        Timber.tag(TAG).e(e, "internalError [%s, rendererInitError]", getSessionTimeString());
    }

    private String getSessionTimeString() {
        // Dividing by 1000f turns milliseconds into fractional seconds, so 1500 ms prints as 1.50.
        // Locale.US keeps a dot as the separator whatever the device locale.
        return String.format(Locale.US, "%.2f", (SystemClock.elapsedRealtime() - sessionStartTimeMs) / 1000f);
    }

    private static String getStateString(int state) {
        // Any state other than the four known ExoPlayer constants maps to ?.
        switch (state) {
            case ExoPlayer.STATE_IDLE:
                return "I";
            case ExoPlayer.STATE_PREPARING:
                return "P";
            case ExoPlayer.STATE_READY:
                return "R";
            case ExoPlayer.STATE_ENDED:
                return "E";
            default:
                return "?";
        }
    }
}
