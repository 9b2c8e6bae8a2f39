/*
 * Keeps a visibility flag for each VOD and uses those flags to filter the VOD catalogue. Vod rows
 * live in the ViGoUtils.getVigoData() Realm, VodStatus and ParentalControl rows in the
 * getGssData() Realm, and the selected user UUID in the getUserData() Realm. reactivateVods
 * rebuilds the flags: it first marks every Vod active, creating missing VodStatus rows, then
 * clears the flag for content the selected user is too young for. getAllVods returns only Vods
 * whose status is active, so it reflects the latest reactivateVods or activateVod call.
 */
package com.dorrobex.vigoutils.utils;

import android.text.TextUtils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.VodUtilsApi;
import com.dorrobex.vigoutils.model.ParentalControl;
import com.dorrobex.vigoutils.model.UserData;
import com.dorrobex.vigoutils.model.Vod;
import com.dorrobex.vigoutils.model.VodStatus;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class VodUtils extends BaseUtils implements VodUtilsApi {

    private static VodUtils instance;

    /**
     * reactivateVods and saveNewVodList reach the private getAllUnfilteredVods through this shared
     * instance.
     */
    public static VodUtils getInstance() {
        if (instance == null) {
            instance = new VodUtils();
        }
        return instance;
    }

    @Override
    public void activateVod(final String uuid, final boolean active) {
        // TextUtils.isEmpty rejects both null and empty UUIDs before any Realm is opened.
        if (TextUtils.isEmpty(uuid)) {
            Timber.e("Missing vod uuid");
            return;
        }

        Realm localRealm = Realm.getInstance(ViGoUtils.getGssData());
        try {
            localRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Only an existing VodStatus is updated. A UUID without a row is left alone,
                    // so activateVod never creates statuses; reactivateVods does that.
                    VodStatus vodStatus = realm.where(VodStatus.class).equalTo( "uuid", uuid ).findFirst();
                    if( vodStatus != null ) {
                        vodStatus.setActive(active);
                    }
                }
            });

        } finally {
            localRealm.close();
        }
    }

    @Override
    public boolean isVodActive(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            Timber.e("Missing vod uuid");
            return false;
        }

        Realm localRealm = Realm.getInstance(ViGoUtils.getGssData());
        try {
            // The flag is read before finally closes the Realm, because a managed VodStatus cannot
            // be read after its Realm is closed. A missing row counts as inactive.
            VodStatus vodStatus = localRealm.where(VodStatus.class).equalTo("uuid", uuid).findFirst();
            if( vodStatus == null ) {
                return false;
            }

            return vodStatus.isActive();
        } finally {
            localRealm.close();
        }
    }

    @Override
    public RealmResults<Vod> getAllVods(Realm realm) {
        Date startTime = new Date();

        // The UUIDs come out of the GSS Realm as plain strings, so they remain usable after that
        // Realm is closed and can filter the caller's Realm.
        String [] activeVods = getActiveVodUuids();
        // With no active statuses, this returns null rather than an empty result, so callers must
        // check for null.
        if( activeVods.length == 0 ) {
            Timber.w("WARNING NO ACTIVE VOD UUIDS!");
            return null;
        }

        // The results are live and tied to the caller's realm, and they exclude every Vod whose
        // UUID has no active VodStatus.
        RealmResults<Vod> result = realm.where(Vod.class).in("uuid", activeVods).findAll();

        Date endTime = new Date();
        long diff = endTime.getTime() - startTime.getTime();
        Timber.i("getAllVods duration: %d ms", diff);
        return result;
    }

    private String [] getActiveVodUuids() {
        String [] result;

        Realm localRealm = Realm.getInstance( ViGoUtils.getGssData(  ) );
        try {
            RealmResults<VodStatus> vodStatusList = localRealm.where(VodStatus.class).equalTo("active", true).findAll();
            // The array has one slot per active status, filled in query order.
            result = new String[ vodStatusList.size() ];
            for( int i = 0; i < vodStatusList.size(); i++ ) {
                VodStatus current = vodStatusList.get( i );
                if( current != null ) {
                    result[ i ] = current.getUuid();
                }
            }
        } finally {
            localRealm.close();
        }

        return result;
    }

    /**
     * Unlike getAllVods, this ignores VodStatus entirely, so the full catalogue can be rebuilt or
     * pruned.
     */
    private RealmResults<Vod> getAllUnfilteredVods(Realm localRealm) {
        Date startTime = new Date();

        RealmResults<Vod> result = localRealm.where(Vod.class).findAll();

        long diff = new Date().getTime() - startTime.getTime();
        Timber.d("getAllUnfilteredVods duration: %s", String.valueOf(diff) + "ms");

        return result;
    }

    @Override
    public void reactivateVods() {
        System.nanoTime();
        // Three Realms are opened here, and all of them are closed in finally whichever branch is
        // taken.
        Realm vigoRealm = Realm.getInstance( ViGoUtils.getVigoData() );
        Realm gssRealm = Realm.getInstance( ViGoUtils.getGssData() );
        Realm userRealm = Realm.getInstance( ViGoUtils.getUserData() );
        try {
            UserData userData = userRealm.where( UserData.class ).findFirst();
            // Nothing changes unless a UserData row exists with a non-empty selected user;
            // otherwise the flags keep their previous values.
            if( userData != null && !TextUtils.isEmpty(userData.getSelectedUser()) ) {
                // allVods stays bound to vigoRealm, which remains open until finally, so it can be
                // iterated inside the GSS transactions.
                final RealmResults<Vod> allVods = getInstance().getAllUnfilteredVods(vigoRealm);
                gssRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // First pass: every Vod gets an active VodStatus, either by flipping an
                        // existing row to true or by creating one. This guarantees the second pass
                        // finds a row for each Vod.
                        for (Vod vod : allVods) {
                            VodStatus result = realm.where(VodStatus.class).equalTo("uuid", vod.getUuid()).findFirst();
                            if( result != null ) {
                                result.setActive(true);
                            } else {
                                VodStatus vodStatus = new VodStatus();
                                vodStatus.setUuid(vod.getUuid());
                                vodStatus.setActive(true);
                                realm.copyToRealmOrUpdate(vodStatus);
                            }
                        }
                    }
                });

                // ParentalControl is matched on the selected user's UUID in its profile field.
                // Without a match, the first pass stands and every Vod remains active.
                ParentalControl parentalControl = gssRealm.where(ParentalControl.class).equalTo("profile", userData.getSelectedUser()).findFirst();
                if( parentalControl != null ) {

                    gssRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // An empty birth date falls back to the fixed early date in the code,
                            // so such a user passes practically every restriction.
                            Date birthDate = TextUtils.isEmpty(parentalControl.getBirthDate()) ? DateUtils.getInstance().StringShortToDate("1900-01-01") : DateUtils.getInstance().StringShortToDate(parentalControl.getBirthDate());
                            for (Vod vod : allVods) {
                                VodStatus result = realm.where(VodStatus.class).equalTo("uuid", vod.getUuid()).findFirst();
                                if (result != null) {
                                    // Orders other than 1 and 2 are used unchanged as a number of
                                    // years.
                                    int contentRestrictionOrder = vod.getContentRestriction().getOrder();
                                    // Same mapping as for channels: order 1 means no age limit,
                                    // order 2 stands for 18 years.
                                    if (contentRestrictionOrder == 1) {
                                        contentRestrictionOrder = 0;
                                    }
                                    if (contentRestrictionOrder == 2) {
                                        contentRestrictionOrder = 18;
                                    }
                                    // 364 days per restriction step
                                    long millisecondsFromContentRestriction = contentRestrictionOrder * 31449600000L;
                                    // The long literal promotes the int order to long, so the
                                    // product cannot overflow int. Example: order 2 becomes 18,
                                    // giving 18 × 31449600000 = 566092800000 ms, and the limit
                                    // date is now minus that span.
                                    Date limitDateForContent = new Date( DateUtils.getInstance().getNow().getTime() - millisecondsFromContentRestriction );
                                    // A birth date after the limit means the user is younger than
                                    // the restriction, so the Vod is deactivated; otherwise it is
                                    // re-enabled. With order 1 the limit is now, so any past birth
                                    // date keeps the Vod active.
                                    if( limitDateForContent.before(birthDate) ) {
                                        Timber.tag("PARENTAL").d("Inside age restricted, vod name: %s", vod.getName());
                                        result.setActive(false);
                                    } else {
                                        result.setActive(true);
                                    }
                                }
                            }
                        }
                    });
                } else {
                    Timber.e("No parental control for selected user, return");
                }
            } else {
                Timber.e("No active user, return");
            }
        } finally {
            vigoRealm.close();
            gssRealm.close();
            userRealm.close();
        }
    }

    /**
     * Same two-step replacement as for users. Vods not found in newVodList by List.contains (which
     * relies on Vod.equals) are deleted and committed, then the new list is upserted by primary
     * key. VodStatus rows in the GSS Realm are not touched here.
     */
    @Override
    public void saveNewVodList(final List<Vod> newVodList) {
        Realm vigoRealm = Realm.getInstance(ViGoUtils.getVigoData());
        try {

            vigoRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for( Vod current : getInstance().getAllUnfilteredVods(realm) ) {
                        if( !newVodList.contains(current) ) {
                            current.deleteFromRealm();
                        }
                    }
                }
            });

            vigoRealm.executeTransaction(new Realm.Transaction() {
                @Override public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate( newVodList );
                }
            });
        } finally {
            vigoRealm.close();
        }
    }

    /**
     * Returns the first matching Vod or null, and the result is tied to localRealm.
     */
    @Override
    public Vod getVodByUuid(Realm localRealm, String vodUuid) {
        Date startTime = new Date();

        Vod result = localRealm.where(Vod.class).contains( "uuid", vodUuid ).findFirst();

        long diff = new Date().getTime() - startTime.getTime();
        Timber.d("getVodByUuid duration: %s", String.valueOf(diff) + "ms");

        return result;
    }
}
