package cz.gardatro.vigo.sdk.clients;

import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.interceptors.HeaderInterceptor;
import cz.gardatro.vigo.sdk.interceptors.LoggingInterceptor;
import cz.gardatro.vigo.sdk.interfaces.ApiMW;
import cz.gardatro.vigo.sdk.utils.DbHelper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * MW (middleware) REST client builder class. The base url is the MW url stored in the SDK
 * database, read when the client is built.
 */
public class MWClient {

    private static ApiMW mwClient;

    /**
     * Returns the MW client, building it on first use from the stored MW url.
     */
    public static synchronized ApiMW getMW() {
        if (mwClient == null) {
            mwClient = createMW();
        }
        return mwClient;
    }

    /**
     * Rebuilds the client from the currently stored MW url.
     */
    public static synchronized void reset() {
        mwClient = createMW();
    }

    /**
     * The next getMW call rebuilds the client.
     */
    public static synchronized void clear() {
        mwClient = null;
    }

    private static ApiMW createMW() {
        String baseUrl = DbHelper.getMWUrl();
        Timber.d("MW url: %s", baseUrl);

        // Interceptors run in the order added: header, logout, logging.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.addInterceptor(new HeaderInterceptor());
        okHttpBuilder.addInterceptor(ViGoApi.getInstance().getLogoutInterceptor());
        okHttpBuilder.addInterceptor(new LoggingInterceptor());

        // Retrofit rejects a base url that does not end with '/'.
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpBuilder.build())
                .build();

        return retrofit.create(ApiMW.class);
    }
}
