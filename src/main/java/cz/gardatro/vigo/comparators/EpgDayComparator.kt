/*
 * Orders dates so that a reversed sort puts today first, then tomorrow, then yesterday, then
 * earlier days newest first, then later days nearest first.
 */
package cz.gardatro.vigo.comparators

import cz.gardatro.vigo.helpers.DateHelper
import java.util.Comparator
import java.util.Date
import timber.log.Timber

class EpgDayComparator : Comparator<Date> {
    override fun compare(o1: Date, o2: Date): Int {
        val todayDate = DateHelper.getToday()
        val tommorowDate = DateHelper.getTomorrow()
        val yesterdayDate = DateHelper.getYesterday()

        //when same date
        if (o1 == o2)
            return 0
        //always first is today's date
        if (o1 == todayDate) return 1
        if (o2 == todayDate) return -1
        //second is tomorow's date
        if (o1 == tommorowDate) return 1
        if (o2 == tommorowDate) return -1
        //third is yesterday
        if (o1 == yesterdayDate) return 1
        if (o2 == yesterdayDate) return -1
        val isO1Past = o1.before(todayDate)
        val isO2Past = o2.before(todayDate)

        // Past dates rank above future ones. Among past dates the later is greater; among future
        // dates the earlier is greater. With today the 10th, the 12th outranks the 13th.
        if (isO1Past && !isO2Past)
            return 1
        if (!isO1Past && isO2Past)
            return -1
        if (isO1Past && isO2Past)
            return if (o1.after(o2)) 1 else -1
        if (!isO1Past && !isO2Past)
            return if (o1.before(o2)) 1 else -1
        Timber.tag("COMPARE").w("Should never happen")
        return 0
    }
}
