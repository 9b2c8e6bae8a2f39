package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;

/**
 * Category of a VOD title.
 */
public class VodCategory extends RealmObject {

    private String name;

    public String getName() {
        return name;
    }
}
