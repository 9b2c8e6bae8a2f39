package cz.gardatro.vigo.sdk.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtils {

    /**
     * Get Unique Device ID (android_id on Android)
     *
     * @param context Context
     * @return string containing unique device ID
     */
    public static String getDeviceUniqueID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Get Device Type
     *
     * @return string containing device type
     */
    public static String getDeviceType() {
        return Build.MODEL;
    }
}
