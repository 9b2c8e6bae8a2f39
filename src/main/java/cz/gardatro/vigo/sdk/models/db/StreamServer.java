/*
 * Realm-persisted record of one stream server, keyed by uuid, with a name, an apiUrl and a float
 * priority that Realm queries can sort on.
 */
package cz.gardatro.vigo.sdk.models.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stream server class for caching
 */
public class StreamServer extends RealmObject {
    /**
     * Primary key, so at most one row exists per uuid.
     */
    @PrimaryKey
    private String uuid;
    private String name;
    private String apiUrl;
    private float priority;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public float getPriority() {
        return priority;
    }

    public void setPriority(float priority) {
        this.priority = priority;
    }
}
