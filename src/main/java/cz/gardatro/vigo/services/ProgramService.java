/*
 * Downloads program-guide data as a chain of per-day requests. getEpgChanges asks the server which
 * days changed since a given time. handleEPGChangesInThread keeps the days inside a window around
 * today and queues them in datesToSync, and startSyncToday fetches one queued day at a time. Each
 * fetched day is saved on a background thread, then finishLinearProgramDaySync removes it on the
 * main looper and starts the next, until the queue is empty and the update is confirmed. The queue
 * maps each day to the time from which changes are requested, where the 1980 date means the whole
 * day. SyncHolderService's program-sync flag is raised while the chain runs and lowered during
 * retry waits and at the end.
 */
package cz.gardatro.vigo.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dorrobex.vigoutils.model.ChannelDay;
import com.dorrobex.vigoutils.model.DownloadDay;
import com.dorrobex.vigoutils.utils.CustomerUtils;
import com.dorrobex.vigoutils.utils.DownloadDayUtils;
import com.dorrobex.vigoutils.utils.ReminderUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.comparators.EpgDayComparator;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.helpers.LogHelper;
import cz.gardatro.vigo.helpers.RealmUtility;
import cz.gardatro.vigo.helpers.TestHelper;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;
import cz.gardatro.vigo.sdk.interfaces.NetworkCallback;
import cz.gardatro.vigo.sdk.models.response.EpgResponse;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.DateUtils;

import retrofit2.Response;

import timber.log.Timber;

public class ProgramService extends BaseNetworkService {

    /**
     * The shared instance; getInstance builds it from the first context passed and ignores later
     * ones.
     */
    private static ProgramService instance;
    /**
     * Parses the yyyy-MM-dd strings of the changes response with Locale.ENGLISH, while the per-day
     * request paths format and parse with the default locale.
     */
    private DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    // datesToSync has Date day as its key (to avoid duplicity)
    private Map<Date, Date> datesToSync = new TreeMap(Collections.reverseOrder(new EpgDayComparator()));

    // last sync date sent with the latest EPG request
    private static String dateLastSync;

    /**
     * Wall-clock millis of the last forced refresh broadcast; starting at 0 makes the first
     * finished round always broadcast.
     */
    private long finishedTimestamp = 0;
    /**
     * Start of the latest day save in System.nanoTime units, read only by the duration log.
     */
    private long handleStart;

    private ProgramService(Context context) {
        super(context);
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized ProgramService getInstance(Context context) {
        if (instance == null) {
            instance = new ProgramService(context);
        }
        return instance;
    }

    /**
     * Starts a sync round: stores a temporary programs-update timestamp, raises the program-sync
     * flag, then requests the days changed since lastSync. lastSync must be non-null, since it is
     * logged and formatted before the request.
     */
    public void getEpgChanges(final Context context, final Date lastSync) {
        Timber.v("getEpgChanges start");
        SyncHolderService.getInstance(context).saveTempTimestampForProgramsUpdate();
        SyncHolderService.getInstance(context).setProgramSyncRunning(true);

        Timber.d("lastSync format %s", lastSync.toString());

        // save start time of sync
        LogHelper.saveStartTime(Calendar.getInstance().getTime());

        // lastSync is sent as a UTC timestamp with a literal Z suffix; setting the zone makes the
        // printed fields UTC rather than the device zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        Timber.d("lastSync format %s", sdf.format(lastSync));

        NetworkCallback callback = new NetworkCallback<List<String>>() {
            @Override
            public void onSuccessResponse(Response<List<String>> response) {
                // The flag stays raised; the day list is processed on a separate thread.
                handleEPGChangesInThread(context, response.body(), lastSync);
            }

            @Override
            public void onFailureResponse(Response<List<String>> response) {
                // The flag is lowered for the 3 s wait and raised again just before the retry,
                // which reuses the same lastSync; each further failure schedules another attempt.
                SyncHolderService.getInstance(context).setProgramSyncRunning(false);

                // Handler() binds to the looper of the thread running this callback, so the retry
                // runs on that thread.
                Handler handler = new Handler();
                long delay = 3000;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        SyncHolderService.getInstance(context).setProgramSyncRunning(true);
                        getEpgChanges(context, lastSync);
                    }
                }, delay);
            }

            @Override
            public void onFailure(Throwable t) {
                Timber.e(t, "getEPGChanges onFailure[getEpgChanges]");
                // Same delayed retry as for an error response, taken when the call itself fails.
                SyncHolderService.getInstance(context).setProgramSyncRunning(false);

                Handler handler = new Handler();
                long delay = 3000;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        SyncHolderService.getInstance(context).setProgramSyncRunning(true);
                        getEpgChanges(context, lastSync);
                    }
                }, delay);
            }
        };

        ViGoApi.getInstance().getEpgChanges(sdf.format(lastSync), callback);

        Timber.v("getEpgChanges end");
    }


    /**
     * Runs the filtering on a new normal-priority thread, then posts startSyncToday to the main
     * looper so the per-day chain starts from the main thread.
     */
    private void handleEPGChangesInThread(final Context context, final List<String> response, final Date lastSync) {

        Runnable r = new Runnable() {
            @Override
            public void run() {
                Timber.tag("MISSING_EPG").w("[epgChanges] returned response");
                // get the list of changes and make periodical resync
                int daysBefore = CustomerUtils.getInstance().getEpgDayFrom();

                // If no info about days before, deafult is 2 days ago
                if (daysBefore == 0) {
                    // A zero from CustomerUtils is read as unset, so only test mode gives a
                    // zero-day window.
                    daysBefore = 2;
                }

                // the same of daysBefore but for future - we add 5 days
                int daysAfter = CustomerUtils.getInstance().getEpgDayTill();

                if (daysAfter == 0) {
                    daysAfter = 5;
                }

                // When we are in TEST mode, we sync only today
                if (TestHelper.isTest()) {
                    // With both limits at zero, lower and upper are both today, so a changed today
                    // is queued and both boundary rules fire, queueing yesterday and tomorrow with
                    // the 1980 date as well.
                    daysBefore = 0;
                    daysAfter = 0;
                }

                // Example: with the defaults 2 and 5, lower ends up as midnight two days before
                // now and upper as midnight five days after, once truncated below.
                Calendar calendarBefore = Calendar.getInstance();
                calendarBefore.setTime(DateHelper.getNow());
                calendarBefore.add(Calendar.DAY_OF_MONTH, -daysBefore);
                Date lowerLimit = calendarBefore.getTime();

                Timber.d("CALENDAR LOWER: %s, Days before: %s, Days after: %s", lowerLimit, daysBefore, daysAfter);

                Calendar calendarAfter = Calendar.getInstance();
                calendarAfter.setTime(DateHelper.getNow());
                calendarAfter.add(Calendar.DAY_OF_MONTH, daysAfter);
                Date upperLimit = calendarAfter.getTime();

                Timber.d("CALENDAR UPPER: %s", upperLimit);

                // Truncating to the day start lets the checks below compare calendar days; the
                // parsed days are truncated the same way.
                Date lower = DateUtils.truncate(lowerLimit, Calendar.DAY_OF_MONTH);
                Date upper = DateUtils.truncate(upperLimit, Calendar.DAY_OF_MONTH);

                Timber.tag("MISSING_EPG").d("lowerLimit is %s and upper limit is %s", lower, upper);

                // read list of days with changes
                for (String day : response) {
                    try {
                        // get date from year-month-day string
                        Date otherDay = DateUtils.truncate(df.parse(day), Calendar.DAY_OF_MONTH);
                        Timber.tag("MISSING_EPG").d("tested day is %s", otherDay);

                        // add date to list of changes by date
                        // is inside?
                        if (((otherDay.after(lower) || otherDay.equals(lower)) && otherDay.before(upper)) || otherDay.equals(upper)) {
                            // Add only days that is in our EPG interval
                            addOrUpdateSyncList(otherDay, lastSync);

                            // if time limit is -2 days so we sync -3 day also
                            if (DateUtils.truncatedEquals(otherDay, lower, Calendar.DAY_OF_MONTH)) {
                                // A changed lower-boundary day also queues the day before it with
                                // the 1980 date, which requests that whole day; with the defaults
                                // that is today minus 3.
                                Date otherDayPlusMinusOne = DateHelper.getDatePlusDay(otherDay, -1);
                                Date oneYearAgoDate = DateHelper.get1980();
                                addOrUpdateSyncList(otherDayPlusMinusOne, oneYearAgoDate);
                            }

                            // if time limit is +5 days so we sync +6 day also
                            if (DateUtils.truncatedEquals(otherDay, upper, Calendar.DAY_OF_MONTH)) {
                                // day after is not in our original epg range so we set lowest possible data
                                // to be sure that sync is full
                                Date otherDayPlusOne = DateHelper.getDatePlusDay(otherDay, 1);
                                Date oneYearAgoDate = DateHelper.get1980();
                                addOrUpdateSyncList(otherDayPlusOne, oneYearAgoDate);
                            }
                        }
                    } catch (ParseException e) {
                        // An unparseable entry is logged and skipped, and the loop goes on with
                        // the rest.
                        Timber.e(e, "ParseException");
                    }
                }

                // Posted after the whole list is handled, even if nothing was queued;
                // startSyncToday then lowers the flag for an empty queue.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        startSyncToday(context);
                    }
                });
                Timber.v("handleEPGChangesInThread run finished");
            }
        };

        Thread t = new Thread(r);
        t.setPriority(Thread.NORM_PRIORITY);
        t.setName("EpgChangesResponseThread");
        t.start();
    }

    /**
     * Turns the Date key back into a yyyy-MM-dd string in the default locale for the request.
     */
    private void syncProgramRetrofit(Context context, Date day, Date lastSync) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        syncProgramRetrofit(context, sdf.format(day), lastSync);
    }

    /**
     * Requests one day's programs changed since lastSync and stores the UTC text of lastSync in
     * dateLastSync for getDateLastSync.
     */
    private void syncProgramRetrofit(final Context context, final String day, final Date lastSync) {
        SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = null;
        try {
            // The parsed date feeds only the log line; on a parse error it stays null and the
            // request is still sent with the string.
            date = sdfDay.parse(day);
        } catch (ParseException e) {
            Timber.e(e, "ParseException");
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        Timber.d("syncProgramRetrofit day %s with lastUpdate %s", date, sdf.format(lastSync));

        // Overwritten by every day request, so it holds the value of the most recent one.
        dateLastSync = sdf.format(lastSync);

        NetworkCallback callback = new NetworkCallback<EpgResponse>() {
            @Override
            public void onSuccessResponse(Response<EpgResponse> response) {
                EpgResponse epgResponse = response.body();
                // Only a non-null body is processed, and the chain moves to the next day only
                // through that processing.
                if (epgResponse != null) {
                    programResponseInThread(context, epgResponse.getChannelDay(), day, lastSync);
                }
            }

            @Override
            public void onFailureResponse(Response<EpgResponse> response) {
                try {
                    SyncHolderService.getInstance(context).setProgramSyncRunning(false);
                    // The error body is read before the retry is scheduled, so an IOException from
                    // the read skips the retry and leaves the flag lowered.
                    Timber.e("getEPG onFailure error body: [%s]", response.errorBody().string());

                    // Retries the same day string and lastSync after 3 s.
                    Handler handler = new Handler();
                    long delay = 3000; //milliseconds
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            SyncHolderService.getInstance(context).setProgramSyncRunning(true);
                            syncProgramRetrofit(context, day, lastSync);
                        }
                    }, delay);

                } catch (IOException e) {
                    Timber.e(e, "IOException");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Timber.e(t, "getEPG onFailure[syncProgramRetrofit]");
                SyncHolderService.getInstance(context).setProgramSyncRunning(false);

                Handler handler = new Handler();
                long delay = 3000; //milliseconds
                handler.postDelayed(new Runnable() {
                    public void run() {
                        SyncHolderService.getInstance(context).setProgramSyncRunning(true);
                        syncProgramRetrofit(context, day, lastSync);
                    }
                }, delay);
            }
        };

        // Sends the UTC lastSync text together with the yyyy-MM-dd day text.
        ViGoApi.getInstance().getEpg(sdf.format(lastSync), day, callback);

        Timber.v("syncProgramRetrofit end");
    }


    /**
     * Saves one day's programs on a new minimum-priority thread, sends progress and refresh
     * broadcasts, then posts finishLinearProgramDaySync to the main looper to advance the queue.
     */
    protected void programResponseInThread(final Context context, final List<ChannelDay> channelDayList,
                                           final String day, final Date lastSync) {

        Runnable r = new Runnable() {
            @Override
            public void run() {
                Timber.v("programResponseInThread run started");

                // Only logs which thread this is; processing continues either way.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    Timber.v("We are on UI thread -> problem ");
                } else {
                    Timber.v("We are not on UI thread -> excellent ");
                }

                // get the start time
                handleStart = System.nanoTime();
                programUtils.saveNewPrograms(channelDayList, day, lastSync);

                // Only today's day string triggers the 100 percent report here and the status and
                // channel-reload broadcasts below; other days send none of them.
                if (day.equals(DateHelper.getNowString())) {
                    Intent in = new Intent("ActiveDeviceReadyActivity.ACTION_PERCENT_STATUS_SYNC");
                    in.putExtra("type", "ACTION_SYNC_TYPE_PROGRAM_TODAY");
                    in.putExtra("percent", 100);
                    context.sendBroadcast(in);
                }

                if (day.equals(DateHelper.getNowString())) {
                    Timber.d("Am I finnaly end?");
                    Intent in = new Intent("ActiveDeviceReadyActivity.ACTION_PERCENT_STATUS_SYNC");
                    in.putExtra("type", "ACTION_SYNC_TYPE_PROGRAM_TODAY");
                    in.putExtra("status", true);
                    context.sendBroadcast(in);

                    Intent intent = new Intent("VideoExoActivity.ACTION_RELOAD_CHANNELS");
                    context.sendBroadcast(intent);
                }

                // 1980 as last sync means the whole day was downloaded
                boolean oneYearAgo = DateHelper.is1980(lastSync);

                // Only a full-day request, whose lastSync is the 1980 date, marks the day
                // downloaded; incremental updates leave DownloadDayUtils as it is.
                if (oneYearAgo) {
                    Timber.d("LastSync date was set to 1980, mark day %s as downloaded", day);
                    DownloadDayUtils.getInstance().setDayDownloaded(day);
                }

                // Force refrresh fragments
                Intent refreshEpgIntent = new Intent("SyncHolderService.ACTION_REFRESH_EPG");
                // Sent for every saved day, unlike the hourly-limited broadcast in
                // finishLinearProgramDaySync.
                context.sendBroadcast(refreshEpgIntent);

                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        try {
                            // Parsing back gives the day start, which is removed from datesToSync
                            // by EpgDayComparator; if parsing fails, the day stays queued and the
                            // chain does not advance.
                            finishLinearProgramDaySync(context, sdf.parse(day));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });

                Timber.i("[ProgramServiceParse]Thread duration was %d ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - handleStart));
                Timber.v("programResponseInThread run finished");
            }
        };

        Thread t = new Thread(r);
        t.setName(MainApplication.getContext().getString(R.string.thread_program_name));
        t.setPriority(Thread.MIN_PRIORITY);
        t.start();
    }

    /**
     * Picks the next day: today, else tomorrow, else yesterday, else the first key in map order,
     * which is the reverse of EpgDayComparator's order. Lookups go through that comparator. An
     * empty queue lowers the flag and ends the chain.
     */
    private void startSyncToday(Context context) {
        logSyncList();

        // first try to find in array of sync date the key of today and start sync today
        try {
            if (datesToSync.containsKey(DateHelper.getToday())) {
                syncProgramRetrofit(context, DateHelper.getToday(), datesToSync.get(DateHelper.getToday()));
            } else if (datesToSync.containsKey(DateHelper.getTomorrow())) {
                syncProgramRetrofit(context, DateHelper.getTomorrow(), datesToSync.get(DateHelper.getTomorrow()));
            } else if (datesToSync.containsKey(DateHelper.getYesterday())) {
                syncProgramRetrofit(context, DateHelper.getYesterday(), datesToSync.get(DateHelper.getYesterday()));
            }

            // there is no day fo sync, get first day from set
            else if (!datesToSync.isEmpty()) {
                // With the reversed comparator, this is the key EpgDayComparator would place last.
                Map.Entry<Date, Date> entry = datesToSync.entrySet().iterator().next();
                syncProgramRetrofit(context, entry.getKey(), entry.getValue());
            } else {
                Timber.d("Program sync running -> false");
                SyncHolderService.getInstance(context).setProgramSyncRunning(false);
            }
        } catch (StreamServerNotInitializedException e) {
            // If StreamServerNotInitializedException is thrown, the flag is lowered and nothing is
            // retried here.
            Timber.e(e, "StreamServerNotInitializedException");
            SyncHolderService.getInstance(context).setProgramSyncRunning(false);
        }
    }

    /**
     * Runs on the main looper after a day is saved. It removes the day, then either starts the
     * next one or, when the queue is empty, closes the round: it lowers the flag, confirms the
     * update, rebuilds reminders and deletes duplicates.
     */
    private void finishLinearProgramDaySync(Context context, Date day) {
        Timber.v("finishLinearProgramDaySync start");
        Timber.tag("MISSING_EPG").d("Removing day %s from Sync list", DateHelper.dateFormat.format(day));
        datesToSync.remove(day);

        if (!datesToSync.isEmpty()) {
            startSyncToday(context);
        } else {
            SyncHolderService.getInstance(context).setProgramSyncRunning(false);
            SyncHolderService.getInstance(context).confirmSuccessfulProgramsUpdate();
            ReminderUtils.getInstance().rebuildReminders(context);
            RealmUtility.deleteDuplicity();

            // force the missing EPG check at most once an hour
            if (System.currentTimeMillis() - finishedTimestamp >= TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS)) {
                Timber.tag("MISSING_EPG").d("Forcing check for missing EPG (%s)", new Date(finishedTimestamp));
                Intent refreshEpgIntent = new Intent("SyncHolderService.ACTION_REFRESH_EPG");
                context.sendBroadcast(refreshEpgIntent);

                finishedTimestamp = System.currentTimeMillis();
            } else {
                Timber.tag("MISSING_EPG").d("epg refresh blocked (%s)", new Date(finishedTimestamp));
            }
        }
    }

    /**
     * Starts the per-day chain from the current queue without asking for changed days, but only
     * when SyncHolderService reports no EPG sync running; otherwise the days stay in datesToSync,
     * which a running chain reads again after each finished day.
     */
    private void forceEpgSync(Context context) {
        boolean epgRun = SyncHolderService.getInstance(context).isEpgSyncRunning();

        if (!epgRun) {
            Timber.tag("MISSING_EPG").w("EPG sync not running, start another one");

            try {
                // Resets the temporary timestamp instead of saving a new one as getEpgChanges
                // does.
                SyncHolderService.getInstance(context).resetTempTimestampForProgramsUpdate();
                SyncHolderService.getInstance(context).setProgramSyncRunning(true);
                startSyncToday(context);
            } catch (StreamServerNotInitializedException e) {
                Timber.tag("MISSING_EPG").e(e, "StreamServerNotInitException");
                SyncHolderService.getInstance(context).setProgramSyncRunning(false);
            }
        } else {
            Timber.tag("MISSING_EPG").w("EPG sync already in progress, no need to start another one");
        }
    }

    /**
     * Queues each given day for a full download, then starts the chain if none is running.
     */
    public void forceFromEpgMissingWorker(Context context, List<Date> days) {
        for (Date day : days) {
            Date oneYearAgo = DateHelper.get1980();
            addOrUpdateSyncList(day, oneYearAgo);
        }

        forceEpgSync(context);
    }

    /**
     * Keeps the earliest lastUpdate per day, so this method never moves a day's start later.
     * Example: a day queued from lastSync and later as a boundary neighbour with the 1980 date
     * ends with 1980, and the reverse order also keeps 1980. An equal value leaves the entry
     * unchanged.
     */
    private void addOrUpdateSyncList(Date day, Date lastUpdate) {
        if (datesToSync.containsKey(day)) {
            Date oldDay = datesToSync.get(day);
            if (lastUpdate.before(oldDay)) {
                Timber.tag("MISSING_EPG").i("Sync list updated for %s, with lastUpdate: %s",
                        DateHelper.dateFormat.format(day),
                        lastUpdate);
                datesToSync.put(day, lastUpdate);
            } else {
                Timber.tag("MISSING_EPG").i("We already have this key %s, with lastUpdate older value: %s", DateHelper.dateFormat.format(day), oldDay);
            }
        } else {
            Timber.tag("MISSING_EPG").i("Sync list added for %s, with lastUpdate: %s",
                    DateHelper.dateFormat.format(day),
                    lastUpdate);
            datesToSync.put(day, lastUpdate);
        }
    }

    private void logSyncList() {
        Timber.tag("MISSING_EPG").d("Sync list contains:");
        // Logs only the keys, in map order.
        for (Map.Entry<Date, Date> entry : datesToSync.entrySet()) {
            Timber.tag("MISSING_EPG").d("%s" , DateHelper.dateFormat.format(entry.getKey()));
        }
        Timber.tag("MISSING_EPG").d("----------------------");
    }


    /***
     * Force resync of the whole days in the given DownloadDay list. The last
     * update datetime is reset to 1980 so the full day is downloaded again.
     * @param download
     */
    public void forceFullEpgSyncWith1980(Context context, ArrayList<DownloadDay> download) {
        // Uses addToSyncList, which overwrites any queued lastUpdate instead of keeping the
        // earlier one.
        for (DownloadDay d : download) {
            Timber.d("forceFullEpgSyncWith1980 download %s", d.getDay());
            ProgramService.getInstance(context).addToSyncList(d.getDay(), DateHelper.get1980());
        }
        forceEpgSync(context);
    }

    /**
     * We use TreeMap that implements NavigableMap interface to keep dates in defined order
     *
     * @param day
     * @param lastUpdate
     */
    private void addToSyncList(Date day, Date lastUpdate) {
        // A null lastUpdate is skipped only in the log; it is stored as given.
        if (datesToSync != null) {
            Timber.d("adding %s ...", day);
            if (lastUpdate != null) {
                Timber.d("... with lastUpdate %s ", lastUpdate.toString());
            }

            datesToSync.put(day, lastUpdate);
        }
    }

    /**
     * Returns the UTC text of lastSync from the most recent day request, or null before any
     * request.
     */
    public static String getDateLastSync() {
        return dateLastSync;
    }
}
