/*
 * Keeps the local Realm list of recordings in step with the server, as one shared instance.
 * Activating or deleting a recording sends a POST or DELETE through ViGoApi, and a success leads
 * into syncRecording. syncRecording fetches the full list and hands it to a low-priority
 * background thread, which saves it, reactivates recordings through ParentalControlUtils, stores
 * the sync time, broadcasts the sync status and then calls back on the main thread. The
 * recording-sync-running flag in SyncHolderService is set when a fetch starts and cleared on
 * either kind of failure and after saving. Failed fetches are retried every 3 seconds until
 * retryCount hits 5, and then a refresh broadcast is sent.
 */
package cz.gardatro.vigo.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dorrobex.vigoutils.model.ErrorRestApi;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.utils.JSONUtils;
import com.dorrobex.vigoutils.utils.ParentalControlUtils;
import com.dorrobex.vigoutils.utils.RecordingUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.rest.RestCallback;
import cz.gardatro.vigo.rest.RestErrorCallback;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.interfaces.NetworkCallback;
import cz.gardatro.vigo.sdk.models.response.RecordingResponse;
import cz.gardatro.vigo.sdk.requests.RecordingRequest;

import io.realm.Realm;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import timber.log.Timber;

public class RecordingService {
    private static RecordingService instance;
    public static final String STREAMING_SOURCE_PROGRAM = "programUuid";
    public static final String STREAMING_SOURCE_CONTENT = "contentUuid";
    /**
     * Counts consecutive failed syncRecording attempts across all calls on this instance. It is
     * reset to 0 when a fetch succeeds, or when the limit of 5 is reached and the refresh broadcast
     * goes out.
     */
    private int retryCount = 0;

    private RecordingService() {
    }

    /**
     * Synchronized lazy creation, so concurrent first calls get the same object and every caller
     * shares one retryCount.
     */
    public static synchronized RecordingService getInstance() {
        if (instance == null) {
            instance = new RecordingService();
        }
        return instance;
    }

    /**
     * Needs an active profile in dataRealm; without one it logs and returns, and neither callback
     * is called. On success, successCallback is not called here but passed to syncRecording, so
     * the caller hears back only after a fetch succeeds and the list is saved. A network failure
     * is only logged and reaches neither callback.
     */
    public void activateRecording(final Context context, Realm dataRealm, Program program,
                                  final RestCallback successCallback, final RestErrorCallback errorCallback) {
        User activeProfile = AuthService.getInstance().getActiveProfile(dataRealm);
        if (activeProfile == null) {
            Timber.e("Missing active profile in DB");
            return;
        }

        // request recording of the given program for the active profile
        RecordingRequest recordReq = new RecordingRequest(activeProfile.getUuid(), program.getUuid());
        ViGoApi.getInstance().postRecording(recordReq, new NetworkCallback<ResponseBody>() {
            @Override
            public void onSuccessResponse(Response<ResponseBody> response) {
                syncRecording(context, DateHelper.getNow(), successCallback);
            }

            @Override
            public void onFailureResponse(Response<ResponseBody> response) {
                try {
                    // The error body is read only when someone listens. If it can't be read or
                    // isn't JSON, the exception is printed and errorCallback is not called.
                    if (errorCallback != null) {
                        JSONObject errorJson = new JSONObject(response.errorBody().string());
                        ErrorRestApi errorRestApi = JSONUtils.getInstance().JSONtoErrorRestApi(errorJson);
                        errorCallback.error(errorRestApi);
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Timber.e("postRecording onFailure");
            }
        });
    }

    /**
     * Two callbacks fire on success: successCallback right after the local delete, and
     * reSyncCallback later, once the follow-up sync has saved the fresh list.
     */
    public void deactivateRecording(final Context context, final Recording recording,
            final RestCallback successCallback, final RestErrorCallback errorCallback, final RestCallback reSyncCallback) {
        Timber.d("deleteRecording start");
        ViGoApi.getInstance().deleteRecording(recording.getUuid(), new NetworkCallback<ResponseBody>() {
            @Override
            public void onSuccessResponse(Response<ResponseBody> response) {
                Timber.v("Response: %s", response.message());
                // json stays null when the body can't be read or parsed, and successCallback still
                // gets that null.
                JSONObject json = null;
                try {
                    json = new JSONObject(response.body().string());
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }

                // A Realm object that was deleted, or whose Realm was closed, is no longer valid
                // and its uuid can't be read, so in that case the local delete is skipped.
                if (recording.isValid()) {
                    // A separate instance is opened for this write and closed in finally, so it is
                    // released even if the transaction throws.
                    Realm dataRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
                    try {
                        dataRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The row is looked up again by uuid inside this Realm's
                                // transaction rather than deleting the passed object, which may
                                // belong to another Realm instance.
                                Recording dbRecording = realm.where(Recording.class).equalTo("uuid",
                                        recording.getUuid()).findFirst();
                                if (dbRecording != null) {
                                    // remove also recording
                                    dbRecording.deleteFromRealm();
                                }
                            }
                        });
                    } finally {
                        if (dataRealm != null) {
                            dataRealm.close();
                        }
                    }
                }

                if (successCallback != null) {
                    successCallback.success(json);
                }

                // refresh data
                syncRecording(context, DateHelper.getNow(), reSyncCallback);
            }

            @Override
            public void onFailureResponse(Response<ResponseBody> response) {
                // Starts as an empty object, so if the error body can't be read an ErrorRestApi is
                // still built from {} and passed to errorCallback.
                JSONObject errorJson = new JSONObject();
                if (errorCallback != null) {
                    try {
                        errorJson = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                    ErrorRestApi errorRestApi = JSONUtils.getInstance().JSONtoErrorRestApi(errorJson);
                    errorCallback.error(errorRestApi);
                }
            }

            // Retries the whole delete with the same arguments after each network failure.
            // retryCount is not touched on this path.
            @Override
            public void onFailure(Throwable t) {
                Timber.e(t, "onFailure[deleteRecording]");

                // retry after 3s
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        deactivateRecording(context, recording, successCallback, errorCallback, reSyncCallback);
                    }
                }, 3000);
            }
        });
        Timber.d("deleteRecording end");
    }

    /**
     * The same lastSync is passed to every retry, so the stored last-update time is when the sync
     * was first asked for, not when it finally succeeded.
     */
    public void syncRecording(final Context context, final Date lastSync, final RestCallback successCallback) {
        Timber.v("syncRecording start");
        // Set before the request so other code can see a recording sync in progress; the success
        // path clears it only after the background save finishes.
        SyncHolderService.getInstance(context).setRecordingSyncRunning(true);
        ViGoApi.getInstance().getRecordings(new NetworkCallback<RecordingResponse>() {
            @Override
            public void onSuccessResponse(Response<RecordingResponse> response) {
                // Reset on success so the next series of failures gets the full 5 retries again.
                retryCount = 0;
                RecordingResponse rest_response = response.body();
                recordingResponseInThread(context, rest_response.getList(), lastSync, successCallback);
            }

            @Override
            public void onFailureResponse(Response<RecordingResponse> response) {
                // Cleared before the retry is scheduled, and the retried call sets it again, so
                // the flag reads false during the 3-second wait.
                SyncHolderService.getInstance(context).setRecordingSyncRunning(false);
                // Trace: failures seen with retryCount 0 to 4 each schedule a retry and increment
                // it, so one first attempt plus 5 retries run. The failure seen at 5 broadcasts
                // instead and resets the count. Because the counter lives on the singleton,
                // overlapping syncs add to the same count.
                if (retryCount < 5) {
                    // retry after 3s
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            syncRecording(context, lastSync, successCallback);
                        }
                    }, 3000);
                    retryCount++;
                } else {
                    // Receivers must register this exact action string; the message carries the
                    // HTTP status code, for example 503.
                    Intent intent = new Intent("ActiveDeviceReadyActivity.ACTION_REFRESH_BUTTON");
                    intent.putExtra("message", "Recording: Server is returning " + response.code() +" error code");
                    MainApplication.getContext().sendBroadcast(intent);
                    retryCount = 0;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Timber.d("GET recordings onFailure");
                SyncHolderService.getInstance(context).setRecordingSyncRunning(false);
                if (retryCount < 5) {
                    // retry after 3s
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            syncRecording(context, lastSync, successCallback);
                        }
                    }, 3000);
                    retryCount++;
                } else {
                    Intent intent = new Intent("ActiveDeviceReadyActivity.ACTION_REFRESH_BUTTON");
                    intent.putExtra("message", "Server not responding to Recording request. Retry?");
                    MainApplication.getContext().sendBroadcast(intent);
                    retryCount = 0;
                }
            }
        });
        Timber.v("syncRecording end");
    }

    /**
     * Saving runs on a new thread at minimum priority so the caller's thread is not held up by a
     * large list. Only the logging loop uses dataRealm; saveNewRecordings and reactivateRecordings
     * are not given it.
     */
    private void recordingResponseInThread(final Context context, final List<Recording> response,
            final Date lastSync, final RestCallback successCallback) {
        Timber.v("recordingResponseInThread start");
        Runnable parseTask = new Runnable() {
            @Override
            public void run() {
                // create and open Realm inside `run` method!
                Timber.v("recordingResponseInThread run started");
                Realm dataRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
                try {
                    // Order matters: recordings are saved before parental control reactivates
                    // them, and the sync time is stored only after both have returned.
                    RecordingUtils.getInstance().saveNewRecordings(response);
                    ParentalControlUtils.getInstance().reactivateRecordings();
                    SyncHolderService.getInstance(context).setRecordingsLastUpdate(lastSync);

                    for (Recording rec : RecordingUtils.getInstance().getAllRecordings(dataRealm)) {
                        Timber.d("RECORDING: " + rec.getProgram().getName());
                        Timber.d("RECORDING: " + rec.isActive());
                        Timber.d("RECORDING: " + rec.getProgram().getUuid());
                    }

                    // Sent inside try, so it goes out only if saving succeeds. If anything above
                    // throws, the exception leaves run after finally, and the main-thread callback
                    // below is never posted.
                    sendSyncBroadcast(context, true);
                } finally {
                    if (dataRealm != null) {
                        dataRealm.close();
                    }

                    // This call runs in finally, so the running flag is cleared even if
                    // saving throws.
                    SyncHolderService.getInstance(context).setRecordingSyncRunning(false);
                }

                // notify the caller on the main thread with null as result
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // successCallback may be null, for example when deactivateRecording passes
                        // a null reSyncCallback.
                        if (successCallback != null) {
                            successCallback.success(null);
                        }
                    }
                });
                Timber.v("recordingResponseInThread run finished");
            }
        };

        // Each call starts its own thread. The name makes it easy to find in thread dumps and
        // logs.
        Thread parseThread = new Thread(parseTask);
        parseThread.setPriority(Thread.MIN_PRIORITY);
        parseThread.setName("RecordingParseThread");
        parseThread.start();
        Timber.v("recordingResponseInThread end");
    }

    /**
     * Sent through the application context rather than the given one; the only call here passes
     * true as the status.
     */
    private void sendSyncBroadcast(Context context, boolean status) {
        Intent intent = new Intent("ActiveDeviceReadyActivity.ACTION_PERCENT_STATUS_SYNC");
        intent.putExtra("type", "ACTION_SYNC_TYPE_RECORDING");
        intent.putExtra("status", status);
        MainApplication.getContext().sendBroadcast(intent);
    }
}
