/*
 * Fetches the customer record and the list of user profiles from the ViGo API, stores them in the
 * local Realm database, and manages the active profile and the auth token. Each sync sets its
 * running flag on SyncHolderService before the request. A successful body goes to a
 * minimum-priority worker thread, which writes Realm, prefetches images through Picasso,
 * broadcasts progress and clears the flag in a finally block. Failed requests reschedule the same
 * sync 3 seconds later on a Handler. The class is a lazily created singleton.
 */
package cz.gardatro.vigo.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.dorrobex.vigoutils.model.Customer;
import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.utils.CustomerUtils;
import com.dorrobex.vigoutils.utils.UserUtils;
import com.squareup.picasso.Picasso;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.PreferencesHelper;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;
import cz.gardatro.vigo.sdk.interfaces.NetworkCallback;
import cz.gardatro.vigo.sdk.models.response.UserResponse;

import io.realm.Realm;

import java.util.Date;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Authorization service used for auth info management on Android level
 *
 * AuthService.getInstance().getActiveProfile(Realm)
 *
 */
public class AuthService {

    /**
     * Broadcast action sent once a profile list has been stored, so receivers can reload the
     * profiles.
     */
    public static final String ACTION_CHANGE_PROFILES = "AuthService.action_change_profile";
    /**
     * Single shared instance, created on the first getInstance call; the synchronized accessor
     * keeps two threads from creating two instances.
     */
    private static AuthService instance = null;
    private int retryCountUsers = 0;
    private int retryCountCustomers = 0;


    private AuthService() {
    }

    public static synchronized AuthService getInstance() {
        if (instance == null) {
            instance = new AuthService();
        }
        return instance;
    }

    /**
     * Starts an asynchronous customer fetch and returns before the response arrives. lastSync is
     * not sent with the request; it is recorded as the customer's last update only after the
     * response has been stored.
     */
    public void syncCustomer(final Context context, final Date lastSync) {
        Timber.v( "getCustomerRetrofit start");
        // Raised before the request so SyncHolderService reports the customer sync as in progress
        // until the worker thread clears it.
        SyncHolderService.getInstance(context).setCustomerSyncRunning(true);
        ViGoApi.getInstance().
                getCustomer(new NetworkCallback<Customer>() {
                    @Override
                    public void onSuccessResponse(Response<Customer> response) {
                        // The body is written on a separate thread, so the Realm writes and image
                        // prefetches do not run on the callback thread.
                        customerResponseInThread(context, response.body(), lastSync);
                    }

                    @Override
                    public void onFailureResponse(Response<Customer> response) {
                        // new Handler() binds to the Looper of the thread running this callback.
                        // Each error response schedules one more full attempt 3000 ms later, which
                        // raises the flag again and issues a fresh request with the same lastSync.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SyncHolderService.getInstance(context).setCustomerSyncRunning(true);
                                syncCustomer(context, lastSync);
                            }
                        }, 3000);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Timber.e("getCustomer onFailure");
                        // Cleared while the retry waits, so for those 3 seconds the customer sync
                        // is not reported as running.
                        SyncHolderService.getInstance(context).setCustomerSyncRunning(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SyncHolderService.getInstance(context).setCustomerSyncRunning(true);
                                syncCustomer(context, lastSync);
                            }
                        }, 3000);
                    }

                });
        Timber.v( "getCustomerRetrofit end");
    }

    /**
     * Replaces the stored customer with the fetched one on a worker thread named
     * CustomerParseThread; the caller returns as soon as the thread starts.
     */
    private void customerResponseInThread(final Context context,
                                          final Customer response,
                                          final Date lastSync) {

        Timber.v("customerResponseInThread start");
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Timber.v("customerResponseInThread run started");
                // Realm instances are bound to the thread that opens them, so the worker opens its
                // own instance and closes it in the finally block on the same thread.
                Realm vigoDataDao = Realm.getInstance(MainApplication.getVigoDataConfig());

                try {
                    // Deletes every Customer first, so only the fetched customer remains after the
                    // copy. The delete and the copy are two transactions, so a reader between them
                    // sees no customer.
                    vigoDataDao.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.delete(Customer.class);
                        }
                    });
                    vigoDataDao.executeTransaction(
                            new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // copyToRealmOrUpdate inserts the object, or overwrites the
                                    // one with the same primary key.
                                    realm.copyToRealmOrUpdate(response);
                                }
                            });


                    // The EPG day range is read after the new customer is stored and is only
                    // logged here.
                    int daysFrom = CustomerUtils.getInstance().getEpgDayFrom();
                    int daysTill = CustomerUtils.getInstance().getEpgDayTill();
                    Timber.d("DaysFrom %d\nDaysTill %d", daysFrom, daysTill);

                    // Prefetches the background image into Picasso's cache, using the string
                    // resource formatted with the active stream server's API URL. Each image has
                    // its own try, so a missing stream server skips only that image and the later
                    // steps still run.
                    try {
                        String url = ViGoApi.getActiveStreamServer().getApiUrl();
                        String imageUrl = MainApplication.getContext().getString(R.string.background_image_endpoint, url);
                        Timber.d("Background image url %s", imageUrl);
                        Picasso.get().load(imageUrl).fetch();
                        PreferencesHelper.saveToPreferences(MainApplication.getContext(), "shouldLoadBackground", true);
                    } catch (StreamServerNotInitializedException e) {
                        Timber.e(e, "No stream server available");
                    }

                    // Prefetches the customer logo the same way and sets the same preference flag.
                    try {
                        String url = ViGoApi.getActiveStreamServer().getApiUrl();
                        String logoUrl = MainApplication.getContext().getString(R.string.logo_image_endpoint, url);
                        Timber.d("Customer logo url %s", logoUrl);
                        Picasso.get().load(logoUrl).fetch();
                        PreferencesHelper.saveToPreferences(MainApplication.getContext(), "shouldLoadBackground", true);
                    } catch (StreamServerNotInitializedException e) {
                        Timber.e(e, "No stream server available");
                    }

                    // Reports customer sync as done at 100 percent on the sync progress action.
                    // The last update date is recorded only on this path, after storing succeeded.
                    Intent i = new Intent("ActiveDeviceReadyActivity.ACTION_PERCENT_STATUS_SYNC");
                    i.putExtra("type", "ACTION_SYNC_TYPE_CUSTOMER");
                    i.putExtra("percent", 100);
                    i.putExtra("status", true);
                    MainApplication.getContext().sendBroadcast(i);
                    SyncHolderService.getInstance(context).setCustomerLastUpdate(lastSync);
                } finally {
                    vigoDataDao.close();
                    // Done in finally, so the running flag is cleared even when storing throws.
                    SyncHolderService.getInstance(context).setCustomerSyncRunning(false);
                }
                Timber.v("customerResponseInThread run finished");
            }
        };

        // Minimum priority lowers this parse thread's scheduling priority relative to other
        // threads.
        Thread thread = new Thread(task);
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.setName("CustomerParseThread");
        thread.start();
        Timber.v("customerResponseInThread end");
    }

    /**
     * Starts an asynchronous fetch of the profile list. Like syncCustomer, it returns immediately
     * and records lastSync only after the list is stored.
     */
    public void syncProfile(Context context, Date lastSync) {
        Timber.v("syncProfileRetrofit start");
        // Final copies let the anonymous callback classes capture the parameters.
        final Context context1 = context;
        final Date lastSync1 = lastSync;
        SyncHolderService.getInstance(context).setUserSyncRunning(true);
        ViGoApi.getInstance().
                getUsers(new NetworkCallback<UserResponse>() {
                    @Override
                    public void onSuccessResponse(Response<UserResponse> response) {
                        Timber.d("Response: %s", response.message());
                        // getList() of the body is the full profile list handed to the worker
                        // thread.
                        profileResponseInThread(context1, response.body().getList(), lastSync1);
                    }

                    @Override
                    public void onFailureResponse(Response<UserResponse> response) {
                        // An error response clears the running flag while the 3000 ms retry waits.
                        // The retry raises the flag again and calls syncProfile with the same
                        // arguments.
                        SyncHolderService.getInstance(context1).setUserSyncRunning(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SyncHolderService.getInstance(context1).setUserSyncRunning(true);
                                syncProfile(context1, lastSync1);
                            }
                        }, 3000);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Timber.e("getUsers onFailure");
                        SyncHolderService.getInstance(context1).setUserSyncRunning(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SyncHolderService.getInstance(context1).setUserSyncRunning(true);
                                syncProfile(context1, lastSync1);
                            }
                        }, 3000);
                    }

                });
        Timber.v("syncProfileRetrofit end");
    }


    /**
     * Stores the profile list and prefetches each profile's avatar on a worker thread named
     * ProfileParseThread.
     */
    private void profileResponseInThread(final Context context,
                                         final List<User> response,
                                         final Date lastSync) {

        Timber.v("profileResponseInThread start");
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Timber.v("profileResponseInThread run started");
                Timber.v("%s", response);
                Realm vigoDataDao = Realm.getInstance(MainApplication.getVigoDataConfig());

                try {
                    // UserUtils stores the whole list, and the avatar loop below runs only after
                    // that call returns.
                    UserUtils.getInstance().saveNewUserList(response);
                    String avatarUrl;

                    List<User> userList = response;
                    for (User user: userList) {
                        Timber.d("USER: %s", user.getUuid());
                        try {
                            // The avatar URL is the string resource formatted with the API URL and
                            // the user's UUID. A missing stream server skips only that user's
                            // avatar.
                            String url = ViGoApi.getActiveStreamServer().getApiUrl();
                            avatarUrl = MainApplication.getContext().getString(R.string.avatar_cover_endpoint,  url, user.getUuid());
                            Timber.i("Preload avatar url: %s", avatarUrl);
                            Picasso.get().load(avatarUrl).fetch();
                            PreferencesHelper.saveToPreferences(MainApplication.getContext(), "shouldLoadBackground", true);
                        } catch (StreamServerNotInitializedException e) {
                            Timber.e(e, "No stream server available");
                        }
                    }

                    // Recorded inside the try, so a failure while saving leaves the previous last
                    // update in place.
                    SyncHolderService.getInstance(context).setUserLastUpdate(lastSync);
                } finally {
                    if (vigoDataDao != null) {
                        vigoDataDao.close();
                    }
                    // Set in finally, so the flag is cleared even when saving throws.
                    SyncHolderService.getInstance(context).setUserSyncRunning(false);
                }
                // Sent after the finally block, so both broadcasts go out only when saving
                // finished without throwing, and listeners find the new profiles already stored.
                Intent i = new Intent(ACTION_CHANGE_PROFILES);
                MainApplication.getContext().sendBroadcast(i);

                Intent ii = new Intent("ActiveDeviceReadyActivity.ACTION_PERCENT_STATUS_SYNC");
                ii.putExtra("type", "ACTION_SYNC_TYPE_PROFILE");
                ii.putExtra("status", true);
                MainApplication.getContext().sendBroadcast(ii);

                Timber.v("profileResponseInThread run finished");
            }
        };

        Thread thread = new Thread(task);
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.setName("ProfileParseThread");
        thread.start();
        Timber.v("profileResponseInThread end");
    }

    /**
     * Looks up the active user in a Realm that the caller supplies, opens and closes.
     */
    public User getActiveProfile(Realm vigoDataDao) {
        return UserUtils.getInstance().getActiveUser(vigoDataDao);
    }

    public Customer getActiveCustomer(Realm vigoDataDao) {
        return CustomerUtils.getInstance().getActiveCustomer(vigoDataDao);
    }

    /**
     * Stores the active profile's UUID as the last user, then clears the active user. With no
     * active profile it only logs an error. The Realm opened here is closed on every path.
     */
    public void logout() {
        Realm vigoDataDao = Realm.getInstance(MainApplication.getVigoDataConfig());
        try {
            User activeProfile = getActiveProfile(vigoDataDao);
            if (activeProfile != null) {
                UserUtils.getInstance().setLastUser(activeProfile.getUuid());
                UserUtils.getInstance().setActiveUser(null);
            } else {
                Timber.e("Active profile is null");
            }
        } finally {
            vigoDataDao.close();
        }
    }

    /**
     * Returns the token held by ViGoApi and writes it to the verbose log on each call.
     */
    public String getAuthToken() {
        Timber.v("auth token is %s", ViGoApi.getApiToken());
        return ViGoApi.getApiToken();
    }

    /**
     * Stores the token through DbHelper and marks the device as activated in the same call, so
     * setting any token also sets the activated flag to true.
     */
    public void setAuthToken(String authToken) {
        cz.gardatro.vigo.sdk.utils.DbHelper.setAuthToken(authToken);
        cz.gardatro.vigo.sdk.utils.DbHelper.setDeviceActivated(true);
    }
}
