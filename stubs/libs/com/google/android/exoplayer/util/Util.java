// Stand-in for ExoPlayer 1.x's util.Util: the SDK level and the DASH content type constant.
package com.google.android.exoplayer.util;

import android.os.Build;

/**
 * Platform and content type constants.
 */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static final int TYPE_DASH = 0;

    private Util() {
    }
}
