package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics, a crash-report service: log lines and non-fatal exceptions go to
 * android.util.Log under the tag "Crashlytics" instead of to a server. Once started through
 * {@link Fabric#with} with a disabled core, nothing is written.
 */
public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";

    private final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    public static void log(String msg) {
        if (isEnabled()) {
            Log.i(TAG, msg);
        }
    }

    public static void log(int priority, String tag, String msg) {
        if (isEnabled()) {
            Log.println(priority, tag, msg);
        }
    }

    public static void logException(Throwable throwable) {
        if (isEnabled()) {
            Log.w(TAG, "Non-fatal exception", throwable);
        }
    }

    private static boolean isEnabled() {
        Crashlytics kit = Fabric.getKit(Crashlytics.class);
        return kit == null || !kit.core.isDisabled();
    }

    public static class Builder {

        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
        }
    }
}
