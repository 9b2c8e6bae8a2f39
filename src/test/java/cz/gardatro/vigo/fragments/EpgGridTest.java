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
import cz.gardatro.vigo.adapters.ProgramRealmAdapter;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * J23: the EPG grid from the menu: the days strip, the time slider, "now", the category filter and
 * the cell actions with their rules.
 */
public class EpgGridTest extends MenuSteps {

    private static final SimpleDateFormat HM = new SimpleDateFormat("HH:mm");

    @Test
    public void epgGrid() {
        RecyclerView rows = openEpg();
        ViewGroup dates = player.findViewById(R.id.dates);
        // days from today - epgFrom (2) to today + epgTill (5), today underlined
        assertEquals(8, dates.getChildCount());
        assertEquals(string(R.string.today), text(dates.getChildAt(2), R.id.title));
        assertEquals(View.VISIBLE, dates.getChildAt(2).findViewById(R.id.underline).getVisibility());
        assertEquals(6, rows.getAdapter().getItemCount());
        assertWindow(epgRow("One TV"), 0);

        // another day keeps the time of day and shows that day's window
        click(dates.getChildAt(3));
        host.run(1_000);
        assertEquals(View.VISIBLE, dates.getChildAt(3).findViewById(R.id.underline).getVisibility());
        assertEquals(View.GONE, dates.getChildAt(2).findViewById(R.id.underline).getVisibility());
        assertWindow(epgRow("One TV"), 1);

        // the slider steps by 5 minutes; letting go scrolls every row to that time
        SeekBar slider = player.findViewById(R.id.timeSeekBar);
        TextView time = ((View) slider.getParent()).findViewById(R.id.time);
        tap(slider, slider.getWidth() * 144f / 287);
        host.run(1_000);
        assertEquals("12:00", time.getText().toString());
        assertTrue(shown(epgRow("One TV")).contains("12:00 - 14:00"));

        // "now" goes back to the present time of day on the day chosen
        Calendar now = Calendar.getInstance();
        player.findViewById(R.id.now).performClick();
        host.run(1_000);
        String label = time.getText().toString();
        if (!label.equals(slot(now))) {
            now = Calendar.getInstance();
            assertEquals(slot(now), label);
        }
        Program then = running(programs(epgRow("One TV")), at(1, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)));
        assertTrue(shown(epgRow("One TV")).contains(HM.format(then.getTimeFrom()) + " - " + HM.format(then.getTimeTill())));

        // reminder on a future programme: the cell shows it at once
        View quiz = cell(epgRow("One TV"), "Quiz Time", 1);
        String quizUuid = program(epgRow("One TV"), "Quiz Time", 1).getUuid();
        click(quiz.findViewById(R.id.reminderButton));
        quiz = cell(epgRow("One TV"), "Quiz Time", 1);
        assertTrue(quiz.findViewById(R.id.reminder_indicator).isEnabled());
        assertFalse(quiz.findViewById(R.id.reminderButton).isEnabled());
        assertTrue(ReminderUtils.getInstance().isReminderBackendByProgramUuid(quizUuid));
        // a click within a second of the last accepted one is ignored
        View recipes = cell(epgRow("One TV"), "Family Recipes", 1);
        String recipesUuid = program(epgRow("One TV"), "Family Recipes", 1).getUuid();
        click(recipes.findViewById(R.id.reminderButton));
        recipes.findViewById(R.id.recordButton).performClick();
        host.run(2_000);
        assertTrue(ReminderUtils.getInstance().isReminderBackendByProgramUuid(recipesUuid));
        assertFalse(RecordingUtils.getInstance().hasRecordingForProgram(recipesUuid));

        // record a future programme: the back end takes it, the list re-syncs, the button goes off
        View news = cell(epgRow("One TV"), "Evening News", 1);
        String newsUuid = program(epgRow("One TV"), "Evening News", 1).getUuid();
        click(news.findViewById(R.id.recordButton));
        assertTrue(host.runUntil(() -> string(R.string.add_recording_message).equals(toast()), 5_000));
        assertTrue(RecordingUtils.getInstance().hasRecordingForProgram(newsUuid));
        assertFalse(cell(epgRow("One TV"), "Evening News", 1).findViewById(R.id.recordButton).isEnabled());

        // record rules: no recording on a channel that keeps 0 hours, none twice (Eva's recording)
        RecyclerView cinema = epgRow("Cinema Max");
        for (int i = 0; i < programs(cinema).getItemCount(); i++) {
            Program p = programs(cinema).getItem(i);
            assertFalse(p.getName(), cell(cinema, q -> q.equals(p)).findViewById(R.id.recordButton).isEnabled());
        }
        assertFalse(cell(epgRow("Docu World"), "Crime Files", 1).findViewById(R.id.recordButton).isEnabled());
        assertTrue(cell(epgRow("Docu World"), "Space Journey", 1).findViewById(R.id.recordButton).isEnabled());

        // yesterday: on a 24-hour channel only programmes that started within 24 hours can be
        // recorded or played again
        click(dates.getChildAt(1));
        host.run(1_000);
        RecyclerView sport = epgRow("Sport Arena");
        long limit = System.currentTimeMillis() - 24 * 3_600_000L;
        for (int i = 0; i < programs(sport).getItemCount(); i++) {
            Program p = programs(sport).getItem(i);
            View c = cell(sport, q -> q.equals(p));
            boolean recent = p.getTimeFrom().getTime() >= limit;
            assertEquals(p.getName(), recent, c.findViewById(R.id.recordButton).isEnabled());
            assertEquals(p.getName(), recent, c.findViewById(R.id.playButton).isEnabled());
        }
        // a programme that has ended can't get a reminder (its cell was bound before it ended)
        cell(epgRow("One TV"), "Silver River", -1).findViewById(R.id.reminderButton).performClick();
        host.run(300);
        assertTrue(toast().startsWith("You can't add a reminder for programs in the past"));

        // the category filter
        player.findViewById(R.id.category).performClick();
        host.run(500);
        RecyclerView categories = player.findViewById(R.id.channel_category_v2);
        assertEquals(Arrays.asList("All", "General", "News", "Kids", "Sport", "Movies"), titles(categories));
        categories.getChildAt(2).performClick();
        host.run(1_500);
        assertEquals("News", text(player.findViewById(R.id.toolbar), R.id.title));
        assertEquals(1, rows.getAdapter().getItemCount());

        // play in a cell: a recorded programme plays its recording
        categories.getChildAt(0).performClick();
        host.run(1_500);
        View silver = cell(epgRow("One TV"), "Silver River", -1);
        String content = RecordingUtils.getInstance().getRecordingByProgramUuid(realm,
                program(epgRow("One TV"), "Silver River", -1).getUuid()).getContentUuid();
        click(silver.findViewById(R.id.playButton));
        host.run(2_000);
        assertTrue(player.getContentUri().toString(), player.getContentUri().toString().endsWith("vod/" + content + "/vod.mpd"));
        assertEquals(View.INVISIBLE, player.findViewById(R.id.menu).getVisibility());
    }

    /** The slider's label for the time: the hour and the minute rounded down to 5. */
    private static String slot(Calendar time) {
        return time.get(Calendar.HOUR_OF_DAY) + ":" + String.format("%02d", time.get(Calendar.MINUTE) / 5 * 5);
    }

    /** The row holds the programmes of the window from 20:00 the day before to 06:00 the day after. */
    private static void assertWindow(RecyclerView row, int day) {
        ProgramRealmAdapter programs = programs(row);
        Program first = programs.getItem(0);
        Program last = programs.getItem(programs.getItemCount() - 1);
        Date start = at(day - 1, 20, 0);
        Date end = at(day + 1, 6, 0);
        assertTrue(!first.getTimeFrom().after(start) && first.getTimeTill().after(start));
        assertTrue(last.getTimeFrom().before(end) && !last.getTimeTill().before(end));
    }

    private static Program running(ProgramRealmAdapter programs, Date at) {
        for (int i = 0; i < programs.getItemCount(); i++) {
            Program p = programs.getItem(i);
            if (!p.getTimeFrom().after(at) && p.getTimeTill().after(at)) {
                return p;
            }
        }
        throw new AssertionError("nothing at " + at);
    }

    /** The times of the cells a row shows. */
    private static List<String> shown(RecyclerView row) {
        List<String> times = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            times.add(text(row.getChildAt(i), R.id.time));
        }
        return times;
    }

    private static List<String> titles(ViewGroup list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.title));
        }
        return titles;
    }
}
