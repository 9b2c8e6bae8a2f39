/*
 * Fetches the channel list from the API and, on a background thread, stores it, reactivates
 * parental control, prefetches each channel's logo and announces the result through broadcasts.
 * syncChannel raises the channel-sync flag in SyncHolderService before the request. A failed
 * request clears the flag and, three seconds later, raises it again and calls syncChannel anew,
 * with no count limiting these retries. A successful body goes to channelResponseInThread, whose
 * worker clears the flag and records the caller's lastSync as the channel update time. When the
 * context is a SyncService, the worker ends by asking it for new EPG data.
 */
package cz.gardatro.vigo.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.utils.ParentalControlUtils;
import com.squareup.picasso.Picasso;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;
import cz.gardatro.vigo.sdk.interfaces.NetworkCallback;
import cz.gardatro.vigo.sdk.models.response.ChannelResponse;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import timber.log.Timber;

public class ChannelService extends BaseNetworkService {
    private static ChannelService instance;
    private Context context;

    private int retryCount = 0;
    private long handleStart;

    private ChannelService(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Synchronized lazy singleton: the context given on the first call is the one kept, and the
     * arguments of later calls are ignored.
     */
    public static synchronized ChannelService getInstance(Context context){
        if (instance == null) {
            instance = new ChannelService(context);
        }
        return instance;
    }

    /**
     * lastSync is not sent with the request; it is only carried through and stored as the channel
     * update time once the response has been processed.
     */
    public void syncChannel(final Context context, final Date lastSync) {
        Timber.v("syncChannel start");

        SyncHolderService.getInstance(context).setChannelSyncRunning(true);

        ViGoApi.getInstance().getChannels(new NetworkCallback<ChannelResponse>() {
            @Override
            public void onSuccessResponse(Response<ChannelResponse> response) {
                channelResponseInThread(context, response.body(), lastSync);
            }

            @Override
            public void onFailureResponse(Response<ChannelResponse> response) {
                // The flag stays down for the three-second wait, so during that gap
                // SyncHolderService reports no channel sync running.
                SyncHolderService.getInstance(context).setChannelSyncRunning(false);

                // run this task after 3 seconds
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SyncHolderService.getInstance(context).setChannelSyncRunning(true);
                        syncChannel(context, lastSync);
                    }
                }, 3000 );
            }

            @Override
            public void onFailure(Throwable t) {
                Timber.e(t, "GET channels onFailure");
                SyncHolderService.getInstance(context).setChannelSyncRunning(false);

                // run this task after 3 seconds
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SyncHolderService.getInstance(context).setChannelSyncRunning(true);
                        syncChannel(context, lastSync);
                    }
                }, 3000 );
            }
        });

        Timber.v("syncChannel end");
    }

    /**
     * Starts a new minimum-priority thread named ChannelParseThread and returns at once, so the
     * callback's thread is not held while channels are saved and logos requested.
     */
    private void channelResponseInThread(final Context context, final ChannelResponse response, final Date lastSync) {
        Timber.v("channelResponseInThread start");

        Runnable run = new Runnable() {
            @Override
            public void run() {
                Timber.v("channelResponseInThread run started");

                Timber.i("channel/active: %s", response);

                handleStart = System.nanoTime();

                for (Channel c : response.getList()) {
                    Timber.d("CHANNEL NAME: %s", c.getName());
                    Timber.d("CHANNEL NAME: %s", c.getUuid());
                }

                // channelUtils is inherited from BaseNetworkService; saving comes before parental
                // control is reactivated and before any broadcast tells listeners to reload.
                channelUtils.saveNewChannels(response.getList());

                ParentalControlUtils pcu = ParentalControlUtils.getInstance();
                pcu.reactivateChannels(context);

                for (Channel c : response.getList()) {
                    try {
                        // The active stream server is looked up for each channel; when it is not
                        // initialized, that channel's logo is skipped with a logged error and the
                        // loop goes on, so the sync still completes.
                        String streamServer = ViGoApi.getActiveStreamServer().getApiUrl();
                        String urlCh = MainApplication.getContext().getString(R.string.channel_cover_endpoint,
                                streamServer, c.getUuid());
                        Timber.d("getLogoUrl %s", urlCh);
                        // fetch() only downloads the image into Picasso's cache, with no target
                        // view.
                        Picasso.get().load(urlCh).fetch();
                    } catch (StreamServerNotInitializedException e) {
                        Timber.e(e, "No stream server available");
                    }
                }

                // status is always true here; this method is the only caller shown.
                sendSyncBroadcast(context, true);

                // The flag is cleared and the update time stored before the reload and check
                // broadcasts go out.
                SyncHolderService.getInstance(context).setChannelSyncRunning(false);
                SyncHolderService.getInstance(context).setChannelsLastUpdate(lastSync);

                Intent intentChannelListReload = new Intent("VideoExoActivity.ACTION_RELOAD_CHANNELS");
                context.sendBroadcast(intentChannelListReload);

                Intent intentChannelCheck = new Intent("VideoExoActivity.ACTION_CHECK_CHANNEL");
                context.sendBroadcast(intentChannelCheck);

                // Only a SyncService context continues into the EPG fetch; any other context ends
                // the chain here.
                if (context instanceof SyncService) {
                    ((SyncService) context).getNewEPGData();
                }
                Timber.i("Thread duration was %d ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - handleStart));

                Timber.v("channelResponseInThread run finished");
            }
        };
        Thread thread = new Thread(run);
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.setName("ChannelParseThread");
        thread.start();

        Timber.v("channelResponseInThread end");
    }

    private void sendSyncBroadcast(Context context, boolean status) {
        Intent intent = new Intent("ActiveDeviceReadyActivity.ACTION_PERCENT_STATUS_SYNC");
        intent.putExtra("type", "ACTION_SYNC_TYPE_CHANNEL");
        intent.putExtra("status", status);
        MainApplication.getContext().sendBroadcast(intent);
    }

}
