/*
 * Runs at launch as a full-screen splash screen that prepares local data and then decides which
 * screen the app opens next. onCreate sets up the window, registers DeleteCompleteReceiver for the
 * old-data-deletion action and applies the main background after the first layout. onPostCreate
 * then checks the stored version, starts old-data deletion, rebuilds reminders and initialises
 * download status and user data. No screen change happens until a broadcast with that action
 * arrives. The receiver then picks the next activity from the critical-sync flag, the stored auth
 * key, mAppUpdated and the active profile.
 */
package cz.gardatro.vigo.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.utils.DisplayUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomRelativeLayout;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.helpers.PreferencesHelper;
import cz.gardatro.vigo.helpers.RealmUtility;
import cz.gardatro.vigo.services.AuthService;
import cz.gardatro.vigo.services.SyncService;

import timber.log.Timber;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.splash_layout)
    CustomRelativeLayout topLayout;
    /**
     * Singleton fetched in onCreate; only the receiver reads it, to look up the active profile in
     * mRealm.
     */
    private AuthService authService = null;
    /**
     * Stays false unless checkVersion finds a stored version different from the constant. The
     * receiver reads it both to force a full re-sync and as the SHOW_UPDATE_DIALOG extra.
     */
    private boolean mAppUpdated;

    /**
     * Reference to receiver for the completed deletion of old data.
     */
    private DeleteCompleteReceiver receiver;
    private int ALL_PERMISSION = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.v("onCreate start");
        Timber.d("Before realm init");
        Timber.d("After realm init");
        /* Set when the version check detects an update */
        mAppUpdated = false;

        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DisplayUtils.getInstance().hideUI(getWindow());

        authService = AuthService.getInstance();

        /* Listen for the completed deletion of old data */
        IntentFilter filter = new IntentFilter("SplashActivity.ACTION_DELETE_OLD_COMPLETE");
        receiver = new DeleteCompleteReceiver();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        // Registering here, before onPostCreate calls MainApplication.deleteOldData, means the
        // receiver is already listening when that work starts.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        topLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the background change run for the first layout
                // pass only, not on every later layout.
                topLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                ColorHelper.changeMainBackgroundView(SplashActivity.this, mRealm, topLayout);
            }
        });
        Timber.v("onCreate end");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // checkVersion must run before deleteOldData: it may wipe local content and set
        // mAppUpdated, which the receiver reads when the deletion completes.
        checkVersion();
        /* Remove old data */
        MainApplication.deleteOldData();
        reminderUtils.rebuildReminders(mContext);

        RealmUtility.initChannelDownloadStatus();
        PreferencesHelper.initUserData();
    }

    /**
     * Compares against the constant 103002 before overwriting it, so the mismatch branch runs only
     * on the first launch after the stored value differs. For example, a stored 103001 calls
     * onAppUpdated, then both stores get 103002 and the next launch logs Not updated.
     */
    private void checkVersion() {
        /* Compare app version saved in preferences and saved in current app */
        if (PreferencesHelper.getSavedVersion(mContext) != 103002) {
            Timber.i("App was updated or first install");
            onAppUpdated();
        } else {
            Timber.i("Not updated");
        }
        /* Save the current app version number to the realm and SharedPreferences */
        PreferencesHelper.saveAppVersionToRealm(103002);
        PreferencesHelper.saveToPreferences(mContext, getResources().getString(R.string.preferences_saved_version),
                103002);
    }

    @Override
    protected void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; catching it lets destruction still reach super.onDestroy.
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Trying unregister already removed receiver");
        }
        super.onDestroy();
    }

    /**
     * Delete all local realm data
     */
    private void onAppUpdated() {
        RealmUtility.deleteLocalContent(this);
        // Set after the wipe so that, once deletion completes, the receiver forces a re-sync
        // whenever an auth key exists.
        mAppUpdated = true;
        Timber.d("mAppUpdated true");
    }

    /**
     * This receiver's onReceive is where the splash finally navigates, and each branch calls
     * finish so the splash leaves the back stack.
     */
    class DeleteCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("SplashActivity.ACTION_DELETE_OLD_COMPLETE".equals(intent.getAction())) {
                Timber.d("DELETE COMPLETE RECEIVED");
                Timber.d("isAppUpdated detected %b", mAppUpdated);
                // Both halves need a non-empty auth key, so this branch runs when critical sync is
                // missing or the app was updated, but only with a key. With no key, even an
                // updated app falls to the activation branch. Example: key present, mAppUpdated
                // true and critical sync fetched still comes here, with SHOW_UPDATE_DIALOG true.
                if ((!PreferencesHelper.fetchCriticalSyncFromRealm() &&
                        !TextUtils.isEmpty(PreferencesHelper.getAuthKey(SplashActivity.this))) ||
                        (mAppUpdated && !TextUtils.isEmpty(PreferencesHelper.getAuthKey(SplashActivity.this)))) {
                    /* Application was updated, or critical sync is missing.
                     * Force delete all local content and start account synchronisation on ActiveDeviceReadyActivity*/
                    Timber.d("Deleting localContent");
                    RealmUtility.deleteLocalContent(SplashActivity.this);
                    Timber.i("Going to re-sync. ActiveDeviceReadyActivity.class");
                    Intent activeDeviceIntent = new Intent(SplashActivity.this, ActiveDeviceReadyActivity.class);
                    activeDeviceIntent.putExtra("SHOW_UPDATE_DIALOG", mAppUpdated);
                    startActivity(activeDeviceIntent);
                    finish();
                } else {
                    if (TextUtils.isEmpty(PreferencesHelper.getAuthKey(SplashActivity.this))) {
                        /* Missing auth key. Lets do the activation on ActiveDeviceInfoActivity again. */
                        Timber.i("Missing token. Going to device activation. ActiveDeviceInfoActivity.class");
                        Intent infoIntent = new Intent(SplashActivity.this, ActiveDeviceInfoActivity.class);
                        infoIntent.putExtra("deleteRealm", true);
                        startActivity(infoIntent);
                        finish();
                    } else {
                        /* We have auth key saved locally */
                        /* Starting background sync service */
                        Intent service = new Intent(SplashActivity.this, SyncService.class);
                        // The sync service starts before the profile check, so it runs whether the
                        // user goes on to ProfilesActivity or VideoExoActivity.
                        startService(service);
                        if (authService.getActiveProfile(mRealm) == null) {
                            Timber.i("We have token and app wasn't updated, but we don't have active user. Going to profiles screen. ProfilesActivity.class");
                            /* No active profile. Lets choose the profile. */
                            Intent chooseProfileIntent = new Intent(SplashActivity.this, ProfilesActivity.class);
                            startActivity(chooseProfileIntent);
                            finish();
                        } else {
                            Timber.i("We have token and app wasn't updated and we must have active user. Going to menu. VideoExoActivity.class");
                            /* Ok, we have an active profile. Lets move to the menu. */
                            Intent goToMenuIntent = new Intent(SplashActivity.this, VideoExoActivity.class);
                            startActivity(goToMenuIntent);
                            finish();
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true below Android M, when context or permissions is null, or for an empty list.
     * Otherwise it checks in the given order and returns false at the first permission not
     * granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
