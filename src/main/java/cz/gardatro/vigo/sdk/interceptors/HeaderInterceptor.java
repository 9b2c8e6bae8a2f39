package cz.gardatro.vigo.sdk.interceptors;

import cz.gardatro.vigo.sdk.utils.DbHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common JSON headers and the stored device hash to every request. Authorization is
 * passed by each call itself.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Accept-Charset", "UTF-8");

        // The hash is read on every request; it is stored during activation.
        String deviceHash = DbHelper.getDeviceHash();
        if (deviceHash != null) {
            builder.header("X-Device-Hash", deviceHash);
        }
        return chain.proceed(builder.build());
    }
}
