/*
 * Converts dotted version strings into weighted integers and lists VersionObject rows from a
 * caller-supplied Realm. Both list queries sort by the order field, and the overload filters by
 * release.
 */
package com.dorrobex.vigoutils.utils;

import com.dorrobex.vigoutils.interfaces.VersionUtilsApi;
import com.dorrobex.vigoutils.model.VersionObject;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.regex.Pattern;

import timber.log.Timber;

public class VersionUtils implements VersionUtilsApi {

    private static VersionUtils instance;


    public static VersionUtils getInstance() {
        if( instance == null ) {
            instance = new VersionUtils();
        }
        return instance;
    }

    @Override
    public int versionStringToInt(String versionFragment) {
        // split takes a regular expression, so the dot is quoted; unquoted, it would match every
        // character.
        String[] fragments = versionFragment.split(Pattern.quote("."));

        // The weights are 1000, 100 and 1, so "1.2.3" gives 1000 + 200 + 3 = 1203. Fewer than
        // three fragments throws ArrayIndexOutOfBoundsException, and a non-numeric fragment throws
        // NumberFormatException. Fragments after the third are ignored.
        int result = Integer.valueOf(fragments[0]) * 1000 + Integer.valueOf(fragments[1]) * 100 +
                Integer.valueOf(fragments[2]);
        Timber.d("Version value: %d", result );

        return result;
    }

    @Override
    public RealmResults<VersionObject> getListOfVersions(Realm localRealm) {
        RealmResults<VersionObject> results = localRealm.where( VersionObject.class ).sort("order", Sort.ASCENDING).findAll();
        Timber.i("getListOfVersions results count: %d", results.size());
        return results;
    }

    @Override
    public RealmResults<VersionObject> getListOfVersions(Realm localRealm, String superVersion) {
        // Matches release exactly against superVersion. The results are live and valid only while
        // localRealm is open.
        RealmResults<VersionObject> results = localRealm.where( VersionObject.class ).equalTo( "release", superVersion ).sort("order", Sort.ASCENDING).findAll();
        Timber.i("getListOfVersions for %s results count: %d", superVersion, results.size());
        return results;
    }
}
