package com.dorrobex.vigoutils.interfaces.persistant;

import io.realm.RealmObject;

/**
 * We use this interface every time we need to persist objects
 * <p>
 * Basically, every time we have this situation:
 * <p>
 * There are two objects
 * 1. Used in server communications
 * 2. Used in data storage - realm compatible
 * <p>
 * toRealm converts the first kind of object into the second.
 */

public interface Persistentable<T, V extends RealmObject> {
    /**
     * V is bounded by RealmObject, so any returned value can be handed directly to Realm insert or
     * copy calls.
     */
    V toRealm(T rest);
}
