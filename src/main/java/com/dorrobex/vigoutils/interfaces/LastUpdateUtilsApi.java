/*
 * Declares setup, reading and reminder timestamp updates for LastUpdate.
 */
package com.dorrobex.vigoutils.interfaces;

import com.dorrobex.vigoutils.model.LastUpdate;

import io.realm.Realm;

import java.util.Date;

public interface LastUpdateUtilsApi {
    /**
     * Creates the LastUpdate record that getLastUpdate later reads.
     */
    void initLastUpdate();

    LastUpdate getLastUpdate(Realm realm);

    void setReminderLastUpdate(final Date newDate);
}
