package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Stand-in for Realm Java's RealmList. Unmanaged it is a plain list. Managed (the list field of a
 * stored object) it changes only inside a write transaction, objects added to it are stored
 * (updated by primary key when they have one), and deleted objects drop out of it.
 */
public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final List<E> items = new ArrayList<>();
    /**
     * Store of the object owning this list; null while unmanaged.
     */
    final RealmStore store;

    public RealmList() {
        this.store = null;
    }

    RealmList(RealmStore store) {
        this.store = store;
    }

    private void change() {
        store.checkWrite();
        store.purge();
        store.version++;
    }

    @SuppressWarnings("unchecked")
    private E adopt(E element) {
        change();
        return element instanceof RealmObject
                ? (E) store.copyIn((RealmObject) element, true, new IdentityHashMap<Object, Object>()) : element;
    }

    @Override
    public E get(int location) {
        if (store == null) {
            return items.get(location);
        }
        synchronized (store) {
            store.purge();
            return items.get(location);
        }
    }

    @Override
    public int size() {
        if (store == null) {
            return items.size();
        }
        synchronized (store) {
            store.purge();
            return items.size();
        }
    }

    @Override
    public E set(int location, E element) {
        if (store == null) {
            return items.set(location, element);
        }
        synchronized (store) {
            return items.set(location, adopt(element));
        }
    }

    @Override
    public void add(int location, E element) {
        modCount++;
        if (store == null) {
            items.add(location, element);
            return;
        }
        synchronized (store) {
            items.add(location, adopt(element));
        }
    }

    @Override
    public E remove(int location) {
        modCount++;
        if (store == null) {
            return items.remove(location);
        }
        synchronized (store) {
            change();
            return items.remove(location);
        }
    }

    /**
     * Deletes the list's objects from the Realm, which also empties the list.
     */
    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        synchronized (store) {
            store.checkWrite();
            store.purge();
            if (items.isEmpty()) {
                return false;
            }
            for (E item : new ArrayList<>(items)) {
                store.delete((RealmObject) item);
            }
            store.purge();
            return true;
        }
    }

    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * Queries a managed list's current elements.
     */
    public RealmQuery<E> where() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        return new RealmQuery<>(null, store, this);
    }
}
