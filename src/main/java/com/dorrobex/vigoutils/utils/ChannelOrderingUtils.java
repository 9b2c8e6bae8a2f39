/*
 * Keeps a channel order per profile in the gss Realm and copies its positions onto the Channel
 * records of the vigo Realm. saveNewChannelOrdering replaces the stored orders with a server
 * response, deleting stored entries and profiles the response leaves out, then calls
 * rebuildChannelOrder. That method appends the active channels missing from the signed-in
 * profile's order and writes every stored position to the channels. The two query helpers take a
 * caller-owned Realm and leave it open, so their results are valid only while the caller keeps it
 * open. The other methods open and close their own instances and notify views through broadcast
 * intents.
 */
package com.dorrobex.vigoutils.utils;

import android.content.Context;
import android.content.Intent;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.ChannelOrderingUtilsApi;
import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelOrder;
import com.dorrobex.vigoutils.model.ChannelOrderUuid;
import com.dorrobex.vigoutils.model.User;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ChannelOrderingUtils implements ChannelOrderingUtilsApi {
    private static ChannelOrderingUtils instance;

    /**
     * Creates one shared instance on the first call; the class keeps no other fields.
     */
    public static ChannelOrderingUtils getInstance() {
        if (instance == null) instance = new ChannelOrderingUtils();
        return instance;
    }

    @Override
    public ChannelOrder getChannelOrderByProfileUuid(Realm gssRealm, String uuid) {
        long startTime = System.nanoTime();
        // Matches on the profile field and returns the first hit, or null when the profile has no
        // order. The object belongs to gssRealm and becomes unusable once the caller closes it.
        ChannelOrder resultToReturn = gssRealm.where(ChannelOrder.class).equalTo("profile", uuid).findFirst();
        Timber.i("getChannelOrderByProfileUuid duration was %d ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime));
        return resultToReturn;
    }

    @Override
    public RealmResults<ChannelOrder> getAllChannelOrders(Realm gssRealm) {
        long startTime = System.nanoTime();
        // Live results over every stored profile order, usable only while gssRealm stays open.
        RealmResults<ChannelOrder> channelOrderRealmResults = gssRealm.where(ChannelOrder.class).findAll();
        Timber.i("getAllChannelOrders duration was %d ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime));
        return channelOrderRealmResults;
    }

    @Override
    public void rebuildChannelOrder(Context context) {
        long startTime = System.nanoTime();
        // Both Realms are opened here and closed together in finally. The vigo Realm supplies the
        // signed-in user and the channels, and the gss Realm holds the order.
        Realm vigoRealm = Realm.getInstance(ViGoUtils.getVigoData());
        Realm gssRealm = Realm.getInstance(ViGoUtils.getGssData());
        try {
            User signedInUser = UserUtils.getInstance().getActiveUser(vigoRealm);
            if (signedInUser == null) {
                Timber.e("No active user, return");
                // Returning here still closes both Realms, but it skips the reload broadcast and
                // the timing log that follow the finally block.
                return;
            }
            // Get channels, add them to the map
            final RealmResults<Channel> channels = ChannelUtils.getInstance().getAllActiveChannels(vigoRealm);
            // Keyed by channel uuid. Once the stored entries are removed below, whatever remains
            // is the set of active channels the profile's order does not yet contain.
            final Map<String, Channel> channelMap = new HashMap<>();
            for (Channel channel : channels) {
                channelMap.put(channel.getUuid(), channel);
            }

            ChannelOrder channelOrdersInDB = getChannelOrderByProfileUuid(gssRealm, signedInUser.getUuid());
            int highestPositionInList = 0; // maximum order number + 1
            // No stored order for this profile yet
            if (channelOrdersInDB == null) {
                // A profile with no stored order gets an empty one, so every active channel counts
                // as new in the steps below.
                channelOrdersInDB = new ChannelOrder();
                channelOrdersInDB.setProfile(signedInUser.getUuid());
                channelOrdersInDB.setChannels(new RealmList<ChannelOrderUuid>());
                final ChannelOrder finalChannelOrdersInDB = channelOrdersInDB;
                gssRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm gssRealm) {
                        gssRealm.copyToRealmOrUpdate(finalChannelOrdersInDB);
                    }
                });
                // Go on with the stored copy, so the channels added below land in its list.
                channelOrdersInDB = getChannelOrderByProfileUuid(gssRealm, signedInUser.getUuid());
            }

            // Channels already in the list keep their stored position and are not appended a
            // second time.
            for (final ChannelOrderUuid _channelOrderUuid : channelOrdersInDB.getChannels()) {
                channelMap.remove(_channelOrderUuid.getUuid());
            }

            // This is the managed list of the stored order, so adding to it inside a transaction
            // changes the stored ChannelOrder directly.
            final RealmList<ChannelOrderUuid> channelsOrderUuid = channelOrdersInDB.getChannels();

            // New channels are numbered from the list size upward. For example, a stored list of
            // 10 entries and 2 new channels gives the new ones positions 10 and 11, in the order
            // ChannelComparator sorts them.
            highestPositionInList = channelOrdersInDB.getChannels().size();

            // Then process new channels that didn't exist before
            if (!channelMap.isEmpty()) {
                // If there is a new channel added that didn't exist in template before, add it to the end
                ArrayList<Channel> channelsArrayList = new ArrayList<>(channelMap.size());
                for (Map.Entry<String, Channel> channelEntry : channelMap.entrySet()) {
                    channelsArrayList.add(channelEntry.getValue());
                }
                // Sort by original order, then add them to channel order
                Collections.sort(channelsArrayList, new ChannelComparator());

                for (final Channel currentChannel : channelsArrayList) {
                    final ChannelOrderUuid currentChannelUuid = new ChannelOrderUuid();
                    // The key joins the profile uuid and the channel uuid, so profile p1 and
                    // channel c7 give "p1c7", while the same channel under another profile gets a
                    // different key.
                    currentChannelUuid.setFakeUniqueUuid(signedInUser.getUuid() + currentChannel.getUuid());
                    currentChannelUuid.setUuid(currentChannel.getUuid());
                    currentChannelUuid.setPosition(highestPositionInList);
                    // Each new channel is written in its own transaction: the copy is stored, then
                    // the entry is appended to the managed list so the order references it.
                    gssRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm gssRealm) {
                            gssRealm.copyToRealmOrUpdate(currentChannelUuid);
                            channelsOrderUuid.add(currentChannelUuid);
                        }
                    });
                    highestPositionInList += 1; // Increment channel position
                }
            }

            // Queried again after the writes, so the positions copied next come from the stored
            // order, including any channels just appended.
            final ChannelOrder finalChannelOrdersInDB1 = getChannelOrderByProfileUuid(gssRealm, signedInUser.getUuid());

            // Copy stored positions to the channels
            vigoRealm.executeTransaction(new Realm.Transaction() {
                // All positions are written onto vigo Channel records in one transaction. Null
                // entries and uuids with no matching channel are skipped, and channels not named
                // in the list keep whatever order value they had.
                @Override
                public void execute(Realm vigoRealm) {
                    for (int j = 0; j < finalChannelOrdersInDB1.getChannels().size(); j++) {
                        ChannelOrderUuid channelOrderUuid = finalChannelOrdersInDB1.getChannels().get(j);
                        // Skip missing entries
                        if (channelOrderUuid != null) {
                            Channel mChannel = ChannelUtils.getInstance().getChannelByChannelUuid(vigoRealm, channelOrderUuid.getUuid());

                            if (mChannel != null) {
                                mChannel.setOrder(channelOrderUuid.getPosition());
                            }
                        }
                    }
                }
            });

            // Clear duplicates from channel order list
            LinkedHashSet<ChannelOrderUuid> channelOrderUuidLinkedHashSet = new LinkedHashSet<>(finalChannelOrdersInDB1.getChannels());
            // The LinkedHashSet keeps only the first of any entries that compare equal and
            // preserves list order, so the rewritten list holds each entry once, in its original
            // sequence.
            final RealmList<ChannelOrderUuid> channelOrderUuids = new RealmList<>();
            channelOrderUuids.addAll(channelOrderUuidLinkedHashSet);

            // update realm data
            gssRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm gssRealm) {
                    // The stored order is managed, so replacing its list with the deduplicated one
                    // needs this gss transaction.
                    finalChannelOrdersInDB1.setChannels(channelOrderUuids);
                }
            });
        } finally {
            vigoRealm.close();
            gssRealm.close();
        }

        // Use intent to notify Views so they can rebuild it
        Intent intent = new Intent("VideoExoActivity.ACTION_RELOAD_CHANNELS_ORDER");
        // Sent only after both Realms are closed and only when a signed-in user was found, so
        // receivers read the committed order.
        context.sendBroadcast(intent);

        Timber.i("rebuildChannelOrder duration was %d ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime));
    }


    @Override
    public RealmResults<ChannelOrderUuid> getOrderedChannelOrderUuids(Realm gssRealm) {
        long startTime = System.nanoTime();
        RealmResults<ChannelOrderUuid> resultsToReturn = null;

        // A vigo Realm is opened only to find the signed-in user. The returned results come from
        // the caller's gssRealm, so they stay usable after this instance closes, as long as
        // gssRealm is open.
        Realm vigoRealm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            User signedInUser = UserUtils.getInstance().getActiveUser(vigoRealm);
            if (signedInUser == null) {
                Timber.e("No active user, return");
                return resultsToReturn;
            }

            ChannelOrder channelOrdersInDB = getChannelOrderByProfileUuid(gssRealm, signedInUser.getUuid());
            if (channelOrdersInDB != null) {
                // Sorted by stored position ascending rather than list order. The result stays
                // null when no user is signed in or the profile has no stored order.
                RealmResults<ChannelOrderUuid> channelOrderUuidRealmResults = channelOrdersInDB.getChannels().where().sort("position", Sort.ASCENDING).findAll();
                resultsToReturn = channelOrderUuidRealmResults;
            }
        } finally {
            vigoRealm.close();
        }
        Timber.i("getOrderedChannelOrderUuids duration was %d ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime));
        return resultsToReturn;
    }

    @Override
    public void saveNewChannelOrdering(List<ChannelOrder> response, String timeStamp, Context context) {
        // Works in three passes on one gss Realm. The first deletes channel entries each profile's
        // response no longer contains, the second deletes profiles the response does not mention,
        // and the third stores the response as each profile's new order.
        Realm gssRealm = Realm.getInstance(ViGoUtils.getGssData());
        try {
            final RealmResults<ChannelOrder> previousDbContent = getAllChannelOrders(gssRealm);
            final Map<String, ChannelOrder> previousDbContentMap = new HashMap<>();
            for (ChannelOrder channelOrder : previousDbContent) {
                // Profiles still in this map after the first pass are absent from the response and
                // get deleted in the cleanup transaction.
                previousDbContentMap.put(channelOrder.getProfile(), channelOrder);
            }
            // Channel orders for each profile
            for (int i = 0; i < response.size(); i++) {
                final ChannelOrder currentChannelOrder = response.get(i);

                // Delete old unused data
                if (currentChannelOrder.getProfile() != null) {
                    // Removing the profile here protects its stored order from cleanup, even when
                    // the response carries null channels; in that case the old order is kept
                    // unchanged.
                    previousDbContentMap.remove(currentChannelOrder.getProfile());
                    ChannelOrder channelOrdersInDB = getChannelOrderByProfileUuid(gssRealm, currentChannelOrder.getProfile());
                    if (channelOrdersInDB == null) {
                        // We have received data for profile that doesn't exist, continue looping
                        continue;
                    }
                    if (currentChannelOrder.getChannels() == null) {
                        Timber.d("channelsResponse is null");
                        continue;
                    } else {
                        List<ChannelOrderUuid> channelOrderUuidLists = currentChannelOrder.getChannels();

                        // Maps each of this profile's stored entries by channel uuid. Once every
                        // uuid in the response has been removed, the entries left are the channels
                        // the server dropped.
                        final HashMap<String, ChannelOrderUuid> recordingUuidsInDB = new HashMap<>();

                        Timber.d("Log number of channelOrderUuids in db for current profile: %d", channelOrdersInDB.getChannels().size());
                        Timber.d("Log number of channelOrderUuids in channelsResponse for current profile: %d", channelOrderUuidLists.size());

                        for (ChannelOrderUuid _channelOrderUuid : channelOrdersInDB.getChannels()) {
                            recordingUuidsInDB.put(_channelOrderUuid.getUuid(), _channelOrderUuid);
                        }

                        // Remove all ids we got from response from the map
                        for (int j = 0; j < channelOrderUuidLists.size(); j++) {
                            // Remove all from new response, so we know to delete all left in the map
                            recordingUuidsInDB.remove(channelOrderUuidLists.get(j).getUuid());
                        }

                        Timber.d("After deselecting data from whiteListResponse, %d left to delete", recordingUuidsInDB.size());

                        // Dropped entries are deleted in one transaction per profile, and isValid
                        // skips any entry that is no longer a live stored object.
                        gssRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm gssRealm) {
                                for (Map.Entry<String, ChannelOrderUuid> channelOrderUuidEntry : recordingUuidsInDB.entrySet()) {
                                    if (channelOrderUuidEntry.getValue().isValid()) {
                                        channelOrderUuidEntry.getValue().deleteFromRealm();
                                    }
                                }
                            }
                        });
                    }

                }

                // Send update on each iteration to sync activity
                Intent intent_percent = new Intent("ACTION_PERCENT_STATUS_SYNC");
                intent_percent.putExtra("type", "ACTION_SYNC_TYPE_CHANNEL_ORDER");
                // Integer percent of response entries processed: with 3 entries the broadcasts
                // carry 33, 66 and 100. An empty response runs no iteration, so there is no
                // division by zero, and entries with a null profile still advance the count.
                intent_percent.putExtra("percent", (i + 1) * 100 / response.size());
                context.sendBroadcast(intent_percent);
            }

            // Cleanup old data by profile uuid
            gssRealm.executeTransaction(new Realm.Transaction() {
                // Runs after every profile has been checked, deleting the stored orders whose
                // profile appears nowhere in the response.
                @Override
                public void execute(Realm gssRealm) {
                    for (Map.Entry<String, ChannelOrder> channelOrderEntry : previousDbContentMap.entrySet()) {
                        channelOrderEntry.getValue().deleteFromRealm();
                    }
                }
            });

            Timber.d("Add new data for %d channels", response.size());
            // The second pass builds a fresh ChannelOrder for every response entry with non-null
            // channels and writes it with copyToRealmOrUpdate.
            for (int i = 0; i < response.size(); i++) {
                ChannelOrder currentChannelOrder = response.get(i);

                final ChannelOrder realmObject = new ChannelOrder();
                String profileUuid = currentChannelOrder.getProfile();
                realmObject.setProfile(profileUuid);
                if (currentChannelOrder.getChannels() == null) {
                    Timber.e("We can't do anything with null data, continue");
                } else {
                    List<ChannelOrderUuid> channelOrderUuidList = currentChannelOrder.getChannels();
                    RealmList<ChannelOrderUuid> channelOrderUuidRealmList = new RealmList<>();

                    for (int j = 0; j < channelOrderUuidList.size(); j++) {
                        Timber.d("loop this j %d", j);
                        ChannelOrderUuid channelOrderUuid = channelOrderUuidList.get(j);
                        ChannelOrderUuid newChannelOrderUuid = new ChannelOrderUuid();
                        newChannelOrderUuid.setFakeUniqueUuid(profileUuid + channelOrderUuid.getUuid());
                        Timber.d("%s", channelOrderUuid.getUuid());
                        newChannelOrderUuid.setUuid(channelOrderUuid.getUuid());
                        // Positions come from the index in the response list, so the server's
                        // sequence becomes the order: channels [c5, c2] for profile p1 are stored
                        // as p1c5 at 0 and p1c2 at 1.
                        newChannelOrderUuid.setPosition(j);
                        channelOrderUuidRealmList.add(newChannelOrderUuid);
                    }
                    realmObject.setChannels(channelOrderUuidRealmList);
                    // Store the new order
                    gssRealm.executeTransaction(new Realm.Transaction() {
                        // One transaction per profile, so a failure in a later profile leaves the
                        // earlier profiles already stored.
                        @Override
                        public void execute(Realm gssRealm) {
                            gssRealm.copyToRealmOrUpdate(realmObject);
                        }
                    });
                }
            }

            String lastUpdateThis = timeStamp;
            Timber.d("lastUpdateThis: %s", lastUpdateThis);

            // After all writes, the given timestamp string, converted by DateUtils, is recorded as
            // the channel order's last update time.
            LastUpdateUtils.getInstance().setChannelOrderLastUpdate(DateUtils.getInstance().StringFullUTC2toDate(lastUpdateThis));

            Timber.d("setting sync false");
        } finally {
            gssRealm.close();
        }

        // Runs after the gss Realm is closed and opens its own instances. It appends active
        // channels the new order lacks for the signed-in profile and copies positions onto the
        // channels.
        rebuildChannelOrder(context);

        // Notify finish
        Intent intent_on_off = new Intent("ACTION_PERCENT_STATUS_SYNC");
        // The finish status and the channel reload are broadcast after rebuildChannelOrder, which
        // has already sent its own order-reload broadcast if a user is signed in.
        intent_on_off.putExtra("type", "ACTION_SYNC_TYPE_CHANNEL_ORDER");
        intent_on_off.putExtra("status", true);
        context.sendBroadcast(intent_on_off);

        // Reload player view
        Intent reloadPlayerView = new Intent("VideoExoActivity.ACTION_RELOAD_CHANNELS");
        context.sendBroadcast(reloadPlayerView);
    }
}
