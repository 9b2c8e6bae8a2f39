/*
 * Realm record of per-device user state: the selected and last-used profiles, the PIN value with
 * its active flag and the time of the last correct entry, plus two selection positions and a
 * shutdown time. It is keyed by a string pk that callers assign through setPk.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Single row of per-device user state: selected and last profile, PIN state.
 */
public class UserData extends RealmObject {

    /**
     * String primary key, given by setPk; Realm stores one row for each distinct value.
     */
    @PrimaryKey
    private String pk;

    /**
     * Read and written through getPinTimeStamp and setPinTimeStamp, whose names differ from the
     * field's.
     */
    private long correctPinTimestamp;
    private String pinValue;
    private boolean pinActive;
    /**
     * Profiles are referenced by plain strings, not Realm links, so deleting a User row leaves
     * these values unchanged.
     */
    private String selectedUser;
    private String lastUsedUser;
    private int selectedPositionTimer;
    private int selectedPositionLanguage;
    private long timeToShutDown;

    public void setPk(String pk) {
        this.pk = pk;
    }

    public long getPinTimeStamp() {
        return correctPinTimestamp;
    }

    public void setPinTimeStamp(long correctPinTimestamp) {
        this.correctPinTimestamp = correctPinTimestamp;
    }

    public String getPinValue() {
        return pinValue;
    }

    public void setPinValue(String pinValue) {
        this.pinValue = pinValue;
    }

    public boolean isPinActive() {
        return pinActive;
    }

    public void setPinActive(boolean pinActive) {
        this.pinActive = pinActive;
    }

    public String getSelectedUser() {
        return selectedUser;
    }

    public void setSelectedUser(String selectedUser) {
        this.selectedUser = selectedUser;
    }

    public String getLastUsedUser() {
        return lastUsedUser;
    }

    public void setLastUsedUser(String lastUsedUser) {
        this.lastUsedUser = lastUsedUser;
    }
}
