/*
 * Runs as a sticky Android service that drives background data sync on a dedicated worker thread.
 * A start first fetches the stream server list and retries every 20 s until that succeeds. It then
 * schedules two self-reposting loops on the shared mHandler: the non-EPG loop runs at once and
 * then every minute, and the EPG loop runs after 5 s and then every three hours. Each run asks the
 * server for its last-update record, stores it in Realm on first launch, and then lets
 * SyncHolderService decide which kinds of data to hand to their services. Every post goes through
 * mHandler, which exists only after onStartCommand has run.
 */
package cz.gardatro.vigo.services;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Process;

import com.dorrobex.vigoutils.model.DownloadDay;
import com.dorrobex.vigoutils.model.LastUpdate;
import com.dorrobex.vigoutils.utils.LastUpdateUtils;
import com.crashlytics.android.Crashlytics;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.interfaces.GssCallback;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;
import cz.gardatro.vigo.sdk.interfaces.NetworkCallback;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

public class SyncService extends Service {

    /**
     * Delay in milliseconds (20,000 = 20 s) that epgRetryPolicy waits before it runs syncEpg again
     * after a failure.
     */
    public static int EPG_RETRY_DELAY_DEFAULT = 20 * 1000;
    /**
     * Delay in milliseconds (20,000 = 20 s) between attempts to fetch the stream server list in
     * initSyncFunctionality.
     */
    private static int INIT_RETRY_DELAY_DEFAULT = 20 * 1000;
    /**
     * 1000 * 60 = 60,000 ms, one minute, the period between runs of the nonEpg loop.
     */
    private static final int DELAY_TIME_NON_EPG = 1000 * 60;
    /**
     * 1000 * 60 * 60 * 3 = 10,800,000 ms, three hours, the period between runs of the EPG loop;
     * the value fits easily in an int.
     */
    private static final int DELAY_TIME_EPG = 1000 * 60 * 60 * 3;

    /**
     * Created on the first onStartCommand and bound to the background worker thread's looper, so
     * the loops and the retries posted here run one at a time on that thread.
     */
    private Handler mHandler;
    /**
     * While true, forceEpgSyncOnce refuses to start a sync and returns false.
     */
    private boolean lock = false;

    /**
     * Every start command restarts sync from a clean state. The first call creates the worker
     * thread and handler. Later calls drop everything already queued, so initSyncFunctionality
     * does not schedule a second copy of each loop. START_STICKY asks the system to recreate the
     * service if it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (mHandler == null) {
            // THREAD_PRIORITY_BACKGROUND keeps the network and database work below UI priority.
            final HandlerThread ht = new HandlerThread("SyncService:WorkerThread", Process.THREAD_PRIORITY_BACKGROUND);
            ht.start();
            mHandler = new Handler(ht.getLooper());
        } else {
            // Without this, each extra start would add another nonEpg and EPG chain, and sync
            // would run twice as often or more.
            mHandler.removeCallbacksAndMessages(null);
        }

        initSyncFunctionality();
        return START_STICKY;
    }

    /**
     * Returns true only when the full EPG sync was handed to ProgramService. It returns false when
     * lock is set or SyncHolderService reports an EPG sync already running, so the caller can tell
     * whether the request was accepted. daysList is passed through unchanged.
     */
    public boolean forceEpgSyncOnce(ArrayList<DownloadDay> daysList) {
        if (!lock && !SyncHolderService.getInstance(this).isEpgSyncRunning()) {
            ProgramService.getInstance(this).forceFullEpgSyncWith1980(this, daysList);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The stream server list is fetched first because the other ViGoApi calls here throw
     * StreamServerNotInitializedException until it exists. Success starts both loops. An HTTP
     * error, a network failure or missing server setup all retry the whole method after
     * INIT_RETRY_DELAY_DEFAULT, with no limit on attempts.
     */
    private void initSyncFunctionality() {
        try {
            ViGoApi.getInstance().getStreamServers(new NetworkCallback<ResponseBody>() {
                @Override
                public void onSuccessResponse(Response<ResponseBody> response) {
                    Timber.i("onSuccessResponse: Stream server list downloaded and parsed");
                    // Removing each runnable before posting it keeps at most one pending copy of
                    // each loop, even if this success path is reached more than once. The EPG loop
                    // starts 5 s later and the non-EPG loop starts at once.
                    mHandler.removeCallbacks(mEpgRunnable);
                    mHandler.postDelayed(mEpgRunnable, 5000);
                    mHandler.removeCallbacks(nonEpg);
                    mHandler.post(nonEpg);
                }

                @Override
                public void onFailureResponse(Response<ResponseBody> response) {
                    Timber.d("onFailureResponse initSyncFunctionality");
                    mHandler.postDelayed(() -> initSyncFunctionality(), INIT_RETRY_DELAY_DEFAULT);
                }

                @Override
                public void onFailure(Throwable t) {
                    Timber.d("onFailure initSyncFunctionality");
                    mHandler.postDelayed(() -> initSyncFunctionality(), INIT_RETRY_DELAY_DEFAULT);
                }
            });
        } catch (StreamServerNotInitializedException e) {
            // This path also records a non-fatal report in Crashlytics, then retries the same way
            // as the network failure paths.
            Crashlytics.logException(new Exception("Missing StreamServer while initializing stream servers for sync"));
            mHandler.postDelayed(() -> initSyncFunctionality(), INIT_RETRY_DELAY_DEFAULT);
        }
    }

    /**
     * Returns null, so the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Requires that onStartCommand has run, because mHandler is created only there.
     */
    @Override
    public void onDestroy() {
        Timber.i("Sync service is being destroyed");
        // Cancels both loops and any pending retries, then ends the worker thread. Callbacks that
        // arrive afterwards find the looper quit, so their posts are dropped.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.getLooper().quit();
        super.onDestroy();
    }

    /**
     * Starts an EPG sync on demand unless SyncHolderService reports one already running. Unlike
     * mEpgRunnable, it does not check the sleep flag or the auth token.
     */
    protected void getNewEPGData() {
        if (!SyncHolderService.getInstance(SyncService.this).isEpgSyncRunning()) {
            syncEpg();
        }
    }

    /**
     * Non-EPG loop. Each run syncs only when sync is not asleep and an auth token exists, then
     * posts itself again. A skipped cycle therefore keeps the one-minute cadence, and the loop
     * ends only when the handler's queue is cleared.
     */
    final Runnable nonEpg = new Runnable() {
        @Override
        public void run() {
            if (!SyncHolderService.getInstance(SyncService.this).getSleepSync()) {
                if (AuthService.getInstance().getAuthToken() != null) {
                    Timber.i("-----------------------");
                    Timber.tag("NETWORK").i("Starting non epg sync");
                    syncData();
                }
            }
            // Reposting comes after the checks and is not conditional, so a logged-out or sleeping
            // state pauses the work but not the loop.
            mHandler.postDelayed(this, DELAY_TIME_NON_EPG);
        }
    };

    /**
     * EPG loop with the same sleep and auth-token gate as nonEpg, repeating every three hours. The
     * failure retries in syncEpg run beside this loop and do not replace it.
     */
    final Runnable mEpgRunnable = new Runnable() {
        @Override
        public void run() {
            if (!SyncHolderService.getInstance(SyncService.this).getSleepSync()) {
                if (AuthService.getInstance().getAuthToken() != null) {
                    Timber.i("***************************");
                    Timber.tag("NETWORK").i("Sync data now");
                    syncEpg();
                }
            }
            mHandler.postDelayed(this, DELAY_TIME_EPG);
        }
    };

    /**
     * Fetches the server's last-update record. On first launch it stores the record and resets
     * SyncHolderService state, then asks ProgramService for EPG changes since the programs'
     * last-update time. An HTTP or network failure schedules a retry through epgRetryPolicy.
     * Missing stream servers trigger a refresh of the server list, and every outcome of that
     * refresh schedules the same retry.
     */
    protected void syncEpg() {
        try {
            Timber.d("syncEPGDataRetrofit start");
            ViGoApi.getInstance().getLastUpdate(new NetworkCallback<LastUpdate>() {
                @Override
                public void onSuccessResponse(Response<LastUpdate> response) {
                    final SyncHolderService holderService = SyncHolderService.getInstance(SyncService.this);
                    // Prepare Realm
                    Realm vigoRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
                    try {
                        final LastUpdate newLastUpdate = response.body();
                        // An empty body only logs and schedules no retry; the next EPG loop run
                        // tries again.
                        if (newLastUpdate == null) {
                            Timber.e("syncEPGDataRetrofit: Empty response for MW().getLastUpdate");
                            return;
                        }
                        // The presence of any stored LastUpdate row means an earlier launch
                        // already seeded the database.
                        LastUpdate lastUpdate = vigoRealm.where(LastUpdate.class).findFirst();
                        if (lastUpdate == null) { // means it is FIRST TIME LAUNCH
                            Timber.d("syncEPGDataRetrofit: Inside first time last update");
                            vigoRealm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // copyToRealmOrUpdate inserts the record, or replaces an
                                    // existing one that has the same primary key.
                                    realm.copyToRealmOrUpdate(newLastUpdate); // first time data
                                }
                            });
                            // Runs only on the first-launch path, after the record has been
                            // committed.
                            holderService.resetAllSync();
                        } else {
                            Timber.d("syncEPGDataRetrofit: We've got data already");
                        }

                        // The running check is repeated after the network round trip, so a sync
                        // started meanwhile through forceEpgSyncOnce or getNewEPGData is not
                        // started a second time.
                        if (!holderService.isEpgSyncRunning()) {
                            ProgramService.getInstance(SyncService.this).getEpgChanges(SyncService.this, holderService.getProgramsLastUpdate());
                        }
                    } finally {
                        vigoRealm.close();
                    }
                }

                @Override
                public void onFailureResponse(Response<LastUpdate> response) {
                    Timber.d("syncEpg onFailure");
                    epgRetryPolicy();
                }

                @Override
                public void onFailure(Throwable t) {
                    Timber.e(t, "EPG sync failed");
                    epgRetryPolicy();
                }
            });
        } catch (StreamServerNotInitializedException e) {
            Timber.e(e, "Stream server not initialized");
            // The server list is refreshed, and whatever its result, the EPG sync itself is
            // retried later through epgRetryPolicy.
            ViGoApi.getInstance().getStreamServers(new NetworkCallback<ResponseBody>() {
                @Override
                public void onSuccessResponse(Response<ResponseBody> response) {
                    Timber.i("onSuccessResponse: Stream server list refreshed");
                    epgRetryPolicy();
                }

                @Override
                public void onFailureResponse(Response<ResponseBody> response) {
                    Timber.e("Stream server cannot be initialized");
                    epgRetryPolicy();
                }

                @Override
                public void onFailure(Throwable t) {
                    Timber.e(t, "[onFailure]Stream server cannot be initialized");
                    epgRetryPolicy();
                }
            });
        }
        // Logged as soon as the request is issued; the real work happens later in the callbacks.
        Timber.v("syncEpg end");
    }

    /**
     * Posts one delayed retry of syncEpg after EPG_RETRY_DELAY_DEFAULT (20 s), skipped if sync is
     * asleep at that moment. There is no cap, because each failed retry calls this again. During a
     * lasting outage it retries every 20 s until a request succeeds, sleep is set or the handler
     * is cleared.
     */
    private void epgRetryPolicy() {
        mHandler.postDelayed(() -> {
            if (!SyncHolderService.getInstance(SyncService.this).getSleepSync()) {
                syncEpg();
            }
        }, EPG_RETRY_DELAY_DEFAULT);
    }

    /**
     * Fetches the last-update record and, for users, customer, channels, recordings and VODs,
     * starts that kind's sync only when the matching SyncHolderService make*Sync call accepts the
     * new timestamp. It then asks GssService about four stored categories and, for each, either
     * downloads from the server, uploads local data or does nothing. The failure callbacks only
     * log, and the next minute's nonEpg run is the retry.
     */
    private void syncData() {
        try {
            Timber.v("syncNonEPGDataRetrofit start");
            ViGoApi.getInstance().getLastUpdate(new NetworkCallback<LastUpdate>() {
                @Override
                public void onSuccessResponse(Response<LastUpdate> response) {
                    SyncHolderService holderService = SyncHolderService.getInstance(SyncService.this);
                    // Prepare Realm
                    Realm vigoRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
                    try {
                        final LastUpdate newLastUpdate = response.body();
                        if (newLastUpdate == null) {
                            Timber.e("syncNonEPGRetrofit: Empty response for MW().getLastUpdate");
                            return;
                        }
                        Timber.tag("TIMESHIFT").d("New channel last update %s", newLastUpdate.getChannelsLastUpdate());
                        // Unlike syncEpg, this reads the stored record through LastUpdateUtils; a
                        // null result is treated the same way, as a first launch.
                        LastUpdate lastUpdate = LastUpdateUtils.getInstance().getLastUpdate(vigoRealm);
                        if (lastUpdate == null) { // means it is FIRST TIME LAUNCH
                            Timber.d("syncNonEPGRetrofit: Inside first time last update");
                            vigoRealm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealmOrUpdate(newLastUpdate); // first time data
                                }
                            });
                            holderService.resetAllSync();
                        } else {
                            Timber.d("syncNonEPGRetrofit: We've got data already");
                            Timber.tag("TIMESHIFT").d("Original channel last update %s", lastUpdate.getChannelsLastUpdate());
                        }

                        //<editor-fold desc="USERS">
                        if (holderService.makeUserSync(newLastUpdate.getUsersLastUpdate())) {
                            // Make user sync
                            AuthService.getInstance().syncProfile(SyncService.this,
                                    newLastUpdate.getUsersLastUpdate());
                        }
                        //</editor-fold>

                        if (holderService.makeCustomerSync(newLastUpdate.getCustomerLastUpdate())) {
                            // Passes the server's customer timestamp along so AuthService can
                            // record what it synced against.
                            AuthService.getInstance().syncCustomer(SyncService.this,
                                    newLastUpdate.getCustomerLastUpdate());
                        }
                        //<editor-fold desc="CHANNELS">
                        if (holderService.makeChannelSync(newLastUpdate.getChannelsLastUpdate())) {
                            // Make channel sync
                            Timber.tag("TIMESHIFT").d("Starting channel data sync");
                            // Channel sync is dispatched only when makeChannelSync accepts the new
                            // channel timestamp, which is logged under the TIMESHIFT tag together
                            // with the stored one.
                            ChannelService.getInstance(SyncService.this)
                                    .syncChannel(SyncService.this,
                                            newLastUpdate.getChannelsLastUpdate());
                        }
                        //</editor-fold>

                        //<editor-fold desc="RECORDINGS">
                        if (holderService.makeRecordingSync(newLastUpdate.getRecordingsLastUpdate())) {
                            // The recording sync receives the new recordings timestamp and a null
                            // third argument.
                            RecordingService.getInstance().syncRecording(SyncService.this,
                                    newLastUpdate.getRecordingsLastUpdate(), null);
                        }
                        //</editor-fold>

                        //<editor-fold desc="VODs">
                        if (holderService.makeVodSync(newLastUpdate.getVodLastUpdate())) {
                            // Make VOds sync
                            VodService.getInstance().syncVods(MainApplication.getContext(),
                                    newLastUpdate.getVodLastUpdate());
                        }
                        //</editor-fold>

                        //<editor-fold desc="REMINDERS">
                        GssService.getInstance().getGssChanges(
                                MainApplication.getContext().getString(R.string.gss_reminder_type),
                                MainApplication.getContext().getString(R.string.reminder_version),
                                new GssCallback() {
                                    // Reminder category, with a pattern the other three GSS blocks
                                    // repeat. If the server date equals the stored one, nothing
                                    // happens. If makeReminderSync accepts the date, reminders are
                                    // downloaded. Otherwise local reminders are uploaded with a
                                    // patch request.
                                    @Override
                                    public void success(Date lastDate) {
                                        Timber.i("GssService reminder onSuccess");
                                        if (SyncHolderService.getInstance(SyncService.this)
                                                .isReminderSyncRunning()) {
                                            Timber.w("Reminder sync already running, do nothing");
                                        }
                                        if (SyncHolderService.getInstance(SyncService.this)
                                                .isRemainderLastDateSame(lastDate)) {
                                            Timber.v("Reminder: Last sync and new sync are same.");
                                            // This return leaves only this callback; the other GSS
                                            // requests are already issued.
                                            return;
                                        } else if (SyncHolderService.getInstance(SyncService.this)
                                                .makeReminderSync(lastDate)) {
                                            // Need to update Reminder from server.
                                            Timber.v("Ask for new reminders");
                                            // lastDate is passed to the download; the channel
                                            // ordering, parental control and favorites downloads
                                            // take no date.
                                            ReminderService.getInstance()
                                                    .getRemindersRetrofit(SyncService.this,
                                                            lastDate);
                                        } else {
                                            Timber.v("Send new reminders to pss");
                                            ReminderService.getInstance().patchRemindersRetrofit(SyncService.this);
                                        }
                                    }
                                });
                        //</editor-fold>

                        //<editor-fold desc="CHANNEL ORDERING">
                        GssService.getInstance().getGssChanges(
                                MainApplication.getContext().getString(R.string.gss_channel_order_type),
                                MainApplication.getContext().getString(R.string.channel_ordering_version),
                                new GssCallback() {
                                    // Channel ordering follows the reminder pattern, with
                                    // isChannelOrderDateSame and makeChannelOrderingSync.
                                    @Override
                                    public void success(Date lastDate) {
                                        Timber.v("GssService channel order onSuccess");
                                        if (SyncHolderService.getInstance(SyncService.this)
                                                .isChannelOrderSyncRunning()) {
                                            Timber.w("ChannelOrder sync already running, do nothing");
                                        }
                                        if (SyncHolderService.getInstance(SyncService.this)
                                                .isChannelOrderDateSame(lastDate)) {
                                            Timber.v("ChannelOrder: Last sync and new sync are same.");
                                            return;
                                        } else if (SyncHolderService.getInstance(SyncService.this)
                                                .makeChannelOrderingSync(lastDate)) {
                                            // Need to update ChannelOrder from server.
                                            Timber.v("Ask for new ChannelOrder");
                                            ChannelOrderingService.getInstance()
                                                    .getChannelOrderingRetrofit(SyncService.this);
                                        } else {
                                            Timber.v("Send new ChannelOrder to pss");
                                            // The upload gets the application context, while the
                                            // download above gets the service.
                                            ChannelOrderingService.getInstance().patchChannelOrderRetrofit(MainApplication.getContext());
                                        }
                                    }
                                });
                        //</editor-fold>

                        //<editor-fold desc="PARENTAL CONTROL">
                        GssService.getInstance().getGssChanges(
                                MainApplication.getContext().getString(R.string.gss_parental_control_type),
                                MainApplication.getContext().getString(R.string.parental_control_version),
                                new GssCallback() {
                                    // Parental control follows the reminder pattern, with
                                    // isParentalControlDateSame and makeParentalControlSync.
                                    @Override
                                    public void success(Date lastDate) {
                                        Timber.v("GssService parental onSuccess");
                                        if (SyncHolderService.getInstance(SyncService.this)
                                                .isParentalControlSyncRunning()) {
                                            Timber.w("Parental sync already running, do nothing");
                                        }
                                        if (SyncHolderService.getInstance(SyncService.this)
                                                .isParentalControlDateSame(lastDate)) {
                                            Timber.v("Parental: Last sync and new sync are same.");
                                            return;
                                        } else if (SyncHolderService.getInstance(SyncService.this)
                                                .makeParentalControlSync(lastDate)) {
                                            // Need to update Parental from server.
                                            Timber.v("Ask for new parental");
                                            ParentalControlService.getInstance()
                                                    .getParentalControlRetrofit(SyncService.this);
                                        } else {
                                            Timber.v("Send new parental to pss");
                                            ParentalControlService.getInstance().patchParentalControlRetrofit(SyncService.this);
                                        }
                                    }
                                });
                        //</editor-fold>

                        //<editor-fold desc="FAVORITES">
                        GssService.getInstance().getGssChanges(
                                MainApplication.getContext().getString(R.string.gss_favorites_type),
                                MainApplication.getContext().getString(R.string.favorites_version),
                                new GssCallback() {
                                    // Favorites follows the reminder pattern, with
                                    // isFavoritesDateSame and makeFavoritesSync.
                                    @Override
                                    public void success(Date lastDate) {
                                        Timber.v("GssService favorites onSuccess");

                                        if (SyncHolderService.getInstance(SyncService.this)
                                                .isFavoritesSyncRunning()) {
                                            Timber.w("Favorites sync already running, do nothing");
                                        }
                                        if (SyncHolderService.getInstance(SyncService.this)
                                                .isFavoritesDateSame(lastDate)) {
                                            Timber.d("Favorites: Last sync and new sync are same.");
                                            return;
                                        } else if (SyncHolderService.getInstance(SyncService.this)
                                                .makeFavoritesSync(lastDate)) {
                                            // Need to update Favorites from server.
                                            Timber.d("Ask for new favorites");
                                            FavoritesService.getInstance()
                                                    .getFavoritesRetrofit(SyncService.this);
                                        } else {
                                            Timber.d("Send new favorites to pss");
                                            FavoritesService.getInstance().patchFavoritesRetrofit(SyncService.this);
                                        }
                                    }
                                });
                        //</editor-fold>

                    } finally {
                        // Closing here does not touch the dispatched syncs or the GSS callbacks,
                        // since none of them use this Realm instance.
                        vigoRealm.close();
                    }
                }

                @Override
                public void onFailureResponse(Response<LastUpdate> response) {
                    // Only logged; the next nonEpg run, one minute later, is the retry.
                    Timber.e("Non-EPG data onFailureResponse");
                }

                @Override
                public void onFailure(Throwable t) {
                    Timber.e(t, "Non-EPG data failed");
                }
            });
        } catch (StreamServerNotInitializedException e) {
            Timber.e(e, "Stream server not initialized");
            // Requests a server list refresh with no callback; the sync itself waits for the next
            // nonEpg run.
            ViGoApi.getInstance().getStreamServers(null);
        }
        Timber.v("syncNonEPGRetrofit end");
    }

    /**
     * Scans ActivityManager.getRunningServices for an entry whose class name equals this class's
     * fully qualified name. The Integer.MAX_VALUE limit keeps the list from being cut short. On
     * newer Android versions that call lists only the caller's own services, which still include
     * this one. Returns false when ActivityManager is unavailable or no entry matches.
     */
    public static boolean isSyncServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningServiceInfo> serviceList = manager.getRunningServices(Integer.MAX_VALUE);
            // An empty list returns early; the loop below would also give false.
            if (serviceList.isEmpty()) {
                Timber.w("Service list is empty");
                return false;
            }
            Timber.d("Service list size: %d", serviceList.size());
            Timber.d("%s", SyncService.class.getName());
            for (int i = 0; i < serviceList.size(); i++) {
                ComponentName service = serviceList.get(i).service;
                Timber.d("NameOfTested service %s", service.getClassName());
                if (service.getClassName().equals(SyncService.class.getName())) {
                    Timber.i("Sync service is running");
                    return true;
                }
            }
        } else {
            Timber.w("ActivityManager not found");
        }
        return false;
    }
}
