/*
 * Routes Realm's per-class operations for five model classes (UpdaterInfo, LastPlay, UserData,
 * RealmPreferences, MediaFormat) to the static methods of the matching proxy class. Each operation
 * first works out which model a call concerns, either from the Class argument or from the object's
 * runtime class, stepping up to the superclass when the object is already a RealmObjectProxy. It
 * then compares that class with the five models in a fixed order and delegates. A class that
 * matches none of them ends in the exception from getMissingProxyClassException. The only state
 * kept here is the unmodifiable MODEL_CLASSES set; newInstance also briefly fills and clears the
 * object context from BaseRealm.objectContext.
 */
package io.realm;

import android.util.JsonReader;

import com.dorrobex.vigoutils.model.LastPlay;
import com.dorrobex.vigoutils.model.MediaFormat;
import com.dorrobex.vigoutils.model.RealmPreferences;
import com.dorrobex.vigoutils.model.UpdaterInfo;
import com.dorrobex.vigoutils.model.UserData;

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

/**
 * The class extends RealmProxyMediator, which provides the checkClass and
 * getMissingProxyClassException helpers used by the dispatch methods below.
 */
@RealmModule
class UserDataModuleMediator extends RealmProxyMediator {

    /**
     * Holds the five model classes, wrapped as unmodifiable so callers of getModelClasses cannot
     * change it. Adding a model means adding it here, to the schema map and to every if-else chain
     * below, or calls for it fall through to the missing-proxy exception.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity hint of 5 matches the five classes added next; the set is built locally and
        // only published once filled.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(5);
        modelClasses.add(UpdaterInfo.class);
        modelClasses.add(LastPlay.class);
        modelClasses.add(UserData.class);
        modelClasses.add(RealmPreferences.class);
        modelClasses.add(MediaFormat.class);
        // Assigned once in the static initializer, so every call to getModelClasses returns this
        // same instance.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call, pairing each model class with the expected schema info
     * reported by its proxy. Callers get their own map rather than a shared one.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity hint of 5 again matches the five entries put below.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(5);
        infoMap.put(UpdaterInfo.class, com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LastPlay.class, com_dorrobex_vigoutils_model_LastPlayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserData.class, com_dorrobex_vigoutils_model_UserDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPreferences.class, com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MediaFormat.class, com_dorrobex_vigoutils_model_MediaFormatRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column info for one model class by letting that class's proxy build it from the
     * given schema info.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so a class it rejects never reaches the chain.
        checkClass(clazz);

        if (clazz.equals(UpdaterInfo.class)) {
            return com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LastPlay.class)) {
            return com_dorrobex_vigoutils_model_LastPlayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserData.class)) {
            return com_dorrobex_vigoutils_model_UserDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmPreferences.class)) {
            return com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaFormat.class)) {
            return com_dorrobex_vigoutils_model_MediaFormatRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when clazz equals none of the five model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the model's simple name as a literal string. For example, LastPlay.class gives
     * "LastPlay". The strings are fixed here, so renaming a model class does not change the name
     * returned until this chain is edited too.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(UpdaterInfo.class)) {
            return "UpdaterInfo";
        } else if (clazz.equals(LastPlay.class)) {
            return "LastPlay";
        } else if (clazz.equals(UserData.class)) {
            return "UserData";
        } else if (clazz.equals(RealmPreferences.class)) {
            return "RealmPreferences";
        } else if (clazz.equals(MediaFormat.class)) {
            return "MediaFormat";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    // This cast should be safe since the object just got instantiated and is of type E.
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context fetched here carries the realm, row, column info, default-value flag and
        // excluded fields for the proxy about to be built.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before the proxy is constructed, so the new instance is
            // created while these values are in place.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass sits inside the try, so the context is cleared by the finally block even
            // when the class is rejected.
            checkClass(clazz);

            if (clazz.equals(UpdaterInfo.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy());
            } else if (clazz.equals(LastPlay.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_LastPlayRealmProxy());
            } else if (clazz.equals(UserData.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_UserDataRealmProxy());
            } else if (clazz.equals(RealmPreferences.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy());
            } else if (clazz.equals(MediaFormat.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_MediaFormatRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means the values set above last only for this one construction
            // and are removed even when an exception escapes.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set built in the static initializer, not a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // clazz is the model class itself. For a managed proxy getSuperclass() yields, for
        // example, UserData, while an unmanaged UserData already has getClass() equal to UserData.
        // Each branch also looks up the class's column info in the realm's schema and casts it to
        // that proxy's own column info type before delegating.
        if (clazz.equals(UpdaterInfo.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.UpdaterInfoColumnInfo) realm.getSchema().getColumnInfo(UpdaterInfo.class), (UpdaterInfo) obj, update, cache, flags));
        } else if (clazz.equals(LastPlay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LastPlayRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_LastPlayRealmProxy.LastPlayColumnInfo) realm.getSchema().getColumnInfo(LastPlay.class), (LastPlay) obj, update, cache, flags));
        } else if (clazz.equals(UserData.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UserDataRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_UserDataRealmProxy.UserDataColumnInfo) realm.getSchema().getColumnInfo(UserData.class), (UserData) obj, update, cache, flags));
        } else if (clazz.equals(RealmPreferences.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.RealmPreferencesColumnInfo) realm.getSchema().getColumnInfo(RealmPreferences.class), (RealmPreferences) obj, update, cache, flags));
        } else if (clazz.equals(MediaFormat.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_MediaFormatRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_MediaFormatRealmProxy.MediaFormatColumnInfo) realm.getSchema().getColumnInfo(MediaFormat.class), (MediaFormat) obj, update, cache, flags));
        } else {
            // Reached only when the resolved class is none of the five models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its proxy, passing the caller's cache map through unchanged.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // The same superclass rule as in copyOrUpdate picks the branch, so managed proxies and
        // unmanaged instances of a model reach the same proxy insert.
        if (clazz.equals(UpdaterInfo.class)) {
            com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.insert(realm, (UpdaterInfo) object, cache);
        } else if (clazz.equals(LastPlay.class)) {
            com_dorrobex_vigoutils_model_LastPlayRealmProxy.insert(realm, (LastPlay) object, cache);
        } else if (clazz.equals(UserData.class)) {
            com_dorrobex_vigoutils_model_UserDataRealmProxy.insert(realm, (UserData) object, cache);
        } else if (clazz.equals(RealmPreferences.class)) {
            com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.insert(realm, (RealmPreferences) object, cache);
        } else if (clazz.equals(MediaFormat.class)) {
            com_dorrobex_vigoutils_model_MediaFormatRealmProxy.insert(realm, (MediaFormat) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, choosing the proxy from its first element only. All later
     * elements are handed to that same proxy's iterator-based insert, so the collection is treated
     * as holding a single model type.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, is shared by the single-object insert of the first
        // element and the iterator insert of the rest.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything and returns without an exception or any insert.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element is inserted on its own here, because the iterator has already
            // moved past it.
            if (clazz.equals(UpdaterInfo.class)) {
                com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.insert(realm, (UpdaterInfo) object, cache);
            } else if (clazz.equals(LastPlay.class)) {
                com_dorrobex_vigoutils_model_LastPlayRealmProxy.insert(realm, (LastPlay) object, cache);
            } else if (clazz.equals(UserData.class)) {
                com_dorrobex_vigoutils_model_UserDataRealmProxy.insert(realm, (UserData) object, cache);
            } else if (clazz.equals(RealmPreferences.class)) {
                com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.insert(realm, (RealmPreferences) object, cache);
            } else if (clazz.equals(MediaFormat.class)) {
                com_dorrobex_vigoutils_model_MediaFormatRealmProxy.insert(realm, (MediaFormat) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With exactly one element this block is skipped. With three LastPlay objects, the
            // first goes through the single-object LastPlayRealmProxy.insert and the remaining two
            // through LastPlayRealmProxy.insert(realm, iterator, cache).
            if (iterator.hasNext()) {
                if (clazz.equals(UpdaterInfo.class)) {
                    com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LastPlay.class)) {
                    com_dorrobex_vigoutils_model_LastPlayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserData.class)) {
                    com_dorrobex_vigoutils_model_UserDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPreferences.class)) {
                    com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MediaFormat.class)) {
                    com_dorrobex_vigoutils_model_MediaFormatRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This branch cannot be reached in practice, because the same clazz already
                    // matched one of the five models above or threw there.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Works like the single-object insert, but routes to each proxy's insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // The branch is picked by the same superclass rule used in insert and copyOrUpdate.
        if (clazz.equals(UpdaterInfo.class)) {
            com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.insertOrUpdate(realm, (UpdaterInfo) object, cache);
        } else if (clazz.equals(LastPlay.class)) {
            com_dorrobex_vigoutils_model_LastPlayRealmProxy.insertOrUpdate(realm, (LastPlay) object, cache);
        } else if (clazz.equals(UserData.class)) {
            com_dorrobex_vigoutils_model_UserDataRealmProxy.insertOrUpdate(realm, (UserData) object, cache);
        } else if (clazz.equals(RealmPreferences.class)) {
            com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.insertOrUpdate(realm, (RealmPreferences) object, cache);
        } else if (clazz.equals(MediaFormat.class)) {
            com_dorrobex_vigoutils_model_MediaFormatRealmProxy.insertOrUpdate(realm, (MediaFormat) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Works like the collection insert, but calls insertOrUpdate. The first element picks the
     * proxy, and the rest follow through the same iterator.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The shared cache is sized to the collection, as in insert.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // As with insert, an empty collection does nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element is handled alone before the iterator-based call takes the
            // remaining elements.
            if (clazz.equals(UpdaterInfo.class)) {
                com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.insertOrUpdate(realm, (UpdaterInfo) object, cache);
            } else if (clazz.equals(LastPlay.class)) {
                com_dorrobex_vigoutils_model_LastPlayRealmProxy.insertOrUpdate(realm, (LastPlay) object, cache);
            } else if (clazz.equals(UserData.class)) {
                com_dorrobex_vigoutils_model_UserDataRealmProxy.insertOrUpdate(realm, (UserData) object, cache);
            } else if (clazz.equals(RealmPreferences.class)) {
                com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.insertOrUpdate(realm, (RealmPreferences) object, cache);
            } else if (clazz.equals(MediaFormat.class)) {
                com_dorrobex_vigoutils_model_MediaFormatRealmProxy.insertOrUpdate(realm, (MediaFormat) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // When the collection has a single element, only the call above runs.
            if (iterator.hasNext()) {
                if (clazz.equals(UpdaterInfo.class)) {
                    com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LastPlay.class)) {
                    com_dorrobex_vigoutils_model_LastPlayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserData.class)) {
                    com_dorrobex_vigoutils_model_UserDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPreferences.class)) {
                    com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MediaFormat.class)) {
                    com_dorrobex_vigoutils_model_MediaFormatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Like its counterpart in insert, this is only reachable if the earlier chain
                    // had not already thrown for the same clazz.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    // This cast should be safe since the object is of type E.
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // Here the class comes from the caller rather than from an object, so checkClass checks it
        // before dispatch.
        checkClass(clazz);

        // The update flag is passed unchanged to the proxy. A JSONException raised while reading
        // json propagates to the caller.
        if (clazz.equals(UpdaterInfo.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LastPlay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LastPlayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserData.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UserDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPreferences.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MediaFormat.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_MediaFormatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    // This cast should be safe since the object is of type E.
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // As with the JSONObject variant, the caller supplies the class and checkClass runs first.
        checkClass(clazz);

        // The reader is handed to the proxy, which reads from it. An IOException from the stream
        // propagates to the caller.
        if (clazz.equals(UpdaterInfo.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LastPlay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LastPlayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserData.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UserDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPreferences.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaFormat.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_MediaFormatRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Unlike copyOrUpdate, this method always takes the superclass, so realmObject is expected to
     * be a proxy instance. Passing a plain model object would resolve to its parent class and miss
     * every branch.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject is a proxy
        // generated by RealmProxy extending directly from the original type
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Each proxy starts copying at depth 0 and gets the caller's maxDepth and cache, so the
        // depth limit applies from this object downward.
        if (clazz.equals(UpdaterInfo.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.createDetachedCopy((UpdaterInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LastPlay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LastPlayRealmProxy.createDetachedCopy((LastPlay) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserData.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UserDataRealmProxy.createDetachedCopy((UserData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPreferences.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.createDetachedCopy((RealmPreferences) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MediaFormat.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_MediaFormatRealmProxy.createDetachedCopy((MediaFormat) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass is not one of the five models, for example when an
            // unmanaged instance is passed.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always reports true. No condition or state is checked.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
