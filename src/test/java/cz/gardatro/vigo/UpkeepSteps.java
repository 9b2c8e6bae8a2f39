package cz.gardatro.vigo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cz.gardatro.vigo.sdk.ViGoApi;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * What the upkeep tests do beside the app: the device's network as a set-top box with working
 * internet reports it, a user's long-press drag on the screen, and reading back what the
 * back-end stand-in stored.
 */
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
     * target view before lifting it. While the finger is down, frames run only as the clock moves,
     * as on a device (the drag manager asks for one frame after the other).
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

    /** The stand-in's stored GSS document of the type for the profile, as the app reads it. */
    static JsonObject gss(String type, String profile) {
        try {
            URL url = new URL(ViGoApi.getActiveStreamServer().getApiUrl() + "gss/" + type + "/v1");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("Authorization", "bearer " + ViGoApi.getApiToken());
            try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                for (JsonElement doc : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("data")) {
                    if (profile.equals(doc.getAsJsonObject().get("profile").getAsString())) {
                        return doc.getAsJsonObject();
                    }
                }
                return null;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The channel uuids of a stored GSS document, in order ("" if there is none). */
    static String channels(JsonObject doc) {
        List<String> uuids = new ArrayList<>();
        if (doc != null && doc.has("channels")) {
            for (JsonElement channel : doc.getAsJsonArray("channels")) {
                uuids.add(channel.getAsJsonObject().get("uuid").getAsString());
            }
        }
        return String.join(" ", uuids);
    }
}
