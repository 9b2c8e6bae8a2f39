package io.realm;

/**
 * Stand-in for Realm Java's RealmChangeListener: called on the registering thread's looper after a
 * write transaction was committed.
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
