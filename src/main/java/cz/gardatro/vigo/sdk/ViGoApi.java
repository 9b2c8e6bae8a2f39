package cz.gardatro.vigo.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.dorrobex.vigoutils.model.Customer;
import com.dorrobex.vigoutils.model.LastUpdate;
import com.dorrobex.vigoutils.model.Stb;

import cz.gardatro.vigo.sdk.clients.LSClient;
import cz.gardatro.vigo.sdk.clients.MWClient;
import cz.gardatro.vigo.sdk.clients.PSSClient;
import cz.gardatro.vigo.sdk.exceptions.DeviceNotActivatedException;
import cz.gardatro.vigo.sdk.exceptions.RealmNotInitializedException;
import cz.gardatro.vigo.sdk.interceptors.LogoutInterceptor;
import cz.gardatro.vigo.sdk.interfaces.NetworkCallback;
import cz.gardatro.vigo.sdk.models.db.StreamServer;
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
import cz.gardatro.vigo.sdk.realm.ViGoModule;
import cz.gardatro.vigo.sdk.requests.ActivateRequest;
import cz.gardatro.vigo.sdk.requests.ChannelOrderRequest;
import cz.gardatro.vigo.sdk.requests.FavoriteRequest;
import cz.gardatro.vigo.sdk.requests.ParentalControlRequest;
import cz.gardatro.vigo.sdk.requests.RecordingRequest;
import cz.gardatro.vigo.sdk.requests.ReminderRequest;
import cz.gardatro.vigo.sdk.utils.DbHelper;
import cz.gardatro.vigo.sdk.utils.DeviceUtils;
import cz.gardatro.vigo.sdk.utils.StreamServerUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Each init call creates a new instance, which callers reach through getInstance. The static
 * helpers at the end of the class work without an instance, but some of them still rely on state
 * that init set up.
 */
public class ViGoApi {

    /**
     * Null until the first init call and replaced on every later one; getInstance never creates
     * it.
     */
    private static ViGoApi instance;
    /**
     * Assigned only by the constructor, so it stays null until init runs. getActiveStreamServer
     * checks for that null, and getStreamServers opens its Realm with this config. Because the
     * field is public and non-final, any assignment made elsewhere changes which database these
     * calls use.
     */
    public static RealmConfiguration vigoModuleConfig;

    /**
     * Computed once per instance from the Context. It goes into every ActivateRequest, and
     * DbHelper persists it only after the LS step has accepted the MW URL.
     */
    private final String deviceHash;
    /**
     * Created from the same Context as the rest of the instance and only handed out through
     * getLogoutInterceptor; no request method in this class uses it.
     */
    private LogoutInterceptor logoutInterceptor;

    /**
     * Static, so code without the ViGoApi instance can open the same Realm; it returns null before
     * init.
     */
    public static RealmConfiguration getVigoModuleConfig() {
        return vigoModuleConfig;
    }

    /**
     * Each call reruns Realm setup, recomputes the device hash, creates a new interceptor and
     * clears all three API clients. An instance held elsewhere keeps working, but getInstance
     * returns the new one from now on.
     */
    public static void init(Context ctx) {
        instance = new ViGoApi(ctx);
    }

    /**
     * There is no lazy creation here: calling it before init yields null, and the first method
     * call on that null throws NullPointerException.
     */
    public static ViGoApi getInstance() {
        return instance;
    }

    /**
     * The order of steps matters. Realm.init must run before any RealmConfiguration is built or
     * any Realm is opened. The static config is assigned before DbHelper.checkAndInitializeDB
     * runs, so anything reading getVigoModuleConfig during that call already sees it.
     */
    private ViGoApi(Context ctx) {
        Realm.init(ctx);
        // Only the classes listed in ViGoModule belong to this Realm. Schema version 0 combined
        // with deleteRealmIfMigrationNeeded means a schema mismatch wipes the whole database file,
        // and everything stored in it, instead of migrating it.
        vigoModuleConfig = new RealmConfiguration.Builder()
                .name("cz.gardatro.vigo.db.realm")
                .modules(new ViGoModule())
                .schemaVersion(0)
                .deleteRealmIfMigrationNeeded()
                .build();

        DbHelper.checkAndInitializeDB();

        deviceHash = DeviceUtils.getDeviceUniqueID(ctx);

        logoutInterceptor = new LogoutInterceptor(ctx);

        // The same static clearing that callers can trigger themselves, so a repeated init does
        // not keep LS, MW or PSS clients obtained before it.
        resetApiClients();
    }

    /**
     * First half of activation and the only request method here without an activation check. The
     * LS answer decides which MW server the device talks to, and the MW half runs only after that
     * URL has been stored.
     */
    public void activateDeviceOnLS(final String code, final NetworkCallback<ResponseBody> callback) {
        // Built once and reused by activateDeviceOnMW, so LS and MW both receive the same code,
        // device type and device hash.
        final ActivateRequest activateRequest = new ActivateRequest(
                code,
                DeviceUtils.getDeviceType(),
                deviceHash);

        retrofit2.Call<ResponseBody> call =
                LSClient.getLS().postDeviceActivate(activateRequest);

        // The result arrives asynchronously. A null callback still lets the whole chain, including
        // the database writes and the MW step, run to the end.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    JSONObject jsonObject = null;
                    try {
                        // Retrofit can return a null body for a successful status. The
                        // NullPointerException that follows lands in the catch below and is
                        // reported through onFailure rather than onFailureResponse.
                        jsonObject = new JSONObject(response.body().string());
                        String mwApiUrl = null;
                        // A missing key leaves mwApiUrl null. A present value always gets a
                        // trailing slash, so the value abc is stored as abc/.
                        if (jsonObject.has("mwApiUrl")) {
                            mwApiUrl = jsonObject.getString("mwApiUrl") + "/";
                        }
                        // Handles the missing-key case: the call reports a failure response even
                        // though the HTTP status was successful, and nothing is written to the
                        // database.
                        if (TextUtils.isEmpty(mwApiUrl)) {
                            // not valid address
                            if (callback != null) {
                                callback.onFailureResponse(response);
                            }
                            return;
                        }
                        // Storing the URL must succeed before anything else is written. If it
                        // returns false, the device hash is not saved, MWClient is not reset and
                        // MW activation is not attempted.
                        boolean success = DbHelper.setMwUrl(mwApiUrl);

                        if (!success) {
                            if (callback != null) {
                                callback.onFailureResponse(response);
                            }
                            return;
                        }

                        // Saved only after the MW URL was accepted, so a failed LS step leaves any
                        // previously stored hash untouched.
                        DbHelper.setDeviceHash(deviceHash);

                        // Reset after the new URL is stored and before activateDeviceOnMW calls
                        // MWClient.getMW(). The MW request therefore uses a client obtained after
                        // the URL change.
                        MWClient.reset();

                        // The caller's callback is passed on unchanged; the MW step, not this one,
                        // decides between final success and failure.
                        activateDeviceOnMW(activateRequest, callback);

                    } catch (JSONException | IOException | NullPointerException e) {
                        // Reading the body, JSON parsing and null-body errors all end here and are
                        // reported through onFailure.
                        e.printStackTrace();

                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                } else {
                    // A non-2xx status from LS is passed through unchanged with onFailureResponse.
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport errors from LS go straight to onFailure; unlike the PSS calls, nothing
                // is rotated here.
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Second half of activation, reached only from activateDeviceOnLS after the MW URL was stored.
     * A successful response stores the token, sets the activated flag and then triggers the stream
     * server sync.
     */
    private void activateDeviceOnMW(ActivateRequest activateRequest, final NetworkCallback<ResponseBody> callback) {
        retrofit2.Call<ResponseBody> call =
                MWClient.getMW().postDeviceActivate(activateRequest);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().string());

                        // Without an accessToken key, the previously stored token is left as it
                        // is, yet the next line still marks the device activated.
                        if (jsonObject.has("accessToken")) {
                            DbHelper.setAuthToken(jsonObject.getString("accessToken"));
                        }
                        // Must run before getStreamServers, which throws
                        // DeviceNotActivatedException while this flag is false.
                        DbHelper.setDeviceActivated(true);

                        // Started without a callback and not awaited. The caller's success below
                        // is reported as soon as the sync is queued, so stream servers may still
                        // be missing from the database when onSuccessResponse runs.
                        getStreamServers(null);

                        if (callback != null) {
                            callback.onSuccessResponse(response);
                        }
                    } catch (IOException | JSONException e) {
                        // Both checked exceptions can only come from reading or parsing the body,
                        // which happens before the activated flag is set. In that case the device
                        // stays unactivated.
                        e.printStackTrace();

                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                } else {
                    // An HTTP error from MW leaves the LS results stored (the MW URL and the
                    // device hash) while the device stays unactivated.
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Syncs the stored StreamServer rows with the MW list. Rows whose uuid is no longer listed are
     * deleted, listed entries are inserted or updated from their JSON, and the PSS client is
     * rebuilt only when the set of servers changed. Throws synchronously if the device is not
     * activated.
     */
    public void getStreamServers(final NetworkCallback<ResponseBody> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        // Sent through MWClient, with the stored token prefixed by bearer.
        retrofit2.Call<ResponseBody> call =
                MWClient.getMW().getStreamServer("bearer " + DbHelper.getAuthToken());

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    JSONArray streamServersJsonArray = null;
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // A missing or null list counts as a failure and leaves the database
                        // unchanged. An empty list passes this check, so every stored server ends
                        // up in the stale set and is deleted.
                        if (jsonObject.isNull("list")) {
                            if (callback != null) {
                                callback.onFailureResponse(response);
                            }
                            return;
                        }
                        streamServersJsonArray = jsonObject.getJSONArray("list");

                        // Opened only after the list is known to exist. The finally block closes
                        // it on every later path, including JSON errors thrown while reading the
                        // entries.
                        Realm realm = Realm.getInstance(vigoModuleConfig);
                        try {
                            RealmResults<StreamServer> realmStreamServerList = StreamServerUtils.getAllServers(realm);
                            // Starts as the uuids of all stored servers. The loop below removes
                            // the entries named by the MW list, so whatever remains is stale.
                            HashSet<String> realmServerIds = new HashSet<>(realmStreamServerList.size());

                            for (StreamServer streamServer : realmStreamServerList) {
                                realmServerIds.add(streamServer.getUuid());
                            }

                            // Worked example: stored uuids a, b, c against an MW list of a and b
                            // gives 3 versus 2, so a rebuild is already needed. Comparing sizes
                            // alone misses swapped servers, which the leftover check below
                            // catches.
                            boolean rebuildPss = realmServerIds.size() != streamServersJsonArray.length();

                            for (int i = 0; i < streamServersJsonArray.length(); i++) {
                                JSONObject jsonSo = streamServersJsonArray.getJSONObject(i);
                                // An entry with no uuid, or with a null uuid, removes nothing, so
                                // it cannot keep a stored row from being deleted.
                                if (jsonSo.has("uuid") && !jsonSo.isNull("uuid")) {
                                    realmServerIds.remove(jsonSo.getString("uuid"));
                                }
                            }

                            // servers left in the set are no longer on the server side
                            rebuildPss = (realmServerIds.size() != 0) || rebuildPss;

                            // Worked example: stored a, b, c and an MW list of a, b, d have equal
                            // sizes, but c is left in the set. rebuildPss therefore turns true,
                            // and c is deleted here before a, b and d are upserted.
                            if (!realmServerIds.isEmpty()) {
                                // The deletion runs in its own transaction, which commits before
                                // the upsert starts. An exception in the upsert transaction
                                // therefore does not undo these deletions.
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        for (String id : realmServerIds) {
                                            // Each stale uuid is looked up again inside the
                                            // transaction, and a row that is no longer found is
                                            // skipped.
                                            StreamServer streamServer = realm.where(StreamServer.class).contains("uuid", id).findFirst();
                                            if (streamServer != null) {
                                                streamServer.deleteFromRealm();
                                            }
                                        }
                                    }
                                });
                            }

                            // Copied into a local that is never reassigned. The anonymous
                            // Transaction can only capture effectively final locals, and
                            // streamServersJsonArray is assigned twice.
                            JSONArray finalStreamServersJsonArray = streamServersJsonArray;
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // createOrUpdate requires StreamServer to have a primary key.
                                    // Rows with a matching key are updated in place, and the other
                                    // entries are inserted.
                                    realm.createOrUpdateAllFromJson(StreamServer.class, finalStreamServersJsonArray);
                                }
                            });

                            // True only when the count differed or a stored uuid vanished. An
                            // unchanged set of uuids keeps the current PSS client and cache, even
                            // when fields of those servers were edited.
                            if (rebuildPss) {
                                StreamServerUtils.clearCache();
                                PSSClient.createPSS();
                            } else {
                                Timber.i("StreamServers in DB are correct, no need for PSS rebuild");
                            }

                            // Success is reported only after both transactions committed and the
                            // PSS rebuild, if one was needed, returned.
                            if (callback != null) {
                                callback.onSuccessResponse(response);
                            }
                        } finally {
                            realm.close();
                        }
                    } catch (IOException | NullPointerException | JSONException e) {
                        // Unlike the activation calls, errors here are reported through
                        // onFailureResponse together with the successful HTTP response, not
                        // through onFailure.
                        e.printStackTrace();

                        if (callback != null) {
                            callback.onFailureResponse(response);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures do not advance the stream server index, because this request
                // goes to MW.
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * One of the two request methods that go to MW rather than PSS. The recording request is sent
     * as given, and the raw response body is passed to the callback unread.
     */
    public void postRecording(RecordingRequest recordingRequest, final NetworkCallback<ResponseBody> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<ResponseBody> call =
                MWClient.getMW().postRecording("bearer " + DbHelper.getAuthToken(), recordingRequest);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // No stream server rotation on failure, since the request does not use a PSS
                // server.
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * First of the PSS calls, which all share one shape: an activation check, a client from
     * PSSClient for the current active index, and rotation on transport failure. The LastUpdate
     * object arrives already converted.
     */
    public void getLastUpdate(final NetworkCallback<LastUpdate> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        // The index is read when the call is built. A rotation caused later by another failing
        // call does not redirect this request.
        retrofit2.Call<LastUpdate> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).getLastUpdate("bearer " + DbHelper.getAuthToken());

        call.enqueue(new Callback<LastUpdate>() {
            @Override
            public void onResponse(Call<LastUpdate> call, Response<LastUpdate> response) {
                // HTTP error statuses count as server answers and keep the current stream server;
                // only the onFailure path below rotates.
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<LastUpdate> call, Throwable t) {
                // Advanced before the callback runs, so a retry issued from onFailure already
                // targets the next server.
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Passes the stored token as it is, with no bearer prefix added. The epgLastChanged argument
     * goes through unchanged, and the result arrives as a list of strings.
     */
    public void getEpgChanges(String epgLastChanged, final NetworkCallback<List<String>> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<List<String>> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).getEpgChanges(DbHelper.getAuthToken(), epgLastChanged);

        call.enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Sends the channel id and the date-time string unchanged, along with the token as stored.
     */
    public void getEpg(String channelId, String dateTime, final NetworkCallback<EpgResponse> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<EpgResponse> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).getEpg(DbHelper.getAuthToken(), channelId, dateTime);

        call.enqueue(new Callback<EpgResponse>() {
            @Override
            public void onResponse(Call<EpgResponse> call, Response<EpgResponse> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<EpgResponse> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Uses the bearer form of the token and delivers the parsed ChannelResponse without further
     * processing.
     */
    public void getChannels(final NetworkCallback<ChannelResponse> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<ChannelResponse> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).getChannels("bearer " + DbHelper.getAuthToken());

        call.enqueue(new Callback<ChannelResponse>() {
            @Override
            public void onResponse(Call<ChannelResponse> call, Response<ChannelResponse> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ChannelResponse> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Delivers a Customer from the shared model package. The SDK does not store it, so keeping it
     * is up to the callback.
     */
    public void getCustomer(final NetworkCallback<Customer> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<Customer> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).getCustomer("bearer " + DbHelper.getAuthToken());

        call.enqueue(new Callback<Customer>() {
            @Override
            public void onResponse(Call<Customer> call, Response<Customer> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<Customer> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Passes the fixed numeric arguments 1000 and 0 on every call; callers have no way to change
     * them.
     */
    public void getUsers(final NetworkCallback<UserResponse> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<UserResponse> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).getUsers("bearer " + DbHelper.getAuthToken(), 1000, 0);

        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * The returned TimeResponse is only handed to the callback. Nothing here stores it or adjusts
     * any clock.
     */
    public void getTimeFromServer(final NetworkCallback<TimeResponse> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<TimeResponse> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).getTimeFromServer("bearer " + DbHelper.getAuthToken());

        call.enqueue(new Callback<TimeResponse>() {
            @Override
            public void onResponse(Call<TimeResponse> call, Response<TimeResponse> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<TimeResponse> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Reads recordings from the PSS server, while postRecording creates them through MW and
     * deleteRecording removes them through PSS.
     */
    public void getRecordings(final NetworkCallback<RecordingResponse> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<RecordingResponse> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).getRecordings("bearer " + DbHelper.getAuthToken());

        call.enqueue(new Callback<RecordingResponse>() {
            @Override
            public void onResponse(Call<RecordingResponse> call, Response<RecordingResponse> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<RecordingResponse> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Same PSS pattern with the bearer token, delivering a VodResponse.
     */
    public void getVods(final NetworkCallback<VodResponse> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<VodResponse> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).getVods("bearer " + DbHelper.getAuthToken());

        call.enqueue(new Callback<VodResponse>() {
            @Override
            public void onResponse(Call<VodResponse> call, Response<VodResponse> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<VodResponse> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Deprecated, and it hands over the raw ResponseBody. The callback must read and close it,
     * because Retrofit leaves an unconsumed body open.
     */
    @Deprecated
    public void getChannelCategories(final NetworkCallback<ResponseBody> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<ResponseBody> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).getChannelCategories("bearer " + DbHelper.getAuthToken());

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Deprecated and, like getChannelCategories, passes an unparsed ResponseBody to the callback.
     */
    @Deprecated
    public void getProgramLastUpdate(final NetworkCallback<ResponseBody> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<ResponseBody> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).getProgramLastUpdate("bearer " + DbHelper.getAuthToken());

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Sends the token as stored, without a bearer prefix, and delivers the Stb model from the
     * shared model package.
     */
    public void getStb(final NetworkCallback<Stb> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<Stb> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).getStb(DbHelper.getAuthToken());

        call.enqueue(new Callback<Stb>() {
            @Override
            public void onResponse(Call<Stb> call, Response<Stb> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<Stb> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Sends the recording id unchanged. A successful deletion only reaches the callback; no local
     * data is touched.
     */
    public void deleteRecording(String recordingId, final NetworkCallback<ResponseBody> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<ResponseBody> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).deleteRecording("bearer " + DbHelper.getAuthToken(), recordingId);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure during a delete rotates the server but does not resend the
                // request; whether to retry is left to the callback.
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Both arguments are passed through as strings, and the answer arrives as a String body.
     */
    public void getGssLastChanged(String gssId, String gssLastChanged, final NetworkCallback<String> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<String> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).getGssLastChanged(DbHelper.getAuthToken(), gssId, gssLastChanged);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * The get and patch pairs for reminders, channel order, parental control and favorites each
     * take an id and send the token without a bearer prefix.
     */
    public void getReminder(String id, final NetworkCallback<ReminderResponse> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<ReminderResponse> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).getReminder(DbHelper.getAuthToken(), id);

        call.enqueue(new Callback<ReminderResponse>() {
            @Override
            public void onResponse(Call<ReminderResponse> call, Response<ReminderResponse> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ReminderResponse> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Read side of patchChannelOrder, delivering a ChannelOrderResponse for the given id.
     */
    public void getChannelOrder(String id, final NetworkCallback<ChannelOrderResponse> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<ChannelOrderResponse> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).getChannelOrder(DbHelper.getAuthToken(), id);

        call.enqueue(new Callback<ChannelOrderResponse>() {
            @Override
            public void onResponse(Call<ChannelOrderResponse> call, Response<ChannelOrderResponse> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ChannelOrderResponse> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Read side of patchParentalControl, delivering a ParentalResponse for the given id.
     */
    public void getParentalControl(String id, final NetworkCallback<ParentalResponse> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<ParentalResponse> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).getParentalControl(DbHelper.getAuthToken(), id);

        call.enqueue(new Callback<ParentalResponse>() {
            @Override
            public void onResponse(Call<ParentalResponse> call, Response<ParentalResponse> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ParentalResponse> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Read side of patchFavorites, delivering a FavoritesResponse for the given id.
     */
    public void getFavorites(String id, final NetworkCallback<FavoritesResponse> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<FavoritesResponse> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).getFavorites(DbHelper.getAuthToken(), id);

        call.enqueue(new Callback<FavoritesResponse>() {
            @Override
            public void onResponse(Call<FavoritesResponse> call, Response<FavoritesResponse> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<FavoritesResponse> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Sends the ReminderRequest as the body for the given id. The callback receives a
     * ReminderResponse, the same type that getReminder delivers.
     */
    public void patchReminder(String id, ReminderRequest reminderRequest, final NetworkCallback<ReminderResponse> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<ReminderResponse> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).patchReminder(DbHelper.getAuthToken(), id, reminderRequest);

        call.enqueue(new Callback<ReminderResponse>() {
            @Override
            public void onResponse(Call<ReminderResponse> call, Response<ReminderResponse> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ReminderResponse> call, Throwable t) {
                // Rotation does not resend the patch, and from here the callback cannot tell
                // whether the server applied the change before the connection failed.
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Sends the ChannelOrderRequest for the given id and delivers the same response type as
     * getChannelOrder.
     */
    public void patchChannelOrder(String id, ChannelOrderRequest channelOrderRequest, final NetworkCallback<ChannelOrderResponse> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<ChannelOrderResponse> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).patchChannelOrder(DbHelper.getAuthToken(), id, channelOrderRequest);

        call.enqueue(new Callback<ChannelOrderResponse>() {
            @Override
            public void onResponse(Call<ChannelOrderResponse> call, Response<ChannelOrderResponse> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ChannelOrderResponse> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Sends the ParentalControlRequest exactly as the caller built it, for the given id.
     */
    public void patchParentalControl(String id, ParentalControlRequest parentalControlRequest, final NetworkCallback<ParentalResponse> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<ParentalResponse> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).patchParentalControl(DbHelper.getAuthToken(), id, parentalControlRequest);

        call.enqueue(new Callback<ParentalResponse>() {
            @Override
            public void onResponse(Call<ParentalResponse> call, Response<ParentalResponse> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ParentalResponse> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Sends the FavoriteRequest for the given id and delivers the same response type as
     * getFavorites.
     */
    public void patchFavorites(String id, FavoriteRequest favoriteRequest, final NetworkCallback<FavoritesResponse> callback) {
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }

        retrofit2.Call<FavoritesResponse> call =
                PSSClient.getPSS(StreamServerUtils.getActiveIndex()).patchFavorites(DbHelper.getAuthToken(), id, favoriteRequest);

        call.enqueue(new Callback<FavoritesResponse>() {
            @Override
            public void onResponse(Call<FavoritesResponse> call, Response<FavoritesResponse> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccessResponse(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailureResponse(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<FavoritesResponse> call, Throwable t) {
                StreamServerUtils.incrementActiveIndex();
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Returns the interceptor created by this instance. A later init creates a new one, so a
     * reference taken earlier keeps pointing at the old interceptor.
     */
    public LogoutInterceptor getLogoutInterceptor() {
        return logoutInterceptor;
    }

    /**
     * Clears only the stored token. The activated flag, the MW URL and the device hash are left as
     * they are, so the activation checks keep passing.
     */
    public static void resetAuthToken() {
        DbHelper.setAuthToken(null);
    }

    /**
     * Manual counterpart of the rotation that each PSS onFailure performs. The next PSS call
     * builds its request for the new index.
     */
    public static void rotateStreamServer() {
        StreamServerUtils.incrementActiveIndex();
    }

    /**
     * Returns the stored token as it is, without the bearer prefix that some request methods add.
     */
    public static String getApiToken() {
        return DbHelper.getAuthToken();
    }

    /**
     * Returns the MW URL saved by activateDeviceOnLS, including the trailing slash appended there.
     */
    public static String getMwUrl() {
        return DbHelper.getMWUrl();
    }

    /**
     * Static, so it works without the instance, but it still needs init to have built
     * vigoModuleConfig. The config check comes first and the activation check second, so before
     * init the Realm error is the one thrown.
     */
    public static StreamServer getActiveStreamServer() {
        Timber.d("getActiveStreamServer called");
        if (vigoModuleConfig == null) {
            throw new RealmNotInitializedException("You have to call getInstance(context) " +
                    "at least once before you can use this static getter");
        }
        if (!DbHelper.isDeviceActivated()) {
            throw new DeviceNotActivatedException();
        }
        return StreamServerUtils.getActiveStreamServer();
    }

    /**
     * Static, so it can be called before init. activateDeviceOnLS is the only method in this class
     * that uses LSClient.
     */
    public static void setLsAddress(String lsAddress) {
        LSClient.setLsAddress(lsAddress);
    }

    /**
     * Public and static, so callers can trigger the same clearing of LSClient, MWClient and
     * PSSClient that the constructor performs.
     */
    public static void resetApiClients() {
        LSClient.clear();
        MWClient.clear();
        PSSClient.clear();
    }
}
