/*
 * Date helpers that build dates relative to now, format dates for display and storage, parse
 * server timestamp strings, and cut times to day boundaries for EPG ranges. Calendars and most
 * formatters use the device's default time zone; only StringFullUTC2toDate forces UTC. Each call
 * builds its own SimpleDateFormat, and the parsers return null instead of throwing when no pattern
 * matches.
 */
package com.dorrobex.vigoutils.utils;

import android.content.Context;

import com.dorrobex.vigoutils.R;
import com.dorrobex.vigoutils.interfaces.DateUtilsApi;
import com.dorrobex.vigoutils.model.Program;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils implements DateUtilsApi {

    private static DateUtils instance = null;
    /**
     * Second-precision UTC timestamp with a literal Z suffix; the next pattern adds a
     * fractional-second part.
     */
    private static final String fullTimeUTCDatePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String fullTimeUTCDatePattern2 = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'";
    private static final String sqliteDateFormat = "yyyy-MM-dd";
    private static final String timePattern = "HH:mm";

    public static DateUtils getInstance() {
        if (instance == null) instance = new DateUtils();
        return instance;
    }

    @Override
    public Date get2200() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.set(Calendar.YEAR, 2200);
        return cal.getTime();
    }

    @Override
    public Date getNow() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        return cal.getTime();
    }

    @Override
    public String getNowString() {
        Calendar cal = Calendar.getInstance();
        Date c = new Date();
        cal.setTime(c);
        SimpleDateFormat df = new SimpleDateFormat(sqliteDateFormat);
        return df.format(c);
    }

    String getTomorrowString() {
        Calendar cal = Calendar.getInstance();
        // One calendar day ahead in the default zone, formatted as yyyy-MM-dd; the setTime that
        // follows leaves the calendar unchanged.
        cal.add(Calendar.DAY_OF_YEAR, 1);
        Date c = cal.getTime();
        cal.setTime(c);
        SimpleDateFormat df = new SimpleDateFormat(sqliteDateFormat);
        return df.format(c);
    }

    String getYesterdayString() {
        Calendar cal = Calendar.getInstance();
        // One calendar day back, in the same format as getTomorrowString.
        cal.add(Calendar.DAY_OF_YEAR, -1);
        Date c = cal.getTime();
        cal.setTime(c);
        SimpleDateFormat df = new SimpleDateFormat(sqliteDateFormat);
        return df.format(c);
    }

    @Override
    public String getNowStringFullTime() {
        Calendar cal = Calendar.getInstance();
        Date c = new Date();
        cal.setTime(c);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return df.format(c);
    }

    @Override
    public Date getDateAddTime(Date from, long toadd) {
        long dateInMiliseconds = from.getTime();
        dateInMiliseconds += toadd;
        return new Date(dateInMiliseconds);
    }

    @Override
    public String getFormatDate(Date from, Context context) {
        // Compares by local calendar day: yesterday, today and tomorrow get their localized words,
        // and any other day stays as "dd. MM."; for example the fifth of March gives "05. 03.".
        Calendar today = Calendar.getInstance();

        Calendar fromCal = Calendar.getInstance();
        fromCal.setTime(from);
        SimpleDateFormat df = new SimpleDateFormat("dd. MM.");
        String ret = df.format(from);
        if (isDayOffset(today, fromCal, -1)) {
            ret = context.getString(R.string.yesterday);
        } else if (isDayOffset(today, fromCal, 0)) {
            ret = context.getString(R.string.today);
        } else if (isDayOffset(today, fromCal, 1)) {
            ret = context.getString(R.string.tomorrow);
        }
        return ret;
    }

    private static boolean isDayOffset(Calendar today, Calendar other, int offset) {
        // Cloning keeps today unchanged across the three offset checks.
        Calendar c = (Calendar) today.clone();
        c.add(Calendar.DAY_OF_YEAR, offset);
        return org.apache.commons.lang3.time.DateUtils.isSameDay(c, other);
    }

    @Override
    public String getFormatTime(Date from) {
        SimpleDateFormat df = new SimpleDateFormat(timePattern, Locale.getDefault());
        return df.format(from);
    }

    @Override
    public String getFakePinString(Date from) {
        // Hours and minutes with no separator, so 14:05 gives "1405".
        SimpleDateFormat df = new SimpleDateFormat("HHmm", Locale.getDefault());
        return df.format(from);
    }

    @Override
    public Date getNowPlusDayString(int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Clears hour, minute and second but not milliseconds, so the result keeps the current
        // millisecond; a negative day moves back in time.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        cal.add(Calendar.DATE, day);
        return cal.getTime();
    }

    @Override
    public Date getDatePlusDay(Date from, int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(from);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        // Same day shift as getNowPlusDayString, but from the given date instead of now.
        cal.add(Calendar.DATE, day);
        return cal.getTime();
    }


    public static Date getNowDayFormat() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        // Unlike getNowPlusDayString, milliseconds are cleared as well, giving exact local
        // midnight.
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }


    public Date StringFullUTC2toDate(String originalTime) {
        SimpleDateFormat f = new SimpleDateFormat(fullTimeUTCDatePattern2, Locale.getDefault());
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // SimpleDateFormat reads S digits as milliseconds, so the regex keeps only the first
            // three fraction digits; ".123456789" becomes ".123". A string with no fraction fails
            // here and is retried with the second-precision pattern, and null results when both
            // fail.
            return f.parse(originalTime.replaceFirst("(\\.\\d{3})\\d+", "$1"));
        } catch (ParseException e) {
            try {
                f = new SimpleDateFormat(fullTimeUTCDatePattern, Locale.getDefault());
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                return f.parse(originalTime);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }

            e.printStackTrace();
        }
        return null;
    }

    public Date StringShortToDate(String originalTime) {
        // Parses yyyy-MM-dd in the default zone, which gives local midnight of that day.
        SimpleDateFormat f = new SimpleDateFormat(sqliteDateFormat, Locale.getDefault());
        try {
            return f.parse(originalTime);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return null;
    }

    public Date StringFullToDate(String originalTime) {
        // An unquoted Z expects a numeric offset such as +0100, unlike the quoted 'Z' in the UTC
        // patterns.
        SimpleDateFormat f = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssZ");
        try {
            return f.parse(originalTime);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return null;
    }


    public Date stringToDate(String originalTime) {
        Date d1;
        // Tries the space-separated form first and then the form with a T and a numeric offset;
        // null when neither matches.
        SimpleDateFormat f = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        try {
            d1 = f.parse(originalTime);
        } catch (ParseException e) {
            f = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ssZ");
            try {
                d1 = f.parse(originalTime);
            } catch (ParseException e1) {
                e1.printStackTrace();
                return null;
            }
        }
        return d1;
    }

    @Override
    public long getShift(Date date) {
        Date now = new Date();
        // Positive when the date is in the past; converted to whole seconds, truncated toward
        // zero.
        long diff = now.getTime() - date.getTime();
        return TimeUnit.MILLISECONDS.toSeconds(diff);
    }

    /**
     * Keeps the current month, day and time but sets the year to 1980; is1980 tests only the year.
     */
    public Date get1980() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.set(Calendar.YEAR, 1980);
        return cal.getTime();
    }

    @Override
    public long getTimerDiffLong(Date timer) {
        // A null timer gives 0; otherwise the elapsed milliseconds up to now.
        if (timer == null) return 0;
        Date now = new Date();
        return now.getTime() - timer.getTime();
    }

    /**
     * Returns Date object with day-truncated TIME MILLIS
     */
    @Override
    public Date getEpgStartTime(Date epgTime) {
        Calendar calSt = Calendar.getInstance();
        calSt.setTime(epgTime);
        // Truncates to the start of the day in the default zone; for example 15:30 gives midnight
        // of the same day.
        return org.apache.commons.lang3.time.DateUtils.truncate(calSt.getTime(), Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns Date object with day-added-and-truncated TIME MILLIS
     */
    @Override
    public Date getEpgEndTime(Date epgTime) {
        Calendar calEnd = Calendar.getInstance();
        calEnd.setTime(epgTime);
        // Adds one day before truncating, so 15:30 gives midnight at the start of the next day,
        // the exclusive end of the EPG day.
        calEnd.add(Calendar.DATE, 1);
        return org.apache.commons.lang3.time.DateUtils.truncate(calEnd.getTime(), Calendar.DAY_OF_MONTH);
    }

    public boolean is1980(Date from) {

        Calendar instance = Calendar.getInstance();
        instance.setTime(from);
        int i = instance.get(Calendar.YEAR);

        return i == 1980;
    }

    public Date dateToDay(Date ts) {
        // Same truncation as getEpgStartTime.
        return org.apache.commons.lang3.time.DateUtils.truncate(ts, Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns String with format "HH:mm - HH:mm (in min)"
     */
    @Override
    public String getEpgProgramTime(Program program) {
        DateFormat df = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // Duration is in whole minutes, truncated; a program from 20:00 to 21:45 gives "20:00 -
        // 21:45 (105 min)".
        long diff = TimeUnit.MILLISECONDS.toMinutes(program.getTimeTill().getTime() - program.getTimeFrom().getTime());
        return df.format(program.getTimeFrom()) + " - " + df.format(program.getTimeTill()) + " ("+ diff +" min)";
    }
}
