/*
 * Binds the LastUpdate model to a Realm table with a string primary key, uuid, and eleven nullable
 * Date columns, and moves data between that table, plain LastUpdate objects, JSON and other
 * Realms. A proxy instance wraps one table row. realm$injectObjectContext takes the Realm, the row
 * and the column indexes from the thread-local BaseRealm.objectContext, so each factory path here
 * sets that context, runs the constructor and then clears it. Reads and writes address the row
 * through the indexes held in LastUpdateColumnInfo, which are resolved from the live schema by
 * property name. The static methods copy, update, insert and import objects, and every one of them
 * matches rows by uuid with findFirstString or findFirstNull. A cache map passed in by the caller
 * ties each source object to a single result within one operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrobex.vigoutils.model.LastUpdate;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of LastUpdate. Each realmGet$ and realmSet$ override here reads or writes the
 * bound table row instead of Java fields, so an instance only works after its object context has
 * been injected and its construction marked finished.
 */
public class com_dorrobex_vigoutils_model_LastUpdateRealmProxy extends LastUpdate
        implements RealmObjectProxy, com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface {

    /**
     * Holds the native column index of each persisted property, looked up by name in the
     * LastUpdate object schema. Every row read, row write and builder call in this class finds its
     * column only through these values, so they must match the table actually opened, not the
     * order of the Java fields.
     */
    static final class LastUpdateColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column. It is also the column searched whenever a row is
         * matched by uuid in copyOrUpdate, insert, insertOrUpdate and the JSON import.
         */
        long uuidIndex;
        long customerLastUpdateIndex;
        long usersLastUpdateIndex;
        long channelsLastUpdateIndex;
        long programsLastUpdateIndex;
        long recordingsLastUpdateIndex;
        long vodLastUpdateIndex;
        long reminderLastUpdateIndex;
        long channelOrderLastUpdateIndex;
        long parentalControlLastUpdateIndex;
        long favoritesLastUpdateIndex;
        long dateOfUpdateIndex;
        /**
         * Highest column index in the table's schema. copy and update pass it to each
         * OsObjectBuilder they create, alongside the individual column indexes.
         */
        long maxColumnIndexValue;

        /**
         * Resolves each index by property name. The 12 passed to super matches the twelve
         * addColumnDetails calls, so adding a persisted property means adding a field, a call
         * here, a line in copy(ColumnInfo, ColumnInfo) and a raised count here.
         */
        LastUpdateColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            // This lookup name must stay equal to the name used in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, or the schema entry will not be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LastUpdate");
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.customerLastUpdateIndex = addColumnDetails("customerLastUpdate", "customerLastUpdate", objectSchemaInfo);
            this.usersLastUpdateIndex = addColumnDetails("usersLastUpdate", "usersLastUpdate", objectSchemaInfo);
            this.channelsLastUpdateIndex = addColumnDetails("channelsLastUpdate", "channelsLastUpdate", objectSchemaInfo);
            this.programsLastUpdateIndex = addColumnDetails("programsLastUpdate", "programsLastUpdate", objectSchemaInfo);
            this.recordingsLastUpdateIndex = addColumnDetails("recordingsLastUpdate", "recordingsLastUpdate", objectSchemaInfo);
            this.vodLastUpdateIndex = addColumnDetails("vodLastUpdate", "vodLastUpdate", objectSchemaInfo);
            this.reminderLastUpdateIndex = addColumnDetails("reminderLastUpdate", "reminderLastUpdate", objectSchemaInfo);
            this.channelOrderLastUpdateIndex = addColumnDetails("channelOrderLastUpdate", "channelOrderLastUpdate", objectSchemaInfo);
            this.parentalControlLastUpdateIndex = addColumnDetails("parentalControlLastUpdate", "parentalControlLastUpdate", objectSchemaInfo);
            this.favoritesLastUpdateIndex = addColumnDetails("favoritesLastUpdate", "favoritesLastUpdate", objectSchemaInfo);
            this.dateOfUpdateIndex = addColumnDetails("dateOfUpdate", "dateOfUpdate", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean). super records the source and the mutability flag,
         * then copy(src, this) transfers all thirteen index values, the twelve column indexes plus
         * maxColumnIndexValue.
         */
        LastUpdateColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new LastUpdateColumnInfo holding the same indexes, flagged mutable or
         * immutable as requested.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LastUpdateColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to LastUpdateColumnInfo, so column info belonging to another
         * model fails here with ClassCastException. Every index field must be listed below; a
         * field left out would keep its Java default of 0 in the copy and so point at column 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LastUpdateColumnInfo src = (LastUpdateColumnInfo) rawSrc;
            final LastUpdateColumnInfo dst = (LastUpdateColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.customerLastUpdateIndex = src.customerLastUpdateIndex;
            dst.usersLastUpdateIndex = src.usersLastUpdateIndex;
            dst.channelsLastUpdateIndex = src.channelsLastUpdateIndex;
            dst.programsLastUpdateIndex = src.programsLastUpdateIndex;
            dst.recordingsLastUpdateIndex = src.recordingsLastUpdateIndex;
            dst.vodLastUpdateIndex = src.vodLastUpdateIndex;
            dst.reminderLastUpdateIndex = src.reminderLastUpdateIndex;
            dst.channelOrderLastUpdateIndex = src.channelOrderLastUpdateIndex;
            dst.parentalControlLastUpdateIndex = src.parentalControlLastUpdateIndex;
            dst.favoritesLastUpdateIndex = src.favoritesLastUpdateIndex;
            dst.dateOfUpdateIndex = src.dateOfUpdateIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. All getters and setters take their column
     * indexes from it.
     */
    private LastUpdateColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Afterwards it carries the Realm, the bound row,
     * the accept-default-value flag and the excluded field list for this proxy.
     */
    private ProxyState<LastUpdate> proxyState;

    /**
     * Package-private, and each caller in this class fills BaseRealm.objectContext before calling
     * it. Precondition: proxyState has already been set by realm$injectObjectContext when this
     * line runs. Marking construction finished moves every setter from its construction branch to
     * its normal branch.
     */
    com_dorrobex_vigoutils_model_LastUpdateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the current
     * thread's object context into a fresh ProxyState. The early return keeps a later call from
     * replacing state that is already bound, so the first context seen is the one that sticks.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it has to be set on this same thread just before the
        // constructor runs. That is why every caller sets it immediately before new and clears it
        // right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LastUpdateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LastUpdate>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the owning Realm first, then reads the key straight from the row. Unlike the Date
     * getters, there is no isNull test on this column.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    /**
     * During construction the value is ignored, because the row already carries its key from the
     * call that created it: createObjectInternal, createRowWithPrimaryKey or builder.addString.
     * After construction, every call throws RealmException, even one passing the current value,
     * since nothing is compared.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (!proxyState.isUnderConstruction()) {
            // primary key can only be set once
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the cell is null and otherwise the stored timestamp as a Date. The
     * validity check runs before any row access.
     */
    @Override
    public Date realmGet$customerLastUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.customerLastUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.customerLastUpdateIndex);
    }

    /**
     * Two-phase write. While the object is under construction, it writes only if the context
     * allowed default values, and then uses the table-level setters whose last argument, true,
     * marks the write as a default. After construction it checks the Realm and writes through the
     * row. In both phases a null argument stores null in the cell.
     */
    @Override
    public void realmSet$customerLastUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            // Every context set in this class passes false for default values. So this return
            // guarantees that binding a proxy to an existing row never overwrites that row's
            // stored dates.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The construction branch goes through row.getTable() with the row index, not
                // through the row itself, and it does not run checkIfValid first.
                row.getTable().setNull(columnInfo.customerLastUpdateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.customerLastUpdateIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, validity is checked before the write, so writing to a deleted or
        // closed object fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerLastUpdateIndex);
            return;
        }
        // Example: after realmSet$customerLastUpdate(new Date(86400000)),
        // realmGet$customerLastUpdate returns a Date whose getTime is 86400000.
        proxyState.getRow$realm().setDate(columnInfo.customerLastUpdateIndex, value);
    }

    /**
     * Same null-aware read as realmGet$customerLastUpdate, here on the usersLastUpdate column.
     */
    @Override
    public Date realmGet$usersLastUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.usersLastUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.usersLastUpdateIndex);
    }

    /**
     * Same two-phase write as realmSet$customerLastUpdate, aimed at usersLastUpdateIndex. Both the
     * null path and the value path must use that same index.
     */
    @Override
    public void realmSet$usersLastUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usersLastUpdateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.usersLastUpdateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usersLastUpdateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.usersLastUpdateIndex, value);
    }

    /**
     * Null-aware read of the channelsLastUpdate column. An empty cell yields null rather than a
     * Date.
     */
    @Override
    public Date realmGet$channelsLastUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.channelsLastUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.channelsLastUpdateIndex);
    }

    /**
     * Two-phase write for channelsLastUpdate. Construction writes are skipped unless defaults are
     * accepted, and later writes check validity first.
     */
    @Override
    public void realmSet$channelsLastUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.channelsLastUpdateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.channelsLastUpdateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.channelsLastUpdateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.channelsLastUpdateIndex, value);
    }

    /**
     * Null-aware read of programsLastUpdate from the bound row.
     */
    @Override
    public Date realmGet$programsLastUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.programsLastUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.programsLastUpdateIndex);
    }

    /**
     * Two-phase write for programsLastUpdate. Passing null stores null whether or not the object
     * is still under construction.
     */
    @Override
    public void realmSet$programsLastUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.programsLastUpdateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.programsLastUpdateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.programsLastUpdateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.programsLastUpdateIndex, value);
    }

    /**
     * Null-aware read of recordingsLastUpdate.
     */
    @Override
    public Date realmGet$recordingsLastUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.recordingsLastUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.recordingsLastUpdateIndex);
    }

    /**
     * Two-phase write for recordingsLastUpdate, following the same default-value rule as the other
     * Date setters.
     */
    @Override
    public void realmSet$recordingsLastUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recordingsLastUpdateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.recordingsLastUpdateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recordingsLastUpdateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.recordingsLastUpdateIndex, value);
    }

    /**
     * Null-aware read of vodLastUpdate.
     */
    @Override
    public Date realmGet$vodLastUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vodLastUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.vodLastUpdateIndex);
    }

    /**
     * Two-phase write for vodLastUpdate. During construction the table-level setters are used with
     * the default flag true.
     */
    @Override
    public void realmSet$vodLastUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vodLastUpdateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.vodLastUpdateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vodLastUpdateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.vodLastUpdateIndex, value);
    }

    /**
     * Null-aware read of reminderLastUpdate.
     */
    @Override
    public Date realmGet$reminderLastUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.reminderLastUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.reminderLastUpdateIndex);
    }

    /**
     * Two-phase write for reminderLastUpdate. After construction, the row-level setNull or setDate
     * is used.
     */
    @Override
    public void realmSet$reminderLastUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reminderLastUpdateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.reminderLastUpdateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reminderLastUpdateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.reminderLastUpdateIndex, value);
    }

    /**
     * Null-aware read of channelOrderLastUpdate.
     */
    @Override
    public Date realmGet$channelOrderLastUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.channelOrderLastUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.channelOrderLastUpdateIndex);
    }

    /**
     * Two-phase write for channelOrderLastUpdate. A context with defaults disabled makes
     * construction-time calls do nothing.
     */
    @Override
    public void realmSet$channelOrderLastUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.channelOrderLastUpdateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.channelOrderLastUpdateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.channelOrderLastUpdateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.channelOrderLastUpdateIndex, value);
    }

    /**
     * Null-aware read of parentalControlLastUpdate.
     */
    @Override
    public Date realmGet$parentalControlLastUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.parentalControlLastUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.parentalControlLastUpdateIndex);
    }

    /**
     * Two-phase write for parentalControlLastUpdate, with the same null and validity handling as
     * its siblings.
     */
    @Override
    public void realmSet$parentalControlLastUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentalControlLastUpdateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.parentalControlLastUpdateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentalControlLastUpdateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.parentalControlLastUpdateIndex, value);
    }

    /**
     * Null-aware read of favoritesLastUpdate.
     */
    @Override
    public Date realmGet$favoritesLastUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.favoritesLastUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.favoritesLastUpdateIndex);
    }

    /**
     * Two-phase write for favoritesLastUpdate.
     */
    @Override
    public void realmSet$favoritesLastUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.favoritesLastUpdateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.favoritesLastUpdateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.favoritesLastUpdateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.favoritesLastUpdateIndex, value);
    }

    /**
     * Null-aware read of dateOfUpdate, the last of the eleven Date columns.
     */
    @Override
    public Date realmGet$dateOfUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateOfUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateOfUpdateIndex);
    }

    /**
     * Two-phase write for dateOfUpdate. As with every setter here, nothing is written during
     * construction unless the context accepts default values.
     */
    @Override
    public void realmSet$dateOfUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateOfUpdateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateOfUpdateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateOfUpdateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateOfUpdateIndex, value);
    }

    /**
     * Describes the table this class expects: twelve persisted properties and zero computed ones.
     * uuid is a STRING that is the primary key and is indexed but not required, so null is a legal
     * key value. Each Date property is neither key, nor indexed, nor required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LastUpdate", 12, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, true, false);
        // Flags false, false, false: not a key, not indexed and not required. That makes null a
        // valid stored value, which is why every Date getter tests isNull before reading.
        builder.addPersistedProperty("customerLastUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("usersLastUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("channelsLastUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("programsLastUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("recordingsLastUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("vodLastUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("reminderLastUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("channelOrderLastUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("parentalControlLastUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("favoritesLastUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("dateOfUpdate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema. The indexes it returns, not the order of the fields here,
     * decide which column each property is read from.
     */
    public static LastUpdateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LastUpdateColumnInfo(schemaInfo);
    }

    /**
     * The plain model name, the same string used to look up the object schema in
     * LastUpdateColumnInfo.
     */
    public static String getSimpleClassName() {
        return "LastUpdate";
    }

    /**
     * Exposes the same internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LastUpdate";
    }

    /**
     * Writes a JSONObject into this Realm. With update true, the uuid value selects an existing
     * row, and a match is wrapped in a proxy with defaults disabled. Otherwise a new managed
     * object is created with the JSON key, and JSON lacking uuid throws IllegalArgumentException.
     * Each Date key then follows one rule: an absent key leaves the column alone, JSON null clears
     * it, a String goes through JsonUtils.stringToDate, and anything else is read with getLong as
     * epoch milliseconds.
     */
    public static LastUpdate createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // An empty exclusion list, so createObjectInternal is not told to skip any field.
        final List<String> excludeFields = Collections.<String> emptyList();
        LastUpdate obj = null;
        // A lookup happens only in update mode. With update false, the key, existing or not, goes
        // straight to createObjectInternal.
        if (update) {
            Table table = realm.getTable(LastUpdate.class);
            LastUpdateColumnInfo columnInfo = (LastUpdateColumnInfo) realm.getSchema().getColumnInfo(LastUpdate.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for an explicit null and also for a missing key. So JSON
            // with no uuid at all, in update mode, searches for a row whose key is null; if one
            // exists it is updated, and if none exists the has check below throws.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The try/finally clears the thread-local context even if fetching the row or
                // constructing the proxy throws, so a later construction on this thread cannot
                // pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false disables default values, so the proxy constructor cannot overwrite the
                    // stored dates of the matched row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LastUpdate.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorrobex_vigoutils_model_LastUpdateRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the key.
        if (obj == null) {
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    // A JSON null key creates the object with a null primary key, which the schema
                    // allows because uuid is not required.
                    obj = (io.realm.com_dorrobex_vigoutils_model_LastUpdateRealmProxy) realm.createObjectInternal(LastUpdate.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorrobex_vigoutils_model_LastUpdateRealmProxy) realm.createObjectInternal(LastUpdate.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                // Thrown before any Date field is read, so no partial object is written for
                // key-less JSON in this branch.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // Both branches yield a managed proxy whose construction is finished, so the setters below
        // write directly to the row.
        final com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface objProxy = (com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) obj;
        // Example: {"uuid":"a","customerLastUpdate":86400000} sets customerLastUpdate to new
        // Date(86400000) and leaves the other ten Date columns as they were, or as the new row
        // started.
        if (json.has("customerLastUpdate")) {
            if (json.isNull("customerLastUpdate")) {
                objProxy.realmSet$customerLastUpdate(null);
            } else {
                // get returns the raw JSON value, and only a String is routed to stringToDate. A
                // quoted number therefore goes to stringToDate, not to getLong.
                Object timestamp = json.get("customerLastUpdate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$customerLastUpdate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // getLong throws JSONException for a value it cannot read as a number, such as
                    // a boolean or a nested object.
                    objProxy.realmSet$customerLastUpdate(new Date(json.getLong("customerLastUpdate")));
                }
            }
        }
        // usersLastUpdate follows the same absent, null, String and number handling.
        if (json.has("usersLastUpdate")) {
            if (json.isNull("usersLastUpdate")) {
                objProxy.realmSet$usersLastUpdate(null);
            } else {
                Object timestamp = json.get("usersLastUpdate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$usersLastUpdate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$usersLastUpdate(new Date(json.getLong("usersLastUpdate")));
                }
            }
        }
        // channelsLastUpdate uses the same rules; because each key is checked separately, any
        // subset of the date keys may appear.
        if (json.has("channelsLastUpdate")) {
            if (json.isNull("channelsLastUpdate")) {
                objProxy.realmSet$channelsLastUpdate(null);
            } else {
                Object timestamp = json.get("channelsLastUpdate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$channelsLastUpdate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$channelsLastUpdate(new Date(json.getLong("channelsLastUpdate")));
                }
            }
        }
        // programsLastUpdate, handled the same way.
        if (json.has("programsLastUpdate")) {
            if (json.isNull("programsLastUpdate")) {
                objProxy.realmSet$programsLastUpdate(null);
            } else {
                Object timestamp = json.get("programsLastUpdate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$programsLastUpdate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$programsLastUpdate(new Date(json.getLong("programsLastUpdate")));
                }
            }
        }
        // recordingsLastUpdate, handled the same way.
        if (json.has("recordingsLastUpdate")) {
            if (json.isNull("recordingsLastUpdate")) {
                objProxy.realmSet$recordingsLastUpdate(null);
            } else {
                Object timestamp = json.get("recordingsLastUpdate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$recordingsLastUpdate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$recordingsLastUpdate(new Date(json.getLong("recordingsLastUpdate")));
                }
            }
        }
        // vodLastUpdate, handled the same way.
        if (json.has("vodLastUpdate")) {
            if (json.isNull("vodLastUpdate")) {
                objProxy.realmSet$vodLastUpdate(null);
            } else {
                Object timestamp = json.get("vodLastUpdate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$vodLastUpdate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$vodLastUpdate(new Date(json.getLong("vodLastUpdate")));
                }
            }
        }
        // reminderLastUpdate, handled the same way.
        if (json.has("reminderLastUpdate")) {
            if (json.isNull("reminderLastUpdate")) {
                objProxy.realmSet$reminderLastUpdate(null);
            } else {
                Object timestamp = json.get("reminderLastUpdate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$reminderLastUpdate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$reminderLastUpdate(new Date(json.getLong("reminderLastUpdate")));
                }
            }
        }
        // channelOrderLastUpdate, handled the same way.
        if (json.has("channelOrderLastUpdate")) {
            if (json.isNull("channelOrderLastUpdate")) {
                objProxy.realmSet$channelOrderLastUpdate(null);
            } else {
                Object timestamp = json.get("channelOrderLastUpdate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$channelOrderLastUpdate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$channelOrderLastUpdate(new Date(json.getLong("channelOrderLastUpdate")));
                }
            }
        }
        // parentalControlLastUpdate, handled the same way.
        if (json.has("parentalControlLastUpdate")) {
            if (json.isNull("parentalControlLastUpdate")) {
                objProxy.realmSet$parentalControlLastUpdate(null);
            } else {
                Object timestamp = json.get("parentalControlLastUpdate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$parentalControlLastUpdate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$parentalControlLastUpdate(new Date(json.getLong("parentalControlLastUpdate")));
                }
            }
        }
        // favoritesLastUpdate, handled the same way.
        if (json.has("favoritesLastUpdate")) {
            if (json.isNull("favoritesLastUpdate")) {
                objProxy.realmSet$favoritesLastUpdate(null);
            } else {
                Object timestamp = json.get("favoritesLastUpdate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$favoritesLastUpdate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$favoritesLastUpdate(new Date(json.getLong("favoritesLastUpdate")));
                }
            }
        }
        // dateOfUpdate is the last key read; any JSON key not named above is ignored.
        if (json.has("dateOfUpdate")) {
            if (json.isNull("dateOfUpdate")) {
                objProxy.realmSet$dateOfUpdate(null);
            } else {
                Object timestamp = json.get("dateOfUpdate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dateOfUpdate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dateOfUpdate(new Date(json.getLong("dateOfUpdate")));
                }
            }
        }
        // Returns the managed object, whether it was matched or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged LastUpdate and then copies it into the Realm.
     * Unlike the JSONObject path there is no update mode, and uuid is checked for presence only
     * after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static LastUpdate createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged instance, so the setters here, realmSet$uuid included, store values on the
        // object itself rather than on a row.
        final LastUpdate obj = new LastUpdate();
        final com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface objProxy = (com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null key still counts as present: it stores a null uuid and sets
            // jsonHasPrimaryKey.
            if (name.equals("uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("customerLastUpdate")) {
                // The token type decides the parse. NULL clears the field, NUMBER is read as epoch
                // milliseconds, and any other token is read with nextString and passed to
                // stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customerLastUpdate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numbers are consumed but not stored, so the field keeps its prior
                    // value. For example, -1 and -500 are skipped, while 0 becomes new Date(0).
                    if (timestamp > -1) {
                        objProxy.realmSet$customerLastUpdate(new Date(timestamp));
                    }
                } else {
                    // nextString throws if the token cannot be read as a string, for example the
                    // start of a nested object or array.
                    objProxy.realmSet$customerLastUpdate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("usersLastUpdate")) {
                // usersLastUpdate uses the same token switch and skips negative numbers in the
                // same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$usersLastUpdate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$usersLastUpdate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$usersLastUpdate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("channelsLastUpdate")) {
                // channelsLastUpdate, same token switch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$channelsLastUpdate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$channelsLastUpdate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$channelsLastUpdate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("programsLastUpdate")) {
                // programsLastUpdate, same token switch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$programsLastUpdate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$programsLastUpdate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$programsLastUpdate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("recordingsLastUpdate")) {
                // recordingsLastUpdate, same token switch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$recordingsLastUpdate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$recordingsLastUpdate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$recordingsLastUpdate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("vodLastUpdate")) {
                // vodLastUpdate, same token switch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vodLastUpdate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$vodLastUpdate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$vodLastUpdate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("reminderLastUpdate")) {
                // reminderLastUpdate, same token switch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reminderLastUpdate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$reminderLastUpdate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$reminderLastUpdate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("channelOrderLastUpdate")) {
                // channelOrderLastUpdate, same token switch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$channelOrderLastUpdate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$channelOrderLastUpdate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$channelOrderLastUpdate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("parentalControlLastUpdate")) {
                // parentalControlLastUpdate, same token switch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parentalControlLastUpdate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$parentalControlLastUpdate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$parentalControlLastUpdate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("favoritesLastUpdate")) {
                // favoritesLastUpdate, same token switch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$favoritesLastUpdate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$favoritesLastUpdate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$favoritesLastUpdate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("dateOfUpdate")) {
                // dateOfUpdate, same token switch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateOfUpdate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dateOfUpdate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dateOfUpdate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // An unknown name has its value skipped whole, including a nested object or array,
                // so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported after the full object has
        // been consumed from the reader.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // The managed instance returned by copyToRealm is the result; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy through the thread-local context, with defaults disabled so
     * the proxy leaves the row exactly as it was built. The context is cleared as soon as
     * construction returns.
     */
    private static com_dorrobex_vigoutils_model_LastUpdateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LastUpdate.class), false, Collections.<String> emptyList());
        com_dorrobex_vigoutils_model_LastUpdateRealmProxy obj = new com_dorrobex_vigoutils_model_LastUpdateRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed LastUpdate for object in this Realm. An object already managed by a Realm
     * at the same path comes back unchanged, and one managed on a different thread is rejected
     * with IllegalArgumentException. Otherwise, after a cache check, update true with an existing
     * row of the same uuid leads to update, which overwrites that row; every other case leads to
     * copy, which creates a new row.
     */
    public static LastUpdate copyOrUpdate(Realm realm, LastUpdateColumnInfo columnInfo, LastUpdate object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread fails
            // even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path and same thread means the object already lives in this Realm, so nothing
            // is copied and the cache is left untouched.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed result of the current operation, so a
        // source seen twice returns the first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LastUpdate) cachedRealmObject;
        }

        LastUpdate realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LastUpdate.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            String value = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$uuid();
            long rowIndex = Table.NO_MATCH;
            // A null uuid matches the first row whose key is null, the same rule as the JSON and
            // insert paths.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // With no row for this key the method falls back to creating one, even though an
            // update was requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorrobex_vigoutils_model_LastUpdateRealmProxy();
                    // Cached before update runs, so later references to object within the same
                    // operation resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update receives the bound proxy and the source; copy receives only the source, since it
        // makes its own row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a source object. All twelve values, key included, are collected in
     * one OsObjectBuilder and written by a single createNewObject call; the flags are passed to
     * the builder unchanged. The new row is wrapped by newProxyInstance and cached against the
     * source.
     */
    public static LastUpdate copy(Realm realm, LastUpdateColumnInfo columnInfo, LastUpdate newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier copy without touching the table, so one source never
        // produces two rows in one operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LastUpdate) cachedRealmObject;
        }

        io.realm.com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface realmObjectSource = (io.realm.com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) newObject;

        Table table = realm.getTable(LastUpdate.class);
        // Uses maxColumnIndexValue, taken from the live schema, and the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
        // Null Dates are handed to the builder as they are, which the nullable Date columns
        // accept.
        builder.addDate(columnInfo.customerLastUpdateIndex, realmObjectSource.realmGet$customerLastUpdate());
        builder.addDate(columnInfo.usersLastUpdateIndex, realmObjectSource.realmGet$usersLastUpdate());
        builder.addDate(columnInfo.channelsLastUpdateIndex, realmObjectSource.realmGet$channelsLastUpdate());
        builder.addDate(columnInfo.programsLastUpdateIndex, realmObjectSource.realmGet$programsLastUpdate());
        builder.addDate(columnInfo.recordingsLastUpdateIndex, realmObjectSource.realmGet$recordingsLastUpdate());
        builder.addDate(columnInfo.vodLastUpdateIndex, realmObjectSource.realmGet$vodLastUpdate());
        builder.addDate(columnInfo.reminderLastUpdateIndex, realmObjectSource.realmGet$reminderLastUpdate());
        builder.addDate(columnInfo.channelOrderLastUpdateIndex, realmObjectSource.realmGet$channelOrderLastUpdate());
        builder.addDate(columnInfo.parentalControlLastUpdateIndex, realmObjectSource.realmGet$parentalControlLastUpdate());
        builder.addDate(columnInfo.favoritesLastUpdateIndex, realmObjectSource.realmGet$favoritesLastUpdate());
        builder.addDate(columnInfo.dateOfUpdateIndex, realmObjectSource.realmGet$dateOfUpdate());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The row already holds every value, so the proxy is built with defaults off and needs no
        // further writes.
        com_dorrobex_vigoutils_model_LastUpdateRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so a repeat of the same source later in this operation maps
        // to this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row index. An object already managed by a Realm at the
     * same path returns its current index and nothing is written. Otherwise the key must be new: a
     * match calls Table.throwDuplicatePrimaryKeyException before any row is created. The row is
     * then created with its key, recorded in the cache, and each non-null Date is written as
     * milliseconds; null Dates are not written at all.
     */
    public static long insert(Realm realm, LastUpdate object, Map<RealmModel,Long> cache) {
        // Unlike copyOrUpdate, this check compares paths only and has no thread test.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LastUpdate.class);
        // The native pointer is fetched once so every column write below goes directly to the
        // native table.
        long tableNativePtr = table.getNativePtr();
        LastUpdateColumnInfo columnInfo = (LastUpdateColumnInfo) realm.getSchema().getColumnInfo(LastUpdate.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey returns the new row's index, which every following write
            // uses.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Stored before the column writes, mapping the source object to its row index.
        cache.put(object, rowIndex);
        // A null value leaves the new row's cell at its initial value. The trailing false on each
        // write marks it as an ordinary, non-default write.
        Date realmGet$customerLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$customerLastUpdate();
        if (realmGet$customerLastUpdate != null) {
            // getTime supplies epoch milliseconds; for example, new Date(86400000) is stored as
            // 86400000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.customerLastUpdateIndex, rowIndex, realmGet$customerLastUpdate.getTime(), false);
        }
        Date realmGet$usersLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$usersLastUpdate();
        if (realmGet$usersLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.usersLastUpdateIndex, rowIndex, realmGet$usersLastUpdate.getTime(), false);
        }
        Date realmGet$channelsLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$channelsLastUpdate();
        if (realmGet$channelsLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.channelsLastUpdateIndex, rowIndex, realmGet$channelsLastUpdate.getTime(), false);
        }
        Date realmGet$programsLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$programsLastUpdate();
        if (realmGet$programsLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.programsLastUpdateIndex, rowIndex, realmGet$programsLastUpdate.getTime(), false);
        }
        Date realmGet$recordingsLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$recordingsLastUpdate();
        if (realmGet$recordingsLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordingsLastUpdateIndex, rowIndex, realmGet$recordingsLastUpdate.getTime(), false);
        }
        Date realmGet$vodLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$vodLastUpdate();
        if (realmGet$vodLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.vodLastUpdateIndex, rowIndex, realmGet$vodLastUpdate.getTime(), false);
        }
        Date realmGet$reminderLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$reminderLastUpdate();
        if (realmGet$reminderLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.reminderLastUpdateIndex, rowIndex, realmGet$reminderLastUpdate.getTime(), false);
        }
        Date realmGet$channelOrderLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$channelOrderLastUpdate();
        if (realmGet$channelOrderLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.channelOrderLastUpdateIndex, rowIndex, realmGet$channelOrderLastUpdate.getTime(), false);
        }
        Date realmGet$parentalControlLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$parentalControlLastUpdate();
        if (realmGet$parentalControlLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.parentalControlLastUpdateIndex, rowIndex, realmGet$parentalControlLastUpdate.getTime(), false);
        }
        Date realmGet$favoritesLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$favoritesLastUpdate();
        if (realmGet$favoritesLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.favoritesLastUpdateIndex, rowIndex, realmGet$favoritesLastUpdate.getTime(), false);
        }
        Date realmGet$dateOfUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$dateOfUpdate();
        if (realmGet$dateOfUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateOfUpdateIndex, rowIndex, realmGet$dateOfUpdate.getTime(), false);
        }
        // The index of the row just created.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for the
     * whole iterator. Objects already present in the cache are skipped, so an object repeated in
     * the iterator is written once. Managed objects from the same path are only recorded with
     * their current row index. A key that already exists throws just as in the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LastUpdate.class);
        long tableNativePtr = table.getNativePtr();
        LastUpdateColumnInfo columnInfo = (LastUpdateColumnInfo) realm.getSchema().getColumnInfo(LastUpdate.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        LastUpdate object = null;
        while (objects.hasNext()) {
            // The cast requires every element to be a LastUpdate; an element of any other model
            // throws ClassCastException.
            object = (LastUpdate) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recorded so that a later occurrence of the same object is skipped by the
                    // containsKey check.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // The duplicate check also covers keys created earlier in this same loop,
                    // since those rows are already in the table.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached right after the row exists, before its Date columns are filled.
                cache.put(object, rowIndex);
                Date realmGet$customerLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$customerLastUpdate();
                if (realmGet$customerLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.customerLastUpdateIndex, rowIndex, realmGet$customerLastUpdate.getTime(), false);
                }
                Date realmGet$usersLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$usersLastUpdate();
                if (realmGet$usersLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.usersLastUpdateIndex, rowIndex, realmGet$usersLastUpdate.getTime(), false);
                }
                Date realmGet$channelsLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$channelsLastUpdate();
                if (realmGet$channelsLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.channelsLastUpdateIndex, rowIndex, realmGet$channelsLastUpdate.getTime(), false);
                }
                Date realmGet$programsLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$programsLastUpdate();
                if (realmGet$programsLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.programsLastUpdateIndex, rowIndex, realmGet$programsLastUpdate.getTime(), false);
                }
                Date realmGet$recordingsLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$recordingsLastUpdate();
                if (realmGet$recordingsLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordingsLastUpdateIndex, rowIndex, realmGet$recordingsLastUpdate.getTime(), false);
                }
                Date realmGet$vodLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$vodLastUpdate();
                if (realmGet$vodLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.vodLastUpdateIndex, rowIndex, realmGet$vodLastUpdate.getTime(), false);
                }
                Date realmGet$reminderLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$reminderLastUpdate();
                if (realmGet$reminderLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.reminderLastUpdateIndex, rowIndex, realmGet$reminderLastUpdate.getTime(), false);
                }
                Date realmGet$channelOrderLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$channelOrderLastUpdate();
                if (realmGet$channelOrderLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.channelOrderLastUpdateIndex, rowIndex, realmGet$channelOrderLastUpdate.getTime(), false);
                }
                Date realmGet$parentalControlLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$parentalControlLastUpdate();
                if (realmGet$parentalControlLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.parentalControlLastUpdateIndex, rowIndex, realmGet$parentalControlLastUpdate.getTime(), false);
                }
                Date realmGet$favoritesLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$favoritesLastUpdate();
                if (realmGet$favoritesLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.favoritesLastUpdateIndex, rowIndex, realmGet$favoritesLastUpdate.getTime(), false);
                }
                Date realmGet$dateOfUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$dateOfUpdate();
                if (realmGet$dateOfUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateOfUpdateIndex, rowIndex, realmGet$dateOfUpdate.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same uuid is reused instead of raising a
     * duplicate error, and every Date column is written. A null Date calls nativeSetNull, so an
     * old value in a reused row is cleared. Example: a stored row with vodLastUpdate set and a
     * source whose vodLastUpdate is null ends with vodLastUpdate null.
     */
    public static long insertOrUpdate(Realm realm, LastUpdate object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LastUpdate.class);
        long tableNativePtr = table.getNativePtr();
        LastUpdateColumnInfo columnInfo = (LastUpdateColumnInfo) realm.getSchema().getColumnInfo(LastUpdate.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; otherwise the found index is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached whether the row was found or created.
        cache.put(object, rowIndex);
        Date realmGet$customerLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$customerLastUpdate();
        if (realmGet$customerLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.customerLastUpdateIndex, rowIndex, realmGet$customerLastUpdate.getTime(), false);
        } else {
            // The null is written explicitly because, unlike insert, the row may already hold an
            // earlier value.
            Table.nativeSetNull(tableNativePtr, columnInfo.customerLastUpdateIndex, rowIndex, false);
        }
        Date realmGet$usersLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$usersLastUpdate();
        if (realmGet$usersLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.usersLastUpdateIndex, rowIndex, realmGet$usersLastUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usersLastUpdateIndex, rowIndex, false);
        }
        Date realmGet$channelsLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$channelsLastUpdate();
        if (realmGet$channelsLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.channelsLastUpdateIndex, rowIndex, realmGet$channelsLastUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channelsLastUpdateIndex, rowIndex, false);
        }
        Date realmGet$programsLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$programsLastUpdate();
        if (realmGet$programsLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.programsLastUpdateIndex, rowIndex, realmGet$programsLastUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.programsLastUpdateIndex, rowIndex, false);
        }
        Date realmGet$recordingsLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$recordingsLastUpdate();
        if (realmGet$recordingsLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordingsLastUpdateIndex, rowIndex, realmGet$recordingsLastUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordingsLastUpdateIndex, rowIndex, false);
        }
        Date realmGet$vodLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$vodLastUpdate();
        if (realmGet$vodLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.vodLastUpdateIndex, rowIndex, realmGet$vodLastUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vodLastUpdateIndex, rowIndex, false);
        }
        Date realmGet$reminderLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$reminderLastUpdate();
        if (realmGet$reminderLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.reminderLastUpdateIndex, rowIndex, realmGet$reminderLastUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reminderLastUpdateIndex, rowIndex, false);
        }
        Date realmGet$channelOrderLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$channelOrderLastUpdate();
        if (realmGet$channelOrderLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.channelOrderLastUpdateIndex, rowIndex, realmGet$channelOrderLastUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channelOrderLastUpdateIndex, rowIndex, false);
        }
        Date realmGet$parentalControlLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$parentalControlLastUpdate();
        if (realmGet$parentalControlLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.parentalControlLastUpdateIndex, rowIndex, realmGet$parentalControlLastUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentalControlLastUpdateIndex, rowIndex, false);
        }
        Date realmGet$favoritesLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$favoritesLastUpdate();
        if (realmGet$favoritesLastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.favoritesLastUpdateIndex, rowIndex, realmGet$favoritesLastUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favoritesLastUpdateIndex, rowIndex, false);
        }
        Date realmGet$dateOfUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$dateOfUpdate();
        if (realmGet$dateOfUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateOfUpdateIndex, rowIndex, realmGet$dateOfUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfUpdateIndex, rowIndex, false);
        }
        // The index of the row that was reused or created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it uses the same skip rules as the batch insert and the same
     * overwrite rules as the single insertOrUpdate. Objects already in the cache are passed over,
     * and any other object either updates the row holding its key or creates one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LastUpdate.class);
        long tableNativePtr = table.getNativePtr();
        LastUpdateColumnInfo columnInfo = (LastUpdateColumnInfo) realm.getSchema().getColumnInfo(LastUpdate.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        LastUpdate object = null;
        while (objects.hasNext()) {
            object = (LastUpdate) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is created only when no row holds this key; an existing key leads
                    // to an overwrite, never an exception.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Recorded before the writes, so a repeat of this object later in the iterator is
                // skipped.
                cache.put(object, rowIndex);
                Date realmGet$customerLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$customerLastUpdate();
                if (realmGet$customerLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.customerLastUpdateIndex, rowIndex, realmGet$customerLastUpdate.getTime(), false);
                } else {
                    // Null clears the column here too, so after the loop each processed row
                    // reflects its source object's Date values exactly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerLastUpdateIndex, rowIndex, false);
                }
                Date realmGet$usersLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$usersLastUpdate();
                if (realmGet$usersLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.usersLastUpdateIndex, rowIndex, realmGet$usersLastUpdate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usersLastUpdateIndex, rowIndex, false);
                }
                Date realmGet$channelsLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$channelsLastUpdate();
                if (realmGet$channelsLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.channelsLastUpdateIndex, rowIndex, realmGet$channelsLastUpdate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.channelsLastUpdateIndex, rowIndex, false);
                }
                Date realmGet$programsLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$programsLastUpdate();
                if (realmGet$programsLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.programsLastUpdateIndex, rowIndex, realmGet$programsLastUpdate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.programsLastUpdateIndex, rowIndex, false);
                }
                Date realmGet$recordingsLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$recordingsLastUpdate();
                if (realmGet$recordingsLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordingsLastUpdateIndex, rowIndex, realmGet$recordingsLastUpdate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recordingsLastUpdateIndex, rowIndex, false);
                }
                Date realmGet$vodLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$vodLastUpdate();
                if (realmGet$vodLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.vodLastUpdateIndex, rowIndex, realmGet$vodLastUpdate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vodLastUpdateIndex, rowIndex, false);
                }
                Date realmGet$reminderLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$reminderLastUpdate();
                if (realmGet$reminderLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.reminderLastUpdateIndex, rowIndex, realmGet$reminderLastUpdate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reminderLastUpdateIndex, rowIndex, false);
                }
                Date realmGet$channelOrderLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$channelOrderLastUpdate();
                if (realmGet$channelOrderLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.channelOrderLastUpdateIndex, rowIndex, realmGet$channelOrderLastUpdate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.channelOrderLastUpdateIndex, rowIndex, false);
                }
                Date realmGet$parentalControlLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$parentalControlLastUpdate();
                if (realmGet$parentalControlLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.parentalControlLastUpdateIndex, rowIndex, realmGet$parentalControlLastUpdate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentalControlLastUpdateIndex, rowIndex, false);
                }
                Date realmGet$favoritesLastUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$favoritesLastUpdate();
                if (realmGet$favoritesLastUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.favoritesLastUpdateIndex, rowIndex, realmGet$favoritesLastUpdate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.favoritesLastUpdateIndex, rowIndex, false);
                }
                Date realmGet$dateOfUpdate = ((com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) object).realmGet$dateOfUpdate();
                if (realmGet$dateOfUpdate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateOfUpdateIndex, rowIndex, realmGet$dateOfUpdate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateOfUpdateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged LastUpdate holding the managed object's current values. A currentDepth
     * above maxDepth, or a null input, returns null: with maxDepth 0, a call at depth 0 copies but
     * a call at depth 1 returns null. The cache keeps one unmanaged instance per managed object,
     * together with the smallest depth at which it was reached.
     */
    public static LastUpdate createDetachedCopy(LastUpdate realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LastUpdate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LastUpdate();
            // Registered before the fields are filled, recording the depth at which this object
            // was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already reached at this depth or a shallower one, so the earlier copy is
                // returned unchanged.
                return (LastUpdate) cachedObject.object;
            }
            // Earlier only reached at a greater depth: the same instance is reused, its recorded
            // depth is lowered, and it is filled again below. For example, first seen at depth 2
            // and now at depth 1 means minDepth becomes 1.
            unmanagedObject = (LastUpdate) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface unmanagedCopy = (com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) unmanagedObject;
        com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface realmSource = (com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) realmObject;
        // The target is an unmanaged instance, so setting uuid is allowed here; on a managed proxy
        // the same call would throw.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$customerLastUpdate(realmSource.realmGet$customerLastUpdate());
        unmanagedCopy.realmSet$usersLastUpdate(realmSource.realmGet$usersLastUpdate());
        unmanagedCopy.realmSet$channelsLastUpdate(realmSource.realmGet$channelsLastUpdate());
        unmanagedCopy.realmSet$programsLastUpdate(realmSource.realmGet$programsLastUpdate());
        unmanagedCopy.realmSet$recordingsLastUpdate(realmSource.realmGet$recordingsLastUpdate());
        unmanagedCopy.realmSet$vodLastUpdate(realmSource.realmGet$vodLastUpdate());
        unmanagedCopy.realmSet$reminderLastUpdate(realmSource.realmGet$reminderLastUpdate());
        unmanagedCopy.realmSet$channelOrderLastUpdate(realmSource.realmGet$channelOrderLastUpdate());
        unmanagedCopy.realmSet$parentalControlLastUpdate(realmSource.realmGet$parentalControlLastUpdate());
        unmanagedCopy.realmSet$favoritesLastUpdate(realmSource.realmGet$favoritesLastUpdate());
        unmanagedCopy.realmSet$dateOfUpdate(realmSource.realmGet$dateOfUpdate());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, key included, through
     * one updateExistingObject call on an OsObjectBuilder. Null Dates are handed to the builder as
     * well. The key is the same one copyOrUpdate used to find the row. Returns realmObject, the
     * proxy already bound to that row.
     */
    static LastUpdate update(Realm realm, LastUpdateColumnInfo columnInfo, LastUpdate realmObject, LastUpdate newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface realmObjectTarget = (com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) realmObject;
        com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface realmObjectSource = (com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface) newObject;
        Table table = realm.getTable(LastUpdate.class);
        // Built with the same index bound and flags as in copy, so both write paths address the
        // same columns.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key value is included so the builder can find the row to update; it equals the key
        // already stored in that row.
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
        builder.addDate(columnInfo.customerLastUpdateIndex, realmObjectSource.realmGet$customerLastUpdate());
        builder.addDate(columnInfo.usersLastUpdateIndex, realmObjectSource.realmGet$usersLastUpdate());
        builder.addDate(columnInfo.channelsLastUpdateIndex, realmObjectSource.realmGet$channelsLastUpdate());
        builder.addDate(columnInfo.programsLastUpdateIndex, realmObjectSource.realmGet$programsLastUpdate());
        builder.addDate(columnInfo.recordingsLastUpdateIndex, realmObjectSource.realmGet$recordingsLastUpdate());
        builder.addDate(columnInfo.vodLastUpdateIndex, realmObjectSource.realmGet$vodLastUpdate());
        builder.addDate(columnInfo.reminderLastUpdateIndex, realmObjectSource.realmGet$reminderLastUpdate());
        builder.addDate(columnInfo.channelOrderLastUpdateIndex, realmObjectSource.realmGet$channelOrderLastUpdate());
        builder.addDate(columnInfo.parentalControlLastUpdateIndex, realmObjectSource.realmGet$parentalControlLastUpdate());
        builder.addDate(columnInfo.favoritesLastUpdateIndex, realmObjectSource.realmGet$favoritesLastUpdate());
        builder.addDate(columnInfo.dateOfUpdateIndex, realmObjectSource.realmGet$dateOfUpdate());
        // All values are written in this single call, after every add has been made.
        builder.updateExistingObject();
        // Returns the target proxy, not newObject, so the caller always gets the managed instance.
        return realmObject;
    }

    /**
     * Returns "Invalid object" when this proxy is no longer valid. Otherwise it lists each field
     * as {name:value} inside "LastUpdate = proxy[...]", for example LastUpdate =
     * proxy[{uuid:a},{customerLastUpdate:null},...]. Each getter is called twice, once for the
     * null test and once for the value, and Dates are printed through Date.toString.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, because the getters below run their own validity checks and would fail on
        // an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LastUpdate = proxy[");
        stringBuilder.append("{uuid:");
        // A null value is printed as the text null, so the output can't show whether a field is
        // null or holds that string.
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerLastUpdate:");
        stringBuilder.append(realmGet$customerLastUpdate() != null ? realmGet$customerLastUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersLastUpdate:");
        stringBuilder.append(realmGet$usersLastUpdate() != null ? realmGet$usersLastUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelsLastUpdate:");
        stringBuilder.append(realmGet$channelsLastUpdate() != null ? realmGet$channelsLastUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programsLastUpdate:");
        stringBuilder.append(realmGet$programsLastUpdate() != null ? realmGet$programsLastUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordingsLastUpdate:");
        stringBuilder.append(realmGet$recordingsLastUpdate() != null ? realmGet$recordingsLastUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vodLastUpdate:");
        stringBuilder.append(realmGet$vodLastUpdate() != null ? realmGet$vodLastUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminderLastUpdate:");
        stringBuilder.append(realmGet$reminderLastUpdate() != null ? realmGet$reminderLastUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelOrderLastUpdate:");
        stringBuilder.append(realmGet$channelOrderLastUpdate() != null ? realmGet$channelOrderLastUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentalControlLastUpdate:");
        stringBuilder.append(realmGet$parentalControlLastUpdate() != null ? realmGet$parentalControlLastUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favoritesLastUpdate:");
        stringBuilder.append(realmGet$favoritesLastUpdate() != null ? realmGet$favoritesLastUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfUpdate:");
        stringBuilder.append(realmGet$dateOfUpdate() != null ? realmGet$dateOfUpdate() : "null");
        stringBuilder.append("}");
        // Closes the list after the twelfth field; the entries follow schema order, uuid first and
        // dateOfUpdate last.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm code access to this proxy's state; it returns null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
