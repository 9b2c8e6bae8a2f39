/*
 * Reads and updates channel and category status records by uuid, with each call opening its own
 * Realm instance and closing it in a finally block, so no instance outlives the call. Category
 * active flags and EPG scroll dates live in the Realm from ViGoUtils.getGssData(). The virtual
 * "all" category flag is set instead on a ChannelCategory in the Realm from
 * ViGoUtils.getVigoData(). Writes only update records that already exist, and reads fall back to
 * false or to the current time. The public methods log and reject blank uuids before opening a
 * Realm; the package-private delete does not.
 */
package com.dorrobex.vigoutils.utils;

import android.text.TextUtils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.ChannelCategoryStatusUtilsApi;
import com.dorrobex.vigoutils.model.ChannelCategory;
import com.dorrobex.vigoutils.model.ChannelCategoryStatus;
import com.dorrobex.vigoutils.model.ChannelStatus;

import io.realm.Realm;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ChannelCategoryStatusUtils implements ChannelCategoryStatusUtilsApi {
    private static ChannelCategoryStatusUtils instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls; the
     * class has no other state, so all work goes through the Realms each method opens.
     */
    public static ChannelCategoryStatusUtils getInstance() {
        if (instance == null) {
            instance = new ChannelCategoryStatusUtils();
        }
        return instance;
    }

    @Override
    public void activateChannelCategory(final String uuid, final boolean activate) {
        // TextUtils.isEmpty treats both null and a zero-length string as missing, so neither
        // reaches the query.
        if (TextUtils.isEmpty(uuid)) {
            Timber.e("Missing channel uuid");
            return;
        }
        Realm gssRealm = Realm.getInstance(ViGoUtils.getGssData());
        try {
            // The lookup runs inside the transaction so the record found is managed and may be
            // modified; calling setActive outside a write transaction would throw.
            gssRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm gssRealm) {
                    ChannelCategoryStatus channelCategoryStatus = gssRealm.where(ChannelCategoryStatus.class).equalTo("uuid", uuid).findFirst();
                    // No record is created for an unknown uuid, so the call has no effect until a
                    // ChannelCategoryStatus with that uuid is stored elsewhere.
                    if (channelCategoryStatus != null) {
                        channelCategoryStatus.setActive(activate);
                    }
                }
            });
        } finally {
            // Closing in finally releases the instance even when the transaction throws;
            // executeTransaction cancels the write before rethrowing.
            gssRealm.close();
        }
    }

    @Override
    public void activateVirtualAllCategory() {
        long startTime = System.nanoTime();
        // Unlike the other methods, this one writes to the vigo Realm, setting the active flag on
        // the ChannelCategory with the fixed uuid "all" rather than on a ChannelCategoryStatus.
        Realm vigoRealm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            vigoRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm vigoRealm) {
                    ChannelCategory channelCategory = vigoRealm.where(ChannelCategory.class).equalTo("uuid", "all").findFirst();
                    if (channelCategory != null) {
                        // Only ever sets true; if no "all" row exists, nothing is inserted.
                        channelCategory.setActive(true);
                    }
                }
            });
        } finally {
            vigoRealm.close();
        }
        Timber.i("activateVirtualAllCategory duration was %d ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime));
    }

    /**
     * Returns false both for a blank uuid and for a uuid with no status record, so callers cannot
     * tell an unknown category from an inactive one.
     */
    public boolean isActiveChannelCategory(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            Timber.e("Missing channel category uuid");
            return false;
        }
        Realm gssRealm = Realm.getInstance(ViGoUtils.getGssData());
        try {
            ChannelCategoryStatus channelCategoryStatus = gssRealm.where(ChannelCategoryStatus.class).equalTo("uuid", uuid).findFirst();
            if (channelCategoryStatus == null) {
                return false;
            }
            // The flag is read inside try, before finally closes the Realm, because reading a
            // managed object after close throws.
            return channelCategoryStatus.isActive();
        } finally {
            gssRealm.close();
        }
    }

    @Override
    public Date getEpgScrollDate(String uuid) {
        // The time of the call is the fallback, returned for a blank uuid or when no ChannelStatus
        // matches.
        Date dateToReturn = new Date();
        if (TextUtils.isEmpty(uuid)) {
            Timber.e("Missing channel uuid");
            return dateToReturn;
        }
        Realm gssRealm = Realm.getInstance(ViGoUtils.getGssData());
        try {
            ChannelStatus channelStatus = gssRealm.where(ChannelStatus.class).equalTo("uuid", uuid).findFirst();
            if (channelStatus != null) {
                // Returning here still runs the finally close, but only after the stored date has
                // been read while the Realm is open.
                return channelStatus.getChannelScrollDateInEpg();
            }
        } finally {
            gssRealm.close();
        }
        return dateToReturn;
    }

    @Override
    public void setEpgScrollDate(final String uuid, final Date date) {
        if (TextUtils.isEmpty(uuid)) {
            Timber.e("Missing channel uuid");
            return;
        }
        Realm gssRealm = Realm.getInstance(ViGoUtils.getGssData());
        try {
            gssRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm gssRealm) {
                    ChannelStatus channelStatus = gssRealm.where(ChannelStatus.class).equalTo("uuid", uuid).findFirst();
                    // As with the active flag, there is no insert path: the date is dropped for a
                    // channel without a stored ChannelStatus.
                    if (channelStatus != null) {
                        channelStatus.setChannelScrollDateInEpg(date);
                    }
                }
            });
        } finally {
            gssRealm.close();
        }

    }

    /*
    * Delete single ChannelCategoryStatus with uuid
    * */
    void deleteChannelCategoryStatus(final String uuid) {
        // The uuid is not checked for blanks before the query. At most one record, the first
        // match, is deleted per call; with no match the transaction commits without changes.
        Realm gssRealm = Realm.getInstance(ViGoUtils.getGssData());
        try {
            gssRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm gssRealm) {
                    ChannelCategoryStatus channelCategoryStatus = gssRealm.where(ChannelCategoryStatus.class).equalTo("uuid", uuid).findFirst();
                    if (channelCategoryStatus != null) {
                        channelCategoryStatus.deleteFromRealm();
                    }
                }
            });
        } finally {
            gssRealm.close();
        }
    }
}
