package cz.gardatro.vigo.player.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

/**
 * Process-wide settings for the player's HTTP requests.
 */
public final class DemoUtil {

    private DemoUtil() {
    }

    /**
     * "package/version (Linux;Android release)", sent with the player's requests.
     */
    public static String getUserAgent(Context context) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return context.getPackageName() + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }

    /**
     * Keeps cookies a stream server sets for later requests, unless a cookie handler is already installed.
     */
    public static void setDefaultCookieManager() {
        if (CookieHandler.getDefault() == null) {
            CookieManager cookieManager = new CookieManager();
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
            CookieHandler.setDefault(cookieManager);
        }
    }
}
