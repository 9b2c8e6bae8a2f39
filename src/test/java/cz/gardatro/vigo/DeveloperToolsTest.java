package cz.gardatro.vigo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;

import com.dorrobex.vigoutils.model.LastUpdate;
import com.google.android.gms.cast.CastMediaControlIntent;

import cz.gardatro.vigo.activities.ProfilesActivity;
import cz.gardatro.vigo.activities.VideoExoActivity;
import cz.gardatro.vigo.helpers.PreferencesHelper;
import cz.gardatro.vigo.sdk.ViGoApi;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * The vendor's background image from the back end and its colour on the buttons; the image
 * comes again when the menu shows after a customer sync asked for it. The version row's
 * developer dialog. The live player's cast controls, with no cast device around.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeveloperToolsTest {

    /** The vendor colour of the stand-in's customer. */
    private static final int VENDOR = 0xFF1E88E5;

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void brandingDeveloperDialogAndCast() throws IOException {
        host = AppHost.start();
        ProfilesActivity profiles = host.activate(AppHost.CODE);
        host.run(1_000);
        // the background image comes from the back end, the buttons take the vendor colour.
        assertBackendImage(profiles.findViewById(R.id.activity_layout));
        host.pickProfile("Adam", null);
        VideoExoActivity player = host.waitFor(VideoExoActivity.class, 20_000);
        host.run(1_000);
        StateListDrawable button = (StateListDrawable) player.findViewById(R.id.menu_item_tv).getBackground();
        assertEquals(VENDOR, ((GradientDrawable) button.getCurrent()).getColors()[0]);

        // As if the customer had changed on the back end: the next sync fetches it again.
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        realm.executeTransaction(r -> r.where(LastUpdate.class).findFirst().setCustomerLastUpdate(null));
        realm.close();
        assertTrue(host.runUntil(() -> PreferencesHelper.getValue(player, "shouldLoadBackground"), 90_000));
        player.findViewById(R.id.menu_item_tv).performClick();
        host.run(1_000);
        UpkeepSteps.menu(host, player, "fragment_tag_face_channel");
        assertBackendImage(player.findViewById(R.id.top_frame_layout));
        assertFalse(PreferencesHelper.getValue(player, "shouldLoadBackground"));

        // long press on the version row.
        player.findViewById(R.id.version_linear_layout).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("1.3.2", text(dialog, R.id.version));
        assertEquals(player.getString(R.string.developers_dialog_timestamp, "04/Jul/2022 15:08"), text(dialog, R.id.version_timestamp));
        assertEquals(host.backend.url() + "mw/", text(dialog, R.id.mw_url));
        assertEquals("Device is recognized as tablet", text(dialog, R.id.is_tablet));
        dialog.findViewById(R.id.ok).performClick();
        assertEquals("Sending logs", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());

        // a live channel plays; a tap on the picture brings the controls with the cast button.
        player.findViewById(R.id.menu_item_tv).performClick();
        host.run(1_000);
        UpkeepSteps.channelGrid(player).findViewHolderForAdapterPosition(0).itemView.performClick();
        host.run(3_000);
        assertEquals(VideoExoActivity.PlayMode.PLAY_MODE_LIVE, player.getPlayMode());
        View root = player.findViewById(R.id.root);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400, 300, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 400, 300, 0));
        host.run(1_000);
        View controls = UpkeepSteps.screen(player, "fragment_tag_face_player");
        MediaRouteButton cast = controls.findViewById(R.id.media_route_button);
        assertEquals(View.VISIBLE, cast.getVisibility());
        assertTrue(cast.getRouteSelector().hasControlCategory(CastMediaControlIntent.categoryForCast("CC1AD845")));
        View playCircle = controls.findViewById(R.id.play_circle);
        int toasts = ShadowToast.shownToastCount();
        playCircle.performClick();
        host.run(1_000);
        assertEquals(View.GONE, playCircle.getVisibility());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertSame(player, host.current());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The view shows the back end's background image (16 x 16, in the colour the back end serves). */
    private static void assertBackendImage(View view) throws IOException {
        assertTrue(String.valueOf(view.getBackground()), view.getBackground() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) view.getBackground()).getBitmap();
        assertEquals(16, bitmap.getWidth());
        BufferedImage served = ImageIO.read(new URL(ViGoApi.getActiveStreamServer().getApiUrl() + "image/background.png"));
        assertEquals(served.getRGB(8, 8), bitmap.getPixel(8, 8));
    }
}
