package cz.gardatro.vigo;

import static com.dorrobex.vigoutils.utils.Lib.read;
import static cz.gardatro.vigo.AccountSteps.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrobex.vigoutils.model.RealmPreferences;

import cz.gardatro.vigo.activities.ActiveDeviceFormActivity;
import cz.gardatro.vigo.activities.ActiveDeviceInfoActivity;
import cz.gardatro.vigo.activities.ActiveDeviceReadyActivity;
import cz.gardatro.vigo.activities.ProfilesActivity;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.models.db.Storage;
import cz.gardatro.vigo.sdk.models.db.StreamServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashSet;
import java.util.Set;

/** Device activation by code and the initial sync screen, with activation's errors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ActivationTest {

    /**
     * Set by openForm; tearDown calls stop on it, so each test must open the form first.
     */
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * The launcher is expected to show the info screen within 15 s; the form must appear within 5
     * s of the click.
     */
    private EditText openForm() {
        host = AppHost.start();
        host.launch();
        host.waitFor(ActiveDeviceInfoActivity.class, 15_000).findViewById(R.id.activate_device_button).performClick();
        return host.waitFor(ActiveDeviceFormActivity.class, 5_000).findViewById(R.id.activate_device_pin_input);
    }

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void refusedCodesThenKnownCodeActivatesAndSyncLeadsToProfiles() {
        EditText pin = openForm();
        View form = host.current().findViewById(R.id.form);
        // Seven characters are expected not to be sent: after a second the form is still visible.
        pin.setText("1234567");
        host.run(1_000);
        assertEquals(View.VISIBLE, form.getVisibility());
        // Appending '9' makes the eight characters 1234567 9, which are sent and refused with
        // error_101 while the form stays up.
        assertEquals(string(R.string.error_101), toastAfter(host, () -> pin.append("9")));
        assertEquals(View.VISIBLE, form.getVisibility());
        // the editor action sends the typed code again
        assertEquals(string(R.string.error_101), toastAfter(host, () -> pin.onEditorAction(EditorInfo.IME_ACTION_DONE)));
        // A different eight-digit code draws error_102.
        assertEquals(string(R.string.error_102), toastAfter(host, () -> pin.setText("87654321")));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so it can be restored after the offline check.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(string(R.string.error_not_connect), toastAfter(host, () -> pin.setText(AppHost.CODE)));
        shadowOf(cm).setActiveNetworkInfo(network);
        // None of the refused or offline tries may have left an API token.
        assertNull(ViGoApi.getApiToken());

        // With the network back, the same code now activates and opens the ready screen.
        pin.setText(AppHost.CODE);
        ActiveDeviceReadyActivity ready = host.waitFor(ActiveDeviceReadyActivity.class, 15_000);
        // copyFromRealm returns a detached copy, so its getters still work after read has closed
        // the realm.
        Storage storage = read(ViGoApi.vigoModuleConfig, r -> r.copyFromRealm(r.where(Storage.class).findFirst()));
        assertNotNull(storage.getAuthToken());
        assertEquals(host.backend.url() + "mw/", storage.getMwUrl());
        assertEquals(HostDevice.ANDROID_ID, storage.getDeviceHash());
        // The synced flag is still false before the initial sync has run.
        assertFalse(read(MainApplication.getUserDataConfig(), r -> r.where(RealmPreferences.class).findFirst().isSynced()));

        // The LinkedHashSet keeps each distinct percent text once, in the order seen. More than
        // two of them plus "100 %" shows the progress moved through intermediate steps.
        Set<String> percents = new LinkedHashSet<>();
        TextView percent = ready.findViewById(R.id.percent);
        // runUntil samples the text after every 100 ms step, for up to 120 s of simulated time.
        host.runUntil(() -> {
            percents.add(percent.getText().toString());
            return host.current() instanceof ProfilesActivity;
        }, 120_000);
        // With 0 ms this runs one step and throws an AssertionError naming the screen shown if the
        // profile screen is not on top.
        host.waitFor(ProfilesActivity.class, 0);
        assertTrue("percent steps " + percents, percents.size() > 2 && percents.contains("100 %"));
        // The ready activity is kept after it leaves the top, so its labels can still be read;
        // each must end in ": true".
        int[] labels = {R.id.profile_status, R.id.customer_status, R.id.channel_status, R.id.recording_status,
            R.id.channel_order_status, R.id.parental_status, R.id.epg_today_status};
        for (int id : labels) {
            String label = ((TextView) ready.findViewById(id)).getText().toString();
            assertTrue(label, label.endsWith(": true"));
        }
        // The sync is expected to store exactly two StreamServer rows.
        assertEquals(2, (int) read(ViGoApi.vigoModuleConfig, r -> r.where(StreamServer.class).findAll().size()));
        assertTrue(read(MainApplication.getUserDataConfig(), r -> r.where(RealmPreferences.class).findFirst().isSynced()));
    }
}
