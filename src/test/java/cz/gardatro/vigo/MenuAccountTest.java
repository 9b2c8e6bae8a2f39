/*
 * Goes through the player menu's account actions on one device in order: logout, then delete local
 * data, then un-pair. Logout clears the selected profile but keeps Adam as the last used one.
 * Deleting data removes files and the synced flag, and a full resync then brings back six
 * channels. Un-pair is refused while a VOD sync is flagged, then succeeds and clears the token,
 * users and last used profile. Between the steps the profile is entered again from the profile
 * screen, so each action starts from a running player.
 */
package cz.gardatro.vigo;

import static com.dorrobex.vigoutils.utils.Lib.read;
import static cz.gardatro.vigo.AccountSteps.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.RealmPreferences;
import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.model.UserData;

import cz.gardatro.vigo.activities.ActiveDeviceInfoActivity;
import cz.gardatro.vigo.activities.ActiveDeviceReadyActivity;
import cz.gardatro.vigo.activities.ProfilesActivity;
import cz.gardatro.vigo.activities.VideoExoActivity;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.services.SyncHolderService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;

/** The account entries of the player menu: logout, un-pair, delete local data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class MenuAccountTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * copyFromRealm gives an unmanaged copy, so its getters work outside the Realm instance used
     * for the read.
     */
    private static UserData userData() {
        return read(MainApplication.getUserDataConfig(), r -> r.copyFromRealm(r.where(UserData.class).findFirst()));
    }

    /** Long-presses the version row of the menu once no sync runs; returns the developer dialog. */
    private Dialog developerDialog(Activity player) {
        // Waits up to 30 s for all syncs to end before opening the dialog.
        assertTrue(host.runUntil(() -> !SyncHolderService.getInstance(player).isSyncRunning(), 30_000));
        player.findViewById(R.id.version_linear_layout).performLongClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void logoutDeleteLocalDataAndUnpair() throws IOException {
        host = AppHost.start();
        VideoExoActivity player = host.toMenu();
        assertEquals("profile-adam", userData().getSelectedUser());
        player.findViewById(R.id.menu_logout_button).performClick();
        ProfilesActivity profiles = host.waitFor(ProfilesActivity.class, 5_000);
        host.run(500);
        // Logout clears only the selected profile; the last used one stays, and the profile screen
        // preselects Adam.
        assertNull(userData().getSelectedUser());
        assertEquals("profile-adam", userData().getLastUsedUser());
        assertEquals("Adam", profiles.getActiveProfile().getUserName());

        profiles.login();
        player = host.waitFor(VideoExoActivity.class, 10_000);
        // An empty file under the app's files directory shows afterwards whether delete_data
        // removed local files.
        File image = new File(player.getFilesDir(), "img_logo.png");
        assertTrue(image.createNewFile());
        developerDialog(player).findViewById(R.id.delete_data).performClick();
        host.waitFor(ActiveDeviceReadyActivity.class, 5_000);
        assertFalse(image.exists());
        // Right after the delete, the preferences are no longer marked synced. Once the resync
        // reaches profiles, the flag is set again and all six channels are back.
        assertFalse(read(MainApplication.getUserDataConfig(), r -> r.where(RealmPreferences.class).findFirst().isSynced()));
        profiles = host.waitFor(ProfilesActivity.class, 120_000);
        assertTrue(read(MainApplication.getUserDataConfig(), r -> r.where(RealmPreferences.class).findFirst().isSynced()));
        assertEquals(6, (int) read(MainApplication.getVigoDataConfig(), r -> r.where(Channel.class).findAll().size()));

        profiles.login();
        player = host.waitFor(VideoExoActivity.class, 10_000);
        Dialog dialog = developerDialog(player);
        // Flags a VOD sync by hand so that un-pair meets a running sync. The refusal toast shows
        // and the player stays current.
        SyncHolderService.getInstance(player).setVodSyncRunning(true);
        assertEquals("Can't un-pair device during data synchronization",
                toastAfter(host, () -> dialog.findViewById(R.id.unpair).performClick()));
        assertTrue(host.current() instanceof VideoExoActivity);
        // Clears the flag again, or the next un-pair would be refused as well.
        SyncHolderService.getInstance(player).setVodSyncRunning(false);

        dialog.findViewById(R.id.unpair).performClick();
        Activity info = host.waitFor(ActiveDeviceInfoActivity.class, 5_000);
        // Waits for the info screen's form to be shown, up to 10 s.
        host.runUntil(() -> info.findViewById(R.id.form).isShown(), 10_000);
        assertNull(ViGoApi.getApiToken());
        assertEquals(0, (int) read(MainApplication.getVigoDataConfig(), r -> r.where(User.class).findAll().size()));
        assertNull(userData().getLastUsedUser());
        // After un-pair, the token, the stored users and the last used profile are gone, and the
        // old player is finishing.
        assertTrue(player.isFinishing());
    }
}
