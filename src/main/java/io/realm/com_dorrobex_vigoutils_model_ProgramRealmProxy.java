/*
 * Binds the Program model to a Realm table so that an instance of this subclass stands for one
 * stored row. Every getter and setter reads or writes that row through column indexes held in
 * ProgramColumnInfo, not through Java fields. The static methods declare the expected 22-property
 * schema with uuid as primary key and move data in and out of the database: JSON object and stream
 * import, copy/copyOrUpdate/update through OsObjectBuilder, bulk insert and insertOrUpdate on the
 * native table pointer, and createDetachedCopy back to a plain Program. A managed proxy is built
 * only while the thread-local BaseRealm.objectContext holds a realm, row and column info, and
 * realm$injectObjectContext copies that context into proxyState. The cache maps passed to the copy
 * and insert methods record each source object's result, so a source met twice in one operation is
 * written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrobex.vigoutils.model.Program;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

public class com_dorrobex_vigoutils_model_ProgramRealmProxy extends Program
    implements RealmObjectProxy, com_dorrobex_vigoutils_model_ProgramRealmProxyInterface {

    /**
     * Maps each persisted Program field to its column index in the open schema. The proxy
     * accessors and the static writers look every column up here, so they keep working however the
     * file orders its columns.
     */
    static final class ProgramColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key; copyOrUpdate, the JSON import and both insert paths search
         * this column to find an existing row.
         */
        long uuidIndex;
        /**
         * Integer column read back as int by realmGet$order.
         */
        long orderIndex;
        long channelUuidIndex;
        /**
         * Date column for timeFrom; the schema marks it indexed and nullable.
         */
        long timeFromIndex;
        long timeTillIndex;
        long nameIndex;
        /**
         * Index for the column literally named "ImageUrl", with a capital I, matching the accessor
         * names.
         */
        long ImageUrlIndex;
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
         * Index of the string-list column, read with getValueList rather than a scalar getter.
         */
        long validUsersIndex;
        long autorecordingLengthHoursIndex;
        /**
         * Highest column index in the Program schema, used to size every OsObjectBuilder this
         * class creates.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every index from the "Program" object schema; each addColumnDetails call
         * records the Java field name and the column name (identical here) and returns the
         * column's index.
         */
        ProgramColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 22 equals the number of addColumnDetails calls below; adding a field
            // means raising this count and adding a matching call.
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Program");
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.channelUuidIndex = addColumnDetails("channelUuid", "channelUuid", objectSchemaInfo);
            this.timeFromIndex = addColumnDetails("timeFrom", "timeFrom", objectSchemaInfo);
            this.timeTillIndex = addColumnDetails("timeTill", "timeTill", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.ImageUrlIndex = addColumnDetails("ImageUrl", "ImageUrl", objectSchemaInfo);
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
            this.autorecordingLengthHoursIndex = addColumnDetails("autorecordingLengthHours", "autorecordingLengthHours", objectSchemaInfo);
            // Stored once so copy and update need not query the schema again.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * The base constructor copies the base-class mapping, and the copy(src, this) call fills
         * the Program-specific index fields; without it every index here would stay 0 and all
         * reads would hit column 0.
         */
        ProgramColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProgramColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProgramColumnInfo src = (ProgramColumnInfo) rawSrc;
            final ProgramColumnInfo dst = (ProgramColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.orderIndex = src.orderIndex;
            dst.channelUuidIndex = src.channelUuidIndex;
            dst.timeFromIndex = src.timeFromIndex;
            dst.timeTillIndex = src.timeTillIndex;
            dst.nameIndex = src.nameIndex;
            dst.ImageUrlIndex = src.ImageUrlIndex;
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
            dst.autorecordingLengthHoursIndex = src.autorecordingLengthHoursIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext from the thread-local context; all column indexes used
     * by the accessors come from it.
     */
    private ProgramColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the realm, the row, the
     * accept-default-value flag and the excluded field names.
     */
    private ProxyState<Program> proxyState;
    /**
     * Wrapper cached by the first realmGet$validUsers call, so later calls return the same
     * RealmList object over the same native list.
     */
    private RealmList<String> validUsersRealmList;

    /**
     * The body calls setConstructionFinished on proxyState, so proxyState must already be set when
     * it runs; setter calls made before this line take the under-construction branches, and later
     * ones write to the row normally.
     */
    com_dorrobex_vigoutils_model_ProgramRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with column info for Program; column info of
        // another model throws ClassCastException here.
        this.columnInfo = (ProgramColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Program>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderIndex);
    }

    @Override
    public void realmSet$order(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.orderIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$channelUuid() {
        // The schema marks channelUuid indexed and nullable, so null is a valid result.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.channelUuidIndex);
    }

    @Override
    public void realmSet$channelUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.channelUuidIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.channelUuidIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.channelUuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.channelUuidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$timeFrom() {
        // A null cell is reported as null before getDate is reached, so getDate is only called on
        // a cell that holds a timestamp.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeFromIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.timeFromIndex);
    }

    @Override
    public void realmSet$timeFrom(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.timeFromIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDate(columnInfo.timeFromIndex, row$realm.getIndex(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$timeTill() {
        // Same null-first read as realmGet$timeFrom, on the timeTill column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeTillIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.timeTillIndex);
    }

    @Override
    public void realmSet$timeTill(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.timeTillIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDate(columnInfo.timeTillIndex, row$realm.getIndex(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // A plain nullable, non-indexed string column; null comes back when nothing was stored.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nameIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.nameIndex, row$realm.getIndex(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ImageUrl() {
        // Reads the column literally named "ImageUrl"; the value is returned as stored, with no
        // URL check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ImageUrlIndex);
    }

    @Override
    public void realmSet$ImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.ImageUrlIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.ImageUrlIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ImageUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ImageUrlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$perex() {
        // Returns the stored text or null for the perex column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.perexIndex);
    }

    @Override
    public void realmSet$perex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.perexIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.perexIndex, row$realm.getIndex(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        // Nullable string column read without any conversion.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.descriptionIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.descriptionIndex, row$realm.getIndex(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$actors() {
        // The column is a single string, not a list, so any separation of several names is left to
        // the text itself.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.actorsIndex);
    }

    @Override
    public void realmSet$actors(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.actorsIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.actorsIndex, row$realm.getIndex(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$directors() {
        // Single nullable string column, read as-is.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.directorsIndex);
    }

    @Override
    public void realmSet$directors(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.directorsIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.directorsIndex, row$realm.getIndex(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$screenplay() {
        // Nullable string column returned unchanged.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.screenplayIndex);
    }

    @Override
    public void realmSet$screenplay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.screenplayIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.screenplayIndex, row$realm.getIndex(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productionYear() {
        // productionYear is stored as a string, so a value such as "1999" is returned as text and
        // no numeric range is enforced.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productionYearIndex);
    }

    @Override
    public void realmSet$productionYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.productionYearIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.productionYearIndex, row$realm.getIndex(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productionCountries() {
        // Returns the stored string or null for productionCountries.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productionCountriesIndex);
    }

    @Override
    public void realmSet$productionCountries(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.productionCountriesIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.productionCountriesIndex, row$realm.getIndex(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$epgSerieId() {
        // Nullable, non-indexed string column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.epgSerieIdIndex);
    }

    @Override
    public void realmSet$epgSerieId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.epgSerieIdIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.epgSerieIdIndex, row$realm.getIndex(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$episodeNum() {
        // episodeNum is a string column, so "12" and "012" are stored and returned as different
        // values.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.episodeNumIndex);
    }

    @Override
    public void realmSet$episodeNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.episodeNumIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.episodeNumIndex, row$realm.getIndex(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$seasonNum() {
        // Like episodeNum, seasonNum is held as text rather than an integer.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.seasonNumIndex);
    }

    @Override
    public void realmSet$seasonNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.seasonNumIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.seasonNumIndex, row$realm.getIndex(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$episodeName() {
        // Nullable string column returned unchanged.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.episodeNameIndex);
    }

    @Override
    public void realmSet$episodeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.episodeNameIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.episodeNameIndex, row$realm.getIndex(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$episodePerex() {
        // Returns the stored episodePerex text or null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.episodePerexIndex);
    }

    @Override
    public void realmSet$episodePerex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.episodePerexIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.episodePerexIndex, row$realm.getIndex(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$episodeDescription() {
        // Last scalar string column of the model; it can be null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.episodeDescriptionIndex);
    }

    @Override
    public void realmSet$episodeDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.episodeDescriptionIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.episodeDescriptionIndex, row$realm.getIndex(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$validUsers() {
        // The realm is checked even when the cached wrapper is returned, so a stale realm still
        // fails here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (validUsersRealmList != null) {
            return validUsersRealmList;
        } else {
            // The list is fetched as STRING_LIST; the wrapper is bound to this proxy's realm, so
            // reads and writes through it go to the stored row.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.validUsersIndex, RealmFieldType.STRING_LIST);
            validUsersRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return validUsersRealmList;
        }
    }

    @Override
    public void realmSet$validUsers(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("validUsers")){
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.validUsersIndex, RealmFieldType.STRING_LIST);
        // The list is cleared before the null check, so setting null leaves an empty list rather
        // than keeping the old entries.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Items are appended in iteration order and null items stay as null entries; ["a", null]
        // becomes a two-entry list whose second entry is null.
        for (java.lang.String item : value) {if (item == null) {
            osList.addNull();
        } else {
            osList.addString(item);
        }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$autorecordingLengthHours() {
        // Stored as a long and narrowed to int, like realmGet$order.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.autorecordingLengthHoursIndex);
    }

    @Override
    public void realmSet$autorecordingLengthHours(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.autorecordingLengthHoursIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.autorecordingLengthHoursIndex, (long) value);
    }

    /**
     * Declares 22 persisted properties and no computed ones. These names and types must agree with
     * the Program model and with the names ProgramColumnInfo resolves, or schema validation will
     * not match.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Program", 22, 0);
        // uuid is the primary key, indexed and not required, so null is an allowed key; this is
        // why the lookups branch into findFirstNull.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        // order is indexed and required, the only integer column with an index.
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        // channelUuid, timeFrom and timeTill are the indexed non-key columns, all nullable.
        builder.addPersistedProperty("channelUuid", RealmFieldType.STRING, !Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("timeFrom", RealmFieldType.DATE, !Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("timeTill", RealmFieldType.DATE, !Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        // From here the string columns are neither indexed nor required.
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("ImageUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("perex", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("actors", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("directors", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("screenplay", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("productionYear", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("productionCountries", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("epgSerieId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("episodeNum", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("seasonNum", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("episodeName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("episodePerex", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("episodeDescription", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // A value list of strings; not required means list entries may be null, matching the
        // addNull calls in the setters and inserts.
        builder.addPersistedValueListProperty("validUsers", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        // Required integer, so the JSON paths reject null for it.
        builder.addPersistedProperty("autorecordingLengthHours", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the instance built when the class loaded, never a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info for the given schema by resolving every index.
     */
    public static ProgramColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProgramColumnInfo(schemaInfo);
    }

    /**
     * "Program" is the same internal name used for the schema lookups in this class.
     */
    public static String getSimpleClassName() {
        return "Program";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Program";
    }

    @SuppressWarnings("cast")
    public static Program createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Capacity 1 because validUsers is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dorrobex_vigoutils_model_ProgramRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Program.class);
            // The primary-key column is taken from the realm's own column info, not from a
            // parameter.
            final long pkColumnIndex = ((ProgramColumnInfo) realm.getSchema().getColumnInfo(Program.class)).uuidIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a missing key and for a JSON null, so with update set and no
            // uuid key this searches for the row whose key is null.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            // The existing row is wrapped with default values rejected and nothing excluded;
            // clearing in finally keeps a failed construction from leaving the thread-local
            // context filled.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Program.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorrobex_vigoutils_model_ProgramRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row had the JSON's uuid.
        if (obj == null) {
            if (json.has("validUsers")) {
                excludeFields.add("validUsers");
            }
            // The key must be present, but its value may be null, which creates the row with a
            // null primary key; a missing key throws.
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    obj = (io.realm.com_dorrobex_vigoutils_model_ProgramRealmProxy) realm.createObjectInternal(Program.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorrobex_vigoutils_model_ProgramRealmProxy) realm.createObjectInternal(Program.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // All field writes below go through the proxy interface, so they land in the row either
        // way.
        final com_dorrobex_vigoutils_model_ProgramRealmProxyInterface objProxy = (com_dorrobex_vigoutils_model_ProgramRealmProxyInterface) obj;
        if (json.has("order")) {
            if (json.isNull("order")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int.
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
        if (json.has("timeFrom")) {
            if (json.isNull("timeFrom")) {
                objProxy.realmSet$timeFrom(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate; any other value is read with
                // getLong as milliseconds, so 1500 gives a Date 1500 ms after the epoch.
                Object timestamp = json.get("timeFrom");
                if (timestamp instanceof String) {
                    objProxy.realmSet$timeFrom(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$timeFrom(new Date(json.getLong("timeFrom")));
                }
            }
        }
        if (json.has("timeTill")) {
            if (json.isNull("timeTill")) {
                objProxy.realmSet$timeTill(null);
            } else {
                // Same string-or-milliseconds rule as timeFrom.
                Object timestamp = json.get("timeTill");
                if (timestamp instanceof String) {
                    objProxy.realmSet$timeTill(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$timeTill(new Date(json.getLong("timeTill")));
                }
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                // getString also returns non-string values such as numbers in text form.
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("ImageUrl")) {
            if (json.isNull("ImageUrl")) {
                objProxy.realmSet$ImageUrl(null);
            } else {
                objProxy.realmSet$ImageUrl((String) json.getString("ImageUrl"));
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
        // Called whether or not the key is present; ProxyUtils decides what, if anything, is
        // written into the managed list.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$validUsers(), json, "validUsers");
        if (json.has("autorecordingLengthHours")) {
            if (json.isNull("autorecordingLengthHours")) {
                // The column is required, so an explicit null is rejected rather than stored as 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'autorecordingLengthHours' to null.");
            } else {
                objProxy.realmSet$autorecordingLengthHours((int) json.getInt("autorecordingLengthHours"));
            }
        }
        // The returned object is the managed proxy for the created or found row.
        return obj;
    }

    @SuppressWarnings("cast")
    public static Program createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when the uuid key appears, even with a null value, because a null key is allowed.
        boolean jsonHasPrimaryKey = false;
        // A plain Program, so the interface setters used below write its own fields, and the
        // primary-key setter does not throw here as it does on a managed proxy.
        final Program obj = new Program();
        final com_dorrobex_vigoutils_model_ProgramRealmProxyInterface objProxy = (com_dorrobex_vigoutils_model_ProgramRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // A null token has to be consumed with skipValue, because nextString accepts only
                // string or number tokens.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("order")) {
                // The null is consumed before throwing; the field is required, so the import stops
                // here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
                } else {
                    // nextInt throws NumberFormatException for values such as 1.5 that do not fit
                    // an int.
                    objProxy.realmSet$order((int) reader.nextInt());
                }
            } else if (name.equals("channelUuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$channelUuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$channelUuid(null);
                }
            } else if (name.equals("timeFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timeFrom(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$timeFrom(new Date(timestamp));
                    }
                } else {
                    // Any non-null, non-number token is read as text and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$timeFrom(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("timeTill")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timeTill(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$timeTill(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$timeTill(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("ImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ImageUrl(null);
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
                // ProxyUtils reads the JSON array from the stream into a list that is stored on
                // the unmanaged object.
                objProxy.realmSet$validUsers(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("autorecordingLengthHours")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Like order, this required field rejects null after the token is consumed.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'autorecordingLengthHours' to null.");
                } else {
                    objProxy.realmSet$autorecordingLengthHours((int) reader.nextInt());
                }
            } else {
                // skipValue also skips nested objects and arrays, keeping the reader in step.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; trailing tokens inside the object were all handled by the
        // loop.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealm turns the unmanaged object into a managed one, and that managed object is
        // what callers get back.
        return realm.copyToRealm(obj);
    }

    private static com_dorrobex_vigoutils_model_ProgramRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false also keeps values assigned during Program's construction from
        // overwriting the row the builder has just written.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Program.class), false, Collections.<String>emptyList());
        // The proxy constructor reads the context set just above through
        // realm$injectObjectContext.
        io.realm.com_dorrobex_vigoutils_model_ProgramRealmProxy obj = new io.realm.com_dorrobex_vigoutils_model_ProgramRealmProxy();
        // Cleared straight after construction so the next proxy on this thread does not pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed by a realm at the same path, and
     * throws when it belongs to a realm on another thread. Otherwise it uses the cache, then
     * either updates the row matching the object's uuid (update set and row found) or copies the
     * object into a new row.
     */
    public static Program copyOrUpdate(Realm realm, ProgramColumnInfo columnInfo, Program object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even for the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object already lives here, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the result made earlier in the same operation, so one source never
        // yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Program) cachedRealmObject;
        } else {
            Program realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Program.class);
                final long pkColumnIndex = columnInfo.uuidIndex;
                // The uuid is read from the source object, and a null uuid looks for the row with
                // the null key.
                String value = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_dorrobex_vigoutils_model_ProgramRealmProxy();
                        // The proxy for the found row is cached before update runs, so any later
                        // lookup of the same source in this operation reuses it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row with this key, so the object is inserted through copy instead.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // update overwrites every column of the found row with the source's values.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    public static Program copy(Realm realm, ProgramColumnInfo columnInfo, Program newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can also be called directly, not only from
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Program) cachedRealmObject;
        }
        com_dorrobex_vigoutils_model_ProgramRealmProxyInterface realmObjectSource = (com_dorrobex_vigoutils_model_ProgramRealmProxyInterface) newObject;
        Table table = realm.getTable(Program.class);
        // All columns, uuid included, are gathered in the builder and written in one
        // createNewObject call; the flags are passed through to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
        builder.addInteger(columnInfo.orderIndex, realmObjectSource.realmGet$order());
        builder.addString(columnInfo.channelUuidIndex, realmObjectSource.realmGet$channelUuid());
        builder.addDate(columnInfo.timeFromIndex, realmObjectSource.realmGet$timeFrom());
        builder.addDate(columnInfo.timeTillIndex, realmObjectSource.realmGet$timeTill());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.ImageUrlIndex, realmObjectSource.realmGet$ImageUrl());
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
        // The whole validUsers list from the source is handed to the builder as one value.
        builder.addStringList(columnInfo.validUsersIndex, realmObjectSource.realmGet$validUsers());
        builder.addInteger(columnInfo.autorecordingLengthHoursIndex, realmObjectSource.realmGet$autorecordingLengthHours());
        // newProxyInstance wraps the new row in a managed proxy with default values off.
        com_dorrobex_vigoutils_model_ProgramRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the copy lets later references to the same source in this operation resolve to
        // this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, Program object, Map<RealmModel,Long> cache) {
        // An object already managed in this realm file is not written again; its current row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Program.class);
        long tableNativePtr = table.getNativePtr();
        ProgramColumnInfo columnInfo = (ProgramColumnInfo) realm.getSchema().getColumnInfo(Program.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        long rowIndex = Table.NO_MATCH;
        // Held as Object because createRowWithPrimaryKey and the duplicate-key exception take the
        // key untyped.
        Object primaryKeyValue = null;
        primaryKeyValue = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface) object).realmGet$uuid();
        // A null uuid is a valid key, so the search uses nativeFindFirstNull.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A second insert with the same uuid throws here; inserting "a" twice fails on the
            // second call before any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the fields are written, so the mapping exists even though
        // the columns are still being filled.
        cache.put(object, rowIndex);
        // The trailing false marks a normal, non-default write; order is always written because it
        // is a primitive.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$order(), false);
        String realmGet$channelUuid = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$channelUuid();
        // Null values are skipped because the row was just created and its nullable columns start
        // empty.
        if (realmGet$channelUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelUuidIndex, rowIndex, realmGet$channelUuid, false);
        }
        Date realmGet$timeFrom = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$timeFrom();
        if (realmGet$timeFrom != null) {
            // Dates are stored as their millisecond value from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom.getTime(), false);
        }
        Date realmGet$timeTill = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$timeTill();
        if (realmGet$timeTill != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeTillIndex, rowIndex, realmGet$timeTill.getTime(), false);
        }
        String realmGet$name = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$ImageUrl = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$ImageUrl();
        if (realmGet$ImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, realmGet$ImageUrl, false);
        }
        String realmGet$perex = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$perex();
        if (realmGet$perex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perexIndex, rowIndex, realmGet$perex, false);
        }
        String realmGet$description = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$actors = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$actors();
        if (realmGet$actors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actorsIndex, rowIndex, realmGet$actors, false);
        }
        String realmGet$directors = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$directors();
        if (realmGet$directors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directorsIndex, rowIndex, realmGet$directors, false);
        }
        String realmGet$screenplay = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$screenplay();
        if (realmGet$screenplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenplayIndex, rowIndex, realmGet$screenplay, false);
        }
        String realmGet$productionYear = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$productionYear();
        if (realmGet$productionYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productionYearIndex, rowIndex, realmGet$productionYear, false);
        }
        String realmGet$productionCountries = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$productionCountries();
        if (realmGet$productionCountries != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, realmGet$productionCountries, false);
        }
        String realmGet$epgSerieId = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$epgSerieId();
        if (realmGet$epgSerieId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epgSerieIdIndex, rowIndex, realmGet$epgSerieId, false);
        }
        String realmGet$episodeNum = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$episodeNum();
        if (realmGet$episodeNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNumIndex, rowIndex, realmGet$episodeNum, false);
        }
        String realmGet$seasonNum = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$seasonNum();
        if (realmGet$seasonNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seasonNumIndex, rowIndex, realmGet$seasonNum, false);
        }
        String realmGet$episodeName = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$episodeName();
        if (realmGet$episodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNameIndex, rowIndex, realmGet$episodeName, false);
        }
        String realmGet$episodePerex = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$episodePerex();
        if (realmGet$episodePerex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodePerexIndex, rowIndex, realmGet$episodePerex, false);
        }
        String realmGet$episodeDescription = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$episodeDescription();
        if (realmGet$episodeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeDescriptionIndex, rowIndex, realmGet$episodeDescription, false);
        }

        // Items go into the new row's list in iteration order with nulls kept; a null list leaves
        // the column empty.
        RealmList<String> realmGet$validUsers = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$validUsers();
        if (realmGet$validUsers != null) {
            OsList validUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.validUsersIndex);
            for (java.lang.String validUsersItem : realmGet$validUsers) {
                if (validUsersItem == null) {
                    validUsersOsList.addNull();
                } else {
                    validUsersOsList.addString(validUsersItem);
                }
            }
        }
        // Written last, like order it is a primitive and always set.
        Table.nativeSetLong(tableNativePtr, columnInfo.autorecordingLengthHoursIndex, rowIndex, ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$autorecordingLengthHours(), false);
        return rowIndex;
    }

    /**
     * Table, pointer and column info are looked up once for the whole batch. Each object already
     * in the cache is skipped, so the same instance appearing twice is written once; two different
     * instances with the same uuid still hit the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Program.class);
        long tableNativePtr = table.getNativePtr();
        ProgramColumnInfo columnInfo = (ProgramColumnInfo) realm.getSchema().getColumnInfo(Program.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        Program object = null;
        while (objects.hasNext()) {
            object = (Program) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed in this file are only recorded with their row index, not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = null;
                primaryKeyValue = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in single insert, an existing key stops the batch with an exception; rows
                    // written for earlier objects are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$order(), false);
                String realmGet$channelUuid = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$channelUuid();
                if (realmGet$channelUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelUuidIndex, rowIndex, realmGet$channelUuid, false);
                }
                Date realmGet$timeFrom = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$timeFrom();
                if (realmGet$timeFrom != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom.getTime(), false);
                }
                Date realmGet$timeTill = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$timeTill();
                if (realmGet$timeTill != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeTillIndex, rowIndex, realmGet$timeTill.getTime(), false);
                }
                String realmGet$name = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$ImageUrl = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$ImageUrl();
                if (realmGet$ImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, realmGet$ImageUrl, false);
                }
                String realmGet$perex = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$perex();
                if (realmGet$perex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.perexIndex, rowIndex, realmGet$perex, false);
                }
                String realmGet$description = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$actors = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$actors();
                if (realmGet$actors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actorsIndex, rowIndex, realmGet$actors, false);
                }
                String realmGet$directors = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$directors();
                if (realmGet$directors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directorsIndex, rowIndex, realmGet$directors, false);
                }
                String realmGet$screenplay = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$screenplay();
                if (realmGet$screenplay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.screenplayIndex, rowIndex, realmGet$screenplay, false);
                }
                String realmGet$productionYear = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$productionYear();
                if (realmGet$productionYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productionYearIndex, rowIndex, realmGet$productionYear, false);
                }
                String realmGet$productionCountries = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$productionCountries();
                if (realmGet$productionCountries != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, realmGet$productionCountries, false);
                }
                String realmGet$epgSerieId = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$epgSerieId();
                if (realmGet$epgSerieId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.epgSerieIdIndex, rowIndex, realmGet$epgSerieId, false);
                }
                String realmGet$episodeNum = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$episodeNum();
                if (realmGet$episodeNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodeNumIndex, rowIndex, realmGet$episodeNum, false);
                }
                String realmGet$seasonNum = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$seasonNum();
                if (realmGet$seasonNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seasonNumIndex, rowIndex, realmGet$seasonNum, false);
                }
                String realmGet$episodeName = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$episodeName();
                if (realmGet$episodeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodeNameIndex, rowIndex, realmGet$episodeName, false);
                }
                String realmGet$episodePerex = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$episodePerex();
                if (realmGet$episodePerex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodePerexIndex, rowIndex, realmGet$episodePerex, false);
                }
                String realmGet$episodeDescription = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$episodeDescription();
                if (realmGet$episodeDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodeDescriptionIndex, rowIndex, realmGet$episodeDescription, false);
                }

                // A fresh row's list starts empty, so items are only appended.
                RealmList<String> realmGet$validUsers = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$validUsers();
                if (realmGet$validUsers != null) {
                    OsList validUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.validUsersIndex);
                    for (java.lang.String validUsersItem : realmGet$validUsers) {
                        if (validUsersItem == null) {
                            validUsersOsList.addNull();
                        } else {
                            validUsersOsList.addString(validUsersItem);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.autorecordingLengthHoursIndex, rowIndex, ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$autorecordingLengthHours(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has this uuid is reused instead of raising an error, and
     * every column is overwritten, so an object with name null clears the stored name. The
     * validUsers list is replaced, not extended.
     */
    public static long insertOrUpdate(Realm realm, Program object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Program.class);
        long tableNativePtr = table.getNativePtr();
        ProgramColumnInfo columnInfo = (ProgramColumnInfo) realm.getSchema().getColumnInfo(Program.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        primaryKeyValue = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface) object).realmGet$uuid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing row is created; an existing one is updated in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$order(), false);
        String realmGet$channelUuid = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$channelUuid();
        if (realmGet$channelUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelUuidIndex, rowIndex, realmGet$channelUuid, false);
        } else {
            // Explicit nulls are written because the row may already hold a value that must be
            // cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.channelUuidIndex, rowIndex, false);
        }
        Date realmGet$timeFrom = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$timeFrom();
        if (realmGet$timeFrom != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeFromIndex, rowIndex, false);
        }
        Date realmGet$timeTill = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$timeTill();
        if (realmGet$timeTill != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeTillIndex, rowIndex, realmGet$timeTill.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeTillIndex, rowIndex, false);
        }
        String realmGet$name = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$ImageUrl = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$ImageUrl();
        if (realmGet$ImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, realmGet$ImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, false);
        }
        String realmGet$perex = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$perex();
        if (realmGet$perex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perexIndex, rowIndex, realmGet$perex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.perexIndex, rowIndex, false);
        }
        String realmGet$description = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$actors = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$actors();
        if (realmGet$actors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actorsIndex, rowIndex, realmGet$actors, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actorsIndex, rowIndex, false);
        }
        String realmGet$directors = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$directors();
        if (realmGet$directors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directorsIndex, rowIndex, realmGet$directors, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directorsIndex, rowIndex, false);
        }
        String realmGet$screenplay = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$screenplay();
        if (realmGet$screenplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenplayIndex, rowIndex, realmGet$screenplay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.screenplayIndex, rowIndex, false);
        }
        String realmGet$productionYear = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$productionYear();
        if (realmGet$productionYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productionYearIndex, rowIndex, realmGet$productionYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productionYearIndex, rowIndex, false);
        }
        String realmGet$productionCountries = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$productionCountries();
        if (realmGet$productionCountries != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, realmGet$productionCountries, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, false);
        }
        String realmGet$epgSerieId = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$epgSerieId();
        if (realmGet$epgSerieId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epgSerieIdIndex, rowIndex, realmGet$epgSerieId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.epgSerieIdIndex, rowIndex, false);
        }
        String realmGet$episodeNum = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$episodeNum();
        if (realmGet$episodeNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNumIndex, rowIndex, realmGet$episodeNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.episodeNumIndex, rowIndex, false);
        }
        String realmGet$seasonNum = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$seasonNum();
        if (realmGet$seasonNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seasonNumIndex, rowIndex, realmGet$seasonNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seasonNumIndex, rowIndex, false);
        }
        String realmGet$episodeName = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$episodeName();
        if (realmGet$episodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNameIndex, rowIndex, realmGet$episodeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.episodeNameIndex, rowIndex, false);
        }
        String realmGet$episodePerex = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$episodePerex();
        if (realmGet$episodePerex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodePerexIndex, rowIndex, realmGet$episodePerex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.episodePerexIndex, rowIndex, false);
        }
        String realmGet$episodeDescription = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$episodeDescription();
        if (realmGet$episodeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeDescriptionIndex, rowIndex, realmGet$episodeDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.episodeDescriptionIndex, rowIndex, false);
        }

        // The list is emptied before the source items are appended, so stored entries never mix
        // with new ones; a null source list leaves it empty.
        OsList validUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.validUsersIndex);
        validUsersOsList.removeAll();
        RealmList<java.lang.String> realmGet$validUsers = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$validUsers();
        if (realmGet$validUsers != null) {
            for (java.lang.String validUsersItem : realmGet$validUsers) {
                if (validUsersItem == null) {
                    validUsersOsList.addNull();
                } else {
                    validUsersOsList.addString(validUsersItem);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.autorecordingLengthHoursIndex, rowIndex, ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$autorecordingLengthHours(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same lookup-or-create and overwrite rules per object;
     * objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Program.class);
        long tableNativePtr = table.getNativePtr();
        ProgramColumnInfo columnInfo = (ProgramColumnInfo) realm.getSchema().getColumnInfo(Program.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        Program object = null;
        while (objects.hasNext()) {
            object = (Program) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects from this file are only recorded, so their rows are not
                // overwritten with themselves.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = null;
                primaryKeyValue = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No duplicate-key exception here: an existing row with the same uuid is
                    // simply rewritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$order(), false);
                String realmGet$channelUuid = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$channelUuid();
                if (realmGet$channelUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelUuidIndex, rowIndex, realmGet$channelUuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.channelUuidIndex, rowIndex, false);
                }
                Date realmGet$timeFrom = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$timeFrom();
                if (realmGet$timeFrom != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeFromIndex, rowIndex, false);
                }
                Date realmGet$timeTill = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$timeTill();
                if (realmGet$timeTill != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeTillIndex, rowIndex, realmGet$timeTill.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeTillIndex, rowIndex, false);
                }
                String realmGet$name = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$ImageUrl = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$ImageUrl();
                if (realmGet$ImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, realmGet$ImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, false);
                }
                String realmGet$perex = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$perex();
                if (realmGet$perex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.perexIndex, rowIndex, realmGet$perex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.perexIndex, rowIndex, false);
                }
                String realmGet$description = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$actors = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$actors();
                if (realmGet$actors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actorsIndex, rowIndex, realmGet$actors, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actorsIndex, rowIndex, false);
                }
                String realmGet$directors = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$directors();
                if (realmGet$directors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directorsIndex, rowIndex, realmGet$directors, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.directorsIndex, rowIndex, false);
                }
                String realmGet$screenplay = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$screenplay();
                if (realmGet$screenplay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.screenplayIndex, rowIndex, realmGet$screenplay, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.screenplayIndex, rowIndex, false);
                }
                String realmGet$productionYear = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$productionYear();
                if (realmGet$productionYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productionYearIndex, rowIndex, realmGet$productionYear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productionYearIndex, rowIndex, false);
                }
                String realmGet$productionCountries = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$productionCountries();
                if (realmGet$productionCountries != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, realmGet$productionCountries, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, false);
                }
                String realmGet$epgSerieId = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$epgSerieId();
                if (realmGet$epgSerieId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.epgSerieIdIndex, rowIndex, realmGet$epgSerieId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.epgSerieIdIndex, rowIndex, false);
                }
                String realmGet$episodeNum = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$episodeNum();
                if (realmGet$episodeNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodeNumIndex, rowIndex, realmGet$episodeNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.episodeNumIndex, rowIndex, false);
                }
                String realmGet$seasonNum = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$seasonNum();
                if (realmGet$seasonNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seasonNumIndex, rowIndex, realmGet$seasonNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.seasonNumIndex, rowIndex, false);
                }
                String realmGet$episodeName = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$episodeName();
                if (realmGet$episodeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodeNameIndex, rowIndex, realmGet$episodeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.episodeNameIndex, rowIndex, false);
                }
                String realmGet$episodePerex = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$episodePerex();
                if (realmGet$episodePerex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodePerexIndex, rowIndex, realmGet$episodePerex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.episodePerexIndex, rowIndex, false);
                }
                String realmGet$episodeDescription = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$episodeDescription();
                if (realmGet$episodeDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodeDescriptionIndex, rowIndex, realmGet$episodeDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.episodeDescriptionIndex, rowIndex, false);
                }

                OsList validUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.validUsersIndex);
                // Clearing first makes the stored list equal to the source list after the loop.
                validUsersOsList.removeAll();
                RealmList<java.lang.String> realmGet$validUsers = ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$validUsers();
                if (realmGet$validUsers != null) {
                    for (java.lang.String validUsersItem : realmGet$validUsers) {
                        if (validUsersItem == null) {
                            validUsersOsList.addNull();
                        } else {
                            validUsersOsList.addString(validUsersItem);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.autorecordingLengthHoursIndex, rowIndex, ((com_dorrobex_vigoutils_model_ProgramRealmProxyInterface)object).realmGet$autorecordingLengthHours(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache maps each managed object to its copy
     * and the shallowest depth it was filled at; a copy found at that depth or deeper is reused,
     * and one found shallower is refilled. First seen at depth 3 and again at depth 1, it is
     * refilled and minDepth becomes 1; seen again at depth 4, it is returned as is.
     */
    public static Program createDetachedCopy(Program realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Program unmanagedObject;
        if (cachedObject == null) {
            // A plain Program, so the setters below write its own fields and none of them touch
            // the database.
            unmanagedObject = new Program();
            // Cached before the fields are copied, so a repeat visit during this call returns this
            // same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Program)cachedObject.object;
            }
            unmanagedObject = (Program)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorrobex_vigoutils_model_ProgramRealmProxyInterface unmanagedCopy = (com_dorrobex_vigoutils_model_ProgramRealmProxyInterface) unmanagedObject;
        com_dorrobex_vigoutils_model_ProgramRealmProxyInterface realmSource = (com_dorrobex_vigoutils_model_ProgramRealmProxyInterface) realmObject;
        // Setting uuid works here because the target is unmanaged; only a managed proxy rejects
        // primary-key changes.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        unmanagedCopy.realmSet$channelUuid(realmSource.realmGet$channelUuid());
        unmanagedCopy.realmSet$timeFrom(realmSource.realmGet$timeFrom());
        unmanagedCopy.realmSet$timeTill(realmSource.realmGet$timeTill());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$ImageUrl(realmSource.realmGet$ImageUrl());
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

        // A new, separate list receives the stored items, so later changes to the detached copy do
        // not reach the database.
        unmanagedCopy.realmSet$validUsers(new RealmList<java.lang.String>());
        unmanagedCopy.realmGet$validUsers().addAll(realmSource.realmGet$validUsers());
        unmanagedCopy.realmSet$autorecordingLengthHours(realmSource.realmGet$autorecordingLengthHours());
        return unmanagedObject;
    }

    /**
     * Collects every field of newObject, uuid included, in an OsObjectBuilder and applies them to
     * the existing row with updateExistingObject. realmObject is the managed proxy for that row,
     * as found by copyOrUpdate, and it is returned so the caller holds the updated row.
     */
    static Program update(Realm realm, ProgramColumnInfo columnInfo, Program realmObject, Program newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrobex_vigoutils_model_ProgramRealmProxyInterface realmObjectTarget = (com_dorrobex_vigoutils_model_ProgramRealmProxyInterface) realmObject;
        com_dorrobex_vigoutils_model_ProgramRealmProxyInterface realmObjectSource = (com_dorrobex_vigoutils_model_ProgramRealmProxyInterface) newObject;
        Table table = realm.getTable(Program.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
        builder.addInteger(columnInfo.orderIndex, realmObjectSource.realmGet$order());
        builder.addString(columnInfo.channelUuidIndex, realmObjectSource.realmGet$channelUuid());
        builder.addDate(columnInfo.timeFromIndex, realmObjectSource.realmGet$timeFrom());
        builder.addDate(columnInfo.timeTillIndex, realmObjectSource.realmGet$timeTill());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.ImageUrlIndex, realmObjectSource.realmGet$ImageUrl());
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
        // The list is passed whole, so the stored validUsers end up as the source's list.
        builder.addStringList(columnInfo.validUsersIndex, realmObjectSource.realmGet$validUsers());
        builder.addInteger(columnInfo.autorecordingLengthHoursIndex, realmObjectSource.realmGet$autorecordingLengthHours());
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
