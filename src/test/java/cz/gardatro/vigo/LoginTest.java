/*
 * Starts the app into the activation info screen, then opens the registration page and the MoTV
 * login through explicit intents. It checks the registration URL and that JavaScript is on. The
 * login form is then driven through its checks in order: the password is checked before the
 * e-mail, a wrong password leaves no token, and a right one stores the token and MW url. That
 * login goes through the ready screen to profiles, and a relaunch from the launcher returns to
 * profiles.
 */
package cz.gardatro.vigo;

import static cz.gardatro.vigo.AccountSteps.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import cz.gardatro.vigo.activities.ActiveDeviceInfoActivity;
import cz.gardatro.vigo.activities.ActiveDeviceReadyActivity;
import cz.gardatro.vigo.activities.LoginActivity;
import cz.gardatro.vigo.activities.ProfilesActivity;
import cz.gardatro.vigo.activities.RegistrationActivity;
import cz.gardatro.vigo.helpers.PreferencesHelper;
import cz.gardatro.vigo.sdk.ViGoApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** MoTV login and web registration, screens that only an intent opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class LoginTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Builds an explicit intent against the application context; the host starts it and returns
     * the resulting activity.
     */
    private Activity open(Class<? extends Activity> type) {
        return host.startActivity(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Presses the login button; ButterKnife's click listener takes the next click once the looper ran. */
    private void click(Activity login) {
        login.findViewById(R.id.login_button).performClick();
        host.run(100);
    }

    @Test
    public void registrationPageThenMotvLogin() {
        host = AppHost.start();
        host.launch();
        host.waitFor(ActiveDeviceInfoActivity.class, 15_000);
        Activity registration = open(RegistrationActivity.class);
        WebView web = registration.findViewById(R.id.web_view);
        // The page is the portal's register path, with header and footer hidden by query
        // parameters.
        assertEquals("https://portal.registration.example/login/register?hideHeader=1&hideFooter=1",
                shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Back from registration must land on the info screen again within 5 s.
        registration.findViewById(R.id.back).performClick();
        host.waitFor(ActiveDeviceInfoActivity.class, 5_000);

        Activity login = open(LoginActivity.class);
        EditText email = login.findViewById(R.id.login);
        EditText password = login.findViewById(R.id.password);

        // With both fields empty, only the password error is checked; the e-mail error shows once
        // a password is filled in.
        click(login);
        assertEquals(login.getString(R.string.login_missing_password), password.getError().toString());
        password.setText("secret123");
        click(login);
        assertEquals(login.getString(R.string.login_missing_email), email.getError().toString());

        email.setText("viewer@example.com");
        password.setText("wrong");
        // toastAfter returns the text of the toast raised by the click. A rejected password must
        // not set any API token.
        assertEquals(login.getString(R.string.motv_incorrect_email_or_password),
                toastAfter(host, () -> click(login)));
        assertNull(ViGoApi.getApiToken());

        password.setText("secret123");
        // Plain performClick here: the waitFor below runs the looper anyway.
        login.findViewById(R.id.login_button).performClick();
        // The login's token and MW url serve the SDK as an activated device's: the sync screen
        // completes through the MW url and the profile screen shows.
        host.waitFor(ActiveDeviceReadyActivity.class, 15_000);
        assertNotNull(ViGoApi.getApiToken());
        // The MW url is kept in preferences under a key taken from string resources.
        assertEquals("https://mw.tv-provider.example/api/", PreferencesHelper.getPreferences(login)
                .getString(login.getString(R.string.preferences_mw_url), null));
        // Allows 120 s because the whole first sync runs before the profile screen opens.
        host.waitFor(ProfilesActivity.class, 120_000);
        // The active stream server's URL sits under the MW host: mw.tv-provider.example/api/ gives
        // mw.tv-provider.example/pss/pss-a/.
        assertEquals("https://mw.tv-provider.example/pss/pss-a/", ViGoApi.getActiveStreamServer().getApiUrl());

        // A relaunch goes through the splash straight to the profile screen.
        Intent relaunch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // NEW_TASK with CLEAR_TASK drops the back stack, so the launcher intent starts over as a
        // cold launch would.
        host.startActivity(relaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        host.waitFor(ProfilesActivity.class, 15_000);
    }
}
