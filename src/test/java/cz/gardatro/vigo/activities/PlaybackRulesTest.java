package cz.gardatro.vigo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.LastPlay;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.model.Vod;
import com.dorrobex.vigoutils.utils.ProgramUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;

import io.realm.Realm;
import io.realm.Sort;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

/**
 * The rules live, catch-up and restored plays rest on: the channel's catch-up window, what the last play restores
 * (and what it falls back to), and which track choices a new play keeps.
 */
public class PlaybackRulesTest extends PlayerTestBase {

    private static final long HOUR = 3_600_000L;
    private Consumer<LastPlay> change;

    @Test
    public void windowsRestoreAndTrackMemory() {
        awaitPlaying();
        ProgramUtils programs = ProgramUtils.getInstance();

        // Catch-up window: Sport Arena keeps 24 hours, Cinema Max none.
        Program sportOld = realm.where(Program.class).equalTo("channelUuid", "ch-sport")
                .lessThan("timeFrom", new Date(System.currentTimeMillis() - 26 * HOUR)).sort("timeFrom", Sort.DESCENDING)
                .findFirst();
        assertFalse(programs.isAutoRecording(sportOld));
        assertTrue(programs.isAutoRecording(programs.getRunningProgramOnChannel(realm, "ch-sport")));
        assertFalse(programs.isAutoRecording(programs.getRunningProgramOnChannel(realm, "ch-cinema")));
        // without a window the controls offer no pause or seeking
        awaitNewPlay(() -> player.playLive(realm.where(Channel.class).equalTo("uuid", "ch-cinema").findFirst(), null));
        showControls();
        assertEquals(View.INVISIBLE, controls().findViewById(R.id.control_buttons).getVisibility());
        assertFalse(controls().findViewById(R.id.timeSeekBar).isEnabled());
        // a time ahead of now plays live (the smallest shift) from now
        player.setPlayToTime(new Date(System.currentTimeMillis() + HOUR));
        awaitPlaying();
        assertEquals(liveUrl("ch-cinema", 20), player.getContentUri().toString());
        assertEquals(System.currentTimeMillis(), player.getStartDate().getTime(), 2_000.0);

        // Restore: a programme outside its window plays its channel live instead.
        comeBack(p -> {
            p.setType(LastPlay.LastPlayType.PROGRAM.getValue());
            p.setVideoUuid(sportOld.getUuid());
            p.setLastChannelUuid("ch-sport");
        });
        assertEquals(liveUrl("ch-sport", 20), player.getContentUri().toString());
        // a recording resumes at its offset
        Recording recording = realm.where(Recording.class).findFirst();
        comeBack(p -> {
            p.setType(LastPlay.LastPlayType.RECORDING.getValue());
            p.setVideoUuid(recording.getUuid());
            p.setPlayerPosition(120_000);
        });
        assertEquals(vodUrl(recording.getContentUuid()), player.getContentUri().toString());
        assertTrue(player.getPlayer().getCurrentPosition() >= 120_000);
        // a title no longer on offer falls back to the last channel, live
        comeBack(p -> {
            p.setType(LastPlay.LastPlayType.VOD.getValue());
            p.setVideoUuid("vod-harbour");
            p.setLastChannelUuid("ch-kids");
        });
        assertEquals(liveUrl("ch-kids", 20), player.getContentUri().toString());

        // Track memory: bitrate, audio and subtitles chosen for one title are not carried to another.
        awaitNewPlay(() -> player.playVod(vod("vod-lake")));
        showControls();
        controls().findViewById(R.id.settings).performClick();
        host.run(500);
        choose(R.id.bitrate_list, "video-360");
        choose(R.id.audio_list, "eng");
        choose(R.id.subs_list, "eng");
        player.saveLastPlay();
        assertEquals(1, lastPlay().getAudioTrackPosition());
        assertEquals(3, lastPlay().getBitrateFormatPosition());
        List<List<String>> enabled = new ArrayList<>();
        awaitNewPlay(() -> {
            player.playVod(vod("vod-night"));
            enabled.add(watchFormats());
        });
        assertEquals("[video-1080, audio-ces]", enabled.get(0).toString());
        assertNull(player.getBitrateMaxFormat());
        assertNull(player.getTextTrack());
        assertEquals(0, lastPlay().getAudioTrackPosition());
        assertEquals(-1, lastPlay().getSubtitlesTrackPosition());
        assertEquals(0, lastPlay().getBitrateFormatPosition());
    }

    private Vod vod(String uuid) {
        return realm.where(Vod.class).equalTo("uuid", uuid).findFirst();
    }

    /** Logs out, changes the profile's stored last play, logs in again and waits for what it restores. */
    private void comeBack(Consumer<LastPlay> change) {
        this.change = change;
        logOutAndIn();
    }

    @Override
    protected void onProfiles() {
        Realm userData = Realm.getInstance(MainApplication.getUserDataConfig());
        userData.executeTransaction(r -> change.accept(savedLastPlay(r)));
        userData.close();
    }
}
