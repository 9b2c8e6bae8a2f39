/*
 * Keeps channel categories in two Realm databases: category records (uuid, name, order) live in
 * the vigoData realm, and per-category status (active, selected) lives in the gssData realm under
 * the same uuid. The two virtual categories "all" and "favorite" are created on demand in both
 * realms and can be removed again. Selection is read from the status realm:
 * getSelectedChannelCategory finds a status flagged selected and then looks up the category with
 * that uuid in the caller's realm, falling back to "all". Methods that take a Realm leave it open,
 * while methods that open their own instances close them before returning.
 */
package com.dorrobex.vigoutils.utils.db;

import android.text.TextUtils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.ChannelCategoryUtilsApi;
import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelCategory;
import com.dorrobex.vigoutils.model.ChannelCategoryStatus;
import com.dorrobex.vigoutils.utils.ChannelUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ChannelCategoryUtils implements ChannelCategoryUtilsApi {

    /**
     * Lazily created shared instance, and the class's only field.
     */
    private static ChannelCategoryUtils instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static ChannelCategoryUtils getInstance() {
        if (instance == null) {
            instance = new ChannelCategoryUtils();
        }

        return instance;
    }

    @Override
    public RealmResults<ChannelCategory> getAllChannelCategories(Realm localRealm) {
        // Ascending order puts favorite (order -10) before all (order -1).
        return localRealm.where(ChannelCategory.class).sort("order", Sort.ASCENDING).findAll();
    }

    @Override
    public RealmResults<Channel> getChannelListPerChannelCategory(Realm defaultRealm, ChannelCategory channelCategory) {
        long start = System.nanoTime();

        // A null category or an empty active list gives null, not an empty result, so callers must
        // check for null.
        if (channelCategory == null) {
            Timber.e("channelCategory is null");
            return null;
        }

        // A channel is listed only if its uuid is in this active set and it links to the requested
        // category.
        String[] activeChannelUuids = ChannelUtils.getInstance().getActiveChannelUuids();
        if (activeChannelUuids.length == 0) {
            Timber.w("No active channels");
            return null;
        }

        // Matches through the channelCategory link, so a channel is found through any linked
        // category whose uuid fits.
        RealmResults<Channel> results = defaultRealm.where(Channel.class)
                .in("uuid", activeChannelUuids)
                .contains("channelCategory.uuid", channelCategory.getUuid())
                .sort("order", Sort.ASCENDING)
                .findAll();

        Timber.i("getChannelListPerChannelCategory for %s results count: %d", channelCategory.getName(), results.size());
        // nanoTime differences converted with toMillis truncate, so 2,900,000 ns is logged as 2
        // ms.
        long elapsedTime = System.nanoTime() - start;
        Timber.i("getChannelListPerChannelCategory duration was %d ms", TimeUnit.NANOSECONDS.toMillis(elapsedTime));
        return results;
    }

    @Override
    public ChannelCategory getVirtualAllCategory(Realm defaultRealm) {
        long start = System.nanoTime();

        // Returns the category managed by the caller's realm, so it stays valid only while that
        // realm is open.
        ChannelCategory all = defaultRealm.where(ChannelCategory.class)
                .equalTo("uuid", "all")
                .findFirst();

        // On a miss, creates "all" through addVirtualAllCategory, which writes through its own
        // realm instances, then queries again and returns that second result, which may still be
        // null.
        if (all == null) {
            ChannelCategoryUtils.getInstance().addVirtualAllCategory();
            all = defaultRealm.where(ChannelCategory.class)
                    .equalTo("uuid", "all")
                    .findFirst();
        }

        long elapsedTime = System.nanoTime() - start;
        Timber.i("setScrollDateForChannel duration was %d ms", TimeUnit.NANOSECONDS.toMillis(elapsedTime));
        return all;
    }

    @Override
    public void addVirtualAllCategory() {
        long start = System.nanoTime();

        // Opens its own instances from the shared configurations and closes both in the finally
        // block, even if a transaction throws.
        Realm vigoData = Realm.getInstance(ViGoUtils.getVigoData());
        Realm gssData = Realm.getInstance(ViGoUtils.getGssData());

        try {
            // Check-then-insert inside one transaction, so repeated calls add no second "all"
            // record.
            vigoData.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ChannelCategory all = vigoData.where(ChannelCategory.class)
                            .equalTo("uuid", "all")
                            .findFirst();

                    if (all == null) {
                        Timber.d("All category not found, creating new");

                        ChannelCategory allCategory = new ChannelCategory();
                        // -1 keeps "all" ahead of categories with non-negative order when sorted
                        // ascending.
                        allCategory.setOrder(-1);
                        allCategory.setUuid("all");
                        allCategory.setName(ViGoUtils.CHANNEL_CATEGORY_NAME_ALL);
                        realm.copyToRealmOrUpdate(allCategory);
                    }
                }
            });

            // Runs on every call, even when "all" already existed; copyToRealmOrUpdate replaces
            // the stored status with this fresh object, so it sets active to true and fields not
            // set here take the new object's defaults.
            gssData.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ChannelCategoryStatus allCategoryStatus = new ChannelCategoryStatus();
                    allCategoryStatus.setActive(true);
                    allCategoryStatus.setUuid("all");
                    realm.copyToRealmOrUpdate(allCategoryStatus);
                }
            });
        } finally {
            vigoData.close();
            gssData.close();
        }

        long elapsedTime = System.nanoTime() - start;
        Timber.i("addVirtualAllCategory duration was %d ms", TimeUnit.NANOSECONDS.toMillis(elapsedTime));
    }

    @Override
    public boolean isFavoriteCategory() {
        Realm vigoData = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            // Only checks that a "favorite" record exists in vigoData; the status realm is not
            // consulted.
            ChannelCategory favorite = vigoData.where(ChannelCategory.class)
                    .equalTo("uuid", "favorite")
                    .findFirst();

            return favorite != null;
        } finally {
            vigoData.close();
        }
    }

    @Override
    public void addFavoriteCategory() {
        long start = System.nanoTime();

        Realm vigoData = Realm.getInstance(ViGoUtils.getVigoData());
        Realm gssData = Realm.getInstance(ViGoUtils.getGssData());

        try {
            vigoData.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ChannelCategory favorite = realm.where(ChannelCategory.class)
                            .equalTo("uuid", "favorite")
                            .findFirst();

                    if (favorite == null) {
                        Timber.d("Favorites category not found, creating new");

                        ChannelCategory favoritesCategory = new ChannelCategory();
                        // -10 sorts favorites before "all" (-1) in getAllChannelCategories.
                        favoritesCategory.setOrder(-10);
                        favoritesCategory.setUuid("favorite");
                        favoritesCategory.setName(ViGoUtils.CHANNEL_CATEGORY_NAME_FAVORITES);
                        realm.copyToRealmOrUpdate(favoritesCategory);
                    }
                }
            });

            // Like the "all" status write, this overwrites any existing favorite status, so active
            // is set to true.
            gssData.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ChannelCategoryStatus favoriteStatus = new ChannelCategoryStatus();
                    favoriteStatus.setActive(true);
                    favoriteStatus.setUuid("favorite");
                    realm.copyToRealmOrUpdate(favoriteStatus);
                }
            });
        } finally {
            vigoData.close();
            gssData.close();
        }

        long elapsedTime = System.nanoTime() - start;
        Timber.i("addaddVirtualFavoriteCategory duration was %d ms", TimeUnit.NANOSECONDS.toMillis(elapsedTime));
    }

    public void selectChannelCategory(final String uuid, final boolean selected) {

        // Null or empty uuid is rejected before any realm is opened.
        if (TextUtils.isEmpty(uuid)) {
            Timber.e("Missing channel uuid");
            return;
        }

        Realm gssData = Realm.getInstance(ViGoUtils.getGssData());
        try {
            gssData.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ChannelCategoryStatus status = realm.where(ChannelCategoryStatus.class)
                            .equalTo("uuid", uuid)
                            .findFirst();

                    // Writes only when a status already exists for this uuid; no status is
                    // created, and other statuses keep their selected flag.
                    if (status != null) {
                        status.setSelected(selected);
                    }
                }
            });
        } finally {
            gssData.close();
        }
    }


    public boolean isSelectedChannelCategory(String uuid) {

        // An empty uuid, or a uuid with no stored status, reads as not selected.
        if (TextUtils.isEmpty(uuid)) {
            Timber.e("Missing channel category uuid");
            return false;
        }

        Realm gssData = Realm.getInstance(ViGoUtils.getGssData());
        try {
            ChannelCategoryStatus status = gssData.where(ChannelCategoryStatus.class)
                    .equalTo("uuid", uuid)
                    .findFirst();

            if (status == null) {
                return false;
            } else {
                return status.isSelected();
            }
        } finally {
            gssData.close();
        }
    }

    @Override
    public void setSelectedChannelCategory(final Realm localRealm, final ChannelCategory channelCategory) {
        long start = System.nanoTime();

        if (channelCategory == null) {
            Timber.e("Missing channel category, return");
            return;
        }

        // Inside the transaction, the current selection is cleared before the new one is set, so
        // the given category ends up selected. Example: with no status flagged,
        // getSelectedChannelCategory returns "all" marked selected, this clears it, then marks the
        // given category.
        localRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Passes the caller's realm so the returned category belongs to the realm holding
                // this transaction.
                ChannelCategory lastSelectedChannelCategory =
                        ChannelCategoryUtils.this.getSelectedChannelCategory(localRealm);
                if (lastSelectedChannelCategory != null) {
                    lastSelectedChannelCategory.setSelected(false);
                }
                channelCategory.setSelected(true);
            }
        });
        Timber.d("SET selected channelCategory %s", channelCategory.getName());

        long elapsedTime = System.nanoTime() - start;
        Timber.i("setSelectedChannelCategory duration was %d ms", TimeUnit.NANOSECONDS.toMillis(elapsedTime));
    }

    @Override
    public ChannelCategory getSelectedChannelCategory(Realm defaultRealm) {
        long start = System.nanoTime();

        ChannelCategory selectedChannelCategory = null;
        Realm gssData = Realm.getInstance(ViGoUtils.getGssData());
        try {
            // findFirst without a sort, so if several statuses are flagged selected, which one is
            // used is not fixed.
            ChannelCategoryStatus status = gssData.where(ChannelCategoryStatus.class)
                    .equalTo("selected", true)
                    .findFirst();
            // A null realm skips the lookup and the "all" fallback too, so the method then returns
            // null.
            if (status != null && defaultRealm != null) {
                // The uuid is read here while gssData is still open; the status object cannot be
                // used after the close below.
                selectedChannelCategory = defaultRealm.where(ChannelCategory.class)
                        .equalTo("uuid", status.getUuid())
                        .findFirst();
            }
        } finally {
            gssData.close();
        }

        // Also covers a selected status whose uuid has no matching category in the caller's realm.
        if (selectedChannelCategory == null && defaultRealm != null) {
            //if nothing was selected so far -> use "all"
            selectedChannelCategory = ChannelCategoryUtils.getInstance().getVirtualAllCategory(defaultRealm);
            if (selectedChannelCategory != null) {
                selectedChannelCategory.setSelected(true);
            }
        }

        Timber.d("GET selected channelCategory %s",
                selectedChannelCategory != null ? selectedChannelCategory.getName() : null);
        long elapsedTime = System.nanoTime() - start;
        Timber.i("getSelectedChannelCategory duration was %d ms", TimeUnit.NANOSECONDS.toMillis(elapsedTime));
        return selectedChannelCategory;
    }

    @Override
    public void removeVirtualFavoriteCategory() {
        long start = System.nanoTime();

        Realm vigoData = Realm.getInstance(ViGoUtils.getVigoData());
        Realm gssData = Realm.getInstance(ViGoUtils.getGssData());

        try {
            vigoData.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Deletes the category first and then its status; each step does nothing if
                    // its record is already gone.
                    ChannelCategory favorite = realm.where(ChannelCategory.class)
                            .equalTo("uuid", "favorite")
                            .findFirst();

                    if (favorite != null) {
                        favorite.deleteFromRealm();
                    }
                }
            });

            gssData.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ChannelCategoryStatus favoriteStatus = realm.where(ChannelCategoryStatus.class)
                            .equalTo("uuid", "favorite")
                            .findFirst();

                    if (favoriteStatus != null) {
                        favoriteStatus.deleteFromRealm();
                    }
                }
            });
        } finally {
            // Both instances are closed even when a transaction throws.
            gssData.close();
            vigoData.close();
        }

        long elapsedTime = System.nanoTime() - start;
        Timber.i("removeVirtualFavoriteCategory duration was %d ms", TimeUnit.NANOSECONDS.toMillis(elapsedTime));
    }
}
