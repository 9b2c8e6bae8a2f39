package cz.gardatro.vigo.sdk.clients;

import cz.gardatro.vigo.sdk.Constants;
import cz.gardatro.vigo.sdk.interceptors.LoggingInterceptor;
import cz.gardatro.vigo.sdk.interfaces.ApiLS;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * LS (licence server) REST client builder class. The address survives clear(), so a value set by
 * setLsAddress stays in use after ViGoApi.init or resetApiClients.
 */
public class LSClient {

    private static String lsAddress = Constants.LS_URL;
    private static ApiLS lsClient;

    /**
     * Returns the LS client, building it on first use for the current address.
     */
    public static synchronized ApiLS getLS() {
        if (lsClient == null) {
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
            okHttpBuilder.addInterceptor(new LoggingInterceptor());

            // Retrofit rejects a base url that does not end with '/'.
            Retrofit retrofit = new Retrofit
                    .Builder()
                    .baseUrl(lsAddress)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpBuilder.build())
                    .build();

            lsClient = retrofit.create(ApiLS.class);
        }
        return lsClient;
    }

    /**
     * Replaces the LS address; the next getLS call builds a client for it.
     */
    public static synchronized void setLsAddress(String address) {
        lsAddress = address;
        lsClient = null;
    }

    /**
     * The next getLS call rebuilds the client; the address is kept.
     */
    public static synchronized void clear() {
        lsClient = null;
    }
}
