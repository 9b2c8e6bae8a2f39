/*
 * Keeps the per-profile channel order in the GSS Realm in step with the server. A GET, or a PATCH
 * of the active profile's local order, goes through ViGoApi with a version string taken from
 * resources. On success, a worker thread removes stale profiles and channels, upserts the returned
 * data, records the server's last update time, rebuilds the order and broadcasts reload actions.
 * Both requests share one retry counter and the channel order running flag on SyncHolderService,
 * and that flag blocks a patch while any sync is running.
 */
package cz.gardatro.vigo.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.dorrobex.vigoutils.model.ChannelOrder;
import com.dorrobex.vigoutils.model.ChannelOrderUuid;
import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.utils.ChannelOrderingUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.interfaces.NetworkCallback;
import cz.gardatro.vigo.sdk.models.response.ChannelOrderResponse;
import cz.gardatro.vigo.sdk.requests.ChannelOrderData;
import cz.gardatro.vigo.sdk.requests.ChannelOrderPOJO;
import cz.gardatro.vigo.sdk.requests.ChannelOrderRequest;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Channel ordering service used for syncing the channel order of profiles with the server
 */
public class ChannelOrderingService {

    /**
     * Lazily created singleton, guarded by the synchronized getInstance.
     */
    private static ChannelOrderingService instance = null;
    /**
     * Consecutive error count shared by the GET and PATCH paths. Any success resets it to 0; a
     * failure at 5 stops retrying, broadcasts an error and resets it.
     */
    private int retryCount = 0;

    private ChannelOrderingService() {
    }

    public static synchronized ChannelOrderingService getInstance() {
        if (instance == null) {
            instance = new ChannelOrderingService();
        }
        return instance;
    }

    /**
     * Fetches the server's channel orders; on success the local data is replaced through
     * channelOrderResponseInThread.
     */
    protected void getChannelOrderingRetrofit(final Context context) {
        Timber.v( "getChannelOrderingRetrofit start");
        SyncHolderService.getInstance(context).setChannelOrderSyncRunning(true);
        ViGoApi.getInstance().
                getChannelOrder(MainApplication.getContext().getResources().getString(R.string.channel_ordering_version), new NetworkCallback<ChannelOrderResponse>() {
            @Override
            public void onSuccessResponse(Response<ChannelOrderResponse> response) {
                // A success ends the failure streak, so a later failure gets the full five retries
                // again.
                retryCount = 0;
                channelOrderResponseInThread(context, response.body());
            }

            @Override
            public void onFailureResponse(Response<ChannelOrderResponse> response) {
                SyncHolderService.getInstance(context).setChannelOrderSyncRunning(false);
                // retryCount is raised right after the retry is scheduled, not when the retry
                // runs. Failures at counts 0 through 4 each schedule a retry, so the sixth
                // consecutive failure, at count 5, shows the refresh dialog instead: six attempts
                // in all.
                if (retryCount < 5) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getChannelOrderingRetrofit(context);
                        }
                    }, 3000);
                    retryCount++;
                } else {
                    // The dialog message includes the HTTP status code of the last error response.
                    Intent i = new Intent("ActiveDeviceReadyActivity.ACTION_REFRESH_BUTTON");
                    i.putExtra("type", MainApplication.getContext().getString(R.string.error_dialog_general_pss_type));
                    i.putExtra("message", MainApplication.getContext().getString(R.string.general_PSS_error, response.code()));
                    i.putExtra("okButton", MainApplication.getContext().getString(R.string.general_PSS_ok_button));
                    MainApplication.getContext().sendBroadcast(i);
                    retryCount = 0;
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Timber.e("getChannelOrder onFailure");
                SyncHolderService.getInstance(context).setChannelOrderSyncRunning(false);
                // A network error follows the same five-retry rule, but the final broadcast
                // carries only a fixed message, without the type and button extras.
                if (retryCount < 5) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getChannelOrderingRetrofit(context);
                        }
                    }, 3000);
                    retryCount++;
                } else {
                    Intent i = new Intent("ActiveDeviceReadyActivity.ACTION_REFRESH_BUTTON");
                    i.putExtra("message", "Server not responding to ChannelOrder request. Retry?");
                    MainApplication.getContext().sendBroadcast(i);
                    retryCount = 0;
                }
            }
        });
        Timber.v( "getChannelOrderingRetrofit end");
    }

    /**
     * Sends the active profile's local channel order to the server and stores what the server
     * returns. Nothing is sent while a channel order sync is running or when no profile is active;
     * such calls are dropped, not queued.
     */
    public void patchChannelOrderRetrofit(final Context context) {
        Timber.v( "patchRemindersRetrofit start");
        Realm defaultDao = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            if (SyncHolderService.getInstance(context).isChannelOrderSyncRunning()) {
                Timber.e("[channelOrder] Sync already running");
                return;
            }

            User user = AuthService.getInstance().getActiveProfile(defaultDao);
            if (user == null) {
                Timber.e("[channelOrder] No active profile");
                return;
            }
        } finally {
            // The Realm is needed only for the two checks, so it is closed before the request is
            // built and sent.
            if (defaultDao != null) {
                defaultDao.close();
            }
        }

        SyncHolderService.getInstance(context).setChannelOrderSyncRunning(true);
        // The body is built synchronously from the current Realm contents, so each retry sends the
        // order as it stands at that moment.
        ViGoApi.getInstance().
                patchChannelOrder(MainApplication.getContext().getResources().getString(R.string.channel_ordering_version), prepareChannelOrderBody(), new NetworkCallback<ChannelOrderResponse>() {
            @Override
            public void onSuccessResponse(Response<ChannelOrderResponse> response) {
                Timber.i("Response: %s", response.message());
                retryCount = 0;
                channelOrderResponseInThread(context, response.body());
            }

            @Override
            public void onFailureResponse(Response<ChannelOrderResponse> response) {
                // The flag is cleared before the retry so that the retried call passes its own
                // running check. The retry also rechecks the active profile and rebuilds the body.
                SyncHolderService.getInstance(context).setChannelOrderSyncRunning(false);
                Timber.i("Retry count not success: " + String.valueOf(retryCount));
                if (retryCount < 5) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            patchChannelOrderRetrofit(context);
                        }
                    }, 3000);
                    retryCount++;
                } else {
                    Intent i = new Intent("ActiveDeviceReadyActivity.ACTION_REFRESH_BUTTON");
                    i.putExtra("type", MainApplication.getContext().getString(R.string.error_dialog_general_pss_type));
                    i.putExtra("message", MainApplication.getContext().getString(R.string.general_PSS_error, response.code()));
                    i.putExtra("okButton", MainApplication.getContext().getString(R.string.general_PSS_ok_button));
                    MainApplication.getContext().sendBroadcast(i);
                    retryCount = 0;
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // A network error on the patch only clears the flag; no retry is scheduled and
                // retryCount keeps its value.
                SyncHolderService.getInstance(context).setChannelOrderSyncRunning(false);
                Timber.e("patchChannelOrder onFailure");
            }
        });
    }

    /**
     * Builds the PATCH body from the GSS Realm: the stored order for the active profile, plus its
     * channel UUIDs in the order ChannelOrderingUtils returns them. All values are copied into
     * plain request objects before both Realms are closed.
     */
    private ChannelOrderRequest prepareChannelOrderBody() {
        Timber.v("prepareChannelOrderBody start");
        Realm defaultDao = Realm.getInstance(MainApplication.getVigoDataConfig());
        Realm gssDao = Realm.getInstance(MainApplication.getGssConfig());
        ChannelOrderRequest channelOrderRequest;
        try {
            User user = AuthService.getInstance().getActiveProfile(defaultDao);
            ChannelOrder channelOrder = gssDao.where(ChannelOrder.class)
                    .equalTo("profile", user.getUuid())
                    .findFirst();

            if (channelOrder != null) {
                // Create POJOs
                ArrayList<ChannelOrderPOJO> channelOrderPOJOs = new ArrayList<>();
                RealmResults<ChannelOrderUuid> channelOrderUuids = ChannelOrderingUtils.getInstance().getOrderedChannelOrderUuids(gssDao);
                // A null result from getOrderedChannelOrderUuids sends an empty channel list
                // rather than null.
                if (channelOrderUuids != null) {
                    for (ChannelOrderUuid uuid : channelOrderUuids) {
                        channelOrderPOJOs.add(new ChannelOrderPOJO(uuid.getUuid()));
                    }
                }
                // Create request
                channelOrderRequest = new ChannelOrderRequest(new ChannelOrderData(channelOrder.getProfile(), channelOrderPOJOs));
            } else {
                // With no stored order for the active profile, the body still goes out, with a
                // null profile and a null channel list.
                channelOrderRequest = new ChannelOrderRequest(new ChannelOrderData(null, null));
            }
        } finally {
            defaultDao.close();
            gssDao.close();
        }
        Timber.d("channelOrderRequest json: %s", channelOrderRequest.toString());
        return channelOrderRequest;
    }

    /**
     * Merges the server's channel orders into the GSS Realm on a worker thread named
     * ChannelOrderingParseThread and logs how long the merge took.
     */
    private void channelOrderResponseInThread(final Context context,
                                         final ChannelOrderResponse channelOrderResponse) {

        Timber.v("channelOrderResponseInThread start");
        Runnable task = new Runnable() {
            @Override
            public void run() {

                Date date = new Date();

                Timber.v("channelOrderResponseInThread run started");
                Realm gssDao = Realm.getInstance(MainApplication.getGssConfig());

                try {
                    RealmResults<ChannelOrder> all = ChannelOrderingUtils.getInstance().getAllChannelOrders(gssDao);

                    // Starts with every stored profile. Each profile in the response is removed
                    // below, so the map ends with only the profiles the server no longer has. For
                    // example, stored A and B with a response of A and C leaves B to delete.
                    final HashMap<String, ChannelOrder> profilesToDelete = new HashMap<>();
                    for (final ChannelOrder co : all) {
                        profilesToDelete.put(co.getProfile(), co);
                    }

                    for (final ChannelOrder file: channelOrderResponse.getData()) {
                        final String uuid = file.getProfile();
                        profilesToDelete.remove(uuid);
                        ChannelOrder channelOrder = ChannelOrderingUtils.getInstance().getChannelOrderByProfileUuid(gssDao, uuid);
                        // A profile new to this device has nothing local to trim; its order is
                        // added by the upsert below.
                        if (channelOrder == null) {
                            Timber.d("channelOrder not found in DB. Uuid: %s", uuid);
                        } else {
                            // Same idea per channel: stored x, y, z for a profile and x, z in the
                            // response leave y, which is deleted before the upsert below.
                            final HashMap<String, ChannelOrderUuid> uuidsToDelete = new HashMap<>();
                            for (ChannelOrderUuid channel : channelOrder.getChannels()) {
                                uuidsToDelete.put(channel.getUuid(), channel);
                            }

                            for (ChannelOrderUuid channel : file.getChannels()) {
                                uuidsToDelete.remove(channel.getUuid());
                            }
                            gssDao.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    for (Map.Entry<String, ChannelOrderUuid> entry : uuidsToDelete.entrySet()) {
                                        // Invalid objects, such as ones already deleted, are
                                        // skipped because deleteFromRealm throws on them.
                                        if (entry.getValue().isValid()) {
                                            entry.getValue().deleteFromRealm();
                                        }
                                    }
                                }
                            });

                        }
                    }

                    // Deletes the orders of profiles missing from the response, after all channel
                    // trimming is done.
                    gssDao.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            for (Map.Entry<String, ChannelOrder> entry : profilesToDelete.entrySet()) {
                                entry.getValue().deleteFromRealm();
                            }
                        }
                    });

                    gssDao.executeTransaction(
                            new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Upserts every order in the response by primary key, adding
                                    // new profiles and overwriting the rest.
                                    realm.copyToRealmOrUpdate(channelOrderResponse.getData());
                                }
                            });

                    // The stored last update comes from the server's timestamp string, parsed by
                    // DateHelper, not from the device clock.
                    SyncHolderService.getInstance(context).setChannelOrderLastUpdate(DateHelper.StringFullUTC2toDate(channelOrderResponse.getLastUpdate()));
                    Timber.d("setting sync false");
                } finally {
                    // Cleared in finally, so the flag is released even when a step above throws.
                    SyncHolderService.getInstance(context).setChannelOrderSyncRunning(false);
                    if (gssDao != null) {
                        gssDao.close();
                    }
                }

                // Runs after the Realm is closed and only if the merge above did not throw, so the
                // rebuild and both broadcasts see the stored data.
                ChannelOrderingUtils.getInstance().rebuildChannelOrder(MainApplication.getContext());

                Intent i = new Intent("ActiveDeviceReadyActivity.ACTION_PERCENT_STATUS_SYNC");
                i.putExtra("type", "ACTION_SYNC_TYPE_CHANNEL_ORDER");
                i.putExtra("status", true);
                MainApplication.getContext().sendBroadcast(i);

                // Broadcasts the reload-channels action so receivers pick up the new order.
                Intent ii = new Intent("VideoExoActivity.ACTION_RELOAD_CHANNELS");
                MainApplication.getContext().sendBroadcast(ii);

                Timber.v("channelOrderResponseInThread run finished");
                Date dateEnd = new Date();
                Timber.i("channelOrderResponseInThread duration was %d ms",
                        dateEnd.getTime() - date.getTime());
            }
        };

        // Runs at minimum priority on a named thread, the same way as the other parse threads.
        Thread thread = new Thread(task);
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.setName("ChannelOrderingParseThread");
        thread.start();
        Timber.v("channelOrderResponseInThread start");
    }

}
