package cz.gardatro.vigo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.utils.RecordingUtils;
import com.dorrobex.vigoutils.utils.ReminderUtils;

import cz.gardatro.vigo.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The EPG grid: days strip, time slider, "now", category filter, cell actions and their rules. */
public class EpgGridTest extends MenuSteps {

    @Test
    public void epgGrid() {
        RecyclerView rows = openEpg();
        ViewGroup dates = player.findViewById(R.id.dates);
        // two days back to five ahead, today chosen; a row per channel over 20:00 the day before
        // to 06:00 the day after
        assertEquals(8, dates.getChildCount());
        assertEquals(player.getString(R.string.today), text(dates.getChildAt(2), R.id.title));
        assertTrue(dates.getChildAt(2).findViewById(R.id.underline).isShown());
        assertEquals(6, rows.getAdapter().getItemCount());
        assertWindow(programs("One TV"), 0);
        // the layout listener runs initData again after a ConcurrentModificationException: each day still shows once
        EPGFragmentv2 epg = (EPGFragmentv2) player.getSupportFragmentManager().findFragmentByTag("fragment_tag_epg");
        epg.initData();
        host.run(1_000);
        assertEquals(8, epg.dateListGridView.getCount());
        day(3);
        assertTrue(dates.getChildAt(3).findViewById(R.id.underline).isShown());
        assertFalse(dates.getChildAt(2).findViewById(R.id.underline).isShown());
        assertWindow(programs("One TV"), 1);

        // the slider (5-minute steps) scrolls the rows when let go; "now" brings the present time
        SeekBar slider = player.findViewById(R.id.timeSeekBar);
        TextView time = ((View) slider.getParent()).findViewById(R.id.time);
        tap(slider, slider.getWidth() * 144f / 287);
        host.run(1_000);
        assertEquals("12:00", time.getText().toString());
        assertTrue(shown(row("One TV")).contains("12:00 - 14:00"));
        Calendar now = Calendar.getInstance();
        player.findViewById(R.id.now).performClick();
        host.run(1_000);
        if (!time.getText().toString().equals(slot(now))) {
            now = Calendar.getInstance();
        }
        assertEquals(slot(now), time.getText().toString());
        Date then = at(1, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        for (Program p : programs("One TV")) {
            if (!p.getTimeFrom().after(then) && p.getTimeTill().after(then)) {
                SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
                assertTrue(shown(row("One TV")).contains(hm.format(p.getTimeFrom()) + " - " + hm.format(p.getTimeTill())));
            }
        }

        // reminder on a future programme; a click within a second of it is ignored
        Program recipes = program("One TV", "Family Recipes", 1);
        View cell = cell("One TV", recipes);
        click(cell.findViewById(R.id.reminderButton));
        cell.findViewById(R.id.recordButton).performClick();
        host.run(2_000);
        assertTrue(ReminderUtils.getInstance().isReminderBackendByProgramUuid(recipes.getUuid()));
        assertFalse(RecordingUtils.getInstance().hasRecordingForProgram(recipes.getUuid()));
        cell = cell("One TV", recipes);
        assertTrue(cell.findViewById(R.id.reminder_indicator).isEnabled());
        assertFalse(cell.findViewById(R.id.reminderButton).isEnabled());

        // record: the back end takes it, the list re-syncs, the button goes off
        Program news = program("One TV", "Evening News", 1);
        click(cell("One TV", news).findViewById(R.id.recordButton));
        assertTrue(toasted(R.string.add_recording_message));
        assertTrue(RecordingUtils.getInstance().hasRecordingForProgram(news.getUuid()));
        assertFalse(cell("One TV", news).findViewById(R.id.recordButton).isEnabled());
        // nothing to record on a channel keeping 0 hours, nor twice (Eva's recording)
        for (Program p : programs("Cinema Max")) {
            assertFalse(cell("Cinema Max", p).findViewById(R.id.recordButton).isEnabled());
        }
        assertFalse(cell("Docu World", "Crime Files", 1).findViewById(R.id.recordButton).isEnabled());
        assertTrue(cell("Docu World", "Space Journey", 1).findViewById(R.id.recordButton).isEnabled());

        // yesterday on a channel keeping 24 hours: only what started since can be recorded or played
        day(1);
        long limit = System.currentTimeMillis() - 24 * 3_600_000L;
        for (Program p : programs("Sport Arena")) {
            View c = cell("Sport Arena", p);
            assertEquals(p.getTimeFrom().getTime() >= limit, c.findViewById(R.id.recordButton).isEnabled());
            assertEquals(p.getTimeFrom().getTime() >= limit, c.findViewById(R.id.playButton).isEnabled());
        }
        // a cell bound before its programme ended: no reminder for the past
        cell("One TV", "Silver River", -1).findViewById(R.id.reminderButton).performClick();
        host.run(300);
        assertEquals("You can't add a reminder for programs in the past ",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // the category filter
        player.findViewById(R.id.category).performClick();
        host.run(500);
        RecyclerView categories = player.findViewById(R.id.channel_category_v2);
        assertEquals(Arrays.asList("All", "General", "News", "Kids", "Sport", "Movies"), texts(categories, 0, R.id.title));
        categories.getChildAt(2).performClick();
        host.run(1_500);
        assertEquals("News", text(player.findViewById(R.id.toolbar), R.id.title));
        assertEquals(1, rows.getAdapter().getItemCount());
        categories.getChildAt(0).performClick();
        host.run(1_500);

        // play: a recorded programme its recording, one on air live, an ended one from its start
        Program silver = program("One TV", "Silver River", -1);
        click(cell("One TV", silver).findViewById(R.id.playButton));
        host.run(2_000);
        assertTrue(url().endsWith("vod/" + RecordingUtils.getInstance().getRecordingByProgramUuid(realm,
                silver.getUuid()).getContentUuid() + "/vod.mpd"));
        assertEquals(View.INVISIBLE, player.findViewById(R.id.menu).getVisibility());
        backToMenu();
        openEpg();
        for (Program p : programs("Docu World")) {
            if (p.getTimeFrom().before(new Date()) && p.getTimeTill().after(new Date())) {
                click(cell("Docu World", p).findViewById(R.id.playButton));
            }
        }
        host.run(2_000);
        assertTrue(url(), url().contains("stream/ch-docu/stream.mpd?shift=20&"));
        backToMenu();
        openEpg();
        Program ended = programs("Docu World").get(0);
        click(cell("Docu World", ended).findViewById(R.id.playButton));
        host.run(2_000);
        assertShift(ended.getTimeFrom());
    }

    private static void assertWindow(List<Program> programs, int day) {
        Date start = at(day - 1, 20, 0);
        Date end = at(day + 1, 6, 0);
        assertTrue(!programs.get(0).getTimeFrom().after(start) && programs.get(0).getTimeTill().after(start));
        Program last = programs.get(programs.size() - 1);
        assertTrue(last.getTimeFrom().before(end) && !last.getTimeTill().before(end));
    }

    /** The slider's label: the hour and the minute rounded down to 5. */
    private static String slot(Calendar time) {
        return time.get(Calendar.HOUR_OF_DAY) + ":" + String.format("%02d", time.get(Calendar.MINUTE) / 5 * 5);
    }

    private static List<String> shown(RecyclerView row) {
        return texts(row, 0, R.id.time);
    }
}
