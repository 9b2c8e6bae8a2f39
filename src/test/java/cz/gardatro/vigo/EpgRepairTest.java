package cz.gardatro.vigo;

import static com.dorrobex.vigoutils.utils.Lib.read;
import static com.dorrobex.vigoutils.utils.Lib.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.Program;

import cz.gardatro.vigo.activities.VideoExoActivity;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.helpers.ProgramHelper;
import cz.gardatro.vigo.services.SyncHolderService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The missing-EPG workers the player starts re-download a day with gaps. The developer
 * dialog's EPG integrity screen lists the days, marks a deleted channel's gap and repairs it with
 * "force EPG sync".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class EpgRepairTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void workersAndIntegrityCheck() throws Exception {
        host = AppHost.start();
        UpkeepSteps.internet();
        VideoExoActivity player = host.toMenu();
        Date lastDay = day(5);
        Date tomorrow = day(1);

        // The periodic check of the last EPG day, run when the system's job scheduler runs the
        // job WorkManager gave it.
        deleteNewsDay(lastDay);
        assertFalse(newsDownloaded(lastDay));
        Context context = RuntimeEnvironment.getApplication();
        WorkManagerImpl workManager = (WorkManagerImpl) WorkManager.getInstance(context);
        List<WorkInfo> periodic = workManager.getWorkInfosForUniqueWork("epg_missing_check").get();
        assertEquals(1, periodic.size());
        String id = periodic.get(0).getId().toString();
        boolean scheduled = false;
        for (JobInfo job : ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs()) {
            scheduled |= id.equals(job.getExtras().getString("EXTRA_WORK_SPEC_ID"));
        }
        assertTrue(scheduled);
        workManager.startWork(id);
        assertTrue(host.runUntil(() -> newsDownloaded(lastDay), 20_000));

        // The one-time check of the whole window runs when the player starts again, unless an EPG sync
        // still runs then.
        deleteNewsDay(tomorrow);
        assertTrue(host.runUntil(() -> !SyncHolderService.getInstance(context).isEpgSyncRunning(), 20_000));
        player.findViewById(R.id.menu_logout_button).performClick();
        host.pickProfile("Adam", null);
        player = host.waitFor(VideoExoActivity.class, 20_000);
        assertTrue(host.runUntil(() -> newsDownloaded(tomorrow), 20_000));

        // developer dialog -> EPG integrity check.
        host.run(1_000);
        player.findViewById(R.id.version_linear_layout).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.epg_integrity_fragment).performClick();
        host.run(1_000);
        assertFalse(dialog.isShowing());
        View screen = UpkeepSteps.screen(player, "fragment_tag_epg_check_fragment");
        ListView days = screen.findViewById(R.id.days_list);
        assertEquals(8, days.getAdapter().getCount());
        assertEquals(DateHelper.dateFormat.format(day(-2)), row(days, 0, R.id.day));

        screen.findViewById(R.id.check_epg_integrity).performClick();
        assertEquals("[OK]", results(days));

        screen.findViewById(R.id.delete_first_channel).performClick();
        screen.findViewById(R.id.check_epg_integrity).performClick();
        assertEquals("[Channel One TV isn't downloaded]", results(days));

        // "force EPG sync" downloads every day again; the screen checks again when it is done.
        screen.findViewById(R.id.force_epg_sync).performClick();
        assertTrue(host.runUntil(() -> "[OK]".equals(results(days)), 30_000));
    }

    /** Midnight of today plus the days, as the app keeps its download days. */
    private static Date day(int plus) {
        return DateHelper.getDatePlusDay(Calendar.getInstance().getTime(), plus);
    }

    private static boolean newsDownloaded(Date day) {
        return read(MainApplication.getVigoDataConfig(), realm -> ProgramHelper.isChannelDayDownloaded(
                realm.where(Channel.class).equalTo("uuid", "ch-news").findFirst(), day));
    }

    /** Deletes News 24's programmes that start on the day. */
    private static void deleteNewsDay(Date day) {
        write(MainApplication.getVigoDataConfig(), r -> r.where(Program.class).equalTo("channelUuid", "ch-news")
                .greaterThanOrEqualTo("timeFrom", day).lessThan("timeFrom", DateHelper.getDatePlusDay(day, 1))
                .findAll().deleteAllFromRealm());
    }

    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** The distinct check results the rows show. */
    private static String results(ListView list) {
        List<String> results = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String result = row(list, i, R.id.recheck_result);
            if (!results.contains(result)) {
                results.add(result);
            }
        }
        return results.toString();
    }
}
