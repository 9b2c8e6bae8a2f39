/*
 * Routes Realm's per-model operations for the two model classes, Storage and StreamServer, to
 * their matching proxy classes. Each method gets a model class, either passed in or taken from an
 * object, compares it with the two known classes, and forwards the call to the matching proxy's
 * static method. Any other class ends in the base mediator's missing-proxy exception.
 * MODEL_CLASSES is the fixed set of classes this mediator answers for. Methods that take an object
 * step from a proxy up to its superclass, so managed and unmanaged instances of one model route to
 * the same branch.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class ViGoModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the model classes this mediator serves, returned as is by getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 2 matches the two classes added below; the set is wrapped unmodifiable so
        // callers of getModelClasses cannot add or remove entries.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(2);
        modelClasses.add(cz.gardatro.vigo.sdk.models.db.Storage.class);
        modelClasses.add(cz.gardatro.vigo.sdk.models.db.StreamServer.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on each call, so a caller that changes it does not affect later
        // calls; each key is a model class and each value is that proxy's expected schema.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
        map.put(cz.gardatro.vigo.sdk.models.db.Storage.class, cz_gardatro_vigo_sdk_models_db_StorageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(cz.gardatro.vigo.sdk.models.db.StreamServer.class, cz_gardatro_vigo_sdk_models_db_StreamServerRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base mediator's check runs before the comparisons; a class that matches neither
        // model still ends in the missing-proxy exception below.
        checkClass(clazz);

        if (clazz.equals(cz.gardatro.vigo.sdk.models.db.Storage.class)) {
            return cz_gardatro_vigo_sdk_models_db_StorageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(cz.gardatro.vigo.sdk.models.db.StreamServer.class)) {
            return cz_gardatro_vigo_sdk_models_db_StreamServerRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(cz.gardatro.vigo.sdk.models.db.Storage.class)) {
            // Only the bare class name is returned, without its package: Storage.class gives
            // "Storage".
            return "Storage";
        } else if (clazz.equals(cz.gardatro.vigo.sdk.models.db.StreamServer.class)) {
            return "StreamServer";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    //noinspection unchecked
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The object context from BaseRealm carries the realm, row and column info that a proxy
        // picks up while it is constructed.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before the proxy is built, so it is
            // already in place when the constructor runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(cz.gardatro.vigo.sdk.models.db.Storage.class)) {
                return clazz.cast(new cz_gardatro_vigo_sdk_models_db_StorageRealmProxy());
            } else if (clazz.equals(cz.gardatro.vigo.sdk.models.db.StreamServer.class)) {
                return clazz.cast(new cz_gardatro_vigo_sdk_models_db_StreamServerRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally also covers the throwing paths (checkClass or the missing-proxy
            // branch), so the realm, row and column info from this call are not left in the
            // context for the next newInstance.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    //noinspection unchecked
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of the proxy subclass, so its superclass is the model
        // class; an unmanaged object is the model class itself. For example, a StreamServer proxy
        // resolves to StreamServer.class.
        Class<?> clazz = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();

        if (clazz.equals(cz.gardatro.vigo.sdk.models.db.Storage.class)) {
            // The column info comes from the realm's schema for this model and is cast to the
            // proxy's own column info type; the update flag, cache and import flags are passed
            // through unchanged.
            return (E) clazz.cast(cz_gardatro_vigo_sdk_models_db_StorageRealmProxy.copyOrUpdate(realm, (cz_gardatro_vigo_sdk_models_db_StorageRealmProxy.StorageColumnInfo) realm.getSchema().getColumnInfo(cz.gardatro.vigo.sdk.models.db.Storage.class), (cz.gardatro.vigo.sdk.models.db.Storage) realmObject, update, cache, flags));
        } else if (clazz.equals(cz.gardatro.vigo.sdk.models.db.StreamServer.class)) {
            return (E) clazz.cast(cz_gardatro_vigo_sdk_models_db_StreamServerRealmProxy.copyOrUpdate(realm, (cz_gardatro_vigo_sdk_models_db_StreamServerRealmProxy.StreamServerColumnInfo) realm.getSchema().getColumnInfo(cz.gardatro.vigo.sdk.models.db.StreamServer.class), (cz.gardatro.vigo.sdk.models.db.StreamServer) realmObject, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The same proxy-to-model unwrapping as in copyOrUpdate, so managed and unmanaged objects
        // take the same branch.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(cz.gardatro.vigo.sdk.models.db.Storage.class)) {
            cz_gardatro_vigo_sdk_models_db_StorageRealmProxy.insert(realm, (cz.gardatro.vigo.sdk.models.db.Storage) object, cache);
        } else if (clazz.equals(cz.gardatro.vigo.sdk.models.db.StreamServer.class)) {
            cz_gardatro_vigo_sdk_models_db_StreamServerRealmProxy.insert(realm, (cz.gardatro.vigo.sdk.models.db.StreamServer) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // One cache is shared by the first element and the rest of the batch, sized to the number
        // of objects.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns without inserting anything.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(cz.gardatro.vigo.sdk.models.db.Storage.class)) {
                cz_gardatro_vigo_sdk_models_db_StorageRealmProxy.insert(realm, (cz.gardatro.vigo.sdk.models.db.Storage) object, cache);
            } else if (clazz.equals(cz.gardatro.vigo.sdk.models.db.StreamServer.class)) {
                cz_gardatro_vigo_sdk_models_db_StreamServerRealmProxy.insert(realm, (cz.gardatro.vigo.sdk.models.db.StreamServer) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already given up the first element, so the proxy's iterator
            // overload gets only the remaining ones. They are routed by the first element's class
            // alone.
            if (iterator.hasNext()) {
                if (clazz.equals(cz.gardatro.vigo.sdk.models.db.Storage.class)) {
                    cz_gardatro_vigo_sdk_models_db_StorageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(cz.gardatro.vigo.sdk.models.db.StreamServer.class)) {
                    cz_gardatro_vigo_sdk_models_db_StreamServerRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(cz.gardatro.vigo.sdk.models.db.Storage.class)) {
            cz_gardatro_vigo_sdk_models_db_StorageRealmProxy.insertOrUpdate(realm, (cz.gardatro.vigo.sdk.models.db.Storage) obj, cache);
        } else if (clazz.equals(cz.gardatro.vigo.sdk.models.db.StreamServer.class)) {
            cz_gardatro_vigo_sdk_models_db_StreamServerRealmProxy.insertOrUpdate(realm, (cz.gardatro.vigo.sdk.models.db.StreamServer) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // One cache is shared across the whole batch, sized to the collection; an empty collection
        // falls through and does nothing.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(cz.gardatro.vigo.sdk.models.db.Storage.class)) {
                cz_gardatro_vigo_sdk_models_db_StorageRealmProxy.insertOrUpdate(realm, (cz.gardatro.vigo.sdk.models.db.Storage) object, cache);
            } else if (clazz.equals(cz.gardatro.vigo.sdk.models.db.StreamServer.class)) {
                cz_gardatro_vigo_sdk_models_db_StreamServerRealmProxy.insertOrUpdate(realm, (cz.gardatro.vigo.sdk.models.db.StreamServer) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The remaining elements go to the iterator overload, routed by the first element's
            // class; the first element is not passed again because the iterator has moved past it.
            if (iterator.hasNext()) {
                if (clazz.equals(cz.gardatro.vigo.sdk.models.db.Storage.class)) {
                    cz_gardatro_vigo_sdk_models_db_StorageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(cz.gardatro.vigo.sdk.models.db.StreamServer.class)) {
                    cz_gardatro_vigo_sdk_models_db_StreamServerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    //noinspection unchecked
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // Both JSON paths check the class first; the update flag is passed through to the proxy as
        // is.
        checkClass(clazz);

        if (clazz.equals(cz.gardatro.vigo.sdk.models.db.Storage.class)) {
            return clazz.cast(cz_gardatro_vigo_sdk_models_db_StorageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(cz.gardatro.vigo.sdk.models.db.StreamServer.class)) {
            return clazz.cast(cz_gardatro_vigo_sdk_models_db_StreamServerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    //noinspection unchecked
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // The reader is handed straight to the proxy, which consumes the stream for one object of
        // the requested class.
        checkClass(clazz);

        if (clazz.equals(cz.gardatro.vigo.sdk.models.db.Storage.class)) {
            return clazz.cast(cz_gardatro_vigo_sdk_models_db_StorageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(cz.gardatro.vigo.sdk.models.db.StreamServer.class)) {
            return clazz.cast(cz_gardatro_vigo_sdk_models_db_StreamServerRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike the other object-based methods, this one always takes the superclass, so
        // realmObject is expected to be a managed proxy. For an unmanaged instance the superclass
        // is not its own model class, so it does not match that model's branch.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(cz.gardatro.vigo.sdk.models.db.Storage.class)) {
            // The copy starts at depth 0, and maxDepth limits how far linked objects are followed;
            // the cache is passed through to the proxy.
            return (E) clazz.cast(cz_gardatro_vigo_sdk_models_db_StorageRealmProxy.createDetachedCopy((cz.gardatro.vigo.sdk.models.db.Storage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(cz.gardatro.vigo.sdk.models.db.StreamServer.class)) {
            return (E) clazz.cast(cz_gardatro_vigo_sdk_models_db_StreamServerRealmProxy.createDetachedCopy((cz.gardatro.vigo.sdk.models.db.StreamServer) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        // The flag is a constant true for this mediator.
        return true;
    }
}
