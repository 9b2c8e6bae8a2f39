/*
 * Switches the app's resources to a given language by setting a new Locale on the current
 * Configuration and passing that configuration back through Resources.updateConfiguration.
 */
package com.dorrobex.vigoutils.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.dorrobex.vigoutils.interfaces.LocaleUtilsApi;

import java.util.Locale;

public class LocaleUtils implements LocaleUtilsApi {

    private static LocaleUtils instance;

    public static LocaleUtils getInstance() {
        if (instance == null) {
            instance = new LocaleUtils();
        }
        return instance;
    }

    private void load(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = getLanguageConfiguration(context, language);
        // Passes the current display metrics along, so later resource lookups see the new locale
        // with the screen values unchanged.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private Configuration getLanguageConfiguration(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // The language string goes to the Locale constructor as it is, with no country or variant
        // part.
        configuration.locale = new Locale(language);
        return configuration;
    }
}
