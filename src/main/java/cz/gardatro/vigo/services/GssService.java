/*
 * Asks the API when GSS data of a given type and version last changed and passes the parsed time
 * to a GssCallback. An unsuccessful response with code 401 is retried after three seconds; any
 * other code, or a 401 once the count is used up, broadcasts an error with a type, a message and
 * OK-button text. A transport failure is only logged.
 */
package cz.gardatro.vigo.services;

import android.content.Intent;
import android.os.Handler;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.interfaces.GssCallback;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.interfaces.NetworkCallback;

import java.util.Date;

import retrofit2.Response;

import timber.log.Timber;

public class GssService {
    private static GssService instance;
    /**
     * One counter for every call through this singleton, whatever type and version they ask for.
     */
    private int retryCount = 0;

    private GssService() {}

    public static synchronized GssService getInstance(){
        if (instance == null) {
            instance = new GssService();
        }
        return instance;
    }

    /**
     * gssCallback may be null; then a success still parses the date and resets the counter, but
     * nothing is notified.
     */
    protected void getGssChanges(final String type, final String version, final GssCallback gssCallback){
        ViGoApi.getInstance().getGssLastChanged(type, version, new NetworkCallback<String>() {
            @Override
            public void onSuccessResponse(Response<String> response) {
                Date lastUpdate = DateHelper.StringFullUTC2toDate(response.body());
                retryCount = 0;
                if(gssCallback!=null) {
                    gssCallback.success(lastUpdate);
                }
            }

            @Override
            public void onFailureResponse(Response<String> response) {
                Timber.d("Not success(). Error code: %d", response.code());

                // Only HTTP 401 is retried, up to 5 times, 3 seconds apart. retryCount belongs to
                // the singleton, so all callers share it. A success resets it, as does the
                // error branch.
                if (response.code() == 401 && retryCount < 5) {
                    Timber.i("Retry count: %d", retryCount);
                    // Trace: starting from 0, five 401 responses in a row raise the counter to 5,
                    // each with a retry; the sixth 401 fails the check and takes the error branch,
                    // so one request plus five retries run before the broadcast.
                    retryCount++;

                    // run this task after 3 seconds
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getGssChanges(type, version, gssCallback);
                        }
                    }, 3000);

                } else {
                    Intent intent = new Intent("ActiveDeviceReadyActivity.ACTION_REFRESH_BUTTON");
                    intent.putExtra("type", MainApplication.getContext().getString(R.string.error_dialog_general_pss_type));
                    // The message embeds the HTTP code, for example 500, through the
                    // general_PSS_error format string.
                    intent.putExtra("message", MainApplication.getContext().getString(R.string.general_PSS_error, response.code()));
                    intent.putExtra("okButton", MainApplication.getContext().getString(R.string.general_PSS_ok_button));
                    MainApplication.getContext().sendBroadcast(intent);

                    retryCount = 0;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Neither the counter nor the callback is touched here, so a caller waiting on
                // gssCallback gets no answer after a transport error.
                Timber.e("Retrofit onFailure");
            }
        });
    }
}
