/*
 * Builds a single shared Retrofit client for MotvApi, created on the first getMotvApi call and
 * reused afterwards. initMoTvApi sets 45-second timeouts and adds a logging interceptor depending
 * on an integer resource. It then configures Gson to parse dates with the yyyy-MM-dd'T'HH:mm:ssZ
 * pattern and to skip fields declared by RealmObject, before creating the service.
 */
package cz.gardatro.vigo.api;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.PreferencesHelper;

import io.realm.RealmObject;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * API Client for MoTV Platform
 */
public class MotvApiClient {
    /**
     * Cached service, assigned only inside the synchronized getMotvApi.
     */
    private static MotvApi REST_CLIENT_MOTV;

    private static MotvApi initMoTvApi() {
        MotvApi apiService = null;

        // 1: get OkHttpBuilder
        OkHttpClient.Builder builder = new OkHttpClient.Builder();


        // 2: set OkHttp TIMEOUTs
        final int timeout = 45;
        // The same 45 seconds applies separately to connecting, reading and writing.
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);


        // 3: set OkHttp Logging Interceptor
        final int logLevel = MainApplication.getContext().getResources().getInteger(R.integer.network_logging_level);
        // Values 1 and 2 both add the same LoggingInterceptor, and 0 adds none; any other value
        // only logs an error and leaves logging off.
        switch (logLevel) {
            case 0: break; //do nothing  -  we don't want any logging interceptor in OkHttp!
            case 1: //continue
            case 2: builder.addInterceptor(new LoggingInterceptor()); break;
            default: Timber.e("Unknown value for network logging"); break;
        }


        // 4: setup Gson Property Exclusion Strategy (exclude attributes from Realm in RealmObjects)
        final Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // Skips only fields whose declaring class is RealmObject itself, so
                        // Realm's internal state is left out while the model's own fields are
                        // kept.
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://portal.example:81")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(builder.build())
                .build();


        Timber.d("retrofit MoTv Url: %s",PreferencesHelper.getMwUrl(MainApplication.getContext()));
        Timber.d("retrofit host: %s",retrofit.baseUrl().url().getHost());
        Timber.d("retrofit url: %s ", retrofit.baseUrl().url());

        apiService = retrofit.create(MotvApi.class);


        return apiService;
    }

    /**
     * Being synchronized means that concurrent first calls build only one client.
     */
    synchronized public static MotvApi getMotvApi() {
        if (REST_CLIENT_MOTV == null) {
            REST_CLIENT_MOTV = initMoTvApi();
        }
        return REST_CLIENT_MOTV;
    }


}
