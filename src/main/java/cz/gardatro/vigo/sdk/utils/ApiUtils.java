/*
 * Converts a JSON error body into an ApiError, copying only the keys that are present.
 */
package cz.gardatro.vigo.sdk.utils;

import cz.gardatro.vigo.sdk.models.ApiError;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ApiUtils {


    /**
     * Parse incoming error message to {@link ApiError} object
     *
     * @param incomingJson input JSONObject
     * @return {@link ApiError} instance
     */
    public static ApiError jsonToApiError(JSONObject incomingJson) {
        // A null input yields null rather than an empty ApiError, so callers must handle both
        // outcomes.
        if (incomingJson == null) {
            return null;
        }
        ApiError apiError = new ApiError();
        // If a key holds the wrong type, for example a non-numeric statusCode, the getter throws
        // and parsing stops there; fields set before it are kept and the partial object is still
        // returned.
        try {
            // Each field is copied only when its key exists, so absent keys leave the ApiError's
            // defaults untouched.
            if (incomingJson.has("statusCode"))
                apiError.setStatusCode(incomingJson.getInt("statusCode"));
            if (incomingJson.has("statusMessage"))
                apiError.setStatusMessage(incomingJson.getString("statusMessage"));
            if (incomingJson.has("errorCode"))
                apiError.setErrorCode(incomingJson.getInt("errorCode"));
            if (incomingJson.has("errorMessage"))
                apiError.setErrorMessage(incomingJson.getString("errorMessage"));
            if (incomingJson.has("errorData"))
                apiError.setErrorData(incomingJson.getString("errorData"));
        } catch (JSONException e) {
            Timber.e(e, "Error during parsing error message");
        }
        return apiError;
    }

}
