/*
 * Keeps channel data in two Realm databases: the main data realm holds Channel, ChannelCategory,
 * Program and ChannelDay rows, and the gss realm holds the per-uuid ChannelStatus and
 * ChannelCategoryStatus rows that record which channels are active and their EPG scroll date.
 * Every channel list query first reads active uuids from the gss realm through
 * getActiveChannelUuids, then filters Channel by those uuids and sorts by order. saveNewChannels
 * syncs a server list in a fixed order: it removes stale channels, upserts new ones, prunes empty
 * categories, then adds missing status rows. Methods given a Realm query it and leave it open for
 * the caller, while the others open and close their own realm.
 */
package com.dorrobex.vigoutils.utils;

import android.text.TextUtils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.ChannelUtilsApi;
import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelCategory;
import com.dorrobex.vigoutils.model.ChannelCategoryStatus;
import com.dorrobex.vigoutils.model.ChannelDay;
import com.dorrobex.vigoutils.model.ChannelStatus;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.utils.db.ChannelCategoryUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ChannelUtils extends BaseUtils implements ChannelUtilsApi {

    private static ChannelUtils instance = null;

    /**
     * Lazily creates the single shared instance on first call and returns that same object
     * afterwards.
     */
    public static ChannelUtils getInstance() {
        if (instance == null) instance = new ChannelUtils();
        return instance;
    }

    /**
     * Returns ALL the channels loaded from server
     *
     * @param viGoDbRealm
     */
    @Override
    public RealmResults<Channel> getAllChannels(final Realm viGoDbRealm) {
        long start = System.nanoTime();
        // Returns a live query over every Channel row in the given realm, with no filter on active
        // status or order.
        RealmResults<Channel> allChannels = viGoDbRealm.where(Channel.class).findAll();
        long finish = System.nanoTime();
        long diffMs = TimeUnit.NANOSECONDS.toMillis(finish - start);
        Timber.i("getAllChannels duration was %d ms", diffMs);
        return allChannels;
    }

    /**
     * Returns false if Channel is missing Program for some day
     *
     * @param channel
     * @param currentUserDate
     */
    @Override
    public boolean isChannelDayDownloaded(Channel channel, Date currentUserDate) {
        // Truncating to midnight makes the generated check dates start on a day boundary.
        Date now = DateUtils.getInstance().dateToDay(currentUserDate);
        ArrayList<Date> dateList = ProgramUtils.getInstance().generateDatesForDateCheck(now);
        Realm epgRealm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            // For each check date, looks for a Program of this channel with timeFrom <= date <=
            // timeTill, and the first date with no covering program ends the check with false.
            for (Date dd : dateList) {
                Program program = epgRealm.where(Program.class).
                        equalTo("channelUuid", channel.getUuid()).
                        lessThanOrEqualTo("timeFrom", dd).
                        greaterThanOrEqualTo("timeTill", dd).
                        findFirst();

                if (program == null) {
                    Timber.tag("MISSING_EPG").w("Channel %s is missing program for date %s", channel.getName(), dd);
                    return false;
                }
            }
        } finally {
            // The realm is closed here even when the loop returns early.
            epgRealm.close();
        }

        return true;
    }

    @Override
    public void activateVirtualAllCategory() {
        long start = System.nanoTime();
        Realm mainRealm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            mainRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // "all" is the uuid of the virtual category; if it is absent the transaction
                    // commits with no change.
                    ChannelCategory category = realm.where(ChannelCategory.class).equalTo("uuid", "all").findFirst();
                    if (category != null) category.setActive(true);
                }
            });
        } finally {
            if (!(mainRealm == null)) mainRealm.close();
        }
        long finish = System.nanoTime();
        long diffMs = TimeUnit.NANOSECONDS.toMillis(finish - start);
        Timber.i("activateVirtualAllCategory duration was %d ms", diffMs);
    }

    /**
     * Performs whole-search on Channel table to find all Channels that are activated
     *
     * @param viGoDbRealm realm passed from activity
     */
    @Override
    public RealmResults<Channel> getAllActiveChannels(final Realm viGoDbRealm) {
        final long start = System.nanoTime();
        // Active flags live in the gss realm and channels in the main realm, so the uuids are
        // collected first and then used as the filter on Channel.
        final String[] activeChannelUuids = getActiveChannelUuids();
        return viGoDbRealm.where(Channel.class).
                in("uuid", activeChannelUuids).
                sort("order", Sort.ASCENDING).
                findAll();
    }

    /**
     * Performs whole-search on Channel table to find all Channels that are activated (ASYNC)
     *
     * @param viGoDbRealm realm passed from activity
     */
    @Override
    public RealmResults<Channel> getAllActiveChannelsAsync(final Realm viGoDbRealm) {
        final long start = System.nanoTime();
        final String[] activeChannelUuids = getActiveChannelUuids();
        // findAllAsync returns at once; the results stay empty until Realm finishes loading them,
        // so callers must check isLoaded or add a change listener.
        return viGoDbRealm.where(Channel.class).
                in("uuid", activeChannelUuids).
                sort("order", Sort.ASCENDING).
                findAllAsync();
    }

    /**
     * Clear out old Channels lists with nested categories,
     * then save new Channel List with nested categories
     *
     * @param newChannels New Channels from API with nested Categories list
     */
    @Override
    public void saveNewChannels(final List<Channel> newChannels) {
        // The main realm holds channels and categories and the gss realm holds their statuses;
        // both are closed in finally whether or not a transaction throws.
        Realm mainRealm = Realm.getInstance(ViGoUtils.getVigoData());
        Realm gssRealm = Realm.getInstance(ViGoUtils.getGssData());

        try {
            // first Channel, then Category, then Status
            mainRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The delete pass commits in its own transaction before the upsert; contains
                    // compares stored rows with the new list through Channel.equals, and each
                    // stored channel not matched loses its status and then its row.
                    RealmResults<Channel> allDbChannels = ChannelUtils.getInstance().getAllChannels(realm);
                    for (Channel dbChannel : allDbChannels) {
                        if (!newChannels.contains(dbChannel)) {
                            ChannelStatusUtils.getInstance().deleteChannelStatus(dbChannel.getUuid());
                            dbChannel.deleteFromRealm();
                        }
                    }
                }
            });

            mainRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // copyToRealmOrUpdate inserts channels that are new and overwrites stored ones
                    // with the same primary key.
                    realm.copyToRealmOrUpdate(newChannels);

                    RealmResults<ChannelCategory> channelCategories = ChannelCategoryUtils.getInstance().getAllChannelCategories(realm);
                    for (ChannelCategory category : channelCategories) {

                        // Every other category that no Channel references through
                        // channelCategory.uuid is deleted along with its status; for example a
                        // category left with zero channels after the upsert is removed, while
                        // "all" and "favorite" stay even when empty.
                        if (category.getUuid().equals("all") || category.getUuid().equals("favorite")) {
                            // dont delete those fake ChannelCategories
                            continue;
                        }

                        boolean isAnyChannelInCategory = false;
                        String categoryUuid = category.getUuid();
                        Channel channel = realm.where(Channel.class).equalTo("channelCategory.uuid", categoryUuid).findFirst();

                        if (channel != null) {
                            isAnyChannelInCategory = true;
                        }

                        if (!isAnyChannelInCategory) { // delete ChannelCategory
                            ChannelCategoryStatusUtils.getInstance().deleteChannelCategoryStatus(category.getUuid()); // delete old Status
                            category.deleteFromRealm(); // delete actual category
                        }

                    }
                }
            });

            // Runs after both main transactions, so the category list read from mainRealm already
            // reflects the pruning above.
            gssRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (Channel channel : newChannels) {
                        ChannelStatus status = realm.where(ChannelStatus.class).equalTo("uuid", channel.getUuid()).findFirst();
                        // A status is created only for a uuid that has none, so existing active
                        // flags and scroll dates are kept for channels that stay.
                        if (status == null) {
                            realm.createObject(ChannelStatus.class, channel.getUuid()); // if we have new channel, create a status for it
                        }
                    }

                    RealmResults<ChannelCategory> channelCategories = ChannelCategoryUtils.getInstance().getAllChannelCategories(mainRealm);
                    for (ChannelCategory category : channelCategories) {
                        String channelCategoryUuid = category.getUuid();
                        ChannelCategoryStatus status = realm.where(ChannelCategoryStatus.class).equalTo("uuid", channelCategoryUuid).findFirst();
                        if (status == null) {
                            realm.createObject(ChannelCategoryStatus.class, channelCategoryUuid); // if we have new category, create a status for it
                        }
                    }
                }
            });

        } finally {
            mainRealm.close();
            gssRealm.close();
        }
    }

    @Override
    public Channel getChannelByProgramUuid(final Realm viGoDbRealm, String programUuid) {
        Channel channel = null;
        long start = System.nanoTime();

        // First resolves the program through the ChannelDay that holds it, using that day's uuid
        // as the channel uuid.
        ChannelDay day = viGoDbRealm.where(ChannelDay.class).equalTo("program.uuid", programUuid).findFirst();
        if (day != null) {
            channel = viGoDbRealm.where(Channel.class).equalTo("uuid", day.getUuid()).findFirst();
        } else {
            Timber.w("channel day is null");
        }

        // When the ChannelDay path yields no channel, the program's own channelUuid is tried; the
        // result is null only when both paths fail.
        if (channel == null) { // work around for missing epg data
            Timber.w("Temp fix for missing epg data");
            Program program = viGoDbRealm.where(Program.class).equalTo("uuid", programUuid).findFirst();
            if (program != null) {
                channel = viGoDbRealm.where(Channel.class).equalTo("uuid", program.getChannelUuid()).findFirst();
            } else {
                Timber.e("Program not found, result will be null");
            }
        }
        long finish = System.nanoTime();
        long diffMs = TimeUnit.NANOSECONDS.toMillis(finish - start);
        Timber.i("getChannelByProgramUuid duration was %d ms", diffMs);

        return channel;
    }

    /**
     * Returns List of Channels for specific Category
     *
     * @param viGoDbRealm     Realm instance from calling thread
     * @param channelCategory Category for which we search
     */
    @Override
    public List<Channel> getChannelListPerCategory(final Realm viGoDbRealm, ChannelCategory channelCategory) {
        long start = System.nanoTime();

        // A null category gives an immutable empty list here, while the async variant returns null
        // for the same input.
        if (channelCategory == null) {
            Timber.e("channelCategory is null");
            return Collections.emptyList();
        }

        final String[] activeChannelUuids = getActiveChannelUuids();
        return viGoDbRealm.where(Channel.class).
                in("uuid", activeChannelUuids).
                equalTo("channelCategory.uuid", channelCategory.getUuid()).
                sort("order", Sort.ASCENDING).
                findAll();
    }

    /**
     * Returns List of Channels for specific Category (ASYNC)
     *
     * @param viGoDbRealm     Realm instance from calling thread
     * @param channelCategory Category for which we search
     */
    @Override
    public RealmResults<Channel> getChannelListPerCategoryAsync(final Realm viGoDbRealm, ChannelCategory channelCategory) {
        long start = System.nanoTime();

        if (channelCategory == null) {
            Timber.e("channelCategory is null");
            return null;
        }

        final String[] activeChannelUuids = getActiveChannelUuids();
        return viGoDbRealm.where(Channel.class).
                in("uuid", activeChannelUuids).
                equalTo("channelCategory.uuid", channelCategory.getUuid()).
                sort("order", Sort.ASCENDING).
                findAllAsync();
    }

    @Override
    public String[] getActiveChannelUuids() {

        // Opens its own gss realm on every call and closes it before returning.
        Realm gssRealm = Realm.getInstance(ViGoUtils.getGssData());

        String[] activeChannelUuids = null;

        try {
            // find all active ChannelStatuses
            final List<ChannelStatus> activeChannelStautses = gssRealm.where(ChannelStatus.class).equalTo("active", true).findAll();

            // Copying the uuids into a plain String array lets the caller use them after the gss
            // realm is closed; the array is sized to the number of active statuses and follows the
            // query's order, not channel order.
            activeChannelUuids = new String[activeChannelStautses.size()];
            for (int i = 0; i < activeChannelStautses.size(); i++) {
                ChannelStatus activeChannelStatus = activeChannelStautses.get(i);
                if (activeChannelStatus != null) {
                    activeChannelUuids[i] = activeChannelStatus.getUuid();
                }
            }

        } finally {
            if (!gssRealm.isClosed()) gssRealm.close();
        }

        return activeChannelUuids;
    }

    @Override
    public boolean isChannelActive(String channelUuid) {
        long start = System.nanoTime();
        Realm gssRealm = Realm.getInstance(ViGoUtils.getGssData());

        try {
            ChannelStatus channelStatus = gssRealm.where(ChannelStatus.class).equalTo("uuid", channelUuid).findFirst();
            // A channel with no status row counts as inactive.
            if (channelStatus == null) {
                return false;
            } else {
                return channelStatus.isActive();
            }
        } finally {
            gssRealm.close();

            // This timing runs in finally, after the return value has been computed.
            long finish = System.nanoTime();
            long diffMs = TimeUnit.NANOSECONDS.toMillis(finish - start);
            Timber.i("isChannelActive duration was %d ms", diffMs);
        }
    }

    /**
     * Returns first activated Channel whose content restriction order is below 18
     *
     * @param viGoDbRealm Realm instance from calling thread
     */
    @Override
    public Channel getFirstActiveChannel(final Realm viGoDbRealm) {
        long start = System.nanoTime();

        Channel activeChannel = null;
        Realm gssRealm = Realm.getInstance(ViGoUtils.getGssData());

        try {

            // Walks active statuses in query order and returns the first whose Channel exists in
            // the caller's realm with contentRestriction.order below 18; for example an active
            // channel with order 18 is skipped and the next active one is tried.
            final RealmResults<ChannelStatus> activeChannelStautses = gssRealm.where(ChannelStatus.class).equalTo("active", true).findAll();
            for (ChannelStatus channelStatus : activeChannelStautses) {
                if (channelStatus != null) {
                    Timber.d("Active channel status found, uuid %s", channelStatus.getUuid());
                    activeChannel = viGoDbRealm.where(Channel.class).
                            equalTo("uuid", channelStatus.getUuid()).
                            lessThan("contentRestriction.order", 18).
                            findFirst();
                    Timber.d("found channel name is %s", activeChannel == null ? "null" : activeChannel.getName());
                    if (activeChannel != null) {
                        break;
                    }
                }
            }

        } finally {
            gssRealm.close();

            long finish = System.nanoTime();
            long diffMs = TimeUnit.NANOSECONDS.toMillis(finish - start);
            Timber.i("getFirstActiveChannel duration was %d ms", diffMs);
        }

        // Null when no active channel passes the restriction check.
        return activeChannel;
    }

    /**
     * Activates/deactivates currently selected Channel
     *
     * @param uuid
     * @param active
     */
    public void activateChannel(final String uuid, final boolean active) {
        // An empty or null uuid returns before any realm is opened; an unknown uuid leaves every
        // status unchanged.
        if (TextUtils.isEmpty(uuid)) {
            Timber.e("Missing channel uuid");
            return;
        }
        Realm gssRealm = Realm.getInstance(ViGoUtils.getGssData());
        try {
            gssRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ChannelStatus cs = realm.where(ChannelStatus.class).equalTo("uuid", uuid).findFirst();
                    if (cs != null)
                        cs.setActive(active);
                }
            });
        } finally {
            gssRealm.close();
        }
    }

    /**
     * Finds highest order value in List of Channels
     */
    @Override
    public int findMaxOrder(List<Channel> activeChannels) {
        // Starts at 0, so an empty list or one with only negative orders gives 0; for orders 3, 7
        // and 5 the result is 7.
        int max = 0;
        for (Channel channel : activeChannels) {
            if (max < channel.getOrder()) {
                max = channel.getOrder();
            }
        }
        return max;
    }

    @Override
    public Channel getChannelByChannelUuid(Realm viGoDbRealm, String channelUuid) {
        Channel channel = null;

        long start = System.nanoTime();
        // A null or empty uuid returns null without querying.
        if (TextUtils.isEmpty(channelUuid)) {
            Timber.w("getChannelByChannelUuid called without channelUuid");
            return channel;
        }

        channel = viGoDbRealm.where(Channel.class).equalTo("uuid", channelUuid).findFirst();
        long finish = System.nanoTime();
        long diffMs = TimeUnit.NANOSECONDS.toMillis(finish - start);
        Timber.i("getChannelByChannelUuid duration was %d ms", diffMs);

        return channel;
    }

    /**
     * Return all active channels with category Favorites
     *
     * @param viGoDbRealm
     */
    @Override
    public RealmResults<Channel> getAllFavoriteChannels(final Realm viGoDbRealm) {
        RealmResults<Channel> channelList;

        long start = System.nanoTime();
        channelList = ChannelUtils.getInstance().getAllActiveChannels(viGoDbRealm);
        // filter favorites
        if (channelList != null) {
            // Narrows the active-channel results with a second query; Realm's contains is a
            // substring match, so any category uuid that contains "favorite" is kept.
            channelList = channelList.where().contains("channelCategory.uuid", "favorite").findAll();
        }
        long finish = System.nanoTime();
        long diffMs = TimeUnit.NANOSECONDS.toMillis(finish - start);
        Timber.i("getAllFavoriteChannels duration was %d ms", diffMs);

        return channelList;
    }

    /**
     * Sets scroll date in epg of every active channel to selected.
     *
     * @param date
     */
    @Override
    public void setScrollDateForEveryChannel(final Date date) {

        long start = System.nanoTime();

        // Only active channels get the new date; inactive ones keep their earlier scroll date, and
        // with no active channel nothing is written.
        final String[] values = getActiveChannelUuids();
        if (values.length < 1) {
            Timber.e("No active channels to work with");
            return;
        }

        Realm gssRealm = Realm.getInstance(ViGoUtils.getGssData());
        try {
            gssRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<ChannelStatus> results = realm.where(ChannelStatus.class).in("uuid", values).findAll();
                    for (ChannelStatus status : results) {
                        status.setChannelScrollDateInEpg(date);
                    }
                }
            });
        } finally {
            gssRealm.close();
        }
    }
}
