/*
 * Drives the SDK's ViGoApi against one MockWebServer that answers LS, MW and PSS paths from a
 * per-path map, then checks what the SDK stored and what it sent. setUp installs a dispatcher that
 * logs every request and refuses LS activation bodies without the known code, fills the default
 * answers and points ViGoApi at the server's /ls/ path. Tests overwrite entries in the map before
 * a call to change the reply. Each call is asynchronous: a test passes an Outcome and waits
 * through AppHost.await until the matching field is set. activate() is shared by both tests and
 * leaves two stored servers with the active index at 0.
 */
package cz.gardatro.vigo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cz.gardatro.vigo.AppHost;
import cz.gardatro.vigo.HostDevice;
import cz.gardatro.vigo.sdk.interfaces.NetworkCallback;
import cz.gardatro.vigo.sdk.models.response.ChannelResponse;
import cz.gardatro.vigo.sdk.utils.DbHelper;
import cz.gardatro.vigo.sdk.utils.StreamServerUtils;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Response;

/**
 * The SDK against a local server playing LS, MW and two PSS: activation in two steps, the stream
 * server sync and a PSS call with the stored token, and the server-forced logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ViGoApiTest {

    /**
     * One server per test run; it is started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    /** Answer per request path; LS refuses every code but 12345678. */
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    /**
     * A copy-on-write list, so request() can iterate while the dispatcher thread is still
     * appending without a ConcurrentModificationException.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Logged before any answer is chosen, so refused and unanswered requests can also
                // be found by request().
                requests.add(request);
                // The body buffer is cloned so that reading it here leaves it readable when the
                // test reads the recorded body later. For example, the code "00000000" lacks
                // "12345678", so the reply is 400.
                if (request.getPath().equals("/ls/device/activate") && !request.getBody().clone().readUtf8()
                        .contains("\"12345678\"")) {
                    return json(400, "{errorCode:102, errorMessage:'Unknown code'}");
                }
                MockResponse answer = answers.get(request.getPath());
                // Paths with no entry get 404.
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        // Starting binds the port that the URLs below are built from.
        server.start();
        answers.put("/ls/device/activate", json(200, "{mwApiUrl:'" + server.url("/mw") + "'}"));
        answers.put("/mw/v1/public/device/activate", json(200, "{accessToken:'tok-1'}"));
        // b has the lower priority number, and the test expects b to be the active server at index
        // 0.
        servers("{uuid:'a', name:'A', apiUrl:'" + server.url("/pss-a/") + "', priority:2},"
                + " {uuid:'b', name:'B', apiUrl:'" + server.url("/pss-b/") + "', priority:1}");
        ViGoApi.setLsAddress(server.url("/ls/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void activationStoresTokenMwUrlAndServers() throws Exception {
        // a reply that LS accepts but that cannot be read ends the activation as a failure
        answers.put("/ls/device/activate", new MockResponse().setBody("not json"));
        Throwable[] unreadable = new Throwable[1];
        // onFailure is overridden here because the base Outcome turns any failure into an
        // AssertionError, and this case expects one.
        ViGoApi.getInstance().activateDeviceOnLS("12345678", new Outcome<okhttp3.ResponseBody>() {
            @Override
            public void onFailure(Throwable t) {
                unreadable[0] = t;
            }
        });
        // Once the unreadable reply has failed, the readable LS answer is restored for the rest of
        // the test.
        AppHost.await(() -> unreadable[0] != null);
        answers.put("/ls/device/activate", json(200, "{mwApiUrl:'" + server.url("/mw") + "'}"));

        Outcome<okhttp3.ResponseBody> refused = new Outcome<>();
        ViGoApi.getInstance().activateDeviceOnLS("00000000", refused);
        AppHost.await(() -> refused.failed != null);
        // The dispatcher's refusal comes back as a failure response, and no token is stored.
        assertEquals(400, refused.failed.code());
        assertNull(ViGoApi.getApiToken());

        activate();
        assertEquals("tok-1", ViGoApi.getApiToken());
        // The URL was given as "/mw" but is expected back with a trailing slash.
        assertEquals(server.url("/mw/").toString(), ViGoApi.getMwUrl());
        assertTrue(DbHelper.isDeviceActivated());
        JSONObject sent = new JSONObject(request("/mw/v1/public/device/activate").getBody().readUtf8());
        // Both fields are joined into one string so that one assertion covers both.
        assertEquals("12345678 " + HostDevice.ANDROID_ID, sent.getString("activationCode") + " " + sent.getString("deviceIdHash"));
        assertEquals(HostDevice.ANDROID_ID, request("/mw/v1/public/device/activate").getHeader("X-Device-Hash"));
        // The stream server list is fetched with the new token, using the lowercase "bearer"
        // prefix.
        assertEquals("bearer tok-1", request("/mw/v1/public/streamserver").getHeader("Authorization"));
        assertEquals("b", ViGoApi.getActiveStreamServer().getUuid());
    }

    @Test
    public void streamServerSyncAndPssCalls() {
        activate();
        // The path is under b's apiUrl, because b is active.
        answers.put("/pss-b/api/v1/public/channel/active", json(200, "{list:[{uuid:'c1', name:'One', order:4,"
                + " channelCategory:[{uuid:'news', name:'News'}], contentRestriction:{uuid:'r', order:1}}]}"));
        Outcome<ChannelResponse> channels = new Outcome<>();
        ViGoApi.getInstance().getChannels(channels);
        AppHost.await(() -> channels.succeeded != null);
        assertEquals("One 4 News", channels.succeeded.body().getList().get(0).getName() + " "
                + channels.succeeded.body().getList().get(0).getOrder() + " "
                + channels.succeeded.body().getList().get(0).getChannelCategory().get(0).getName());
        assertEquals("bearer tok-1", request("/pss-b/api/v1/public/channel/active").getHeader("Authorization"));

        // b is dropped, c comes first: stored servers pruned and the PSS clients rebuilt
        servers("{uuid:'a', apiUrl:'" + server.url("/pss-a/") + "', priority:2},"
                + " {uuid:'c', apiUrl:'" + server.url("/pss-c/") + "', priority:0}");
        Outcome<okhttp3.ResponseBody> sync = new Outcome<>();
        ViGoApi.getInstance().getStreamServers(sync);
        AppHost.await(() -> sync.succeeded != null);
        // After the sync a is kept, b is removed and c is added, which gives two stored servers.
        assertEquals(2, StreamServerUtils.getStreamServersSize());
        // c has priority 0, so it sorts first and index 0 now points at it.
        assertEquals("c", ViGoApi.getActiveStreamServer().getUuid());

        // A 444 from the PSS is expected to fail the call and send the logout broadcast checked
        // below.
        answers.put("/pss-c/api/v1/public/channel/active", new MockResponse().setResponseCode(444));
        Outcome<ChannelResponse> loggedOut = new Outcome<>();
        ViGoApi.getInstance().getChannels(loggedOut);
        AppHost.await(() -> loggedOut.failed != null);
        assertEquals(444, loggedOut.failed.code());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(cz.gardatro.vigo.Constants.ACTION_LOGOUT, broadcasts.get(broadcasts.size() - 1).getAction());
    }

    /** Activation with the known code, until the stream servers it fetches are stored. */
    private void activate() {
        // The wait covers both the activation reply and the stream server fetch that follows it,
        // which ends with two stored servers.
        Outcome<okhttp3.ResponseBody> activated = new Outcome<>();
        ViGoApi.getInstance().activateDeviceOnLS("12345678", activated);
        AppHost.await(() -> activated.succeeded != null && StreamServerUtils.getStreamServersSize() == 2);
        // The loop ends only when incrementing brings the index round to 0.
        while (StreamServerUtils.getActiveIndex() != 0) {
            StreamServerUtils.incrementActiveIndex();
        }
    }

    private void servers(String list) {
        // Wraps the given entries in the {list:[...]} reply for the MW stream server path.
        answers.put("/mw/v1/public/streamserver", json(200, "{list:[" + list + "]}"));
    }

    /**
     * Returns the first logged request to that exact path, in arrival order.
     */
    private RecordedRequest request(String path) {
        for (RecordedRequest request : requests) {
            if (request.getPath().equals(path)) {
                return request;
            }
        }
        throw new AssertionError("No request to " + path);
    }

    private static MockResponse json(int code, String json) {
        try {
            // org.json accepts unquoted keys and single quotes, and toString re-serialises the
            // result as strict JSON. For example, {accessToken:'tok-1'} becomes
            // {"accessToken":"tok-1"}. Input that cannot be parsed becomes an
            // IllegalArgumentException.
            return new MockResponse().setResponseCode(code).setBody(new JSONObject(json).toString());
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The volatile fields are set on the callback's thread and read by await conditions on the
     * test thread. Each field holds the last response of its kind.
     */
    private static class Outcome<T> implements NetworkCallback<T> {
        volatile Response<T> succeeded;
        volatile Response<T> failed;

        @Override
        public void onSuccessResponse(Response<T> response) {
            succeeded = response;
        }

        @Override
        public void onFailureResponse(Response<T> response) {
            failed = response;
        }

        @Override
        public void onFailure(Throwable t) {
            // A transport or parse error fails the test unless a subclass overrides this.
            throw new AssertionError(t);
        }
    }
}
