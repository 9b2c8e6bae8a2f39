package cz.gardatro.vigo.helpers;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.Program;

import cz.gardatro.vigo.MainApplication;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ProgramHelper extends BaseHelper {

    /**
     * Checks that the channel has EPG for the given day.
     * A program is required at each of several check times of the day.
     * @param channel channel
     * @param date checked day
     * @return false if a program is missing at some check time; more details about the missing program are logged
     */
    public static boolean isChannelDayDownloaded(Channel channel, Date date) {
        // Check times are built from the start of the day, which is the input
        // generateDatesForDateCheck expects.
        ArrayList<Date> datesToCheck = generateDatesForDateCheck(DateHelper.dateToDay(date));

        Realm db = Realm.getInstance(MainApplication.getVigoDataConfig());
        try {
            for (Date currentDateToCheck : datesToCheck) {
                // Both bounds are inclusive, so a program ending exactly at a check time still
                // covers it.
                if (db.where(Program.class) //
                        .equalTo("channelUuid", channel.getUuid()) //
                        .lessThanOrEqualTo("timeFrom", currentDateToCheck) //
                        .greaterThanOrEqualTo("timeTill", currentDateToCheck) //
                        .findFirst() != null) {
                    // Program found for this check time, continue with the next one
                } else {
                    timber.log.Timber.tag("MISSING_EPG").w("Channel %s is missing program for date %s", channel.getName(), currentDateToCheck);
                    // Stops at the first gap, so only the earliest uncovered check time is logged.
                    return false;
                }
            }

            return true;
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }


    /**
     * Generates check times spread over the given day
     * @param day day with 0 hours optimal
     * @return list of dates for detecting missing EPG
     */
    private static ArrayList<Date> generateDatesForDateCheck(Date day) {
        ArrayList<Date> generatedDates = new ArrayList<>();

        Calendar checkDate = Calendar.getInstance();
        checkDate.setTime(day);

        // The loop gives hours 3, 8, 13, 18 and 23. A sixth check would be hour 28, which a
        // lenient Calendar rolls into the next day.
        int startHour = 3; // first check hour

        // 24 hours / 5 hours = 4,8 checks, we are rounding this up because we need at least 5 checks a day
        for (int i = 0; i < 5; i++) {
            // Only the hour is set; minutes and seconds come from day, so the checks fall on whole
            // hours only if day does.
            checkDate.set(Calendar.HOUR_OF_DAY, startHour);
            generatedDates.add(checkDate.getTime());

            startHour = (startHour + 5);
        }

        return generatedDates;
    }
}
