/*
 * Realm model keyed by uuid linking the account to vendor, country, language, recording quota and
 * VOD tariff; only isDemo, vendor and recordingLength are readable.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The operator account of this device. At most one row is kept.
 */
public class Customer extends RealmObject {

    @PrimaryKey
    private String uuid;

    /**
     * Boxed, so a missing value reads back as null rather than false.
     */
    private Boolean isDemo;
    private Vendor vendor;
    private Country country;
    private Language language;
    private RecordingLength recordingLength;
    private VodTariff vodTariff;

    public Boolean getIsDemo() {
        return isDemo;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public RecordingLength getRecordingLength() {
        return recordingLength;
    }
}
