package cz.gardatro.vigo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.model.Channel;

import cz.gardatro.vigo.activities.VideoExoActivity;
import cz.gardatro.vigo.adapters.ChannelRealmAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * J32: the channel order and favourites editor of the menu's settings. A long-press drag moves a
 * channel, the favourite text adds it to the favourites, the next settings sync sends both to the
 * back end, and the channel grid follows (order, favourites category).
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
        player.findViewById(R.id.settings).performClick();
        host.run(1_000);
        RecyclerView grid = player.findViewById(R.id.recycler_view);
        assertTrue(host.runUntil(() -> grid.getChildCount() == 6, 5_000));
        assertEquals("One TV, News 24, Kids Planet, Sport Arena, Cinema Max, Docu World", titles(grid));

        UpkeepSteps.drag(host, grid, tile(grid, 0), tile(grid, 2));
        assertEquals("News 24, Kids Planet, One TV, Sport Arena, Cinema Max, Docu World", titles(grid));

        TextView favourite = tile(grid, 3).findViewById(R.id.favorites_text);
        favourite.performClick();
        assertEquals(player.getString(R.string.favorites_text_active), favourite.getText().toString());

        // The next settings sync sends the order and the favourites of the profile.
        assertTrue(host.runUntil(() -> "ch-news ch-kids ch-one ch-sport ch-cinema ch-docu".equals(
                UpkeepSteps.channels(UpkeepSteps.gss("channel-order", "profile-adam")))
                && "ch-sport".equals(UpkeepSteps.channels(UpkeepSteps.gss("favorites", "profile-adam"))), 90_000));

        // Back in the menu, the editor shows the stored order again; the channel grid follows it
        // and offers the favourites category.
        toolbarMenu(player, "fragment_tag_channel_order");
        player.findViewById(R.id.settings).performClick();
        host.run(1_000);
        RecyclerView again = player.findViewById(R.id.recycler_view);
        assertTrue(host.runUntil(() -> again.getChildCount() == 6, 5_000));
        assertEquals("News 24, Kids Planet, One TV, Sport Arena, Cinema Max, Docu World", titles(again));
        assertEquals(player.getString(R.string.favorites_text_active),
                ((TextView) tile(again, 3).findViewById(R.id.favorites_text)).getText().toString());

        toolbarMenu(player, "fragment_tag_channel_order");
        player.findViewById(R.id.menu_item_tv).performClick();
        host.run(2_000);
        List<String> names = new ArrayList<>();
        for (Channel channel : ((ChannelRealmAdapter) ((RecyclerView) player.findViewById(R.id.channelRecyclerView))
                .getAdapter()).getData()) {
            names.add(channel.getName());
        }
        assertEquals("[News 24, Kids Planet, One TV, Sport Arena, Cinema Max, Docu World]", names.toString());
        View channelScreen = player.getSupportFragmentManager().findFragmentByTag("fragment_tag_face_channel").getView();
        channelScreen.findViewById(R.id.category).performClick();
        host.run(1_000);
        RecyclerView strip = channelScreen.findViewById(R.id.channel_category_v2);
        List<String> categories = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            categories.add(((TextView) strip.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        assertTrue(categories.toString(), categories.contains(ViGoUtils.CHANNEL_CATEGORY_NAME_FAVORITES));
    }

    /** Presses the menu button in the toolbar of the screen shown under the tag. */
    private void toolbarMenu(VideoExoActivity player, String tag) {
        player.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.menu).performClick();
        host.run(1_000);
    }

    private static View tile(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The tiles' channel names in grid order. */
    private static String titles(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(((TextView) tile(grid, i).findViewById(R.id.channel_title_grid)).getText().toString());
        }
        return String.join(", ", names);
    }
}
