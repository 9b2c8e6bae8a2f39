/*
 * Data lives only in this process's memory, one store per configuration path, and is not written
 * to a Realm file. Nothing here checks which thread reads or writes an object. Nothing here checks
 * that a managed object's fields change only inside a write transaction either, while Realm
 * enforces both with IllegalStateException.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import org.json.JSONArray;
import org.json.JSONException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

/**
 * Stand-in for Realm Java's native store: the objects of one Realm file path, in memory.
 * Tables keep insertion order; fields are read and written by reflection. Every method touching
 * the tables runs under this object's monitor; the write lock makes one thread at a time the
 * writer, and the snapshot taken when it begins lets a failed transaction be rolled back.
 */
final class RealmStore {

    /**
     * Stored fields of a model class: declared fields up to RealmObject, minus static and
     * transient ones.
     */
    static final class Meta {
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        /**
         * Fields holding a RealmObject or a RealmList.
         */
        final List<Field> links = new ArrayList<>();
        Field primaryKey;
    }

    private static final class Registration {
        final RealmResults<?> results;
        final RealmChangeListener<?> listener;
        final Handler handler;

        Registration(RealmResults<?> results, RealmChangeListener<?> listener, Handler handler) {
            this.results = results;
            this.listener = listener;
            this.handler = handler;
        }
    }

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Meta> METAS = new ConcurrentHashMap<>();

    final Map<Thread, Realm> instances = new HashMap<>();
    /**
     * Raised by every change, so live results know when to evaluate again.
     */
    long version;
    /** The thread of the last committed write transaction. */
    Thread lastWriter;

    private final Collection<Class<?>> classes;
    private final Map<Class<?>, LinkedHashMap<Long, RealmObject>> tables = new HashMap<>();
    private final Map<Class<?>, Map<Object, RealmObject>> primaryKeys = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Registration> registrations = new ArrayList<>();
    private long nextRowId;
    private boolean deletedSincePurge;
    private Map<Class<?>, LinkedHashMap<Long, RealmObject>> savedTables;
    private IdentityHashMap<Object, Object[]> savedValues;

    private RealmStore(Collection<Class<?>> classes) {
        this.classes = classes;
    }

    static RealmStore of(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.path);
            if (store == null) {
                store = new RealmStore(configuration.classes);
                STORES.put(configuration.path, store);
            }
            return store;
        }
    }

    static Meta meta(Class<?> clazz) {
        Meta meta = METAS.get(clazz);
        if (meta == null) {
            meta = new Meta();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) {
                        continue;
                    }
                    field.setAccessible(true);
                    meta.fields.add(field);
                    meta.byName.put(field.getName(), field);
                    if (field.getType() == RealmList.class || RealmModel.class.isAssignableFrom(field.getType())) {
                        meta.links.add(field);
                    }
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        meta.primaryKey = field;
                    }
                }
            }
            METAS.put(clazz, meta);
        }
        return meta;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + field, e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + field, e);
        }
    }

    private static RealmObject newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Cannot create " + clazz.getName(), e);
        }
    }

    void checkClass(Class<?> clazz) {
        if (!classes.contains(clazz)) {
            throw new RealmException(clazz + " is not part of the schema for this Realm.");
        }
    }

    private LinkedHashMap<Long, RealmObject> table(Class<?> clazz) {
        checkClass(clazz);
        LinkedHashMap<Long, RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(clazz, table);
            primaryKeys.put(clazz, new HashMap<Object, RealmObject>());
        }
        return table;
    }

    /**
     * Numeric primary keys are compared as long values.
     */
    private static Object key(Object value) {
        return value instanceof Number ? (Object) ((Number) value).longValue() : value;
    }

    private RealmObject findByPrimaryKey(Class<?> clazz, Object value) {
        table(clazz);
        return primaryKeys.get(clazz).get(key(value));
    }

    private void insert(RealmObject object) {
        Class<?> clazz = object.getClass();
        object.realmStore$ = this;
        object.realmRowId$ = nextRowId++;
        object.realmDeleted$ = false;
        table(clazz).put(object.realmRowId$, object);
        Field primaryKey = meta(clazz).primaryKey;
        if (primaryKey != null) {
            primaryKeys.get(clazz).put(key(get(primaryKey, object)), object);
        }
        version++;
    }

    private void remove(RealmObject object) {
        Class<?> clazz = object.getClass();
        table(clazz).remove(object.realmRowId$);
        Field primaryKey = meta(clazz).primaryKey;
        if (primaryKey != null && primaryKeys.get(clazz).get(key(get(primaryKey, object))) == object) {
            primaryKeys.get(clazz).remove(key(get(primaryKey, object)));
        }
        object.realmDeleted$ = true;
        deletedSincePurge = true;
        version++;
    }

    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    // ---- transactions

    void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            purge();
            savedTables = new HashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Long, RealmObject>> entry : tables.entrySet()) {
                savedTables.put(entry.getKey(), new LinkedHashMap<>(entry.getValue()));
                Meta meta = meta(entry.getKey());
                for (RealmObject object : entry.getValue().values()) {
                    Object[] values = new Object[meta.fields.size()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = get(meta.fields.get(i), object);
                        if (values[i] instanceof RealmList) {
                            savedValues.put(values[i], ((RealmList<?>) values[i]).items.toArray());
                        }
                    }
                    savedValues.put(object, values);
                }
            }
            version++;
        }
    }

    /**
     * Unmanaged objects and lists that setters put into managed objects are stored now, links to
     * deleted objects are cleared, and the registered listeners are posted to their loopers.
     */
    void commitTransaction() {
        // With no transaction open on this thread, the normalize pass and the listener posts still
        // run, and then unlock throws IllegalMonitorStateException; Realm instead throws
        // IllegalStateException.
        synchronized (this) {
            normalize(true);
            savedTables = null;
            savedValues = null;
            lastWriter = Thread.currentThread();
            for (final Registration registration : registrations) {
                registration.handler.post(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        synchronized (RealmStore.this) {
                            if (!registrations.contains(registration)) {
                                return;
                            }
                        }
                        if (registration.results.isValid()) {
                            registration.results.rows(true);
                            ((RealmChangeListener<Object>) registration.listener).onChange(registration.results);
                        }
                    }
                });
            }
        }
        writeLock.unlock();
    }

    @SuppressWarnings("unchecked")
    void cancelTransaction() {
        // With no transaction open, the saved snapshot is null and this fails with
        // NullPointerException before the lock is touched, where Realm throws
        // IllegalStateException.
        synchronized (this) {
            for (LinkedHashMap<Long, RealmObject> table : tables.values()) {
                for (RealmObject object : table.values()) {
                    if (!savedValues.containsKey(object)) {
                        object.realmDeleted$ = true;
                    }
                }
            }
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<Object, Object[]> entry : savedValues.entrySet()) {
                if (entry.getKey() instanceof RealmList) {
                    List<Object> items = ((RealmList<Object>) entry.getKey()).items;
                    items.clear();
                    Collections.addAll(items, entry.getValue());
                } else {
                    RealmObject object = (RealmObject) entry.getKey();
                    List<Field> fields = meta(object.getClass()).fields;
                    for (int i = 0; i < fields.size(); i++) {
                        set(fields.get(i), object, entry.getValue()[i]);
                    }
                    object.realmDeleted$ = false;
                }
            }
            for (Map.Entry<Class<?>, LinkedHashMap<Long, RealmObject>> entry : tables.entrySet()) {
                Map<Object, RealmObject> index = primaryKeys.get(entry.getKey());
                index.clear();
                Field primaryKey = meta(entry.getKey()).primaryKey;
                if (primaryKey != null) {
                    for (RealmObject object : entry.getValue().values()) {
                        index.put(key(get(primaryKey, object)), object);
                    }
                }
            }
            savedTables = null;
            savedValues = null;
            deletedSincePurge = false;
            version++;
        }
        writeLock.unlock();
    }

    /**
     * Drops links to deleted objects, as Realm does when an object is deleted.
     */
    synchronized void purge() {
        if (deletedSincePurge) {
            normalize(false);
        }
    }

    private void normalize(boolean adopt) {
        deletedSincePurge = false;
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
            Meta meta = meta(clazz);
            if (meta.links.isEmpty()) {
                continue;
            }
            for (RealmObject object : new ArrayList<>(tables.get(clazz).values())) {
                for (Field field : meta.links) {
                    Object value = get(field, object);
                    if (value instanceof RealmObject) {
                        RealmObject link = (RealmObject) value;
                        if (link.realmStore$ == this) {
                            if (link.realmDeleted$) {
                                set(field, object, null);
                            }
                        } else if (adopt) {
                            set(field, object, copyIn(link, true, done));
                        }
                    } else if (value instanceof RealmList && ((RealmList<?>) value).store == this) {
                        Collection<?> items = ((RealmList<?>) value).items;
                        items.removeIf(new Predicate<Object>() {
                            @Override
                            public boolean test(Object item) {
                                return isDeleted(item);
                            }
                        });
                    } else if (adopt && field.getType() == RealmList.class) {
                        set(field, object, adopt(field, value, null, true, done));
                    }
                }
            }
        }
        version++;
    }

    private boolean isDeleted(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).realmStore$ == this
                && ((RealmObject) object).realmDeleted$;
    }

    // ---- writes

    synchronized RealmObject createObject(Class<?> clazz, Object primaryKeyValue) {
        checkWrite();
        Field primaryKey = meta(clazz).primaryKey;
        if (primaryKey == null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has no primary key defined.");
        }
        // A duplicate key gives a plain RealmException here and in copyIn, while Realm throws
        // RealmPrimaryKeyConstraintException, so a catch of only that type does not see it.
        if (findByPrimaryKey(clazz, primaryKeyValue) != null) {
            throw new RealmException("Primary key value already exists: " + primaryKeyValue);
        }
        RealmObject object = newInstance(clazz);
        Object value = primaryKeyValue;
        if (value instanceof Number) {
            Class<?> type = primaryKey.getType();
            Number number = (Number) value;
            value = type == int.class || type == Integer.class ? (Object) number.intValue()
                    : type == short.class || type == Short.class ? (Object) number.shortValue()
                    : type == byte.class || type == Byte.class ? (Object) number.byteValue()
                    : (Object) number.longValue();
        }
        set(primaryKey, object, value);
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Field field : meta(clazz).links) {
            set(field, object, adopt(field, get(field, object), null, true, done));
        }
        insert(object);
        return object;
    }

    synchronized RealmObject copy(RealmObject object, boolean update) {
        checkWrite();
        return copyIn(object, update, new IdentityHashMap<Object, Object>());
    }

    /**
     * Returns the managed object for the given one: itself when already stored here, else the
     * stored object with its primary key overwritten from it (update) or a new stored copy.
     * Linked objects and lists are taken in the same way.
     */
    RealmObject copyIn(RealmObject source, boolean update, Map<Object, Object> done) {
        if (source.realmStore$ == this && !source.realmDeleted$) {
            return source;
        }
        RealmObject target = (RealmObject) done.get(source);
        if (target != null) {
            return target;
        }
        Class<?> clazz = source.getClass();
        Meta meta = meta(clazz);
        if (meta.primaryKey != null) {
            Object primaryKeyValue = get(meta.primaryKey, source);
            target = findByPrimaryKey(clazz, primaryKeyValue);
            if (target != null && !update) {
                throw new RealmException("Primary key value already exists: " + primaryKeyValue);
            }
        } else {
            checkClass(clazz);
        }
        boolean created = target == null;
        if (created) {
            target = newInstance(clazz);
        }
        done.put(source, target);
        for (Field field : meta.fields) {
            set(field, target, adopt(field, get(field, source), created ? null : get(field, target), update, done));
        }
        if (created) {
            insert(target);
        }
        return target;
    }

    /**
     * The managed form of a value written to a field; a list field keeps its managed list when it
     * already has one.
     */
    @SuppressWarnings("unchecked")
    private Object adopt(Field field, Object value, Object current, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmObject) {
            return isDeleted(value) ? null : copyIn((RealmObject) value, update, done);
        }
        if (field.getType() != RealmList.class) {
            return value;
        }
        RealmList<Object> list = current instanceof RealmList && ((RealmList<?>) current).store == this
                ? (RealmList<Object>) current : new RealmList<>(this);
        List<Object> items = value == null ? Collections.emptyList()
                : new ArrayList<>(((RealmList<Object>) value).items);
        list.items.clear();
        for (Object item : items) {
            if (!isDeleted(item)) {
                list.items.add(item instanceof RealmObject ? copyIn((RealmObject) item, update, done) : item);
            }
        }
        return list;
    }

    synchronized void delete(RealmObject object) {
        checkWrite();
        remove(object);
    }

    /**
     * Deletes every object of the class, or of every class when it is null.
     */
    synchronized void deleteAll(Class<?> clazz) {
        checkWrite();
        for (Class<?> c : clazz == null ? classes : Collections.<Class<?>>singleton(clazz)) {
            for (RealmObject object : new ArrayList<>(table(c).values())) {
                remove(object);
            }
        }
    }

    /**
     * A class with no primary key is accepted here, and each element is inserted as a new object;
     * Realm rejects such a class with IllegalArgumentException. A null array, which Realm ignores,
     * fails here with NullPointerException.
     */
    synchronized void createOrUpdateAllFromJson(Class<?> clazz, JSONArray json) {
        checkWrite();
        Meta meta = meta(clazz);
        Gson gson = new Gson();
        try {
            for (int i = 0; i < json.length(); i++) {
                JsonObject jsonObject = gson.fromJson(json.getJSONObject(i).toString(), JsonObject.class);
                JsonElement primaryKeyJson = meta.primaryKey == null ? null : jsonObject.get(meta.primaryKey.getName());
                RealmObject target = primaryKeyJson == null ? null
                        : findByPrimaryKey(clazz, gson.fromJson(primaryKeyJson, meta.primaryKey.getGenericType()));
                Map<Object, Object> done = new IdentityHashMap<>();
                if (target == null) {
                    copyIn((RealmObject) gson.fromJson(jsonObject, clazz), true, done);
                    continue;
                }
                for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                    Field field = meta.byName.get(entry.getKey());
                    if (field != null && field != meta.primaryKey) {
                        // A value of the wrong JSON type makes Gson throw its own exception, which
                        // is not wrapped in RealmException as Realm's mapping errors are.
                        Object value = gson.fromJson(entry.getValue(), field.getGenericType());
                        set(field, target, adopt(field, value, get(field, target), true, done));
                    }
                }
            }
        } catch (JSONException e) {
            throw new RealmException("Could not map JSON", e);
        }
        version++;
    }

    /**
     * Unmanaged deep copy of a value: objects and lists are copied, other values shared.
     */
    static Object detach(Object value, Map<Object, Object> done) {
        Object copy = done.get(value);
        if (copy != null) {
            return copy;
        }
        if (value instanceof RealmObject) {
            RealmObject object = newInstance(value.getClass());
            done.put(value, object);
            for (Field field : meta(value.getClass()).fields) {
                set(field, object, detach(get(field, value), done));
            }
            return object;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            done.put(value, list);
            for (Object item : ((RealmList<?>) value).items) {
                list.items.add(detach(item, done));
            }
            return list;
        }
        return value;
    }

    // ---- queries

    /**
     * Objects of the source (a model class's table, a RealmList or a RealmResults) that pass the
     * filter, in source order or sorted.
     */
    @SuppressWarnings("unchecked")
    synchronized <E> List<E> evaluate(Object source, Predicate<Object> filter, Comparator<Object> order) {
        purge();
        Collection<?> base = source instanceof Class ? table((Class<?>) source).values()
                : source instanceof RealmList ? ((RealmList<?>) source).items
                : ((RealmResults<?>) source).rows();
        List<Object> result = new ArrayList<>();
        for (Object object : base) {
            if (!isDeleted(object) && filter.test(object)) {
                result.add(object);
            }
        }
        if (order != null) {
            Collections.sort(result, order);
        }
        return (List<E>) result;
    }

    /**
     * Values at a field name or dotted link path; a path through a list gives one value per
     * element, a path through a null link gives null.
     */
    static List<Object> values(Object object, String[] path) {
        List<Object> values = new ArrayList<>();
        collect(object, path, 0, values);
        return values;
    }

    private static void collect(Object object, String[] path, int index, List<Object> values) {
        if (object == null) {
            values.add(null);
            return;
        }
        Field field = meta(object.getClass()).byName.get(path[index]);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + path[index] + "' not found in class '"
                    + object.getClass().getSimpleName() + "'.");
        }
        Object value = get(field, object);
        if (index == path.length - 1) {
            values.add(value);
        } else if (value instanceof RealmList) {
            for (Object item : ((RealmList<?>) value).items) {
                collect(item, path, index + 1, values);
            }
        } else {
            collect(value, path, index + 1, values);
        }
    }

    /**
     * Numbers compare by value whatever their boxed type; other values by their natural order.
     */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    // ---- listeners

    synchronized void addListener(RealmResults<?> results, RealmChangeListener<?> listener) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
        for (Registration registration : registrations) {
            if (registration.results == results && registration.listener == listener) {
                return;
            }
        }
        registrations.add(new Registration(results, listener, new Handler(looper)));
    }

    synchronized void removeListener(RealmResults<?> results, RealmChangeListener<?> listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            if (registrations.get(i).results == results && registrations.get(i).listener == listener) {
                registrations.remove(i);
            }
        }
    }

    synchronized void removeListeners(Realm realm) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            if (registrations.get(i).results.realm == realm) {
                registrations.remove(i);
            }
        }
    }
}
