/*
 * Computes the last day of the EPG window from the customer's epgDayTill setting. It loads the
 * DownloadDay records for exactly that date from Realm and tests each against all active channels,
 * then passes any missing dates to ProgramService. All of this runs synchronously inside
 * startWork, and the returned future is already resolved.
 */
package cz.gardatro.vigo.workers

import android.content.Context
import androidx.concurrent.futures.ResolvableFuture
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dorrobex.vigoutils.model.DownloadDay
import com.dorrobex.vigoutils.utils.ChannelUtils
import com.dorrobex.vigoutils.utils.CustomerUtils
import com.google.common.util.concurrent.ListenableFuture
import cz.gardatro.vigo.MainApplication
import cz.gardatro.vigo.helpers.DateHelper
import cz.gardatro.vigo.helpers.ProgramHelper
import cz.gardatro.vigo.services.ProgramService
import io.realm.Realm
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.apache.commons.lang3.time.DateUtils
import timber.log.Timber

// Checks only the last day of the EPG range; a day with missing programs is queued together with the day after it.
class EpgMissingLatestWork(val context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {

    /**
     * Resolved with success at the end of startWork before it is returned, so WorkManager sees the
     * work as finished at once.
     */
    private val mFuture = ResolvableFuture.create<Result>()

    override fun startWork(): ListenableFuture<Result> {
        Timber.tag("JOB").d("EpgMissingLatestWork called")
        var daysAfter: Int
        val todayDate = DateHelper.getNowDayFormat()
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        // Zero is treated as unset and falls back to 5, so with today the 10th the checked day is
        // the 15th.
        daysAfter = CustomerUtils.getInstance().epgDayTill
        if (daysAfter == 0) daysAfter = 5
        calendar.time = todayDate
        calendar.add(Calendar.DAY_OF_YEAR, daysAfter)
        val daysDateAfter = calendar.time

        val realm = Realm.getInstance(MainApplication.getVigoDataConfig())
        try {

            Timber.tag("JOB").d("days from %s ", daysDateAfter)
            // Equal lower and upper bounds match only records whose day equals daysDateAfter
            // exactly, time included.
            val days = realm.where(DownloadDay::class.java).greaterThanOrEqualTo("day", daysDateAfter).lessThanOrEqualTo("day", daysDateAfter).findAll()

            val daysDateAfter_ = DateUtils.truncate(daysDateAfter, Calendar.DATE)

            for (day in days) {
                Timber.tag("JOB").d("day %s is downloaded? %b", day.day, day.isDownloaded)
            }
            val missingDays = mutableListOf<Date?>()
            val channels = ChannelUtils.getInstance().getAllActiveChannels(realm)
            for (day in days) {
                // Records without a date are logged and skipped rather than checked.
                if (day != null && day.day != null) {
                    var missing = false
                    for (channel in channels) {
                        if (!ProgramHelper.isChannelDayDownloaded(channel, day.day)) {
                            missing = true
                            break
                        }
                    }
                    if (missing) {
                        Timber.tag("JOB").d("missing upper limit, adding %s", DateHelper.getDatePlusDay(day.day, 1).toString())
                        missingDays.add(day.day)
                        // With the 15th missing, both the 15th and the 16th are queued.
                        missingDays.add(DateHelper.getDatePlusDay(day.day, 1))
                    }
                } else {
                    Timber.tag("MISSING_EPG").e("Missing DownloadDay data")
                }
            }
            // ProgramService is called only when something is missing; the Realm instance is
            // closed in finally either way.
            if (missingDays.isNotEmpty()) {
                ProgramService.getInstance(context).forceFromEpgMissingWorker(context, missingDays)
            }
        } finally {
            realm.close()
        }
        mFuture.set(Result.success())
        return mFuture
    }

}
