/*
 * Keeps a single, lazily created record of the server's time. initTimeFromServerCallback requests
 * the time from ViGoApi, parses it with DateHelper into mTime and reports success or error to an
 * optional callback. getCurrentTime returns the stored value. If the stream servers are not set up
 * yet, it refreshes them and, on success, repeats the request.
 */
package cz.gardatro.vigo.services;

import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.interfaces.TimeCallback;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;
import cz.gardatro.vigo.sdk.interfaces.NetworkCallback;
import cz.gardatro.vigo.sdk.models.response.TimeResponse;

import java.io.IOException;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

public class TimeService {
    /**
     * A fixed moment that does not advance. It is set from the server on success and from the
     * device clock on a network failure, and stays unchanged on an HTTP error.
     */
    private Date mTime;
    private static TimeService mInstance = null;

    public static TimeService getInstance() {
        if (mInstance == null) {
            mInstance = new TimeService();
        }
        return mInstance;
    }

    /**
     * timeCallback may be null; every callback use here is guarded.
     */
    public void initTimeFromServerCallback(final TimeCallback timeCallback) {
        try {
            ViGoApi.getInstance().getTimeFromServer(new NetworkCallback<TimeResponse>() {
                @Override
                public void onSuccessResponse(Response<TimeResponse> response) {
                    Timber.i("Response: %s", response.message());
                    TimeResponse timeResponse = response.body();
                    mTime = DateHelper.stringToDate(timeResponse.getTime());
                    if (timeCallback != null)
                        timeCallback.success();
                }

                @Override
                public void onFailureResponse(Response<TimeResponse> response) {
                    try {
                        // error() is reached whether or not the error body can be read.
                        Timber.e("Retrofit Response: %s", response.errorBody().string());
                        if (timeCallback != null)
                            timeCallback.error();
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (timeCallback != null)
                            timeCallback.error();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    Timber.e("getTimeFromServer onFailure");
                    // Falls back to the device's current time so getCurrentTime has a value, yet
                    // still reports error to the caller.
                    mTime = new Date();
                    if (timeCallback != null)
                        timeCallback.error();
                }
            });
        } catch (StreamServerNotInitializedException e) {
            Timber.e(e, "StreamServers not initialized");
            ViGoApi.getInstance().getStreamServers(new NetworkCallback<ResponseBody>() {
                @Override
                public void onSuccessResponse(Response<ResponseBody> response) {
                    // Repeats the time request once the servers are known; if the refresh fails,
                    // timeCallback is never called.
                    initTimeFromServerCallback(timeCallback);
                }

                @Override
                public void onFailureResponse(Response<ResponseBody> response) {
                    Timber.e("StreamServers cannot be initialized");
                }

                @Override
                public void onFailure(Throwable t) {
                    Timber.e(t, "[onFailure]StreamServers cannot be initialized");
                }
            });
        }
    }

    /**
     * Returns null until a request has either succeeded or failed with a network error.
     */
    public Date getCurrentTime() {
        return mTime;
    }
}
