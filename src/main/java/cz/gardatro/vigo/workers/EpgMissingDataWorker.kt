/*
 * Finds days in the configured EPG window for which at least one active channel has no downloaded
 * program, and hands them to ProgramService for a forced download. It reads the window bounds from
 * CustomerUtils and loads the DownloadDay records in that window from Realm. It then orders their
 * dates with EpgDayComparator and checks each date against every active channel. A missing day at
 * either edge of the window also queues the day just outside it.
 */
package cz.gardatro.vigo.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dorrobex.vigoutils.model.DownloadDay
import com.dorrobex.vigoutils.utils.ChannelUtils
import com.dorrobex.vigoutils.utils.CustomerUtils
import cz.gardatro.vigo.MainApplication
import cz.gardatro.vigo.comparators.EpgDayComparator
import cz.gardatro.vigo.helpers.DateHelper
import cz.gardatro.vigo.helpers.ProgramHelper
import cz.gardatro.vigo.services.ProgramService
import io.realm.Realm
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.TimeZone
import org.apache.commons.lang3.time.DateUtils
import timber.log.Timber

class EpgMissingDataWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        Timber.tag("MISSING_EPG").d("EpgMissingDataWorker called")
        var daysAfter: Int
        var daysBefore: Int
        var daysDate: Date
        var daysDateAfter: Date
        val todayDate = DateHelper.getNowDayFormat()
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        // A zero setting is treated as unset, so 5 days ahead and 2 days back are used. With today
        // the 10th, that gives the window 8th to 15th.
        daysAfter = CustomerUtils.getInstance().epgDayTill
        if (daysAfter == 0) daysAfter = 5
        Timber.tag("MISSING_EPG").d("daysAfter %d", daysAfter)
        daysBefore = CustomerUtils.getInstance().epgDayFrom
        if (daysBefore == 0) daysBefore = 2
        Timber.tag("MISSING_EPG").d("daysBefore %d", daysBefore)
        calendar.time = todayDate
        calendar.add(Calendar.DAY_OF_YEAR, daysAfter)
        daysDateAfter = calendar.time
        calendar.time = todayDate
        calendar.add(Calendar.DAY_OF_YEAR, -daysBefore)
        daysDate = calendar.time

        // The Realm instance is closed in the finally block, even if a check throws.
        val realm = Realm.getInstance(MainApplication.getVigoDataConfig())
        try {
            Timber.tag("MISSING_EPG").d("days from %s to %s", DateHelper.dateFormat.format(daysDate), DateHelper.dateFormat.format(daysDateAfter))
            // Only days that have a DownloadDay record are tested, so a day with no record in the
            // window is never reported.
            val days = realm.where(DownloadDay::class.java).greaterThanOrEqualTo("day", daysDate).lessThanOrEqualTo("day", daysDateAfter).findAll()
            val datesToTest = mutableListOf<Date>()
            for (day in days) {
                datesToTest.add(day.day)
            }
            // Reverses the comparator's order, so today is tested and queued first, then tomorrow,
            // then yesterday.
            Collections.sort(datesToTest, Collections.reverseOrder(EpgDayComparator()))

            // The bounds are truncated to whole days so the edge checks below compare calendar
            // dates, not times.
            val daysDate_ = DateUtils.truncate(daysDate, Calendar.DATE)
            val daysDateAfter_ = DateUtils.truncate(daysDateAfter, Calendar.DATE)

            val missingDays = mutableListOf<Date>()
            val channels = ChannelUtils.getInstance().getAllActiveChannels(realm)

            for (date in datesToTest) {

                Timber.tag("MISSING_EPG").d("Testing date %s", DateHelper.dateFormat.format(date))

                var missing = false
                for (channel in channels) {
                    // One channel without a downloaded day is enough to mark the date missing, so
                    // the loop stops there.
                    if (!ProgramHelper.isChannelDayDownloaded(channel, date)) {
                        missing = true
                        break
                    }
                }
                if (missing) {
                    Timber.tag("MISSING_EPG").d("Detected missing program for day %s", date)
                    missingDays.add(date)

                    // With the window 8th to 15th, a missing 8th also queues the 7th, and a
                    // missing 15th also queues the 16th.
                    if (DateUtils.truncatedEquals(date, daysDate_, Calendar.DATE)) {
                        Timber.tag("MISSING_EPG").d("missing lower limit, adding %s", DateHelper.getDatePlusDay(date, -1).toString())
                        missingDays.add(DateHelper.getDatePlusDay(date, -1))
                    }
                    if (DateUtils.truncatedEquals(date, daysDateAfter_, Calendar.DATE)) {
                        Timber.tag("MISSING_EPG").d("missing upper limit, adding %s", DateHelper.getDatePlusDay(date, 1).toString())
                        missingDays.add(DateHelper.getDatePlusDay(date, 1))
                    }

                }
            }
            if (missingDays.isNotEmpty()) {
                ProgramService.getInstance(context).forceFromEpgMissingWorker(context, missingDays)
            }
        } finally {
            realm.close()
        }
        // Success is reported whether or not anything was queued.
        return Result.success()
    }

}
