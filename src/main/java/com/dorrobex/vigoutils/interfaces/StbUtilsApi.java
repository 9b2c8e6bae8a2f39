/*
 * Declares one method that reads the Stb record from the given Realm.
 */
package com.dorrobex.vigoutils.interfaces;

import com.dorrobex.vigoutils.model.Stb;

import io.realm.Realm;

public interface StbUtilsApi {
    Stb getStb(Realm realm);
}
