package cz.gardatro.vigo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;

import com.dorrobex.vigoutils.model.LastPlay;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.model.RecordingProgram;
import com.dorrobex.vigoutils.utils.ProgramUtils;
import com.google.gson.JsonElement;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.fragments.FacePlayerLiveFragment;
import cz.gardatro.vigo.fragments.FacePlayerRecordingFragment;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.helpers.LastPlayHelper;
import cz.gardatro.vigo.sdk.ViGoApi;

import io.realm.Realm;
import io.realm.Sort;

import org.junit.Test;

import java.util.Date;

/**
 * Live, timeshift pause/resume and seek, catch-up resumed after leaving the player, a recording, and a stream
 * server that goes down, each played from the url the app builds and the manifest the stand-in serves.
 */
public class LivePlaybackTest extends PlayerTestBase {

    private Date resumeAt;

    @Test
    public void liveTimeshiftCatchUpRecordingAndFailover() {
        // The profile's first play: the first channel live, behind the menu.
        awaitPlaying();
        assertEquals(liveUrl("ch-one", 20), player.getContentUri().toString());
        showControls();
        assertTrue(fragment("fragment_tag_face_player") instanceof FacePlayerLiveFragment);

        // Timeshift: pause keeps the wall-clock point (stored 5 s early), resume asks the stream from there.
        player.findViewById(R.id.pause_button).performClick();
        assertFalse(player.getPlayer().getPlayerControl().isPlaying());
        Date paused = new Date(LastPlayHelper.getLastProgramPausePosition().getTime() + 5_000);
        Program running = ProgramUtils.getInstance().getRunningProgramOnChannel(realm, "ch-one");
        assertTrue(!paused.before(running.getTimeFrom()) && !paused.after(new Date()));
        host.run(1_000);
        player.findViewById(R.id.pause_button).performClick();
        awaitPlaying();
        assertEquals(paused.getTime() / 1000, player.getStartDate().getTime() / 1000);
        // shifts below 20 s are asked as 20
        assertEquals(Math.max(20, DateHelper.getShift(paused)), shiftOf(player.getContentUri()), 2.0);

        // Seeking to a minute into the programme (halfway to now, if it began less than two minutes ago: the bar
        // refuses the future) plays from there.
        int into = (int) Math.min(60_000, (System.currentTimeMillis() - running.getTimeFrom().getTime()) / 2);
        SeekBar seekBar = player.findViewById(R.id.timeSeekBar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(into);
        listener.onStopTrackingTouch(seekBar);
        awaitPlaying();
        assertEquals(running.getTimeFrom().getTime() + into, player.getStartDate().getTime());
        assertEquals(Math.max(20, DateHelper.getShift(player.getStartDate())), shiftOf(player.getContentUri()), 2.0);

        // Catch-up of a past programme, watched for three seconds, saved on logout and resumed at that point.
        Program past = realm.where(Program.class).equalTo("channelUuid", "ch-news")
                .lessThan("timeTill", new Date()).sort("timeFrom", Sort.DESCENDING).findFirst();
        player.playProgram(past);
        awaitPlaying();
        assertEquals(liveUrl("ch-news", shiftOf(player.getContentUri())), player.getContentUri().toString());
        assertEquals(DateHelper.getShift(past.getTimeFrom()), shiftOf(player.getContentUri()), 2.0);
        assertEquals(past.getUuid(), lastPlay().getVideoUuid());
        assertEquals(LastPlay.LastPlayType.PROGRAM.getValue(), lastPlay().getType());
        host.run(3_000);
        logOutAndIn();
        // the point reached (three seconds and the way to the logout button in) less 5 s
        long offset = resumeAt.getTime() - past.getTimeFrom().getTime();
        assertTrue(offset >= 3_000 - 5_000 && offset < 0);
        assertEquals(resumeAt, player.getStartDate());
        assertEquals("ch-news", player.getActiveChannel().getUuid());
        assertEquals(DateHelper.getShift(resumeAt), shiftOf(player.getContentUri()), 2.0);

        // Yesterday's recording, with its own controls.
        Recording recording = realm.where(Recording.class).findFirst();
        player.playRecording(recording);
        awaitPlaying();
        assertEquals(vodUrl(recording.getContentUuid()), player.getContentUri().toString());
        RecordingProgram program = recording.getProgram();
        assertEquals(program.getTimeTill().getTime() - program.getTimeFrom().getTime(), player.getPlayer().getDuration());
        assertEquals(LastPlay.LastPlayType.RECORDING.getValue(), lastPlay().getType());
        showControls();
        assertTrue(fragment("fragment_tag_face_player") instanceof FacePlayerRecordingFragment);

        // The active stream server goes down: the next play fails on it and moves on to the next server.
        String down = ViGoApi.getActiveStreamServer().getUuid();
        host.backend.change(d -> {
            for (JsonElement s : d.getAsJsonArray("streamServers")) {
                if (s.getAsJsonObject().get("uuid").getAsString().equals(down)) {
                    s.getAsJsonObject().addProperty("down", true);
                }
            }
        });
        player.playLive(player.getActiveChannel(), null);
        assertTrue(host.runUntil(() -> !down.equals(ViGoApi.getActiveStreamServer().getUuid()), 5_000));
        awaitPlaying();
        assertEquals(liveUrl("ch-one", 20), player.getContentUri().toString());
    }

    @Override
    protected void onProfiles() {
        Realm userData = Realm.getInstance(MainApplication.getUserDataConfig());
        resumeAt = new Date(savedLastPlay(userData).getPlayerPosition());
        userData.close();
    }
}
