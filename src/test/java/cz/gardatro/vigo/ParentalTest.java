package cz.gardatro.vigo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.model.Vod;

import cz.gardatro.vigo.activities.VideoExoActivity;
import cz.gardatro.vigo.adapters.VodRealmAdapter;
import cz.gardatro.vigo.fragments.RecordingFragment;
import cz.gardatro.vigo.sdk.ViGoApi;

import io.realm.Realm;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Kids has a birth date on the back end, so channels, VODs and recordings above its age stay
 * off its screens. A whitelist set for it on the back end comes with the next settings sync; a
 * channel tapped while the grid still shows it after it went off answers "not active", then the
 * grid drops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ParentalTest {

    private AppHost host;
    private final CountDownLatch parsing = new CountDownLatch(1);
    private final CountDownLatch goOn = new CountDownLatch(1);
    /** Holds the app's parental parsing thread at its start until the test lets it go on. */
    private final Timber.Tree hold = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if ("ParentalParseThread".equals(Thread.currentThread().getName())
                    && message.startsWith("parentalControlResponseInThread run started")) {
                parsing.countDown();
                try {
                    goOn.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    };

    @After
    public void tearDown() {
        goOn.countDown();
        Timber.uprootAll();
        host.stop();
    }

    @Test
    public void kidsSeeOnlyWhatTheirAgeAllows() throws Exception {
        host = AppHost.start();
        host.activate(AppHost.CODE);
        host.pickProfile("Kids", null);
        VideoExoActivity player = host.waitFor(VideoExoActivity.class, 20_000);
        player.findViewById(R.id.menu_item_tv).performClick();
        host.run(2_000);
        assertEquals("[News 24, Kids Planet, Sport Arena]", UpkeepSteps.channels(player));

        UpkeepSteps.menu(host, player, "fragment_tag_face_channel");
        player.findViewById(R.id.menu_item_vod).performClick();
        host.run(2_000);
        List<String> vods = new ArrayList<>();
        for (Vod vod : ((VodRealmAdapter) ((RecyclerView) UpkeepSteps.screen(player, "fragment_tag_vod")
                .findViewById(R.id.vod_list)).getAdapter()).getData()) {
            vods.add(vod.getName());
        }
        vods.sort(null);
        assertEquals("[Mountains of Stone, Rocket Pup: The Movie]", vods.toString());

        // Both recordings of the device are on channels above the age: none is listed.
        UpkeepSteps.menu(host, player, "fragment_tag_vod");
        player.findViewById(R.id.menu_item_my_content).performClick();
        host.run(2_000);
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        assertEquals(2, realm.where(Recording.class).findAll().size());
        realm.close();
        for (Fragment page : player.getSupportFragmentManager().findFragmentByTag("fragment_tag_my_content")
                .getChildFragmentManager().getFragments()) {
            if (page instanceof RecordingFragment) {
                // the list's first row is its header
                assertEquals(1, ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
            }
        }

        UpkeepSteps.menu(host, player, "fragment_tag_my_content");
        player.findViewById(R.id.menu_item_tv).performClick();
        host.run(2_000);
        Request whitelist = new Request.Builder()
                .url(ViGoApi.getActiveStreamServer().getApiUrl() + "gss/parental-control/v1")
                .header("Authorization", "bearer " + ViGoApi.getApiToken())
                .patch(RequestBody.create(MediaType.parse("application/json"), "{\"data\": {\"profile\": \"profile-kids\", "
                        + "\"birthDate\": \"2016-04-01\", \"parentalControl\": true, \"whiteList\": [{\"uuid\": \"ch-news\"}]}}"))
                .build();
        try (Response response = new OkHttpClient().newCall(whitelist).execute()) {
            assertEquals(200, response.code());
        }
        Timber.plant(hold);
        assertTrue(host.runUntil(() -> parsing.getCount() == 0, 90_000));
        goOn.countDown();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("ParentalParseThread".equals(thread.getName())) {
                thread.join(10_000);
            }
        }
        // The grid has not heard of it yet: Kids Planet (second) is still there, and off.
        assertEquals("[News 24, Kids Planet, Sport Arena]", UpkeepSteps.channels(player));
        UpkeepSteps.channelGrid(player).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(player.getString(R.string.channel_not_active),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        host.run(1_000);
        assertEquals("[News 24]", UpkeepSteps.channels(player));
    }
}
