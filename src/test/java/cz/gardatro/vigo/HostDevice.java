package cz.gardatro.vigo;

import android.provider.Settings;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The device the host emulates has an ANDROID_ID before any application starts, as every real
 * device has; Robolectric's device has none. Registered as a Robolectric plugin (META-INF/services).
 */
public class HostDevice implements TestEnvironmentLifecyclePlugin {

    /** The emulated device's ANDROID_ID. */
    public static final String ANDROID_ID = "5d1f0c3a9b7e2468";

    @Override
    public void onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, ANDROID_ID);
    }
}
