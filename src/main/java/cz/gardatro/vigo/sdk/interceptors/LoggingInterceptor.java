/*
 * Writes one log line before each request goes down the chain and one after its response returns,
 * timing the call in between.
 */
package cz.gardatro.vigo.sdk.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Logs each request and the code and duration of its response.
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Timber.d("--> %s %s", request.method(), request.url());

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Integer division truncates, so 2,999,999 ns logs as 2 ms.
        long tookMs = (System.nanoTime() - start) / 1000000L;

        Timber.d("<-- %d %s (%d ms)", response.code(), request.url(), tookMs);
        return response;
    }
}
