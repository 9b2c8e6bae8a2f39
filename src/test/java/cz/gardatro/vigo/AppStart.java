package cz.gardatro.vigo;

import android.app.Activity;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import cz.gardatro.vigo.activities.ActiveDeviceFormActivity;
import cz.gardatro.vigo.activities.ProfilesActivity;
import cz.gardatro.vigo.activities.VideoExoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app from its launcher under Robolectric against the
 * back-end stand-in, prints each screen that shows and writes its picture to target/screens/.
 * With -Dactivation=CODE it types the code into the activation form; with -Dprofile=N (and
 * -Dpin=PIN) it picks that profile. Left out of the normal test run.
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
        try {
            host.launch();
            settle(15_000);
            String code = System.getProperty("activation");
            if (code != null && !code.isEmpty()) {
                host.current().findViewById(R.id.activate_device_button).performClick();
                settle(3_000);
                ActiveDeviceFormActivity form = host.waitFor(ActiveDeviceFormActivity.class, 3_000);
                ((EditText) form.findViewById(R.id.activate_device_pin_input)).setText(code);
                settle(10_000);
                host.runUntil(() -> host.current() instanceof ProfilesActivity, 120_000);
                settle(5_000);
            }
            String profile = System.getProperty("profile");
            if (profile != null && !profile.isEmpty() && host.current() instanceof ProfilesActivity) {
                ProfilesActivity profiles = (ProfilesActivity) host.current();
                ((ViewPager) profiles.findViewById(R.id.custom_list)).setCurrentItem(Integer.parseInt(profile));
                settle(2_000);
                profiles.login();
                String pin = System.getProperty("pin");
                if (pin != null) {
                    ((android.widget.TextView) profiles.findViewById(R.id.pin)).setText(pin);
                }
                host.runUntil(() -> host.current() instanceof VideoExoActivity, 20_000);
                settle(5_000);
            }
        } finally {
            host.stop();
        }
    }

    /** Runs the app until the top screen has stayed the same for two seconds, then shows it. */
    private void settle(long millis) {
        Activity[] last = {host.current()};
        long[] since = {0};
        host.runUntil(() -> {
            if (host.current() != last[0]) {
                last[0] = host.current();
                since[0] = 0;
                show();
            }
            return (since[0] += 100) > 2_000;
        }, millis);
        show();
    }

    private Activity shown;

    private void show() {
        Activity activity = host.current();
        if (activity == null || activity == shown) {
            return;
        }
        shown = activity;
        String name = (++shots) + "-" + activity.getClass().getSimpleName();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " -> " + host.screenshot(name));
    }
}
