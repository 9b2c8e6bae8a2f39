/*
 * Builds and caches one Retrofit ApiPss client for each stored stream server that has a non-empty
 * API URL, reading the servers from Realm. getPSS builds the list lazily on first use or after
 * clear(), then returns the client at the requested index. All three methods are synchronized on
 * the class, so building, reading and clearing never overlap.
 */
package cz.gardatro.vigo.sdk.clients;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;
import cz.gardatro.vigo.sdk.interceptors.HeaderInterceptor;
import cz.gardatro.vigo.sdk.interceptors.LoggingInterceptor;
import cz.gardatro.vigo.sdk.interfaces.ApiPss;
import cz.gardatro.vigo.sdk.models.db.StreamServer;
import cz.gardatro.vigo.sdk.utils.StreamServerUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * PSS (pss server) REST client builder class.
 */
public class PSSClient {

    // one client per stream server with an API url
    private static ArrayList<ApiPss> pssClientList;

    private static CountDownLatch pssInProgress;
    private static boolean pssInitializationInProgress;

    public static synchronized ApiPss getPSS(int index) {
        // The flag and latch are set by createPSS; the latch is counted down in its finally block,
        // which releases any waiter.
        if (pssInitializationInProgress) {      // initialization in progress, wait here until is done...
            try {
                pssInProgress.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // An empty list is rebuilt on every call, so with no usable servers each getPSS queries
        // Realm again before throwing.
        if (pssClientList == null || pssClientList.isEmpty()) {
            // clients not built yet, build them from the stored stream servers.
            createPSS();
        }

        Timber.d("index %d vs PSS size %d", index, pssClientList.size());
        // The index counts only servers that were given a client. If the second of three servers
        // has no URL, index 1 refers to the third server.
        if (index < 0 || index >= pssClientList.size()) {
            throw new StreamServerNotInitializedException();
        }

        ApiPss apiPss = pssClientList.get(index);
        if (apiPss != null) {
            return apiPss;
        } else {
            throw new StreamServerNotInitializedException();
        }
    }

    public static synchronized void createPSS() {
        // The flag is raised before anything is built and lowered in the outer finally, even when
        // building throws.
        pssInitializationInProgress = true;
        try {
            // A fresh single-count latch is created per build, because a counted-down latch cannot
            // be reused.
            pssInProgress = new CountDownLatch(1);
            pssClientList = new ArrayList<>();

            // Every client gets its own OkHttpClient from this shared builder, with interceptors
            // run in this order: header, logout, logging.
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
            okHttpBuilder.addInterceptor(new HeaderInterceptor());
            okHttpBuilder.addInterceptor(ViGoApi.getInstance().getLogoutInterceptor());
            okHttpBuilder.addInterceptor(new LoggingInterceptor());

            // Dates are parsed with a numeric zone offset such as +0100; a value ending in "Z"
            // instead may fail this pattern.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    .create();

            Realm myRealm = null;
            try {
                // The Realm instance is closed in the inner finally on every path, including the
                // early return below.
                myRealm = Realm.getInstance(ViGoApi.vigoModuleConfig);
                RealmResults<StreamServer> streamServers = StreamServerUtils.getAllServers(myRealm);

                // Returning here still runs both finally blocks, so the flag is reset and the list
                // stays empty.
                if (streamServers.isEmpty()) {
                    // no stream servers stored, the client list stays empty
                    return;
                }

                for (StreamServer streamServer: streamServers) {
                    // Servers with a null or empty URL are skipped, which shifts the indices of
                    // later servers down.
                    if (!TextUtils.isEmpty(streamServer.getApiUrl())) {
                        String baseUrl = streamServer.getApiUrl();

                        Retrofit retrofit = new Retrofit
                                .Builder()
                                .baseUrl(baseUrl)
                                .addConverterFactory(GsonConverterFactory.create(gson))
                                .client(okHttpBuilder.build())
                                .build();

                        pssClientList.add(retrofit.create(ApiPss.class));
                    }
                }

            } finally {
                if (myRealm != null) {
                    myRealm.close();
                }
            }
        } finally {
            pssInitializationInProgress = false;
            pssInProgress.countDown();
        }
    }

    /**
     * Nulling the list forces the next getPSS to rebuild it from the current Realm data.
     */
    public static synchronized void clear() {
        pssClientList = null;
    }
}
