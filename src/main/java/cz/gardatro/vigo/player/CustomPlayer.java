package cz.gardatro.vigo.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.text.Cue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * Player of one stream. A {@link RendererBuilder} reads the stream's tracks; the player then reports
 * {@link ExoPlayer#STATE_READY} and its position runs with the clock while playback is wanted. Listeners hear
 * state changes, errors and video size; the caption, info and internal error listeners hear subtitle changes,
 * enabled formats and builder failures. Track choices are remembered and applied once the tracks are known. All
 * calls are made on the main thread, except {@link PlayerControl#isPlaying()}.
 */
public class CustomPlayer {

    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_TEXT = 2;

    /**
     * Reads the tracks of a stream and hands them to the player with {@link #onRenderers}, or its failure with
     * {@link #onRenderersError}, on the main thread.
     */
    public interface RendererBuilder {
        void buildRenderers(CustomPlayer player);

        void cancel();
    }

    public interface Listener {
        void onStateChanged(boolean playWhenReady, int playbackState);

        void onError(Exception e);

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }

    public interface CaptionListener {
        void onCues(List<Cue> cues);
    }

    public interface InfoListener {
        void onVideoFormatEnabled(MediaFormat format, long mediaTimeMs);

        void onAudioFormatEnabled(MediaFormat format, long mediaTimeMs);
    }

    public interface InternalErrorListener {
        void onRendererInitializationError(Exception e);
    }

    /**
     * Play/pause control over the player, safe to query from any thread.
     */
    public class PlayerControl {
        /**
         * True while playback is wanted and the player is ready.
         */
        public boolean isPlaying() {
            return playWhenReady && playbackState == ExoPlayer.STATE_READY;
        }

        public void pause() {
            setPlayWhenReady(false);
        }
    }

    private final RendererBuilder rendererBuilder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final PlayerControl playerControl = new PlayerControl();
    private final Runnable endRunnable = new Runnable() {
        @Override
        public void run() {
            setState(ExoPlayer.STATE_ENDED);
        }
    };

    private CaptionListener captionListener;
    private InfoListener infoListener;
    private InternalErrorListener internalErrorListener;

    private volatile boolean playWhenReady;
    private volatile int playbackState = ExoPlayer.STATE_IDLE;
    private boolean released;
    private boolean lastReportedPlayWhenReady;
    private int lastReportedPlaybackState = ExoPlayer.STATE_IDLE;

    /** Position at {@link #positionRealtimeMs}; while playing the position runs on from it. */
    private long positionMs;
    private long positionRealtimeMs = SystemClock.elapsedRealtime();
    private long durationMs = ExoPlayer.UNKNOWN_TIME;

    @SuppressWarnings("unchecked")
    private final List<MediaFormat>[] tracks = new List[] {
            Collections.emptyList(), Collections.emptyList(), Collections.emptyList()};
    /** Chosen audio and text track index per type; -1 turns the type off. */
    private final int[] selectedTracks = {0, 0, -1};
    private final MediaFormat[] enabledFormats = new MediaFormat[3];
    private MediaFormat fixedVideoFormat;
    private MediaFormat maxVideoFormat;

    private Surface surface;

    public CustomPlayer(RendererBuilder rendererBuilder) {
        this.rendererBuilder = rendererBuilder;
    }

    public PlayerControl getPlayerControl() {
        return playerControl;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setCaptionListener(CaptionListener listener) {
        captionListener = listener;
    }

    public void setInfoListener(InfoListener listener) {
        infoListener = listener;
    }

    public void setInternalErrorListener(InternalErrorListener listener) {
        internalErrorListener = listener;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /**
     * Detaches the surface; returns once the player no longer uses it.
     */
    public void blockingClearSurface() {
        surface = null;
    }

    /**
     * Drops any tracks read before and asks the builder for the stream's tracks again.
     */
    public void prepare() {
        if (released) {
            return;
        }
        rendererBuilder.cancel();
        mainHandler.removeCallbacks(endRunnable);
        for (int type = TYPE_VIDEO; type <= TYPE_TEXT; type++) {
            tracks[type] = Collections.emptyList();
            enabledFormats[type] = null;
        }
        setState(ExoPlayer.STATE_PREPARING);
        rendererBuilder.buildRenderers(this);
    }

    /**
     * Called by the builder with the stream's tracks. startPositionMs is the position to start at (a live
     * stream's edge), or {@link MediaFormat#NO_VALUE} to keep the position sought before.
     */
    void onRenderers(List<MediaFormat> videoFormats, List<MediaFormat> audioTracks, List<MediaFormat> textTracks,
                     long durationMs, long startPositionMs, MediaFormat bitrateMaxFormat) {
        if (released || playbackState != ExoPlayer.STATE_PREPARING) {
            return;
        }
        tracks[TYPE_VIDEO] = videoFormats;
        tracks[TYPE_AUDIO] = audioTracks;
        tracks[TYPE_TEXT] = textTracks;
        this.durationMs = durationMs;
        if (startPositionMs != MediaFormat.NO_VALUE) {
            positionMs = startPositionMs;
        }
        positionRealtimeMs = SystemClock.elapsedRealtime();
        if (maxVideoFormat == null) {
            maxVideoFormat = bitrateMaxFormat;
        }
        selectVideoFormat();
        applySelectedTrack(TYPE_AUDIO);
        applySelectedTrack(TYPE_TEXT);
        setState(ExoPlayer.STATE_READY);
    }

    /**
     * Called by the builder when the tracks could not be read: the player goes idle and every listener hears
     * the error.
     */
    void onRenderersError(Exception e) {
        if (released) {
            return;
        }
        if (internalErrorListener != null) {
            internalErrorListener.onRendererInitializationError(e);
        }
        positionMs = getCurrentPosition();
        playbackState = ExoPlayer.STATE_IDLE;
        for (Listener listener : listeners) {
            listener.onError(e);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            positionMs = getCurrentPosition();
            positionRealtimeMs = SystemClock.elapsedRealtime();
            this.playWhenReady = playWhenReady;
            scheduleEnd();
            reportPlayerState();
        }
    }

    /**
     * Moves the position; an ended stream becomes ready again.
     */
    public void seekTo(long positionMs) {
        this.positionMs = durationMs > 0 ? Math.max(0, Math.min(positionMs, durationMs)) : positionMs;
        positionRealtimeMs = SystemClock.elapsedRealtime();
        if (playbackState == ExoPlayer.STATE_ENDED) {
            setState(ExoPlayer.STATE_READY);
        } else {
            scheduleEnd();
        }
    }

    public void release() {
        rendererBuilder.cancel();
        mainHandler.removeCallbacks(endRunnable);
        positionMs = getCurrentPosition();
        playbackState = ExoPlayer.STATE_IDLE;
        surface = null;
        released = true;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public long getCurrentPosition() {
        long position = positionMs;
        if (playerControl.isPlaying()) {
            position += SystemClock.elapsedRealtime() - positionRealtimeMs;
        }
        return durationMs > 0 ? Math.min(position, durationMs) : position;
    }

    /**
     * Length in ms, or {@link ExoPlayer#UNKNOWN_TIME} for a live stream or before the tracks are read.
     */
    public long getDuration() {
        return durationMs;
    }

    /**
     * The track of the given type at index, or null when there is none.
     */
    public MediaFormat getTrackFormat(int type, int index) {
        List<MediaFormat> list = tracks[type];
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /**
     * Chooses the audio or text track by index; -1 or an index the stream does not have turns the type off.
     * The choice is kept and applied when the tracks become known.
     */
    public void setSelectedTrack(int type, int index) {
        selectedTracks[type] = index;
        if (playbackState == ExoPlayer.STATE_READY || playbackState == ExoPlayer.STATE_ENDED) {
            applySelectedTrack(type);
        }
    }

    public List<MediaFormat> getFormats() {
        return new ArrayList<>(tracks[TYPE_VIDEO]);
    }

    public List<MediaFormat> getAudioTracks() {
        return new ArrayList<>(tracks[TYPE_AUDIO]);
    }

    public List<MediaFormat> getTextTracks() {
        return new ArrayList<>(tracks[TYPE_TEXT]);
    }

    /**
     * Fixes playback to the video format with the same track id; null returns to automatic choice.
     */
    public void setMediaFormat(MediaFormat format) {
        fixedVideoFormat = format;
        selectVideoFormat();
    }

    /**
     * Caps automatic choice at the given format's bitrate; null removes the cap.
     */
    public void setMediaMaxFormat(MediaFormat format) {
        maxVideoFormat = format;
        selectVideoFormat();
    }

    /**
     * Plays the fixed format if the stream has it, else the highest bitrate within the cap, else the lowest.
     */
    private void selectVideoFormat() {
        List<MediaFormat> formats = tracks[TYPE_VIDEO];
        MediaFormat chosen = null;
        if (fixedVideoFormat != null) {
            for (MediaFormat format : formats) {
                if (format.trackId.equals(fixedVideoFormat.trackId)) {
                    chosen = format;
                }
            }
        }
        if (chosen == null) {
            MediaFormat lowest = null;
            for (MediaFormat format : formats) {
                if ((maxVideoFormat == null || format.bitrate <= maxVideoFormat.bitrate)
                        && (chosen == null || format.bitrate > chosen.bitrate)) {
                    chosen = format;
                }
                if (lowest == null || format.bitrate < lowest.bitrate) {
                    lowest = format;
                }
            }
            if (chosen == null) {
                chosen = lowest;
            }
        }
        enableFormat(TYPE_VIDEO, chosen);
    }

    private void applySelectedTrack(int type) {
        enableFormat(type, getTrackFormat(type, selectedTracks[type]));
    }

    private void enableFormat(int type, MediaFormat format) {
        MediaFormat previous = enabledFormats[type];
        if (previous == null ? format == null : previous.equals(format)) {
            return;
        }
        enabledFormats[type] = format;
        Timber.d("Enabled format of type %d: %s", type, format == null ? "none" : format.trackId);
        switch (type) {
            case TYPE_VIDEO:
                if (infoListener != null && format != null) {
                    infoListener.onVideoFormatEnabled(format, getCurrentPosition());
                }
                if (format != null && (previous == null || previous.width != format.width
                        || previous.height != format.height)) {
                    for (Listener listener : listeners) {
                        listener.onVideoSizeChanged(format.width, format.height, 0, 1f);
                    }
                }
                break;
            case TYPE_AUDIO:
                if (infoListener != null && format != null) {
                    infoListener.onAudioFormatEnabled(format, getCurrentPosition());
                }
                break;
            case TYPE_TEXT:
                // Cues of the previous track go away; this player decodes no subtitle text.
                if (captionListener != null) {
                    captionListener.onCues(Collections.<Cue>emptyList());
                }
                break;
        }
    }

    private void setState(int state) {
        positionMs = getCurrentPosition();
        positionRealtimeMs = SystemClock.elapsedRealtime();
        playbackState = state;
        scheduleEnd();
        reportPlayerState();
    }

    /**
     * While playing a stream of known length, the player ends when the position reaches the duration.
     */
    private void scheduleEnd() {
        mainHandler.removeCallbacks(endRunnable);
        if (playerControl.isPlaying() && durationMs > 0) {
            mainHandler.postDelayed(endRunnable, Math.max(0, durationMs - getCurrentPosition()));
        }
    }

    private void reportPlayerState() {
        if (lastReportedPlayWhenReady != playWhenReady || lastReportedPlaybackState != playbackState) {
            lastReportedPlayWhenReady = playWhenReady;
            lastReportedPlaybackState = playbackState;
            for (Listener listener : listeners) {
                listener.onStateChanged(playWhenReady, playbackState);
            }
        }
    }
}
