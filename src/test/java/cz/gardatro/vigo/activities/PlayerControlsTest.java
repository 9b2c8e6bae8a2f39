package cz.gardatro.vigo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.utils.ProgramUtils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.player.CustomPlayer;

import io.realm.Sort;

import org.junit.Test;

import java.util.List;

/**
 * The live player controls: zapping on the channel strip, the mini programme guide (detail, record, play) and
 * the audio, subtitle and bitrate lists from the stream's manifest, whose choice the next play of the same
 * programme takes over.
 */
public class PlayerControlsTest extends PlayerTestBase {

    @Test
    public void zappingMiniGuideAndTrackChoice() {
        awaitPlaying();
        showControls();

        // Zapping: the toolbar's arrow opens the channel strip; its second logo plays News 24.
        controls().findViewById(R.id.category).performClick();
        host.run(1_000);
        awaitNewPlay(() -> rows(controls().findViewById(R.id.channel_category_v2)).get(1).findViewById(R.id.logo)
                .performClick());
        assertEquals(liveUrl("ch-news", 20), player.getContentUri().toString());
        host.run(1_000);
        assertEquals("News 24", text(controls(), R.id.title));

        // The mini guide opens at the running programme: its detail; the next one that fits the recording space
        // left (120 of 300 minutes) recorded; the one before played.
        Program running = ProgramUtils.getInstance().getRunningProgramOnChannel(realm, "ch-news");
        Program before = realm.where(Program.class).equalTo("channelUuid", "ch-news")
                .lessThan("timeFrom", running.getTimeFrom()).sort("timeFrom", Sort.DESCENDING).findFirst();
        List<Program> later = realm.where(Program.class).equalTo("channelUuid", "ch-news")
                .greaterThan("timeFrom", running.getTimeFrom()).sort("timeFrom", Sort.ASCENDING).findAll();
        int next = 1;
        while (later.get(next - 1).getTimeTill().getTime() - later.get(next - 1).getTimeFrom().getTime() > 7_200_000) {
            next++;
        }
        Program after = later.get(next - 1);
        ViewPager pager = controls().findViewById(R.id.view_pager);
        int now = pager.getCurrentItem();
        assertEquals(running.getName(), text(page(now), R.id.content_title));
        page(now).findViewById(R.id.infoButton).performClick();
        host.run(500);
        assertEquals(running.getDescription(), text(page(now), R.id.description));
        page(now).findViewById(R.id.info_button).performClick();
        host.run(500);

        pager.setCurrentItem(now + next);
        host.run(500);
        assertEquals(after.getName(), text(page(now + next), R.id.content_title));
        page(now + next).findViewById(R.id.recordingButton).performClick();
        assertTrue(host.runUntil(() -> player.getString(R.string.add_recording_message).equals(toast()), 5_000));
        assertFalse(page(now + next).findViewById(R.id.recordingButton).isEnabled());

        pager.setCurrentItem(now - 1);
        host.run(500);
        assertEquals(before.getName(), text(page(now - 1), R.id.content_title));
        page(now - 1).findViewById(R.id.playButton).performClick();
        awaitPlaying();
        assertEquals(before.getUuid(), player.getActiveProgram().getUuid());
        assertEquals(DateHelper.getShift(before.getTimeFrom()), shiftOf(player.getContentUri()), 2.0);

        // Settings: bitrate (AUTO + the manifest's three), audio (two languages), subtitles (N/A + two); a choice
        // goes to the playing player.
        List<String> enabled = watchFormats();
        controls().findViewById(R.id.settings).performClick();
        host.run(500);
        assertEquals(4, ((GridView) controls().findViewById(R.id.bitrate_list)).getAdapter().getCount());
        assertEquals(2, ((GridView) controls().findViewById(R.id.audio_list)).getAdapter().getCount());
        assertEquals(3, ((GridView) controls().findViewById(R.id.subs_list)).getAdapter().getCount());
        choose(R.id.audio_list, "eng");
        choose(R.id.subs_list, "ces");
        choose(R.id.bitrate_list, "video-720");
        assertEquals("[audio-eng, video-720]", enabled.toString());

        // Left and come back: the same programme plays again with the same choices.
        host.run(2_000);
        logOutAndIn();
        assertEquals(before.getUuid(), player.getActiveProgram().getUuid());
        assertEquals("eng", player.getAudioTrack().language);
        assertEquals("eng", player.getPlayer().getTrackFormat(CustomPlayer.TYPE_AUDIO, 1).language);
        assertEquals("ces", player.getTextTrack().language);
        assertEquals("video-720", player.getBitrateMaxFormat().trackId);
    }

    /** The mini guide's page of the programme at position. */
    private View page(int position) {
        for (Fragment page : fragment("fragment_tag_face_player").getChildFragmentManager().getFragments()) {
            if (page.getView() != null && page.getArguments().getInt("pos", -1) == position) {
                return page.getView();
            }
        }
        throw new AssertionError("no page " + position);
    }
}
