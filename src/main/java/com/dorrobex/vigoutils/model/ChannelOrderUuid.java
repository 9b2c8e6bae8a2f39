/*
 * Realm row pairing a channel uuid with an int position. incPosition and decPosition shift it by
 * exactly one with no bounds, so a position can drop below zero, and nothing here keeps positions
 * unique or contiguous.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One channel's position in a profile's order. fakeUniqueUuid joins the profile uuid and the channel uuid.
 */
public class ChannelOrderUuid extends RealmObject {

    private String uuid;
    private int position;
    /**
     * Primary key, so two rows with the same value cannot coexist in one realm.
     */
    @PrimaryKey
    private String fakeUniqueUuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getFakeUniqueUuid() {
        return fakeUniqueUuid;
    }

    public void setFakeUniqueUuid(String fakeUniqueUuid) {
        this.fakeUniqueUuid = fakeUniqueUuid;
    }

    /**
     * On a managed row this and decPosition must run inside a write transaction, like any Realm
     * setter.
     */
    public void incPosition() {
        position++;
    }

    public void decPosition() {
        position--;
    }
}
