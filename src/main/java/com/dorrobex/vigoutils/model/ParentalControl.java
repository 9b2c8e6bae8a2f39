/*
 * Read-only Realm model keyed by a profile string, with no setters; birthDate is a String rather
 * than a Date, so any age check has to parse it, and whiteList links Whitelist rows.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A profile's parental settings from GSS: birth date, channel blocking flag and whitelist.
 */
public class ParentalControl extends RealmObject {

    @PrimaryKey
    private String profile;

    private String birthDate;
    private boolean parentalControl;
    private RealmList<Whitelist> whiteList;

    public String getProfile() {
        return profile;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public boolean isParentalControl() {
        return parentalControl;
    }

    public RealmList<Whitelist> getWhiteList() {
        return whiteList;
    }
}
