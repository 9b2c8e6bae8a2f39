/*
 * Declares how stored version records are read from a Realm, either all of them or for one media
 * uuid, and how version strings are converted to integers.
 */
package com.dorrobex.vigoutils.interfaces;

import com.dorrobex.vigoutils.model.VersionObject;

import io.realm.Realm;
import io.realm.RealmResults;

public interface VersionUtilsApi {
    RealmResults<VersionObject> getListOfVersions(Realm realm);
    RealmResults<VersionObject> getListOfVersions(Realm realm, String media_uuid);
    int versionStringToInt(String version);
}
