/*
 * Clears and re-seeds the app's local Realm databases and removes placeholder programs.
 * deleteLocalContent clears the vigo and GSS databases and resets sync flags in user data. It then
 * reinitializes preferences, restores the middleware URL and seeds DownloadDay rows through
 * initChannelDownloadStatus. deleteUnPair also clears user data, then performs the same
 * reinitialization without keeping the URL. deleteDuplicity runs on its own thread, guarded by a
 * static flag. Every method opens its Realm instances itself and closes them in finally blocks.
 */
package cz.gardatro.vigo.helpers;

import android.content.Context;
import android.text.TextUtils;

import com.dorrobex.vigoutils.model.DownloadDay;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.RealmPreferences;
import com.dorrobex.vigoutils.utils.db.ChannelCategoryUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.services.DeleteOldFilesServices;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class RealmUtility {

    /**
     * Set while a deleteDuplicity thread is running, so further calls return at once. It is reset
     * in that thread's finally block.
     */
    private static boolean deleteLock = false;

    public static void deleteLocalContent(Context context) {
        // Read before anything is wiped, so it can be written back once the preferences are
        // reinitialized below.
        String mwUrlText = PreferencesHelper.getMwUrl(context);
        DeleteOldFilesServices.getInstance().deleteAll();

        // Every object of every class in the vigo data Realm is deleted in a single transaction.
        // The GSS Realm below is treated the same way.
        Realm db = Realm.getInstance(MainApplication.getVigoDataConfig());

        try {
            db.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.deleteAll();
                }
            });
        } finally {
            db.close();
        }

        Realm db2 = Realm.getInstance(MainApplication.getGssConfig());
        try {
            db2.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.deleteAll();
                }
            });
        } finally {
            db2.close();
        }


        // User data is kept here. Only the sync and today-EPG flags of the first RealmPreferences
        // record are reset, and nothing is changed when no record exists.
        Realm db3 = Realm.getInstance(MainApplication.getUserDataConfig());
        try {
            db3.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmPreferences pref = realm.where(RealmPreferences.class).findFirst();
                    if (pref != null) {
                        pref.setSynced(false);
                        pref.setTodayEPG(false);
                    }
                }
            });
        } finally {
            db3.close();
        }

        // Runs after all three databases are closed. The URL is saved back to both the preferences
        // and Realm only when it was non-empty.
        PreferencesHelper.initPreferences();
        PreferencesHelper.initUserData();
        ChannelCategoryUtils.getInstance().addVirtualAllCategory();

        if (!TextUtils.isEmpty(mwUrlText)) {
            PreferencesHelper.saveToPreferences(context, context.getString(R.string.preferences_mw_url), mwUrlText);
            PreferencesHelper.saveMwToRealm(mwUrlText);
        }

        // Recreates the DownloadDay rows removed with the vigo data, all marked as not downloaded.
        initChannelDownloadStatus();
        timber.log.Timber.i("Local content deleted");
    }

    /**
     * Creates a not yet downloaded DownloadDay for each of 60 days starting 30 days ago, where none exists
     */
    public static void initChannelDownloadStatus() {
        Realm db = Realm.getInstance(MainApplication.getVigoDataConfig());
        try {
            // The calendar keeps the current time of day. dateToDay truncates each step to a day
            // before it is used as a key.
            final Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, -30);

            timber.log.Timber.d("init date is %s", DateHelper.dateToDay(calendar.getTime()).toString());

            db.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // For a current day D, the loop covers D-30 through D+29 inclusive.
                    for (int i = 0; i < 60; i++) {
                        Date day = DateHelper.dateToDay(calendar.getTime());

                        // Existing rows, including their downloaded flag, are left untouched, so
                        // repeated calls add nothing for days already present.
                        DownloadDay downloadDay = realm.where(DownloadDay.class).equalTo("day", day).findFirst();

                        if (downloadDay == null) {
                            timber.log.Timber.d("Creating new DownloadDay with date %s", day);
                            DownloadDay newDay = new DownloadDay();
                            newDay.setDay(day);
                            newDay.setDownloaded(false);
                            realm.copyToRealm(newDay);
                        }

                        // The calendar advances on every pass, whether or not a row was created.
                        calendar.add(Calendar.DAY_OF_YEAR, 1);
                    }
                }
            });
        } finally {
            db.close();
        }
    }

    /**
     * Returns immediately, and the cleanup runs on a new background thread.
     */
    public static void deleteDuplicity() {
        // While an earlier run has not reached its finally block, the call does nothing.
        if (!deleteLock) {
            deleteLock = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    timber.log.Timber.v("fakeProgramsToDelete start");
                    Realm db = Realm.getInstance(MainApplication.getVigoDataConfig());
                    try {
                        db.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Placeholder programs are recognised only by these two exact
                                // names.
                                RealmResults<Program> fakeProgramsToDelete = realm.where(Program.class).beginGroup().equalTo("name", "No EPG")
                                        .or().equalTo("name", "No EPG Data").endGroup().findAll();

                                if (fakeProgramsToDelete.isEmpty()) {
                                    timber.log.Timber.i("fakeProgramsToDelete: Nothing to delete");
                                } else {
                                    timber.log.Timber.i("fakeProgramsToDelete: Delete %d programs", fakeProgramsToDelete.size());

                                    for (Program currentToDelete : fakeProgramsToDelete) {
                                        // Skips placeholders that Realm no longer holds as valid
                                        // objects.
                                        if (!currentToDelete.isValid()) {
                                            timber.log.Timber.w("Program no longer valid");
                                            continue;
                                        }

                                        // The query finds programs on the same channel that share
                                        // either the start or the end time. It also matches the
                                        // placeholder itself.
                                        RealmResults<Program> channelTimeProgram = realm.where(Program.class) //
                                                .equalTo("channelUuid", currentToDelete.getChannelUuid()) //
                                                .beginGroup() //
                                                .equalTo("timeFrom", currentToDelete.getTimeFrom()) //
                                                .or() //
                                                .equalTo("timeTill", currentToDelete.getTimeTill()) //
                                                .endGroup() //
                                                .findAll();

                                        // Because the placeholder counts itself, a size above 1
                                        // means another program covers that slot. For example, a
                                        // placeholder from 10:00 to 12:00 and a real program from
                                        // 10:00 to 11:00 give a size of 2, so the placeholder is
                                        // deleted. A placeholder with no such neighbour gives 1
                                        // and is kept.
                                        if (channelTimeProgram.size() > 1) {
                                            timber.log.Timber.d("currentToDelete size: %d", channelTimeProgram.size());
                                            if (currentToDelete.isValid()) {
                                                currentToDelete.deleteFromRealm();
                                            }
                                        }

                                    }

                                    timber.log.Timber.i("fakeProgramsToDelete: Delete was successful!");
                                }

                            }
                        });
                    } finally {
                        db.close();
                        // The lock is released even when the transaction throws.
                        deleteLock = false;
                    }
                    timber.log.Timber.v("fakeProgramsToDelete end");
                }
            }).start();
        }
    }

    /**
     * Runs on the calling thread. Unlike deleteLocalContent, it also clears user data entirely,
     * does not call DeleteOldFilesServices, and does not keep the middleware URL.
     */
    public static void deleteUnPair() {

        long startTime = System.nanoTime();

        // All three Realms are opened up front and all are closed in finally, whichever
        // transaction fails.
        final Realm vigoConfig = Realm.getInstance(MainApplication.getVigoDataConfig());
        final Realm gssConfig = Realm.getInstance(MainApplication.getGssConfig());
        final Realm userConfig = Realm.getInstance(MainApplication.getUserDataConfig());

        try {
            timber.log.Timber.i("Runnable duration before Realm delete is %d ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime));

            vigoConfig.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm db) {
                    db.deleteAll();
                }
            });

            gssConfig.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm db) {
                    db.deleteAll();
                }
            });

            userConfig.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm db) {
                    db.deleteAll();
                }
            });
        } finally {
            vigoConfig.close();
            gssConfig.close();
            userConfig.close();
        }

        // Same re-seeding order as in deleteLocalContent, including the DownloadDay rows for the
        // 60-day window.
        PreferencesHelper.initPreferences();
        PreferencesHelper.initUserData();
        ChannelCategoryUtils.getInstance().addVirtualAllCategory();
        initChannelDownloadStatus();

        timber.log.Timber.i("Runnable duration after Realm delete is %d ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime));
    }
}
