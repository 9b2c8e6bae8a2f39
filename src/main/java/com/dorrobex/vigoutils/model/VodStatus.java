package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Active flag of a VOD, kept in the GSS realm under the VOD's uuid.
 */
public class VodStatus extends RealmObject {

    @PrimaryKey
    private String uuid;

    private boolean active;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
