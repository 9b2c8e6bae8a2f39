package cz.gardatro.vigo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.utils.RecordingUtils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.utils.DbHelper;

import org.junit.Test;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J25 and J28: recordings scheduled from the EPG (with the quota error 111) and the recordings
 * pages of My content: past and future lists, quota, detail, delete (also of one already gone on
 * the server, 701) and play.
 */
public class RecordingTest extends MenuSteps {

    @Test
    public void recordings() throws IOException {
        openEpg();
        ViewGroup dates = player.findViewById(R.id.dates);
        click(dates.getChildAt(3));
        host.run(1_000);
        // 180 of 300 minutes are used (the stand-in's two recordings): 240 more don't fit
        View report = cell(epgRow("News 24"), "World Report", 1);
        click(report.findViewById(R.id.recordButton));
        assertTrue(host.runUntil(() -> string(R.string.error_code_111).equals(toast()), 5_000));
        assertTrue(cell(epgRow("News 24"), "World Report", 1).findViewById(R.id.recordButton).isEnabled());
        click(cell(epgRow("One TV"), "Quiz Time", 1).findViewById(R.id.recordButton));
        assertTrue(host.runUntil(() -> string(R.string.add_recording_message).equals(toast()), 5_000));
        // a programme that has ended is saved at once
        click(dates.getChildAt(1));
        host.run(1_000);
        click(cell(epgRow("News 24"), "Weather", -1).findViewById(R.id.recordButton));
        assertTrue(host.runUntil(() -> string(R.string.was_recording_message).equals(toast()), 5_000));

        // My content: past page (Silver River 120 + Weather 15), future (Crime Files 60 + Quiz Time 60)
        player.findViewById(R.id.toolbar).findViewById(R.id.menu).performClick();
        host.run(1_000);
        player.findViewById(R.id.menu_item_my_content).performClick();
        host.run(1_000);
        relayout();
        RecyclerView past = page(0);
        assertEquals("(135 m)", text(past.getChildAt(0), R.id.past_textView));
        assertEquals("(120 m)", text(past.getChildAt(0), R.id.future_textView));
        assertEquals("(45 m)", text(past.getChildAt(0), R.id.free_textView));
        assertEquals(String.format(string(R.string.space), 255, 300), text(past.getChildAt(0), R.id.space_textView));
        assertEquals(Arrays.asList("Silver River", "Weather"), titles(past));
        assertEquals(View.VISIBLE, past.getChildAt(1).findViewById(R.id.playButton).getVisibility());
        ((ViewPager) player.findViewById(R.id.pager)).setCurrentItem(1);
        host.run(1_000);
        RecyclerView future = page(1);
        assertEquals(Arrays.asList("Crime Files", "Quiz Time"), titles(future));
        assertEquals(View.GONE, future.getChildAt(1).findViewById(R.id.playButton).getVisibility());

        // a row opens the programme's detail (taps within 2 s of the page's last one are ignored)
        sleepUntil(pageFragment(1).getClickTime().getTime() + 2_100);
        click(future.getChildAt(2).findViewById(R.id.item_wrap));
        View detail = player.getSupportFragmentManager().findFragmentByTag("fragment_tag_program_detail").getView();
        assertEquals("Quiz Time", text(detail, R.id.name));
        detail.findViewById(R.id.info_button).performClick();
        host.run(1_000);

        // delete after confirming: gone on the server and here, the quota follows
        ((ViewPager) player.findViewById(R.id.pager)).setCurrentItem(0);
        host.run(1_000);
        past = page(0);
        past.getChildAt(2).findViewById(R.id.deleteButton).performClick();
        host.run(300);
        assertEquals("Weather", text(dialog().findViewById(android.R.id.content), R.id.program));
        dialog().findViewById(R.id.ok).performClick();
        assertTrue(host.runUntil(() -> page(0).getChildCount() == 2, 5_000));
        assertEquals("(120 m)", text(page(0).getChildAt(0), R.id.past_textView));
        assertEquals(3, RecordingUtils.getInstance().getAllRecordings(realm).size());

        // a recording another device already deleted: removed here too, with the 701 message
        Recording crime = RecordingUtils.getInstance().getAllRecordings(realm).where()
                .equalTo("program.name", "Crime Files").findFirst();
        HttpURLConnection delete = (HttpURLConnection) new URL(ViGoApi.getActiveStreamServer().getApiUrl()
                + "api/v1/public/recording/" + crime.getUuid()).openConnection();
        delete.setRequestMethod("DELETE");
        delete.setRequestProperty("Authorization", "bearer " + DbHelper.getAuthToken());
        assertEquals(200, delete.getResponseCode());
        ((ViewPager) player.findViewById(R.id.pager)).setCurrentItem(1);
        host.run(1_000);
        page(1).getChildAt(1).findViewById(R.id.deleteButton).performClick();
        host.run(300);
        dialog().findViewById(R.id.ok).performClick();
        assertTrue(host.runUntil(() -> string(R.string.error_701).equals(toast()), 5_000));
        assertFalse(RecordingUtils.getInstance().hasRecordingForProgram(crime.getProgram().getUuid()));

        // play a past recording
        ((ViewPager) player.findViewById(R.id.pager)).setCurrentItem(0);
        host.run(1_000);
        Recording silver = RecordingUtils.getInstance().getAllRecordings(realm).where()
                .equalTo("program.name", "Silver River").findFirst();
        page(0).getChildAt(1).findViewById(R.id.playButton).performClick();
        host.run(2_000);
        assertTrue(player.getContentUri().toString().endsWith("vod/" + silver.getContentUuid() + "/vod.mpd"));
        assertEquals(View.INVISIBLE, player.findViewById(R.id.menu).getVisibility());
    }

    /** The list of the My content page (0 past, 1 future recordings). */
    private RecyclerView page(int position) {
        return pageFragment(position).getView().findViewById(R.id.recycler_view);
    }

    private RecordingFragment pageFragment(int position) {
        Fragment myContent = player.getSupportFragmentManager().findFragmentByTag("fragment_tag_my_content");
        for (Fragment f : myContent.getChildFragmentManager().getFragments()) {
            if (f instanceof RecordingFragment && f.getArguments() != null && f.getArguments().getString("mode")
                    .equals(position == 0 ? RecordingFragment.MODE_PAST : RecordingFragment.MODE_FUTURE)) {
                return (RecordingFragment) f;
            }
        }
        throw new AssertionError("no page " + position);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 1; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.title));
        }
        return titles;
    }
}
