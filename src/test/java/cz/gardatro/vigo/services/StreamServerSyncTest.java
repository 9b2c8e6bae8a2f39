package cz.gardatro.vigo.services;

import static cz.gardatro.vigo.services.SyncRun.requests;
import static cz.gardatro.vigo.services.SyncRun.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorrobex.vigoutils.model.Channel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import cz.gardatro.vigo.AppHost;
import cz.gardatro.vigo.interfaces.TimeCallback;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.interfaces.NetworkCallback;
import cz.gardatro.vigo.sdk.models.db.StreamServer;
import cz.gardatro.vigo.sdk.utils.StreamServerUtils;

import io.realm.Realm;

import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The stream-server list from MW is stored and pruned, the PSS calls go to the
 * servers by priority, a server that doesn't answer is skipped (the active index moves on and
 * wraps), and the server time comes from the active server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class StreamServerSyncTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void deadStreamServerIsSkipped() {
        host = AppHost.start();
        String dead = "http://127.0.0.1:" + freePort() + "/";
        host.backend.change(data -> data.getAsJsonArray("streamServers").get(0).getAsJsonObject().addProperty("apiUrl", dead));
        host.toMenu();
        String pssB = host.backend.url() + "pss/pss-b/";

        // Server A (priority 1) never answers: after its first failure every PSS call goes to B.
        assertEquals("[pss-a " + dead + ", pss-b " + pssB + "]", servers());
        assertEquals(1, StreamServerUtils.getActiveIndex());
        assertEquals(pssB, StreamServerUtils.getActiveStreamServer().getApiUrl());
        assertTrue(!requests(host, 0, "GET /pss/pss-b/api/v1/public/channel/active").isEmpty());
        assertEquals(6, count());

        // the server time of the active server.
        boolean[] done = new boolean[1];
        int asked = host.backend.requests.size();
        TimeService.getInstance().initTimeFromServerCallback(new TimeCallback() {
            @Override
            public void success() {
                done[0] = true;
            }

            @Override
            public void error() {
            }
        });
        assertTrue(host.runUntil(() -> done[0], 30_000));
        assertTrue(Math.abs(TimeService.getInstance().getCurrentTime().getTime() - System.currentTimeMillis()) < 5_000);
        assertEquals(1, requests(host, asked, "GET /pss/pss-b/api/v1/public/time").size());

        // MW's list changes: A leaves, C (priority 3, not answering) comes. The stored list follows
        // and index 1 is now C.
        host.backend.change(data -> {
            JsonArray list = data.getAsJsonArray("streamServers");
            list.remove(0);
            JsonObject c = new JsonObject();
            c.addProperty("uuid", "pss-c");
            c.addProperty("name", "Stream server C");
            c.addProperty("priority", 3.0);
            c.addProperty("apiUrl", dead);
            list.add(c);
        });
        boolean[] listed = new boolean[1];
        ViGoApi.getInstance().getStreamServers(new NetworkCallback<ResponseBody>() {
            @Override
            public void onSuccessResponse(Response<ResponseBody> response) {
                listed[0] = true;
            }

            @Override
            public void onFailureResponse(Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
        assertTrue(host.runUntil(() -> listed[0], 30_000));
        assertEquals("[pss-b " + pssB + ", pss-c " + dead + "]", servers());
        assertEquals(dead, StreamServerUtils.getActiveStreamServer().getApiUrl());

        // The next tick fails on C and the index wraps to B, where the tick after goes.
        assertTrue(tick(host, () -> StreamServerUtils.getActiveIndex() == 0));
        int mark = host.backend.requests.size();
        assertTrue(tick(host, () -> !requests(host, mark, "GET /pss/pss-b/api/v1/public/device/datalastupdate").isEmpty()));
    }

    private static String servers() {
        Realm realm = Realm.getInstance(ViGoApi.getVigoModuleConfig());
        try {
            List<String> out = new ArrayList<>();
            for (StreamServer s : StreamServerUtils.getAllServers(realm)) {
                out.add(s.getUuid() + " " + s.getApiUrl());
            }
            return out.toString();
        } finally {
            realm.close();
        }
    }

    private static int count() {
        int[] n = new int[1];
        SyncRun.vigo(realm -> n[0] = realm.where(Channel.class).findAll().size());
        return n[0];
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
