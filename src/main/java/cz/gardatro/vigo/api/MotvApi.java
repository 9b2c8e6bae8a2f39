/*
 * Retrofit interface with one POST call that sends a MotvLoginRequest as the JSON body and returns
 * the raw response.
 */
package cz.gardatro.vigo.api;

import cz.gardatro.vigo.requests.MotvLoginRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * REST API for MoTV login
 */

@SuppressWarnings("SameParameterValue")
public interface MotvApi {

    @POST("devices/Rex/apiLogin")
    Call<ResponseBody> loginMotv(@Body MotvLoginRequest loginMotvRequest);
}
