/*
 * Realm model keyed by uuid with a Date and an active flag; active can be written but has no
 * getter here, while uuid and date have both.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A reminder for the programme with the same uuid.
 */
public class Reminder extends RealmObject {

    @PrimaryKey
    private String uuid;

    private Date date;
    private boolean active;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
