/*
 * Reads a boolean resource once, when the class loads, to decide whether subclasses log method
 * durations; any runtime failure during that read turns timing off.
 */
package cz.gardatro.vigo.helpers;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;

import timber.log.Timber;

public class BaseHelper {

    protected static boolean logTimes;
    static {
        try {
            logTimes = MainApplication.getContext().getResources().getBoolean(R.bool.helper_times_logging);
        } catch (RuntimeException ex) {
            Timber.e(ex, "Exception during logging initialization");
            logTimes = false;
        }
    }
}
