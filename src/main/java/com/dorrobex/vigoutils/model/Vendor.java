/*
 * Realm record of vendor branding: a primary colour string and the EPG window bounds epgFrom and
 * epgTill, each exposed through a getter.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;

/**
 * Branding and EPG window of the customer's vendor.
 */
public class Vendor extends RealmObject {

    private String primaryColor;
    private int epgFrom;
    private int epgTill;

    public String getPrimaryColor() {
        return primaryColor;
    }

    public int getEpgFrom() {
        return epgFrom;
    }

    public int getEpgTill() {
        return epgTill;
    }
}
