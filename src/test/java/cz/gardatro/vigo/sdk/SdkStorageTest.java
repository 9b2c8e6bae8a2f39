/*
 * Exercises the SDK's Realm store through DbHelper, ViGoApi and StreamServerUtils. The first test
 * stores the MW url, token and activation flag before ViGoApi.init and reads them back. It then
 * deletes the Storage row to show that setMwUrl makes a new one with no token and activation off.
 * The second stores stream servers from JSON, checks that the live results reorder by ascending
 * priority, and rotates the active index. Last, a server without a usable URL must make
 * getActiveStreamServer throw.
 */
package cz.gardatro.vigo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;
import cz.gardatro.vigo.sdk.models.db.Storage;
import cz.gardatro.vigo.sdk.models.db.StreamServer;
import cz.gardatro.vigo.sdk.utils.DbHelper;
import cz.gardatro.vigo.sdk.utils.StreamServerUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SDK's own store: the activation state in its one Storage row and the stream servers by priority. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class SdkStorageTest {

    @Test
    public void storageKeepsTokenMwUrlAndActivation() {
        // Starts from an empty store: not activated and without a token.
        assertFalse(DbHelper.isDeviceActivated());
        assertNull(ViGoApi.getApiToken());
        assertTrue(DbHelper.setMwUrl("http://mw.example/"));
        DbHelper.setAuthToken("token-1");
        DbHelper.setDeviceActivated(true);

        ViGoApi.init(RuntimeEnvironment.getApplication());
        assertEquals("http://mw.example/", ViGoApi.getMwUrl());
        assertEquals("token-1", ViGoApi.getApiToken());
        assertTrue(DbHelper.isDeviceActivated());
        Realm realm = Realm.getInstance(ViGoApi.getVigoModuleConfig());
        try {
            // The store keeps exactly one Storage row for all these values.
            assertEquals(1, realm.where(Storage.class).findAll().size());
            // a lost row is made again when the MW url is stored, the device then not activated
            realm.executeTransaction(r -> r.delete(Storage.class));
        } finally {
            realm.close();
        }
        assertTrue(DbHelper.setMwUrl("http://mw2.example/"));
        assertEquals("http://mw2.example/", ViGoApi.getMwUrl());
        // The new row keeps only the url, so the token is null again.
        assertNull(ViGoApi.getApiToken());
        assertFalse(DbHelper.isDeviceActivated());
    }

    @Test
    public void streamServersByPriorityAndRotation() throws Exception {
        // a full loop asks MW for the servers again; nothing answers there
        DbHelper.setMwUrl("http://127.0.0.1:9/");
        // The activation flag is set on the store before any server is stored.
        DbHelper.setDeviceActivated(true);
        Realm realm = Realm.getInstance(ViGoApi.getVigoModuleConfig());
        try {
            // The results are live, so they reflect later stores without a new query.
            RealmResults<StreamServer> servers = StreamServerUtils.getAllServers(realm);
            store(realm, "[{uuid:'a', apiUrl:'http://a/', priority:2}, {uuid:'b', apiUrl:'http://b/', priority:0.5},"
                    + " {uuid:'c', apiUrl:'http://c/', priority:1}]");
            // Ascending priority: b at 0.5, c at 1, a at 2.
            assertEquals("b c a", uuids(servers));
            // A row with only uuid and priority updates a by primary key and keeps its url, moving
            // it first at priority 0.
            store(realm, "[{uuid:'a', priority:0}]");
            assertEquals("a b c", uuids(servers));
        } finally {
            realm.close();
        }
        StreamServerUtils.clearCache();
        // Steps the index back to 0, so the rotation below starts at the first server.
        while (StreamServerUtils.getActiveIndex() != 0) {
            StreamServerUtils.incrementActiveIndex();
        }
        StringBuilder used = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            used.append(StreamServerUtils.getActiveStreamServer().getUuid());
            StreamServerUtils.incrementActiveIndex();
        }
        // Four picks over three servers wrap around to a, and the four increments leave the index
        // at 1, which is b.
        assertEquals("abca", used.toString());

        realm = Realm.getInstance(ViGoApi.getVigoModuleConfig());
        try {
            // Replaces b's url with a value that is not a full URL.
            store(realm, "[{uuid:'b', apiUrl:'ab'}]");
        } finally {
            realm.close();
        }
        StreamServerUtils.clearCache();
        try {
            StreamServerUtils.getActiveStreamServer();
            fail("b has no usable url");
        } catch (StreamServerNotInitializedException expected) {
            // The throw leaves the index on b's position rather than moving it past.
            assertEquals(1, StreamServerUtils.getActiveIndex());
        }
    }

    /** Stores servers as the stream server sync does. */
    private static void store(Realm realm, String json) throws Exception {
        // org.json accepts the single-quoted and unquoted keys used here, and
        // createOrUpdateAllFromJson updates only the fields each object gives.
        JSONArray list = new JSONArray(json);
        realm.executeTransaction(r -> r.createOrUpdateAllFromJson(StreamServer.class, list));
    }

    /**
     * Gives the uuids in result order, separated by spaces.
     */
    private static String uuids(RealmResults<StreamServer> servers) {
        StringBuilder uuids = new StringBuilder();
        for (StreamServer server : servers) {
            uuids.append(' ').append(server.getUuid());
        }
        return uuids.toString().trim();
    }
}
