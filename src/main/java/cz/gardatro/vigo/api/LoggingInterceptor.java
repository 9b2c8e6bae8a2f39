/*
 * OkHttp interceptor that logs each call through Timber: the request line before chain.proceed,
 * then the status, URL and elapsed time afterwards. The logging level is read from resources once
 * per instance, so a new interceptor is needed to pick up a changed value.
 */
package cz.gardatro.vigo.api;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import timber.log.Timber;

/**
 * OkHttp logging for the MoTV client. Level 1 of network_logging_level logs request lines and
 * response codes, level 2 also headers and bodies.
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * Upper bound on the response bytes peeked for the log: 64 * 1024 = 65,536.
     */
    private static final long MAX_BODY_LOG = 64 * 1024;

    private final int logLevel;

    public LoggingInterceptor() {
        // Needs MainApplication's context to be available when the interceptor is built.
        logLevel = MainApplication.getContext().getResources().getInteger(R.integer.network_logging_level);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Timber.d("--> %s %s", request.method(), request.url());
        if (logLevel >= 2) {
            Timber.d("%s", request.headers());
            if (request.body() != null) {
                Buffer buffer = new Buffer();
                // The body is serialised into a local Buffer and decoded as UTF-8 for the log
                // line.
                request.body().writeTo(buffer);
                Timber.d("%s", buffer.readUtf8());
            }
        }

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Nanoseconds are turned into milliseconds by integer division, so 2,499,999 ns is logged
        // as 2 ms.
        long tookMs = (System.nanoTime() - start) / 1000000L;

        Timber.d("<-- %d %s (%d ms)", response.code(), request.url(), tookMs);
        if (logLevel >= 2) {
            Timber.d("%s", response.headers());
            // peekBody leaves the body unread for the caller.
            Timber.d("%s", response.peekBody(MAX_BODY_LOG).string());
        }
        return response;
    }
}
