package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Fabric, the crash-report service's entry point: keeps the kits the app starts with,
 * so they can look up their settings. Nothing is sent anywhere.
 */
public class Fabric {

    private static volatile Fabric sSingleton;

    private final List<Kit> mKits;

    private Fabric(List<Kit> kits) {
        mKits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (sSingleton == null) {
            sSingleton = new Fabric(Collections.unmodifiableList(Arrays.asList(kits)));
        }
        return sSingleton;
    }

    /**
     * The started kit of the given type, or null when Fabric has not started or holds none.
     */
    public static <T extends Kit> T getKit(Class<T> type) {
        Fabric fabric = sSingleton;
        if (fabric != null) {
            for (Kit kit : fabric.mKits) {
                if (type.isInstance(kit)) {
                    return type.cast(kit);
                }
            }
        }
        return null;
    }
}
