package cz.gardatro.vigo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;

import com.dorrobex.vigoutils.model.LastPlay;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.model.RecordingProgram;
import com.dorrobex.vigoutils.utils.ProgramUtils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.fragments.FacePlayerLiveFragment;
import cz.gardatro.vigo.fragments.FacePlayerRecordingFragment;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.helpers.LastPlayHelper;

import io.realm.Sort;

import org.junit.Test;

import java.util.Date;

/**
 * J21: live, timeshift pause/resume and seek, catch-up and a recording, each played from the stream url the app
 * builds and the manifest the stand-in serves.
 */
public class LivePlaybackTest extends PlayerTestBase {

    @Test
    public void liveTimeshiftCatchUpAndRecording() {
        // The profile's first play: the first channel live, behind the menu; a touch on the menu closes it.
        awaitPlaying(player);
        assertEquals(liveUrl("ch-one", 20), player.getContentUri().toString());
        touch(menuPanel());
        host.run(500);
        assertEquals(View.INVISIBLE, menuPanel().getVisibility());

        // Timeshift: pause keeps the wall-clock point, resume asks the stream from there.
        touch(player.findViewById(R.id.root));
        host.run(1_000);
        assertTrue(fragment("fragment_tag_face_player") instanceof FacePlayerLiveFragment);
        player.findViewById(R.id.pause_button).performClick();
        assertFalse(player.getPlayer().getPlayerControl().isPlaying());
        Date paused = new Date(LastPlayHelper.getLastProgramPausePosition().getTime() + 5_000);
        Program running = ProgramUtils.getInstance().getRunningProgramOnChannel(realm, "ch-one");
        assertTrue(!paused.before(running.getTimeFrom()) && !paused.after(new Date()));
        host.run(1_000);
        player.findViewById(R.id.pause_button).performClick();
        awaitPlaying(player);
        assertEquals(paused.getTime() / 1000, player.getStartDate().getTime() / 1000);
        // shifts below 20 s are asked as 20
        assertEquals(Math.max(20, DateHelper.getShift(paused)), shiftOf(player.getContentUri()), 2);

        // Seeking to a minute into the programme plays from there.
        SeekBar seekBar = player.findViewById(R.id.timeSeekBar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(60_000);
        listener.onStopTrackingTouch(seekBar);
        awaitPlaying(player);
        assertEquals(running.getTimeFrom().getTime() + 60_000, player.getStartDate().getTime());
        assertEquals(DateHelper.getShift(player.getStartDate()), shiftOf(player.getContentUri()), 2);

        // Catch-up of a past programme on another channel, then yesterday's recording.
        Program past = realm.where(Program.class).equalTo("channelUuid", "ch-news")
                .lessThan("timeTill", new Date()).sort("timeFrom", Sort.DESCENDING).findFirst();
        player.playProgram(past);
        awaitPlaying(player);
        long shift = shiftOf(player.getContentUri());
        assertEquals(liveUrl("ch-news", shift), player.getContentUri().toString());
        assertEquals(DateHelper.getShift(past.getTimeFrom()), shift, 2);
        assertEquals(past.getUuid(), lastPlay().getVideoUuid());
        assertEquals(LastPlay.LastPlayType.PROGRAM.getValue(), lastPlay().getType());

        Recording recording = realm.where(Recording.class).findFirst();
        player.playRecording(recording);
        awaitPlaying(player);
        assertEquals(vodUrl(recording.getContentUuid()), player.getContentUri().toString());
        RecordingProgram program = recording.getProgram();
        assertEquals(program.getTimeTill().getTime() - program.getTimeFrom().getTime(), player.getPlayer().getDuration());
        assertEquals(LastPlay.LastPlayType.RECORDING.getValue(), lastPlay().getType());
        player.hideControls();
        touch(player.findViewById(R.id.root));
        host.run(1_000);
        assertTrue(fragment("fragment_tag_face_player") instanceof FacePlayerRecordingFragment);
    }
}
