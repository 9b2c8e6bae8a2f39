/*
 * Starts the whole app through AppHost, waits for the first EPG sync to end, then checks the order
 * and dates of the logged /epg requests and what reached the vigodata realm. The main looper is
 * then moved three hours on to trigger the periodic epg-changes call. Next, a customer with a
 * narrower window is written and every day is reset before getEpgChanges is called directly, to
 * check queue order and the lastUpdate each day gets. Last, the stream servers are removed and a
 * forced day sync must leave the EPG flag down. Helpers turn day offsets into the app's date
 * strings and Dates, and logged requests into their days.
 */
package cz.gardatro.vigo.services;

import static cz.gardatro.vigo.services.SyncRun.requests;
import static cz.gardatro.vigo.services.SyncRun.vigo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dorrobex.vigoutils.model.Customer;
import com.dorrobex.vigoutils.model.DownloadDay;
import com.dorrobex.vigoutils.model.LastUpdate;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.utils.Lib;

import cz.gardatro.vigo.AppHost;
import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.clients.PSSClient;
import cz.gardatro.vigo.sdk.models.db.StreamServer;
import cz.gardatro.vigo.sdk.utils.StreamServerUtils;


import org.json.JSONArray;
import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * The EPG download (epg-changes, then one request per day, today first) from the app's
 * start, the EPG tick every three hours, and ProgramService's day window and queue order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class EpgSyncTest {

    /**
     * Taken once, so day() and date() share one base for the whole test.
     */
    private final LocalDate today = LocalDate.now();
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void epgComesDayByDayTodayFirst() {
        host = AppHost.start();
        host.toMenu();
        Context context = MainApplication.getContext();
        SyncHolderService holder = SyncHolderService.getInstance(context);
        // The test fails if runUntil gives up before the EPG flag drops.
        assertTrue(host.runUntil(() -> !holder.isEpgSyncRunning(), 60_000));

        // First run: everything since 1980, then the days of the window (-2..+5) and their
        // neighbours, today, tomorrow and yesterday first.
        List<String> epg = requests(host, 0, "/epg");
        // The request itself is the failure message.
        assertTrue(epg.get(0), epg.get(0).contains("/epg-changes?lastUpdate=1980-"));
        // Skips the leading epg-changes call and reads the day of each request up to the next
        // epg-changes.
        List<String> days = days(epg.subList(1, epg.size()));
        assertEquals(Arrays.asList(day(0), day(1), day(-1)), days.subList(0, 3));
        // Duplicates are dropped, which leaves ten distinct days from -3 to 6: the window plus one
        // neighbour on each side.
        assertEquals(Arrays.asList(day(-3), day(-2), day(-1), day(0), day(1), day(2), day(3), day(4), day(5), day(6)),
                sorted(days));
        Date[] programsLastUpdate = new Date[1];
        vigo(realm -> {
            Date noon = date(0, "12:00");
            Program midday = realm.where(Program.class).equalTo("channelUuid", "ch-news").equalTo("timeFrom", noon).findFirst();
            assertEquals("Midday News", midday.getName());
            for (int d = -3; d <= 6; d++) {
                // Each of the ten days has a row keyed by local midnight that is marked
                // downloaded.
                assertTrue(day(d), realm.where(DownloadDay.class).equalTo("day", date(d, "00:00")).findFirst().isDownloaded());
            }
            programsLastUpdate[0] = realm.where(LastUpdate.class).findFirst().getProgramsLastUpdate();
        });
        // The stored programs date must lie within the last ten minutes (600 000 ms).
        assertTrue(programsLastUpdate[0].after(new Date(System.currentTimeMillis() - 600_000)));

        // Three hours on, the EPG tick asks for the changes since then.
        int mark = host.backend.requests.size();
        // Advances Robolectric's main looper clock by three hours and runs the tasks that fall
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
        assertTrue(host.runUntil(() -> !requests(host, mark, "/epg-changes").isEmpty(), 30_000));
        // The call asks for changes since the programs date stored by the first run, in the app's
        // query format.
        assertTrue(requests(host, mark, "/epg-changes").get(0).endsWith("lastUpdate=" + utc(programsLastUpdate[0])));
        assertTrue(host.runUntil(() -> !holder.isEpgSyncRunning(), 60_000));

        // Rule: with the customer's window -1..+2, days outside it are dropped, the edge days
        // bring their outer neighbours in full (1980), and the queue runs today, tomorrow,
        // yesterday, older days, then later days.
        vigo(realm -> realm.executeTransaction(r -> {
            try {
                r.createOrUpdateAllFromJson(Customer.class, new JSONArray(
                        "[{\"uuid\":\"customer-1\",\"vendor\":{\"primaryColor\":\"1E88E5\",\"epgFrom\":1,\"epgTill\":2}}]"));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            // Every day is reset, so afterwards only the days fetched by this run count as
            // downloaded.
            for (DownloadDay d : r.where(DownloadDay.class).findAll()) {
                d.setDownloaded(false);
            }
        }));
        Date lastSync = new Date(System.currentTimeMillis() - 3_600_000);
        int start = host.backend.requests.size();
        // Truncated down to a whole second, so a date stored at second precision during this run
        // still passes the check below.
        long before = System.currentTimeMillis() / 1000 * 1000;
        ProgramService.getInstance(context).getEpgChanges(context, lastSync);
        assertTrue(host.runUntil(() -> !holder.isEpgSyncRunning(), 60_000));
        List<String> queue = requests(host, start, "/epg");
        assertTrue(queue.get(0).endsWith("/epg-changes?lastUpdate=" + utc(lastSync)));
        queue = queue.subList(1, queue.size());
        // -2 and 3 are the outer neighbours of the window -1..2.
        assertEquals(Arrays.asList(day(0), day(1), day(-1), day(-2), day(2), day(3)), days(queue));
        for (String request : queue) {
            boolean edge = request.contains(day(-2)) || request.contains(day(3));
            // Edge days ask for everything since 1980, and the other days ask only since lastSync.
            assertEquals(request, edge, request.contains("lastUpdate=1980-"));
            assertEquals(request, !edge, request.contains("lastUpdate=" + utc(lastSync)));
        }
        vigo(realm -> {
            List<String> downloaded = new ArrayList<>();
            for (DownloadDay d : realm.where(DownloadDay.class).equalTo("downloaded", true).findAll()) {
                downloaded.add(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(d.getDay()));
            }
            assertEquals(Arrays.asList(day(-2), day(3)), sorted(downloaded));
            Date stored = realm.where(LastUpdate.class).findFirst().getProgramsLastUpdate();
            assertFalse(stored.toString(), stored.before(new Date(before)) || stored.after(new Date()));
        });

        // With no stream server to ask, a forced day sync gives up and frees the EPG flag.
        Lib.write(ViGoApi.getVigoModuleConfig(), r -> r.delete(StreamServer.class));
        StreamServerUtils.clearCache();
        PSSClient.clear();
        ProgramService.getInstance(context).forceFromEpgMissingWorker(context, Arrays.asList(date(0, "00:00")));
        // Checked straight after the call without running the looper, so the flag must already be
        // down when the call returns.
        assertFalse(holder.isEpgSyncRunning());
    }

    private String day(int offset) {
        // ISO yyyy-MM-dd, the form the per-day requests carry.
        return today.plusDays(offset).toString();
    }

    private Date date(int offset, String time) {
        // Built in the system zone to match the realm's local-midnight and programme times.
        return Date.from(today.plusDays(offset).atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant());
    }

    /** The date of each per-day request, in order, up to the next epg-changes. */
    private static List<String> days(List<String> requests) {
        List<String> out = new ArrayList<>();
        for (String r : requests) {
            if (r.contains("/epg-changes")) {
                break;
            }
            int at = r.indexOf("&date=");
            // Takes the ten characters after the six-character "&date=" marker, which is one
            // yyyy-MM-dd date.
            out.add(r.substring(at + 6, at + 16));
        }
        return out;
    }

    private static List<String> sorted(List<String> list) {
        // The TreeSet sorts and drops duplicates, and ISO date strings sort in date order.
        return new ArrayList<>(new TreeSet<>(list));
    }

    /** As the app sends it in a query. */
    private static String utc(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Colons are percent-encoded as they appear in the query, so 10:30:00 becomes
        // 10%3A30%3A00.
        return f.format(date).replace(":", "%3A");
    }
}
