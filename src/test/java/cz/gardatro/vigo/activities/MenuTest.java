package cz.gardatro.vigo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.fragments.ChannelFragment;
import cz.gardatro.vigo.fragments.ChannelOrderFragment;
import cz.gardatro.vigo.fragments.EPGFragmentv2;
import cz.gardatro.vigo.fragments.FacePlayerLiveFragment;
import cz.gardatro.vigo.fragments.MyContentFragment;
import cz.gardatro.vigo.fragments.VodFragment;

import org.junit.Test;

/**
 * The player shell and its main menu: profile, demo badge, version, vendor logo, each section's screen and
 * back, and the controls a touch on the video toggles.
 */
public class MenuTest extends PlayerTestBase {

    @Test
    public void menuOpensEachSectionAndTouchTogglesControls() {
        host.run(1_000);
        View menu = menuPanel();
        assertEquals("Adam", text(menu, R.id.menu_profile_title));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.demo).getVisibility());
        assertEquals("1.3.2", text(menu, R.id.version));
        // the vendor logo and the avatar come from the stream server, not the bundled images
        assertTrue(fromServer(menu, R.id.menu_logo, R.drawable.img_logo));
        assertTrue(fromServer(menu, R.id.menu_profil_avatar, R.drawable.avatar_default));

        open(R.id.menu_item_tv, "fragment_tag_face_channel", ChannelFragment.class);
        open(R.id.menu_item_epg, "fragment_tag_epg", EPGFragmentv2.class);
        open(R.id.menu_item_vod, VideoExoActivity.FRAGMENT_TAG_VOD, VodFragment.class);
        open(R.id.settings, "fragment_tag_channel_order", ChannelOrderFragment.class);
        open(R.id.menu_item_my_content, "fragment_tag_my_content", MyContentFragment.class);

        // With the first channel playing behind it, a touch beside the menu closes it; touches on the video then
        // show and hide the player controls.
        awaitPlaying();
        touch(menuPanel());
        host.run(500);
        assertEquals(View.INVISIBLE, menuPanel().getVisibility());
        touch(player.findViewById(R.id.root));
        host.run(1_000);
        assertTrue(fragment("fragment_tag_face_player") instanceof FacePlayerLiveFragment);
        assertEquals("One TV", text(controls(), R.id.title));
        touch(player.findViewById(R.id.root));
        host.run(1_000);
        assertNull(controls());
        assertTrue(player.getPlayer().getPlayerControl().isPlaying());
    }

    /** Presses the menu button, checks the screen it opens, and goes back to the menu with its toolbar button. */
    private void open(int button, String tag, Class<? extends Fragment> screen) {
        player.findViewById(button).performClick();
        host.run(1_000);
        Fragment shown = fragment(tag);
        assertTrue(tag, screen.isInstance(shown) && shown.isVisible());
        assertNull(fragment("fragment_tag_menu"));
        shown.getView().findViewById(R.id.toolbar).findViewById(R.id.menu).performClick();
        host.run(1_000);
        assertTrue(fragment("fragment_tag_menu").isVisible());
    }

    private static boolean fromServer(View menu, int image, int bundled) {
        ImageView view = menu.findViewById(image);
        return view.getDrawable() != null && shadowOf(view.getDrawable()).getCreatedFromResId() != bundled;
    }
}
