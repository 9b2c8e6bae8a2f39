/*
 * Declares getters for the updater name and the last update times, as strings.
 */
package com.dorrobex.vigoutils.interfaces;

public interface UpdateInfoUtilsApi {
    String getUpdaterName();

    String getLastUpdateCheck();

    String getLastUpdaterUpdate();

    String getLastAppUpdate();
}
