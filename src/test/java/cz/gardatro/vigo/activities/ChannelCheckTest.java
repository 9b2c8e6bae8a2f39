package cz.gardatro.vigo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorrobex.vigoutils.model.Channel;

import org.junit.Test;

/**
 * J31: the playing channel leaves the offer; after the background channel sync the player says so and plays the
 * first active channel.
 */
public class ChannelCheckTest extends PlayerTestBase {

    @Test
    public void channelLeavingTheOfferIsReplaced() {
        awaitNewPlay(() -> player.playLive(realm.where(Channel.class).equalTo("uuid", "ch-news").findFirst(), null));
        assertEquals("ch-news", player.getActiveChannel().getUuid());
        host.backend.change(d -> d.getAsJsonArray("channels").remove(1));
        awaitNewPlay(() -> assertTrue(host.runUntil(() -> snackbar() != null, 90_000)));
        assertTrue(snackbar().startsWith("Subscription to your previous channel is no longer active"));
        assertEquals("ch-one", player.getActiveChannel().getUuid());
        assertEquals(liveUrl("ch-one", 20), player.getContentUri().toString());
    }

    private String snackbar() {
        TextView text = player.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null || !text.isShown() ? null : text.getText().toString();
    }
}
