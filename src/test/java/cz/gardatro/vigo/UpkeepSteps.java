package cz.gardatro.vigo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrobex.vigoutils.model.Channel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cz.gardatro.vigo.activities.VideoExoActivity;
import cz.gardatro.vigo.adapters.ChannelRealmAdapter;
import cz.gardatro.vigo.sdk.ViGoApi;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** What the upkeep tests do beside the app: the user's gestures, the device, the back end's view. */
final class UpkeepSteps {

    private UpkeepSteps() {
    }

    /** The network is connected and validated, as on a device with internet (WorkManager asks). */
    static void internet() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Presses the view, holds it past the long-press time and moves the finger in steps onto the
     * target before lifting it. Meanwhile frames run only as the clock moves, as on a device (the
     * drag manager asks for one frame after the other).
     */
    static void drag(AppHost host, ViewGroup parent, View from, View to) {
        ShadowChoreographer.setPaused(true);
        float x0 = from.getLeft() + from.getWidth() / 2f;
        float y0 = from.getTop() + from.getHeight() / 2f;
        float x1 = to.getLeft() + to.getWidth() / 2f;
        float y1 = to.getTop() + to.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        host.run(600);
        for (int i = 1; i <= 10; i++) {
            parent.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
            host.run(100);
        }
        parent.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0));
        host.run(500);
        ShadowChoreographer.setPaused(false);
    }

    /** The channel uuids of the profile's GSS document of the type on the back end. */
    static String gssChannels(String type, String profile) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new java.net.URL(
                    ViGoApi.getActiveStreamServer().getApiUrl() + "gss/" + type + "/v1").openConnection();
            connection.setRequestProperty("Authorization", "bearer " + ViGoApi.getApiToken());
            List<String> uuids = new ArrayList<>();
            try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                for (JsonElement doc : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("data")) {
                    JsonObject o = doc.getAsJsonObject();
                    if (profile.equals(o.get("profile").getAsString()) && o.has("channels")) {
                        o.getAsJsonArray("channels").forEach(c -> uuids.add(c.getAsJsonObject().get("uuid").getAsString()));
                    }
                }
            }
            return String.join(" ", uuids);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static View screen(VideoExoActivity player, String tag) {
        return player.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Presses the menu button in the toolbar of the screen shown under the tag. */
    static void menu(AppHost host, VideoExoActivity player, String tag) {
        screen(player, tag).findViewById(R.id.menu).performClick();
        host.run(1_000);
    }

    static RecyclerView channelGrid(VideoExoActivity player) {
        return screen(player, "fragment_tag_face_channel").findViewById(R.id.channelRecyclerView);
    }

    /** The channels the TV grid lists, in order. */
    static String channels(VideoExoActivity player) {
        List<String> names = new ArrayList<>();
        for (Channel channel : ((ChannelRealmAdapter) channelGrid(player).getAdapter()).getData()) {
            names.add(channel.getName());
        }
        return names.toString();
    }
}
