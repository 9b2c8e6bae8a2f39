/*
 * Holds one process-wide start time set by saveStartTime; getStartTime returns it, or the current
 * time if it was never set.
 */
package cz.gardatro.vigo.helpers;

import java.util.Date;

public class LogHelper {

    private static Date startTime;

    public static void saveStartTime(Date time) {
        startTime = time;
    }

    public static Date getStartTime() {
        if (startTime != null){
            return startTime;
        } else {
            return new Date();
        }
    }
}
