package com.dorrobex.vigoutils.interfaces;

import android.content.Context;

import com.dorrobex.vigoutils.model.ChannelOrder;
import com.dorrobex.vigoutils.model.ChannelOrderUuid;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Results are read through the caller's Realm; rebuild and save take a Context instead, as the
 * save doc notes, for sending a message.
 */
public interface ChannelOrderingUtilsApi {
    RealmResults<ChannelOrder> getAllChannelOrders(Realm realm);

    ChannelOrder getChannelOrderByProfileUuid(Realm realm, String profileUuid);

    /**
     * Rebuilds ordering without a Realm argument, so it does not use the caller's instance.
     */
    void rebuildChannelOrder(Context context);

    RealmResults<ChannelOrderUuid> getOrderedChannelOrderUuids(Realm realm);

    /**
     * The function saves changes in channel ordering.
     *
     * @param channelOrderList List of {@link ChannelOrder}
     * @param context          Context is needed for sending a message.
     */
    void saveNewChannelOrdering(List<ChannelOrder> channelOrderList, final String profileUuid, final Context context);
}
