/*
 * Declares reactivation of channels under parental control, using a Context.
 */
package com.dorrobex.vigoutils.interfaces;

import android.content.Context;

public interface ParentalControlUtilsApi {
    void reactivateChannels(Context context);
}
