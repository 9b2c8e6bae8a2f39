/*
 * Declares dp and sp conversions to pixels and hiding a window's UI.
 */
package com.dorrobex.vigoutils.interfaces;

import android.content.Context;
import android.view.Window;

public interface DisplayUtilsApi {
    int dpToPixels(int dps, Context context);

    float spToPixels(int sp, Context context);

    void hideUI(Window window);
}
