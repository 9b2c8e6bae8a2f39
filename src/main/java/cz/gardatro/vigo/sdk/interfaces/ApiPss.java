/*
 * Retrofit interface that PSSClient instantiates once per stream server, so each relative path
 * below resolves against that server's API URL. Every method takes the whole Authorization header
 * value from the caller. Calls with typed results are parsed by the Gson converter and its date
 * pattern. Calls returning ResponseBody leave parsing to the caller. Groups cover device data,
 * channels, programs, VOD, recordings, EPG, customer, versioned gss settings, paged users and
 * server time.
 */
package cz.gardatro.vigo.sdk.interfaces;

import com.dorrobex.vigoutils.model.Customer;
import com.dorrobex.vigoutils.model.LastUpdate;
import com.dorrobex.vigoutils.model.Stb;

import cz.gardatro.vigo.sdk.models.response.ChannelOrderResponse;
import cz.gardatro.vigo.sdk.models.response.ChannelResponse;
import cz.gardatro.vigo.sdk.models.response.EpgResponse;
import cz.gardatro.vigo.sdk.models.response.FavoritesResponse;
import cz.gardatro.vigo.sdk.models.response.ParentalResponse;
import cz.gardatro.vigo.sdk.models.response.RecordingResponse;
import cz.gardatro.vigo.sdk.models.response.ReminderResponse;
import cz.gardatro.vigo.sdk.models.response.TimeResponse;
import cz.gardatro.vigo.sdk.models.response.UserResponse;
import cz.gardatro.vigo.sdk.models.response.VodResponse;
import cz.gardatro.vigo.sdk.requests.ChannelOrderRequest;
import cz.gardatro.vigo.sdk.requests.FavoriteRequest;
import cz.gardatro.vigo.sdk.requests.ParentalControlRequest;
import cz.gardatro.vigo.sdk.requests.RecordingRequest;
import cz.gardatro.vigo.sdk.requests.ReminderRequest;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiPss {
    /**
     * Unlike most calls here, "stb", "epg" and the gss paths have no api/v1/public prefix, so they
     * sit directly under the server's base URL.
     */
    @GET("stb")
    Call<Stb> getStb(@Header("Authorization") String authentication);

    @GET("api/v1/public/device/datalastupdate")
    Call<LastUpdate> getLastUpdate(@Header("Authorization") String authentication);

    @GET("api/v1/public/channel/active")
    Call<ChannelResponse> getChannels(@Header("Authorization") String authentication);

    @GET("api/v1/public/channelcategory")
    Call<ResponseBody> getChannelCategories(@Header("Authorization") String authentication);

    /**
     * All three filters are plain strings. Retrofit omits a query parameter whose argument is
     * null, so a null channelUuid sends no channel filter.
     */
    @GET("api/v1/public/program/active")
    Call<ResponseBody> getProgram(@Header("Authorization") String authentication,
                                             @Query("channelUuid") String channelUuid,
                                             @Query("timeFrom") String timeFrom,
                                             @Query("timeTill") String timeTill);

    @GET("api/v1/public/program/active/lastUpdate")
    Call<ResponseBody> getProgramLastUpdate(@Header("Authorization") String authentication);

    @GET("api/v1/public/vod/active")
    Call<VodResponse> getVods(@Header("Authorization") String authentication);

    @GET("api/v1/public/recording")
    Call<RecordingResponse> getRecordings(@Header("Authorization") String authentication);

    /**
     * The uuid argument replaces the {uuid} segment and is URL-encoded by Retrofit.
     */
    @DELETE("api/v1/public/recording/{uuid}")
    Call<ResponseBody> deleteRecording(@Header("Authorization") String authentication, @Path("uuid") String uuid);

    /**
     * The same recording request also exists on ApiMW, under a path without the api prefix.
     */
    @POST("api/v1/public/recording")
    Call<ResponseBody> postRecording(@Header("Authorization") String authentication, @Body RecordingRequest recordingRequest);

    @GET("epg")
    Call<EpgResponse> getEpg(@Header("Authorization") String authentication,
                                       @Query("lastUpdate") String lastUpdate,
                                       @Query("date") String date);

    /**
     * The body must be a JSON array of strings for Gson to produce the list.
     */
    @GET("epg-changes")
    Call<List<String>> getEpgChanges(@Header("Authorization") String authentication,
                                            @Query("lastUpdate") String lastUpdate);

    @GET("api/v1/public/customer")
    Call<Customer> getCustomer(@Header("Authorization") String authentication);

    /**
     * Each gss resource pairs a GET with a PATCH under the same path and version segment, and both
     * return the same response type.
     */
    @GET("gss/channel-order/{version}")
    Call<ChannelOrderResponse> getChannelOrder(@Header("Authorization") String authentication,
                                               @Path("version") String version);

    @GET("gss/favorites/{version}")
    Call<FavoritesResponse> getFavorites(@Header("Authorization") String authentication,
                                         @Path("version") String version);
    @GET("gss/parental-control/{version}")
    Call<ParentalResponse> getParentalControl(@Header("Authorization") String authentication,
                                              @Path("version") String version);
    @GET("gss/reminder/{version}")
    Call<ReminderResponse> getReminder(@Header("Authorization") String authentication,
                                           @Path("version") String version);

    /**
     * The PATCH body is serialized by the Gson converter, and the reply is parsed into the same
     * type as the matching GET.
     */
    @PATCH("gss/reminder/{version}")
    Call<ReminderResponse> patchReminder(@Header("Authorization") String authentication,
                                         @Path("version") String version, @Body ReminderRequest reminderRequest);

    @PATCH("gss/favorites/{version}")
    Call<FavoritesResponse> patchFavorites(@Header("Authorization") String authentication,
                                           @Path("version") String version, @Body FavoriteRequest favoriteRequest);

    @PATCH("gss/channel-order/{version}")
    Call<ChannelOrderResponse> patchChannelOrder(@Header("Authorization") String authentication,
                                                 @Path("version") String version, @Body ChannelOrderRequest channelOrderRequest);

    @PATCH("gss/parental-control/{version}")
    Call<ParentalResponse> patchParentalControl(@Header("Authorization") String authentication,
                                                @Path("version") String version, @Body ParentalControlRequest parentalControlRequest);

    /**
     * The type and version arguments fill two path segments, so one method serves all gss
     * resources.
     */
    @GET("gss/{type}/{version}/lastChanged")
    Call<String> getGssLastChanged(@Header("Authorization") String authentication,
                                           @Path("type") String type,
                                           @Path("version") String version);

    /**
     * Both paging values are always sent. Config supplies defaults of 1000 for limit and 0 for
     * offset.
     */
    @GET("api/v1/public/user")
    Call<UserResponse> getUsers(@Header("Authorization") String authentication,
                                        @Query("limit") int limit,
                                        @Query("offset") int offset);

    /**
     * Returns the server clock as a typed response.
     */
    @GET("api/v1/public/time")
    Call<TimeResponse> getTimeFromServer(@Header("Authorization") String authentication);
}
