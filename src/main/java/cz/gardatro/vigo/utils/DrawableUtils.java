package cz.gardatro.vigo.utils;

import android.graphics.drawable.Drawable;

/**
 * Drawable helpers.
 */
public class DrawableUtils {
    private static final int[] EMPTY_STATE = new int[]{};

    /**
     * Resets a drawable's state (pressed, focused...) to none; a null drawable is ignored.
     */
    public static void clearState(Drawable drawable) {
        if (drawable != null) {
            drawable.setState(EMPTY_STATE);
        }
    }
}
