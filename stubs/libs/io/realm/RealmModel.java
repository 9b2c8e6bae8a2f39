package io.realm;

/**
 * Stand-in for Realm Java's RealmModel: marker interface of the classes a Realm stores.
 */
public interface RealmModel {
}
