package com.dorrobex.vigoutils.interfaces;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelCategory;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

/**
 * Methods with a Realm parameter return live results bound to that instance; the others take no
 * Realm and return plain values.
 */
public interface ChannelUtilsApi {
    /**
     * @return list of all active {@link Channel}
     */
    RealmResults<Channel> getAllActiveChannels(Realm realm);

    /**
     * Async results load later; check isLoaded or add a change listener before reading them.
     */
    RealmResults<Channel> getAllActiveChannelsAsync(Realm realm);

    /**
     * @return list of all channels, active and non-active
     */
    RealmResults<Channel> getAllChannels(Realm realm);

    /**
     * @param list Channel List
     * @return highest number from list of channel orders
     */
    int findMaxOrder(List<Channel> list);

    /**
     * Returns the first active channel
     */
    Channel getFirstActiveChannel(Realm realm);

    /**
     * @param channelUuid channel Uuid
     * @return {@link Channel} from RealmDb specified with unique channelUuid key
     */
    Channel getChannelByChannelUuid(Realm realm, String channelUuid);

    /**
     * Looks a channel up through one of its programs rather than by channel uuid.
     */
    Channel getChannelByProgramUuid(Realm realm, String programUuid);

    /**
     * @param channelUuid channel Uuid
     * @return true if channel with uuid is active
     */
    boolean isChannelActive(String channelUuid);

    RealmResults<Channel> getAllFavoriteChannels(Realm realm);

    List<Channel> getChannelListPerCategory(Realm realm, ChannelCategory category);

    /**
     * Async variant of getChannelListPerCategory, and it returns RealmResults rather than a List.
     */
    RealmResults<Channel> getChannelListPerCategoryAsync(Realm realm, ChannelCategory category);

    /**
     * Returns a plain array, so it stays usable after any Realm is closed.
     */
    String[] getActiveChannelUuids();


    void activateVirtualAllCategory();

    /**
     * @param channelList Saves list of channels into DB
     */
    void saveNewChannels(List<Channel> channelList);

    boolean isChannelDayDownloaded(final Channel channel, final Date date);

    void setScrollDateForEveryChannel(final Date scrollDate);
}
