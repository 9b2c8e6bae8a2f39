/*
 * Reads updater bookkeeping from the first UpdaterInfo row of the user-data realm. Each getter
 * opens its own realm instance, copies out one string field and closes the instance in finally.
 * When no row exists, the getter returns "".
 */
package com.dorrobex.vigoutils.utils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.UpdateInfoUtilsApi;
import com.dorrobex.vigoutils.model.UpdaterInfo;

import io.realm.Realm;

public class UpdateInfoUtils implements UpdateInfoUtilsApi {

    private static UpdateInfoUtils instance = null;

    public static UpdateInfoUtils getInstance() {
        if(instance == null) {
            instance = new UpdateInfoUtils();
        }
        return instance;
    }

    @Override
    public String getLastUpdateCheck() {
        String output;
        Realm userDataRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            UpdaterInfo data = userDataRealm.where(UpdaterInfo.class).findFirst();
            // The field is read before close because a managed object cannot be read once its
            // realm is closed; output then holds a plain String. The three getters below follow
            // the same pattern.
            output = data == null ? "" : data.getLastUpdateCheck();
        } finally {
            userDataRealm.close();
        }
        return output;
    }

    @Override
    public String getLastAppUpdate() {
        String output;
        Realm userDataRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            UpdaterInfo data = userDataRealm.where(UpdaterInfo.class).findFirst();
            output = data == null ? "" : data.getLastAppUpdate();
        } finally {
            userDataRealm.close();
        }
        return output;
    }

    @Override
    public String getLastUpdaterUpdate() {
        String output;
        Realm userDataRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            UpdaterInfo data = userDataRealm.where(UpdaterInfo.class).findFirst();
            output = data == null ? "" : data.getLastUpdaterUpdate();
        } finally {
            userDataRealm.close();
        }
        return output;
    }

    @Override
    public String getUpdaterName() {
        String output;
        Realm userDataRealm = Realm.getInstance(ViGoUtils.getUserData());
        try {
            UpdaterInfo data = userDataRealm.where(UpdaterInfo.class).findFirst();
            output = data == null ? "" : data.getUpdaterName();
        } finally {
            userDataRealm.close();
        }
        return output;
    }
}
