/*
 * Converts density-independent (dp) and scale-independent (sp) sizes to pixels using the context's
 * display metrics, and switches a window's system bars on or off by editing the decor view's
 * system UI visibility flags. Every window method follows the same pattern. It reads the current
 * flags, tests one marker bit, changes bits only when that test calls for it, and writes the flags
 * back only in that case. A single lazily created instance serves the interface methods, while the
 * mobile and navigation-bar helpers are static and need no instance.
 */
package com.dorrobex.vigoutils.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.dorrobex.vigoutils.interfaces.DisplayUtilsApi;

import timber.log.Timber;

@SuppressWarnings({"WeakerAccess", "unused"})
public class DisplayUtils implements DisplayUtilsApi {

    private static DisplayUtils instance;

    @SuppressWarnings("SameReturnValue")
    public static DisplayUtils getInstance() {
        // Created on first request and reused by every later call.
        if (instance == null) {
            instance = new DisplayUtils();
        }
        return instance;
    }


    @Override
    public int dpToPixels(final int dp, final Context context) {
        // The cast truncates toward zero, so at a density of 1.5, 3 dp gives 4.5 and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public float spToPixels(final int sp, final Context context) {
        // Returned unrounded, and scaled by the user's font size setting as well as the screen
        // density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }


    @SuppressLint("NewApi")
    @Override
    public void hideUI(Window window) {

        // Starts from the current flags so that bits set elsewhere survive the write-back.
        int uiOptions = window.getDecorView().getSystemUiVisibility();

        // immersive sticky flag marks the UI as already hidden
        boolean alreadySet = (uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == uiOptions;
        // OR-ing a bit that is already present leaves the value unchanged, so the test above is
        // true exactly when the sticky bit is set, and then nothing is touched.
        if (!alreadySet) {
            // OR sets each flag, so a flag that is already set stays set.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            }
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                // XOR toggles the bit, and because this branch only runs when the sticky bit is
                // clear, here it always sets it.
                uiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }

            // Written even on API levels where none of the branches above added anything.
            window.getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    @SuppressLint({"NewApi", "SourceLockedOrientationActivity"})
    public static void hideUIMobileDevice(Window window) {

        int uiOptions = window.getDecorView().getSystemUiVisibility();

        // immersive sticky flag marks the UI as already hidden
        boolean alreadySet = (uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == uiOptions;
        if (!alreadySet) {
            // Unlike hideUI, sets no layout flags, so content is not laid out behind the hidden
            // bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                uiOptions = uiOptions | View.SYSTEM_UI_FLAG_FULLSCREEN;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                uiOptions = uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

            window.getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    public static void hideNavigationBar(Window window) {
        Timber.d("remove navigation bar called");
        int uiOptions = window.getDecorView().getSystemUiVisibility();
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        // True when the hide-navigation bit is already set.
        boolean hide = (uiOptions & flags) == View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if (!hide) {
            // Adding the value sets the bit only because the check above proved it clear. Below
            // KitKat the flags are written back unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) uiOptions += flags;

            window.getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    public static void showNavigationBar(Window window) {
        Timber.d("add navigation bar called");
        int uiOptions = window.getDecorView().getSystemUiVisibility();
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // Logs the operands of the membership test below.
        Timber.d("(%d & %d) == %d", uiOptions, flags, flags);
        boolean hide = (uiOptions & flags) == flags;
        if (hide) {
            Timber.d("adding");
            // Subtracting clears the bit because it is known to be set here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) uiOptions -= flags;

            window.getDecorView().setSystemUiVisibility(uiOptions);
        }
    }
}
