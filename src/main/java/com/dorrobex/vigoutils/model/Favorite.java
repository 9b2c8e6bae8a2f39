/*
 * Read-only Realm model keyed by a profile string that holds the profile's favourite channels as a
 * list of FavoriteUuid rows; it has no setters.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A profile's favourite channels as stored in GSS.
 */
public class Favorite extends RealmObject {

    @PrimaryKey
    private String profile;

    private RealmList<FavoriteUuid> channels;

    public String getProfile() {
        return profile;
    }

    public RealmList<FavoriteUuid> getChannels() {
        return channels;
    }
}
