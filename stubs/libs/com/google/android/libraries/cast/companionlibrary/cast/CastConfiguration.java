package com.google.android.libraries.cast.companionlibrary.cast;

import java.util.Locale;

/**
 * Stand-in for the Cast companion library's CastConfiguration and its Builder. The options only
 * shape a cast session, and no cast device ever connects here (see VideoCastManager), so the
 * builder accepts them and keeps none.
 */
public class CastConfiguration {

    private CastConfiguration() {
    }

    public static class Builder {

        public Builder(String applicationId) {
        }

        public Builder enableAutoReconnect() {
            return this;
        }

        public Builder enableCaptionManagement() {
            return this;
        }

        public Builder enableDebug() {
            return this;
        }

        public Builder enableLockScreen() {
            return this;
        }

        public Builder enableNotification() {
            return this;
        }

        public Builder enableWifiReconnection() {
            return this;
        }

        public Builder setCastControllerImmersive(boolean immersive) {
            return this;
        }

        public Builder setLaunchOptions(boolean relaunchIfRunning, Locale locale) {
            return this;
        }

        public Builder setNextPrevVisibilityPolicy(int policy) {
            return this;
        }

        public Builder addNotificationAction(int actionType, boolean showInCompactView) {
            return this;
        }

        public Builder setForwardStep(int lengthInSeconds) {
            return this;
        }

        public CastConfiguration build() {
            return new CastConfiguration();
        }
    }
}
