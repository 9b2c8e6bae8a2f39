package cz.gardatro.vigo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrobex.vigoutils.model.ChannelStatus;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.utils.ProgramUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;

import io.realm.Realm;

import org.junit.Test;

/**
 * The live channel grid by category from the menu's TV button; the playing channel leaves the offer and,
 * after the background channel sync, the player says so and plays the first active channel.
 */
public class LiveChannelsTest extends PlayerTestBase {

    @Test
    public void channelGridAndChannelCheck() {
        player.findViewById(R.id.menu_item_tv).performClick();
        host.run(1_000);
        assertEquals(6, grid().getChildCount());
        Program now = ProgramUtils.getInstance().getRunningProgramOnChannel(realm, "ch-news");
        View news = grid().getChildAt(1);
        assertEquals(now.getName(), text(news, R.id.now_title));
        // none within five hours (the night's long programmes) leaves the line empty
        Program next = ProgramUtils.getInstance().getNextProgram(realm, now);
        assertEquals(next != null ? next.getName() : "", text(news, R.id.next_title));
        // in whole percent, drawn a moment before this check
        assertEquals(ProgramUtils.getInstance().getProgramProgress(now),
                ((ProgressBar) news.findViewById(R.id.channel_item_progress)).getProgress(), 1.0);

        // The category strip: "News" shows its one channel; a swipe to the left moves on to "Kids".
        player.findViewById(R.id.category).performClick();
        host.run(1_000);
        for (View tab : rows(player.findViewById(R.id.channel_category_v2))) {
            if ("News".equals(text(tab, R.id.title))) {
                tab.performClick();
            }
        }
        host.run(1_000);
        assertEquals("News", text(player.findViewById(R.id.toolbar), R.id.title));
        assertEquals(1, grid().getChildCount());
        swipe(700, 100);
        assertEquals("Kids", text(player.findViewById(R.id.toolbar), R.id.title));
        assertEquals(ProgramUtils.getInstance().getRunningProgramOnChannel(realm, "ch-kids").getName(),
                text(grid().getChildAt(0), R.id.now_title));

        // Back to all channels: a channel turned off since the grid was drawn, and one whose programme data is
        // gone, answer with the app's messages and play nothing.
        swipe(100, 700);
        swipe(100, 700);
        swipe(100, 700);
        assertEquals(6, grid().getChildCount());
        Realm gss = Realm.getInstance(MainApplication.getGssConfig());
        gss.executeTransaction(r -> r.where(ChannelStatus.class).equalTo("uuid", "ch-sport").findFirst().setActive(false));
        gss.close();
        grid().getChildAt(3).performClick();
        host.run(500);
        assertEquals(player.getString(R.string.channel_not_active), toast());
        realm.executeTransaction(r -> r.where(Program.class).equalTo("channelUuid", "ch-kids").findAll().deleteAllFromRealm());
        player.sendBroadcast(new Intent("VideoExoActivity.ACTION_RELOAD_CHANNELS"));
        host.run(1_000);
        View kids = grid().getChildAt(2);
        assertEquals(View.VISIBLE, kids.findViewById(R.id.data_miss).getVisibility());
        kids.performClick();
        host.run(500);
        assertEquals(player.getString(R.string.read_data_error), toast());
        assertEquals("ch-one", player.getActiveChannel().getUuid());

        // Tapping News 24 plays it live and closes the menu.
        awaitNewPlay(() -> grid().getChildAt(1).performClick());
        assertEquals(liveUrl("ch-news", 20), player.getContentUri().toString());
        assertEquals(View.INVISIBLE, menuPanel().getVisibility());
        assertEquals("ch-news", lastPlay().getLastChannelUuid());

        // A few seconds into play, Docu (which has a recording) and then News 24 leave the offer; the next channel
        // sync replaces News 24 by the first active channel.
        host.run(3_000);
        host.backend.change(d -> d.getAsJsonArray("channels").remove(5));
        host.run(2_000);
        host.backend.change(d -> d.getAsJsonArray("channels").remove(1));
        awaitNewPlay(() -> assertTrue(host.runUntil(() -> snackbar() != null, 90_000)));
        assertTrue(snackbar().startsWith("Subscription to your previous channel is no longer active"));
        assertEquals(liveUrl("ch-one", 20), player.getContentUri().toString());
    }

    private ViewGroup grid() {
        return player.findViewById(R.id.channelRecyclerView);
    }

    private String snackbar() {
        TextView text = player.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null || !text.isShown() ? null : text.getText().toString();
    }

    /** A horizontal swipe across the grid's free space below the rows. */
    private void swipe(float fromX, float toX) {
        View view = grid();
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() - 5;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, y, 0));
        host.run(1_000);
    }
}
