/*
 * Maps the RecordingProgram model onto a Realm table with 21 persisted properties. The nested
 * ColumnInfo resolves each property name to a column index. Each proxy instance reads and writes
 * its bound row through a ProxyState built from the thread-local BaseRealm.objectContext, so every
 * creation site sets that context before constructing a proxy and clears it afterwards. Static
 * helpers describe the expected schema and turn JSON, read either as an object or as a stream,
 * into managed objects. They also move plain objects into the Realm through copyOrUpdate, copy,
 * update and the insert/insertOrUpdate families, all of which find rows by the uuid primary key.
 * createDetachedCopy goes the other way, filling a plain instance from a managed one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrobex.vigoutils.model.RecordingProgram;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auto-generated code for the {@link com.dorrobex.vigoutils.model.RecordingProgram} model
 * interface to have getters and setters for all it's non-ignored public fields supported by Realm.
 */
public class com_dorrobex_vigoutils_model_RecordingProgramRealmProxy
        extends com.dorrobex.vigoutils.model.RecordingProgram
        implements RealmObjectProxy, com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface {

    /**
     * Holds the column index of every persisted RecordingProgram property, looked up by name from
     * the live schema rather than fixed in advance. A proxy takes its instance from the object
     * context, and the static copy routines receive one as a parameter; either way, every accessor
     * reaches a column only through these fields.
     */
    static final class RecordingProgramColumnInfo extends ColumnInfo {
        /**
         * Column of the uuid primary key; copyOrUpdate, the insert and insertOrUpdate methods and
         * the JSON update path all search this column to decide whether a row already exists.
         */
        long uuidIndex;
        long orderIndex;
        long channelUuidIndex;
        long nameIndex;
        long timeFromIndex;
        long timeTillIndex;
        long imageUrlIndex;
        long perexIndex;
        long descriptionIndex;
        long actorsIndex;
        long directorsIndex;
        long screenplayIndex;
        long productionYearIndex;
        long productionCountriesIndex;
        long epgSerieIdIndex;
        long episodeNumIndex;
        long seasonNumIndex;
        long episodeNameIndex;
        long episodePerexIndex;
        long episodeDescriptionIndex;
        /**
         * Column holding the string list behind validUsers; it is opened as an OsList of kind
         * STRING_LIST rather than read with a scalar getter.
         */
        long validUsersIndex;
        /**
         * Highest column index in the object schema, handed to each OsObjectBuilder created in
         * copy and update.
         */
        long maxColumnIndexValue;

        /**
         * Resolves each of the 21 properties against the "RecordingProgram" object schema. The
         * count given to super matches the number of addColumnDetails calls, so adding a property
         * needs a new field, a line here, a line in copy(ColumnInfo, ColumnInfo) and a higher
         * count.
         */
        RecordingProgramColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            // The class name must match the one used in createExpectedObjectSchemaInfo and
            // returned by getSimpleClassName, or the lookup finds a different or no object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecordingProgram");
            // Both name arguments are equal because the Java field name and the stored column name
            // are the same for every property of this model.
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.channelUuidIndex = addColumnDetails("channelUuid", "channelUuid", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.timeFromIndex = addColumnDetails("timeFrom", "timeFrom", objectSchemaInfo);
            this.timeTillIndex = addColumnDetails("timeTill", "timeTill", objectSchemaInfo);
            this.imageUrlIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.perexIndex = addColumnDetails("perex", "perex", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.actorsIndex = addColumnDetails("actors", "actors", objectSchemaInfo);
            this.directorsIndex = addColumnDetails("directors", "directors", objectSchemaInfo);
            this.screenplayIndex = addColumnDetails("screenplay", "screenplay", objectSchemaInfo);
            this.productionYearIndex = addColumnDetails("productionYear", "productionYear", objectSchemaInfo);
            this.productionCountriesIndex = addColumnDetails("productionCountries", "productionCountries", objectSchemaInfo);
            this.epgSerieIdIndex = addColumnDetails("epgSerieId", "epgSerieId", objectSchemaInfo);
            this.episodeNumIndex = addColumnDetails("episodeNum", "episodeNum", objectSchemaInfo);
            this.seasonNumIndex = addColumnDetails("seasonNum", "seasonNum", objectSchemaInfo);
            this.episodeNameIndex = addColumnDetails("episodeName", "episodeName", objectSchemaInfo);
            this.episodePerexIndex = addColumnDetails("episodePerex", "episodePerex", objectSchemaInfo);
            this.episodeDescriptionIndex = addColumnDetails("episodeDescription", "episodeDescription", objectSchemaInfo);
            this.validUsersIndex = addColumnDetails("validUsers", "validUsers", objectSchemaInfo);
            // Read after all columns are registered, so it reflects the schema as it stands in the
            // file.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of src with the requested mutability. The base constructor receives src
         * and the flag, and copy(src, this) then fills the index fields that only this subclass
         * declares.
         */
        RecordingProgramColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the ColumnInfo base produce a duplicate of the same concrete type, so copies keep
         * the per-property index fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RecordingProgramColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from one instance to another. Both arguments must really be
         * RecordingProgramColumnInfo or the casts throw ClassCastException. A field left out here
         * would keep its default of 0 in the destination, and accessors would then read column 0
         * instead of the intended one.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecordingProgramColumnInfo src = (RecordingProgramColumnInfo) rawSrc;
            final RecordingProgramColumnInfo dst = (RecordingProgramColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.orderIndex = src.orderIndex;
            dst.channelUuidIndex = src.channelUuidIndex;
            dst.nameIndex = src.nameIndex;
            dst.timeFromIndex = src.timeFromIndex;
            dst.timeTillIndex = src.timeTillIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
            dst.perexIndex = src.perexIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.actorsIndex = src.actorsIndex;
            dst.directorsIndex = src.directorsIndex;
            dst.screenplayIndex = src.screenplayIndex;
            dst.productionYearIndex = src.productionYearIndex;
            dst.productionCountriesIndex = src.productionCountriesIndex;
            dst.epgSerieIdIndex = src.epgSerieIdIndex;
            dst.episodeNumIndex = src.episodeNumIndex;
            dst.seasonNumIndex = src.seasonNumIndex;
            dst.episodeNameIndex = src.episodeNameIndex;
            dst.episodePerexIndex = src.episodePerexIndex;
            dst.episodeDescriptionIndex = src.episodeDescriptionIndex;
            dst.validUsersIndex = src.validUsersIndex;
            // Copied as well, so builders created from a copied ColumnInfo receive the same bound.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Index map used by every accessor; set from the object context when the proxy is bound to its
     * row.
     */
    private RecordingProgramColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    private ProxyState<com.dorrobex.vigoutils.model.RecordingProgram> proxyState;
    /**
     * Wrapper for the validUsers column, built on the first read and then returned by every later
     * read on this proxy.
     */
    private RealmList<String> validUsersRealmList;

    /**
     * Marks construction as finished, so later setter calls take the row-writing paths instead of
     * the construction-time default paths. The factory methods in this class set the object
     * context before calling this constructor and clear it after.
     */
    com_dorrobex_vigoutils_model_RecordingProgramRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value policy and excluded-field
     * list held in the thread-local object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // Already bound: a repeated call must not swap in a new state or point the proxy at a
        // different row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread; callers in this class fill it with objectContext.set
        // immediately before constructing a proxy, so the values read here belong to that
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecordingProgramColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dorrobex.vigoutils.model.RecordingProgram>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Controls whether setters called during construction may write model defaults into the
        // row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Fields named here are skipped during construction; only the validUsers setter consults
        // this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the bound row. The uuid column is nullable in the expected
     * schema, so null is a possible result.
     */
    @Override
    public String realmGet$uuid() {
        // checkIfValid throws when the Realm is closed or accessed from a thread other than the
        // one that opened it, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    /**
     * The primary key is fixed when the row is created, so a value passed during construction is
     * dropped and any call after construction fails with RealmException.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            return;
        }
        // The validity check runs first, so a closed or wrong-thread Realm is reported as such
        // rather than as a primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * The order column is an integer column read as a long and narrowed to int. Values written
     * through this class start as int, so they come back unchanged.
     */
    @Override
    public int realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderIndex);
    }

    /**
     * Sets the required, indexed order column. int has no null, so unlike the string and date
     * setters there is no null branch.
     */
    @Override
    public void realmSet$order(int value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, a value passed during construction never reaches the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written through the Table using the row index; the trailing true marks the write as
            // a default value rather than an ordinary update.
            row.getTable().setLong(columnInfo.orderIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction the Realm must be valid, and the write goes to the row directly.
        proxyState.getRealm$realm().checkIfValid();
        // Widened from int to long to match the integer column.
        proxyState.getRow$realm().setLong(columnInfo.orderIndex, (long) value);
    }

    /**
     * Returns null when the nullable channelUuid column holds no value.
     */
    @Override
    public String realmGet$channelUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.channelUuidIndex);
    }

    /**
     * Uses the pattern shared by every nullable string setter below. During construction, a null
     * goes through setNull and a value through setString, both flagged as defaults on the Table.
     * After construction, the same choice is made on the row itself following a validity check.
     */
    @Override
    public void realmSet$channelUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // null is routed to setNull so the column holds an explicit null instead of a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.channelUuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.channelUuidIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Post-construction writes go straight to the row, so they have to happen inside a write
        // transaction on the owning Realm.
        proxyState.getRealm$realm().checkIfValid();
        // Clears the column and returns before reaching the setString call.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.channelUuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.channelUuidIndex, value);
    }

    /**
     * Returns the stored name, or null when none was set.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * name is optional in the schema (required flag false), so null clears it exactly as for
     * channelUuid.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * Date column: the isNull check lets an empty timeFrom come back as null instead of being read
     * through getDate.
     */
    @Override
    public Date realmGet$timeFrom() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeFromIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.timeFromIndex);
    }

    /**
     * Follows the same default-then-row logic as the string setters but writes with setDate.
     * During construction, the value goes through the Table flagged as a default.
     */
    @Override
    public void realmSet$timeFrom(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeFromIndex, row.getIndex(), true);
            } else {
                // The Date is passed as an object; the insert methods instead write the
                // millisecond value from getTime.
                row.getTable().setDate(columnInfo.timeFromIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeFromIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.timeFromIndex, value);
    }

    /**
     * Mirrors timeFrom for the timeTill column. Nothing in this class ties the two values
     * together, so timeTill may be earlier than timeFrom or set while timeFrom is null.
     */
    @Override
    public Date realmGet$timeTill() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeTillIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.timeTillIndex);
    }

    /**
     * Same null and construction handling as realmSet$timeFrom, applied to the timeTill column.
     */
    @Override
    public void realmSet$timeTill(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeTillIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.timeTillIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeTillIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.timeTillIndex, value);
    }

    /**
     * Plain string read; no URL parsing or checking happens here or in the setter.
     */
    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlIndex);
    }

    /**
     * Any string is stored as given, without validation; null clears the column.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlIndex, value);
    }

    /**
     * Returns the stored perex text, or null.
     */
    @Override
    public String realmGet$perex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.perexIndex);
    }

    /**
     * Same nullable-string handling as channelUuid, applied to the perex column.
     */
    @Override
    public void realmSet$perex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.perexIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.perexIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.perexIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.perexIndex, value);
    }

    /**
     * Returns the stored description, or null when the column is empty.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Under construction with defaults refused, the argument is ignored entirely, so a value
     * passed at that stage has no effect on the row.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * actors is a single string column, not a list, and whatever the caller puts in it is stored
     * verbatim.
     */
    @Override
    public String realmGet$actors() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actorsIndex);
    }

    /**
     * Same nullable-string handling as the other optional text setters, applied to the actors
     * column.
     */
    @Override
    public void realmSet$actors(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actorsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.actorsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actorsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.actorsIndex, value);
    }

    /**
     * Reads through the proxy's bound row, so the result reflects the row's current state in this
     * Realm instance.
     */
    @Override
    public String realmGet$directors() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.directorsIndex);
    }

    /**
     * Same handling as the actors setter, applied to the directors column.
     */
    @Override
    public void realmSet$directors(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.directorsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.directorsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.directorsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.directorsIndex, value);
    }

    /**
     * Returns the stored screenplay text, or null.
     */
    @Override
    public String realmGet$screenplay() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.screenplayIndex);
    }

    /**
     * Same nullable-string handling, applied to the screenplay column.
     */
    @Override
    public void realmSet$screenplay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.screenplayIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.screenplayIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.screenplayIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.screenplayIndex, value);
    }

    /**
     * Kept as a string column, so no numeric range or format is enforced; a value such as "abc" is
     * stored and returned as is.
     */
    @Override
    public String realmGet$productionYear() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.productionYearIndex);
    }

    /**
     * Stores the text without converting it to a number; null clears the column.
     */
    @Override
    public void realmSet$productionYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productionYearIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.productionYearIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productionYearIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productionYearIndex, value);
    }

    /**
     * Returns the stored productionCountries text as one string, or null.
     */
    @Override
    public String realmGet$productionCountries() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.productionCountriesIndex);
    }

    /**
     * Same nullable-string handling, applied to the productionCountries column.
     */
    @Override
    public void realmSet$productionCountries(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productionCountriesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.productionCountriesIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productionCountriesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productionCountriesIndex, value);
    }

    /**
     * Plain nullable string; nothing in this class checks it against any other record.
     */
    @Override
    public String realmGet$epgSerieId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.epgSerieIdIndex);
    }

    /**
     * Same nullable-string handling, applied to the epgSerieId column.
     */
    @Override
    public void realmSet$epgSerieId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.epgSerieIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.epgSerieIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.epgSerieIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.epgSerieIdIndex, value);
    }

    /**
     * Stored as text, so a value such as "3" is neither converted to a number on read nor checked
     * on write.
     */
    @Override
    public String realmGet$episodeNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.episodeNumIndex);
    }

    /**
     * Same nullable-string handling, applied to the episodeNum column.
     */
    @Override
    public void realmSet$episodeNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.episodeNumIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.episodeNumIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.episodeNumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.episodeNumIndex, value);
    }

    /**
     * Text like episodeNum; returns null when unset.
     */
    @Override
    public String realmGet$seasonNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.seasonNumIndex);
    }

    /**
     * Same nullable-string handling, applied to the seasonNum column.
     */
    @Override
    public void realmSet$seasonNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seasonNumIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.seasonNumIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.seasonNumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.seasonNumIndex, value);
    }

    /**
     * Returns the stored episodeName, or null.
     */
    @Override
    public String realmGet$episodeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.episodeNameIndex);
    }

    /**
     * Same nullable-string handling, applied to the episodeName column.
     */
    @Override
    public void realmSet$episodeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.episodeNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.episodeNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.episodeNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.episodeNameIndex, value);
    }

    /**
     * Returns the stored episodePerex, or null.
     */
    @Override
    public String realmGet$episodePerex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.episodePerexIndex);
    }

    /**
     * Same nullable-string handling, applied to the episodePerex column.
     */
    @Override
    public void realmSet$episodePerex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.episodePerexIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.episodePerexIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.episodePerexIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.episodePerexIndex, value);
    }

    /**
     * Returns the stored episodeDescription, or null.
     */
    @Override
    public String realmGet$episodeDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.episodeDescriptionIndex);
    }

    /**
     * Same nullable-string handling, applied to the episodeDescription column.
     */
    @Override
    public void realmSet$episodeDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.episodeDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.episodeDescriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.episodeDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.episodeDescriptionIndex, value);
    }

    /**
     * Returns a live list over the row's string-list column. Changes made through the returned
     * RealmList go to the Realm, not to a copy.
     */
    @Override
    public RealmList<String> realmGet$validUsers() {
        proxyState.getRealm$realm().checkIfValid();
        // Reusing the cached wrapper means two reads on the same proxy return the identical
        // RealmList object.
        if (validUsersRealmList != null) {
            return validUsersRealmList;
        } else {
            // STRING_LIST tells the row which kind of value list to open for this column.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.validUsersIndex, RealmFieldType.STRING_LIST);
            validUsersRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return validUsersRealmList;
        }
    }

    /**
     * Replaces the whole stored list with the given one. During construction it first checks the
     * default-value policy and the excluded fields. Unlike the scalar setters, it has no separate
     * Table-level default path.
     */
    @Override
    public void realmSet$validUsers(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts validUsers on the excluded list when the JSON
            // carries that key. The list is then left untouched at construction and filled from
            // the JSON afterwards.
            if (proxyState.getExcludeFields$realm().contains("validUsers")) {
                return;
            }
        }

        // Reached after construction, or during construction when defaults are accepted and the
        // field is not excluded; both cases use the same replace logic.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.validUsersIndex, RealmFieldType.STRING_LIST);
        // Clearing first makes this a replacement: setting [a, b] on a row holding [c] leaves [a,
        // b], not [c, a, b].
        osList.removeAll();
        // A null argument therefore leaves an empty list, not a null column.
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            // Null entries are stored as null elements, so [a, null] stores two items.
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Describes the table this proxy expects: 21 persisted properties and no computed ones. The
     * three flags after the type are primary key, indexed and required. uuid is the primary key
     * and indexed but nullable, order is indexed and required, and every other scalar property is
     * optional and unindexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecordingProgram", 21, 0);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("channelUuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeFrom", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("timeTill", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("perex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("actors", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("directors", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("screenplay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productionYear", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productionCountries", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("epgSerieId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("episodeNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("seasonNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("episodeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("episodePerex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("episodeDescription", RealmFieldType.STRING, false, false, false);
        // validUsers is a list of strings whose elements may be null, which matches the addNull
        // calls in the setter and the insert methods.
        builder.addPersistedValueListProperty("validUsers", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Built once when the class is initialised; every call to getExpectedObjectSchemaInfo returns
     * this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema; the indices depend on that schema, so a
     * new instance is built per call rather than cached here.
     */
    public static RecordingProgramColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecordingProgramColumnInfo(schemaInfo);
    }

    /**
     * Same string as INTERNAL_CLASS_NAME and the name used for the schema lookups in this class.
     */
    public static String getSimpleClassName() {
        return "RecordingProgram";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RecordingProgram";
    }

    /**
     * Applies a JSONObject to the Realm. With update true, it first looks for a row whose uuid
     * equals the JSON's and binds a proxy to it; otherwise it creates a row keyed by uuid. It then
     * sets each field present in the JSON, so absent keys leave current or default values alone,
     * while JSON nulls clear nullable fields.
     */
    @SuppressWarnings("cast")
    public static com.dorrobex.vigoutils.model.RecordingProgram createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because validUsers is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.dorrobex.vigoutils.model.RecordingProgram obj = null;
        if (update) {
            Table table = realm.getTable(com.dorrobex.vigoutils.model.RecordingProgram.class);
            long pkColumnIndex = ((RecordingProgramColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.RecordingProgram.class)).uuidIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent. With update on and no uuid
            // key, the search is therefore for a row with a null uuid; if none exists, the create
            // branch below throws for the missing key.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the existing row with defaults refused, so constructing the proxy
                    // leaves stored values alone. The finally clears the thread-local context even
                    // if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.RecordingProgram.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorrobex_vigoutils_model_RecordingProgramRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row with the given uuid exists.
        if (obj == null) {
            if (json.has("validUsers")) {
                // Excluded so that construction does not write the model's default list; the
                // JSON's list is applied at the end of the method.
                excludeFields.add("validUsers");
            }
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    // The true argument accepts model defaults for fields the JSON does not
                    // mention. A JSON null uuid creates a row whose primary key is null.
                    obj = (io.realm.com_dorrobex_vigoutils_model_RecordingProgramRealmProxy) realm.createObjectInternal(com.dorrobex.vigoutils.model.RecordingProgram.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorrobex_vigoutils_model_RecordingProgramRealmProxy) realm.createObjectInternal(com.dorrobex.vigoutils.model.RecordingProgram.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                // A create without any uuid key is rejected before any row is made.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // Both branches leave obj as a managed proxy, so these setter calls write straight to the
        // row.
        final com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface objProxy = (com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) obj;
        // order is required: a JSON null is rejected with IllegalArgumentException, while a
        // missing key keeps the existing or default value.
        if (json.has("order")) {
            if (json.isNull("order")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
            } else {
                objProxy.realmSet$order((int) json.getInt("order"));
            }
        }
        if (json.has("channelUuid")) {
            if (json.isNull("channelUuid")) {
                objProxy.realmSet$channelUuid(null);
            } else {
                objProxy.realmSet$channelUuid((String) json.getString("channelUuid"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        // A date arrives either as a string, parsed by JsonUtils.stringToDate, or as a number of
        // milliseconds since the epoch; for example 60000 becomes new Date(60000).
        if (json.has("timeFrom")) {
            if (json.isNull("timeFrom")) {
                objProxy.realmSet$timeFrom(null);
            } else {
                Object timeFrom = json.get("timeFrom");
                if (timeFrom instanceof String) {
                    objProxy.realmSet$timeFrom(JsonUtils.stringToDate((String) timeFrom));
                } else {
                    objProxy.realmSet$timeFrom(new Date(json.getLong("timeFrom")));
                }
            }
        }
        // Accepts the same two forms as timeFrom.
        if (json.has("timeTill")) {
            if (json.isNull("timeTill")) {
                objProxy.realmSet$timeTill(null);
            } else {
                Object timeTill = json.get("timeTill");
                if (timeTill instanceof String) {
                    objProxy.realmSet$timeTill(JsonUtils.stringToDate((String) timeTill));
                } else {
                    objProxy.realmSet$timeTill(new Date(json.getLong("timeTill")));
                }
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                objProxy.realmSet$imageUrl(null);
            } else {
                objProxy.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("perex")) {
            if (json.isNull("perex")) {
                objProxy.realmSet$perex(null);
            } else {
                objProxy.realmSet$perex((String) json.getString("perex"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("actors")) {
            if (json.isNull("actors")) {
                objProxy.realmSet$actors(null);
            } else {
                objProxy.realmSet$actors((String) json.getString("actors"));
            }
        }
        if (json.has("directors")) {
            if (json.isNull("directors")) {
                objProxy.realmSet$directors(null);
            } else {
                objProxy.realmSet$directors((String) json.getString("directors"));
            }
        }
        if (json.has("screenplay")) {
            if (json.isNull("screenplay")) {
                objProxy.realmSet$screenplay(null);
            } else {
                objProxy.realmSet$screenplay((String) json.getString("screenplay"));
            }
        }
        if (json.has("productionYear")) {
            if (json.isNull("productionYear")) {
                objProxy.realmSet$productionYear(null);
            } else {
                objProxy.realmSet$productionYear((String) json.getString("productionYear"));
            }
        }
        if (json.has("productionCountries")) {
            if (json.isNull("productionCountries")) {
                objProxy.realmSet$productionCountries(null);
            } else {
                objProxy.realmSet$productionCountries((String) json.getString("productionCountries"));
            }
        }
        if (json.has("epgSerieId")) {
            if (json.isNull("epgSerieId")) {
                objProxy.realmSet$epgSerieId(null);
            } else {
                objProxy.realmSet$epgSerieId((String) json.getString("epgSerieId"));
            }
        }
        if (json.has("episodeNum")) {
            if (json.isNull("episodeNum")) {
                objProxy.realmSet$episodeNum(null);
            } else {
                objProxy.realmSet$episodeNum((String) json.getString("episodeNum"));
            }
        }
        if (json.has("seasonNum")) {
            if (json.isNull("seasonNum")) {
                objProxy.realmSet$seasonNum(null);
            } else {
                objProxy.realmSet$seasonNum((String) json.getString("seasonNum"));
            }
        }
        if (json.has("episodeName")) {
            if (json.isNull("episodeName")) {
                objProxy.realmSet$episodeName(null);
            } else {
                objProxy.realmSet$episodeName((String) json.getString("episodeName"));
            }
        }
        if (json.has("episodePerex")) {
            if (json.isNull("episodePerex")) {
                objProxy.realmSet$episodePerex(null);
            } else {
                objProxy.realmSet$episodePerex((String) json.getString("episodePerex"));
            }
        }
        if (json.has("episodeDescription")) {
            if (json.isNull("episodeDescription")) {
                objProxy.realmSet$episodeDescription(null);
            } else {
                objProxy.realmSet$episodeDescription((String) json.getString("episodeDescription"));
            }
        }
        // Runs whether or not the key is present; ProxyUtils receives the live list, the JSON and
        // the key name and decides what to apply.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$validUsers(), json, "validUsers");
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain RecordingProgram, then copies it into the
     * Realm. Unlike the JSONObject path, it has no update mode, and it reads the whole object
     * before knowing whether uuid was present.
     */
    @SuppressWarnings("cast")
    public static com.dorrobex.vigoutils.model.RecordingProgram createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, so the setter calls below go to the model class's own
        // implementation, not to the row-backed ones in this proxy.
        final com.dorrobex.vigoutils.model.RecordingProgram obj = new com.dorrobex.vigoutils.model.RecordingProgram();
        final com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface objProxy = (com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // A value token is read with nextString; a null token is consumed with skipValue
                // so the reader stays aligned on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
                // Set for a JSON null as well, so {"uuid": null} passes the final check and
                // produces a null primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("order")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$order((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the reader is left in the
                    // middle of the object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
                }
            } else if (name.equals("channelUuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$channelUuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$channelUuid(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("timeFrom")) {
                // Three forms are accepted: null clears the field, a number is taken as epoch
                // milliseconds, and anything else is read as a string and parsed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timeFrom(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of zero or more are applied. For example, 0 sets the epoch
                    // itself, while -1 or -5 is consumed and leaves timeFrom as the model left it.
                    if (timestamp > -1) {
                        objProxy.realmSet$timeFrom(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$timeFrom(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("timeTill")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timeTill(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as timeFrom: a negative number is read and dropped.
                    if (timestamp > -1) {
                        objProxy.realmSet$timeTill(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$timeTill(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl(null);
                }
            } else if (name.equals("perex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$perex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$perex(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("actors")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$actors((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$actors(null);
                }
            } else if (name.equals("directors")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$directors((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$directors(null);
                }
            } else if (name.equals("screenplay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$screenplay((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$screenplay(null);
                }
            } else if (name.equals("productionYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productionYear((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productionYear(null);
                }
            } else if (name.equals("productionCountries")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productionCountries((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productionCountries(null);
                }
            } else if (name.equals("epgSerieId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$epgSerieId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$epgSerieId(null);
                }
            } else if (name.equals("episodeNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$episodeNum((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$episodeNum(null);
                }
            } else if (name.equals("seasonNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seasonNum((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$seasonNum(null);
                }
            } else if (name.equals("episodeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$episodeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$episodeName(null);
                }
            } else if (name.equals("episodePerex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$episodePerex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$episodePerex(null);
                }
            } else if (name.equals("episodeDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$episodeDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$episodeDescription(null);
                }
            } else if (name.equals("validUsers")) {
                // ProxyUtils builds a list from the stream's array; setting it on the plain object
                // replaces any list set earlier.
                objProxy.realmSet$validUsers(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else {
                // Unknown names are skipped together with their value, including nested objects
                // and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed, so a missing uuid still reads the full
        // object before the error is raised.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealm turns the filled plain object into a managed one and returns it; this is the
        // only Realm write in the method.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to row through the thread-local context, with defaults refused and no
     * fields excluded, then clears the context for the next creation.
     */
    private static com_dorrobex_vigoutils_model_RecordingProgramRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.RecordingProgram.class), false, Collections.<String>emptyList());
        io.realm.com_dorrobex_vigoutils_model_RecordingProgramRealmProxy proxyObject = new io.realm.com_dorrobex_vigoutils_model_RecordingProgramRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Makes object managed in realm. It rejects objects from a Realm on another thread, returns
     * objects already in the same Realm file unchanged, and reuses a cached result. Otherwise it
     * updates the row with the same uuid when update is true and that row exists, and copies into
     * a new row in every other case.
     */
    public static com.dorrobex.vigoutils.model.RecordingProgram copyOrUpdate(Realm realm, RecordingProgramColumnInfo columnInfo, com.dorrobex.vigoutils.model.RecordingProgram object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // threadId differs when the source object's Realm instance was opened on another thread;
        // such objects cannot be read here.
        if (object instanceof RealmObjectProxy &&
                ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                " threads cannot be copied into this Realm instance.");
        }
        // The same file path means the object already lives in this Realm, so no copy is needed
        // and the caller gets the original back.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for one operation, so a
        // source seen twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dorrobex.vigoutils.model.RecordingProgram) cachedRealmObject;
        } else {
            com.dorrobex.vigoutils.model.RecordingProgram realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                // Update mode: the uuid is looked up first to choose between update and copy.
                Table table = realm.getTable(com.dorrobex.vigoutils.model.RecordingProgram.class);
                long pkColumnIndex = columnInfo.uuidIndex;
                String value = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                // A null uuid is looked up with findFirstNull, because the primary key column is
                // nullable.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_dorrobex_vigoutils_model_RecordingProgramRealmProxy();
                        // Cached before update runs, so later references to the same source
                        // resolve to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row with this key: fall back to creating one, while still passing the
                    // original update flag to copy.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // The found proxy is overwritten with the source's values and returned.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from every field of newObject, including uuid and the validUsers list,
     * using one OsObjectBuilder. It then wraps the row in a proxy and records the pair in the
     * cache.
     */
    public static com.dorrobex.vigoutils.model.RecordingProgram copy(Realm realm, RecordingProgramColumnInfo columnInfo, com.dorrobex.vigoutils.model.RecordingProgram newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dorrobex.vigoutils.model.RecordingProgram) cachedRealmObject;
        } else {
            com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface realmObjectSource = (com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) newObject;
            Table table = realm.getTable(com.dorrobex.vigoutils.model.RecordingProgram.class);
            // The import flags are passed on to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            // The builder gathers every value first; the row itself is created by createNewObject
            // below.
            builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
            builder.addInteger(columnInfo.orderIndex, realmObjectSource.realmGet$order());
            builder.addString(columnInfo.channelUuidIndex, realmObjectSource.realmGet$channelUuid());
            builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.addDate(columnInfo.timeFromIndex, realmObjectSource.realmGet$timeFrom());
            builder.addDate(columnInfo.timeTillIndex, realmObjectSource.realmGet$timeTill());
            builder.addString(columnInfo.imageUrlIndex, realmObjectSource.realmGet$imageUrl());
            builder.addString(columnInfo.perexIndex, realmObjectSource.realmGet$perex());
            builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
            builder.addString(columnInfo.actorsIndex, realmObjectSource.realmGet$actors());
            builder.addString(columnInfo.directorsIndex, realmObjectSource.realmGet$directors());
            builder.addString(columnInfo.screenplayIndex, realmObjectSource.realmGet$screenplay());
            builder.addString(columnInfo.productionYearIndex, realmObjectSource.realmGet$productionYear());
            builder.addString(columnInfo.productionCountriesIndex, realmObjectSource.realmGet$productionCountries());
            builder.addString(columnInfo.epgSerieIdIndex, realmObjectSource.realmGet$epgSerieId());
            builder.addString(columnInfo.episodeNumIndex, realmObjectSource.realmGet$episodeNum());
            builder.addString(columnInfo.seasonNumIndex, realmObjectSource.realmGet$seasonNum());
            builder.addString(columnInfo.episodeNameIndex, realmObjectSource.realmGet$episodeName());
            builder.addString(columnInfo.episodePerexIndex, realmObjectSource.realmGet$episodePerex());
            builder.addString(columnInfo.episodeDescriptionIndex, realmObjectSource.realmGet$episodeDescription());
            builder.addStringList(columnInfo.validUsersIndex, realmObjectSource.realmGet$validUsers());

            // newProxyInstance binds the freshly created row to a proxy through the object
            // context.
            io.realm.com_dorrobex_vigoutils_model_RecordingProgramRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Recorded so another reference to newObject within the same operation returns this
            // copy instead of creating a second row.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes object as a new row without creating a proxy and returns the row index. An object
     * already managed by this Realm file just returns its own row index. A uuid already present in
     * the table raises a duplicate-key error through Table.throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, com.dorrobex.vigoutils.model.RecordingProgram object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dorrobex.vigoutils.model.RecordingProgram.class);
        // The native pointer lets the per-column writes below go straight to the table.
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm's schema, not from a caller-supplied ColumnInfo as in
        // copy.
        RecordingProgramColumnInfo columnInfo = (RecordingProgramColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.RecordingProgram.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$uuid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with uuid already set, so uuid is not
            // written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, so the object's row index is available to the caller
        // as soon as the row exists.
        cache.put(object, rowIndex);
        // The final false marks each write as an ordinary value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$order(), false);
        String realmGet$channelUuid = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$channelUuid();
        // Null fields are skipped because the row was just created; insertOrUpdate writes them
        // explicitly instead.
        if (realmGet$channelUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelUuidIndex, rowIndex, realmGet$channelUuid, false);
        }
        String realmGet$name = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Date realmGet$timeFrom = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$timeFrom();
        if (realmGet$timeFrom != null) {
            // Dates are written as the millisecond value returned by getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom.getTime(), false);
        }
        Date realmGet$timeTill = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$timeTill();
        if (realmGet$timeTill != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeTillIndex, rowIndex, realmGet$timeTill.getTime(), false);
        }
        String realmGet$imageUrl = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        }
        String realmGet$perex = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$perex();
        if (realmGet$perex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perexIndex, rowIndex, realmGet$perex, false);
        }
        String realmGet$description = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$actors = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$actors();
        if (realmGet$actors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actorsIndex, rowIndex, realmGet$actors, false);
        }
        String realmGet$directors = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$directors();
        if (realmGet$directors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directorsIndex, rowIndex, realmGet$directors, false);
        }
        String realmGet$screenplay = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$screenplay();
        if (realmGet$screenplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenplayIndex, rowIndex, realmGet$screenplay, false);
        }
        String realmGet$productionYear = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$productionYear();
        if (realmGet$productionYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productionYearIndex, rowIndex, realmGet$productionYear, false);
        }
        String realmGet$productionCountries = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$productionCountries();
        if (realmGet$productionCountries != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, realmGet$productionCountries, false);
        }
        String realmGet$epgSerieId = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$epgSerieId();
        if (realmGet$epgSerieId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epgSerieIdIndex, rowIndex, realmGet$epgSerieId, false);
        }
        String realmGet$episodeNum = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$episodeNum();
        if (realmGet$episodeNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNumIndex, rowIndex, realmGet$episodeNum, false);
        }
        String realmGet$seasonNum = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$seasonNum();
        if (realmGet$seasonNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seasonNumIndex, rowIndex, realmGet$seasonNum, false);
        }
        String realmGet$episodeName = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$episodeName();
        if (realmGet$episodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNameIndex, rowIndex, realmGet$episodeName, false);
        }
        String realmGet$episodePerex = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$episodePerex();
        if (realmGet$episodePerex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodePerexIndex, rowIndex, realmGet$episodePerex, false);
        }
        String realmGet$episodeDescription = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$episodeDescription();
        if (realmGet$episodeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeDescriptionIndex, rowIndex, realmGet$episodeDescription, false);
        }

        RealmList<String> validUsersList = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$validUsers();
        // A null list leaves the new row's list empty; otherwise items are appended in order,
        // nulls included.
        if (validUsersList != null) {
            OsList validUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.validUsersIndex);
            for (String validUsersItem : validUsersList) {
                if (validUsersItem == null) {
                    validUsersOsList.addNull();
                } else {
                    validUsersOsList.addString(validUsersItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once, then each
     * object not yet in cache is handled as in the single-object insert. An object already managed
     * in this Realm file is only recorded with its row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dorrobex.vigoutils.model.RecordingProgram.class);
        long tableNativePtr = table.getNativePtr();
        RecordingProgramColumnInfo columnInfo = (RecordingProgramColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.RecordingProgram.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        com.dorrobex.vigoutils.model.RecordingProgram object = null;
        while (objects.hasNext()) {
            object = (com.dorrobex.vigoutils.model.RecordingProgram) objects.next();
            // Objects already in the cache, such as repeats in the iterator, are skipped, so each
            // is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Nothing is written for a managed object; only its existing row index goes
                    // into the cache.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A key clash stops the batch by throwing; rows already written for earlier
                    // objects are not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$order(), false);
                String realmGet$channelUuid = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$channelUuid();
                if (realmGet$channelUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelUuidIndex, rowIndex, realmGet$channelUuid, false);
                }
                String realmGet$name = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                Date realmGet$timeFrom = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$timeFrom();
                if (realmGet$timeFrom != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom.getTime(), false);
                }
                Date realmGet$timeTill = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$timeTill();
                if (realmGet$timeTill != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeTillIndex, rowIndex, realmGet$timeTill.getTime(), false);
                }
                String realmGet$imageUrl = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                }
                String realmGet$perex = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$perex();
                if (realmGet$perex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.perexIndex, rowIndex, realmGet$perex, false);
                }
                String realmGet$description = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$actors = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$actors();
                if (realmGet$actors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actorsIndex, rowIndex, realmGet$actors, false);
                }
                String realmGet$directors = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$directors();
                if (realmGet$directors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directorsIndex, rowIndex, realmGet$directors, false);
                }
                String realmGet$screenplay = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$screenplay();
                if (realmGet$screenplay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.screenplayIndex, rowIndex, realmGet$screenplay, false);
                }
                String realmGet$productionYear = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$productionYear();
                if (realmGet$productionYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productionYearIndex, rowIndex, realmGet$productionYear, false);
                }
                String realmGet$productionCountries = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$productionCountries();
                if (realmGet$productionCountries != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, realmGet$productionCountries, false);
                }
                String realmGet$epgSerieId = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$epgSerieId();
                if (realmGet$epgSerieId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.epgSerieIdIndex, rowIndex, realmGet$epgSerieId, false);
                }
                String realmGet$episodeNum = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$episodeNum();
                if (realmGet$episodeNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodeNumIndex, rowIndex, realmGet$episodeNum, false);
                }
                String realmGet$seasonNum = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$seasonNum();
                if (realmGet$seasonNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seasonNumIndex, rowIndex, realmGet$seasonNum, false);
                }
                String realmGet$episodeName = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$episodeName();
                if (realmGet$episodeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodeNameIndex, rowIndex, realmGet$episodeName, false);
                }
                String realmGet$episodePerex = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$episodePerex();
                if (realmGet$episodePerex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodePerexIndex, rowIndex, realmGet$episodePerex, false);
                }
                String realmGet$episodeDescription = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$episodeDescription();
                if (realmGet$episodeDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodeDescriptionIndex, rowIndex, realmGet$episodeDescription, false);
                }

                // Same list handling as the single-object insert: appended only when the object's
                // list is non-null.
                RealmList<String> validUsersList = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$validUsers();
                if (validUsersList != null) {
                    OsList validUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.validUsersIndex);
                    for (String validUsersItem : validUsersList) {
                        if (validUsersItem == null) {
                            validUsersOsList.addNull();
                        } else {
                            validUsersOsList.addString(validUsersItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uuid is reused and overwritten instead of
     * causing an error. The row index is returned in every case.
     */
    public static long insertOrUpdate(Realm realm, com.dorrobex.vigoutils.model.RecordingProgram object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dorrobex.vigoutils.model.RecordingProgram.class);
        long tableNativePtr = table.getNativePtr();
        RecordingProgramColumnInfo columnInfo = (RecordingProgramColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.RecordingProgram.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$uuid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; otherwise rowIndex already points at the row to
        // overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the writes, matching the single-object insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$order(), false);
        String realmGet$channelUuid = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$channelUuid();
        if (realmGet$channelUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelUuidIndex, rowIndex, realmGet$channelUuid, false);
        } else {
            // Unlike insert, nulls are written explicitly because a reused row may still hold an
            // older value in this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.channelUuidIndex, rowIndex, false);
        }
        String realmGet$name = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Date realmGet$timeFrom = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$timeFrom();
        if (realmGet$timeFrom != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeFromIndex, rowIndex, false);
        }
        Date realmGet$timeTill = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$timeTill();
        if (realmGet$timeTill != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeTillIndex, rowIndex, realmGet$timeTill.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeTillIndex, rowIndex, false);
        }
        String realmGet$imageUrl = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        String realmGet$perex = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$perex();
        if (realmGet$perex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perexIndex, rowIndex, realmGet$perex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.perexIndex, rowIndex, false);
        }
        String realmGet$description = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$actors = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$actors();
        if (realmGet$actors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actorsIndex, rowIndex, realmGet$actors, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actorsIndex, rowIndex, false);
        }
        String realmGet$directors = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$directors();
        if (realmGet$directors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directorsIndex, rowIndex, realmGet$directors, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directorsIndex, rowIndex, false);
        }
        String realmGet$screenplay = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$screenplay();
        if (realmGet$screenplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenplayIndex, rowIndex, realmGet$screenplay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.screenplayIndex, rowIndex, false);
        }
        String realmGet$productionYear = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$productionYear();
        if (realmGet$productionYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productionYearIndex, rowIndex, realmGet$productionYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productionYearIndex, rowIndex, false);
        }
        String realmGet$productionCountries = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$productionCountries();
        if (realmGet$productionCountries != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, realmGet$productionCountries, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, false);
        }
        String realmGet$epgSerieId = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$epgSerieId();
        if (realmGet$epgSerieId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epgSerieIdIndex, rowIndex, realmGet$epgSerieId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.epgSerieIdIndex, rowIndex, false);
        }
        String realmGet$episodeNum = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$episodeNum();
        if (realmGet$episodeNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNumIndex, rowIndex, realmGet$episodeNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.episodeNumIndex, rowIndex, false);
        }
        String realmGet$seasonNum = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$seasonNum();
        if (realmGet$seasonNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seasonNumIndex, rowIndex, realmGet$seasonNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seasonNumIndex, rowIndex, false);
        }
        String realmGet$episodeName = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$episodeName();
        if (realmGet$episodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNameIndex, rowIndex, realmGet$episodeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.episodeNameIndex, rowIndex, false);
        }
        String realmGet$episodePerex = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$episodePerex();
        if (realmGet$episodePerex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodePerexIndex, rowIndex, realmGet$episodePerex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.episodePerexIndex, rowIndex, false);
        }
        String realmGet$episodeDescription = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$episodeDescription();
        if (realmGet$episodeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeDescriptionIndex, rowIndex, realmGet$episodeDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.episodeDescriptionIndex, rowIndex, false);
        }

        // The existing list is emptied before appending, so the stored list ends up equal to the
        // object's list, and a null list leaves it empty.
        OsList validUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.validUsersIndex);
        validUsersOsList.removeAll();
        RealmList<String> validUsersList = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$validUsers();
        if (validUsersList != null) {
            for (String validUsersItem : validUsersList) {
                if (validUsersItem == null) {
                    validUsersOsList.addNull();
                } else {
                    validUsersOsList.addString(validUsersItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object logic; table data and column info are
     * looked up once for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dorrobex.vigoutils.model.RecordingProgram.class);
        long tableNativePtr = table.getNativePtr();
        RecordingProgramColumnInfo columnInfo = (RecordingProgramColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.RecordingProgram.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        com.dorrobex.vigoutils.model.RecordingProgram object = null;
        while (objects.hasNext()) {
            object = (com.dorrobex.vigoutils.model.RecordingProgram) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects in this Realm file are recorded by row index and not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Rows are created only for unseen keys; a matching row is overwritten field
                    // by field below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$order(), false);
                String realmGet$channelUuid = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$channelUuid();
                if (realmGet$channelUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelUuidIndex, rowIndex, realmGet$channelUuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.channelUuidIndex, rowIndex, false);
                }
                String realmGet$name = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Date realmGet$timeFrom = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$timeFrom();
                if (realmGet$timeFrom != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeFromIndex, rowIndex, false);
                }
                Date realmGet$timeTill = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$timeTill();
                if (realmGet$timeTill != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeTillIndex, rowIndex, realmGet$timeTill.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeTillIndex, rowIndex, false);
                }
                String realmGet$imageUrl = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
                }
                String realmGet$perex = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$perex();
                if (realmGet$perex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.perexIndex, rowIndex, realmGet$perex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.perexIndex, rowIndex, false);
                }
                String realmGet$description = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$actors = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$actors();
                if (realmGet$actors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actorsIndex, rowIndex, realmGet$actors, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actorsIndex, rowIndex, false);
                }
                String realmGet$directors = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$directors();
                if (realmGet$directors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directorsIndex, rowIndex, realmGet$directors, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.directorsIndex, rowIndex, false);
                }
                String realmGet$screenplay = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$screenplay();
                if (realmGet$screenplay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.screenplayIndex, rowIndex, realmGet$screenplay, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.screenplayIndex, rowIndex, false);
                }
                String realmGet$productionYear = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$productionYear();
                if (realmGet$productionYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productionYearIndex, rowIndex, realmGet$productionYear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productionYearIndex, rowIndex, false);
                }
                String realmGet$productionCountries = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$productionCountries();
                if (realmGet$productionCountries != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, realmGet$productionCountries, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, false);
                }
                String realmGet$epgSerieId = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$epgSerieId();
                if (realmGet$epgSerieId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.epgSerieIdIndex, rowIndex, realmGet$epgSerieId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.epgSerieIdIndex, rowIndex, false);
                }
                String realmGet$episodeNum = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$episodeNum();
                if (realmGet$episodeNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodeNumIndex, rowIndex, realmGet$episodeNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.episodeNumIndex, rowIndex, false);
                }
                String realmGet$seasonNum = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$seasonNum();
                if (realmGet$seasonNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seasonNumIndex, rowIndex, realmGet$seasonNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.seasonNumIndex, rowIndex, false);
                }
                String realmGet$episodeName = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$episodeName();
                if (realmGet$episodeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodeNameIndex, rowIndex, realmGet$episodeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.episodeNameIndex, rowIndex, false);
                }
                String realmGet$episodePerex = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$episodePerex();
                if (realmGet$episodePerex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodePerexIndex, rowIndex, realmGet$episodePerex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.episodePerexIndex, rowIndex, false);
                }
                String realmGet$episodeDescription = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$episodeDescription();
                if (realmGet$episodeDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodeDescriptionIndex, rowIndex, realmGet$episodeDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.episodeDescriptionIndex, rowIndex, false);
                }

                OsList validUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.validUsersIndex);
                // Cleared on every pass, so the list mirrors the object's list rather than
                // accumulating entries across updates.
                validUsersOsList.removeAll();
                RealmList<String> validUsersList = ((com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) object).realmGet$validUsers();
                if (validUsersList != null) {
                    for (String validUsersItem : validUsersList) {
                        if (validUsersItem == null) {
                            validUsersOsList.addNull();
                        } else {
                            validUsersOsList.addString(validUsersItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, honouring a depth limit and reusing copies through
     * cache. With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null. A copy
     * cached at depth 2 but met again at depth 1 is refilled and its minDepth lowered to 1; met at
     * depth 2 or deeper, it is returned as is.
     */
    public static com.dorrobex.vigoutils.model.RecordingProgram createDetachedCopy(com.dorrobex.vigoutils.model.RecordingProgram realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dorrobex.vigoutils.model.RecordingProgram unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dorrobex.vigoutils.model.RecordingProgram();
            // Cached before the fields are filled, so any reference back to this object during
            // copying finds the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An equal or deeper visit adds nothing, so the existing copy is returned without
                // refilling.
                return (com.dorrobex.vigoutils.model.RecordingProgram)cachedObject.object;
            }
            unmanagedObject = (com.dorrobex.vigoutils.model.RecordingProgram)cachedObject.object;
            // Lowering minDepth lets deeper visits later reuse this copy as it stands.
            cachedObject.minDepth = currentDepth;
        }
        com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface unmanagedCopy = (com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) unmanagedObject;
        com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface realmSource = (com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) realmObject;
        // These setters run on a plain instance, so uuid can be set here even though the managed
        // setter refuses changes.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        unmanagedCopy.realmSet$channelUuid(realmSource.realmGet$channelUuid());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$timeFrom(realmSource.realmGet$timeFrom());
        unmanagedCopy.realmSet$timeTill(realmSource.realmGet$timeTill());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$perex(realmSource.realmGet$perex());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$actors(realmSource.realmGet$actors());
        unmanagedCopy.realmSet$directors(realmSource.realmGet$directors());
        unmanagedCopy.realmSet$screenplay(realmSource.realmGet$screenplay());
        unmanagedCopy.realmSet$productionYear(realmSource.realmGet$productionYear());
        unmanagedCopy.realmSet$productionCountries(realmSource.realmGet$productionCountries());
        unmanagedCopy.realmSet$epgSerieId(realmSource.realmGet$epgSerieId());
        unmanagedCopy.realmSet$episodeNum(realmSource.realmGet$episodeNum());
        unmanagedCopy.realmSet$seasonNum(realmSource.realmGet$seasonNum());
        unmanagedCopy.realmSet$episodeName(realmSource.realmGet$episodeName());
        unmanagedCopy.realmSet$episodePerex(realmSource.realmGet$episodePerex());
        unmanagedCopy.realmSet$episodeDescription(realmSource.realmGet$episodeDescription());

        // Deep copy of validUsers
        unmanagedCopy.realmSet$validUsers(new RealmList<String>());
        // addAll puts the string elements into a new standalone list, so later changes to the
        // managed list do not reach the copy.
        unmanagedCopy.realmGet$validUsers().addAll(realmSource.realmGet$validUsers());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing object with every field of newObject, collected in one
     * OsObjectBuilder. updateExistingObject applies them to the object whose primary key matches
     * the uuid added to the builder, and the managed realmObject is returned.
     */
    static com.dorrobex.vigoutils.model.RecordingProgram update(Realm realm, RecordingProgramColumnInfo columnInfo, com.dorrobex.vigoutils.model.RecordingProgram realmObject, com.dorrobex.vigoutils.model.RecordingProgram newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface realmObjectTarget = (com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) realmObject;
        com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface realmObjectSource = (com_dorrobex_vigoutils_model_RecordingProgramRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dorrobex.vigoutils.model.RecordingProgram.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
        builder.addInteger(columnInfo.orderIndex, realmObjectSource.realmGet$order());
        builder.addString(columnInfo.channelUuidIndex, realmObjectSource.realmGet$channelUuid());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addDate(columnInfo.timeFromIndex, realmObjectSource.realmGet$timeFrom());
        builder.addDate(columnInfo.timeTillIndex, realmObjectSource.realmGet$timeTill());
        builder.addString(columnInfo.imageUrlIndex, realmObjectSource.realmGet$imageUrl());
        builder.addString(columnInfo.perexIndex, realmObjectSource.realmGet$perex());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.actorsIndex, realmObjectSource.realmGet$actors());
        builder.addString(columnInfo.directorsIndex, realmObjectSource.realmGet$directors());
        builder.addString(columnInfo.screenplayIndex, realmObjectSource.realmGet$screenplay());
        builder.addString(columnInfo.productionYearIndex, realmObjectSource.realmGet$productionYear());
        builder.addString(columnInfo.productionCountriesIndex, realmObjectSource.realmGet$productionCountries());
        builder.addString(columnInfo.epgSerieIdIndex, realmObjectSource.realmGet$epgSerieId());
        builder.addString(columnInfo.episodeNumIndex, realmObjectSource.realmGet$episodeNum());
        builder.addString(columnInfo.seasonNumIndex, realmObjectSource.realmGet$seasonNum());
        builder.addString(columnInfo.episodeNameIndex, realmObjectSource.realmGet$episodeName());
        builder.addString(columnInfo.episodePerexIndex, realmObjectSource.realmGet$episodePerex());
        builder.addString(columnInfo.episodeDescriptionIndex, realmObjectSource.realmGet$episodeDescription());
        builder.addStringList(columnInfo.validUsersIndex, realmObjectSource.realmGet$validUsers());

        // Nothing is written until this call; the preceding add calls only collect values.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Renders the row as text for debugging. For example, uuid "a", order 2 and three users give
     * "RecordingProgram = proxy[{uuid:a},{order:2},...,{validUsers:RealmList<String>[3]}]". A
     * deleted object or a closed Realm yields "Invalid object" instead.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecordingProgram = proxy[");
        stringBuilder.append("{uuid:");
        // Null fields print as the word null; each getter is called twice, once for the test and
        // once for the value.
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelUuid:");
        stringBuilder.append(realmGet$channelUuid() != null ? realmGet$channelUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeFrom:");
        stringBuilder.append(realmGet$timeFrom() != null ? realmGet$timeFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeTill:");
        stringBuilder.append(realmGet$timeTill() != null ? realmGet$timeTill() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{perex:");
        stringBuilder.append(realmGet$perex() != null ? realmGet$perex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actors:");
        stringBuilder.append(realmGet$actors() != null ? realmGet$actors() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directors:");
        stringBuilder.append(realmGet$directors() != null ? realmGet$directors() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{screenplay:");
        stringBuilder.append(realmGet$screenplay() != null ? realmGet$screenplay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productionYear:");
        stringBuilder.append(realmGet$productionYear() != null ? realmGet$productionYear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productionCountries:");
        stringBuilder.append(realmGet$productionCountries() != null ? realmGet$productionCountries() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgSerieId:");
        stringBuilder.append(realmGet$epgSerieId() != null ? realmGet$epgSerieId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{episodeNum:");
        stringBuilder.append(realmGet$episodeNum() != null ? realmGet$episodeNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seasonNum:");
        stringBuilder.append(realmGet$seasonNum() != null ? realmGet$seasonNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{episodeName:");
        stringBuilder.append(realmGet$episodeName() != null ? realmGet$episodeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{episodePerex:");
        stringBuilder.append(realmGet$episodePerex() != null ? realmGet$episodePerex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{episodeDescription:");
        stringBuilder.append(realmGet$episodeDescription() != null ? realmGet$episodeDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validUsers:");
        // Only the list size is printed, not its elements.
        stringBuilder.append("RealmList<String>[").append(realmGet$validUsers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state so the static helpers can compare this object's Realm thread and file path
     * with the target Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
