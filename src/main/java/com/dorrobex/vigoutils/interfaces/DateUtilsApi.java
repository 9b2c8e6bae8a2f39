package com.dorrobex.vigoutils.interfaces;

import android.content.Context;

import com.dorrobex.vigoutils.model.Program;

import java.util.Date;

/**
 * The javadoc examples show the output formats; changing a pattern changes every place that
 * displays these strings.
 */
public interface DateUtilsApi {

    /**
     * @return timestamp time, for example dateCurrentTimestamp
     */
    Date getNowPlusDayString(int days);

    /**
     * @param date example Thu Apr 05 13:35:00 GMT+03:00 2018
     * @return "14:30*
     */
    String getFormatTime(Date date);

    /**
     * @return current date String, for example 2018/04/05 11:30:34
     */
    String getNowStringFullTime();

    /**
     * @return diff time
     */
    long getTimerDiffLong(Date timeFrom);

    /**
     * Returns a long, like getTimerDiffLong, rather than a Date.
     */
    long getShift(Date time);

    /**
     * @return String 2018/05/08
     */
    String getNowString();

    /**
     * @return current date , for example dateCurrentTimestamp
     */
    Date getNow();

    /**
     * Adds whole days given as an int; getDateAddTime below takes a long amount instead.
     */
    Date getDatePlusDay(Date date, int i);

    /**
     * EPG start and end are derived from a given date, so both ends should use the same input
     * date.
     */
    Date getEpgStartTime(Date date);

    String getEpgProgramTime(Program program);

    String getFormatDate(Date date, Context context);

    String getFakePinString(Date date);

    Date getDateAddTime(Date date, long time);

    Date get2200();

    Date getEpgEndTime(Date date);


}
