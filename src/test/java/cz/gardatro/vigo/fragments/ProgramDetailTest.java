package cz.gardatro.vigo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.utils.RecordingUtils;
import com.dorrobex.vigoutils.utils.ReminderUtils;

import cz.gardatro.vigo.R;

import org.junit.Test;

/**
 * J24: the programme detail from an EPG cell, with record, reminder and play, the rule that an
 * old programme offers none of them, and close.
 */
public class ProgramDetailTest extends MenuSteps {

    @Test
    public void programDetail() {
        openEpg();
        ViewGroup dates = player.findViewById(R.id.dates);
        click(dates.getChildAt(3));
        host.run(1_000);

        Program longRoad = program(epgRow("One TV"), "The Long Road", 1);
        View detail = open("One TV", "The Long Road", 1);
        assertEquals("The Long Road", text(detail, R.id.name));
        assertEquals("Two brothers cross the country to reach their father.", text(detail, R.id.description));
        assertEquals("Karel Svoboda", text(detail, R.id.director));
        assertEquals("Jan Novak, Petr Dvorak", text(detail, R.id.actors));
        assertEquals("Eva Horakova", text(detail, R.id.screenplay));
        assertEquals("CZ, 1998", text(detail, R.id.production));
        assertTrue(text(detail, R.id.info), text(detail, R.id.info).contains("12:00") && text(detail, R.id.info).contains("One TV"));
        // a future programme: record and reminder, nothing to play yet
        assertTrue(detail.findViewById(R.id.recording_button).isEnabled());
        assertTrue(detail.findViewById(R.id.reminder_button).isEnabled());
        assertFalse(detail.findViewById(R.id.play_button).isEnabled());

        click(detail.findViewById(R.id.reminder_button));
        assertFalse(detail.findViewById(R.id.reminder_button).isEnabled());
        click(detail.findViewById(R.id.recording_button));
        assertTrue(host.runUntil(() -> string(R.string.add_recording_message).equals(toast()), 5_000));
        assertFalse(detail.findViewById(R.id.recording_button).isEnabled());
        assertTrue(RecordingUtils.getInstance().hasRecordingForProgram(longRoad.getUuid()));
        assertTrue(ReminderUtils.getInstance().isReminderBackendByProgramUuid(longRoad.getUuid()));

        // close: the grid is back and its cell shows the reminder and the recording
        detail.findViewById(R.id.info_button).performClick();
        host.run(1_000);
        assertNull(player.getSupportFragmentManager().findFragmentByTag("fragment_tag_program_detail"));
        View cell = cell(epgRow("One TV"), "The Long Road", 1);
        assertTrue(cell.isShown());
        assertTrue(cell.findViewById(R.id.reminder_indicator).isEnabled());
        assertFalse(cell.findViewById(R.id.recordButton).isEnabled());

        // a programme older than the channel keeps recordings (24 h) offers nothing
        click(dates.getChildAt(1));
        host.run(1_000);
        detail = open("Sport Arena", "Football Highlights", -2);
        assertFalse(detail.findViewById(R.id.recording_button).isEnabled());
        assertFalse(detail.findViewById(R.id.reminder_button).isEnabled());
        assertFalse(detail.findViewById(R.id.play_button).isEnabled());
        detail.findViewById(R.id.info_button).performClick();
        host.run(1_000);

        // play a past programme from its start
        detail = open("One TV", "Late Talk", -1);
        assertTrue(detail.findViewById(R.id.play_button).isEnabled());
        assertFalse(detail.findViewById(R.id.reminder_button).isEnabled());
        detail.findViewById(R.id.play_button).performClick();
        host.run(2_000);
        String url = player.getContentUri().toString();
        assertTrue(url, url.contains("stream/ch-one/stream.mpd?shift="));
        long shift = Long.parseLong(url.replaceAll(".*shift=(\\d+).*", "$1"));
        long expected = (System.currentTimeMillis() - at(-1, 22, 0).getTime()) / 1000;
        assertTrue(shift + " vs " + expected, Math.abs(shift - expected) < 120);
        assertEquals(View.INVISIBLE, player.findViewById(R.id.menu).getVisibility());
    }

    /** Taps the programme's cell in the grid; the detail's view. */
    private View open(String channel, String name, int day) {
        click(cell(epgRow(channel), name, day).findViewById(R.id.constraint_layout));
        host.run(1_000);
        ProgramDetailFragment detail = (ProgramDetailFragment) player.getSupportFragmentManager()
                .findFragmentByTag("fragment_tag_program_detail");
        assertTrue(detail.getView().isShown());
        return detail.getView();
    }
}
