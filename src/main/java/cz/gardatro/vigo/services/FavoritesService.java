/*
 * Downloads the profile's favorite channels, or uploads the local ones, and then replaces the
 * stored favorites with the server's answer. Both getFavoritesRetrofit and patchFavoritesRetrofit
 * raise the favorites-sync flag in SyncHolderService before their request and send a successful
 * body to favoritesResponseInThread. That method rewrites the Favorite and FavoriteUuid records in
 * the Realm opened with the GSS config on a background thread, regenerates favorites and clears
 * the flag. A failed request clears the flag and repeats the same call three seconds later, with
 * no limit on tries. Only the patch path checks the flag first.
 */
package cz.gardatro.vigo.services;

import android.content.Context;
import android.os.Handler;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.Favorite;
import com.dorrobex.vigoutils.model.FavoriteUuid;
import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.utils.ChannelUtils;
import com.dorrobex.vigoutils.utils.FavoritesUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.interfaces.NetworkCallback;
import cz.gardatro.vigo.sdk.models.response.FavoritesResponse;
import cz.gardatro.vigo.sdk.requests.FavoriteData;
import cz.gardatro.vigo.sdk.requests.FavoritePOJO;
import cz.gardatro.vigo.sdk.requests.FavoriteRequest;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Response;

import timber.log.Timber;

public class FavoritesService {
    private static FavoritesService instance;
    private int retryCount = 0;

    private FavoritesService() {}

    public static synchronized FavoritesService getInstance(){
        if (instance == null) {
            instance = new FavoritesService();
        }
        return instance;
    }

    protected void getFavoritesRetrofit(final Context context) {
        Timber.v("getFavoritesRetrofit start");

        SyncHolderService.getInstance(context).setFavoritesSyncRunning(true);

        // The ordering version comes from app resources and is sent with every request, retries
        // included.
        final String channelOrderingVersion = MainApplication.getContext().getResources().getString(R.string.channel_ordering_version);

        ViGoApi.getInstance().getFavorites(channelOrderingVersion, new NetworkCallback<FavoritesResponse>() {
            @Override
            public void onSuccessResponse(Response<FavoritesResponse> response) {
                favoritesResponseInThread(context, response.body());
            }

            @Override
            public void onFailureResponse(Response<FavoritesResponse> response) {
                // The flag stays down during the wait; the retry below raises it again, and
                // getFavoritesRetrofit raises it once more on entry.
                SyncHolderService.getInstance(context).setFavoritesSyncRunning(false);

                // run this task after 3 seconds
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SyncHolderService.getInstance(context).setFavoritesSyncRunning(true);
                        getFavoritesRetrofit(context);
                    }
                }, 3000);
            }

            @Override
            public void onFailure(Throwable t) {
                Timber.e("getFavorites onFailure");
                SyncHolderService.getInstance(context).setFavoritesSyncRunning(false);

                // run this task after 3 seconds
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SyncHolderService.getInstance(context).setFavoritesSyncRunning(true);
                        getFavoritesRetrofit(context);
                    }
                }, 3000);
            }
        });

        Timber.v("getFavoritesRetrofit end");
    }

    /**
     * Pushes the local favorites. It returns without a request while the favorites-sync flag is up
     * or when no profile is active.
     */
    public void patchFavoritesRetrofit(final Context context) {
        Timber.v("patchFavoritesRetrofit start");

        // This Realm serves only the two checks and is closed in finally on every path, including
        // both early returns.
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try {
            if (SyncHolderService.getInstance(context).isFavoritesSyncRunning()) {
                Timber.e("[favorites] Sync already running");
                return;
            }

            if (AuthService.getInstance().getActiveProfile(realm) == null){
                Timber.e("[favorites] No active profile");
                return;
            }
        } finally {
            if (realm != null) realm.close();
        }

        // Raised only after both checks pass; until the response is processed or the request
        // fails, further calls to this method return early.
        SyncHolderService.getInstance(context).setFavoritesSyncRunning(true);

        final String favoritesVersion = MainApplication.getContext().getResources().getString(R.string.favorites_version);

        // The body is built from the database at call time, so each retry sends the favorites as
        // they are then, not as they were on the first try.
        FavoriteRequest favoriteBody = prepareFavoritesBody();

        ViGoApi.getInstance().patchFavorites(favoritesVersion, favoriteBody,
                new NetworkCallback<FavoritesResponse>() {
                    @Override
                    public void onSuccessResponse(Response<FavoritesResponse> response) {
                        Timber.d("Response: %s", response.message());

                        favoritesResponseInThread(context, response.body());
                    }

                    @Override
                    public void onFailureResponse(Response<FavoritesResponse> response) {
                        SyncHolderService.getInstance(context).setFavoritesSyncRunning(false);

                        // run this task after 3 seconds; patchFavoritesRetrofit sets the running flag itself
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                patchFavoritesRetrofit(context);
                            }
                        }, 3000);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        SyncHolderService.getInstance(context).setFavoritesSyncRunning(false);
                        Timber.e("patchFavourite onFailure");

                        // run this task after 3 seconds
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                patchFavoritesRetrofit(context);
                            }
                        }, 3000);
                    }
                });
    }

    /**
     * Builds the patch body from two Realms: the active profile comes from the main data config,
     * and its Favorite record from the GSS config, matched on the profile's UUID. When a record
     * exists, the channel list holds every favorite channel ChannelUtils returns, each sent by
     * UUID; otherwise profile and channel list are both null.
     */
    private FavoriteRequest prepareFavoritesBody() {
        Timber.v("prepareFavoritesBody start");
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        Realm realmGss = Realm.getInstance(MainApplication.getGssConfig());

        FavoriteRequest data;

        try {
            User user = AuthService.getInstance().getActiveProfile(realm);
            Favorite favoriteModel = realmGss.where(Favorite.class)
                    .equalTo("profile", user.getUuid())
                    .findFirst();

            if (favoriteModel != null) {

                ArrayList<FavoritePOJO> channels = new ArrayList<>();

                for (Channel c : ChannelUtils.getInstance().getAllFavoriteChannels(realm)) {
                    Timber.tag("FAVORITE").d("Adding %s", c.getName());
                    channels.add(new FavoritePOJO(c.getUuid()));
                }

                // The profile sent is the one stored in the Favorite record, which equals the
                // active user's UUID because the query matched on it.
                data = new FavoriteRequest(new FavoriteData(favoriteModel.getProfile(), channels));
            } else {
                data = new FavoriteRequest(new FavoriteData(null, null));
            }
        } finally {
            realm.close();
            realmGss.close();
        }

        Timber.d("Favorite request json: %s", data.toString());

        return data;
    }

    /**
     * Shared by the get and patch paths, so both end here; the work runs on a new minimum-priority
     * thread named FavoritesParseThread and this method returns at once.
     */
    protected void favoritesResponseInThread(final Context context, final FavoritesResponse response) {
        Timber.v("favoritesResponseInThread start");

        Runnable run = new Runnable() {
            @Override
            public void run() {
                // Used only for the duration logged at the end.
                Date parseStart = new Date();

                Timber.v("favoritesResponseInThread run started");

                // Opened on the worker thread itself, since a Realm instance may only be used on
                // the thread that opened it.
                Realm realm = Realm.getInstance(MainApplication.getGssConfig());
                try {
                    Timber.d("%s", response);

                    // One commit: delete Favorite, delete FavoriteUuid, then insert. If the insert
                    // throws, the deletes are rolled back with it.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.delete(Favorite.class);
                            realm.delete(FavoriteUuid.class);
                            realm.copyToRealmOrUpdate(response.getData());
                        }
                    });

                    // Runs only after the replacing transaction has committed.
                    FavoritesUtils.getInstance().generateAllFavorites();

                    // The stored update time comes from the server's lastUpdate string, not from
                    // the device clock.
                    SyncHolderService.getInstance(context).setFavoritesLastUpdate(DateHelper.StringFullUTC2toDate(response.getLastUpdate()));
                } finally {
                    // Cleared in finally, after the data and the timestamp are stored, and also
                    // when a step above throws.
                    SyncHolderService.getInstance(context).setFavoritesSyncRunning(false);
                    realm.close();
                }

                Timber.v("favoritesResponseInThread run finished");
                Timber.i("favoritesResponseInThread duration was %d ms", new Date().getTime() - parseStart.getTime());
            }
        };
        Thread thread = new Thread(run);
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.setName("FavoritesParseThread");
        thread.start();

        Timber.v("favoritesResponseInThread end");
    }

}
