package io.realm;

import android.content.Context;

import org.json.JSONArray;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Stand-in for Realm Java's Realm, kept in memory. Each Realm file path (files directory of the
 * Context given to init, plus the configuration's name) has one store shared by the whole
 * process; getInstance hands out one reference-counted instance per thread and store. Writes
 * (create, copy, delete) need a write transaction, which only one thread holds at a time.
 */
public class Realm implements Closeable {

    /**
     * The work of one write transaction, see executeTransaction.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Directory of the Context given to init; a configuration's store is named by its file there.
     */
    private static File filesDir;

    final RealmStore store;
    private int referenceCount;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
    }

    static synchronized File getFilesDir() {
        if (filesDir == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return filesDir;
    }

    /**
     * Returns this thread's open instance of the configuration's Realm, or a new one, and counts
     * one more reference to it; every call needs its own close.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        RealmStore store = RealmStore.of(configuration);
        synchronized (store) {
            Realm realm = store.instances.get(Thread.currentThread());
            if (realm == null) {
                realm = new Realm(store);
                store.instances.put(Thread.currentThread(), realm);
            }
            realm.referenceCount++;
            return realm;
        }
    }

    /**
     * Drops one reference; the last one closes the instance and ends its results' listeners.
     */
    @Override
    public void close() {
        synchronized (store) {
            if (referenceCount > 0 && --referenceCount == 0) {
                store.instances.values().remove(this);
                store.removeListeners(this);
            }
        }
    }

    public boolean isClosed() {
        synchronized (store) {
            return referenceCount == 0;
        }
    }

    private void checkOpen() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        store.checkClass(clazz);
        return new RealmQuery<>(this, store, clazz);
    }

    /**
     * Runs the transaction inside a write transaction and commits it; if it throws, every change
     * it made is rolled back and the exception passed on.
     */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        store.beginTransaction();
        try {
            transaction.execute(this);
            store.commitTransaction();
        } catch (RuntimeException | Error e) {
            if (store.isInTransaction()) {
                store.cancelTransaction();
            }
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return (E) store.createObject(clazz, primaryKeyValue);
    }

    /**
     * Stores a managed copy of the object and of every object and list it links to; a primary key
     * that is already stored throws.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        return (E) store.copy((RealmObject) object, false);
    }

    /**
     * Like copyToRealm, but an object whose primary key is already stored is overwritten field by
     * field and returned.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkHasPrimaryKey(object.getClass());
        return (E) store.copy((RealmObject) object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(copyToRealmOrUpdate(object));
        }
        return managed;
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (RealmStore.meta(clazz).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    /**
     * Returns an unmanaged deep copy of a managed object.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        RealmObject object = (RealmObject) realmObject;
        if (!object.isManaged() || !object.isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        synchronized (store) {
            return (E) RealmStore.detach(object, new IdentityHashMap<Object, Object>());
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        store.deleteAll(null);
    }

    /**
     * Each JSON object updates the stored object with its primary key (only the keys it has) or
     * is stored as a new object. JSON keys are field names.
     */
    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, JSONArray json) {
        store.createOrUpdateAllFromJson(clazz, json);
    }
}
