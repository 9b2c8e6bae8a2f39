/*
 * Tests reminders from end to end against the app's back end. A reminder sent straight to the
 * reminder API must reach the local store through the app's own sync, and reminders set from EPG
 * cells must land in both the separate GSS Realm and ReminderUtils. The reminder page of My
 * content is then checked as it lists, records, deletes and plays reminders. The main looper is
 * then idled in 10 s steps until the start alert for the earliest upcoming reminder shows, and a
 * reminder with no programme is delivered by broadcast. Last, the back end's stored list is read
 * to confirm what the app synced.
 */
package cz.gardatro.vigo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Reminder;
import com.dorrobex.vigoutils.utils.ChannelUtils;
import com.dorrobex.vigoutils.utils.ProgramUtils;
import com.dorrobex.vigoutils.utils.RecordingUtils;
import com.dorrobex.vigoutils.utils.ReminderUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.utils.DbHelper;

import io.realm.Realm;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

/** Reminders set in the EPG, the reminder list of My content and the alert at the start. */
public class ReminderTest extends MenuSteps {

    @Test
    public void reminders() throws IOException {
        // Adam's other box keeps a reminder for the programme on air; the app takes it at its sync
        Program onAir = ProgramUtils.getInstance().getRunningProgramOnChannel(realm, "ch-one");
        // The Authorization header carries the bare token, and the JSON body names one profile and
        // the on-air programme's uuid.
        Request patch = new Request.Builder().url(ViGoApi.getActiveStreamServer().getApiUrl() + "gss/reminder/v1")
                .header("Authorization", DbHelper.getAuthToken())
                .patch(RequestBody.create(MediaType.parse("application/json"),
                        "{\"data\":{\"profile\":\"profile-adam\",\"programs\":[{\"uuid\":\"" + onAir.getUuid() + "\"}]}}"))
                .build();
        assertEquals(200, new OkHttpClient().newCall(patch).execute().code());
        // Waits up to 70 s of host time for the app's sync to pull the reminder in; if no sync
        // brings it within that bound, the test fails here.
        assertTrue(host.runUntil(() -> ReminderUtils.getInstance().isReminderBackendByProgramUuid(onAir.getUuid()), 70_000));

        // reminders for the next programme to start and for tomorrow's Quiz Time
        openEpg();
        // Scans every active channel for the earliest programme starting more than a minute ahead,
        // so the chosen one cannot start before its reminder is set. For example, at 10:00:00 a
        // programme at 10:00:30 is skipped and one at 10:05 is kept. If nothing qualifies, soon
        // stays null and the next line throws.
        Program soon = null;
        for (Channel channel : ChannelUtils.getInstance().getAllActiveChannels(realm)) {
            for (Program p : programs(channel.getName())) {
                if (p.getTimeFrom().getTime() > System.currentTimeMillis() + 60_000
                        && (soon == null || p.getTimeFrom().before(soon.getTimeFrom()))) {
                    soon = p;
                }
            }
        }
        // Cells are looked up by channel name, but a programme carries only its channel uuid,
        // hence the lookup.
        String soonChannel = ChannelUtils.getInstance().getChannelByChannelUuid(realm, soon.getChannelUuid()).getName();
        click(cell(soonChannel, soon).findViewById(R.id.reminderButton));
        day(3);
        Program quiz = program("One TV", "Quiz Time", 1);
        click(cell("One TV", quiz).findViewById(R.id.reminderButton));
        Realm gss = Realm.getInstance(MainApplication.getGssConfig());
        try {
            // The reminder's uuid is the programme's uuid, and the active filter keeps an inactive
            // row from matching; its date must equal the programme's start.
            Reminder reminder = gss.where(Reminder.class).equalTo("uuid", quiz.getUuid()).equalTo("active", true).findFirst();
            assertEquals(quiz.getTimeFrom(), reminder.getDate());
        } finally {
            gss.close();
        }
        assertTrue(ReminderUtils.getInstance().isReminderBackendByProgramUuid(soon.getUuid()));

        // the list by start; only what has started plays
        openMyContent();
        ((RecyclerView) player.findViewById(R.id.my_content_menu)).getChildAt(2).findViewById(R.id.wrap).performClick();
        // Lets the reminder page built from the third My content menu entry attach before list()
        // searches for it.
        host.run(1_000);
        // Titles are ordered by start: the programme already on air first, then the next to start,
        // then tomorrow's.
        assertEquals(Arrays.asList(onAir.getName(), soon.getName(), "Quiz Time"), texts(list(), 0, R.id.title));
        View row = list().getChildAt(2);
        assertEquals("One TV", text(row, R.id.channel));
        assertEquals("14:00", text(row, R.id.time));
        // The length is checked through the same format resource the app uses, with 60 minutes
        // filled in.
        assertEquals(String.format(player.getString(R.string.reminder_length), 60), text(row, R.id.length));
        // Playback is enabled only for a programme that has started.
        assertFalse(row.findViewById(R.id.playButton).isEnabled());
        assertTrue(list().getChildAt(0).findViewById(R.id.playButton).isEnabled());
        click(row.findViewById(R.id.item_wrap));
        View detail = player.getSupportFragmentManager().findFragmentByTag("fragment_tag_program_detail").getView();
        assertEquals("Quiz Time", text(detail, R.id.name));
        detail.findViewById(R.id.info_button).performClick();
        host.run(1_000);
        // A recording can be ordered straight from a reminder row, after which that row's
        // recording button turns off.
        click(list().getChildAt(2).findViewById(R.id.recordingButton));
        assertTrue(toasted(R.string.add_recording_message));
        assertTrue(RecordingUtils.getInstance().hasRecordingForProgram(quiz.getUuid()));
        assertFalse(list().getChildAt(2).findViewById(R.id.recordingButton).isEnabled());
        // delete after confirming
        list().getChildAt(2).findViewById(R.id.deleteButton).performClick();
        // Gives the confirmation dialog time to show before its fields are read.
        host.run(300);
        assertEquals("Quiz Time", text(dialog(), R.id.program));
        dialog().findViewById(R.id.ok).performClick();
        host.run(1_000);
        assertEquals(Arrays.asList(onAir.getName(), soon.getName()), texts(list(), 0, R.id.title));
        // After confirming, the reminder is gone from both the list and the shared singleton.
        assertFalse(ReminderUtils.getInstance().isReminderBackendByProgramUuid(quiz.getUuid()));
        // play the programme on air from its start
        list().getChildAt(0).findViewById(R.id.playButton).performClick();
        host.run(2_000);
        // The time shift must equal the on-air programme's start, so playback begins there and not
        // at the live edge.
        assertShift(onAir.getTimeFrom());
        assertEquals(View.INVISIBLE, player.findViewById(R.id.menu).getVisibility());

        // at the programme's start the alert names it and counts down 30 s; OK plays its channel
        long due = soon.getTimeFrom().getTime() - System.currentTimeMillis();
        Dialog alert = null;
        // Each pass moves the main looper's clock 10 s, so delayed work can fire, and runs the
        // host briefly. The loop stops once a showing dialog with a countdown view appears, or
        // after the programme's start plus ten minutes. With 240 000 ms until the start, that is
        // at most 84 passes.
        for (long spent = 0; spent < due + 600_000 && alert == null; spent += 10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            host.run(100);
            Dialog last = ShadowDialog.getLatestDialog();
            // Only a dialog holding the countdown view counts, so earlier confirmation dialogs are
            // ignored.
            alert = last != null && last.isShowing() && last.findViewById(R.id.reminder_dialog_timer) != null ? last : null;
        }
        assertNotNull(alert);
        assertEquals(soon.getName(), text(dialog(), R.id.program));
        int left = Integer.parseInt(text(dialog(), R.id.reminder_dialog_timer));
        host.run(3_000);
        int later = Integer.parseInt(text(dialog(), R.id.reminder_dialog_timer));
        // Two readings 3 s apart must differ by 3 or 4, to allow for rounding, and the first must
        // be at most 30. For example, 30 then 27 passes and 30 then 25 fails.
        assertTrue(left + " then " + later, left - later >= 3 && left - later <= 4 && left <= 30);
        alert.findViewById(R.id.ok).performClick();
        host.run(2_000);
        assertFalse(alert.isShowing());
        assertTrue(url().contains("stream/" + soon.getChannelUuid() + "/stream.mpd?shift=20&"));
        // a reminder whose programme is gone alerts without a name, and OK keeps the channel
        Reminder gone = new Reminder();
        gone.setUuid("gone-programme");
        gone.setActive(true);
        // Today's date makes the reminder due at once.
        gone.setDate(new Date());
        Realm gssRealm = Realm.getInstance(MainApplication.getGssConfig());
        try {
            // copyToRealmOrUpdate overwrites any row with the same uuid instead of failing on the
            // duplicate key.
            gssRealm.executeTransaction(r -> r.copyToRealmOrUpdate(gone));
        } finally {
            gssRealm.close();
        }
        // The broadcast hands the reminder uuid straight to the player's receiver, with no wait
        // for a timer.
        player.sendBroadcast(new Intent("VideoExoActivity.ACTION_REMINDER").putExtra("reminderUuid", "gone-programme"));
        host.run(300);
        // With no programme behind the uuid, the dialog's name field is empty.
        assertEquals("", text(dialog(), R.id.program));
        dialog().findViewById(R.id.ok).performClick();
        host.run(1_000);
        // The stream still belongs to the channel played before, because this OK does not switch
        // channels.
        assertTrue(url().contains("stream/" + soon.getChannelUuid()));
        // the reminders as the app sent them to the back end at its syncs since
        Request get = new Request.Builder().url(ViGoApi.getActiveStreamServer().getApiUrl() + "gss/reminder/v1")
                .header("Authorization", DbHelper.getAuthToken()).build();
        // The body holds whatever the app synced since: both remaining reminders, and not the
        // deleted one.
        String stored = new OkHttpClient().newCall(get).execute().body().string();
        assertTrue(stored, stored.contains(onAir.getUuid()) && stored.contains(soon.getUuid()) && !stored.contains(quiz.getUuid()));
    }

    /**
     * Searches the My content fragment's children for the reminder page and throws if it has not
     * been created.
     */
    private RecyclerView list() {
        Fragment myContent = player.getSupportFragmentManager().findFragmentByTag("fragment_tag_my_content");
        for (Fragment f : myContent.getChildFragmentManager().getFragments()) {
            if (f instanceof ReminderFragment) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no reminder page");
    }
}
