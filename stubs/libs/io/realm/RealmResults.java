package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for Realm Java's RealmResults: the live, read-only result of a query. It is evaluated
 * again on access after any change to its Realm; iterating walks a snapshot, so deleting the
 * objects met on the way is safe. While a change listener is registered, another thread's commit
 * reaches the results only with its change notice, as on a Realm looper thread.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final Realm realm;
    private final RealmStore store;
    private final Object source;
    private final Predicate<Object> filter;
    private final Comparator<Object> order;
    private List<E> rows;
    private long version = -1;
    private volatile boolean held;

    RealmResults(Realm realm, RealmStore store, Object source, Predicate<Object> filter, Comparator<Object> order) {
        this.realm = realm;
        this.store = store;
        this.source = source;
        this.filter = filter;
        this.order = order;
    }

    List<E> rows() {
        return rows(false);
    }

    List<E> rows(boolean notified) {
        synchronized (store) {
            store.purge();
            if (version != store.version
                    && (notified || rows == null || !held || store.lastWriter == Thread.currentThread())) {
                rows = store.evaluate(source, filter, order);
                version = store.version;
            }
            return rows;
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    /**
     * False once the Realm instance these results came from is closed.
     */
    @Override
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, store, this);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public boolean deleteAllFromRealm() {
        synchronized (store) {
            store.checkWrite();
            for (E object : new ArrayList<>(rows())) {
                store.delete((RealmObject) object);
            }
            return true;
        }
    }

    /**
     * The listener is called on this thread's looper after every committed write transaction of
     * the Realm, until removed or the Realm instance is closed.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        held = true;
        store.addListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        held = false;
        store.removeListener(this, listener);
    }
}
