/*
 * Receives a Retrofit call outcome split into success, error response, or thrown failure.
 */
package cz.gardatro.vigo.sdk.interfaces;

import retrofit2.Response;

public interface NetworkCallback<T> {
    void onSuccessResponse(Response<T> response);
    void onFailureResponse(Response<T> response);
    void onFailure(Throwable t);
}
