/*
 * Small device helpers on a lazily created instance: a network check, the Android ID, and a random
 * integer in a closed range.
 */
package cz.gardatro.vigo.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import cz.gardatro.vigo.MainApplication;

import java.util.Random;

public class HelperService {
    private static HelperService instance;

    public static HelperService getInstance() {
        if (instance == null) {
            instance = new HelperService();
        }
        return instance;
    }

    public boolean isConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) MainApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Null when no network is active, which counts as not connected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public String getUniqueID() {
        return Settings.Secure.getString(MainApplication.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Example: min 3 and max 5 give nextInt(3), which yields 0 to 2, plus 3, so 3 to 5. When max
     * is below min, the bound is zero or negative and nextInt throws IllegalArgumentException.
     */
    public int randInt(int min, int max) {
        Random rand = new Random();

        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        int randomNum = rand.nextInt((max - min) + 1) + min;

        return randomNum;
    }
}
