package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;

/**
 * Channel uuid inside a Favorite.
 */
public class FavoriteUuid extends RealmObject {

    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
