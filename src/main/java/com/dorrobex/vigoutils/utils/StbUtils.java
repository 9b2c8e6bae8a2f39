/*
 * Reads the set-top-box record. getStb returns the first Stb in the caller's realm or null, and
 * isStb opens the ViGo realm itself to tell whether any Stb row exists.
 */
package com.dorrobex.vigoutils.utils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.StbUtilsApi;
import com.dorrobex.vigoutils.model.Stb;

import io.realm.Realm;

import timber.log.Timber;

public class StbUtils implements StbUtilsApi {
    private static StbUtils instance = null;

    public static StbUtils getInstance() {
        if(instance == null) {
            instance = new StbUtils();
        }
        return instance;
    }

    @Override
    public Stb getStb(Realm realm) {

        Stb result = realm.where(Stb.class).findFirst();

        Timber.i("getStb finished");
        return result;
    }

    /**
     * Only a boolean leaves the try block, so no managed object is used after the realm is closed
     * in finally.
     */
    boolean isStb() {
        Realm userDataRealm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            return userDataRealm.where(Stb.class).findFirst() != null;
        } finally {
            userDataRealm.close();
        }
    }
}
