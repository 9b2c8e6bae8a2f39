/*
 * Downloads the VOD list and stores it. syncVods marks VOD sync as running in SyncHolderService
 * and requests the list. On success, a separate low-priority thread saves it, records lastSync as
 * the VOD last update, clears the running flag, reactivates VODs and broadcasts a reload. A
 * failure clears the flag and retries after 3 s, at most five times. It then broadcasts a message
 * for a refresh button and resets the counter. The instance is created lazily and synchronized.
 */
package cz.gardatro.vigo.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.dorrobex.vigoutils.model.Vod;
import com.dorrobex.vigoutils.utils.VodUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.interfaces.NetworkCallback;
import cz.gardatro.vigo.sdk.models.response.VodResponse;

import java.util.Date;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class VodService {

    private static VodService instance = null;
    /**
     * Shared across all syncVods calls; reset to 0 on success and after giving up.
     */
    private int retryCount = 0;

    private VodService() {
    }

    public static synchronized VodService getInstance() {
        if (instance == null) {
            instance = new VodService();
        }
        return instance;
    }

    public void syncVods(final Context context, final Date lastSync) {
        Timber.v("syncVods start");
        SyncHolderService.getInstance(context).setVodSyncRunning(true);

        ViGoApi.getInstance().getVods(new NetworkCallback<VodResponse>() {
            @Override
            public void onSuccessResponse(Response<VodResponse> response) {
                // A success resets the count, so a later failure again gets five retries.
                retryCount = 0;
                vodsResponseInThread(context, response.body().getList(), lastSync);
            }

            @Override
            public void onFailureResponse(Response<VodResponse> response) {
                SyncHolderService.getInstance(context).setVodSyncRunning(false);
                // Worked trace: the count goes 0 to 4 over the retries, so the first call plus
                // five retries makes six attempts. On the sixth failure the count is 5, so the
                // broadcast is sent and the count returns to 0.
                if (retryCount < 5) {
                    // new Handler() binds to the current thread's Looper, so this callback must
                    // run on a thread that has one.
                    new Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    syncVods(context, lastSync);
                                }
                            }, 3000);
                    retryCount++;
                } else {
                    Intent i = new Intent("ActiveDeviceReadyActivity.ACTION_REFRESH_BUTTON");
                    // The message carries the HTTP status, for example "VOD: Server is returning
                    // 503 error code".
                    i.putExtra("message", "VOD: Server is returning " + response.code() + " error code");
                    MainApplication.getContext().sendBroadcast(i);
                    retryCount = 0;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Timber.e(t, "[GET-Vod]onFailure");
                SyncHolderService.getInstance(context).setVodSyncRunning(false);
                // Same retry budget as the HTTP-error path, because both paths share retryCount.
                if (retryCount < 5) {
                    new Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    syncVods(context, lastSync);
                                }
                            }, 3000);
                    retryCount++;
                } else {
                    Intent i = new Intent("ActiveDeviceReadyActivity.ACTION_REFRESH_BUTTON");
                    i.putExtra("message", "Server not responding to VOD request. Retry?");
                    MainApplication.getContext().sendBroadcast(i);
                    retryCount = 0;
                }
            }
        });
        Timber.v("syncVods end");
    }

    /**
     * Parsing and saving run on a new minimum-priority thread, so the callback that delivered the
     * response returns at once.
     */
    private void vodsResponseInThread(final Context context, final List<Vod> response, final Date lastSync) {
        Timber.v("vodsResponseInThread start");
        final Runnable parseRunnable = new Runnable() {
            @Override
            public void run() {
                Timber.v("vodsResponseInThread run started");
                Timber.w("VOD: %s", response);
                for (Vod vod : response) {
                    Timber.d("VOD RESPONSE: %s", vod.getName());
                    Timber.d("IS VOD ACTIVE: %s", vod.isActive());
                    Timber.d("VOD RESTRICTION: %s", vod.getContentRestriction().getOrder());
                }
                // The finally block clears the running flag even if saving throws. The last-update
                // date is recorded only after the save succeeds.
                try {
                    VodUtils.getInstance().saveNewVodList(response);
                    SyncHolderService.getInstance(context).setVodLastUpdate(lastSync);
                } finally {
                    SyncHolderService.getInstance(context).setVodSyncRunning(false);
                }
                // Runs after the flag is cleared, so a new syncVods can start while reactivation
                // and the broadcast are still pending.
                VodUtils.getInstance().reactivateVods();

                // Tell the player to reload its VOD list
                Intent i = new Intent("VideoExoActivity.ACTION_RELOAD_VODS");
                MainApplication.getContext().sendBroadcast(i);

                Timber.v("vodsResponseInThread run finished");
            }
        };

        final Thread parseThread = new Thread(parseRunnable);
        parseThread.setPriority(Thread.MIN_PRIORITY);
        parseThread.setName("VodParseThread");
        parseThread.start();
        Timber.v("vodsResponseInThread end");
    }
}
