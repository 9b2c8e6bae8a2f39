/*
 * Declares one Retrofit call that posts a device activation request as JSON, with fixed Accept and
 * Content-Type headers, and returns the unparsed response body.
 */
package cz.gardatro.vigo.sdk.interfaces;

import cz.gardatro.vigo.sdk.requests.ActivateRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiLS {

    @Headers({
            "Accept:application/json",
            "Accept-Charset:UTF-8",
            "Content-type:application/json;charset=utf-8"
    })
    @POST("device/activate")
    Call<ResponseBody> postDeviceActivate(@Body ActivateRequest activateRequest);
}
