/*
 * Realm model keyed by a uuid set through setUuid. It holds mwUrl and authToken, both write-only
 * here, the app version and two flags, of which only synced can be read back.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Single row of app preferences in the user data realm.
 */
public class RealmPreferences extends RealmObject {

    @PrimaryKey
    private String uuid;

    private String mwUrl;
    private String authToken;
    /**
     * Zero on a fresh row until setAppVersion runs.
     */
    private int appVersion;
    private boolean synced;
    private boolean todayEPG;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setMwUrl(String mwUrl) {
        this.mwUrl = mwUrl;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public void setTodayEPG(boolean todayEPG) {
        this.todayEPG = todayEPG;
    }
}
