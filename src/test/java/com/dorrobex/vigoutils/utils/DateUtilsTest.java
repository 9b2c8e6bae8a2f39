/*
 * Pins down DateUtils parsing and day arithmetic in two groups: back-end strings in UTC or with an
 * offset, and local dates. The local expectations are built with Calendar in the same default
 * zone, so that test holds in any zone.
 */
package com.dorrobex.vigoutils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cz.gardatro.vigo.helpers.DateHelper;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

/** The back end's times are read as UTC or with their offset, EPG days and local times in the device's zone. */
public class DateUtilsTest {

    private final DateUtils utils = DateUtils.getInstance();

    @Test
    public void backEndTimes() {
        long eight = 1894262400000L; // 2030-01-10T08:00:00Z
        assertEquals(eight, utils.StringFullUTC2toDate("2030-01-10T08:00:00Z").getTime());
        assertEquals(eight, utils.StringFullUTC2toDate("2030-01-10T08:00:00.000000000Z").getTime());
        // nine fraction digits are nanoseconds: only the first three count, as milliseconds
        assertEquals(eight + 123, utils.StringFullUTC2toDate("2030-01-10T08:00:00.123456789Z").getTime());
        assertEquals(eight + 123, DateHelper.StringFullUTC2toDate("2030-01-10T08:00:00.123456789Z").getTime());
        // A date without a time part is not a full UTC string, and parsing yields null instead of
        // throwing.
        assertNull(utils.StringFullUTC2toDate("2030-01-10"));
        // 09:00 at +0100 and 03:00 at -0500 on the next line are both 08:00 UTC, so each parses to
        // the same instant.
        assertEquals(eight, utils.StringFullToDate("2030-01-10T09:00:00+0100").getTime());
        assertEquals(eight, utils.stringToDate("2030-01-10T03:00:00-0500").getTime());
        // A day-first dotted date matches none of the formats stringToDate accepts, so it returns
        // null.
        assertNull(utils.stringToDate("10.1.2030"));
    }

    @Test
    public void localDaysAndTimes() {
        // clear() zeroes every field, milliseconds included, so midnight is exact and the equality
        // checks compare whole instants.
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2030, Calendar.JANUARY, 10);
        Date midnight = day.getTime();
        day.set(Calendar.HOUR_OF_DAY, 20);
        day.set(Calendar.MINUTE, 15);
        Date evening = day.getTime();

        assertEquals(midnight, utils.StringShortToDate("2030-01-10"));
        assertEquals(evening, utils.stringToDate("2030-01-10 20:15:00"));
        assertEquals(midnight, utils.dateToDay(evening));
        // The EPG day runs from the local midnight of the given time to the next midnight.
        // getDatePlusDay also drops the time of day, so evening plus one day equals that next
        // midnight.
        assertEquals(midnight, utils.getEpgStartTime(evening));
        day.setTime(midnight);
        day.add(Calendar.DATE, 1);
        assertEquals(day.getTime(), utils.getEpgEndTime(evening));
        assertEquals(day.getTime(), utils.getDatePlusDay(evening, 1));
        // get1980 and get2200 return fixed dates: is1980 recognises the first, and the second is
        // checked only by its year.
        assertTrue(utils.is1980(utils.get1980()));
        day.setTime(utils.get2200());
        assertEquals(2200, day.get(Calendar.YEAR));
    }
}
