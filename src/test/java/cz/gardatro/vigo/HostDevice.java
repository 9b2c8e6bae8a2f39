package cz.gardatro.vigo;

import android.os.Looper;
import android.provider.Settings;

import com.squareup.picasso.Picasso;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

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
        // Each test starts the app as a new process: without the previous test's Picasso singleton,
        // which MainApplication may set only once per process (none before the first main looper).
        if (Looper.getMainLooper() == null) {
            return;
        }
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
