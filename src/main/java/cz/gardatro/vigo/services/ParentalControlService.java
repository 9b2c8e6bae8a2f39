/*
 * Fetches and uploads the active profile's parental-control settings with the server, retrying
 * failed calls and applying each response on a background thread. Both the get and patch calls set
 * the sync-running flag in SyncHolderService before the request; failures clear it, and the
 * background processing clears it once the data is applied. The patch body is built from the
 * active profile's parental-control record in the local Realm. One retry counter is shared by get
 * and patch, so failures of either count toward the same limit. After applying data, the worker
 * thread broadcasts a sync status and a channel reload.
 */
package cz.gardatro.vigo.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.dorrobex.vigoutils.model.ParentalControl;
import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.model.Whitelist;
import com.dorrobex.vigoutils.utils.ParentalControlUtils;
import com.dorrobex.vigoutils.utils.VodUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.interfaces.NetworkCallback;
import cz.gardatro.vigo.sdk.models.response.ParentalResponse;
import cz.gardatro.vigo.sdk.requests.ParentalControlData;
import cz.gardatro.vigo.sdk.requests.ParentalControlRequest;
import cz.gardatro.vigo.sdk.requests.WhitelistPOJO;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Response;

import timber.log.Timber;

public class ParentalControlService {

    /**
     * Lazily created singleton; getInstance is synchronized so concurrent first calls still create
     * only one instance.
     */
    private static ParentalControlService instance;
    /**
     * Reset to 0 on a successful response or once retries run out.
     */
    private int retryCount = 0;

    private ParentalControlService() {}

    public static synchronized ParentalControlService getInstance() {
        if (instance == null) {
            instance = new ParentalControlService();
        }
        return instance;
    }

    /**
     * Requests the parental-control data for the version string read from resources. The sync flag
     * is set first so that patchParentalControlRetrofit returns early while this request is in
     * flight.
     */
    public void getParentalControlRetrofit(final Context context) {
        Timber.v("getParentalControlRetrofit start");
        SyncHolderService.getInstance(context).setParentalControlSyncRunning(true);
        String version = MainApplication.getContext().getResources().getString(R.string.parental_control_version);
        ViGoApi.getInstance().getParentalControl(version, new NetworkCallback<ParentalResponse>() {
            @Override
            public void onSuccessResponse(Response<ParentalResponse> response) {
                // Counter is reset before processing so the next failing sync starts counting from
                // zero.
                retryCount = 0;
                parentalControlResponseInThread(context, response.body());
            }

            @Override
            public void onFailureResponse(Response<ParentalResponse> response) {
                // Flag is cleared even when a retry is scheduled; the retried call sets it again
                // on entry.
                SyncHolderService.getInstance(context).setParentalControlSyncRunning(false);
                // Counter values 0 through 4 allow a retry, so a run of failures gives one first
                // request plus five retries, and the sixth failure reaches the error branch.
                // Because get and patch share the counter, mixed failures also add up to this
                // limit.
                if (retryCount < 5) {
                    // The retry is posted 3000 ms later through a Handler on the calling thread,
                    // and it re-enters this method with the same context.
                    Handler h = new Handler();
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getParentalControlRetrofit(context);
                        }
                    }, 3000);
                    retryCount++;

                } else {
                    // Asks the activity to show an error dialog with a type, a message formatted
                    // with the HTTP status code and an OK button label. The counter is then reset
                    // so a later retry gets a fresh set of attempts.
                    Intent intentContent = new Intent("ActiveDeviceReadyActivity.ACTION_REFRESH_BUTTON");
                    intentContent.putExtra("type", MainApplication.getContext().getString(R.string.error_dialog_general_pss_type));
                    intentContent.putExtra("message", MainApplication.getContext().getString(R.string.general_PSS_error, response.code()));
                    intentContent.putExtra("okButton", MainApplication.getContext().getString(R.string.general_PSS_ok_button));
                    MainApplication.getContext().sendBroadcast(intentContent);
                    retryCount = 0;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport-level failure with no HTTP response; it retries exactly like the HTTP
                // error branch.
                Timber.e("getParentalControl onFailure");
                SyncHolderService.getInstance(context).setParentalControlSyncRunning(false);
                Timber.d("Retry count: %d", retryCount);
                // retry
                if (retryCount < 5) {
                    Handler h = new Handler();
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getParentalControlRetrofit(context);
                        }
                    }, 3000);
                    retryCount++;

                } else {
                    // error message
                    Intent intentContent = new Intent("ActiveDeviceReadyActivity.ACTION_REFRESH_BUTTON");
                    // Only a message extra is sent here, without the type and okButton extras used
                    // for HTTP errors.
                    intentContent.putExtra("message", "Server not responding to ParentalControl request. Retry?");
                    MainApplication.getContext().sendBroadcast(intentContent);
                    retryCount = 0;
                }
            }
        });
        Timber.v("getParentalControlRetrofit end");
    }

    /**
     * Uploads the local settings only when no parental sync is running and an active profile
     * exists.
     */
    public void patchParentalControlRetrofit(final Context context) {
        Timber.v("patchParentalControlRetrofit start");
        // This Realm is used only for the checks and is closed in finally, which also covers both
        // early returns.
        final Realm pssRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try {
            if (SyncHolderService.getInstance(context).isParentalControlSyncRunning()) {
                Timber.e("[parental] Sync already running");
                return;
            }
            if (AuthService.getInstance().getActiveProfile(pssRealm) == null) {
                Timber.e("[parental] No active profile");
                return;
            }
        } finally {
            if (pssRealm != null) {
                pssRealm.close();
            }
        }
        // The flag is set only after both checks pass, so an early return leaves it unchanged.
        SyncHolderService.getInstance(context).setParentalControlSyncRunning(true);
        String version = MainApplication.getContext().getResources().getString(R.string.parental_control_version);
        // The body is built synchronously from the local database before the request is queued.
        ViGoApi.getInstance().patchParentalControl(version, prepareParentalControlBody(), new NetworkCallback<ParentalResponse>() {
            @Override
            public void onSuccessResponse(Response<ParentalResponse> response) {
                Timber.d("Response: %s", response.message());
                retryCount = 0;
                parentalControlResponseInThread(context, response.body());
            }

            @Override
            public void onFailureResponse(Response<ParentalResponse> response) {
                SyncHolderService.getInstance(context).setParentalControlSyncRunning(false);
                if (retryCount < 5) {
                    Handler h = new Handler();
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            patchParentalControlRetrofit(context);
                        }
                    }, 3000);
                    retryCount++;

                } else {
                    Intent intentContent = new Intent("ActiveDeviceReadyActivity.ACTION_REFRESH_BUTTON");
                    intentContent.putExtra("type", MainApplication.getContext().getString(R.string.error_dialog_general_pss_type));
                    intentContent.putExtra("message", MainApplication.getContext().getString(R.string.general_PSS_error, response.code()));
                    intentContent.putExtra("okButton", MainApplication.getContext().getString(R.string.general_PSS_ok_button));
                    MainApplication.getContext().sendBroadcast(intentContent);
                    retryCount = 0;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Unlike the HTTP error branch, a transport failure here schedules no retry; it
                // only clears the flag and logs.
                SyncHolderService.getInstance(context).setParentalControlSyncRunning(false);
                Timber.e("patchParental onFailure");
            }
        });
    }

    /**
     * Looks up the active profile in the PSS Realm, then the ParentalControl record whose profile
     * equals that profile's uuid in the GSS Realm. When there is no record, the body carries null
     * profile, null birth date, false and a null whitelist.
     */
    private ParentalControlRequest prepareParentalControlBody() {
        Timber.v("prepareReminderBody start");
        Realm pssRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
        final Realm gssRealm = Realm.getInstance(MainApplication.getGssConfig());
        ParentalControlRequest body = null;
        try {
            User activeProfile = AuthService.getInstance().getActiveProfile(pssRealm);
            ParentalControl parentalControl = gssRealm.where(ParentalControl.class)
                    .equalTo("profile", activeProfile.getUuid())
                    .findFirst();
            if (parentalControl != null) {
                ArrayList<WhitelistPOJO> list = new ArrayList<>();
                // Each whitelist entry is sent as its uuid only.
                for (Whitelist whitelist : parentalControl.getWhiteList()) {
                    list.add(new WhitelistPOJO(whitelist.getUuid()));
                }
                ParentalControlData data = new ParentalControlData(
                        parentalControl.getProfile(),
                        parentalControl.getBirthDate(),
                        parentalControl.isParentalControl(),
                        list
                );
                body = new ParentalControlRequest(data);
            } else {
                ParentalControlData data = new ParentalControlData(
                        null,
                        null,
                        false,
                        null
                );
                body = new ParentalControlRequest(data);
            }
        } finally {
            // Both Realms are closed in finally, so they are released even if the lookup throws.
            gssRealm.close();
            pssRealm.close();
        }
        Timber.d("Parental json: %s", body.toString());
        return body;
    }

    /**
     * Applies the server response on a separate thread so the network callback returns at once.
     */
    protected void parentalControlResponseInThread(final Context context, final ParentalResponse response) {
        Timber.v("parentalControlResponseInThread start");
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final Date start = new Date();
                Timber.v("parentalControlResponseInThread run started");
                // Logs the number of entries in the response data.
                Timber.d("Parental response\n %s", response.getData().size());

                // Data is stored first; the last-update time, channel reactivation and VOD
                // reactivation follow in that order after it.
                ParentalControlUtils.getInstance().parentalResponseInThread(response.getData());
                SyncHolderService.getInstance(context).setParentalControlLastUpdate(DateHelper.StringFullUTC2toDate(response.getLastUpdate()));
                ParentalControlUtils.getInstance().reactivateChannels(context);
                VodUtils.getInstance().reactivateVods();
                // The flag is cleared only after every apply step finishes, so a patch requested
                // in the meantime is skipped.
                SyncHolderService.getInstance(context).setParentalControlSyncRunning(false);

                // Reports that the parental part of the sync finished successfully.
                Intent infoIntent = new Intent("ActiveDeviceReadyActivity.ACTION_PERCENT_STATUS_SYNC");
                infoIntent.putExtra("type", "ACTION_SYNC_TYPE_PARENTAL");
                infoIntent.putExtra("status", true);
                context.sendBroadcast(infoIntent);

                // Tells the video player to reload its channel list after reactivation.
                Intent i = new Intent("VideoExoActivity.ACTION_RELOAD_CHANNELS");
                context.sendBroadcast(i);
                Timber.v("parentalControlResponseInThread run finished");
                Timber.i("parentalControlResponseInThread duration was %d ms", (new Date().getTime() - start.getTime()));
            }
        });
        // Runs at minimum priority under a fixed name so it shows up clearly in thread dumps.
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.setName("ParentalParseThread");
        thread.start();
        Timber.v("parentalControlResponseInThread start");
    }

}
