package cz.gardatro.vigo.services;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cz.gardatro.vigo.AppHost;
import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.sdk.ViGoApi;

import io.realm.Realm;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * What the sync tests share: the stand-in's request log, the broadcasts the app sent, the clock
 * run up to the next sync tick and a look at the stand-in's state through its own HTTP API.
 */
final class SyncRun {

    private SyncRun() {
    }

    /** The requests the stand-in got from index mark on that contain part (a request ends in " "). */
    static List<String> requests(AppHost host, int mark, String part) {
        List<String> out = new ArrayList<>();
        synchronized (host.backend.requests) {
            for (String r : host.backend.requests.subList(mark, host.backend.requests.size())) {
                if ((r + " ").contains(part)) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    /** The broadcasts the app sent with that action, oldest first. */
    static List<Intent> broadcasts(String action) {
        List<Intent> out = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                out.add(intent);
            }
        }
        return out;
    }

    /**
     * Runs the clock past the next non-EPG tick (one a minute): most of the minute in one step,
     * then in the host's steps until the condition holds.
     */
    static boolean tick(AppHost host, BooleanSupplier condition) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        return host.runUntil(condition, 75_000);
    }

    /** Reads or writes the vigodata realm the way the app's utils do. */
    static void vigo(Consumer<Realm> use) {
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try {
            use.accept(realm);
        } finally {
            realm.close();
        }
    }

    static void gss(Consumer<Realm> use) {
        Realm realm = Realm.getInstance(MainApplication.getGssConfig());
        try {
            use.accept(realm);
        } finally {
            realm.close();
        }
    }

    /** Sends a request to the stand-in with the app's token (raw, as the GSS calls do). */
    static String http(AppHost host, String method, String path, String json) {
        Request request = new Request.Builder().url(host.backend.url() + path)
                .header("Authorization", ViGoApi.getApiToken())
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
