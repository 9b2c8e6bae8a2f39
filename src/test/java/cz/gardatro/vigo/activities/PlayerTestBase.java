package cz.gardatro.vigo.activities;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorrobex.vigoutils.model.LastPlay;
import com.dorrobex.vigoutils.utils.LastPlayUtils;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaFormat;

import cz.gardatro.vigo.AppHost;
import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.player.CustomPlayer;
import cz.gardatro.vigo.sdk.ViGoApi;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app against the back-end stand-in and goes to the player with its menu as the profile Adam; the steps
 * the player tests share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public abstract class PlayerTestBase {

    protected AppHost host;
    protected VideoExoActivity player;
    /** The app's data (channels, programmes, recordings, VODs). */
    protected Realm realm;

    @Before
    public void startPlayer() {
        host = AppHost.start();
        player = host.toMenu();
        realm = Realm.getInstance(MainApplication.getVigoDataConfig());
    }

    @After
    public void stop() {
        if (realm != null) {
            realm.close();
        }
        host.stop();
    }

    /** Runs until the player has read the stream's manifest and plays. */
    protected void awaitPlaying() {
        assertTrue("not playing: " + player.getContentUri(), host.runUntil(() -> player.getPlayer() != null
                && player.getPlayer().getPlaybackState() == ExoPlayer.STATE_READY
                && player.getPlayer().getPlayerControl().isPlaying(), 10_000));
    }

    /** Does what starts a new play and runs until its new player plays. */
    protected void awaitNewPlay(Runnable action) {
        Object before = player.getPlayer();
        action.run();
        assertTrue("no new play", host.runUntil(() -> player.getPlayer() != before, 10_000));
        awaitPlaying();
    }

    /** Logs out from the menu and back in as Adam; the new player restores the last play. */
    protected void logOutAndIn() {
        player.showMenu();
        host.run(500);
        player.findViewById(R.id.menu_logout_button).performClick();
        host.waitFor(ProfilesActivity.class, 5_000);
        onProfiles();
        player = (VideoExoActivity) host.pickProfile("Adam", null);
        awaitPlaying();
    }

    /** What a test does while the profile screen shows. */
    protected void onProfiles() {
    }

    /** Adam's stored last play, read while no profile is chosen. */
    protected static LastPlay savedLastPlay(Realm userData) {
        return userData.where(LastPlay.class).equalTo("uuid", "profile-adam").findFirst();
    }

    protected static String liveUrl(String channel, long shift) {
        return ViGoApi.getActiveStreamServer().getApiUrl() + "stream/" + channel + "/stream.mpd?shift=" + shift
                + "&clientVersion=1.3.2&clientType=maa";
    }

    protected static String vodUrl(String content) {
        return ViGoApi.getActiveStreamServer().getApiUrl() + "vod/" + content + "/vod.mpd";
    }

    /** The shift in seconds a live url asks for. */
    protected static long shiftOf(Object url) {
        return Long.parseLong(url.toString().replaceAll(".*shift=(\\d+).*", "$1"));
    }

    protected static LastPlay lastPlay() {
        return LastPlayUtils.getInstance().getLastVideo();
    }

    /** A finger press and release in the right part of the view (the video beside the menu panel). */
    protected static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() * 0.8f;
        float y = view.getHeight() * 0.5f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Closes the menu with a touch beside it and shows the player controls with a touch on the video. */
    protected void showControls() {
        if (menuPanel().getVisibility() == View.VISIBLE) {
            touch(menuPanel());
            host.run(500);
        }
        if (controls() != null) {
            controls().findViewById(R.id.close).performClick();
            host.run(500);
        }
        touch(player.findViewById(R.id.root));
        host.run(1_000);
    }

    protected View controls() {
        Fragment controls = fragment("fragment_tag_face_player");
        return controls == null ? null : controls.getView();
    }

    /** The player's menu panel (the screens' toolbars have a "menu" button of the same id). */
    protected View menuPanel() {
        for (View child : rows(player.findViewById(R.id.top_frame_layout))) {
            if (child.getId() == R.id.menu) {
                return child;
            }
        }
        throw new AssertionError("no menu panel");
    }

    protected static List<View> rows(ViewGroup list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the last toast, the app's badge. */
    protected static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    protected Fragment fragment(String tag) {
        return player.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** In the open player settings, taps the entry of the list whose track has the id or language given. */
    protected void choose(int list, String track) {
        GridView grid = controls().findViewById(list);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            MediaFormat format = (MediaFormat) grid.getAdapter().getItem(i);
            if (track.equals(format.trackId) || track.equals(format.language)) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                host.run(300);
                return;
            }
        }
        throw new AssertionError("no " + track);
    }

    /** The ids of the video and audio formats the current player enables from now on, as they come. */
    protected List<String> watchFormats() {
        List<String> enabled = new ArrayList<>();
        player.getPlayer().setInfoListener(new CustomPlayer.InfoListener() {
            @Override
            public void onVideoFormatEnabled(MediaFormat format, long mediaTimeMs) {
                enabled.add(format.trackId);
            }

            @Override
            public void onAudioFormatEnabled(MediaFormat format, long mediaTimeMs) {
                enabled.add(format.trackId);
            }
        });
        return enabled;
    }
}
