/*
 * Walks one profile's channel settings end to end: it drags a tile, marks a favourite, waits for
 * the back end to hold both for profile-adam, then reopens settings and the TV grid to see the
 * change kept. The host is created inside the test, and tearDown stops it. The helpers read tiles
 * by adapter position, so they depend on every tile being laid out. settings() provides that by
 * waiting for six children.
 */
package cz.gardatro.vigo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrobex.vigoutils.ViGoUtils;

import cz.gardatro.vigo.activities.VideoExoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * In the menu's settings a long-press drag moves a channel and the favourite text marks one;
 * the next settings sync sends both to the back end, and the TV grid follows (order, favourites
 * category).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ChannelOrderTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void dragAndFavourite() {
        host = AppHost.start();
        VideoExoActivity player = host.toMenu();
        RecyclerView grid = settings(player);
        assertEquals("One TV, News 24, Kids Planet, Sport Arena, Cinema Max, Docu World", titles(grid));

        // Dragging position 0 onto 2 moves One TV to the third place, and the two tiles before it
        // shift up one: News 24, Kids Planet, One TV.
        UpkeepSteps.drag(host, grid, tile(grid, 0), tile(grid, 2));
        assertEquals("News 24, Kids Planet, One TV, Sport Arena, Cinema Max, Docu World", titles(grid));
        // After the drag, position 3 holds Sport Arena, which is why the back end's favourites are
        // expected to read ch-sport.
        TextView favourite = tile(grid, 3).findViewById(R.id.favorites_text);
        favourite.performClick();
        assertEquals(player.getString(R.string.favorites_text_active), favourite.getText().toString());

        // Both back-end lists must match at the same poll, within 90 s. Channel order is the uuids
        // in the new order, separated by spaces.
        assertTrue(host.runUntil(() -> "ch-news ch-kids ch-one ch-sport ch-cinema ch-docu".equals(
                UpkeepSteps.gssChannels("channel-order", "profile-adam"))
                && "ch-sport".equals(UpkeepSteps.gssChannels("favorites", "profile-adam")), 90_000));

        // Leaves and reopens settings, so the order and the active favourite text must still be
        // there the second time.
        UpkeepSteps.menu(host, player, "fragment_tag_channel_order");
        grid = settings(player);
        assertEquals("News 24, Kids Planet, One TV, Sport Arena, Cinema Max, Docu World", titles(grid));
        assertEquals(player.getString(R.string.favorites_text_active),
                ((TextView) tile(grid, 3).findViewById(R.id.favorites_text)).getText().toString());

        UpkeepSteps.menu(host, player, "fragment_tag_channel_order");
        // The TV grid must follow the same order as settings.
        player.findViewById(R.id.menu_item_tv).performClick();
        host.run(2_000);
        assertEquals("[News 24, Kids Planet, One TV, Sport Arena, Cinema Max, Docu World]", UpkeepSteps.channels(player));
        View tv = UpkeepSteps.screen(player, "fragment_tag_face_channel");
        tv.findViewById(R.id.category).performClick();
        host.run(1_000);
        RecyclerView strip = tv.findViewById(R.id.channel_category_v2);
        List<String> categories = new ArrayList<>();
        // getChildCount counts only the strip's laid-out children, so the favourites category must
        // be among those shown.
        for (int i = 0; i < strip.getChildCount(); i++) {
            categories.add(((TextView) strip.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        // The list itself is the failure message, so a failure shows which categories were there.
        assertTrue(categories.toString(), categories.contains(ViGoUtils.CHANNEL_CATEGORY_NAME_FAVORITES));
    }

    /** Opens the menu's settings and returns its grid once all six tiles show. */
    private RecyclerView settings(VideoExoActivity player) {
        player.findViewById(R.id.settings).performClick();
        host.run(1_000);
        RecyclerView grid = player.findViewById(R.id.recycler_view);
        // Six children means every channel has a tile bound. Otherwise tile() could meet a
        // position with no view holder.
        assertTrue(host.runUntil(() -> grid.getChildCount() == 6, 5_000));
        return grid;
    }

    private static View tile(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String titles(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        // Walks the adapter's item count, not the children, and joins the titles with ", " to
        // match the expected strings.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(((TextView) tile(grid, i).findViewById(R.id.channel_title_grid)).getText().toString());
        }
        return String.join(", ", names);
    }
}
