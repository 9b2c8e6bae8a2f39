package cz.gardatro.vigo.rest;

import org.json.JSONObject;

/**
 * Interface RestCallback - interface for success callback from REST request
 */
public interface RestCallback {

    /**
     * Success callback on REST. JSONObject contains parsed data from REST.
     *
     * @param jsonObject an JSONObject containing response data
     */
    void success(final JSONObject jsonObject);
}
