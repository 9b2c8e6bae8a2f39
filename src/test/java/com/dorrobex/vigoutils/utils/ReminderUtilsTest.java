/*
 * Signs in 'adam' and stores one channel with a 24-hour autorecording length and four one-hour
 * programmes placed relative to now. It then syncs reminder lists for two profiles and checks
 * which reminders, backend entries and timestamp remain. Last, it adds a reminder locally,
 * rebuilds, and checks that the new one is kept.
 */
package com.dorrobex.vigoutils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorrobex.vigoutils.model.ChannelDay;
import com.dorrobex.vigoutils.model.LastUpdate;
import com.dorrobex.vigoutils.model.Reminder;
import com.dorrobex.vigoutils.model.ReminderBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reminders of the active profile, rebuilt from the synced reminder lists: future programmes are
 * active, past ones inside the channel's catch-up window inactive, older ones dropped from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ReminderUtilsTest {

    @Test
    public void syncRebuildsRemindersAndAddKeepsThem() {
        Context context = RuntimeEnvironment.getApplication();
        Lib.signIn("adam");
        Lib.lastUpdate();
        // autorecordingLengthHours 24 sets the window the test relies on: 'past' (started 3 hours
        // ago) is inside it, 'old' (30 hours ago) is outside.
        Lib.channels("[{uuid:'c1', autorecordingLengthHours:24}]");
        // The offsets are +2, +5, -3 and -30 hours from now, so 'soon' and 'later' are future and
        // the other two are past.
        ProgramUtils.getInstance().saveNewPrograms(Lib.list("[{uuid:'c1', date:'d', program:[" + program("soon", 2)
                + ", " + program("later", 5) + ", " + program("past", -3) + ", " + program("old", -30) + "]}]",
                ChannelDay.class), "test", new Date());
        ReminderUtils utils = ReminderUtils.getInstance();

        // Adam's list also names 'gone', which has no stored programme; eva's 'later' belongs to a
        // profile that is not signed in.
        utils.saveNewReminders(Lib.list("[{profile:'adam', programs:[{uuid:'soon'}, {uuid:'past'}, {uuid:'old'},"
                + " {uuid:'gone'}]}, {profile:'eva', programs:[{uuid:'later'}]}]", ReminderBackend.class),
                "2030-01-10T08:00:00Z", context);

        // Only 'past' and 'soon' become reminders: 'old' is too old, 'gone' has no programme and
        // 'later' is eva's.
        assertEquals("past,soon", Lib.keys(Lib.all(Lib.gss(), Reminder.class)));
        // 'soon' is expected as the first reminder; 'past' is the only other reminder and is
        // inactive.
        assertEquals("soon", Lib.keys(Lib.read(Lib.gss(), utils::getFirstReminder)));
        assertTrue(utils.isReminderByProgramUuid("past"));
        assertFalse(utils.isReminderByProgramUuid("old"));
        // 'old' is dropped from the backend list too, while 'gone' stays in it although it builds
        // no reminder.
        assertFalse(utils.isReminderBackendByProgramUuid("old"));
        assertTrue(utils.isReminderBackendByProgramUuid("gone"));
        // The sync timestamp passed above is stored as the reminder last-update, checked here by
        // its year only.
        assertEquals(2030, Lib.year(Lib.read(Lib.vigo(), realm -> realm.where(LastUpdate.class).findFirst()
                .getReminderLastUpdate())));

        // 'later' is added for adam and is future, so the rebuild is expected to turn it into an
        // active reminder.
        utils.addReminderByUuid("later", context);
        utils.rebuildReminders(context);
        assertEquals("later,past,soon", Lib.keys(Lib.all(Lib.gss(), Reminder.class)));
        assertTrue(utils.isReminderByProgramUuid("later"));
    }

    /** A 1-hour programme starting the given hours from now. */
    private static String program(String uuid, int hours) {
        // The Z pattern writes the default zone's offset as +hhmm, the same shape the other EPG
        // tests use. Start is now plus hours × 3,600,000 ms in long arithmetic; for example, -3
        // gives a start 10,800,000 ms ago.
        SimpleDateFormat pss = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT);
        long start = System.currentTimeMillis() + hours * 3_600_000L;
        return "{uuid:'" + uuid + "', timeFrom:'" + pss.format(new Date(start)) + "', timeTill:'"
                + pss.format(new Date(start + 3_600_000L)) + "'}";
    }
}
