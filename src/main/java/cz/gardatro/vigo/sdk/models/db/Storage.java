/*
 * Single Realm record of device-level settings: the mwUrl, an auth token, a device hash, an
 * activation code and an activation flag, each read and written through a plain getter and setter.
 * On a managed instance, Realm requires these setters to run inside a write transaction.
 */
package cz.gardatro.vigo.sdk.models.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Highest level storage entry
 */
public class Storage extends RealmObject {
    /**
     * Realm primary key, so no two stored Storage rows can share the same id value.
     */
    @PrimaryKey
    private int id;
    private String mwUrl;
    private String authToken;
    private String deviceHash;
    private String activationCode;
    private boolean isDeviceActivated;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMwUrl() {
        return mwUrl;
    }

    public void setMwUrl(String mwUrl) {
        this.mwUrl = mwUrl;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getDeviceHash() {
        return deviceHash;
    }

    public void setDeviceHash(String deviceHash) {
        this.deviceHash = deviceHash;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public boolean isDeviceActivated() {
        return isDeviceActivated;
    }

    /**
     * The setter name drops the "is" prefix but writes the isDeviceActivated field.
     */
    public void setDeviceActivated(boolean deviceActivated) {
        isDeviceActivated = deviceActivated;
    }
}
