/*
 * Declares lookups of active, last, positional and all users, plus the active user setter.
 */
package com.dorrobex.vigoutils.interfaces;

import com.dorrobex.vigoutils.model.User;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public interface UserUtilsApi {
    User getActiveUser(Realm realm);

    void setActiveUser(String uuid);

    User getLastUser(Realm realm);

    /**
     * Picks a user by index among all users.
     */
    User getUserByPosition(Realm realm, int position);

    RealmResults<User> getAllUsers(Realm realm);

    /**
     * Saves users list into RealmDb
     */
    void saveNewUserList(List<User> userList);
}
