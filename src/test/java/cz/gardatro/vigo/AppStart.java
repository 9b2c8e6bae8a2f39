package cz.gardatro.vigo;

import android.app.Activity;

import cz.gardatro.vigo.activities.VideoExoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app from its launcher under Robolectric against the
 * back-end stand-in, prints each screen that shows and writes its picture to target/screens/.
 * With -Dactivation=CODE it activates the device with that code; with -Dprofile=NAME (and
 * -Dpin=PIN, or several PINs comma-separated, typed in turn) it picks that profile; with
 * -Dmenu=tv,vod,... it presses those menu buttons of the player in turn. Left out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private AppHost host;
    private int shots;

    @Test
    public void start() {
        host = AppHost.start();
        host.onScreen = activity -> System.out.println("Screen: " + activity.getClass().getSimpleName()
                + ", picture " + host.screenshot((++shots) + "-" + activity.getClass().getSimpleName()));
        try {
            String code = System.getProperty("activation", "");
            String profile = System.getProperty("profile", "");
            if (code.isEmpty()) {
                host.launch();
            } else {
                host.activate(code);
            }
            show();
            if (!profile.isEmpty()) {
                host.pickProfile(profile, System.getProperty("pin"));
                show();
            }
            for (String item : System.getProperty("menu", "").split(",")) {
                Activity player = host.current();
                if (!item.isEmpty() && player instanceof VideoExoActivity) {
                    ((VideoExoActivity) player).showMenu();
                    host.run(500);
                    player.findViewById(player.getResources()
                            .getIdentifier("menu_item_" + item, "id", player.getPackageName())).performClick();
                    show();
                }
            }
        } finally {
            host.stop();
        }
    }

    /** Lets the screen on top settle for five seconds, then writes its picture again. */
    private void show() {
        host.run(5_000);
        Activity activity = host.current();
        String name = (++shots) + "-" + activity.getClass().getSimpleName();
        System.out.println("Showing: " + activity.getClass().getSimpleName() + ", picture " + host.screenshot(name));
    }
}
