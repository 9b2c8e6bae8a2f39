/*
 * Runs one channel-order scenario on the Robolectric app. A profile signs in, Lib saves and
 * activates channels, and rebuildChannelOrder runs after every change before the active channel
 * list is read back in order. Moves go through ChannelOrderingHelper, and the test rebuilds after
 * each one before checking.
 */
package com.dorrobex.vigoutils.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.LastUpdate;

import cz.gardatro.vigo.helpers.ChannelOrderingHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The profile's channel order: built from the channels' own order, moved by the editor (stamped for
 * upload), kept across a channel sync that brings new channels, which go to the end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ChannelOrderingUtilsTest {

    @Test
    public void rebuildAndMoves() {
        Context context = RuntimeEnvironment.getApplication();
        Lib.signIn("adam");
        Lib.lastUpdate();
        // The orders 3, 1 and 2 make the first rebuild list c2 c3 c1, so the order field decides
        // the sequence, not the channels' place in the JSON.
        String channels = "{uuid:'c1', order:3}, {uuid:'c2', order:1}, {uuid:'c3', order:2}";
        Lib.channels("[" + channels + "]");
        ChannelOrderingUtils utils = ChannelOrderingUtils.getInstance();

        utils.rebuildChannelOrder(context);
        assertEquals("c2 c3 c1", order());

        // Moving position 2 (c1) to position 0 gives c1 c2 c3. The channel-order last-update is
        // then checked to carry year 2200.
        ChannelOrderingHelper.moveChannelToPosition(context, 2, 0);
        utils.rebuildChannelOrder(context);
        assertEquals("c1 c2 c3", order());
        assertEquals(2200, Lib.year(Lib.read(Lib.vigo(), realm -> realm.where(LastUpdate.class).findFirst()
                .getChannelOrderLastUpdate())));

        // c4 has order 0, the lowest of all, yet it lands last. The existing profile order is
        // kept, and the new channel is appended instead of placed by its order value.
        Lib.channels("[" + channels + ", {uuid:'c4', order:0}]");
        utils.rebuildChannelOrder(context);
        assertEquals("c1 c2 c3 c4", order());

        // Moving c1 from position 0 to 2 shifts c2 and c3 up one place. The stored positions are
        // then rechecked to run 0 to 3 without gaps.
        ChannelOrderingHelper.moveChannelToPosition(context, 0, 2);
        utils.rebuildChannelOrder(context);
        assertEquals("c2 c3 c1 c4", order());
        assertEquals("0 1 2 3", Lib.read(Lib.gss(), realm -> {
            StringBuilder positions = new StringBuilder();
            utils.getOrderedChannelOrderUuids(realm).forEach(c -> positions.append(' ').append(c.getPosition()));
            return positions.toString().trim();
        }));
    }

    /** Active channels as the channel list shows them, by their order. */
    private static String order() {
        // Lib.read closes the realm after the ids are collected, so the string is built inside the
        // query.
        return Lib.read(Lib.vigo(), realm -> {
            StringBuilder uuids = new StringBuilder();
            for (Channel channel : ChannelUtils.getInstance().getAllActiveChannels(realm)) {
                uuids.append(' ').append(channel.getUuid());
            }
            return uuids.toString().trim();
        });
    }
}
