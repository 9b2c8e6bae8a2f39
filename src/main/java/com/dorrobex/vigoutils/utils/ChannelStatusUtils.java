/*
 * Deletes a single channel status record from the Realm given by ViGoUtils.getGssData(), through a
 * shared instance created on first use; the delete opens its own Realm and closes it in a finally
 * block.
 */
package com.dorrobex.vigoutils.utils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.model.ChannelStatus;

import io.realm.Realm;

public class ChannelStatusUtils {
    private static ChannelStatusUtils instance;

    public static ChannelStatusUtils getInstance() {
        if (instance == null) {
            instance = new ChannelStatusUtils();
        }
        return instance;
    }

    /*
    * Delete single ChannelStatus uuid
    * */
    void deleteChannelStatus(final String uuid) {
        // Only the first ChannelStatus matching the uuid is removed, and blank uuids are not
        // rejected first; an unmatched uuid commits a transaction that changes nothing.
        Realm gssRealm = Realm.getInstance(ViGoUtils.getGssData());
        try {
            gssRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm gssRealm) {
                    ChannelStatus channelStatus = gssRealm.where(ChannelStatus.class).equalTo("uuid", uuid).findFirst();
                    if (channelStatus != null) {
                        channelStatus.deleteFromRealm();
                    }
                }
            });
        } finally {
            gssRealm.close();
        }
    }
}
