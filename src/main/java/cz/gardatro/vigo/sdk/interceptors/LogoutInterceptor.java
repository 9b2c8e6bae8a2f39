package cz.gardatro.vigo.sdk.interceptors;

import android.content.Context;
import android.content.Intent;

import cz.gardatro.vigo.sdk.Constants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Watches responses for the server's forced-logout code (444) and then broadcasts the logout
 * intent. The response is passed on unchanged.
 */
public class LogoutInterceptor implements Interceptor {

    private final Context context;

    public LogoutInterceptor(Context ctx) {
        this.context = ctx;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == Constants.HTTP_CODE_444) {
            Timber.w("Server forced logout: %s", chain.request().url());
            context.sendBroadcast(new Intent(Constants.VIGO_LOGOUT_BROADCAST_INTENT));
        }
        return response;
    }
}
