package cz.gardatro.vigo.sdk.utils;

import android.text.TextUtils;
import android.util.SparseArray;

import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;
import cz.gardatro.vigo.sdk.models.db.StreamServer;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.concurrent.TimeUnit;

/**
 * Helper class to manage retrieving and caching stream server list
 */
public class StreamServerUtils {
    /**
     * Keyed by index. Entries are detached copies, so they stay usable after the Realm closes.
     * Only clearCache empties it.
     */
    private static SparseArray<StreamServer> cache
            = new SparseArray<>(0);

    private static final int STREAM_SERVER_INITIAL_CACHE_SIZE = 8;
    /**
     * Position in the priority-ordered list. It wraps back to 0 after the last server.
     */
    private static int activeIndex = 0;
    private static long lastStreamServerRefresh;

    /**
     * Method getting StreamServer by index
     * Stream servers are sorted by priority
     * Also it handles caching in in-memory sparse array list
     *
     * @param index position of saved stream server provided by index
     * @return Stream server from saved set provided at given position
     * @throws StreamServerNotInitializedException in case that server is null or has not valid API URL
     */
    private static StreamServer getStreamServerByIndex(int index) throws StreamServerNotInitializedException {
        // The cache is checked before the bounds test, so a cached index is returned without
        // consulting the stored list.
        StreamServer streamServer = cache.get(index);
        if (streamServer != null) {
            return streamServer;
        }
        if (index < 0 || index >= getStreamServersSize()) {
            throw new StreamServerNotInitializedException();
        }
        Realm db = Realm.getInstance(ViGoApi.getVigoModuleConfig());
        try {
            RealmResults<StreamServer> streams = db.where(StreamServer.class)
                    .sort("priority", Sort.ASCENDING).findAll();
            streamServer = streams.get(index);
            if (streamServer == null) {
                throw new StreamServerNotInitializedException();
            }
            // Null, empty, and URLs shorter than 3 characters are all rejected. For example, "ab"
            // throws.
            if (TextUtils.isEmpty(streamServer.getApiUrl())
                    || streamServer.getApiUrl().length() < 3) {
                throw new StreamServerNotInitializedException();
            }
            // The cache and the caller each get their own detached copy, so changes to the
            // returned object do not alter the cached one.
            cache.put(index, db.copyFromRealm(streamServer));
            return db.copyFromRealm(streamServer);
        } finally {
            db.close();
        }
    }

    /**
     * Method getting StreamServer based on the active index
     *
     * @return StreamServer
     * @throws StreamServerNotInitializedException in case that stream server is not initialized
     */
    public synchronized static StreamServer getActiveStreamServer() throws StreamServerNotInitializedException {
        return getStreamServerByIndex(activeIndex);
    }

    /**
     * Gets all available servers sorted by priority
     *
     * @param db Realm instance
     * @return RealmResults containing all activeServers
     */
    public static RealmResults<StreamServer> getAllServers(Realm db) {
        return db.where(StreamServer.class).findAll()
                .sort("priority", Sort.ASCENDING);
    }

    /**
     * Gets size of cached Stream Server list
     *
     * @return size of cached Stream Server list
     */
    public static int getStreamServersSize() {
        // Counts rows in the database, not entries in the in-memory cache.
        Realm db = Realm.getInstance(ViGoApi.vigoModuleConfig);
        try {
            RealmResults<StreamServer> streams = db.where(StreamServer.class)
                    .findAll();
            return streams.size();
        } finally {
            db.close();
        }
    }

    /**
     * Gets current active index (selected stream server index)
     *
     * @return active index
     */
    public synchronized static int getActiveIndex() {
        return activeIndex;
    }

    /**
     * Increment index of selected Stream Server
     * Restart from start if on end
     * After each full loop refresh stream servers from API
     */
    public synchronized static void incrementActiveIndex() {
        // Steps to the next server. With 3 servers the index runs 0, 1, 2, 0.
        activeIndex++;
        if (activeIndex >= getStreamServersSize()) {
            activeIndex = 0;
            // After each complete loop of all the servers
            // check if last refresh of stream servers was at least 5 minutes ago
            if (System.nanoTime() - lastStreamServerRefresh >=
                    TimeUnit.NANOSECONDS.convert(5, TimeUnit.MINUTES)) {
                // The time is recorded before the request, so the next refresh waits 5 minutes
                // whatever this request returns.
                lastStreamServerRefresh = System.nanoTime();
                ViGoApi.getInstance().getStreamServers(null);
            }
        }
    }

    /**
     * Clear Cached stream servers
     */
    public synchronized static void clearCache() {
        // Replaces the array instead of emptying it. Later reads rebuild entries from the
        // database.
        cache = new SparseArray<>(0);
    }
}
