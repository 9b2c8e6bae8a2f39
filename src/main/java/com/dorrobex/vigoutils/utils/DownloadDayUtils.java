/*
 * Marks a stored day as downloaded. A "yyyy-MM-dd" string is parsed with the default locale into a
 * Date, then a transaction on the vigo Realm looks up the DownloadDay whose day equals that Date
 * exactly and sets its downloaded flag. A missing record is only logged, never created. A
 * package-level query returns all day records from a Realm the caller opened and owns.
 */
package com.dorrobex.vigoutils.utils;

import android.text.TextUtils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.DownloadDayUtilsApi;
import com.dorrobex.vigoutils.model.DownloadDay;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class DownloadDayUtils implements DownloadDayUtilsApi {

    private static DownloadDayUtils instance;

    @SuppressWarnings("SameReturnValue")
    public static DownloadDayUtils getInstance() {
        if (instance == null) {
            instance = new DownloadDayUtils();
        }
        return instance;
    }

    /**
     * The parsed Date is midnight in the default time zone, so a stored day only matches if it
     * holds that same instant.
     */
    private static DateFormat simpleDayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public void setDayDownloaded(String dayString) {
        // Null and empty strings are logged and ignored, and parse failures are logged the same
        // way.
        if (TextUtils.isEmpty(dayString)) {
            Timber.tag("MISSING_EPG").e("day is null/empty");
            return;
        }
        Timber.d("day is %s", dayString);
        try {
            Date day = simpleDayFormat.parse(dayString);
            setDayDownloaded(day);
        } catch (ParseException e) {
            Timber.tag("MISSING_EPG").e(e, "ParseException");
        }
    }

    private void setDayDownloaded(final Date day) {
        if (day == null) {
            Timber.tag("MISSING_EPG").e("day is null");
            return;
        }
        Timber.d("day is %s", day);
        // A Realm is opened for each call and closed in the finally block, even if the transaction
        // throws.
        Realm realm = Realm.getInstance(ViGoUtils.getVigoData());

        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    DownloadDay downloadDay = realm.where(DownloadDay.class)
                            .equalTo("day", day)
                            .findFirst();
                    if (downloadDay != null) {
                        Timber.tag("MISSING_EPG").i("Day found, setting downloaded");
                        // Changed inside the transaction, so the flag is committed when execute
                        // returns.
                        downloadDay.setDownloaded(true);
                    } else {
                        Timber.tag("MISSING_EPG").w("Day not found");
                    }
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * The results are live only while the given Realm stays open, and the caller must close it.
     */
    RealmResults<DownloadDay> getAllDownloadDays(Realm localRealm) {
        return localRealm.where(DownloadDay.class).findAll();
    }
}
