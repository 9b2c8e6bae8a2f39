package cz.gardatro.vigo.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import cz.gardatro.vigo.sdk.utils.DeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The device hash the back end knows the box by is the system's ANDROID_ID. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceUtilsTest {

    @Test
    public void deviceHashIsAndroidId() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "box-42");
        assertEquals("box-42", DeviceUtils.getDeviceUniqueID(app));
    }
}
