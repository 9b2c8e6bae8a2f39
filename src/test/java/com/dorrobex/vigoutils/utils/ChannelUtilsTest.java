package com.dorrobex.vigoutils.utils;

import static org.junit.Assert.assertEquals;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelCategory;
import com.dorrobex.vigoutils.model.ChannelCategoryStatus;
import com.dorrobex.vigoutils.model.ChannelStatus;
import com.dorrobex.vigoutils.utils.db.ChannelCategoryUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The channel list sync: vanished channels and empty categories go with their states; kept ones keep theirs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ChannelUtilsTest {

    @Test
    public void saveNewChannelsPrunesChannelsCategoriesAndStates() {
        ChannelCategoryUtils.getInstance().addVirtualAllCategory();
        ChannelCategoryUtils.getInstance().addFavoriteCategory();
        ChannelUtils utils = ChannelUtils.getInstance();
        Lib.channels("[{uuid:'c1', order:2, channelCategory:[{uuid:'news'}, {uuid:'sport'}]},"
                + " {uuid:'c2', order:1, channelCategory:[{uuid:'news'}]}]");

        utils.saveNewChannels(Lib.list("[{uuid:'c3', order:0, channelCategory:[{uuid:'kids'}]},"
                + " {uuid:'c1', order:5, channelCategory:[{uuid:'news'}]}]", Channel.class));

        assertEquals("c1,c3", Lib.keys(Lib.all(Lib.vigo(), Channel.class)));
        assertEquals("all,favorite,kids,news", Lib.keys(Lib.all(Lib.vigo(), ChannelCategory.class)));
        assertEquals("c1,c3", Lib.keys(Lib.all(Lib.gss(), ChannelStatus.class)));
        assertEquals("all,favorite,kids,news", Lib.keys(Lib.all(Lib.gss(), ChannelCategoryStatus.class)));
        // c1 stays on, the new c3 waits for the parental rules to switch it on
        assertEquals(Arrays.asList("c1"), Arrays.asList(utils.getActiveChannelUuids()));
        utils.activateChannel("c3", true);
        assertEquals("c3", Lib.read(Lib.vigo(), realm -> utils.getAllActiveChannels(realm).get(0).getUuid()));
        ChannelCategory news = Lib.read(Lib.vigo(), realm -> realm.where(ChannelCategory.class)
                .equalTo("uuid", "news").findFirst());
        assertEquals("c1", Lib.read(Lib.vigo(), realm -> Lib.keys(utils.getChannelListPerCategory(realm, news))));
        // a channel is found by its whole id, not inside the longer id of one stored before it
        Lib.channels("[{uuid:'c3', order:3}, {uuid:'c', order:5}]");
        assertEquals("c", Lib.read(Lib.vigo(), realm -> utils.getChannelByChannelUuid(realm, "c").getUuid()));
    }
}
