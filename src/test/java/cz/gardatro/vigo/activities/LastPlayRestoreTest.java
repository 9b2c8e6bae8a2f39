package cz.gardatro.vigo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorrobex.vigoutils.model.LastPlay;
import com.dorrobex.vigoutils.model.Program;
import com.google.gson.JsonElement;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.sdk.ViGoApi;

import io.realm.Realm;
import io.realm.Sort;

import org.junit.Test;

import java.util.Date;

/**
 * J21: the last play is saved when the player is left and resumed at the same point on return; a stream server that
 * fails makes the player move on to the next one.
 */
public class LastPlayRestoreTest extends PlayerTestBase {

    @Test
    public void lastPlayRestoredAndServerFailover() {
        // A catch-up programme watched for three seconds is saved on logout and resumed at that point.
        Program past = realm.where(Program.class).equalTo("channelUuid", "ch-docu")
                .lessThan("timeTill", new Date()).sort("timeFrom", Sort.DESCENDING).findFirst();
        player.playProgram(past);
        awaitPlaying(player);
        host.run(3_000);
        player.findViewById(R.id.menu_logout_button).performClick();
        Realm userData = Realm.getInstance(MainApplication.getUserDataConfig());
        LastPlay saved = userData.where(LastPlay.class).equalTo("uuid", "profile-adam").findFirst();
        assertEquals(past.getUuid(), saved.getVideoUuid());
        // saved 5 s before the point reached
        Date resumeAt = new Date(saved.getPlayerPosition());
        userData.close();
        assertEquals(past.getTimeFrom().getTime() + 3_000 - 5_000, resumeAt.getTime(), 500);
        host.waitFor(ProfilesActivity.class, 5_000);
        VideoExoActivity back = (VideoExoActivity) host.pickProfile("Adam", null);
        awaitPlaying(back);
        assertEquals(resumeAt, back.getStartDate());
        assertEquals("ch-docu", back.getActiveChannel().getUuid());
        assertEquals(DateHelper.getShift(resumeAt), shiftOf(back.getContentUri()), 2);

        // The active stream server goes down: the next play fails on it and moves on to the next server.
        String down = ViGoApi.getActiveStreamServer().getUuid();
        host.backend.change(d -> {
            for (JsonElement s : d.getAsJsonArray("streamServers")) {
                if (s.getAsJsonObject().get("uuid").getAsString().equals(down)) {
                    s.getAsJsonObject().addProperty("down", true);
                }
            }
        });
        back.playLive(back.getActiveChannel(), null);
        assertTrue(host.runUntil(() -> !down.equals(ViGoApi.getActiveStreamServer().getUuid()), 5_000));
        awaitPlaying(back);
        assertEquals(liveUrl("ch-docu", 20), back.getContentUri().toString());
    }
}
