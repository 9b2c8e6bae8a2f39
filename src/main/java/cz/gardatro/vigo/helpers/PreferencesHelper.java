/*
 * Reads and writes app settings in two stores: Android SharedPreferences, in a file named by a
 * string resource, and a single RealmPreferences row plus a single UserData row in the user-data
 * Realm. initPreferences and initUserData create those rows with fixed primary keys when they are
 * absent. Every save*ToRealm method only updates an existing RealmPreferences row, so without the
 * init call first the write is dropped (the critical-sync one logs an error). Each Realm method
 * opens its own instance and closes it in a finally block, so callers hold no Realm. Auth token
 * and MW URL reads go through ViGoApi rather than either store.
 */
package cz.gardatro.vigo.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dorrobex.vigoutils.model.RealmPreferences;
import com.dorrobex.vigoutils.model.UserData;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.clients.MWClient;
import cz.gardatro.vigo.sdk.utils.DbHelper;

import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

@SuppressWarnings("squid:S1192") // allow to own preferences string literals
public class PreferencesHelper extends BaseHelper {

    /**
     * Looks up this app's own package and returns its versionCode; NameNotFoundException is
     * rethrown as an unchecked RuntimeException with the cause text in the message.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Every SharedPreferences read and write in this class goes through this one file, opened
     * private to the app.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getString(R.string.preferences_keyword), Context.MODE_PRIVATE);
    }

    /**
     * All three overloads write one typed key with apply(), which commits asynchronously: a read
     * right after sees the in-memory value, but the disk write may still be pending.
     */
    public static void saveToPreferences(Context context, String key, String value) {
        SharedPreferences preferences = getPreferences(context);
        Timber.i("Saving string %s with value %s.", key, value);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void saveToPreferences(Context context, String key, int value) {
        SharedPreferences preferences = getPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void saveToPreferences(Context context, String key, boolean value) {
        SharedPreferences preferences = getPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * The context is not used; the token comes from the SDK, and only its presence, not its value,
     * is logged.
     */
    public static String getAuthKey(Context context) {
        String apiToken = ViGoApi.getApiToken();
        Timber.d("token present: %b", apiToken != null);
        return apiToken;
    }

    /**
     * A stored 0, or a missing key since 0 is the default, means no version was saved here. The
     * value then falls back to the appVersion field of the Realm preferences row, which itself
     * yields 0 when that row is absent.
     */
    public static int getSavedVersion(Context context) {
        SharedPreferences preferences = getPreferences(context);
        int version = preferences.getInt(context.getResources().getString(R.string.preferences_saved_version), 0);
        if (version == 0) {
            Timber.d("version equals 0");
            version = fetchAppVersionFromRealm();
        }

        return version;
    }

    public static String getMwUrl(Context context) {
        return ViGoApi.getMwUrl();
    }

    /**
     * Starts from 0 so that a missing RealmPreferences row yields 0.
     */
    private static int fetchAppVersionFromRealm() {
        int version = 0;

        Realm preferencesDb;

        preferencesDb = Realm.getInstance(MainApplication.getUserDataConfig());
        try {
            RealmPreferences realmPreferences = preferencesDb.where(RealmPreferences.class).findFirst();
            if (realmPreferences != null) {
                version = realmPreferences.getAppVersion();
            }
        } finally {
            preferencesDb.close();
        }

        // Checked after the Realm read, so test runs still open and close the database but always
        // get this fixed version instead of the stored one.
        if (TestHelper.isTest()) {
            version = 103002;
        }

        return version;
    }

    /**
     * Returns the synced flag of the preferences row, or false when the row does not exist yet.
     */
    public static boolean fetchCriticalSyncFromRealm() {
        boolean value = false;

        Realm realm = Realm.getInstance(MainApplication.getUserDataConfig());
        try {
            RealmPreferences realmPreferences = realm.where(RealmPreferences.class).findFirst();
            if (realmPreferences != null) {
                Timber.d("fetchCriticalSyncFromRealm %b", realmPreferences.isSynced());
                value = realmPreferences.isSynced();
            }
        } finally {
            realm.close();
        }

        return value;
    }

    /**
     * Reads any boolean key from SharedPreferences; a key never written reads as false.
     */
    public static boolean getValue(Context context, String loggedInKey) {
        SharedPreferences preferences = getPreferences(context);
        return preferences.getBoolean(loggedInKey, false);
    }

    /**
     * Idempotent: creates the single RealmPreferences row with a fixed uuid only if no row exists,
     * so repeated calls just log a warning. Must run before the save*ToRealm methods, which never
     * create the row.
     */
    public static void initPreferences(){

        // start stays 0 when timing is off; it is only read inside the matching logTimes block
        // below.
        long start = 0;
        if (logTimes) {
            Timber.d("initPreferences start");
            start = System.nanoTime();
        }

        Realm preferencesDb = Realm.getInstance(MainApplication.getUserDataConfig());
        try {
            // Lookup and insert run in one write transaction, so the existence check and the
            // creation happen together.
            preferencesDb.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmPreferences realmPreferences = realm.where(RealmPreferences.class).findFirst();
                    if (realmPreferences == null) {
                        realmPreferences = new RealmPreferences();
                        realmPreferences.setUuid("REALM_PREFERENCES_PK");
                        realm.copyToRealmOrUpdate(realmPreferences);
                    } else {
                        Timber.w("Realm preferences already initialized");
                    }
                }
            });
        } finally {
            preferencesDb.close();
        }

        if (logTimes) {
            long end = System.nanoTime();
            Timber.d("initPreferences duration was %d ns", TimeUnit.NANOSECONDS.toMillis(end - start));
        }
    }

    /**
     * Same pattern as initPreferences, applied to the single UserData row keyed by a fixed pk.
     */
    public static void initUserData(){

        long start = 0;
        if (logTimes) {
            Timber.d("initUserData start");
            start = System.nanoTime();
        }

        Realm preferencesDb = Realm.getInstance(MainApplication.getUserDataConfig());
        try {
            preferencesDb.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserData userData = realm.where(UserData.class).findFirst();
                    if (userData == null) {
                        userData = new UserData();
                        userData.setPk("USER_DATA_PK");
                        realm.copyToRealmOrUpdate(userData);
                    } else {
                        Timber.w("User data already initialized");
                    }
                }
            });
        } finally {
            preferencesDb.close();
        }

        if (logTimes) {
            long end = System.nanoTime();
            Timber.d("initPreferences duration was %d ns", TimeUnit.NANOSECONDS.toMillis(end - start));
        }
    }

    public static void saveMwToRealm(final String mwUrl){
        // The SDK reads its MW url from its own Storage and builds the MW client from it.
        DbHelper.setMwUrl(mwUrl);
        // The client is reset after the new URL is stored, so a client built next from that
        // storage uses the new value.
        MWClient.reset();
        // The URL is also mirrored into the Realm preferences row, but only if that row already
        // exists.
        Realm preferencesDb = Realm.getInstance(MainApplication.getUserDataConfig());
        try {
            preferencesDb.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmPreferences realmPreferences = realm.where(RealmPreferences.class).findFirst();
                    if (realmPreferences != null) {
                        realmPreferences.setMwUrl(mwUrl);
                    }
                }
            });
        } finally {
            preferencesDb.close();
        }
    }

    /**
     * Updates the appVersion that getSavedVersion falls back to; does nothing when the preferences
     * row is missing.
     */
    public static void saveAppVersionToRealm(final int appVersion){
        Realm preferencesDb = Realm.getInstance(MainApplication.getUserDataConfig());
        try {
            preferencesDb.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmPreferences realmPreferences = realm.where(RealmPreferences.class).findFirst();
                    if (realmPreferences != null) {
                        realmPreferences.setAppVersion(appVersion);
                    }
                }
            });
        } finally {
            preferencesDb.close();
        }
    }

    /**
     * Stores the flag read by fetchCriticalSyncFromRealm. Unlike the other savers it logs an error
     * when the row is missing, but it still writes nothing.
     */
    public static void saveAppCriticalSyncToRealm(final boolean status){
        Timber.d("saveAppCriticalSyncToRealm: %s", status);
        Realm preferencesDb = Realm.getInstance(MainApplication.getUserDataConfig());
        try {
            preferencesDb.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmPreferences realmPreferences = realm.where(RealmPreferences.class).findFirst();
                    if (realmPreferences != null) {
                        realmPreferences.setSynced(status);
                    } else {
                        Timber.e("Missing RealmPreferences");
                    }
                }
            });
        } finally {
            preferencesDb.close();
        }
    }

    /**
     * Sets the todayEPG flag of the preferences row inside a transaction; does nothing without the
     * row.
     */
    public static void saveTodayEPGDownloadedToRealm(final boolean status){
        Realm preferencesDb = Realm.getInstance(MainApplication.getUserDataConfig());
        try {
            preferencesDb.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmPreferences realmPreferences = realm.where(RealmPreferences.class).findFirst();
                    if (realmPreferences != null) {
                        realmPreferences.setTodayEPG(status);
                    }
                }
            });
        } finally {
            preferencesDb.close();
        }
    }

    /**
     * Stores the token in the Realm preferences row; getAuthKey does not read it back from here,
     * it asks ViGoApi.
     */
    public static void saveAuthTokenToRealm(final String token){
        Realm preferencesDb = Realm.getInstance(MainApplication.getUserDataConfig());
        try {
            preferencesDb.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmPreferences realmPreferences = realm.where(RealmPreferences.class).findFirst();
                    if (realmPreferences != null) {
                        realmPreferences.setAuthToken(token);
                    }
                }
            });
        } finally {
            preferencesDb.close();
        }
    }
}
