/*
 * Drives the programme detail screen from the EPG grid using the steps inherited from MenuSteps,
 * and advances the hosted app with host.run after each tap so that fragment transactions and
 * toasts settle before any assertion. A future programme's detail shows its metadata and offers a
 * reminder and a recording but no playback. Both actions must land in the shared RecordingUtils
 * and ReminderUtils singletons and in the grid cell once the detail closes. A programme past the
 * channel's keep window offers nothing. An ended one plays as a time-shifted stream from its
 * start.
 */
package cz.gardatro.vigo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.utils.RecordingUtils;
import com.dorrobex.vigoutils.utils.ReminderUtils;

import cz.gardatro.vigo.R;

import org.junit.Test;

/** The programme detail from an EPG cell: record, reminder, play, none for old programmes, close. */
public class ProgramDetailTest extends MenuSteps {

    @Test
    public void programDetail() {
        openEpg();
        day(3);
        Program longRoad = program("One TV", "The Long Road", 1);
        View detail = open("One TV", longRoad);
        assertEquals("The Long Road", text(detail, R.id.name));
        assertEquals("Two brothers cross the country to reach their father.", text(detail, R.id.description));
        assertEquals("Karel Svoboda", text(detail, R.id.director));
        assertEquals("Jan Novak, Petr Dvorak", text(detail, R.id.actors));
        assertEquals("Eva Horakova", text(detail, R.id.screenplay));
        assertEquals("CZ, 1998", text(detail, R.id.production));
        // The info line is matched loosely, so it only requires start time, end time and channel
        // name in that order, whatever text surrounds them.
        assertTrue(text(detail, R.id.info).matches(".*12:00.*14:00.*One TV.*"));
        // a future programme: record and reminder, nothing to play yet
        assertFalse(detail.findViewById(R.id.play_button).isEnabled());
        // Setting the reminder disables its own button; the next assertion checks that the button
        // turned off.
        click(detail.findViewById(R.id.reminder_button));
        assertFalse(detail.findViewById(R.id.reminder_button).isEnabled());
        click(detail.findViewById(R.id.recording_button));
        assertTrue(toasted(R.string.add_recording_message));
        assertFalse(detail.findViewById(R.id.recording_button).isEnabled());
        // These two checks read the shared singletons, so they prove the taps reached the stored
        // state and did not only change view state.
        assertTrue(RecordingUtils.getInstance().hasRecordingForProgram(longRoad.getUuid()));
        assertTrue(ReminderUtils.getInstance().isReminderBackendByProgramUuid(longRoad.getUuid()));

        // close: the grid again, its cell showing the reminder and the recording
        detail.findViewById(R.id.info_button).performClick();
        // Gives the close transaction a simulated second; without it the fragment could still be
        // attached when the manager is queried.
        host.run(1_000);
        // Null means the detail fragment was removed, not merely hidden behind the grid.
        assertNull(player.getSupportFragmentManager().findFragmentByTag("fragment_tag_program_detail"));
        View cell = cell("One TV", longRoad);
        assertTrue(cell.isShown());
        assertTrue(cell.findViewById(R.id.reminder_indicator).isEnabled());
        // In the cell, an enabled reminder indicator marks the reminder, and a disabled record
        // button marks an existing recording.
        assertFalse(cell.findViewById(R.id.recordButton).isEnabled());

        // older than the channel keeps recordings (24 h): nothing offered
        day(1);
        // A programme two days back lies past the 24 h the comment above names, so all three
        // actions are disabled.
        detail = open("Sport Arena", program("Sport Arena", "Football Highlights", -2));
        assertFalse(detail.findViewById(R.id.recording_button).isEnabled());
        assertFalse(detail.findViewById(R.id.reminder_button).isEnabled());
        assertFalse(detail.findViewById(R.id.play_button).isEnabled());
        // The detail is closed before the next open, so the lookup by tag finds the new fragment
        // rather than a stale one.
        detail.findViewById(R.id.info_button).performClick();
        host.run(1_000);

        // an ended programme plays from its start
        detail = open("One TV", program("One TV", "Late Talk", -1));
        assertFalse(detail.findViewById(R.id.reminder_button).isEnabled());
        detail.findViewById(R.id.play_button).performClick();
        host.run(2_000);
        assertTrue(url().contains("stream/ch-one/stream.mpd?shift="));
        // The shift parameter in the stream URL must point at the programme's start time.
        assertShift(at(-1, 22, 0));
        // A hidden menu shows that playback took over the screen.
        assertEquals(View.INVISIBLE, player.findViewById(R.id.menu).getVisibility());
    }

    /** Taps the programme's cell; the detail shown. */
    private View open(String channel, Program program) {
        // The tap goes to the cell's inner constraint_layout view.
        click(cell(channel, program).findViewById(R.id.constraint_layout));
        host.run(1_000);
        // If no detail opened, findFragmentByTag gives null and getView throws, so the test fails
        // there rather than at an assertion.
        View detail = player.getSupportFragmentManager().findFragmentByTag("fragment_tag_program_detail").getView();
        assertTrue(detail.isShown());
        return detail;
    }
}
