/*
 * Realm-stored updater state: the updater's name, three timestamps kept as plain strings (last
 * check, last updater update, last app update) and an auto-update flag, with getters only for the
 * name and timestamps.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Single row describing the updater state.
 */
public class UpdaterInfo extends RealmObject {

    /**
     * An int primary key, so Realm keeps at most one row for each pk value.
     */
    @PrimaryKey
    private int pk;

    private String updaterName;
    private String lastUpdateCheck;
    private String lastUpdaterUpdate;
    private String lastAppUpdate;
    private boolean autoUpdate;

    public String getUpdaterName() {
        return updaterName;
    }

    public String getLastUpdateCheck() {
        return lastUpdateCheck;
    }

    public String getLastUpdaterUpdate() {
        return lastUpdaterUpdate;
    }

    public String getLastAppUpdate() {
        return lastAppUpdate;
    }
}
