/*
 * Millisecond durations for an hour, a minute and a 364-day year.
 */
package cz.gardatro.vigo.helpers;

public class NumberConst {
    public static final long HOUR_CONST = 3600 * 1000;
    public static final long YEAR_CONST = 364L * 24 * 3600 * 1000;
    public static final long MINUTE_CONST = 60 * 1000;
}
