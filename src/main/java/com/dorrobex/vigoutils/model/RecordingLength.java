package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;

/**
 * Recording quota of the customer in minutes.
 */
public class RecordingLength extends RealmObject {

    private int lengthMinute;

    public int getLengthMinute() {
        return lengthMinute;
    }
}
