package cz.gardatro.vigo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
import java.util.Arrays;

/**
 * Recordings ordered from the EPG (quota error 111) and the recording pages of My
 * content: past and future lists, quota, detail, delete (also of one gone on the server: 701), play.
 */
public class RecordingTest extends MenuSteps {

    @Test
    public void recordings() throws IOException {
        openEpg();
        day(3);
        // 180 of 300 minutes are used (the stand-in's two recordings): 240 more don't fit
        click(cell("News 24", "World Report", 1).findViewById(R.id.recordButton));
        assertTrue(toasted(R.string.error_code_111));
        assertTrue(cell("News 24", "World Report", 1).findViewById(R.id.recordButton).isEnabled());
        click(cell("One TV", "Quiz Time", 1).findViewById(R.id.recordButton));
        assertTrue(toasted(R.string.add_recording_message));
        // an ended programme is saved at once
        day(1);
        click(cell("News 24", "Weather", -1).findViewById(R.id.recordButton));
        assertTrue(toasted(R.string.was_recording_message));

        // past: Silver River 120 + Weather 15; future: Crime Files 60 + Quiz Time 60
        openMyContent();
        RecyclerView past = page(0);
        View quota = past.getChildAt(0);
        assertEquals("(135 m)", text(quota, R.id.past_textView));
        assertEquals("(120 m)", text(quota, R.id.future_textView));
        assertEquals("(45 m)", text(quota, R.id.free_textView));
        assertEquals(String.format(player.getString(R.string.space), 255, 300), text(quota, R.id.space_textView));
        assertEquals(Arrays.asList("Silver River", "Weather"), texts(past, 1, R.id.title));
        assertTrue(past.getChildAt(1).findViewById(R.id.playButton).isShown());
        RecyclerView future = page(1);
        assertEquals(Arrays.asList("Crime Files", "Quiz Time"), texts(future, 1, R.id.title));
        assertFalse(future.getChildAt(1).findViewById(R.id.playButton).isShown());

        // a row opens its programme's detail (taps within 2 s of the page's last are ignored)
        sleepUntil(fragment(1).getClickTime().getTime() + 2_100);
        click(future.getChildAt(2).findViewById(R.id.item_wrap));
        View detail = player.getSupportFragmentManager().findFragmentByTag("fragment_tag_program_detail").getView();
        assertEquals("Quiz Time", text(detail, R.id.name));
        detail.findViewById(R.id.info_button).performClick();
        host.run(1_000);

        // delete after confirming: gone on the server and here, the quota follows
        page(0).getChildAt(2).findViewById(R.id.deleteButton).performClick();
        host.run(300);
        assertEquals("Weather", text(dialog(), R.id.program));
        dialog().findViewById(R.id.ok).performClick();
        assertTrue(host.runUntil(() -> page(0).getChildCount() == 2, 5_000));
        assertEquals("(120 m)", text(page(0).getChildAt(0), R.id.past_textView));
        assertEquals(3, RecordingUtils.getInstance().getAllRecordings(realm).size());

        // one another box already deleted: removed here too, with the 701 message
        Recording crime = recording("Crime Files");
        HttpURLConnection delete = (HttpURLConnection) new URL(ViGoApi.getActiveStreamServer().getApiUrl()
                + "api/v1/public/recording/" + crime.getUuid()).openConnection();
        delete.setRequestMethod("DELETE");
        delete.setRequestProperty("Authorization", "bearer " + DbHelper.getAuthToken());
        assertEquals(200, delete.getResponseCode());
        page(1).getChildAt(1).findViewById(R.id.deleteButton).performClick();
        host.run(300);
        dialog().findViewById(R.id.ok).performClick();
        assertTrue(toasted(R.string.error_701));
        assertFalse(RecordingUtils.getInstance().hasRecordingForProgram(crime.getProgram().getUuid()));

        // play a past recording
        page(0).getChildAt(1).findViewById(R.id.playButton).performClick();
        host.run(2_000);
        assertTrue(url().endsWith("vod/" + recording("Silver River").getContentUuid() + "/vod.mpd"));
        assertEquals(View.INVISIBLE, player.findViewById(R.id.menu).getVisibility());
    }

    private Recording recording(String name) {
        return RecordingUtils.getInstance().getAllRecordings(realm).where().equalTo("program.name", name).findFirst();
    }

    /** The page of My content (0 past, 1 future recordings), shown. */
    private RecyclerView page(int position) {
        ((ViewPager) player.findViewById(R.id.pager)).setCurrentItem(position);
        host.run(1_000);
        return fragment(position).getView().findViewById(R.id.recycler_view);
    }

    private RecordingFragment fragment(int position) {
        String mode = position == 0 ? RecordingFragment.MODE_PAST : RecordingFragment.MODE_FUTURE;
        Fragment myContent = player.getSupportFragmentManager().findFragmentByTag("fragment_tag_my_content");
        for (Fragment f : myContent.getChildFragmentManager().getFragments()) {
            if (f instanceof RecordingFragment && mode.equals(f.getArguments().getString("mode"))) {
                return (RecordingFragment) f;
            }
        }
        throw new AssertionError(mode);
    }
}
