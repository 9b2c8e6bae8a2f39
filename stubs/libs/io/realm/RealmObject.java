package io.realm;

/**
 * Stand-in for Realm Java's RealmObject, base class of the model classes. A managed object is the
 * instance held by its Realm's in-memory store, so setters called on it write through.
 */
public abstract class RealmObject implements RealmModel {
    /**
     * Store holding this instance; null while unmanaged.
     */
    transient RealmStore realmStore$;
    transient long realmRowId$;
    transient boolean realmDeleted$;

    /**
     * Removes this object from its Realm; needs a write transaction.
     */
    public final void deleteFromRealm() {
        if (realmStore$ == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (realmDeleted$) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
        realmStore$.delete(this);
    }

    /**
     * An unmanaged object is always valid, a managed one until it is deleted.
     */
    public final boolean isValid() {
        return !realmDeleted$;
    }

    public boolean isManaged() {
        return realmStore$ != null;
    }
}
