/*
 * Turns a JSON error body into an ErrorRestApi by copying each of five known keys only when the
 * key is present, so absent keys keep the object's defaults. A single lazily created instance is
 * shared.
 */
package com.dorrobex.vigoutils.utils;

import com.dorrobex.vigoutils.interfaces.JSONUtilsApi;
import com.dorrobex.vigoutils.model.ErrorRestApi;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class JSONUtils implements JSONUtilsApi {

    private static JSONUtils instance = null;

    @SuppressWarnings("WeakerAccess")
    public static JSONUtils getInstance() {
        if (instance == null) {

            // Created on the first call and reused afterwards.
            instance = new JSONUtils();
        }
        return instance;
    }


    /**
     * JSON answer to error API object
     *
     * @param json JSON message
     * @return ErrorRestApi object
     */
    @Override
    public ErrorRestApi JSONtoErrorRestApi(JSONObject json) {
        // Null input gives null rather than an empty error object.
        if (json == null) {
            return null;
        }

        ErrorRestApi errorRestApi = new ErrorRestApi();
        try {
            if (json.has("statusCode")) {
                // org.json getInt also accepts numeric strings, so "404" reads as 404.
                errorRestApi.setStatusCode(json.getInt("statusCode"));
            }

            if (json.has("statusMessage")) {
                errorRestApi.setStatusMessage(json.getString("statusMessage"));
            }

            if (json.has("errorCode")) {
                errorRestApi.setErrorCode(json.getInt("errorCode"));
            }

            if (json.has("errorMessage")) {
                errorRestApi.setErrorMessage(json.getString("errorMessage"));
            }

            if (json.has("errorData")) {
                errorRestApi.setErrorData(json.getString("errorData"));
            }
        } catch (JSONException e) {
            // A present key with an unusable type, for example "statusCode":"abc", stops parsing
            // at that key. Fields set before it are kept and the partial object is still returned.
            Timber.e(e, "Error during parsing error message");
        }
        return errorRestApi;
    }

}
