/*
 * Keeps the app's single LastUpdate record in the Realm store from ViGoUtils.getVigoData(), which
 * holds one timestamp per kind of synced data. initLastUpdate creates that record with every
 * timestamp set to one baseline date. The setters then look it up with findFirst and change one
 * field inside a write transaction, so they do nothing until the record exists. Methods that take
 * a Realm use the caller's open instance and leave closing it to the caller; the others open their
 * own instance and close it in a finally block.
 */
package com.dorrobex.vigoutils.utils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.LastUpdateUtilsApi;
import com.dorrobex.vigoutils.model.LastUpdate;

import io.realm.Realm;

import java.util.Date;
import java.util.UUID;

import timber.log.Timber;

public class LastUpdateUtils implements LastUpdateUtilsApi {

    /**
     * Created lazily by getInstance on its first call and returned on every later call.
     */
    private static LastUpdateUtils instance;

    public static LastUpdateUtils getInstance() {
        if (instance == null) {
            instance = new LastUpdateUtils();
        }
        return instance;
    }

    /**
     * Uses the caller's Realm and leaves it open; the record found by findFirst belongs to that
     * instance, so it is changed inside that same instance's transaction.
     */
    void setDayOfLastUpdate(Realm realm, Date lastUpdateCheck) {
        LastUpdate lastUpdate;
        lastUpdate = realm.where(LastUpdate.class).findFirst();
        if (lastUpdate != null) {
            final LastUpdate finalLastUpdate = lastUpdate;
            final Date finalLastUpdateCheck = lastUpdateCheck;
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm bgRealm) {
                    finalLastUpdate.setDateOfUpdate(finalLastUpdateCheck);
                }
            });
        } else {
            // When there is no record nothing is written and the error is only logged, so the
            // caller gets no signal.
            Timber.e("Missing LastUpdate object");
        }
    }

    /**
     * Reads through the caller's Realm and returns null when no LastUpdate record exists.
     */
    Date getDayOfUpdate(Realm realm) {
        LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
        if (lastUpdate != null) {
            return lastUpdate.getDateOfUpdate();
        }
        return null;
    }

    void setFavoritesLastUpdate(final Date date) {
        Realm realm = null;
        // Each call opens its own instance and closes it in finally, even when the transaction
        // throws.
        realm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm bgRealm) {
                    // The record is read through bgRealm, the instance the transaction runs on; if
                    // it is missing the call quietly does nothing.
                    LastUpdate fromDb = bgRealm.where(LastUpdate.class).findFirst();
                    if (fromDb != null) {
                        fromDb.setFavoritesLastUpdate(date);
                    }
                }
            });
        } finally {
            realm.close();
        }
    }

    @Override
    public void setReminderLastUpdate(final Date newDate) {
        Realm realm = null;
        realm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm bgRealm) {
                    LastUpdate fromDb = bgRealm.where(LastUpdate.class).findFirst();
                    if (fromDb != null) {
                        fromDb.setReminderLastUpdate(newDate);
                    }
                }
            });
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public LastUpdate getLastUpdate(Realm realm) {
        LastUpdate fromDb = realm.where(LastUpdate.class).findFirst();
        return fromDb;
    }

    @Override
    public void initLastUpdate() {
        Realm realm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The primary key is a fresh random UUID, so a second call adds another record
                    // instead of replacing the first, and the findFirst lookups elsewhere then act
                    // on only one of them.
                    LastUpdate data = realm.createObject(LastUpdate.class, UUID.randomUUID());
                    // All ten timestamps start at the same baseline date taken from
                    // DateUtils.get1980.
                    data.setProgramsLastUpdate(DateUtils.getInstance().get1980());
                    data.setChannelsLastUpdate(DateUtils.getInstance().get1980());
                    data.setCustomerLastUpdate(DateUtils.getInstance().get1980());
                    data.setRecordingsLastUpdate(DateUtils.getInstance().get1980());
                    data.setUsersLastUpdate(DateUtils.getInstance().get1980());
                    data.setVodLastUpdate(DateUtils.getInstance().get1980());
                    data.setReminderLastUpdate(DateUtils.getInstance().get1980());
                    data.setChannelOrderLastUpdate(DateUtils.getInstance().get1980());
                    data.setParentalControlLastUpdate(DateUtils.getInstance().get1980());
                    data.setFavoritesLastUpdate(DateUtils.getInstance().get1980());
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * Follows the same pattern as setFavoritesLastUpdate: it opens its own Realm, looks the record
     * up with findFirst inside the transaction and writes nothing when the record is absent.
     */
    void setChannelOrderLastUpdate(final Date date) {
        Realm realm = null;
        realm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm bgRealm) {
                    LastUpdate fromDb = bgRealm.where(LastUpdate.class).findFirst();
                    if (fromDb != null) {
                        fromDb.setChannelOrderLastUpdate(date);
                    }
                }
            });
        } finally {
            realm.close();
        }
    }
}
