/*
 * Reads and writes user records and the current-user pointers across two Realm databases. User
 * rows live in the Realm the caller passes in, or in the one opened from ViGoUtils.getVigoData().
 * A single UserData row in the ViGoUtils.getUserData() Realm stores the selected and last-used
 * user UUIDs. The getters first read a UUID from UserData and then look up the User with that
 * UUID. The setters only rewrite that UUID field inside a transaction. Both the user list and
 * position lookup use ascending "created" order.
 */
package com.dorrobex.vigoutils.utils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.UserUtilsApi;
import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.model.UserData;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class UserUtils implements UserUtilsApi {

    private static UserUtils instance;

    /**
     * Created lazily on the first call and then shared by every later caller.
     */
    public static UserUtils getInstance() {
        if( instance == null ) {
            instance = new UserUtils();
        }
        return instance;
    }

    @Override
    public User getActiveUser(Realm vigoDataRealm) {
        // Returns null rather than querying a closed Realm, so callers must handle a null user.
        if( vigoDataRealm.isClosed() ) {
            Timber.e("Realm access is closed");
            return null;
        }

        // The user-data Realm is opened here and closed in finally. The returned User belongs to
        // vigoDataRealm, which the caller owns, so it stays usable after this close.
        Realm userDataRealm = Realm.getInstance( ViGoUtils.getUserData() );
        User result = null;
        try {
            // Only the first UserData row is read, and the code treats it as the single settings
            // record. When it is absent, the result stays null.
            UserData userData = userDataRealm.where(UserData.class).findFirst();
            if (userData != null) {
                result = getUserByUuid(vigoDataRealm, userData.getSelectedUser());
            } else {
                Timber.e("Missing user data object");
            }
        } finally {
            userDataRealm.close();
        }
        return result;
    }

    /**
     * Exact match on the uuid field, returning the first hit or null when no user has that UUID.
     */
    private User getUserByUuid(Realm vigoDataRealm, String uuid) {
        return vigoDataRealm.where(User.class).equalTo("uuid", uuid)
                .findFirst();
    }

    @Override
    public RealmResults<User> getAllUsers(Realm localRealm) {
        long start = System.nanoTime();

        if( localRealm.isClosed() ) {
            Timber.e( "Realm access is closed" );
            return null;
        }

        // The results are live and tied to localRealm, so they are only valid while the caller
        // keeps that Realm open. Sorting by created gives the same order that getUserByPosition
        // indexes.
        RealmResults<User> users = localRealm.where(User.class).sort("created", Sort.ASCENDING) .findAll();
        long duration = System.nanoTime() - start;
        Timber.i("getAllUsers duration was %d ms", TimeUnit.NANOSECONDS.toMillis(duration));
        return users;
    }

    @Override
    public User getLastUser(Realm vigoDataRealm) {
        long start = System.nanoTime();

        if( vigoDataRealm.isClosed() ) {
            Timber.e( "Realm access is closed" );
            return null;
        }

        Realm userDataRealm = Realm.getInstance( ViGoUtils.getUserData() );
        User result = null;
        try {
            UserData userData = userDataRealm.where(UserData.class).findFirst();
            if (userData != null) {
                // Same lookup as getActiveUser, but it follows the lastUsedUser field instead of
                // selectedUser.
                result = getUserByUuid(vigoDataRealm, userData.getLastUsedUser());
            } else {
                Timber.e("Missing user data object");
            }
        } finally {
            userDataRealm.close();
        }

        long duration = System.nanoTime() - start;
        Timber.i("getLastUser duration was %d ms", TimeUnit.NANOSECONDS.toMillis(duration));

        return result;
    }

    /**
     * Stores the UUID as given, without checking that a matching User exists. If there is no
     * UserData row, nothing is written and only an error is logged.
     */
    public void setLastUser( final String userUuid ) {
        Realm userDataRealm = Realm.getInstance( ViGoUtils.getUserData() );
        try {
            userDataRealm.executeTransaction(new Realm.Transaction() {
                @Override public void execute(Realm realm) {
                    UserData userData = realm.where(UserData.class).findFirst();
                    if (userData != null) {
                        userData.setLastUsedUser(userUuid);
                    } else {
                        Timber.e("Missing user data object");
                    }
                }
            });
        } finally {
            userDataRealm.close();
        }
    }

    /**
     * Same write pattern as setLastUser, but it updates selectedUser, which getActiveUser and
     * reactivateVods read back.
     */
    @Override
    public void setActiveUser( final String userUuid ) {
        long start = System.nanoTime();

        Realm userDataRealm = Realm.getInstance( ViGoUtils.getUserData() );
        try {
            userDataRealm.executeTransaction(new Realm.Transaction() {
                @Override public void execute(Realm realm) {
                    UserData userData = realm.where(UserData.class).findFirst();
                    if (userData != null) {
                        userData.setSelectedUser(userUuid);
                    } else {
                        Timber.e("Missing user data object");
                    }
                }
            });
        } finally {
            userDataRealm.close();
        }
        long duration = System.nanoTime() - start;
        Timber.i("getActiveUser duration was %d ms", TimeUnit.NANOSECONDS.toMillis(duration));
    }

    /**
     * Replaces the stored users with newUserList in two committed transactions. First, every
     * stored User not found by List.contains (which relies on User.equals) is deleted. Then the
     * whole list is inserted or updated by primary key. Example: stored A, B, C and new list B, D
     * leaves B (updated) and D.
     */
    @Override
    public void saveNewUserList(final List<User> newUserList) {
        Realm vigoRealm = Realm.getInstance(ViGoUtils.getVigoData());
        try {

            vigoRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // getAllUsers gets the transaction's Realm, which is open here, so its
                    // closed-Realm null path is not taken.
                    for( User current : getAllUsers(realm) ) {
                        if( !newUserList.contains(current) ) {
                            current.deleteFromRealm();
                        }
                    }
                }
            });

            vigoRealm.executeTransaction(new Realm.Transaction() {
                @Override public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate( newUserList );
                }
            });
        } finally {
            vigoRealm.close();
        }
    }

    /**
     * Position indexes the same created-ascending order as getAllUsers. Any index outside
     * 0..size-1 yields null; for example, with three users, position 3 or -1 returns null.
     */
    @Override
    public User getUserByPosition(Realm localRealm, int position) {
        long start = System.nanoTime();

        RealmResults<User> result = localRealm.where(User.class).sort("created", Sort.ASCENDING).findAll();
        User user = null;
        if( position >= 0 && position < result.size() ) {
            user = result.get( position );
        }

        long duration = System.nanoTime() - start;
        Timber.i("getUserByPosition duration was %d ms", TimeUnit.NANOSECONDS.toMillis(duration));
        return user;
    }
}
