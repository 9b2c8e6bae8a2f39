/*
 * Declares Retrofit calls for device activation, stream server lookup and recording creation. The
 * last two take the full Authorization header value from the caller, and all return raw bodies.
 */
package cz.gardatro.vigo.sdk.interfaces;

import cz.gardatro.vigo.sdk.requests.ActivateRequest;
import cz.gardatro.vigo.sdk.requests.RecordingRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiMW {

    @POST("v1/public/device/activate")
    Call<ResponseBody> postDeviceActivate(@Body ActivateRequest activateRequest);

    /**
     * The caller builds the header value itself, for example the bearer prefix plus a token.
     */
    @GET("v1/public/streamserver")
    Call<ResponseBody> getStreamServer(@Header("Authorization") String authentication);

    @POST("v1/public/recording")
    Call<ResponseBody> postRecording(@Header("Authorization") String authentication, @Body RecordingRequest recordingRequest);

}
