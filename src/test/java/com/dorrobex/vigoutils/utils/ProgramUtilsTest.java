/*
 * Builds EPG JSON with the day and at helpers and saves one channel day each for c1 and c2. It
 * checks time-window queries and the running and next programme on that data. A second save
 * replaces c1's day 10 and adds its day 11; the checks after it show the old programmes are gone
 * and c2's day is untouched.
 */
package com.dorrobex.vigoutils.utils;

import static org.junit.Assert.assertEquals;

import com.dorrobex.vigoutils.model.ChannelDay;
import com.dorrobex.vigoutils.model.Program;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.Locale;

/**
 * The EPG store: a downloaded channel day replaces the stored one of the same channel and date, and
 * the grid's time-window, running and next-programme queries read it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ProgramUtilsTest {

    @Test
    public void savedDaysAndTimeWindows() {
        ProgramUtils utils = ProgramUtils.getInstance();
        // c1's day 10 holds four back-to-back programmes: p1 18:00–20:00, p2 20:00–21:30, p3
        // 21:30–23:00 and p4 23:00–01:00 the next day. c2 holds q1 from 19:00 to 22:00.
        utils.saveNewPrograms(Lib.list("[" + day("c1", "10", "{uuid:'p1', timeFrom:'" + at(10, 18) + "', timeTill:'"
                + at(10, 20) + "'}, {uuid:'p2', timeFrom:'" + at(10, 20) + "', timeTill:'" + at(10, 21.5) + "'},"
                + " {uuid:'p3', timeFrom:'" + at(10, 21.5) + "', timeTill:'" + at(10, 23) + "'}, {uuid:'p4', timeFrom:'"
                + at(10, 23) + "', timeTill:'" + at(11, 1) + "'}") + ", " + day("c2", "10", "{uuid:'q1', timeFrom:'"
                + at(10, 19) + "', timeTill:'" + at(10, 22) + "'}") + "]", ChannelDay.class), "test", new Date());

        // The window 20:00–23:00 yields p2 and p3 but not p1, which ends at 20:00, or p4, which
        // starts at 23:00, so touching a boundary is not overlap. q1 counts for c2 though it
        // starts before the window.
        assertEquals("p2,p3", window("c1", at(10, 20), at(10, 23)));
        assertEquals("q1", window("c2", at(10, 20), at(10, 23)));
        // At 21:00 the running programme on c1 is p2 (20:00–21:30).
        Program running = Lib.read(Lib.vigo(), realm -> utils.getRunningProgram(realm, date(at(10, 21)), "c1"));
        assertEquals("p2", running.getUuid());
        assertEquals("p3", Lib.read(Lib.vigo(), realm -> utils.getNextProgram(realm, running, 5).getUuid()));

        // This batch has c1 day 10 with only p5 (20:00–22:00) and a new c1 day 11 with p6
        // (01:00–03:00); c2 is absent.
        utils.saveNewPrograms(Lib.list("[" + day("c1", "10", "{uuid:'p5', timeFrom:'" + at(10, 20) + "', timeTill:'"
                + at(10, 22) + "'}") + ", " + day("c1", "11", "{uuid:'p6', timeFrom:'" + at(11, 1) + "', timeTill:'"
                + at(11, 3) + "'}") + "]", ChannelDay.class), "test", new Date());

        // Only p5 is left on day 10, so the saved day replaced p1–p4 rather than merging with
        // them.
        assertEquals("p5", window("c1", at(10, 0), at(11, 0)));
        assertEquals("p5,p6", window("c1", at(10, 0), at(12, 0)));
        // c2's day 10 was not in the second batch and keeps q1.
        assertEquals("q1", window("c2", at(10, 0), at(11, 0)));
    }

    private static String day(String channel, String day, String programs) {
        // The channel uuid goes into the day's uuid field; the day must be passed as two digits to
        // give a valid date.
        return "{uuid:'" + channel + "', date:'2030-01-" + day + "', program:[" + programs + "]}";
    }

    /** 2030-01-DAY at the hour (fractions for minutes) in UTC, as the PSS writes times. */
    private static String at(int day, double hour) {
        // The whole hour and the fraction times 60 are formatted separately; for example, at(10,
        // 21.5) gives hour 21 and round(0.5 * 60) = 30, that is "2030-01-10T21:30:00+0000".
        // Locale.ROOT keeps the digits ASCII.
        return String.format(Locale.ROOT, "2030-01-%02dT%02d:%02d:00+0000", day, (int) hour, (int) Math.round(hour % 1 * 60));
    }

    private static Date date(String time) {
        // The text is wrapped in quotes so Lib.PSS parses it as a JSON string into a Date.
        return Lib.PSS.fromJson("'" + time + "'", Date.class);
    }

    private static String window(String channel, String from, String till) {
        // Queries inside Lib.read on Lib.vigo() and joins the uuids of the found programmes.
        return Lib.read(Lib.vigo(), realm -> Lib.keys(ProgramUtils.getInstance()
                .getProgramListByChannelUuidForTimePeriod(realm, channel, date(from), date(till))));
    }
}
