/*
 * Declares operations that store a list of Vod records, switch them active or inactive, query
 * their active state by uuid and read them from a Realm.
 */
package com.dorrobex.vigoutils.interfaces;

import com.dorrobex.vigoutils.model.Vod;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public interface VodUtilsApi {
    void saveNewVodList(List<Vod> vods);
    void reactivateVods();
    void activateVod(String uuid, boolean active);
    RealmResults<Vod> getAllVods(Realm realm);
    boolean isVodActive(String uuid);
    Vod getVodByUuid(Realm realm, String videoUuid);
}
