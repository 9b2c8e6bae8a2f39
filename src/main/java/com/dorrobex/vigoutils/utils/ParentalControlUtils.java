/*
 * Turns per-profile parental control settings into active flags on channels, recordings and
 * channel categories. The selected profile's ParentalControl record, kept in the store from
 * ViGoUtils.getGssData(), supplies a birth date and a channel whitelist. reactivateChannels and
 * reactivateRecordings first switch everything on, then switch off content on channels whose age
 * level the profile is too young for, and then, when parental control is enabled, switch off
 * active channels that are not whitelisted. reactivateChannels also recomputes category flags and
 * broadcasts a reload, while reactivateRecordings changes only recordings.
 * parentalResponseInThread replaces the stored ParentalControl records with a server response and
 * deletes profiles and whitelist entries that the response no longer contains.
 */
package com.dorrobex.vigoutils.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.ParentalControlUtilsApi;
import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelCategory;
import com.dorrobex.vigoutils.model.ParentalControl;
import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.model.UserData;
import com.dorrobex.vigoutils.model.Whitelist;
import com.dorrobex.vigoutils.utils.db.ChannelCategoryUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ParentalControlUtils implements ParentalControlUtilsApi {

    /**
     * Created lazily by getInstance on its first call and shared afterwards.
     */
    private static ParentalControlUtils instance;

    public static ParentalControlUtils getInstance() {
        if (instance == null) {
            instance = new ParentalControlUtils();
        }
        return instance;
    }

    /**
     * Looks up the record for one profile; findFirst returns null when that profile has none. The
     * timing is only logged.
     */
    private ParentalControl getParentalObjectByProfileUuid(Realm gssData, String activeUserUuid) {
        Date startTime = new Date();
        ParentalControl parentalControl = gssData.where(ParentalControl.class).equalTo("profile",
                activeUserUuid).findFirst();
        Date endTime = new Date();
        Timber.i("getParentalObjectByProfileUuid duration was %d ms", endTime.getTime() - startTime.getTime());
        return parentalControl;
    }

    /**
     * Returns every stored parental control, unfiltered, as a live result tied to gssData, so it
     * has to be used before that instance is closed.
     */
    private RealmResults<ParentalControl> getAllParentalControls(Realm gssData) {
        Date startTime = new Date();
        RealmResults result = gssData.where(ParentalControl.class).findAll();
        Date endTime = new Date();
        Timber.i("getAllParentalControls duration was %d ms", endTime.getTime() - startTime.getTime());
        return result;
    }

    @Override
    public void reactivateChannels(Context context) {
        Date startTime = new Date();
        // Opens three separate stores: the selected user, the parental settings and the channel
        // data. The finally block closes all three, including on the early return below.
        Realm userData = Realm.getInstance(ViGoUtils.getUserData());
        Realm gssData = Realm.getInstance(ViGoUtils.getGssData());
        Realm vigoData = Realm.getInstance(ViGoUtils.getVigoData());

        try {
            UserData user = userData.where(UserData.class).findFirst();
            // Without a selected profile no flag changes and no broadcast is sent.
            if (user == null || TextUtils.isEmpty(user.getSelectedUser())) {
                Timber.e("No active user, return");
                return;
            }

            ParentalControl parentalControl = gssData.where(ParentalControl.class)
                    .equalTo("profile", user.getSelectedUser()).findFirst();

            final RealmResults<Channel> channelRealmResults = ChannelUtils.getInstance().getAllChannels(vigoData);

            // Every channel and every recording starts out active, so the checks below switch
            // things off, or back on, from a known state.
            for (Channel c : channelRealmResults) {
                Timber.i("NAME OF CHANNEL: " + c.getName());
                c.setActive(true);
            }

            RealmResults<Recording> recordingRealmResults = RecordingUtils.getInstance().getAllUnfilteredRecordings(vigoData);
            for (Recording r : recordingRealmResults) {
                r.setActive(true);
            }

            // check for age restriction
            if (parentalControl != null) {

                Date birthDate;
                // A missing birth date falls back to the fixed early date in the code. That date
                // is earlier than the threshold for any ordinary age level, so such a profile
                // passes every age check.
                if (TextUtils.isEmpty(parentalControl.getBirthDate())) {
                    birthDate = DateUtils.getInstance().StringShortToDate("1900-01-01");
                } else {
                    birthDate = DateUtils.getInstance().StringShortToDate(parentalControl.getBirthDate());
                }

                for (Channel channel : channelRealmResults) {
                    // The restriction order becomes an age in years: order 1 maps to 0 and order 2
                    // maps to 18. Any other value is used directly as a number of years.
                    int contentRestrictionOrder = channel.getContentRestriction().getOrder();

                    Timber.i("Content order value: %d", contentRestrictionOrder);
                    if (contentRestrictionOrder == 1) {
                        contentRestrictionOrder = 0;
                    }
                    if (contentRestrictionOrder == 2) {
                        contentRestrictionOrder = 18;
                    }
                    // one "year" is taken as 364 days in milliseconds
                    Timber.i("Restriction for %s is %s", channel.getName(),
                            new Date(DateUtils.getInstance().getNow().getTime() - contentRestrictionOrder * 31449600000L).toString());
                    if(birthDate != null) {
                        Timber.i("Birth  %s", birthDate.toString());
                    }
                    // Worked example for order 2: the threshold is now minus 18 × 31,449,600,000
                    // ms. A birth date after that threshold means the profile is younger than 18,
                    // so the channel and all its recordings are switched off. The int order is
                    // multiplied by a long literal, so the product is computed in long. For order
                    // 1 the threshold is now itself, so only a birth date in the future blocks the
                    // channel.
                    if (new Date(DateUtils.getInstance().getNow().getTime() - contentRestrictionOrder * 31449600000L).before(birthDate)) {
                        Timber.i("Inside age restricted, channel name: %s", channel.getName());
                        RealmResults<Recording> recordings =
                                RecordingUtils.getInstance().getRecordingsByChannel(vigoData,
                                        channel.getUuid());

                        channel.setActive(false);
                        for (Recording r : recordings) {
                            Timber.i("Disabling %s", r.getProgram().getName());
                            r.setActive(false);
                        }

                    } else {
                        // A profile that is old enough gets the channel and its recordings set
                        // active again.
                        RealmResults<Recording> recordings =
                                RecordingUtils.getInstance().getRecordingsByChannel(vigoData,
                                        channel.getUuid());

                        channel.setActive(true);
                        for (Recording r : recordings) {
                            r.setActive(true);
                        }
                    }
                }


                // check for channel blocking
                if (parentalControl.isParentalControl()) {
                    // Whitelist filtering runs after the age pass and covers only the channels
                    // still active, so an age-blocked channel stays off even when it is
                    // whitelisted.
                    Timber.tag("PARENTAL").i("Parental control is active");
                    //Channels Active
                    RealmResults<Channel> activeChannelsRealmResults = ChannelUtils.getInstance().getAllActiveChannels(vigoData);

                    //Whitelisted
                    HashSet<String> whiteList = new HashSet<>();
                    // Whitelist entries are matched by uuid against channel uuids and collected
                    // into a set for constant-time lookups.
                    for (Whitelist whitelist : parentalControl.getWhiteList()) {
                        whiteList.add(whitelist.getUuid());
                    }
                    for (Channel channel : activeChannelsRealmResults) {

                        // A whitelisted channel keeps itself and its recordings active; every
                        // other active channel is switched off together with all of its
                        // recordings.
                        if (whiteList.contains(channel.getUuid())) {
                            Timber.tag("PARENTAL").i("Whitelist: Channel %s active", channel.getName());
                            RealmResults<Recording> recordings =
                                    RecordingUtils.getInstance().getRecordingsByChannel(vigoData,
                                            channel.getUuid());

                            channel.setActive(true);
                            for (Recording r : recordings) {
                                r.setActive(true);
                            }
                        } else {
                            Timber.tag("PARENTAL").i("Whitelist: Channel %s de-active", channel.getName());
                            RealmResults<Recording> recordings =
                                    RecordingUtils.getInstance().getRecordingsByChannel(vigoData,
                                            channel.getUuid());

                            channel.setActive(false);
                            Timber.tag("PARENTAL").i("Recordings size %d ", recordings.size());
                            for (Recording r : recordings) {
                                Timber.tag("PARENTAL").i("Disabling %s", r.getProgram().getName());
                                r.setActive(false);
                            }
                        }
                    }
                }
            }

            // Categories are recomputed only after all channel flags are settled. A category
            // becomes inactive when getChannelListPerChannelCategory returns null or an empty
            // list, and active otherwise.
            final RealmResults<ChannelCategory> allChannelCategories = ChannelCategoryUtils.getInstance().getAllChannelCategories(vigoData);
            vigoData.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (ChannelCategory category : allChannelCategories) {
                        final RealmResults<Channel> channels = ChannelCategoryUtils.getInstance().getChannelListPerChannelCategory(vigoData, category);
                        if (channels == null || channels.isEmpty()) {
                            category.setActive(false);
                        } else {
                            category.setActive(true);
                        }
                    }
                }
            });

            // After the category flags are set, ChannelUtils handles the virtual all-channels
            // category, and the broadcast tells any receiver registered for this action to reload
            // channels.
            ChannelUtils.getInstance().activateVirtualAllCategory();
            Intent intent = new Intent("VideoExoActivity.ACTION_RELOAD_CHANNELS");
            context.sendBroadcast(intent);
        } finally {
            vigoData.close();
            userData.close();
            gssData.close();
        }
        // Only runs that reach the end log a duration; the early return skips this line.
        Date endTime = new Date();
        Timber.i("reactivateChannels duration was %d ms", endTime.getTime() - startTime.getTime());
    }

    /**
     * Applies the same age and whitelist rules as reactivateChannels but changes only recording
     * flags and leaves channel and category flags as they are. The whitelist pass therefore
     * depends on channel active flags set elsewhere. The active profile comes from UserUtils on
     * the channel data store, not from the user-data store.
     */
    public void reactivateRecordings() {
        final long startTime = System.nanoTime();
        final Realm vigoData = Realm.getInstance(ViGoUtils.getVigoData());
        Realm gssData = Realm.getInstance(ViGoUtils.getGssData());
        try {
            final User activeUser = UserUtils.getInstance().getActiveUser(vigoData);
            // With no active user no flag changes, and the finally block still closes both stores.
            if (activeUser == null) {
                Timber.e("No active user, return");
                return;
            }

            ParentalControl parentalControl = gssData.where(ParentalControl.class)
                    .equalTo("profile", activeUser.getUuid()).findFirst();

            //Get channels
            final RealmResults<Channel> allChannels = ChannelUtils.getInstance().getAllChannels(vigoData);
            //Activate every valid recording
            vigoData.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Recordings are read again through the transaction's realm, and only those
                    // still valid are switched on.
                    RealmResults<Recording> recordings = RecordingUtils.getInstance().getAllUnfilteredRecordings(realm);
                    for (Recording recording : recordings) {
                        if(recording.isValid()) {
                            Timber.e("RECORDING TO TRVE");
                            recording.setActive(true);
                        }
                    }
                }
            });

            if (parentalControl != null) {

                // Declared final because the anonymous transaction below reads it; the fallback
                // for a missing birth date is the same as in reactivateChannels.
                final Date birthDate;
                if (TextUtils.isEmpty(parentalControl.getBirthDate())) {
                    birthDate = DateUtils.getInstance().StringShortToDate("1900-01-01");
                } else {
                    birthDate = DateUtils.getInstance().StringShortToDate(parentalControl.getBirthDate());
                }

                // Each later transaction overrides the one before it, so the order matters: all
                // valid recordings on, then the age pass, then the whitelist pass.
                vigoData.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (Channel channel : allChannels) {
                            int contentRestrictionOrder = channel.getContentRestriction().getOrder();

                            Timber.d("Content order value: %d", contentRestrictionOrder);
                            if (contentRestrictionOrder == 1) {
                                contentRestrictionOrder = 0;
                            }
                            if (contentRestrictionOrder == 2) {
                                contentRestrictionOrder = 18;
                            }
                            // one "year" is taken as 364 days in milliseconds
                            Timber.d("Restriction for %s is %s", channel.getName(),
                                    new Date(DateUtils.getInstance().getNow().getTime() - contentRestrictionOrder * 31449600000L).toString());
                            Timber.d("Birth  %s", birthDate.toString());
                            // Uses the same threshold as reactivateChannels, now minus the age in
                            // years times 364 days. A birth date after it switches off every
                            // recording of the channel; otherwise the recordings are switched on
                            // again.
                            if (new Date(DateUtils.getInstance().getNow().getTime() - contentRestrictionOrder * 31449600000L).before(birthDate)) {
                                Timber.d("Inside age restricted, channel name: %s", channel.getName());
                                //Get recordings
                                RealmResults<Recording> recordings = RecordingUtils.getInstance().getRecordingsByChannel(realm, channel.getUuid());
                                for (Recording r : recordings) {
                                    Timber.i("Disabling %s", r.getProgram().getName());
                                    Timber.e("RECORDING TO FALSE FIRST CONDITION");
                                    r.setActive(false);
                                }
                            } else {
                                //Get recordings
                                RealmResults<Recording> recordings = RecordingUtils.getInstance().getRecordingsByChannel(realm, channel.getUuid());
                                for (Recording r : recordings) {
                                    Timber.e("RECORDING TO TRVE FIRST CONDITION");
                                    r.setActive(true);
                                }
                            }
                        }
                    }
                });


                // check for channel blocking
                if (parentalControl.isParentalControl()) {
                    //Channels Active
                    final RealmResults<Channel> activeChannelsRealmResults = ChannelUtils.getInstance().getAllActiveChannels(vigoData);

                    //Whitelisted
                    final HashSet<String> whiteListUuidSet = new HashSet<>();
                    // The whitelist set is built outside the transaction and captured as final by
                    // it.
                    for (Whitelist whitelist : parentalControl.getWhiteList()) {
                        whiteListUuidSet.add(whitelist.getUuid());
                    }

                    vigoData.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Only channels currently flagged active are checked, so recordings of
                            // inactive channels keep the flag the age pass gave them.
                            for (Channel channel : activeChannelsRealmResults) {
                                if (whiteListUuidSet.contains(channel.getUuid())) {
                                    Timber.i("Whitelist: Channel %s active", channel.getName());
                                    RealmResults<Recording> recordings =
                                            RecordingUtils.getInstance().getRecordingsByChannel(vigoData,
                                                    channel.getUuid());
                                    for (Recording r : recordings) {
                                        Timber.e("RECORDING TO TRVE SECOND CONDITION");
                                        r.setActive(true);
                                    }
                                } else {
                                    Timber.i("Whitelist: Channel %s de-active", channel.getName());
                                    RealmResults<Recording> recordings =
                                            RecordingUtils.getInstance().getRecordingsByChannel(vigoData,
                                                    channel.getUuid());
                                    for (Recording r : recordings) {
                                        Timber.i("Disabling %s", r.getProgram().getName());
                                        Timber.e("RECORDING TO FALSE SECOND CONDITION");
                                        r.setActive(false);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        } finally {

            vigoData.close();
            gssData.close();
        }
        long endTime = System.nanoTime();
        Timber.i("reactivateChannels duration was %d ms", TimeUnit.NANOSECONDS.toMillis(endTime - startTime));
    }

    /**
     * Replaces the stored parental controls with the server list in three steps, each in its own
     * transaction on gssData. First, whitelist entries missing from the response are deleted;
     * next, profiles missing from the response are deleted; finally, the whole response is written
     * with copyToRealmOrUpdate, which updates records with matching primary keys and inserts the
     * rest. An empty response therefore deletes every stored profile.
     */
    public void parentalResponseInThread(final List<ParentalControl> response) {
        Realm vigoData = Realm.getInstance(ViGoUtils.getVigoData());
        final Realm gssData = Realm.getInstance(ViGoUtils.getGssData());
        try {
            final RealmResults<ParentalControl> allParents = ParentalControlUtils.getInstance().getAllParentalControls(gssData);
            // Keyed by profile; if two stored records share a profile, only the last one read
            // stays in the map and is considered for deletion.
            final HashMap<String, ParentalControl> oldParentals = new HashMap<>();
            for (ParentalControl parent : allParents) {
                oldParentals.put(parent.getProfile(), parent);
            }

            //Clean new data
            for (ParentalControl parentalControl : response) {
                final String uuid = parentalControl.getProfile();
                // The entries left in oldParentals after this loop are profiles absent from the
                // response, and they are deleted below.
                oldParentals.remove(uuid);

                ParentalControl parent = ParentalControlUtils.getInstance().getParentalObjectByProfileUuid(gssData, uuid);
                // A profile that is new in the response has no stored entries to clean and is
                // simply written in the final step.
                if (parent == null) {
                    continue;
                }

                final HashMap<String, Whitelist> oldWhitelist = new HashMap<>();
                for (Whitelist whitelist : parent.getWhiteList()) {
                    oldWhitelist.put(whitelist.getUuid(), whitelist);
                }

                // When the response has no whitelist, nothing is removed from oldWhitelist, so
                // every stored entry for that profile is deleted.
                if (parentalControl.getWhiteList() != null) {
                    for (Whitelist whitelist : parentalControl.getWhiteList()) {
                        oldWhitelist.remove(whitelist.getUuid());
                    }
                }

                //Remove parental control old data
                if (!oldWhitelist.isEmpty()) {
                    gssData.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            Iterator it = oldWhitelist.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                Whitelist whitelist = (Whitelist) pair.getValue();
                                // Deletion goes through the managed objects collected before the
                                // transaction; they belong to gssData, the instance running it.
                                whitelist.deleteFromRealm();
                            }
                        }
                    });
                }
            }
            //Delete data
            Timber.d("remove old data");
            if (!oldParentals.isEmpty()) {
                gssData.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Iterator it = oldParentals.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry pair = (Map.Entry) it.next();
                            ParentalControl parentalControlOld = (ParentalControl) pair.getValue();
                            parentalControlOld.deleteFromRealm();
                        }
                    }
                });
            }
            //Save new resources
            Timber.d("update new data");
            gssData.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Runs last so the deletions above cannot remove anything the response brings
                    // back.
                    realm.copyToRealmOrUpdate(response);
                }
            });
        } finally {
            vigoData.close();
            gssData.close();
        }
    }
}
