package cz.gardatro.vigo.services;

import static cz.gardatro.vigo.services.SyncRun.broadcasts;
import static cz.gardatro.vigo.services.SyncRun.requests;
import static cz.gardatro.vigo.services.SyncRun.tick;
import static cz.gardatro.vigo.services.SyncRun.vigo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelStatus;
import com.dorrobex.vigoutils.model.Customer;
import com.dorrobex.vigoutils.model.LastUpdate;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.model.Vod;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import cz.gardatro.vigo.AppHost;
import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.activities.VideoExoActivity;

import io.realm.Sort;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

/**
 * The background sync service brings the stand-in's profiles, customer, channels,
 * recordings and VODs into the app's stores, picks up the stand-in's later changes on the next
 * minute tick, stays quiet while asleep and, without a stored LastUpdate row, starts over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class SyncServiceTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void ticksBringTheStandInsDataAndItsChanges() {
        host = AppHost.start();
        VideoExoActivity player = host.toMenu();
        SyncHolderService holder = SyncHolderService.getInstance(MainApplication.getContext());
        assertTrue(host.runUntil(() -> !holder.isSyncRunning(), 120_000));

        vigo(realm -> {
            assertEquals("[Adam, Eva, Kids]", names(realm.where(User.class).sort("created", Sort.ASCENDING).findAll(), User::getUserName));
            Customer customer = realm.where(Customer.class).findFirst();
            assertEquals("1E88E5", customer.getVendor().getPrimaryColor());
            assertEquals(300, customer.getRecordingLength().getLengthMinute());
            assertEquals("[ch-one, ch-news, ch-kids, ch-sport, ch-cinema, ch-docu]",
                    names(realm.where(Channel.class).sort("order", Sort.ASCENDING).findAll(), Channel::getUuid));
            assertEquals(2, realm.where(Recording.class).findAll().size());
            assertEquals("[vod-lake, vod-night, vod-pup, vod-stone]",
                    names(realm.where(Vod.class).sort("uuid", Sort.ASCENDING).findAll(), Vod::getUuid));
            assertNotNull(realm.where(LastUpdate.class).findFirst());
        });
        SyncRun.gss(realm -> assertEquals(6, realm.where(ChannelStatus.class).findAll().size()));
        List<Intent> status = broadcasts(SyncHolderService.ACTION_SYNC_STATUS);
        assertTrue(status.stream().anyMatch(i -> i.getBooleanExtra("status", false)));
        assertFalse(status.get(status.size() - 1).getBooleanExtra("status", true));

        // Asleep (the player paused) from just after a tick, the next ticks send nothing.
        int awake = host.backend.requests.size();
        assertTrue(tick(host, () -> !requests(host, awake, "/device/datalastupdate").isEmpty()));
        MainApplication.sleepSyncService();
        int mark = host.backend.requests.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(125));
        host.run(1_000);
        assertEquals(new ArrayList<String>(), requests(host, mark, "/device/datalastupdate"));
        MainApplication.wakeUpSyncService();

        // The operator drops a channel, adds a profile and re-brands; another device records a
        // programme. The next tick brings it all.
        String programUuid = futureProgram("ch-news");
        SyncRun.http(host, "POST", "mw/v1/public/recording",
                "{\"profileUuid\":\"profile-adam\",\"programUuid\":\"" + programUuid + "\"}");
        host.backend.change(data -> {
            JsonArray channels = data.getAsJsonArray("channels");
            channels.remove(channels.get(3));
            JsonObject grandpa = new JsonObject();
            grandpa.addProperty("uuid", "profile-grandpa");
            grandpa.addProperty("userName", "Grandpa");
            grandpa.addProperty("pin", "");
            grandpa.addProperty("created", "2023-02-01T08:00:00Z");
            data.getAsJsonArray("profiles").add(grandpa);
            data.getAsJsonObject("customer").getAsJsonObject("vendor").addProperty("primaryColor", "E53935");
        });
        int reloads = broadcasts("VideoExoActivity.ACTION_RELOAD_CHANNELS").size();
        int checks = broadcasts("VideoExoActivity.ACTION_CHECK_CHANNEL").size();
        assertTrue(tick(host, () -> count(Channel.class) == 5 && count(User.class) == 4
                && count(Recording.class) == 3 && !holder.isSyncRunning()));
        vigo(realm -> {
            assertEquals(null, realm.where(Channel.class).equalTo("uuid", "ch-sport").findFirst());
            assertEquals("Grandpa", realm.where(User.class).equalTo("uuid", "profile-grandpa").findFirst().getUserName());
            assertEquals("E53935", realm.where(Customer.class).findFirst().getVendor().getPrimaryColor());
            assertEquals(programUuid, realm.where(Recording.class).equalTo("channelUuid", "ch-news").findFirst().getProgramUuid());
        });
        SyncRun.gss(realm -> assertEquals(null, realm.where(ChannelStatus.class).equalTo("uuid", "ch-sport").findFirst()));
        assertTrue(broadcasts("VideoExoActivity.ACTION_RELOAD_CHANNELS").size() > reloads);
        assertTrue(broadcasts("VideoExoActivity.ACTION_CHECK_CHANNEL").size() > checks);

        // A channel list the app can't read: the channel sync retries every 3 s; once the list
        // is readable again it is stored, the EPG follows and no area stays marked running.
        host.backend.change(data -> data.getAsJsonArray("channels").get(0).getAsJsonObject().addProperty("order", "first"));
        int failed = host.backend.requests.size();
        assertTrue(tick(host, () -> requests(host, failed, "/api/v1/public/channel/active").size() >= 2));
        host.backend.change(data -> data.getAsJsonArray("channels").get(0).getAsJsonObject().addProperty("order", 1));
        assertTrue(host.runUntil(() -> !requests(host, failed, "/epg-changes").isEmpty() && !holder.isSyncRunning(), 60_000));

        // Without a stored LastUpdate row the next tick stores the server's and resets every area,
        // so every area is fetched again although nothing changed.
        vigo(realm -> realm.executeTransaction(r -> r.delete(LastUpdate.class)));
        int start = host.backend.requests.size();
        String[] areas = {"/api/v1/public/user?", "/api/v1/public/customer", "/api/v1/public/channel/active",
                "/api/v1/public/recording", "/api/v1/public/vod/active", "/gss/reminder/v1 ",
                "/gss/channel-order/v1 ", "/gss/parental-control/v1 "};
        assertTrue(tick(host, () -> {
            for (String area : areas) {
                if (requests(host, start, area).isEmpty()) {
                    return false;
                }
            }
            return true;
        }));
        assertTrue(host.runUntil(() -> !holder.isSyncRunning(), 60_000));
        vigo(realm -> assertTrue(realm.where(LastUpdate.class).findFirst().getChannelsLastUpdate().after(new Date(0))));

        // The channel grid shows what is stored.
        player.findViewById(R.id.menu_item_tv).performClick();
        host.run(1_000);
        assertEquals(5, ((RecyclerView) player.findViewById(R.id.channelRecyclerView)).getAdapter().getItemCount());
    }

    /** The uuid of a stored programme of the channel that starts after now. */
    /** The next programme of at most an hour, so that it fits the recording space left at any time of day. */
    private static String futureProgram(String channelUuid) {
        String[] uuid = new String[1];
        vigo(realm -> {
            for (Program p : realm.where(Program.class).equalTo("channelUuid", channelUuid)
                    .greaterThan("timeFrom", new Date()).sort("timeFrom", Sort.ASCENDING).findAll()) {
                if (uuid[0] == null && p.getTimeTill().getTime() - p.getTimeFrom().getTime() <= 3_600_000) {
                    uuid[0] = p.getUuid();
                }
            }
        });
        return uuid[0];
    }

    private static int count(Class<? extends io.realm.RealmModel> type) {
        int[] n = new int[1];
        vigo(realm -> n[0] = realm.where(type).findAll().size());
        return n[0];
    }

    private static <T> String names(List<T> rows, Function<T, String> name) {
        List<String> out = new ArrayList<>();
        for (T row : rows) {
            out.add(name.apply(row));
        }
        return out.toString();
    }
}
