/*
 * Syncs each profile's list of reminded program uuids between a Realm cache opened with the GSS
 * config and the server, as one shared instance. getRemindersRetrofit fetches the server's list,
 * and patchRemindersRetrofit sends the active profile's cached programs and takes the server's
 * reply. Both hand the reply to reminderResponseInThread. On a background thread it deletes cached
 * profiles and programs the reply no longer lists, writes the reply into Realm, stores the
 * server's last-update time, rebuilds scheduled reminders unless an EPG sync is running, and
 * broadcasts ACTION_RELOAD_REMINDERS. The reminder-sync-running flag in SyncHolderService stops a
 * patch from starting while a sync runs.
 */
package cz.gardatro.vigo.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.dorrobex.vigoutils.model.ProgramUuid;
import com.dorrobex.vigoutils.model.ReminderBackend;
import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.utils.ReminderUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.interfaces.NetworkCallback;
import cz.gardatro.vigo.sdk.models.response.ReminderResponse;
import cz.gardatro.vigo.sdk.requests.ProgramUuidPOJO;
import cz.gardatro.vigo.sdk.requests.ReminderData;
import cz.gardatro.vigo.sdk.requests.ReminderRequest;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import timber.log.Timber;

public class ReminderService {
    // singleton pattern:
    private static ReminderService instance;
    /**
     * A single counter shared by the GET and PATCH failure paths. It is reset to 0 on success and
     * once 5 retries have been used.
     */
    private int retryCount = 0;

    private ReminderService() {
    }

    /**
     * Synchronized lazy creation so every caller shares one instance, and so one retryCount.
     */
    public static synchronized ReminderService getInstance() {
        if (instance == null) {
            instance = new ReminderService();
        }
        return instance;
    }

    /**
     * Sets the running flag without first checking it, unlike patchRemindersRetrofit. The reminder
     * version string from resources goes with the request, and lastSync is passed unchanged to
     * every retry.
     */
    public void getRemindersRetrofit(final Context context, final Date lastSync) {
        Timber.v("getRemindersRetrofit start");
        SyncHolderService.getInstance(context).setReminderSyncRunning(true);

        ViGoApi.getInstance().getReminder(MainApplication.getContext().getResources().getString(R.string.reminder_version), new NetworkCallback<ReminderResponse>() {
            @Override
            public void onSuccessResponse(Response<ReminderResponse> response) {
                retryCount = 0;
                reminderResponseInThread(context, response.body(), lastSync);
            }

            @Override
            public void onFailureResponse(Response<ReminderResponse> response) {
                // Cleared before the retry is scheduled; the retried call sets it again at its
                // start.
                SyncHolderService.getInstance(context).setReminderSyncRunning(false);
                // The counter is shared with the PATCH path. Example: after three GET failures
                // with no success between, a failing PATCH gets retries at counts 3 and 4, and the
                // failure at 5 shows the error broadcast, so only 2 retries.
                if (retryCount < 5) {
                    // retry after 3s
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getRemindersRetrofit(context, lastSync);
                        }
                    }, 3000);
                    retryCount++;
                } else {
                    // The final broadcast carries a dialog type, a localized message built with
                    // the HTTP code, and an OK button label. Unlike RecordingService, it goes
                    // through the passed context.
                    Intent intent = new Intent("ActiveDeviceReadyActivity.ACTION_REFRESH_BUTTON");
                    intent.putExtra("type", MainApplication.getContext().getString(R.string.error_dialog_general_pss_type));
                    intent.putExtra("message", MainApplication.getContext().getString(R.string.general_PSS_error, response.code()));
                    intent.putExtra("okButton", MainApplication.getContext().getString(R.string.general_PSS_ok_button));
                    context.sendBroadcast(intent);
                    retryCount = 0;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure with no HTTP response counts against the same limit; its final
                // broadcast carries only a fixed message.
                Timber.e("getReminder onFailure");
                SyncHolderService.getInstance(context).setReminderSyncRunning(false);
                if (retryCount < 5) {
                    // retry after 3s
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getRemindersRetrofit(context, lastSync);
                        }
                    }, 3000);
                    retryCount++;
                } else {
                    Intent intent = new Intent("ActiveDeviceReadyActivity.ACTION_REFRESH_BUTTON");
                    intent.putExtra("message", "Server not responding to Reminder request. Retry?");
                    context.sendBroadcast(intent);
                    retryCount = 0;
                }
            }
        });
        Timber.v("getRemindersRetrofit end");
    }

    /**
     * Both early returns sit inside try, so the Realm is still closed in finally. A call made
     * while any reminder sync runs is dropped without any callback or broadcast, and the flag is
     * set only after both checks pass.
     */
    public void patchRemindersRetrofit(final Context context) {
        Timber.v("patchRemindersRetrofit start");

        Realm dataRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try {
            if (SyncHolderService.getInstance(context).isReminderSyncRunning()) {
                Timber.e("[reminder] Sync already running");
                return;
            }

            User activeProfile = AuthService.getInstance().getActiveProfile(dataRealm);
            if (activeProfile == null) {
                Timber.e("[reminder] No active profile");
                return;
            }
        } finally {
            if (dataRealm != null) {
                dataRealm.close();
            }
        }

        SyncHolderService.getInstance(context).setReminderSyncRunning(true);
        // prepareReminderBody runs on the calling thread and has closed its Realms before the
        // request is sent.
        ViGoApi.getInstance().patchReminder(MainApplication.getContext().getResources().getString(R.string.reminder_version), prepareReminderBody(), new NetworkCallback<ReminderResponse>() {
            @Override
            public void onSuccessResponse(Response<ReminderResponse> response) {
                retryCount = 0;
                // null is passed as lastSync because the time that gets stored comes from the
                // response body, not from the caller.
                reminderResponseInThread(context, response.body(), null);
            }

            @Override
            public void onFailureResponse(Response<ReminderResponse> response) {
                SyncHolderService.getInstance(context).setReminderSyncRunning(false);
                if (retryCount < 5) {
                    // retry after 3s
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            patchRemindersRetrofit(context);
                        }
                    }, 3000);
                    retryCount++;
                } else {
                    Intent intent = new Intent("ActiveDeviceReadyActivity.ACTION_REFRESH_BUTTON");
                    intent.putExtra("type", MainApplication.getContext().getString(R.string.error_dialog_general_pss_type));
                    intent.putExtra("message", MainApplication.getContext().getString(R.string.general_PSS_error, response.code()));
                    intent.putExtra("okButton", MainApplication.getContext().getString(R.string.general_PSS_ok_button));
                    context.sendBroadcast(intent);
                    retryCount = 0;
                }
            }

            // A network failure on PATCH only clears the flag and logs. Unlike an HTTP error it is
            // not retried and does not touch retryCount.
            @Override
            public void onFailure(Throwable t) {
                SyncHolderService.getInstance(context).setReminderSyncRunning(false);
                Timber.e("patchParental onFailure");
            }
        });
    }

    /**
     * Reads the active profile from the data Realm, finds its cached entry in the GSS Realm, and
     * copies each program uuid into a plain POJO. Managed Realm objects can't be read once their
     * Realm is closed, so the body must not hold them. Example: a cached entry with programs A and
     * B gives ReminderData(profile, [A, B]). With no cached entry, both fields are sent as null.
     */
    private ReminderRequest prepareReminderBody() {
        Timber.v("prepareReminderBody start");

        Realm dataRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
        Realm gssRealm = Realm.getInstance(MainApplication.getGssConfig());
        try {
            User activeProfile = AuthService.getInstance().getActiveProfile(dataRealm);
            ReminderBackend rb = gssRealm.where(ReminderBackend.class).equalTo("profile", activeProfile.getUuid()).findFirst();
            if (rb != null) {
                ArrayList<ProgramUuidPOJO> programsUuids = new ArrayList<>();
                for (ProgramUuid programUuid : rb.getPrograms()) {
                    programsUuids.add(new ProgramUuidPOJO(programUuid.getUuid()));
                }
                return new ReminderRequest(new ReminderData(rb.getProfile(), programsUuids));
            } else {
                return new ReminderRequest(new ReminderData(null, null));
            }
        } finally {
            dataRealm.close();
            gssRealm.close();
        }
    }


    /**
     * Diffs the cache against the response before writing it. Profiles present in both lose the
     * programs the response dropped, and their scheduled reminders are removed. Cached profiles
     * missing from the response are deleted. Then the whole response is written. Both Realms are
     * opened on this thread and closed in the outer finally.
     */
    protected void reminderResponseInThread(final Context context, final ReminderResponse responseBody, final Date lastSync) {
        Timber.v("reminderResponseInThread start");
        Runnable parseTask = new Runnable() {
            @Override
            public void run() {
                Date now = new Date();
                // create and open Realm inside `run` method!
                Timber.v("reminderResponseInThread run started");
                Realm dataRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
                Realm gssRealm = Realm.getInstance(MainApplication.getGssConfig());
                try {
                    List<ReminderBackend> remindersFromResponse = responseBody.getData();
                    RealmResults<ReminderBackend> remindersFromCache = ReminderUtils.getInstance().getAllReminderBackend(gssRealm);

                    // Maps profile uuid to cached entry. Each profile the response lists is
                    // removed below, so what is left are profiles the server no longer returns.
                    final HashMap<String, ReminderBackend> hashCache = new HashMap<>();
                    for (ReminderBackend reminderBackend : remindersFromCache) {
                        hashCache.put(reminderBackend.getProfile(), reminderBackend);
                    }

                    // An empty response list clears every reminder through ReminderUtils and skips
                    // the per-profile diff.
                    if (remindersFromResponse.size() == 0) {
                        Timber.d("Fuck it, delete all reminders");
                        ReminderUtils.getInstance().deleteAllReminders();
                    } else {
                        for (int i = 0; i < remindersFromResponse.size(); i++) {
                            ReminderBackend reminderProfileResponse = remindersFromResponse.get(i);
                            // A profile new to the server is not in the cache. It is skipped here
                            // but still inserted by the copyToRealmOrUpdate below.
                            hashCache.remove(reminderProfileResponse.getProfile());

                            ReminderBackend reminderProfileCache = ReminderUtils.getInstance().getReminderBackendByProfile(gssRealm, reminderProfileResponse.getProfile());
                            if (reminderProfileCache == null) {
                                Timber.d("reminderProfile not found in DB. Uuid: %s", reminderProfileResponse.getProfile());
                                continue;
                            }

                            RealmList<ProgramUuid> programUuidsResponse = reminderProfileResponse.getPrograms();
                            // Maps program uuid to cached entry for this profile. Removing every
                            // uuid the response lists leaves only the dropped ones. Example: cache
                            // {A, B, C} and response {A, C} leave B, which is deleted along with
                            // its reminder.
                            final HashMap<String, ProgramUuid> hashMap = new HashMap<>();
                            for (ProgramUuid programUuid : reminderProfileCache.getPrograms()) {
                                hashMap.put(programUuid.getUuid(), programUuid);
                            }
                            if (programUuidsResponse != null) {
                                for (ProgramUuid programUuidResp : programUuidsResponse) {
                                    // Null entries in the response list are skipped so they don't
                                    // throw on getUuid.
                                    if (programUuidResp == null) continue;
                                    hashMap.remove(programUuidResp.getUuid());
                                }
                            }

                            if (!hashMap.isEmpty()) {
                                for (final Map.Entry<String, ProgramUuid> entry : hashMap.entrySet()) {
                                    // One transaction per dropped program. removeReminderByUuid
                                    // runs afterwards and outside it, using the map key, because
                                    // the deleted object can no longer be read.
                                    gssRealm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            // delete the program no longer on the server from the DB
                                            ProgramUuid dbProgram = entry.getValue();
                                            dbProgram.deleteFromRealm();
                                        }

                                    });
                                    // remove the scheduled reminder for this program
                                    ReminderUtils.getInstance().removeReminderByUuid(gssRealm, entry.getKey(), context);
                                }
                            }
                        }
                    }

                    // The inner finally clears the running flag once the cache writes finish or
                    // fail, before the last-update and rebuild steps run.
                    try {
                        // remove not existing reminder backends
                        if (!hashCache.isEmpty()) {
                            gssRealm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    for (Map.Entry<String, ReminderBackend> entry : hashCache.entrySet()) {
                                        ReminderBackend dbProgram = entry.getValue();
                                        dbProgram.deleteFromRealm();
                                    }
                                }
                            });
                        }

                        // Inserts profiles new to the cache and overwrites existing ones,
                        // including their program lists, by primary key.
                        gssRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.copyToRealmOrUpdate(responseBody.getData());
                            }
                        });
                    } finally {
                        SyncHolderService.getInstance(context).setReminderSyncRunning(false);
                    }

                    String lastUpdateThis = responseBody.getLastUpdate();
                    Timber.d("lastUpdateThis: %s", lastUpdateThis);
                    // The stored time is the server's last-update value parsed by DateHelper, not
                    // the local clock.
                    SyncHolderService.getInstance(context).setReminderLastUpdate(DateHelper.StringFullUTC2toDate(lastUpdateThis));
                    // Rebuilding is skipped while an EPG sync runs, but the reload broadcast below
                    // is still sent.
                    if (!SyncHolderService.getInstance(context).isEpgSyncRunning()) {
                        ReminderUtils.getInstance().rebuildReminders(context);
                    }

                    Intent intentActivity = new Intent("ACTION_RELOAD_REMINDERS");
                    context.sendBroadcast(intentActivity);
                } finally {
                    if (dataRealm != null) {
                        dataRealm.close();
                    }
                    if (gssRealm != null) {
                        gssRealm.close();
                    }
                }

                Timber.v("reminderResponseInThread run finished");
                Timber.i("reminderResponseInThread duration was %d ms", new Date().getTime() - now.getTime());
            }
        };

        // Each response gets its own minimum-priority thread, so this parsing doesn't hold up the
        // thread that delivered the network callback.
        Thread parseThread = new Thread(parseTask);
        parseThread.setPriority(Thread.MIN_PRIORITY);
        parseThread.setName("ReminderParseThread");
        parseThread.start();
        Timber.v("reminderResponseInThread end");
    }
}
