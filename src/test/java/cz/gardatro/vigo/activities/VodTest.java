/*
 * Drives the VOD path from the player's menu: the grid's tiles, the detail fragment opened from
 * the first tile, its two link buttons that each start a view intent, then playback from the
 * detail's play button. After a seek to minute ten and two seconds of play, the shared logOutAndIn
 * step passes the profile screen, where the onProfiles override reads Adam's stored last play into
 * the saved field before the profile is picked again. The test then checks that the restored play
 * uses the same VOD url and resumes at or after that position.
 */
package cz.gardatro.vigo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dorrobex.vigoutils.model.LastPlay;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.fragments.FacePlayerVodFragment;
import cz.gardatro.vigo.fragments.VodDetailFragment;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The VOD grid, a title's detail page with its buttons, and playback resumed from the last play.
 */
public class VodTest extends PlayerTestBase {

    /**
     * Position in milliseconds of the stored last play; onProfiles writes it during logOutAndIn,
     * so it holds a value only after that call returns.
     */
    private long saved;

    @Test
    public void vodGridDetailAndResume() {
        player.findViewById(R.id.menu_item_vod).performClick();
        host.run(1_000);
        // the four titles on offer now; "Old Harbour" is past its availability
        List<View> tiles = rows(player.findViewById(R.id.vod_list));
        assertEquals(4, tiles.size());
        View lake = tiles.get(0);
        assertEquals("The Quiet Lake", text(lake, R.id.name));
        assertEquals("Drama", text(lake, R.id.category));
        assertEquals(player.getString(R.string.vod_length_minutes, 104), text(lake, R.id.length));
        assertTrue(((ImageView) lake.findViewById(R.id.cover_image_url)).getDrawable() != null);

        lake.findViewById(R.id.item_wrap).performClick();
        host.run(1_000);
        assertTrue(fragment("fragment_tag_vod_detail") instanceof VodDetailFragment);
        View detail = fragment("fragment_tag_vod_detail").getView();
        assertEquals("The Quiet Lake", text(detail, R.id.name));
        assertTrue(text(detail, R.id.director).contains("Lukas Vesely"));
        assertTrue(text(detail, R.id.based_on_authors).contains("Karel Svoboda"));
        assertEquals("A writer spends one winter at a lake and meets its last fisherman.", text(detail, R.id.description));
        assertTrue(((ImageView) detail.findViewById(R.id.cover)).getDrawable() != null);
        detail.findViewById(R.id.csfd_button).performClick();
        assertBrowser("https://filmdb.example/film/lake");
        detail.findViewById(R.id.imdb_button).performClick();
        assertBrowser("https://imdb.example/title/lake");

        // Play from the detail: the menu closes and the title plays from its start, with the VOD controls.
        detail.findViewById(R.id.play_button).performClick();
        awaitPlaying();
        assertEquals(vodUrl("vod-lake"), player.getContentUri().toString());
        // 104 minutes is 6_240_000 ms, the same length the tile shows.
        assertEquals(104 * 60_000L, player.getPlayer().getDuration());
        assertEquals(View.INVISIBLE, menuPanel().getVisibility());
        showControls();
        assertTrue(fragment("fragment_tag_face_player") instanceof FacePlayerVodFragment);

        // Watched from minute ten, left, and resumed where it stopped.
        player.getPlayer().seekTo(600_000);
        host.run(2_000);
        logOutAndIn();
        // The seek sets 600_000 ms and the 2_000 ms run before logout adds at least two seconds,
        // so the stored position starts at 602_000; the 610_000 bound leaves room for the time
        // that passes until logout.
        assertTrue(saved >= 602_000 && saved < 610_000);
        assertEquals(vodUrl("vod-lake"), player.getContentUri().toString());
        assertTrue(player.getPlayer().getCurrentPosition() >= saved);
    }

    @Override
    protected void onProfiles() {
        // A realm of its own for user data, apart from the base class's data realm; it is closed
        // here once read.
        Realm userData = Realm.getInstance(MainApplication.getUserDataConfig());
        LastPlay lastPlay = savedLastPlay(userData);
        assertEquals("vod-lake", lastPlay.getVideoUuid());
        assertEquals(LastPlay.LastPlayType.VOD.getValue(), lastPlay.getType());
        saved = lastPlay.getPlayerPosition();
        userData.close();
    }

    private static void assertBrowser(String url) {
        // Takes the next started intent off the shadow application's queue, so the link buttons
        // are checked in the order they were clicked.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}
