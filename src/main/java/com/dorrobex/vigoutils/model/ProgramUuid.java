/*
 * Keyless Realm row holding one programme uuid, so ReminderBackend can list them; nothing prevents
 * duplicates.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;

/**
 * Programme uuid inside a ReminderBackend.
 */
public class ProgramUuid extends RealmObject {

    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
