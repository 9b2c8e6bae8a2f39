/*
 * Builds a CustomPlayer over DashRendererBuilderV2 as the player screen does, feeding it DASH
 * manifests from a MockWebServer. Every callback is recorded as a short string in heard, so each
 * assertion compares the exact order of events. The test class is itself the listener and info
 * listener, and play wires these and a caption callback before calling prepare. The first test
 * covers a static manifest: its tracks, duration, event order, track switching and position after
 * idling the looper. The second covers a dynamic manifest's live position, a 404 answer and a
 * content-protected adaptation set.
 */
package cz.gardatro.vigo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaFormat;

import cz.gardatro.vigo.AppHost;
import cz.gardatro.vigo.player.support.DemoUtil;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * The player as the player screen builds it, on DASH manifests from a local server: the tracks the
 * manifest lists, track choices applied and reported, state changes and errors heard by the listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class CustomPlayerTest implements CustomPlayer.Listener, CustomPlayer.InfoListener {

    /**
     * The representations are listed out of bitrate order, so the order asserted from getFormats
     * is the manifest's own and not a sorted one.
     */
    private static final String VIDEO = "<AdaptationSet contentType='video' mimeType='video/mp4'>"
            + "<Representation id='v360' bandwidth='800000' width='640' height='360'/>"
            + "<Representation id='v1080' bandwidth='5000000' width='1920' height='1080'/>"
            + "<Representation id='v720' bandwidth='2500000' width='1280' height='720'/></AdaptationSet>";
    /**
     * Two audio languages and one text track; each lang attribute shows up as
     * MediaFormat.language, while video has none and prints null.
     */
    private static final String AUDIO_AND_TEXT = "<AdaptationSet contentType='audio' mimeType='audio/mp4' lang='cs'>"
            + "<Representation id='a-cs' bandwidth='128000'/></AdaptationSet>"
            + "<AdaptationSet contentType='audio' mimeType='audio/mp4' lang='en'>"
            + "<Representation id='a-en' bandwidth='96000'/></AdaptationSet>"
            + "<AdaptationSet contentType='text' mimeType='text/vtt' lang='cs'>"
            + "<Representation id='t-cs' bandwidth='256'/></AdaptationSet>";

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, shut down in
     * tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void vodTracksChoicesAndStates() throws Exception {
        // PT1H30M is 90 minutes, which is the 5 400 000 ms that getDuration must return.
        CustomPlayer player = play(mpd("type='static' mediaPresentationDuration='PT1H30M'", VIDEO + AUDIO_AND_TEXT));
        AppHost.await(() -> player.getPlaybackState() == ExoPlayer.STATE_READY);

        // The first request taken is the manifest fetch, and it must carry the app's user agent.
        assertEquals(DemoUtil.getUserAgent(context), server.takeRequest().getHeader("User-Agent"));
        assertEquals("v360:null:800000 v1080:null:5000000 v720:null:2500000", tracks(player.getFormats()));
        assertEquals("a-cs:cs:128000 a-en:en:96000", tracks(player.getAudioTracks()));
        assertEquals("t-cs:cs:256", tracks(player.getTextTracks()));
        assertEquals(5_400_000, player.getDuration());
        // In ExoPlayer 1, state 2 is preparing and 4 is ready. The first state reports
        // playWhenReady false because prepare runs before setPlayWhenReady. v1080 is enabled first
        // although the manifest lists v360 first.
        assertEquals("[state false 2, state true 2, video v1080, size 1920x1080, audio a-cs, state true 4]",
                heard.toString());

        heard.clear();
        // Audio index 1 is a-en and text index 0 gives cues. Capping at format 2 (v720) drops
        // video to v720, then setMediaFormat(0) picks v360. The assertion follows with no wait, so
        // these callbacks must arrive before the calls return.
        player.setSelectedTrack(CustomPlayer.TYPE_AUDIO, 1);
        player.setSelectedTrack(CustomPlayer.TYPE_TEXT, 0);
        player.setMediaMaxFormat(player.getFormats().get(2));
        player.setMediaFormat(player.getFormats().get(0));
        assertEquals("[audio a-en, cues, video v720, size 1280x720, video v360, size 640x360]", heard.toString());

        // Five idled seconds give exactly 5 000 ms of position, so the playback clock follows the
        // looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(player.getPlayerControl().isPlaying());
        assertEquals(5_000, player.getCurrentPosition());
        player.getPlayerControl().pause();
        assertEquals("state false 4", heard.get(heard.size() - 1));
    }

    @Test
    public void liveEdgeAndErrors() {
        // The stream became available 600 s ago and has no duration, so the position must be
        // within 5 s of the live edge at 600 000 ms.
        CustomPlayer live = play(mpd("type='dynamic' availabilityStartTime='"
                + Instant.now().minusSeconds(600) + "'", VIDEO));
        AppHost.await(() -> live.getPlaybackState() == ExoPlayer.STATE_READY);
        assertEquals(ExoPlayer.UNKNOWN_TIME, live.getDuration());
        assertTrue(Math.abs(live.getCurrentPosition() - 600_000) < 5_000);

        heard.clear();
        // No manifest is queued for play(null), so this 404 answers its request, and the error's
        // simple class name must be exactly IOException.
        server.enqueue(new MockResponse().setResponseCode(404));
        CustomPlayer missing = play(null);
        AppHost.await(() -> !heard.isEmpty() && heard.get(heard.size() - 1).startsWith("error"));
        assertEquals("error IOException", heard.get(heard.size() - 1));
        assertEquals(ExoPlayer.STATE_IDLE, missing.getPlaybackState());

        // A protected adaptation set makes the player report UnsupportedDrmException.
        play(mpd("type='static'", "<AdaptationSet contentType='video'><ContentProtection schemeIdUri='x'/>"
                + "<Representation bandwidth='1'/></AdaptationSet>"));
        // heard still holds the 404 error, so reading its last entry cannot fail on an empty list.
        AppHost.await(() -> heard.get(heard.size() - 1).equals("error UnsupportedDrmException"));
    }

    /** Serves the manifest (none: the next queued answer) and plays it as the player screen does. */
    private CustomPlayer play(String manifest) {
        // With no manifest, the request is answered by whatever response is queued next.
        if (manifest != null) {
            server.enqueue(new MockResponse().setBody(manifest));
        }
        // The path is always /vod/x/vod.mpd; the server answers queued responses whatever the
        // path.
        CustomPlayer player = new CustomPlayer(new DashRendererBuilderV2(context, DemoUtil.getUserAgent(context),
                server.url("/vod/x/vod.mpd").toString(), null, null));
        player.addListener(this);
        player.setInfoListener(this);
        player.setCaptionListener(cues -> heard.add("cues"));
        // Seeks to 0 and adds all listeners before prepare, so the first state change is heard.
        player.seekTo(0);
        player.prepare();
        player.setPlayWhenReady(true);
        return player;
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        heard.add("state " + playWhenReady + " " + playbackState);
    }

    @Override
    public void onError(Exception e) {
        heard.add("error " + e.getClass().getSimpleName());
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int rotation, float ratio) {
        heard.add("size " + width + "x" + height);
    }

    @Override
    public void onVideoFormatEnabled(MediaFormat format, long mediaTimeMs) {
        heard.add("video " + format.trackId);
    }

    @Override
    public void onAudioFormatEnabled(MediaFormat format, long mediaTimeMs) {
        heard.add("audio " + format.trackId);
    }

    /**
     * Puts every adaptation set in one Period and the given attributes on the MPD element.
     */
    private static String mpd(String attributes, String sets) {
        return "<?xml version='1.0'?><MPD xmlns='urn:mpeg:dash:schema:mpd:2011' " + attributes + "><Period>"
                + sets + "</Period></MPD>";
    }

    /**
     * Joins id:language:bitrate with spaces; an empty list gives an empty string.
     */
    private static String tracks(List<MediaFormat> formats) {
        StringBuilder tracks = new StringBuilder();
        for (MediaFormat f : formats) {
            tracks.append(' ').append(f.trackId).append(':').append(f.language).append(':').append(f.bitrate);
        }
        return tracks.toString().trim();
    }
}
