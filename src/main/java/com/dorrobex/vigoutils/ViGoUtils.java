/*
 * Sets up the library at app start. It removes old database files for early app versions, reads
 * the localized category names, starts Realm, and builds three Realm configurations stored in
 * static fields. The getters return those shared fields, so they return null until init has run
 * once.
 */
package com.dorrobex.vigoutils;

import android.content.Context;

import com.dorrobex.vigoutils.migration.UserDataMigration;
import com.dorrobex.vigoutils.module.GssDataModule;
import com.dorrobex.vigoutils.module.UserDataModule;
import com.dorrobex.vigoutils.module.VigoDataModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

import timber.log.Timber;

public class ViGoUtils {
    public static String CHANNEL_CATEGORY_NAME_ALL;
    public static String CHANNEL_CATEGORY_NAME_FAVORITES;
    private static RealmConfiguration mUserDataConfig;
    private static RealmConfiguration mVigoData;
    private static RealmConfiguration mGssConfig;

    // needs to be called at the beginning of app
    public static void init(Context context, long versionNumber) {

        // Old files are removed only for version numbers up to 1003015. This happens before Realm
        // starts, so none of those files are open yet.
        if(versionNumber <= 1003015){
            deleteOldFiles(context);
        }


        CHANNEL_CATEGORY_NAME_ALL = context.getString(R.string.category_all);
        CHANNEL_CATEGORY_NAME_FAVORITES = context.getString(R.string.channel_name_favorites);

        // Realm must be initialised before any RealmConfiguration.Builder is created below.
        Realm.init(context);

        // Any schema change wipes this store instead of migrating it. Its data must therefore be
        // something that can be fetched again.
        mVigoData = new RealmConfiguration.Builder().name("com.dorrobex.vigoutils.vigodata.realm")
                .modules(new VigoDataModule()).deleteRealmIfMigrationNeeded().compactOnLaunch().build();

        // User data is kept across schema changes through UserDataMigration. Raising the schema
        // above 3 needs a matching migration step.
        mUserDataConfig = new RealmConfiguration.Builder().name("userdata.realm").modules(new UserDataModule())
                .migration(new UserDataMigration())
                .schemaVersion(3).compactOnLaunch().build();

        mGssConfig = new RealmConfiguration.Builder().name("com.dorrobex.vigoutils.gss.realm").modules(new GssDataModule())
                .deleteRealmIfMigrationNeeded().compactOnLaunch().build();
    }

    /**
     * Deletes only the exact default and gss Realm file names, together with their lock,
     * management and note companions. Any exception is logged and ignored, including a null
     * listing, so startup goes on.
     */
    private static void deleteOldFiles(Context context){
        try {
            File dir = context.getFilesDir();
            for (File f : dir.listFiles()) {
                if(f.getName().equals("default.realm") || f.getName().equals("default.realm.lock") ||  f.getName().equals("default.realm.management" ) || f.getName().equals("default.realm.note") ||
                        f.getName().equals("gss.realm") || f.getName().equals("gss.realm.lock") ||  f.getName().equals("gss.realm.management" ) || f.getName().equals("gss.realm.note")){
                    f.delete();
                }
            }
        }catch (Exception e){
            Timber.e("Old Realm files were not deleted");

        }
    }

    public static RealmConfiguration getVigoData(){
        return mVigoData;
    }

    public static RealmConfiguration getUserData(){
        return mUserDataConfig;
    }

    public static RealmConfiguration getGssData() {
        return mGssConfig;
    }

}
