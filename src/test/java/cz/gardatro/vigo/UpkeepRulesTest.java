/*
 * Checks two upkeep helpers against the app's Realm data. missingDayDetection builds one channel's
 * day from programmes. It shows that a gap over a check hour keeps the day from counting as
 * downloaded until a programme fills it, and that a day with no programmes is not downloaded
 * either. testMode switches on the app's test mode, seeds each kind of record from TestHelper in
 * turn, and checks the fixed date and what the seeded database offers. It then shows that the
 * clean-up empties the channel and programme tables, and switches test mode off again in finally.
 */
package cz.gardatro.vigo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.utils.ChannelUtils;
import com.dorrobex.vigoutils.utils.ProgramUtils;
import com.dorrobex.vigoutils.utils.RecordingUtils;
import com.dorrobex.vigoutils.utils.UserUtils;
import com.dorrobex.vigoutils.utils.VodUtils;

import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.helpers.PreferencesHelper;
import cz.gardatro.vigo.helpers.ProgramHelper;
import cz.gardatro.vigo.helpers.TestHelper;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The rules under the EPG repair jobs (when a channel's day counts as downloaded) and the app's
 * own test mode (TestHelper: fixed clock, seeded records from its raw fixtures), used the way the
 * app's tests and its test-mode branches use them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class UpkeepRulesTest {

    @Test
    public void missingDayDetection() {
        Channel channel = new Channel();
        channel.setUuid("c1");
        channel.setName("C1");
        // The programme offsets below are counted from this date, so minute 180 is three hours
        // after it.
        Date day = DateHelper.getDatePlusDay(Calendar.getInstance().getTime(), 0);
        // Checks at 03, 08, 13, 18 and 23 h; a programme ending at a check time covers it. 12:00 to
        // 13:30 is open at first.
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try {
            realm.executeTransaction(r -> {
                // p1 ends at 03:00 and covers that check, p2 runs 03:30 to 12:00 and covers 08,
                // and p3 runs 13:30 to midnight and covers 18 and 23. That leaves the 13:00 check
                // inside the gap.
                program(r, "p1", day, 0, 180);
                program(r, "p2", day, 210, 720);
                program(r, "p3", day, 810, 1440);
            });
            // Passed fifteen hours into the day, the date still stands for the same day, and the
            // open 13:00 check makes it false.
            assertFalse(ProgramHelper.isChannelDayDownloaded(channel, DateHelper.getDateAddTime(day, 15 * 3_600_000L)));
            // p4 runs 12:00 to 13:00 and ends exactly on the 13:00 check, which closes the gap.
            realm.executeTransaction(r -> program(r, "p4", day, 720, 780));
            assertTrue(ProgramHelper.isChannelDayDownloaded(channel, day));
            // The next day has no programmes at all, so none of its checks is covered.
            assertFalse(ProgramHelper.isChannelDayDownloaded(channel, DateHelper.getDatePlusDay(day, 1)));
        } finally {
            realm.close();
        }
    }

    @Test
    public void testMode() {
        TestHelper.setTest(true);
        Realm realm = null;
        try {
            assertEquals("2018-11-17", DateHelper.dateFormat.format(DateHelper.getNowDayFormat()));
            assertEquals("2018-11-17", DateHelper.getNowString());
            // Cleaning first removes whatever an earlier test left, so the counts below come only
            // from these seeds.
            TestHelper.cleanDbAfterTest();
            TestHelper.preparePreferences();
            TestHelper.setUser(true);
            TestHelper.setDbForChannel();
            TestHelper.setEpg();
            TestHelper.setDbForVod();
            TestHelper.setDbForMyContentTest();
            TestHelper.setReminder();

            realm = Realm.getInstance(MainApplication.getVigoDataConfig());
            assertTrue(PreferencesHelper.fetchCriticalSyncFromRealm());
            assertEquals("TEST", UserUtils.getInstance().getActiveUser(realm).getUserName());
            List<String> channels = new ArrayList<>();
            for (Channel channel : ChannelUtils.getInstance().getAllActiveChannels(realm)) {
                channels.add(channel.getName());
            }
            assertEquals("[CT 24 HD, Test Channel 2]", channels.toString());
            Channel news = ChannelUtils.getInstance().getChannelByChannelUuid(realm, "ct-24");
            Program running = ProgramUtils.getInstance().getRunningProgram(realm, DateHelper.getNow(), "ct-24");
            assertNotNull(running);
            assertTrue(running.getName().startsWith("News at "));
            assertTrue(ProgramHelper.isChannelDayDownloaded(news, DateHelper.getNow()));
            assertEquals(1, VodUtils.getInstance().getAllVods(realm).size());
            assertEquals(1, RecordingUtils.getInstance().getAllRecordings(realm).size());

            TestHelper.cleanDbAfterTest();
            assertEquals(0, realm.where(Channel.class).findAll().size());
            assertEquals(0, realm.where(Program.class).findAll().size());
        } finally {
            if (realm != null) {
                realm.close();
            }
            // Runs even when an assertion fails, so later tests in the same process do not keep
            // the fixed test date.
            TestHelper.setTest(false);
        }
    }

    /**
     * Must be called inside a write transaction, as Realm's createObject requires, with the uuid
     * as primary key. Channel "c1" matches the channel the test checks, and minutes are turned
     * into milliseconds from the day's date.
     */
    private static void program(Realm realm, String uuid, Date day, int fromMinute, int tillMinute) {
        Program program = realm.createObject(Program.class, uuid);
        program.setChannelUuid("c1");
        program.setTimeFrom(DateHelper.getDateAddTime(day, fromMinute * 60_000L));
        program.setTimeTill(DateHelper.getDateAddTime(day, tillMinute * 60_000L));
    }
}
