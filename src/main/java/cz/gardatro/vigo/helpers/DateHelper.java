/*
 * Produces, parses and compares dates, working in the device's default time zone and locale except
 * where a UTC pattern is parsed. The methods for now, today, tomorrow, yesterday, the day start
 * and the current date string first ask the test helper and return its fixed values in test mode;
 * the plus-day, plus-hour, timer and shift methods always read the real clock. Each parser prints
 * or logs the error and returns null on failure, and two of them try a chain of patterns. Fixed
 * far-future and past years serve as marker dates, such as the channel-order sync stamp.
 */
package cz.gardatro.vigo.helpers;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.DateUtils;

import timber.log.Timber;

public class DateHelper {

    /**
     * Nine S letters; SimpleDateFormat reads S as a plain millisecond count, so the parser that
     * uses this pattern first cuts the fraction to three digits.
     */
    public static final String fullTimeUTCDatePattern2 = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'";
    /**
     * Z is quoted, so it must appear literally and carries no offset; callers set the formatter to
     * UTC.
     */
    public static final String fullTimeUTCDatePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /**
     * Unquoted Z parses a numeric RFC 822 offset such as +0100.
     */
    public static final String fullTimeDatePattern = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final String sqliteDateFormat = "yyyy-MM-dd";
    /**
     * Shared formatter used by the tomorrow and yesterday string methods; it formats in the
     * default time zone.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(sqliteDateFormat, Locale.getDefault());

    /**
     * Return the current date and time
     *
     * @return current date/time
     */
    public static Date getNow() {
        // In test mode the fixed test instant is returned unchanged.
        if (TestHelper.isTest()) {
            return TestHelper.getTestNow();
        }
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        return now.getTime();
    }

    public static Date getToday() {
        if (TestHelper.isTest()) {
            return TestHelper.getTestNow();
        }
        // Truncating to DAY_OF_MONTH zeroes hour, minute, second and millisecond, giving local
        // midnight of the current day.
        return DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
    }

    public static Date getTomorrow() {
        if (TestHelper.isTest()) {
            return TestHelper.getTomorrow();
        }
        Calendar tomorrow = Calendar.getInstance();
        // DAY_OF_YEAR addition rolls over month and year ends, so the last day of a year plus one
        // becomes the first day of the next.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        return DateUtils.truncate(tomorrow.getTime(), Calendar.DAY_OF_MONTH);
    }

    public static Date getYesterday() {
        if (TestHelper.isTest()) {
            return TestHelper.getYesterday();
        }
        // Same steps as getTomorrow, moving one day back.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, -1);
        return DateUtils.truncate(tomorrow.getTime(), Calendar.DAY_OF_MONTH);
    }

    public static String getTomorrowString() {
        return dateFormat.format(getTomorrow());
    }

    public static String getYesterdayString() {
        return dateFormat.format(getYesterday());
    }

    /**
     * The test instant is also reset to midnight here, with milliseconds cleared.
     */
    public static Date getNowDayFormat() {
        Calendar calendar = Calendar.getInstance();
        if (TestHelper.isTest()) {
            calendar.setTime(TestHelper.getTestNow());
        } else {
            calendar.setTime(new Date());
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Returns the current day as yyyy-MM-dd text, or the test helper's string in test mode.
     */
    public static String getNowString() {
        if (TestHelper.isTest()) {
            return TestHelper.getNowString();
        }
        Calendar now = Calendar.getInstance();

        Date current = new Date();

        now.setTime(current);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        return formatter.format(current);
    }

    /**
     * Add time to date
     *
     * @param oldDate
     * @param timeToAdded
     * @return new date
     */
    public static Date getDateAddTime(Date oldDate, long timeToAdded) {
        // timeToAdded is in milliseconds; one hour is 3600000, and a negative value moves the date
        // back.
        long oldTime = oldDate.getTime();
        long newTime = oldTime + timeToAdded;
        return new Date(newTime);
    }

    /**
     * Format date as day and month, or as yesterday/today/tomorrow label
     *
     * @param date
     * @return
     */
    public static String getFormatDate(Date date) {
        // Now is read from the real clock here, not from the test helper.
        Calendar calendarNow = Calendar.getInstance();
        Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTime(date);
        SimpleDateFormat monthDay = new SimpleDateFormat("dd. MM.");
        String strDate = monthDay.format(date);
        // Days are compared by calendar date, year included. Dates outside
        // yesterday/today/tomorrow get the "dd. MM." form, day first.
        Calendar calendarYesterday = (Calendar) calendarNow.clone();
        calendarYesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar calendarTomorrow = (Calendar) calendarNow.clone();
        calendarTomorrow.add(Calendar.DAY_OF_YEAR, 1);
        if (DateUtils.isSameDay(calendarYesterday, calendarDate)) {
            return MainApplication.getContext().getString(R.string.yesterday);
        } else if (DateUtils.isSameDay(calendarNow, calendarDate)) {
            return MainApplication.getContext().getString(R.string.today);
        } else if (DateUtils.isSameDay(calendarTomorrow, calendarDate)) {
            return MainApplication.getContext().getString(R.string.tomorrow);
        } else {
            return strDate;
        }
    }


    /**
     * 24-hour clock, so 21:05 stays 21:05 rather than 9:05.
     */
    public static String getFormatTime(Date date) {
        SimpleDateFormat hourMin = new SimpleDateFormat("HH:mm");
        return hourMin.format(date);
    }

    /**
     * Add count day to NOW date and return new date.
     *
     * @param count
     * @return
     */
    public static Date getNowPlusDayString(int count) {
        // Hour, minute and second are reset but milliseconds keep their current value. The same
        // applies to getEndDayForProgramString and getDatePlusDay.
        Calendar calendar = Calendar.getInstance();
        Date c = new Date();
        calendar.setTime(c);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.DATE, count);
        return calendar.getTime();
    }

    /**
     * Returns local midnight of the given date with milliseconds cleared.
     */
    public static Date getStartDayForProgramString(Date date) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, 0);
        return calendar.getTime();
    }

    /**
     * Gives the next day at 00:00:00 with the millisecond field carried over from the input.
     */
    public static Date getEndDayForProgramString(Date date) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    /**
     * Add count day to date and return new date.
     *
     * @param count
     * @return
     */
    public static Date getDatePlusDay(Date date, int count) {
        // count may be negative; e.g. count -1 gives the previous day at 00:00:00.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.DATE, count);
        return calendar.getTime();
    }

    /**
     * Add count hour to date and return new date.
     *
     * @return new date
     */
    public static Date setDateHour(Date date, int count) {
        // Adds count hours rather than setting the hour; e.g. 22:00 plus 3 gives 01:00 on the next
        // day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, count);
        return calendar.getTime();
    }

    /**
     * Real clock plus count hours, with minutes and seconds kept.
     */
    public static Date getNowPlusHourString(int count) {
        Calendar calendar = Calendar.getInstance();

        Date c = new Date();

        calendar.setTime(c);

        calendar.add(Calendar.HOUR_OF_DAY, count);

        return calendar.getTime();
    }

    /**
     * Last second of the same local day, 23:59:59, with milliseconds kept.
     */
    public static Date getEndDayString(Date date) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTime();

    }

    /**
     * Reads the text in the device locale; on a parse error the stack trace is printed and null
     * returned.
     */
    public static Date StringFullToDate(String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat(fullTimeDatePattern, Locale.getDefault());
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date StringFullUTCToDate(String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat(fullTimeUTCDatePattern, Locale.getDefault());
        // Set to UTC so the time before the literal Z is read as UTC rather than local time.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date StringFullUTC2toDate(String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat(fullTimeUTCDatePattern2, Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            // Keeps only the first three fraction digits, so "…:45.123456789Z" becomes
            // "…:45.123Z". A string with no fraction fails this pattern and falls through to the
            // plain UTC pattern.
            date = formatter.parse(dateString.replaceFirst("(\\.\\d{3})\\d+Z$", "$1Z"));
        } catch (ParseException e) {
            try {
                formatter = new SimpleDateFormat(fullTimeUTCDatePattern, Locale.getDefault());
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                date = formatter.parse(dateString);
            } catch (ParseException e1) {
                e1.printStackTrace();
                // Both exceptions are printed before null is returned.
                e.printStackTrace();
                date = null;
            }
        }
        return date;
    }

    public static Date StringShortToDate(String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Tries local "yyyy-MM-dd HH:mm:ss", then the numeric-offset pattern, then the UTC literal-Z
     * pattern; the first stage reads the text in the device time zone. Null only when all three
     * fail.
     */
    public static Date stringToDate(String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {

            Timber.i("ParseException: Moving to full format");
            formatter = new SimpleDateFormat(fullTimeDatePattern, Locale.getDefault());
            try {
                date = formatter.parse(dateString);
            } catch (ParseException e1) {
                Timber.i("ParseException: Moving to full format with UTC date");
                try {
                    formatter = new SimpleDateFormat(fullTimeUTCDatePattern, Locale.getDefault());
                    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    date = formatter.parse(dateString);
                } catch (ParseException e2) {
                    Timber.e(e2, "ParseException");
                    date = null;
                }
            }
        }
        return date;
    }

    /**
     * Same pattern as the first stage of stringToDate, so its output parses back at that stage.
     */
    public static String dateToString(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * E.g. a start 250 ms ago gives "250ms"; a null start gives "0ms".
     */
    public static String getTimerDiff(Date beginDate) {
        return getTimerDiffLong(beginDate) + "ms";
    }

    public static long getTimerDiffLong(Date beginDate) {
        if (beginDate == null) return 0;
        Date endDate = new Date();
        long diff = endDate.getTime() - beginDate.getTime();
        return diff;
    }

    /**
     * Returns beginDate minus endData, the reverse order of the one-argument form, so it is
     * positive when beginDate is later. Both arguments must be non-null.
     */
    public static long getTimerDiffLong(Date beginDate, Date endData) {
        long diff = beginDate.getTime() - endData.getTime();
        return diff;
    }

    /**
     * Return difference in seconds
     * @param beginDate start time
     * @return seconds between now and begin
     */
    public static long getShift(Date beginDate) {
        // TimeUnit conversion truncates toward zero: 1999 ms gives 1 second and -1500 ms gives -1.
        if (beginDate == null) return 0;
        Date endDate = new Date();
        long diff = endDate.getTime() - beginDate.getTime();
        return TimeUnit.MILLISECONDS.toSeconds(diff);
    }

    /**
     * Return difference in seconds
     * @param beginDate start time
     * @param endData end time
     * @return seconds between begin and end
     */
    public static long getShift(Date beginDate, Date endData) {
        // Either argument null gives 0, the same result as two equal instants.
        if (endData == null || beginDate == null) return 0;
        long diff = endData.getTime() - beginDate.getTime();
        return TimeUnit.MILLISECONDS.toSeconds(diff);
    }

    /**
     * Compare two dates, all time is thrown away
     *
     * @param date1
     * @param date2
     * @return true - both dates are equal, false otherwise
     */
    public static boolean compareDates(Date date1, Date date2) {
        if (date1 == null || date2 == null) return false;
        // Compares local calendar days by their formatted text, so 00:01 and 23:59 of one day
        // count as equal.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date1).equals(formatter.format(date2));
    }

    public static long compareTimes(Date date1, Date date2) {
        // Millisecond difference, positive when date1 is later; 0 covers both equal times and a
        // null argument.
        if (date1 == null || date2 == null) return 0;
        return date1.getTime() - date2.getTime();
    }

    /**
     * Get date (actual) and some high date for us
     * @return
     */
    public static Date get2200() {
        // Keeps the current month, day and time and replaces only the year. Calendar is lenient by
        // default and 2200 is not a leap year, so on 29 February the result rolls to 1 March.
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.set(Calendar.YEAR, 2200);
        return calendar.getTime();
    }

    /**
     * Get date 1980
     * @return
     */
    public static Date get1980() {
        // Same construction with 1980, a leap year, so every current day maps to an existing date.
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.set(Calendar.YEAR, 1980);
        return calendar.getTime();
    }

    /**
     * Return true if date has year 1980
     * @param someDate
     * @return
     */
    public static boolean is1980(Date someDate) {
        // Checks only the year in the default time zone, so any moment in 1980 matches, not just
        // values built by get1980.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(someDate);

        return calendar.get(Calendar.YEAR) == 1980;
    }

    /**
     * Local midnight of the given date.
     */
    public static Date dateToDay(Date someDate) {
        return DateUtils.truncate(someDate, Calendar.DAY_OF_MONTH);
    }
}
