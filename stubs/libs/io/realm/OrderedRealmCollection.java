package io.realm;

import java.util.List;

/**
 * Stand-in for Realm Java's OrderedRealmCollection: the list type shared by RealmResults and
 * RealmList.
 */
public interface OrderedRealmCollection<E> extends List<E> {
    /**
     * False once the Realm instance the collection was read from is closed.
     */
    boolean isValid();
}
