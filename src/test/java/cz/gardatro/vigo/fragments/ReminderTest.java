package cz.gardatro.vigo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Reminder;
import com.dorrobex.vigoutils.utils.ProgramUtils;
import com.dorrobex.vigoutils.utils.RecordingUtils;
import com.dorrobex.vigoutils.utils.ReminderUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.adapters.EPGListRecyclerViewAdapter;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.utils.DbHelper;

import io.realm.Realm;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J26, J27 and J29: reminders set in the EPG, the reminder list of My content (detail, record,
 * play, delete) and the alert at the programme's start.
 */
public class ReminderTest extends MenuSteps {

    @Test
    public void reminders() throws IOException {
        // Adam's other box keeps a reminder for the programme on air; the app takes it at its sync
        Program onAir = ProgramUtils.getInstance().getRunningProgramOnChannel(realm, "ch-one");
        patchReminders("{\"data\":{\"profile\":\"profile-adam\",\"programs\":[{\"uuid\":\"" + onAir.getUuid() + "\"}]}}");
        assertTrue(host.runUntil(() -> ReminderUtils.getInstance().isReminderBackendByProgramUuid(onAir.getUuid()), 70_000));

        // J26: reminders for the next programme to start and for tomorrow's Quiz Time
        RecyclerView rows = openEpg();
        Program next = null;
        String nextChannel = null;
        EPGListRecyclerViewAdapter channels = (EPGListRecyclerViewAdapter) rows.getAdapter();
        for (int c = 0; c < channels.getItemCount(); c++) {
            String name = channels.getItem(c).getName();
            RecyclerView row = epgRow(name);
            for (int i = 0; i < programs(row).getItemCount(); i++) {
                Program p = programs(row).getItem(i);
                if (p.getTimeFrom().getTime() > System.currentTimeMillis() + 60_000
                        && (next == null || p.getTimeFrom().before(next.getTimeFrom()))) {
                    next = p;
                    nextChannel = name;
                }
            }
        }
        Program soon = next;
        click(cell(epgRow(nextChannel), p -> p.equals(soon)).findViewById(R.id.reminderButton));
        ViewGroup dates = player.findViewById(R.id.dates);
        click(dates.getChildAt(3));
        host.run(1_000);
        Program quiz = program(epgRow("One TV"), "Quiz Time", 1);
        click(cell(epgRow("One TV"), "Quiz Time", 1).findViewById(R.id.reminderButton));
        Realm gss = Realm.getInstance(MainApplication.getGssConfig());
        try {
            Reminder reminder = gss.where(Reminder.class).equalTo("uuid", quiz.getUuid()).equalTo("active", true).findFirst();
            assertEquals(quiz.getTimeFrom(), reminder.getDate());
            assertTrue(ReminderUtils.getInstance().isReminderBackendByProgramUuid(soon.getUuid()));
        } finally {
            gss.close();
        }

        // J29: the list of My content, by start
        player.findViewById(R.id.toolbar).findViewById(R.id.menu).performClick();
        host.run(1_000);
        player.findViewById(R.id.menu_item_my_content).performClick();
        host.run(1_000);
        relayout();
        ((RecyclerView) player.findViewById(R.id.my_content_menu)).getChildAt(2).findViewById(R.id.wrap).performClick();
        host.run(1_000);
        RecyclerView list = reminderList();
        assertEquals(Arrays.asList(onAir.getName(), soon.getName(), "Quiz Time"), titles(list));
        View quizRow = list.getChildAt(2);
        assertEquals("One TV", text(quizRow, R.id.channel));
        assertEquals("14:00", text(quizRow, R.id.time));
        assertEquals(String.format(string(R.string.reminder_length), 60), text(quizRow, R.id.length));
        // only a programme that has started can be played
        assertFalse(quizRow.findViewById(R.id.playButton).isEnabled());
        assertTrue(list.getChildAt(0).findViewById(R.id.playButton).isEnabled());

        // detail
        click(quizRow.findViewById(R.id.item_wrap));
        View detail = player.getSupportFragmentManager().findFragmentByTag("fragment_tag_program_detail").getView();
        assertEquals("Quiz Time", text(detail, R.id.name));
        detail.findViewById(R.id.info_button).performClick();
        host.run(1_000);

        // record from the list
        click(reminderList().getChildAt(2).findViewById(R.id.recordingButton));
        assertTrue(host.runUntil(() -> string(R.string.add_recording_message).equals(toast()), 5_000));
        assertTrue(RecordingUtils.getInstance().hasRecordingForProgram(quiz.getUuid()));
        assertFalse(reminderList().getChildAt(2).findViewById(R.id.recordingButton).isEnabled());

        // delete after confirming
        reminderList().getChildAt(2).findViewById(R.id.deleteButton).performClick();
        host.run(300);
        assertEquals("Quiz Time", text(dialog().findViewById(android.R.id.content), R.id.program));
        dialog().findViewById(R.id.ok).performClick();
        host.run(1_000);
        assertEquals(Arrays.asList(onAir.getName(), soon.getName()), titles(reminderList()));
        assertFalse(ReminderUtils.getInstance().isReminderBackendByProgramUuid(quiz.getUuid()));

        // play the programme on air from its start
        reminderList().getChildAt(0).findViewById(R.id.playButton).performClick();
        host.run(2_000);
        assertTrue(player.getContentUri().toString().contains("stream/ch-one/stream.mpd?shift="));
        assertEquals(View.INVISIBLE, player.findViewById(R.id.menu).getVisibility());

        // J27: at the programme's start the alert names it and counts down from 30 s
        long due = soon.getTimeFrom().getTime() - System.currentTimeMillis();
        Dialog alert = null;
        for (long spent = 0; spent < due + 600_000 && alert == null; spent += 10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            host.run(100);
            if (dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.reminder_dialog_timer) != null) {
                alert = dialog();
            }
        }
        assertTrue("no reminder alert", alert != null);
        assertEquals(soon.getName(), text(alert.findViewById(android.R.id.content), R.id.program));
        int left = Integer.parseInt(text(alert.findViewById(android.R.id.content), R.id.reminder_dialog_timer));
        host.run(3_000);
        assertEquals(left - 3, Integer.parseInt(text(alert.findViewById(android.R.id.content), R.id.reminder_dialog_timer)));
        // OK plays the programme's channel live
        alert.findViewById(R.id.ok).performClick();
        host.run(2_000);
        assertFalse(alert.isShowing());
        assertTrue(player.getContentUri().toString().contains("stream/" + soon.getChannelUuid() + "/stream.mpd"));
    }

    private RecyclerView reminderList() {
        Fragment myContent = player.getSupportFragmentManager().findFragmentByTag("fragment_tag_my_content");
        for (Fragment f : myContent.getChildFragmentManager().getFragments()) {
            if (f instanceof ReminderFragment) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no reminder page");
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.title));
        }
        return titles;
    }

    /** Stores the profile's reminders on the back end, as another box of the account does. */
    private static void patchReminders(String json) throws IOException {
        Request request = new Request.Builder()
                .url(ViGoApi.getActiveStreamServer().getApiUrl() + "gss/reminder/v1")
                .header("Authorization", DbHelper.getAuthToken())
                .patch(RequestBody.create(MediaType.parse("application/json"), json))
                .build();
        assertEquals(200, new OkHttpClient().newCall(request).execute().code());
    }
}
