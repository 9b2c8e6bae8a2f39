/*
 * Drives the profile picker through a PIN-protected profile. Four wrong PINs each give the
 * wrong-PIN toast, and the fifth gives the stronger message and disables the field. The right PIN
 * is ignored while locked. Once the main looper's clock passes the lock, the field reopens and the
 * right PIN leads to the player, with Eva stored as the selected user.
 */
package cz.gardatro.vigo;

import static com.dorrobex.vigoutils.utils.Lib.read;
import static cz.gardatro.vigo.AccountSteps.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.model.UserData;

import cz.gardatro.vigo.activities.ProfilesActivity;
import cz.gardatro.vigo.activities.VideoExoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Profile choice with the PIN rules and the 3-minute lock. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ProfilesTest {

    /**
     * Started in the test and stopped in tearDown, so the app host lives for one test only.
     */
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void pinProfileRefusesWrongPinsAndLocksAfterFive() {
        host = AppHost.start();
        ProfilesActivity profiles = host.activate(AppHost.CODE);
        List<String> names = new ArrayList<>();
        for (User user : profiles.profiles) {
            names.add(user.getUserName());
        }
        assertEquals(Arrays.asList("Adam", "Eva", "Kids"), names);

        String wrong = profiles.getString(R.string.wrong_pin);
        // Attempt one goes through the profile pick itself, and the three loop passes below are
        // attempts two to four.
        assertEquals(wrong, toastAfter(host, () -> host.pickProfile("Eva", "0000")));
        TextView pin = profiles.findViewById(R.id.pin);
        for (int i = 2; i <= 4; i++) {
            assertEquals(wrong, toastAfter(host, () -> pin.setText("1111")));
        }
        // On the fifth wrong PIN the message changes and the field locks, with the blocked hint in
        // place of the prompt.
        assertEquals(profiles.getString(R.string.wrong_pin_more), toastAfter(host, () -> pin.setText("1111")));
        assertFalse(pin.isEnabled());
        assertEquals(profiles.getString(R.string.profiles_pin_blocked), pin.getHint().toString());

        // while locked even the right PIN does not enter
        pin.setText("1234");
        host.run(1_000);
        assertTrue(host.current() instanceof ProfilesActivity);

        // 170 s plus the short runs stays inside the lock, and the ten further seconds below pass
        // the three minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(170));
        host.run(200);
        assertFalse(pin.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        host.run(200);
        assertTrue(pin.isEnabled());
        assertEquals(profiles.getString(R.string.profiles_enter_pin), pin.getHint().toString());
        pin.setText("1234");
        // Typing the PIN is enough to leave the picker, and the player must appear within ten
        // seconds.
        host.waitFor(VideoExoActivity.class, 10_000);
        assertEquals("profile-eva", read(MainApplication.getUserDataConfig(),
                r -> r.where(UserData.class).findFirst().getSelectedUser()));
    }
}
