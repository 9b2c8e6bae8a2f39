/*
 * Binds the ReminderBackend model to a Realm table row. The table has two columns: a string
 * primary key, profile, and a list of links to ProgramUuid rows. Accessors read and write those
 * columns through a ProxyState that holds the realm, the row, the default-value flag and the
 * excluded fields. Objects enter the database through JSON objects and streams, through
 * copyOrUpdate, copy and update, and through insert and insertOrUpdate, which write rows with
 * native table calls. The copy and insert paths share an identity cache so an object reached twice
 * maps to one row. createDetachedCopy goes the other way, building unmanaged copies down to a
 * depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrobex.vigoutils.model.ProgramUuid;
import com.dorrobex.vigoutils.model.ReminderBackend;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_dorrobex_vigoutils_model_ReminderBackendRealmProxy extends ReminderBackend
        implements RealmObjectProxy, com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface {

    /**
     * Holds the resolved column indices of the ReminderBackend table so accessors can read cells
     * by index instead of by name. The count passed to super matches the two persisted fields.
     */
    static final class ReminderBackendColumnInfo extends ColumnInfo {
        long profileIndex;
        long programsIndex;
        long maxColumnIndexValue;

        ReminderBackendColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReminderBackend");
            this.profileIndex = addColumnDetails("profile", "profile", objectSchemaInfo);
            this.programsIndex = addColumnDetails("programs", "programs", objectSchemaInfo);
            // maxColumnIndexValue sizes the OsObjectBuilder used by copy and update, so it must
            // come from the same schema as the two indices above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). The base class copies its own state, and copy(src, this) then
         * fills the index fields of this subclass.
         */
        ReminderBackendColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReminderBackendColumnInfo(this, mutable);
        }

        /**
         * Copies every index field, including maxColumnIndexValue. A new column must be added here
         * as well, or copies keep the Java default of 0 for its index.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReminderBackendColumnInfo src = (ReminderBackendColumnInfo) rawSrc;
            final ReminderBackendColumnInfo dst = (ReminderBackendColumnInfo) rawDst;
            dst.profileIndex = src.profileIndex;
            dst.programsIndex = src.programsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. It describes
     * the table shape this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread's object context. It stays null until
     * then.
     */
    private ReminderBackendColumnInfo columnInfo;
    private ProxyState<ReminderBackend> proxyState;
    /**
     * Wrapper over the programs link list, created on first access and returned by later calls of
     * realmGet$programs, so every call hands back the same RealmList.
     */
    private RealmList<ProgramUuid> programsRealmList;

    /**
     * Construction marks the proxy state finished, which ends the window in which the setters take
     * their under-construction branches.
     */
    com_dorrobex_vigoutils_model_ReminderBackendRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context. It returns early once proxyState exists, so a second call
     * cannot rebind the proxy to another row. Callers set the context before constructing a proxy
     * and clear it afterwards, as newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReminderBackendColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReminderBackend>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$profile() {
        // The realm is checked before the row is read, so a closed or misused realm fails here
        // rather than inside the native read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileIndex);
    }

    public void realmSet$profile(String value) {
        // During construction any value is dropped, because the row was created with its key
        // already set. After construction, every call checks the realm and then throws, so the key
        // of a managed object cannot change.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key. It can only be changed when it has not been set yet.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'profile' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public RealmList<ProgramUuid> realmGet$programs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (programsRealmList != null) {
            return programsRealmList;
        } else {
            // The native list is bound to this row, so changes made through the returned RealmList
            // go straight to the link column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.programsIndex);
            programsRealmList = new RealmList<ProgramUuid>(ProgramUuid.class, osList, proxyState.getRealm$realm());
            return programsRealmList;
        }
    }

    /**
     * Replaces the linked ProgramUuid rows with the given list; null leaves the link list empty.
     * During construction the value is applied only when default values are accepted and programs
     * is not excluded.
     */
    public void realmSet$programs(RealmList<ProgramUuid> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("programs")) {
                return;
            }
            // An unmanaged list is copied into a new list, so the caller's list is not changed.
            // Null items and already managed items are kept as they are, and every other item is
            // replaced by the row that copyToRealm returns.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProgramUuid> original = value;
                value = new RealmList<ProgramUuid>();
                for (ProgramUuid item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.programsIndex);
        // When the sizes match, links are overwritten in place with setRow. For example, a stored
        // list of 3 and a new list of 3 give three setRow calls and no removal. Otherwise the list
        // is cleared and rebuilt with addRow.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item is checked against this proxy's realm before its row index is read
                // through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            // A null value stops after removeAll, leaving an empty link list.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The profile flags mark it as primary key and indexed, and the last flag, required, is false,
     * which allows null keys. That is why every key lookup in this class has a findFirstNull
     * branch. programs is a list of links to the ProgramUuid table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReminderBackend", 2, 0);
        builder.addPersistedProperty("profile", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("programs", RealmFieldType.LIST, "ProgramUuid");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against the schema the realm actually holds, not the expected
     * one.
     */
    public static ReminderBackendColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReminderBackendColumnInfo(schemaInfo);
    }

    /**
     * The table name used by every schema lookup. It must match the name in
     * createExpectedObjectSchemaInfo and ReminderBackendColumnInfo.
     */
    public static String getSimpleClassName() {
        return "ReminderBackend";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReminderBackend";
    }

    /**
     * With update true, a row whose profile matches the JSON key is wrapped and reused. Otherwise
     * a new row is created with that key, and a JSON object without profile throws. programs is
     * replaced only when the JSON has it: JSON null clears it, and an array is rebuilt item by
     * item through the ProgramUuid proxy with the same update flag.
     */
    @SuppressWarnings("cast")
    public static ReminderBackend createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Excluded fields skip default values while the new row's proxy is built, so a default
        // programs list is not written when the JSON supplies its own.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dorrobex_vigoutils_model_ReminderBackendRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ReminderBackend.class);
            ReminderBackendColumnInfo columnInfo = (ReminderBackendColumnInfo) realm.getSchema().getColumnInfo(ReminderBackend.class);
            long pkColumnIndex = columnInfo.profileIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json reports isNull for both a JSON null and a missing key, so an absent profile
            // searches for the row whose key is null.
            if (json.isNull("profile")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("profile"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set before the constructor runs and cleared in finally, so a
                    // failure leaves no stale row on this thread. false turns off default values
                    // for the reused row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ReminderBackend.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("programs")) {
                excludeFields.add("programs");
            }
            // has is used here, not isNull, so a missing key throws while an explicit null creates
            // a row with a null key.
            if (json.has("profile")) {
                if (json.isNull("profile")) {
                    obj = (io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy) realm.createObjectInternal(ReminderBackend.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy) realm.createObjectInternal(ReminderBackend.class, json.getString("profile"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'profile'.");
            }
        }
        final com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface objProxy = (com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface) obj;
        if (json.has("programs")) {
            if (json.isNull("programs")) {
                objProxy.realmSet$programs(null);
            } else {
                // The stored list is cleared first so the array fully replaces it. For example,
                // three stored links and a two-item array leave exactly two links.
                objProxy.realmGet$programs().clear();
                JSONArray array = json.getJSONArray("programs");
                for (int i = 0; i < array.length(); i++) {
                    ProgramUuid item = com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$programs().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged ReminderBackend and then copies it
     * into the realm with copyToRealm. Names other than profile and programs are skipped. profile
     * must appear, even as null, or the call throws, but only after the whole object has been
     * consumed.
     */
    @SuppressWarnings("cast")
    public static ReminderBackend createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ReminderBackend obj = new ReminderBackend();
        final com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface objProxy = (com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface) obj;
        boolean hasProfile = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("profile")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profile((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profile(null);
                }
                hasProfile = true;
            } else if (name.equals("programs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$programs(null);
                } else {
                    // A fresh list is attached, then each array element is parsed as a ProgramUuid
                    // and appended in order.
                    objProxy.realmSet$programs(new RealmList<ProgramUuid>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProgramUuid item = com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$programs().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasProfile) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'profile'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps a row in a proxy by setting the thread's object context only for the constructor call
     * and clearing it right after.
     */
    private static com_dorrobex_vigoutils_model_ReminderBackendRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReminderBackend.class), false, Collections.<String>emptyList());
        io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy obj = new io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ReminderBackend for the given object. A proxy already in this realm file
     * is returned as is, and one bound to another thread throws. An object already in the cache
     * returns its earlier copy. With update, a row with the same profile, null matching null, is
     * overwritten by update; otherwise copy creates a new row.
     */
    public static ReminderBackend copyOrUpdate(Realm realm, ReminderBackendColumnInfo columnInfo, ReminderBackend object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            BaseRealm cachedApplink = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (cachedApplink != null) {
                if (cachedApplink.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same database file, so no copy is needed.
                if (cachedApplink.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (ReminderBackend) cachedObject;
        }

        ReminderBackend realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ReminderBackend.class);
            long pkColumnIndex = columnInfo.profileIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface) object).realmGet$profile();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy();
                    // The row is cached before update runs, so later lookups for the same object
                    // in this import reuse this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object, returning the cached copy if this object was
     * already copied in this call.
     */
    public static ReminderBackend copy(Realm realm, ReminderBackendColumnInfo columnInfo, ReminderBackend newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ReminderBackend) realmObject;
        }

        final com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface realmObjectSource = (com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface) newObject;
        Table table = realm.getTable(ReminderBackend.class);
        // The builder collects cell values, and createNewObject writes them as one new row, with
        // the import flags passed through.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.profileIndex, realmObjectSource.realmGet$profile());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_dorrobex_vigoutils_model_ReminderBackendRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ProgramUuid> programsList = realmObjectSource.realmGet$programs();
        // Items already in the cache are reused. Others go through ProgramUuid's copyOrUpdate with
        // the same update flag, so an item listed twice becomes one row linked twice.
        if (programsList != null) {
            RealmList<ProgramUuid> programsRealmList = realmObjectCopy.realmGet$programs();
            // The row's list is cleared before filling, so the copy holds exactly the source items
            // in source order.
            programsRealmList.clear();
            for (int i = 0; i < programsList.size(); i++) {
                ProgramUuid programsItem = programsList.get(i);
                ProgramUuid cacheitem = (ProgramUuid) cache.get(programsItem);
                if (cacheitem != null) {
                    programsRealmList.add(cacheitem);
                } else {
                    programsRealmList.add(com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.ProgramUuidColumnInfo) realm.getSchema().getColumnInfo(ProgramUuid.class), programsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight to the native tables without creating proxies and returns its row
     * index. A managed object of the same realm file returns its own row index with no writes.
     * Otherwise a row is created for the primary key, null included.
     */
    public static long insert(Realm realm, ReminderBackend object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            BaseRealm cachedApplink = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (cachedApplink != null) {
                if ((cachedApplink.getPath().equals(realm.getPath()))) {
                    return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        Table table = realm.getTable(ReminderBackend.class);
        long tableNativePtr = table.getNativePtr();
        ReminderBackendColumnInfo columnInfo = (ReminderBackendColumnInfo) realm.getSchema().getColumnInfo(ReminderBackend.class);
        long pkColumnIndex = columnInfo.profileIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface) object).realmGet$profile();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with this key is not reused here. It goes to
        // throwDuplicatePrimaryKeyException, unlike insertOrUpdate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before the links are written, so an object reached again during
        // this call maps to this row.
        cache.put(object, rowIndex);
        RealmList<ProgramUuid> programsList = ((com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface) object).realmGet$programs();
        if (programsList != null) {
            // Links are only appended, in source order; items without a cache entry are inserted
            // through ProgramUuid's insert first.
            OsList programsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.programsIndex);
            for (ProgramUuid programsItem : programsList) {
                Long cacheItemIndexprograms = cache.get(programsItem);
                if (cacheItemIndexprograms == null) {
                    cacheItemIndexprograms = com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insert(realm, programsItem, cache);
                }
                programsOsList.addRow(cacheItemIndexprograms);
            }
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each object the iterator yields, but looks up the
     * table, native pointer and column info once. Objects already in the cache are skipped, and
     * managed objects of this realm file are only recorded with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReminderBackend.class);
        long tableNativePtr = table.getNativePtr();
        ReminderBackendColumnInfo columnInfo = (ReminderBackendColumnInfo) realm.getSchema().getColumnInfo(ReminderBackend.class);
        long pkColumnIndex = columnInfo.profileIndex;
        ReminderBackend object = null;
        while (objects.hasNext()) {
            object = (ReminderBackend) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                    BaseRealm cachedApplink = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                    if (cachedApplink != null) {
                        if ((cachedApplink.getPath().equals(realm.getPath()))) {
                            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                            continue;
                        }
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface) object).realmGet$profile();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<ProgramUuid> programsList = ((com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface) object).realmGet$programs();
                if (programsList != null) {
                    OsList programsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.programsIndex);
                    for (ProgramUuid programsItem : programsList) {
                        Long cacheItemIndexprograms = cache.get(programsItem);
                        if (cacheItemIndexprograms == null) {
                            cacheItemIndexprograms = com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insert(realm, programsItem, cache);
                        }
                        programsOsList.addRow(cacheItemIndexprograms);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same primary key is reused instead of raising a duplicate
     * error, and the programs links of that row are rewritten to match the source. A null source
     * list leaves the links empty.
     */
    public static long insertOrUpdate(Realm realm, ReminderBackend object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            BaseRealm cachedApplink = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (cachedApplink != null) {
                if (cachedApplink.getPath().equals(realm.getPath())) {
                    return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        Table table = realm.getTable(ReminderBackend.class);
        long tableNativePtr = table.getNativePtr();
        ReminderBackendColumnInfo columnInfo = (ReminderBackendColumnInfo) realm.getSchema().getColumnInfo(ReminderBackend.class);
        long pkColumnIndex = columnInfo.profileIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface) object).realmGet$profile();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The OsList is opened before comparing sizes, because its current size decides between
        // overwriting in place and rebuilding. For example, 2 stored links and 3 source items take
        // the removeAll branch and add 3 rows, while 3 and 3 give three setRow calls. Uncached
        // items are written with ProgramUuid's insertOrUpdate.
        OsList programsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.programsIndex);
        RealmList<ProgramUuid> programsList = ((com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface) object).realmGet$programs();
        if ((programsList == null) || (programsList.size() != programsOsList.size())) {
            programsOsList.removeAll();
            if (programsList != null) {
                for (ProgramUuid programsItem : programsList) {
                    Long cacheItemIndexprograms = cache.get(programsItem);
                    if (cacheItemIndexprograms == null) {
                        cacheItemIndexprograms = com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insertOrUpdate(realm, programsItem, cache);
                    }
                    programsOsList.addRow(cacheItemIndexprograms);
                }
            }
        } else {
            int objectCount = programsList.size();
            for (int i = 0; i < objectCount; i++) {
                ProgramUuid programsItem = programsList.get(i);
                Long cacheItemIndexprograms = cache.get(programsItem);
                if (cacheItemIndexprograms == null) {
                    cacheItemIndexprograms = com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insertOrUpdate(realm, programsItem, cache);
                }
                programsOsList.setRow(i, cacheItemIndexprograms);
            }
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object the iterator yields, with the
     * table and column lookups done once. Cached objects are skipped, and managed objects of this
     * realm file only get their row index recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReminderBackend.class);
        long tableNativePtr = table.getNativePtr();
        ReminderBackendColumnInfo columnInfo = (ReminderBackendColumnInfo) realm.getSchema().getColumnInfo(ReminderBackend.class);
        long pkColumnIndex = columnInfo.profileIndex;
        ReminderBackend object = null;
        while (objects.hasNext()) {
            object = (ReminderBackend) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                    BaseRealm cachedApplink = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                    if (cachedApplink != null) {
                        if (cachedApplink.getPath().equals(realm.getPath())) {
                            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                            continue;
                        }
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface) object).realmGet$profile();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList programsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.programsIndex);
                RealmList<ProgramUuid> programsList = ((com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface) object).realmGet$programs();
                if ((programsList == null) || (programsList.size() != programsOsList.size())) {
                    programsOsList.removeAll();
                    if (programsList != null) {
                        for (ProgramUuid programsItem : programsList) {
                            Long cacheItemIndexprograms = cache.get(programsItem);
                            if (cacheItemIndexprograms == null) {
                                cacheItemIndexprograms = com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insertOrUpdate(realm, programsItem, cache);
                            }
                            programsOsList.addRow(cacheItemIndexprograms);
                        }
                    }
                } else {
                    int objectCount = programsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ProgramUuid programsItem = programsList.get(i);
                        Long cacheItemIndexprograms = cache.get(programsItem);
                        if (cacheItemIndexprograms == null) {
                            cacheItemIndexprograms = com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insertOrUpdate(realm, programsItem, cache);
                        }
                        programsOsList.setRow(i, cacheItemIndexprograms);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy, following programs links down to maxDepth. It returns null past
     * maxDepth or for null input. The cache maps each managed object to its copy and the smallest
     * depth at which it was seen, so shared items become shared copies.
     */
    public static ReminderBackend createDetachedCopy(ReminderBackend realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReminderBackend unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReminderBackend();      // unmanaged copy we are going to fill and return
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReminderBackend)cachedObject.object;
            } else {
                // For example, with maxDepth 2, an object first copied at depth 2 has null
                // programs. Met again at depth 1, it is refilled in place, so its programs are now
                // copied one level further.
                unmanagedObject = (ReminderBackend)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface unmanagedCopy = (com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface) unmanagedObject;
        com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface realmSource = (com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$profile(realmSource.realmGet$profile());

        // Deep copy of programs
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$programs(null);
        } else {
            RealmList<ProgramUuid> managedprogramsList = realmSource.realmGet$programs();
            RealmList<ProgramUuid> unmanagedprogramsList = new RealmList<ProgramUuid>();
            // The new list is attached before its items recurse; the copy itself was cached
            // earlier, so a cycle back to this object returns this copy.
            unmanagedCopy.realmSet$programs(unmanagedprogramsList);
            int nextDepth = currentDepth + 1;
            int size = managedprogramsList.size();
            for (int i = 0; i < size; i++) {
                ProgramUuid item = com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.createDetachedCopy(managedprogramsList.get(i), nextDepth, maxDepth, cache);
                unmanagedprogramsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes the source's values over an existing row through updateExistingObject and returns the
     * same managed object. The ProgramUuid list is rebuilt from cache hits, or from copyOrUpdate
     * with update forced to true. A null source list stores an empty list, so programs is replaced
     * in both cases.
     */
    static ReminderBackend update(Realm realm, ReminderBackendColumnInfo columnInfo, ReminderBackend realmObject, ReminderBackend newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface realmObjectTarget = (com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface) realmObject;
        com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface realmObjectSource = (com_dorrobex_vigoutils_model_ReminderBackendRealmProxyInterface) newObject;
        Table table = realm.getTable(ReminderBackend.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key is written with its current value; the row was found by this key, so the stored
        // key is unchanged.
        builder.addString(columnInfo.profileIndex, realmObjectSource.realmGet$profile());
        RealmList<ProgramUuid> programsList = realmObjectSource.realmGet$programs();
        if (programsList != null) {
            RealmList<ProgramUuid> programsRealmList = new RealmList<ProgramUuid>();
            for (int i = 0; i < programsList.size(); i++) {
                ProgramUuid programsItem = programsList.get(i);
                ProgramUuid cacheitem = (ProgramUuid) cache.get(programsItem);
                if (cacheitem != null) {
                    programsRealmList.add(cacheitem);
                } else {
                    programsRealmList.add(com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.ProgramUuidColumnInfo) realm.getSchema().getColumnInfo(ProgramUuid.class), programsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.programsIndex, programsRealmList);
        } else {
            builder.addObjectList(columnInfo.programsIndex, new RealmList<ProgramUuid>());
        }
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Shows profile and only the size of programs. If RealmObject.isValid reports false, for
     * example for a deleted row or a closed realm, it returns "Invalid object" without touching
     * the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReminderBackend = proxy[");
        stringBuilder.append("{profile:");
        stringBuilder.append(realmGet$profile() != null ? realmGet$profile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programs:");
        stringBuilder.append("RealmList<ProgramUuid>[").append(realmGet$programs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static copy and insert methods read an object's realm and row through this accessor.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
