/*
 * Realm profile keyed by its uuid, holding a name, PIN, creation and last-update strings and a
 * parental-control flag. Identity rests on the uuid alone: equals and hashCode compare nothing
 * else, so a managed profile and a copy of it with the same uuid are equal.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A profile of the account.
 */
public class User extends RealmObject {

    @PrimaryKey
    private String uuid;

    private String userName;
    /**
     * The PIN is stored as a plain string and returned as it is by getPin.
     */
    private String pin;
    private String created;
    private String lastUpdate;
    private boolean parentalControl;

    public String getUuid() {
        return uuid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setParentalControl(boolean parentalControl) {
        this.parentalControl = parentalControl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof User)) return false;
        // A profile whose uuid is null equals only itself, not even another profile with a null
        // uuid.
        return uuid != null && uuid.equals(((User) o).uuid);
    }

    @Override
    public int hashCode() {
        // A null uuid hashes to 0, which agrees with equals because such a profile equals only
        // itself.
        return uuid != null ? uuid.hashCode() : 0;
    }
}
