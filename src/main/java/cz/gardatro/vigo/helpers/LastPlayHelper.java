/*
 * Reads the stored player position of the profile selected in the user-data Realm and can return
 * it as a Date. The value comes from the LastPlay record whose uuid equals the selected user; with
 * no user data or no such record the result is 0. The Realm is closed before the optional timing
 * log.
 */
package cz.gardatro.vigo.helpers;

import com.dorrobex.vigoutils.model.LastPlay;
import com.dorrobex.vigoutils.model.UserData;

import cz.gardatro.vigo.MainApplication;

import io.realm.Realm;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class LastPlayHelper extends BaseHelper {

    public static long getLastPausePosition() {
        long start = 0;
        if (logTimes) {
            Timber.i("getLastPausePosition start");
            start = System.nanoTime();
        }
        long result = 0;
        Realm realm = Realm.getInstance(MainApplication.getUserDataConfig());

        try {
            UserData userData = realm.where(UserData.class).findFirst();
            if (userData != null) {
                String activeUser = userData.getSelectedUser();

                LastPlay lastPlay = realm.where(LastPlay.class).equalTo("uuid", activeUser).findFirst();

                if (lastPlay != null) {
                    result = lastPlay.getPlayerPosition();
                }
            }
        } finally {
            realm.close();
        }

        if (logTimes) {
            long duration = System.nanoTime() - start;
            Timber.i("getLastPausePosition duration was %d ms", TimeUnit.NANOSECONDS.toMillis(duration));
        }

        return result;
    }

    public static Date getLastProgramPausePosition() {
        // The stored value is taken as epoch milliseconds, so a missing record gives the epoch
        // itself.
        Date result = new Date(getLastPausePosition());
        Timber.tag("LastPlay").i("Restoring LastProgram date %s", result.toString());
        return result;
    }
}
