/*
 * Boots the app process. onCreate builds the dependency component and initializes the ViGo
 * libraries with the application context. It then starts crash reporting, the Cast manager, a
 * Picasso singleton whose HTTP client adds auth headers, a lifecycle observer, a font override and
 * an ANR watchdog. The static members then act as process-wide helpers that rely on the context
 * captured in onCreate, so none of them may run before it. deleteOldData and unPairComplete reach
 * screens only through broadcast intents and an activity launch, and SyncHolderService pauses or
 * resumes syncing.
 */
package cz.gardatro.vigo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.utils.CustomerUtils;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.libraries.cast.companionlibrary.cast.CastConfiguration;
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;
import com.google.android.libraries.cast.companionlibrary.cast.callbacks.VideoCastConsumerImpl;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import cz.gardatro.vigo.activities.ActiveDeviceInfoActivity;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.helpers.TypefaceUtil;
import cz.gardatro.vigo.injection.ApplicationComponent;
import cz.gardatro.vigo.injection.ApplicationModule;
import cz.gardatro.vigo.injection.DaggerApplicationComponent;
import cz.gardatro.vigo.observers.AppLifecycleListener;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.services.AuthService;
import cz.gardatro.vigo.services.HelperService;
import cz.gardatro.vigo.services.SyncHolderService;
import cz.gardatro.vigo.services.SyncService;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * <br>
 * This is main application.
 */

public class MainApplication extends MultiDexApplication {

    public static final double VOLUME_INCREMENT = 0.05;
    /**
     * Preload time in seconds.
     */
    public static final int PRELOAD_TIME_S = 20;
    /**
     * Application context stored in onCreate; it is null until then, and every static helper below
     * that goes through getContext or mContext depends on it being set.
     */
    private static Context mContext;
    private ApplicationComponent applicationComponent;
    /**
     * Shared last-click time for the whole process; reads and writes go through the synchronized
     * static methods, so both use the class lock and see the same Date reference.
     */
    private static Date lastClick = new Date();
    private static boolean deleteLock = false;

    /**
     * Initialize ViGo library and chromecast library.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        Timber.i("MainApplication start");
        applicationComponent = DaggerApplicationComponent.builder().applicationModule(new ApplicationModule
                (this)).build();

        // The assignment inside the argument sets mContext before the next line passes it to
        // ViGoUtils.init, so these two calls must keep this order.
        ViGoApi.init(mContext = getApplicationContext());
        ViGoUtils.init(mContext, 1003016L);
        // Crashlytics is set up here, ahead of the Picasso listener and the ANR watchdog, which
        // both log to it.
        initPackages();

        // Chromecast
        CastConfiguration castConfig = new CastConfiguration.Builder("CC1AD845")
                .enableAutoReconnect()
                .enableCaptionManagement()
                .enableDebug()
                .enableLockScreen()
                .enableNotification()
                .enableWifiReconnection()
                .setCastControllerImmersive(true)
                .setLaunchOptions(false, Locale.getDefault())
                .setNextPrevVisibilityPolicy(2)
                .addNotificationAction(5, false)
                .addNotificationAction(1, true)
                .addNotificationAction(4, true)
                .setForwardStep(10)
                .build();
        // After this call the Cast manager is a singleton; loadQueue reads it back with
        // VideoCastManager.getInstance, so it relies on onCreate having run.
        VideoCastManager.initialize(this, castConfig);

        picassoInit();

        // observe application lifecycle
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());

        // Font
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/Ubuntu-Regular.ttf");

        // Watches the main thread only; each detected stall is logged locally and sent to
        // Crashlytics as a non-fatal exception.
        new ANRWatchDog().setReportMainThreadOnly().setANRListener(new ANRWatchDog.ANRListener() {
            @Override
            public void onAppNotResponding(ANRError error) {
                Timber.e(error, "ANR happened");
                Crashlytics.logException(error);

            }
        }).start();
        logDeviceDensity();
        Timber.i("MainApplication end");
    }

    private void logDeviceDensity() {
        String density = ColorHelper.getDeviceDensity(this);
        float width = ColorHelper.getScreenWidthInDP(this);

        Timber.d("Device density: %s", density);
        Timber.d("Device width: %f dp", width);

        Crashlytics.log(density);
        Crashlytics.log(Float.toString(width));
    }

    private void picassoInit() {

        // Headers are built inside intercept, so each image request reads the auth token and
        // device hash current at that moment rather than values fixed at startup.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request newRequest  = request.newBuilder()
                        .addHeader("Authorization", "bearer " + AuthService.getInstance().getAuthToken())
                        .addHeader("X-Device-Hash", HelperService.getInstance().getUniqueID())
                        .build();
                return chain.proceed(newRequest);
            }
        }).build();
        Picasso.Builder picassoBuilder = new Picasso.Builder(getApplicationContext());

        // Every failed image load is logged with its URI and reported to Crashlytics.
        picassoBuilder.listener(new Picasso.Listener() {
            @Override
            public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                Timber.e(e, "onImageLoadFailed %s", uri);
                Crashlytics.logException(e);
            }
        });
        picassoBuilder.downloader(new OkHttp3Downloader(client));
        // Installs this configured instance for all later Picasso calls; Picasso accepts a
        // singleton only once per process, so picassoInit must run just once.
        Picasso.setSingletonInstance(picassoBuilder.build());
    }

    public static Context getContext() {
        return mContext;
    }

    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }

    public static RealmConfiguration getVigoDataConfig() {
        return ViGoUtils.getVigoData();
    }

    public static RealmConfiguration getUserDataConfig() {
        return ViGoUtils.getUserData();
    }

    public static RealmConfiguration getGssConfig() { return ViGoUtils.getGssData(); }

    /**
     * Both sleep and wake-up go through the SyncHolderService instance for mContext and are
     * synchronized on the class, so the two toggles cannot interleave.
     */
    public static synchronized void sleepSyncService() {
        SyncHolderService.getInstance(mContext).setSleepSync(true);
    }

    public static synchronized void wakeUpSyncService() {
        SyncHolderService.getInstance(mContext).setSleepSync(false);
    }

    /**
     * Loads queueItems into the connected Cast receiver, starting at startIndex. A one-shot
     * consumer is registered before queueLoad so the result callback cannot be missed. When
     * operation 1 reports status 0, the consumer clears the active track ids. For operation 1 it
     * unregisters itself whatever the status. If queueLoad throws, the consumer is removed before
     * the exception is rethrown, so it does not stay registered.
     */
    public void loadQueue(MediaQueueItem[] queueItems, int startIndex) throws
            TransientNetworkDisconnectionException, NoConnectionException {
        final VideoCastManager vcm = VideoCastManager.getInstance();
        final VideoCastConsumerImpl consumer = new VideoCastConsumerImpl() {
            @Override
            public void onMediaQueueOperationResult(int operationId, int status) {

                if (operationId == 1) {
                    if (status == 0) {
                        vcm.setActiveTrackIds(new long[0]);
                    }

                    vcm.removeVideoCastConsumer(this);
                }
            }
        };
        vcm.addVideoCastConsumer(consumer);
        try {
            vcm.queueLoad(queueItems, startIndex, 0, null);
        } catch (TransientNetworkDisconnectionException | NoConnectionException e) {
            vcm.removeVideoCastConsumer(consumer);
            throw e;
        }
    }

    public static synchronized void blockClicks(Date date) {
        lastClick = date;
    }

    public static synchronized Date getLastClick() {
        return lastClick;
    }

    private void initPackages() {
        Fabric.with(this, new Crashlytics.Builder().core(
                new CrashlyticsCore.Builder().disabled(false).build()).build());
    }

    /**
     * Removes Program rows in the ViGo data Realm whose timeFrom is on or before a cutoff, then
     * broadcasts SplashActivity.ACTION_DELETE_OLD_COMPLETE. The broadcast is sent on every path.
     * When getEpgDayFrom is zero or less it goes out at once on the calling thread. Otherwise it
     * comes from the finally block of the background task, even if the delete fails.
     */
    public static void deleteOldData() {
        final int daysBehind = CustomerUtils.getInstance().getEpgDayFrom();
        if (daysBehind > 0) {
            // keep two extra days beyond the EPG range
            final int daysBehindFinal = daysBehind + 2;

            Runnable deleteTask = new Runnable() {
                @Override
                public void run() {
                    Timber.d("deleteOldData start");
                    Realm myRealm = null;
                    try {
                        // The Realm is opened on the worker thread itself because Realm instances
                        // are tied to the thread that opened them; the finally block closes it.
                        myRealm = Realm.getInstance(getVigoDataConfig());

                        Calendar c = Calendar.getInstance();
                        // The cutoff is now minus daysBehindFinal days and keeps the time of day.
                        // For example, getEpgDayFrom 7 gives 9, so at noon every program starting
                        // at or before noon nine days earlier is deleted in a single transaction.
                        c.add(Calendar.DAY_OF_YEAR, -daysBehindFinal);
                        final Date olderThanFewDays = c.getTime();
                        Timber.d("Two months ago? %s", olderThanFewDays.toString());
                        myRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.where(Program.class)
                                        .lessThanOrEqualTo("timeFrom", olderThanFewDays)
                                        .findAll()
                                        .deleteAllFromRealm();
                                Timber.d("Delete complete");
                            }
                        });
                    } catch (Exception e) {
                        Timber.e(e, "Exception during removing old data");
                        Crashlytics.logException(e);
                    } finally {
                        if (myRealm != null) {
                            myRealm.close();
                        }
                        Intent broadcastIntent = new Intent("SplashActivity.ACTION_DELETE_OLD_COMPLETE");
                        getContext().sendBroadcast(broadcastIntent);
                    }
                    Timber.d("deleteOldData end");
                }
            };
            // Each call builds its own single-thread executor, so the delete runs off the caller's
            // thread.
            Executors.newSingleThreadExecutor().execute(deleteTask);
        } else {
            Intent broadcastIntent = new Intent("SplashActivity.ACTION_DELETE_OLD_COMPLETE");
            getContext().sendBroadcast(broadcastIntent);
        }
    }

    /**
     * Tears down the paired state in order. It opens ActiveDeviceInfoActivity with deleteRealm
     * set, which makes that screen wipe local data. It tells the profile and video screens to
     * close, pauses and resets sync, drops the ViGo auth token and stops SyncService. The activity
     * is started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is added.
     */
    public static void unPairComplete() {
        Intent intent = new Intent(getContext(), ActiveDeviceInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("deleteRealm", true);
        getContext().startActivity(intent);

        Intent broadIntent = new Intent("ProfilesActivity.ACTION_CLOSE");
        getContext().sendBroadcast(broadIntent);
        Intent broadVideo = new Intent("VideoExoActivity.ACTION_CLOSE");
        getContext().sendBroadcast(broadVideo);
        // Sync is set to sleep before resetAllSync and the token reset, and the service is stopped
        // only after both.
        MainApplication.sleepSyncService();
        SyncHolderService.getInstance(MainApplication.getContext()).resetAllSync();
        Timber.d("delete token from ViGo library");
        ViGoApi.resetAuthToken();
        Intent intentStopSyncService = new Intent(MainApplication.getContext(), SyncService.class);
        getContext().stopService(intentStopSyncService);
    }


}
