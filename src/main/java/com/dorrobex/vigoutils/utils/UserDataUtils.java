/*
 * Reads and writes the parental-lock settings kept in the first UserData row of the user-data
 * realm: the PIN value, whether the lock is active, and a PIN timestamp. Each method opens and
 * closes its own realm instance. Setters change the row inside a transaction and do nothing when
 * no row exists, while getters fall back to "", false or 0. isPinAlreadySet compares the stored
 * timestamp with the current clock to decide whether the PIN is still accepted.
 */
package com.dorrobex.vigoutils.utils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.UserDataUtilsApi;
import com.dorrobex.vigoutils.model.UserData;

import io.realm.Realm;
import io.realm.RealmResults;

public class UserDataUtils implements UserDataUtilsApi {

    private static UserDataUtils instance = null;

    public static UserDataUtils getInstance() {
        if(instance == null) {
            instance = new UserDataUtils();
        }
        return instance;
    }

    @Override
    public void setPin(final java.lang.String pin) {
        final Realm userDataRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            userDataRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The query goes through the outer userDataRealm, the same instance the
                    // transaction runs on. The managed row is changed in place, so nothing has to
                    // be copied back.
                    UserData userData = userDataRealm.where(UserData.class).findFirst();
                    if(userData != null) {
                        userData.setPinValue(pin);
                    }
                }
            });
        } finally {
            userDataRealm.close();
        }
    }

    @Override
    public java.lang.String getPin() {
        java.lang.String output;
        Realm userDataRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            UserData userData = userDataRealm.where(UserData.class).findFirst();
            output = userData == null ? "" : userData.getPinValue();
        } finally {
            userDataRealm.close();
        }
        return output;
    }

    @Override
    public boolean getParentalLockStatus() {
        Realm userDataRealm = Realm.getInstance(ViGoUtils.getUserData());
        boolean output;
        try {
            UserData userData = userDataRealm.where(UserData.class).findFirst();
            output = userData == null ? false : userData.isPinActive();
        } finally {
            userDataRealm.close();
        }
        return output;
    }

    @Override
    public void setParentalLockStatus(final boolean lockStatus) {
        final Realm userDataRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            userDataRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserData userData = userDataRealm.where(UserData.class).findFirst();
                    if(userData != null) {
                        userData.setPinActive(lockStatus);
                    }
                }
            });
        } finally {
            userDataRealm.close();
        }
    }

    private long getTimeStampForPin() {
        long result;
        Realm userDataRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            UserData userData = userDataRealm.where(UserData.class).findFirst();
            // Returns 0 when no row exists, which makes isPinAlreadySet false at any current clock
            // reading.
            result = userData == null ? 0 : userData.getPinTimeStamp();
        } finally {
            userDataRealm.close();
        }
        return result;
    }
    @Override
    public void setTimeStampForPin(final long timeStamp) {
        final Realm userDataRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            userDataRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserData userData = userDataRealm.where(UserData.class).findFirst();
                    if(userData != null){
                        userData.setPinTimeStamp(timeStamp);
                    }
                }
            });
        } finally {
            userDataRealm.close();
        }
    }

    // true while the stored PIN timestamp is less than 10 minutes old
    @Override
    public boolean isPinAlreadySet() {
        // Example: a stored timestamp of 1,000,000 ms gives true while the clock reads below
        // 1,600,000 and false from then on, since the comparison is strict.
        long acceptedDelay = 600000;
        long currentDelay = System.currentTimeMillis();
        long registeredDelay = getInstance().getTimeStampForPin();

        if(currentDelay < registeredDelay + acceptedDelay) {
            // timestamp is in accepted range
            return true;
        } else {
            return false;
        }
    }

    /**
     * Live results bound to the caller's realm, usable only while that realm stays open.
     */
    RealmResults<UserData> getAllUserData(Realm userDataRealm) {
        return userDataRealm.where(UserData.class).findAll();
    }
}
