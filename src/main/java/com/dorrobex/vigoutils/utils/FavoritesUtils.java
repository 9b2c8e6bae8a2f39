/*
 * Keeps favorite marks on channels in the vigo database in line with per-profile Favorite lists
 * held in the gss database. A channel counts as a favorite when it links to the ChannelCategory
 * whose uuid is "favorite" and its category uuid list holds "favorite". saveNewFavorites replaces
 * the stored lists, and generateAllFavorites then clears every mark and re-adds the active user's.
 * The uuid overloads open a Realm, look up the channel and hand it to the Channel overloads, which
 * open their own Realm. Adding and removing both stamp the favorites last-update time.
 */
package com.dorrobex.vigoutils.utils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.FavoritesUtilsApi;
import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelCategory;
import com.dorrobex.vigoutils.model.Favorite;
import com.dorrobex.vigoutils.model.FavoriteUuid;
import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.utils.db.ChannelCategoryUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class FavoritesUtils implements FavoritesUtilsApi {

    /**
     * Lazily created shared instance returned by getInstance.
     */
    private static FavoritesUtils instance = null;

    public static FavoritesUtils getInstance() {
        if (instance == null) {
            instance = new FavoritesUtils();
        }
        return instance;
    }

    @Override
    public void addFavoriteToChannel(String channelUuid) {
        // The Realm stays open until the delegate returns, so the looked-up channel is still
        // usable while the delegate works on it.
        Realm realm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            // A uuid with no channel yields null, which the Channel overload logs and ignores.
            Channel channel = ChannelUtils.getInstance().getChannelByChannelUuid(realm, channelUuid);
            addFavoriteToChannel(channel);
        } finally {
            realm.close();
        }
    }

    @Override
    public void removeFavoriteFromChannel(String channelUuid) {
        Realm realm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            Channel channel = ChannelUtils.getInstance().getChannelByChannelUuid(realm, channelUuid);
            removeFavoriteFromChannel(channel);
        } finally {
            realm.close();
        }
    }

    @Override
    public boolean isChannelInFavorites(String channelUuid) {
        Realm realm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            Channel channel = ChannelUtils.getInstance().getChannelByChannelUuid(realm, channelUuid);
            return isChannelInFavorites(channel);
        } finally {
            realm.close();
        }
    }

    @Override
    public void saveNewFavorites(final List<Favorite> response, final String lastUpdate) {
        Realm realmGss = Realm.getInstance(ViGoUtils.getGssData());
        try {
            // Runs as three separate transactions, so if a later one throws, the deletions already
            // committed stay in effect.
            realmGss.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(Favorite.class);
                }
            });

            realmGss.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(FavoriteUuid.class);
                }
            });

            realmGss.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The delete steps above mean the incoming list fully replaces the old records
                    // instead of merging with them.
                    realm.copyToRealmOrUpdate(response);
                }
            });

            // refreshes vigo Db
            generateAllFavorites();
            // The server timestamp is recorded only after the vigo marks have been rebuilt from
            // the new list.
            Date lastUpdateDate = DateUtils.getInstance().StringFullUTC2toDate(lastUpdate);
            LastUpdateUtils.getInstance().setFavoritesLastUpdate(lastUpdateDate);
        } finally {
            realmGss.close();
        }
    }

    @Override
    public void addFavoriteToChannel(final Channel channel) {
        // Rejects null channels, and also channels that are deleted or whose Realm has been
        // closed.
        if (channel == null || !channel.isValid()) {
            Timber.e("Trying to add favorite to non-existing channel");
            return;
        }
        long startTime = System.nanoTime();

        Realm realm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            // Creates the favorite category first so that the lookup inside the transaction can
            // find it.
            if (!ChannelCategoryUtils.getInstance().isFavoriteCategory()) {
                ChannelCategoryUtils.getInstance().addFavoriteCategory();
            }

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    final ChannelCategory channelCategory = realm.where(ChannelCategory.class).equalTo("uuid", "favorite").findFirst();
                    // Adds to both lists without checking for an existing entry. Removal uses
                    // removeAll, so it clears every copy.
                    channel.getChannelCategory().add(channelCategory);
                    channel.getChannelCategoryUuids().add("favorite");
                }
            });
        } finally {
            realm.close();
        }

        // Stamps the favorites last-update time with the value DateUtils.get2200() returns, on
        // every successful add.
        LastUpdateUtils.getInstance().setFavoritesLastUpdate(DateUtils.getInstance().get2200());
        long duration = System.nanoTime() - startTime;

        Timber.i("addFavoriteToChannel duration was %d ms", TimeUnit.NANOSECONDS.toMillis(duration));
    }

    @Override
    public void removeFavoriteFromChannel(final Channel channel) {
        if (channel == null || !channel.isValid()) {
            Timber.e("Trying to remove favorite from non-existing channel");
            return;
        }

        long startTime = System.nanoTime();

        Realm realm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    final ChannelCategory channelCategory = realm.where(ChannelCategory.class).equalTo("uuid", "favorite").findFirst();
                    // If no favorite category exists, nothing is changed, but the timestamp below
                    // is still updated.
                    if (channelCategory != null) {
                        Timber.d("removeFavoriteFromChannel not null");
                        // removeAll with a singleton drops every occurrence, not just the first
                        // one.
                        channel.getChannelCategory().removeAll(Collections.singleton(channelCategory));
                        channel.getChannelCategoryUuids().removeAll(Collections.singleton("favorite"));
                    }
                }
            });
        } finally {
            realm.close();
        }

        LastUpdateUtils.getInstance().setFavoritesLastUpdate(DateUtils.getInstance().get2200());
        long duration = System.nanoTime() - startTime;
        Timber.i("removeFavoriteFromChannel duration was %d ms", TimeUnit.NANOSECONDS.toMillis(duration));
    }

    @Override
    public boolean isChannelInFavorites(Channel channel) {
        // Only null is checked here, unlike add and remove, which also check validity.
        if (channel == null) {
            Timber.e("Checking favorite of non-existing channel");
            return false;
        }

        long startTime = System.nanoTime();
        boolean inFavorites;

        Realm realm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            // Matches only when the channel with this uuid has a linked category whose uuid is
            // "favorite".
            final Channel channelFromDb = realm.where(Channel.class)
                    .equalTo("uuid", channel.getUuid())
                    .equalTo("channelCategory.uuid", "favorite")
                    .findFirst();
            // The answer is taken before the Realm closes, so no managed object escapes.
            inFavorites = (channelFromDb != null);
        } finally {
            realm.close();
        }

        long duration = System.nanoTime() - startTime;
        Timber.i("isChannelInFavorites duration was %d ms", TimeUnit.NANOSECONDS.toMillis(duration));

        return inFavorites;
    }


    private void removeAllFavorites() {
        long startTime = System.nanoTime();

        Realm realm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            // contains is a substring test, so any category uuid that includes "favorite" also
            // matches.
            RealmResults<Channel> favoriteChannels = realm.where(Channel.class).contains("channelCategory.uuid", "favorite").findAll();

            for (Channel channel : favoriteChannels) {
                Timber.d("Removing favorite from %s", channel.getName());
                // Each channel gets its own transaction and timestamp update, so clearing n
                // favorites costs n commits.
                removeFavoriteFromChannel(channel);
            }
        } finally {
            realm.close();
        }

        long duration = System.nanoTime() - startTime;
        Timber.i("removeAllFavorites duration was %d ms", TimeUnit.NANOSECONDS.toMillis(duration));
    }

    @Override
    public void generateAllFavorites() {
        long startTime = System.nanoTime();

        Realm realm = Realm.getInstance(ViGoUtils.getVigoData());
        Realm realmGss = Realm.getInstance(ViGoUtils.getGssData());
        try {
            // The active user is read from the vigo Realm, and without one no marks are cleared or
            // added.
            User activeUser = UserUtils.getInstance().getActiveUser(realm);
            if (activeUser == null) {
                Timber.e("No active user, return");
                return;
            }
            // Clears first so that channels dropped from the server list lose their mark.
            FavoritesUtils.getInstance().removeAllFavorites();
            // Picks the first Favorite whose profile contains the user's uuid as a substring.
            Favorite favorite = realmGss.where(Favorite.class).contains("profile", activeUser.getUuid()).findFirst();

            if (favorite != null && favorite.isValid()) {

                for (int i = 0; i < favorite.getChannels().size(); i++) {
                    // Validity is checked again on each pass because every add opens, writes and
                    // closes Realm instances in the meantime.
                    if (favorite.isValid()) {
                        FavoriteUuid favoriteUuid = favorite.getChannels().get(i);
                        if (favoriteUuid != null) {
                            // Each uuid is looked up again in the vigo database, and unknown ones
                            // are only logged by the Channel overload.
                            addFavoriteToChannel(favoriteUuid.getUuid());
                        }
                    }
                }
            } else {
                Timber.e("Favorite object not found, something is wrong");
            }
        } finally {
            // Both Realms are closed on every path, including the early return when there is no
            // user.
            realm.close();
            realmGss.close();
        }

        long duration = System.nanoTime() - startTime;
        Timber.i("generateAllFavorites duration was %d ms", TimeUnit.NANOSECONDS.toMillis(duration));
    }
}
