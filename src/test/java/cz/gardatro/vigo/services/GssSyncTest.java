package cz.gardatro.vigo.services;

import static cz.gardatro.vigo.services.SyncRun.gss;
import static cz.gardatro.vigo.services.SyncRun.http;
import static cz.gardatro.vigo.services.SyncRun.requests;
import static cz.gardatro.vigo.services.SyncRun.tick;
import static cz.gardatro.vigo.services.SyncRun.vigo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelOrder;
import com.dorrobex.vigoutils.model.Favorite;
import com.dorrobex.vigoutils.model.LastUpdate;
import com.dorrobex.vigoutils.model.ParentalControl;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.utils.FavoritesUtils;
import com.dorrobex.vigoutils.utils.ReminderUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cz.gardatro.vigo.AppHost;
import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.helpers.DateHelper;

import io.realm.Sort;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The per-profile GSS documents both ways. The stand-in's documents reach the GSS realm;
 * local edits (stamped 2200) are PATCHed on the next tick and held by the stand-in; another
 * device's change is fetched; and SyncService's GET-or-PATCH decision per type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class GssSyncTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void settingsGoBothWays() {
        host = AppHost.start();
        host.toMenu();
        Context context = MainApplication.getContext();
        SyncHolderService holder = SyncHolderService.getInstance(context);
        assertTrue(host.runUntil(() -> !holder.isSyncRunning(), 120_000));
        gss(realm -> {
            assertEquals("2016-04-01", realm.where(ParentalControl.class).equalTo("profile", "profile-kids").findFirst().getBirthDate());
            assertEquals(3, realm.where(Favorite.class).findAll().size());
        });

        // Adam sets a reminder (as the EPG cell does) and favours a channel.
        String[] program = new String[1];
        vigo(realm -> {
            program[0] = realm.where(Program.class).equalTo("channelUuid", "ch-one").greaterThan("timeFrom", new Date())
                    .sort("timeFrom", Sort.ASCENDING).findFirst().getUuid();
            FavoritesUtils.getInstance().addFavoriteToChannel(realm.where(Channel.class).equalTo("uuid", "ch-news").findFirst());
        });
        ReminderUtils.getInstance().addReminderByUuid(program[0], context);
        holder.setReminderLastUpdate(DateHelper.get2200());
        int mark = host.backend.requests.size();
        assertTrue(tick(host, () -> !requests(host, mark, "PATCH /pss/pss-a/gss/reminder/v1 ").isEmpty()
                && !requests(host, mark, "PATCH /pss/pss-a/gss/favorites/v1 ").isEmpty() && !holder.isSyncRunning()
                && !localEdit()));
        assertTrue(document("reminder", "profile-adam").toString().contains("{\"uuid\":\"" + program[0] + "\"}"));
        assertTrue(document("favorites", "profile-adam").toString().contains("{\"uuid\":\"ch-news\"}"));
        vigo(realm -> {
            LastUpdate stored = realm.where(LastUpdate.class).findFirst();
            assertEquals(lastChanged("reminder"), stored.getReminderLastUpdate());
            assertEquals(lastChanged("favorites"), stored.getFavoritesLastUpdate());
        });

        // Nothing changed since: the next tick asks only when each type last changed.
        int quiet = host.backend.requests.size();
        assertTrue(tick(host, () -> requests(host, quiet, "/lastChanged").size() == 4));
        host.run(2_000);
        assertEquals(4, requests(host, quiet, "/gss/").size());

        // Another device reorders Adam's channels: the next tick fetches it.
        http(host, "PATCH", "pss/pss-a/gss/channel-order/v1", "{\"data\":{\"profile\":\"profile-adam\",\"channels\":"
                + "[{\"uuid\":\"ch-docu\"},{\"uuid\":\"ch-one\"},{\"uuid\":\"ch-news\"}]}}");
        assertTrue(tick(host, () -> "ch-docu".equals(firstOrdered()) && !holder.isSyncRunning()));

        // The decision per type: no stored date -> GET, a local edit (2200) -> PATCH, the same
        // date -> nothing, an older date -> GET.
        vigo(realm -> realm.executeTransaction(r -> {
            LastUpdate stored = r.where(LastUpdate.class).findFirst();
            stored.setReminderLastUpdate(null);
            stored.setChannelOrderLastUpdate(DateHelper.get2200());
            stored.setFavoritesLastUpdate(new Date(lastChanged("favorites").getTime() - 1000));
        }));
        int rule = host.backend.requests.size();
        assertTrue(tick(host, () -> requests(host, rule, "/gss/").size() >= 7 && !holder.isSyncRunning()));
        host.run(2_000);
        assertEquals(Arrays.asList("GET /pss/pss-a/gss/favorites/v1", "GET /pss/pss-a/gss/reminder/v1",
                "PATCH /pss/pss-a/gss/channel-order/v1"), documentRequests(rule));

        // A favourites reply without a body (204) keeps the stored favourites and frees the flag.
        holder.setFavoritesSyncRunning(true);
        FavoritesService.getInstance().favoritesResponseInThread(context, null);
        assertTrue(host.runUntil(() -> !holder.isFavoritesSyncRunning(), 10_000));
        gss(realm -> assertEquals(3, realm.where(Favorite.class).findAll().size()));
    }

    /** The stand-in's document of that type for the profile. */
    private JsonObject document(String type, String profile) {
        JsonObject all = JsonParser.parseString(http(host, "GET", "pss/pss-a/gss/" + type + "/v1", null)).getAsJsonObject();
        for (com.google.gson.JsonElement doc : all.getAsJsonArray("data")) {
            if (profile.equals(doc.getAsJsonObject().get("profile").getAsString())) {
                return doc.getAsJsonObject();
            }
        }
        throw new AssertionError("No " + type + " document for " + profile + ": " + all);
    }

    private Date lastChanged(String type) {
        String body = http(host, "GET", "pss/pss-a/gss/" + type + "/v1/lastChanged", null);
        return DateHelper.StringFullUTC2toDate(JsonParser.parseString(body).getAsString());
    }

    /** Whether the stored reminder or favourites date is still a local edit's (2200). */
    private static boolean localEdit() {
        Date later = new Date(4102444800000L);
        boolean[] edit = new boolean[1];
        vigo(realm -> {
            LastUpdate stored = realm.where(LastUpdate.class).findFirst();
            edit[0] = stored.getReminderLastUpdate().after(later) || stored.getFavoritesLastUpdate().after(later);
        });
        return edit[0];
    }

    private static String firstOrdered() {
        String[] uuid = new String[1];
        gss(realm -> {
            ChannelOrder order = realm.where(ChannelOrder.class).equalTo("profile", "profile-adam").findFirst();
            if (order != null) {
                for (com.dorrobex.vigoutils.model.ChannelOrderUuid c : order.getChannels()) {
                    if (c.getPosition() == 0) {
                        uuid[0] = c.getUuid();
                    }
                }
            }
        });
        return uuid[0];
    }

    /** The GET and PATCH requests for GSS documents (not lastChanged) from index mark on, sorted. */
    private List<String> documentRequests(int mark) {
        List<String> out = new java.util.ArrayList<>();
        for (String r : requests(host, mark, "/gss/")) {
            if (!r.endsWith("/lastChanged")) {
                out.add(r);
            }
        }
        java.util.Collections.sort(out);
        return out;
    }
}
