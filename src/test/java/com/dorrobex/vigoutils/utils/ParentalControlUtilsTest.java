/*
 * Signs in the profile 'kid' and loads four channels, two recordings and a birth date ten years
 * back. It then feeds two parental responses in turn and runs reactivateChannels after each. After
 * each run it checks which channels, recordings and categories are active. The two responses
 * differ only in parentalControl and the whitelist, so the second block isolates the whitelist
 * step.
 */
package com.dorrobex.vigoutils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorrobex.vigoutils.model.ChannelCategory;
import com.dorrobex.vigoutils.model.ParentalControl;
import com.dorrobex.vigoutils.model.Recording;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * The parental rules of the active profile: channels above the profile's age go off with their
 * recordings, then with parental control on only whitelisted channels stay; empty categories go off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ParentalControlUtilsTest {

    @Test
    public void ageRuleThenWhitelist() {
        Context context = RuntimeEnvironment.getApplication();
        Lib.signIn("kid");
        // Restriction orders are 1, 2, 12 and 1, and the test expects only c1 and c4 to pass the
        // age rule. c1 and c3 share 'news', so 'news' can stay on through c1 while c3 is off;
        // 'late' has c2 as its only channel.
        Lib.channels("[{uuid:'c1', contentRestriction:{uuid:'free', order:1}, channelCategory:[{uuid:'news'}]},"
                + " {uuid:'c2', contentRestriction:{uuid:'adult', order:2}, channelCategory:[{uuid:'late'}]},"
                + " {uuid:'c3', contentRestriction:{uuid:'12', order:12}, channelCategory:[{uuid:'news'}]},"
                + " {uuid:'c4', contentRestriction:{uuid:'free', order:1}, channelCategory:[{uuid:'kids'}]}]");
        // r1 sits on c1 and r2 on c2, so each recording is expected to follow its channel's state.
        RecordingUtils.getInstance().saveNewRecordings(Lib.list("[{uuid:'r1', channelUuid:'c1', program:{uuid:'p1'}},"
                + " {uuid:'r2', channelUuid:'c2', program:{uuid:'p2'}}]", Recording.class));
        // The birth date is taken relative to today, so the profile is ten on any day the test
        // runs; Locale.US keeps the digits ASCII for the yyyy-MM-dd string.
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -10);
        String birthDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(born.getTime());
        ParentalControlUtils utils = ParentalControlUtils.getInstance();

        // With parentalControl false the whitelist naming c2 must not bring it back: c2 stays off
        // under the age rule.
        utils.parentalResponseInThread(Lib.list("[{profile:'kid', birthDate:'" + birthDate
                + "', parentalControl:false, whiteList:[{uuid:'c2'}]}]", ParentalControl.class));
        utils.reactivateChannels(context);

        // The list comparison is ordered, so the active channels must come back as c1 then c4.
        assertEquals(Arrays.asList("c1", "c4"), Arrays.asList(ChannelUtils.getInstance().getActiveChannelUuids()));
        assertTrue(RecordingUtils.getInstance().isActivateRecording("r1"));
        assertFalse(RecordingUtils.getInstance().isActivateRecording("r2"));
        // 'late' is expected off because its only channel c2 is off; 'news' stays on through c1,
        // and 'all' stays on.
        assertEquals("all,kids,news", Lib.keys(Lib.all(Lib.vigo(), ChannelCategory.class).stream()
                .filter(ChannelCategory::isActive).collect(Collectors.toList())));

        // parental control on: only whitelisted channels the age rule let through stay on
        utils.parentalResponseInThread(Lib.list("[{profile:'kid', birthDate:'" + birthDate
                + "', parentalControl:true, whiteList:[{uuid:'c4'}, {uuid:'c2'}]}]", ParentalControl.class));
        utils.reactivateChannels(context);

        // c4 is whitelisted and passes the age rule; c2 is whitelisted but still fails it; c1
        // passes it but is not whitelisted.
        assertEquals(Arrays.asList("c4"), Arrays.asList(ChannelUtils.getInstance().getActiveChannelUuids()));
        assertFalse(RecordingUtils.getInstance().isActivateRecording("r1"));
        // 'news' drops out now because both of its channels, c1 and c3, are off.
        assertEquals("all,kids", Lib.keys(Lib.all(Lib.vigo(), ChannelCategory.class).stream()
                .filter(ChannelCategory::isActive).collect(Collectors.toList())));
    }
}
