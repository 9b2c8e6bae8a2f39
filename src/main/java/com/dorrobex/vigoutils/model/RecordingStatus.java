package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Active flag of a recording, kept in the GSS realm under the recording's uuid.
 */
public class RecordingStatus extends RealmObject {

    @PrimaryKey
    private String uuid;

    private boolean active;

    public String getUuid() {
        return uuid;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
