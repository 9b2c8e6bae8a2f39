package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Channel uuid a profile may watch while channel blocking is on.
 */
public class Whitelist extends RealmObject {

    @PrimaryKey
    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
