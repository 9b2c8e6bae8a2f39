/*
 * Maps the Vod model onto a stored table row and back. Each realmGet$ or realmSet$ accessor reads
 * or writes one column of the row held by ProxyState, using column keys that VodColumnInfo
 * resolves from the schema. The static methods move data between plain Vod objects, JSON and
 * stored rows: the JSON readers find or create a row by the uuid primary key, copy, copyOrUpdate
 * and update fill rows through OsObjectBuilder, insert and insertOrUpdate write columns with
 * native table calls, and createDetachedCopy turns a row back into a plain object. The
 * contentRestriction link and the vodCategory list are passed to the ContentRestriction and
 * VodCategory proxies, sharing one identity cache so that each source object maps to one row and
 * reference cycles terminate. A proxy can only be constructed while BaseRealm.objectContext holds
 * a realm, a row and column info for the current thread, and the static callers clear that context
 * right after construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrobex.vigoutils.model.ContentRestriction;
import com.dorrobex.vigoutils.model.Vod;
import com.dorrobex.vigoutils.model.VodCategory;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Vod so callers see an ordinary Vod, and implements RealmObjectProxy plus the Vod proxy
 * interface so that the static helpers here and in other proxies can use the same
 * realmGet$/realmSet$ calls on managed and unmanaged objects. The casts of plain Vod instances to
 * the proxy interface, in createUsingJsonStream and the insert methods, succeed only if Vod itself
 * implements that interface.
 */
public class com_dorrobex_vigoutils_model_VodRealmProxy extends Vod
    implements RealmObjectProxy, com_dorrobex_vigoutils_model_VodRealmProxyInterface {

    /**
     * Holds the column key of each Vod column, looked up once by name from the schema, so that
     * accessors can address cells without string lookups. An instance is obtained through
     * realm.getSchema().getColumnInfo(Vod.class) and handed to each proxy through the object
     * context; variants with different mutability are new copies rather than edits of an existing
     * instance.
     */
    static final class VodColumnInfo extends ColumnInfo {
        /**
         * Column keys, one per persisted property, in schema order. Each is assigned by
         * addColumnDetails in the schema constructor and copied field by field in copy, so adding
         * a property means updating both places as well as createExpectedObjectSchemaInfo.
         */
        long uuidIndex;
        long nameIndex;
        long lengthMinIndex;
        long hasTrailerIndex;
        long descriptionIndex;
        long originalNameIndex;
        long actorsIndex;
        long directorsIndex;
        long screenplayAuthorsIndex;
        long basedOnAuthorsIndex;
        long photographyByIndex;
        long musicAuthorsIndex;
        long productionYearIndex;
        long productionCountriesIndex;
        long productionCompaniesIndex;
        long distributorsIndex;
        long imdbProfileUrlIndex;
        long nationalDatabaseProfileUrlIndex;
        long availableDaysSincePurchaiseIndex;
        long availableHoursSinceFirstWatchIndex;
        long maxWatchCountIndex;
        long availableFromIndex;
        long availableTillIndex;
        long watchCountIndex;
        long firstTimeWatchedIndex;
        long coverImageUrlIndex;
        long contentRestrictionIndex;
        long contentRestrictionUuidIndex;
        long vodCategoryIndex;
        /**
         * Highest column index reported by the schema. It is read after all lookups and passed to
         * OsObjectBuilder in copy and update, which sizes its buffer of values for one row from
         * it.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every column key from the live schema. The names used here must match the ones
         * declared in createExpectedObjectSchemaInfo; a name the schema lacks cannot produce a
         * valid key.
         */
        VodColumnInfo(OsSchemaInfo schemaInfo) {
            // 29 is the number of column entries recorded below, the same count as the properties
            // declared in the expected schema.
            super(29);
            // Looks up the table by its internal class name, the same "Vod" string returned by
            // getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Vod");
            // Both name arguments are equal because, for Vod, the Java field name and the stored
            // column name are the same; the returned key is what all row reads and writes in this
            // class use.
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.lengthMinIndex = addColumnDetails("lengthMin", "lengthMin", objectSchemaInfo);
            this.hasTrailerIndex = addColumnDetails("hasTrailer", "hasTrailer", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.originalNameIndex = addColumnDetails("originalName", "originalName", objectSchemaInfo);
            this.actorsIndex = addColumnDetails("actors", "actors", objectSchemaInfo);
            this.directorsIndex = addColumnDetails("directors", "directors", objectSchemaInfo);
            this.screenplayAuthorsIndex = addColumnDetails("screenplayAuthors", "screenplayAuthors", objectSchemaInfo);
            this.basedOnAuthorsIndex = addColumnDetails("basedOnAuthors", "basedOnAuthors", objectSchemaInfo);
            this.photographyByIndex = addColumnDetails("photographyBy", "photographyBy", objectSchemaInfo);
            this.musicAuthorsIndex = addColumnDetails("musicAuthors", "musicAuthors", objectSchemaInfo);
            this.productionYearIndex = addColumnDetails("productionYear", "productionYear", objectSchemaInfo);
            this.productionCountriesIndex = addColumnDetails("productionCountries", "productionCountries", objectSchemaInfo);
            this.productionCompaniesIndex = addColumnDetails("productionCompanies", "productionCompanies", objectSchemaInfo);
            this.distributorsIndex = addColumnDetails("distributors", "distributors", objectSchemaInfo);
            this.imdbProfileUrlIndex = addColumnDetails("imdbProfileUrl", "imdbProfileUrl", objectSchemaInfo);
            this.nationalDatabaseProfileUrlIndex = addColumnDetails("nationalDatabaseProfileUrl", "nationalDatabaseProfileUrl", objectSchemaInfo);
            this.availableDaysSincePurchaiseIndex = addColumnDetails("availableDaysSincePurchaise", "availableDaysSincePurchaise", objectSchemaInfo);
            this.availableHoursSinceFirstWatchIndex = addColumnDetails("availableHoursSinceFirstWatch", "availableHoursSinceFirstWatch", objectSchemaInfo);
            this.maxWatchCountIndex = addColumnDetails("maxWatchCount", "maxWatchCount", objectSchemaInfo);
            this.availableFromIndex = addColumnDetails("availableFrom", "availableFrom", objectSchemaInfo);
            this.availableTillIndex = addColumnDetails("availableTill", "availableTill", objectSchemaInfo);
            this.watchCountIndex = addColumnDetails("watchCount", "watchCount", objectSchemaInfo);
            this.firstTimeWatchedIndex = addColumnDetails("firstTimeWatched", "firstTimeWatched", objectSchemaInfo);
            this.coverImageUrlIndex = addColumnDetails("coverImageUrl", "coverImageUrl", objectSchemaInfo);
            // The link column is registered like the scalar ones; its key is later used with
            // isNullLink, getLink and setLink instead of the typed getters.
            this.contentRestrictionIndex = addColumnDetails("contentRestriction", "contentRestriction", objectSchemaInfo);
            this.contentRestrictionUuidIndex = addColumnDetails("contentRestrictionUuid", "contentRestrictionUuid", objectSchemaInfo);
            // The list column key is used with getModelList and OsList, which address the list of
            // links stored in this one cell.
            this.vodCategoryIndex = addColumnDetails("vodCategory", "vodCategory", objectSchemaInfo);
            // Read last so it reflects the full table; a copy that skipped this value would give
            // OsObjectBuilder a buffer sized from zero.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean). The superclass handles ColumnInfo's own state and
         * the mutability flag, and copy(src, this) then fills the per-column fields that only this
         * subclass declares.
         */
        VodColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the requested mutability instead of changing this one, so
         * holders of the original keep seeing the same keys.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VodColumnInfo(this, mutable);
        }

        /**
         * Transfers every column key and the max index from src to dst. Both arguments must be
         * VodColumnInfo, since the casts throw ClassCastException for any other ColumnInfo; a
         * field left out here would keep its zero value in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VodColumnInfo src = (VodColumnInfo) rawSrc;
            final VodColumnInfo dst = (VodColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.nameIndex = src.nameIndex;
            dst.lengthMinIndex = src.lengthMinIndex;
            dst.hasTrailerIndex = src.hasTrailerIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.originalNameIndex = src.originalNameIndex;
            dst.actorsIndex = src.actorsIndex;
            dst.directorsIndex = src.directorsIndex;
            dst.screenplayAuthorsIndex = src.screenplayAuthorsIndex;
            dst.basedOnAuthorsIndex = src.basedOnAuthorsIndex;
            dst.photographyByIndex = src.photographyByIndex;
            dst.musicAuthorsIndex = src.musicAuthorsIndex;
            dst.productionYearIndex = src.productionYearIndex;
            dst.productionCountriesIndex = src.productionCountriesIndex;
            dst.productionCompaniesIndex = src.productionCompaniesIndex;
            dst.distributorsIndex = src.distributorsIndex;
            dst.imdbProfileUrlIndex = src.imdbProfileUrlIndex;
            dst.nationalDatabaseProfileUrlIndex = src.nationalDatabaseProfileUrlIndex;
            dst.availableDaysSincePurchaiseIndex = src.availableDaysSincePurchaiseIndex;
            dst.availableHoursSinceFirstWatchIndex = src.availableHoursSinceFirstWatchIndex;
            dst.maxWatchCountIndex = src.maxWatchCountIndex;
            dst.availableFromIndex = src.availableFromIndex;
            dst.availableTillIndex = src.availableTillIndex;
            dst.watchCountIndex = src.watchCountIndex;
            dst.firstTimeWatchedIndex = src.firstTimeWatchedIndex;
            dst.coverImageUrlIndex = src.coverImageUrlIndex;
            dst.contentRestrictionIndex = src.contentRestrictionIndex;
            dst.contentRestrictionUuidIndex = src.contentRestrictionUuidIndex;
            dst.vodCategoryIndex = src.vodCategoryIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded and then returned by getExpectedObjectSchemaInfo each
     * time, so schema checks compare against one shared description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Realm this proxy belongs to; assigned only in realm$injectObjectContext,
     * so every accessor depends on that method having run.
     */
    private VodColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded field names of this object. It is null
     * until realm$injectObjectContext runs, and every getter and setter reads it first.
     */
    private ProxyState<Vod> proxyState;
    /**
     * RealmList wrapper around this row's vodCategory link list, created on the first getter call
     * and then reused so repeated calls return the same instance.
     */
    private RealmList<VodCategory> vodCategoryRealmList;

    /**
     * Package-private, so proxies are made only by the static factories, which set
     * BaseRealm.objectContext first. The body dereferences proxyState, which only
     * realm$injectObjectContext assigns, so that method must already have run while the superclass
     * was being constructed, otherwise this line throws NullPointerException. Marking construction
     * finished switches every setter from default-value mode to ordinary writes.
     */
    com_dorrobex_vigoutils_model_VodRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context that the caller filled just before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A repeated call keeps the first binding instead of rebinding to whatever the
        // thread-local context holds at that later moment.
        if (this.proxyState != null) {
            return;
        }
        // The context belongs to the current thread and is only filled between the caller's set
        // and clear, so this read must happen during construction.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VodColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Vod>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Carries the caller's choice of whether values written during construction count as
        // defaults; the setters check it before writing anything in construction mode.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names that construction-time setters must skip; only the contentRestriction and
        // vodCategory setters consult it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row. Null is a legal stored value because the uuid column is
     * declared not required.
     */
    @Override
    public String realmGet$uuid() {
        // Fails if the Realm is closed or used from a thread other than the one that opened it,
        // before the native row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    /**
     * The primary key is fixed once the row exists: during construction the call does nothing, and
     * after construction it always throws.
     */
    @Override
    public void realmSet$uuid(String value) {
        // A write here during construction would replace the key the row was created with in
        // createObjectInternal, copy or createRowWithPrimaryKey, so it is dropped whatever the
        // default-value flag says.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first, so a closed Realm or wrong thread is reported instead of the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string or null. Unlike the numeric getters it needs no isNull check,
     * because a null string cell is returned as null directly.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Two write modes. While the proxy is under construction, the value is written only if the
     * context accepts defaults, through the Table setter whose trailing true marks it as a default
     * value. After construction the Realm is checked and the Row is written normally. A null
     * argument clears the column in both modes.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the row lookups in copyOrUpdate and
            // createOrUpdateUsingJsonObject pass false, so construction-time values never
            // overwrite data that is already stored or is about to be copied in.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the row index because the default flag is only
            // available on the Table setters, not on Row.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction every write starts with the validity check, and the Row setters
        // then write without any default flag.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * The column is a nullable INTEGER. isNull is checked first because getLong cannot signal
     * null, then the long is narrowed to int; values written through this class all come from
     * Integer, so they fit.
     */
    @Override
    public Integer realmGet$lengthMin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lengthMinIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lengthMinIndex);
    }

    /**
     * Same two-mode pattern as realmSet$name for lengthMin. The Integer is unboxed and widened to
     * long for setLong only after the null branch has been taken care of.
     */
    @Override
    public void realmSet$lengthMin(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null test has to come before setLong, since unboxing a null Integer would throw
            // NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.lengthMinIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.lengthMinIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lengthMinIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lengthMinIndex, value);
        }
    }

    /**
     * Three states: null when the cell is null, otherwise the stored true or false. isNull must
     * come first because getBoolean alone cannot tell an empty cell from false.
     */
    @Override
    public Boolean realmGet$hasTrailer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasTrailerIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.hasTrailerIndex);
    }

    /**
     * Nullable Boolean column: null clears it, otherwise the unboxed value is written, as a
     * default during construction or as a normal write afterwards.
     */
    @Override
    public void realmSet$hasTrailer(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasTrailerIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.hasTrailerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasTrailerIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.hasTrailerIndex, value);
        }
    }

    /**
     * Plain nullable string read for description, with the same validity check every getter
     * performs.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Follows realmSet$name for the description column, including dropping the write when
     * construction-time defaults are not accepted.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * Nullable string read of originalName, stored separately from name; neither getter falls back
     * to the other.
     */
    @Override
    public String realmGet$originalName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originalNameIndex);
    }

    /**
     * Writes originalName under the two-mode rule; null clears the cell.
     */
    @Override
    public void realmSet$originalName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.originalNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.originalNameIndex, value);
        }
    }

    /**
     * actors is one string column, not a list, so any grouping of several names lives inside the
     * string as the caller formatted it.
     */
    @Override
    public String realmGet$actors() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actorsIndex);
    }

    /**
     * Writes the actors string as given, with no splitting or trimming; null clears it.
     */
    @Override
    public void realmSet$actors(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.actorsIndex, value);
        }
    }

    /**
     * Returns the directors string exactly as stored, or null.
     */
    @Override
    public String realmGet$directors() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.directorsIndex);
    }

    /**
     * Two-mode write of directors; construction-time values are skipped unless defaults are
     * accepted.
     */
    @Override
    public void realmSet$directors(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.directorsIndex, value);
        }
    }

    /**
     * Reads screenplayAuthors as one nullable string.
     */
    @Override
    public String realmGet$screenplayAuthors() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.screenplayAuthorsIndex);
    }

    /**
     * Writes screenplayAuthors; as with every scalar setter, null goes through setNull instead of
     * setString.
     */
    @Override
    public void realmSet$screenplayAuthors(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.screenplayAuthorsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.screenplayAuthorsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.screenplayAuthorsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.screenplayAuthorsIndex, value);
        }
    }

    /**
     * Reads basedOnAuthors as one nullable string.
     */
    @Override
    public String realmGet$basedOnAuthors() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.basedOnAuthorsIndex);
    }

    /**
     * Writes basedOnAuthors in default mode during construction or directly afterwards.
     */
    @Override
    public void realmSet$basedOnAuthors(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.basedOnAuthorsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.basedOnAuthorsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.basedOnAuthorsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.basedOnAuthorsIndex, value);
        }
    }

    /**
     * Reads photographyBy as one nullable string.
     */
    @Override
    public String realmGet$photographyBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.photographyByIndex);
    }

    /**
     * Writes photographyBy; the row index used in construction mode comes from the row bound in
     * realm$injectObjectContext.
     */
    @Override
    public void realmSet$photographyBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photographyByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.photographyByIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photographyByIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.photographyByIndex, value);
        }
    }

    /**
     * Reads musicAuthors as one nullable string.
     */
    @Override
    public String realmGet$musicAuthors() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.musicAuthorsIndex);
    }

    /**
     * Writes musicAuthors with the same null and default-value handling as the other string
     * setters.
     */
    @Override
    public void realmSet$musicAuthors(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musicAuthorsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.musicAuthorsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicAuthorsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.musicAuthorsIndex, value);
        }
    }

    /**
     * productionYear is a nullable INTEGER read as a long and narrowed to int, so a stored 1999
     * comes back as Integer 1999 and an empty cell as null.
     */
    @Override
    public Integer realmGet$productionYear() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.productionYearIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.productionYearIndex);
    }

    /**
     * Writes productionYear; no range check is applied, so any Integer, including negatives, is
     * stored as given.
     */
    @Override
    public void realmSet$productionYear(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productionYearIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.productionYearIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productionYearIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.productionYearIndex, value);
        }
    }

    /**
     * productionCountries is a single nullable string column, not a link to other objects.
     */
    @Override
    public String realmGet$productionCountries() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.productionCountriesIndex);
    }

    /**
     * Writes productionCountries as given; null clears the cell.
     */
    @Override
    public void realmSet$productionCountries(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.productionCountriesIndex, value);
        }
    }

    /**
     * Reads productionCompanies as one nullable string.
     */
    @Override
    public String realmGet$productionCompanies() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.productionCompaniesIndex);
    }

    /**
     * Writes productionCompanies under the two-mode rule.
     */
    @Override
    public void realmSet$productionCompanies(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productionCompaniesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.productionCompaniesIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productionCompaniesIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.productionCompaniesIndex, value);
        }
    }

    /**
     * Reads distributors as one nullable string.
     */
    @Override
    public String realmGet$distributors() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.distributorsIndex);
    }

    /**
     * Writes distributors; during construction the write is skipped when the context rejects
     * defaults.
     */
    @Override
    public void realmSet$distributors(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distributorsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.distributorsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distributorsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.distributorsIndex, value);
        }
    }

    /**
     * Reads the profile link string as stored; no URL validation or parsing happens in this class.
     */
    @Override
    public String realmGet$imdbProfileUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imdbProfileUrlIndex);
    }

    /**
     * Stores the string unchecked, so malformed text is kept as it is.
     */
    @Override
    public void realmSet$imdbProfileUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imdbProfileUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imdbProfileUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imdbProfileUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imdbProfileUrlIndex, value);
        }
    }

    /**
     * Reads nationalDatabaseProfileUrl as one nullable string.
     */
    @Override
    public String realmGet$nationalDatabaseProfileUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nationalDatabaseProfileUrlIndex);
    }

    /**
     * Writes nationalDatabaseProfileUrl as given, with null clearing the cell.
     */
    @Override
    public void realmSet$nationalDatabaseProfileUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nationalDatabaseProfileUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nationalDatabaseProfileUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nationalDatabaseProfileUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nationalDatabaseProfileUrlIndex, value);
        }
    }

    /**
     * Nullable INTEGER holding a count of days; an empty cell gives null, not 0.
     */
    @Override
    public Integer realmGet$availableDaysSincePurchaise() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.availableDaysSincePurchaiseIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.availableDaysSincePurchaiseIndex);
    }

    /**
     * Writes availableDaysSincePurchaise; 0 and null are stored differently, 0 as a number and
     * null as an empty cell.
     */
    @Override
    public void realmSet$availableDaysSincePurchaise(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availableDaysSincePurchaiseIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.availableDaysSincePurchaiseIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availableDaysSincePurchaiseIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.availableDaysSincePurchaiseIndex, value);
        }
    }

    /**
     * Nullable INTEGER counted in hours; returns null when the cell is empty.
     */
    @Override
    public Integer realmGet$availableHoursSinceFirstWatch() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.availableHoursSinceFirstWatchIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.availableHoursSinceFirstWatchIndex);
    }

    /**
     * Writes availableHoursSinceFirstWatch; no conversion between hours and other units happens
     * here.
     */
    @Override
    public void realmSet$availableHoursSinceFirstWatch(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availableHoursSinceFirstWatchIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.availableHoursSinceFirstWatchIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availableHoursSinceFirstWatchIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.availableHoursSinceFirstWatchIndex, value);
        }
    }

    /**
     * Nullable INTEGER limit. The code never compares it with watchCount, so keeping the two
     * consistent is left to the callers.
     */
    @Override
    public Integer realmGet$maxWatchCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxWatchCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxWatchCountIndex);
    }

    /**
     * Writes maxWatchCount as given, with null clearing the cell.
     */
    @Override
    public void realmSet$maxWatchCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxWatchCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.maxWatchCountIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxWatchCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.maxWatchCountIndex, value);
        }
    }

    /**
     * Stored in a DATE column; isNull is checked first so an empty cell maps to null instead of a
     * Date.
     */
    @Override
    public Date realmGet$availableFrom() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.availableFromIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.availableFromIndex);
    }

    /**
     * Writes availableFrom as a timestamp taken from the Date; for example, new Date(1000) stores
     * one second after the epoch. null clears the cell.
     */
    @Override
    public void realmSet$availableFrom(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availableFromIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.availableFromIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availableFromIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.availableFromIndex, value);
        }
    }

    /**
     * Reads availableTill from its DATE column, null when empty. Nothing here checks that it falls
     * after availableFrom.
     */
    @Override
    public Date realmGet$availableTill() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.availableTillIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.availableTillIndex);
    }

    /**
     * Writes availableTill as a timestamp, or clears it on null.
     */
    @Override
    public void realmSet$availableTill(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availableTillIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.availableTillIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availableTillIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.availableTillIndex, value);
        }
    }

    /**
     * Nullable INTEGER counter; there is no increment helper, so callers read, add and write it
     * back themselves.
     */
    @Override
    public Integer realmGet$watchCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.watchCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.watchCountIndex);
    }

    /**
     * Writes watchCount as a whole value; the row keeps whatever number was set last.
     */
    @Override
    public void realmSet$watchCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.watchCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.watchCountIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.watchCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.watchCountIndex, value);
        }
    }

    /**
     * firstTimeWatched is a string column, unlike the DATE columns availableFrom and
     * availableTill, so no timestamp conversion happens here or in the JSON readers.
     */
    @Override
    public String realmGet$firstTimeWatched() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstTimeWatchedIndex);
    }

    /**
     * Stores firstTimeWatched text unparsed; null clears it.
     */
    @Override
    public void realmSet$firstTimeWatched(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstTimeWatchedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.firstTimeWatchedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstTimeWatchedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstTimeWatchedIndex, value);
        }
    }

    /**
     * Reads coverImageUrl as one nullable string.
     */
    @Override
    public String realmGet$coverImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.coverImageUrlIndex);
    }

    /**
     * Writes coverImageUrl under the same two-mode rule as the other string setters.
     */
    @Override
    public void realmSet$coverImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coverImageUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.coverImageUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coverImageUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.coverImageUrlIndex, value);
        }
    }

    /**
     * Link column: isNullLink detects an empty link, otherwise the linked row index is resolved
     * through the Realm into a ContentRestriction object. Defaults are rejected and no fields are
     * excluded, so building that object writes nothing. Each call builds a new object, with no
     * caching like vodCategory has.
     */
    @Override
    public ContentRestriction realmGet$contentRestriction() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.contentRestrictionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContentRestriction.class, proxyState.getRow$realm().getLink(columnInfo.contentRestrictionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the single link to a ContentRestriction row. During construction an unmanaged value is
     * first copied into the Realm; after construction the value must already be a managed object
     * of this Realm, and null removes the link without deleting the target.
     */
    @Override
    public void realmSet$contentRestriction(ContentRestriction value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "contentRestriction" when the JSON carries that
            // key, so a construction-time value does not create a linked object that the JSON
            // value would replace right away.
            if (proxyState.getExcludeFields$realm().contains("contentRestriction")) {
                return;
            }
            // An unmanaged value cannot be linked by row index, so it is copied in first and the
            // managed copy is what gets linked; copyToRealm is a Realm method, hence the cast.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.contentRestrictionIndex);
            } else {
                // Rejects anything that is not a valid managed object of this Realm before its row
                // index is read.
                proxyState.checkValidObject(value);
                // The link is stored as the target's row index, with the trailing true marking it
                // as a default value.
                row.getTable().setLink(columnInfo.contentRestrictionIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value only clears the link; the ContentRestriction row it pointed to stays in
            // its table.
            proxyState.getRow$realm().nullifyLink(columnInfo.contentRestrictionIndex);
            return;
        }
        // Outside construction no copying happens, so an unmanaged ContentRestriction is rejected
        // here instead of being copied in.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.contentRestrictionIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * A separate string column: nothing in this class ties it to the contentRestriction link, so
     * each of the two can change on its own.
     */
    @Override
    public String realmGet$contentRestrictionUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentRestrictionUuidIndex);
    }

    /**
     * Writes contentRestrictionUuid without touching the link; callers that want the two to agree
     * must set both.
     */
    @Override
    public void realmSet$contentRestrictionUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentRestrictionUuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contentRestrictionUuidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentRestrictionUuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentRestrictionUuidIndex, value);
        }
    }

    /**
     * Returns a live RealmList over the row's link list, so changes made through it write straight
     * to the stored list.
     */
    @Override
    public RealmList<VodCategory> realmGet$vodCategory() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (vodCategoryRealmList != null) {
            // Repeated calls return the same wrapper object, so two callers see one shared
            // RealmList instance.
            return vodCategoryRealmList;
        } else {
            // getModelList returns the native list of links held in this row's vodCategory cell.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.vodCategoryIndex);
            vodCategoryRealmList = new RealmList<VodCategory>(VodCategory.class, osList, proxyState.getRealm$realm());
            return vodCategoryRealmList;
        }
    }

    /**
     * Replaces the row's list of VodCategory links with the given list. During construction,
     * unmanaged items are copied into the Realm first; then, in both modes, the stored list is
     * rewritten in place when the lengths match or cleared and refilled otherwise. A null value
     * leaves the stored list empty.
     */
    @Override
    public void realmSet$vodCategory(RealmList<VodCategory> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes "vodCategory" when the JSON has that key, so
            // the JSON array alone decides the list contents.
            if (proxyState.getExcludeFields$realm().contains("vodCategory")) {
                return;
            }
            // Builds a new list instead of changing the caller's; null entries and already managed
            // items are kept as they are, while every other item is replaced by its copy from
            // copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VodCategory> original = value;
                value = new RealmList<VodCategory>();
                for (VodCategory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This part is reached in both modes, since the construction branch above has no return.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.vodCategoryIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: if value is this row's own managed list of three items, clearing first
            // would empty the source as well; setRow at indexes 0, 1 and 2 rewrites each slot with
            // the same row and keeps the list intact.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VodCategory linkedObject = value.get(i);
                // Each item must be a valid managed object of this Realm, because only its row
                // index is stored.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Lengths differ or value is null: everything is removed and the items are appended in
            // order, so an existing list of two and a new list of three ends as exactly those
            // three rows.
            osList.removeAll();
            // A list column cannot hold null, so a null value leaves the stored list empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VodCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares the schema expected for Vod: 29 persisted properties and no computed ones, in the
     * same order as VodColumnInfo. The three booleans of addPersistedProperty are primary key,
     * indexed and required, so only uuid is a primary key and indexed, and no scalar property is
     * required, which is why every getter may return null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Vod", 29, 0);
        // uuid is the primary key and indexed but not required, so a null key is accepted; the
        // lookup code treats null with findFirstNull.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lengthMin", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("hasTrailer", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("originalName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("actors", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("directors", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("screenplayAuthors", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("basedOnAuthors", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("photographyBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("musicAuthors", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productionYear", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("productionCountries", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productionCompanies", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("distributors", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imdbProfileUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nationalDatabaseProfileUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("availableDaysSincePurchaise", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("availableHoursSinceFirstWatch", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("maxWatchCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("availableFrom", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("availableTill", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("watchCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("firstTimeWatched", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("coverImageUrl", RealmFieldType.STRING, false, false, false);
        // A link property names its target class by internal name; OBJECT holds one link and LIST
        // holds an ordered list of links.
        builder.addPersistedLinkProperty("contentRestriction", RealmFieldType.OBJECT, "ContentRestriction");
        builder.addPersistedProperty("contentRestrictionUuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("vodCategory", RealmFieldType.LIST, "VodCategory");
        return builder.build();
    }

    /**
     * Returns the description built at class load; it is compared against the stored schema rather
     * than rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys from a specific schema; the caller decides when and for which Realm this
     * happens.
     */
    public static VodColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VodColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates a managed Vod from a JSONObject. With update true, an existing row with
     * the same uuid is reused; otherwise a new row is created with that key. Only keys present in
     * the JSON are written: a key with null clears the field, an absent key leaves it untouched.
     * Nested objects are built through the ContentRestriction and VodCategory proxies with the
     * same update flag.
     */
    public static Vod createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most the two link field names; capacity 2 matches that.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_dorrobex_vigoutils_model_VodRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Vod.class);
            // The key is read from the Realm's own column info, since the static method has no
            // proxy instance to take it from.
            long pkColumnIndex = ((VodColumnInfo) realm.getSchema().getColumnInfo(Vod.class)).uuidIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so an
            // update without any uuid looks for a row whose uuid is null.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            // On a match, the proxy is bound to the existing row with defaults rejected so that
            // construction leaves the stored values alone; finally clears the thread-local context
            // even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Vod.class), false, Collections.<String> emptyList());
                    obj = new com_dorrobex_vigoutils_model_VodRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row is created.
        if (obj == null) {
            // Link fields present in the JSON are excluded so that construction-time values do not
            // create linked objects which the JSON value would replace a moment later.
            if (json.has("contentRestriction")) {
                excludeFields.add("contentRestriction");
            }
            if (json.has("vodCategory")) {
                excludeFields.add("vodCategory");
            }
            // A new row needs the key at creation time, because realmSet$uuid cannot set it
            // afterwards; an explicit null creates a row with a null key.
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    obj = (com_dorrobex_vigoutils_model_VodRealmProxy) realm.createObjectInternal(Vod.class, null, true, excludeFields);
                } else {
                    obj = (com_dorrobex_vigoutils_model_VodRealmProxy) realm.createObjectInternal(Vod.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                // Thrown only for a missing "uuid" key on the creation path; with update true and
                // an existing row whose uuid is null, the lookup above already succeeded and this
                // line is not reached.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // Field writes go through the proxy interface, so they reach the same realmSet$ methods as
        // any other caller, now in normal mode.
        final com_dorrobex_vigoutils_model_VodRealmProxyInterface objProxy = (com_dorrobex_vigoutils_model_VodRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("lengthMin")) {
            if (json.isNull("lengthMin")) {
                objProxy.realmSet$lengthMin(null);
            } else {
                // getInt converts a JSON number to int; for example 95.7 becomes 95. A value that
                // cannot be read as a number throws JSONException.
                objProxy.realmSet$lengthMin(json.getInt("lengthMin"));
            }
        }
        if (json.has("hasTrailer")) {
            if (json.isNull("hasTrailer")) {
                objProxy.realmSet$hasTrailer(null);
            } else {
                // A value that cannot be read as a boolean throws JSONException and ends the
                // import.
                objProxy.realmSet$hasTrailer((boolean) json.getBoolean("hasTrailer"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("originalName")) {
            if (json.isNull("originalName")) {
                objProxy.realmSet$originalName(null);
            } else {
                objProxy.realmSet$originalName((String) json.getString("originalName"));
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
        if (json.has("screenplayAuthors")) {
            if (json.isNull("screenplayAuthors")) {
                objProxy.realmSet$screenplayAuthors(null);
            } else {
                objProxy.realmSet$screenplayAuthors((String) json.getString("screenplayAuthors"));
            }
        }
        if (json.has("basedOnAuthors")) {
            if (json.isNull("basedOnAuthors")) {
                objProxy.realmSet$basedOnAuthors(null);
            } else {
                objProxy.realmSet$basedOnAuthors((String) json.getString("basedOnAuthors"));
            }
        }
        if (json.has("photographyBy")) {
            if (json.isNull("photographyBy")) {
                objProxy.realmSet$photographyBy(null);
            } else {
                objProxy.realmSet$photographyBy((String) json.getString("photographyBy"));
            }
        }
        if (json.has("musicAuthors")) {
            if (json.isNull("musicAuthors")) {
                objProxy.realmSet$musicAuthors(null);
            } else {
                objProxy.realmSet$musicAuthors((String) json.getString("musicAuthors"));
            }
        }
        if (json.has("productionYear")) {
            if (json.isNull("productionYear")) {
                objProxy.realmSet$productionYear(null);
            } else {
                objProxy.realmSet$productionYear(json.getInt("productionYear"));
            }
        }
        if (json.has("productionCountries")) {
            if (json.isNull("productionCountries")) {
                objProxy.realmSet$productionCountries(null);
            } else {
                objProxy.realmSet$productionCountries((String) json.getString("productionCountries"));
            }
        }
        if (json.has("productionCompanies")) {
            if (json.isNull("productionCompanies")) {
                objProxy.realmSet$productionCompanies(null);
            } else {
                objProxy.realmSet$productionCompanies((String) json.getString("productionCompanies"));
            }
        }
        if (json.has("distributors")) {
            if (json.isNull("distributors")) {
                objProxy.realmSet$distributors(null);
            } else {
                objProxy.realmSet$distributors((String) json.getString("distributors"));
            }
        }
        if (json.has("imdbProfileUrl")) {
            if (json.isNull("imdbProfileUrl")) {
                objProxy.realmSet$imdbProfileUrl(null);
            } else {
                objProxy.realmSet$imdbProfileUrl((String) json.getString("imdbProfileUrl"));
            }
        }
        if (json.has("nationalDatabaseProfileUrl")) {
            if (json.isNull("nationalDatabaseProfileUrl")) {
                objProxy.realmSet$nationalDatabaseProfileUrl(null);
            } else {
                objProxy.realmSet$nationalDatabaseProfileUrl((String) json.getString("nationalDatabaseProfileUrl"));
            }
        }
        if (json.has("availableDaysSincePurchaise")) {
            if (json.isNull("availableDaysSincePurchaise")) {
                objProxy.realmSet$availableDaysSincePurchaise(null);
            } else {
                objProxy.realmSet$availableDaysSincePurchaise(json.getInt("availableDaysSincePurchaise"));
            }
        }
        if (json.has("availableHoursSinceFirstWatch")) {
            if (json.isNull("availableHoursSinceFirstWatch")) {
                objProxy.realmSet$availableHoursSinceFirstWatch(null);
            } else {
                objProxy.realmSet$availableHoursSinceFirstWatch(json.getInt("availableHoursSinceFirstWatch"));
            }
        }
        if (json.has("maxWatchCount")) {
            if (json.isNull("maxWatchCount")) {
                objProxy.realmSet$maxWatchCount(null);
            } else {
                objProxy.realmSet$maxWatchCount(json.getInt("maxWatchCount"));
            }
        }
        if (json.has("availableFrom")) {
            if (json.isNull("availableFrom")) {
                objProxy.realmSet$availableFrom(null);
            } else {
                // A date may arrive as text or as a number. Text goes through
                // JsonUtils.stringToDate; anything else is read as milliseconds, so 1000 gives a
                // Date one second after the epoch.
                Object timestamp = json.get("availableFrom");
                if (timestamp instanceof String) {
                    objProxy.realmSet$availableFrom(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$availableFrom(new Date(json.getLong("availableFrom")));
                }
            }
        }
        if (json.has("availableTill")) {
            if (json.isNull("availableTill")) {
                objProxy.realmSet$availableTill(null);
            } else {
                // Same text-or-number handling for availableTill; unlike the stream reader, a
                // negative number here is still turned into a Date.
                Object timestamp = json.get("availableTill");
                if (timestamp instanceof String) {
                    objProxy.realmSet$availableTill(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$availableTill(new Date(json.getLong("availableTill")));
                }
            }
        }
        if (json.has("watchCount")) {
            if (json.isNull("watchCount")) {
                objProxy.realmSet$watchCount(null);
            } else {
                objProxy.realmSet$watchCount(json.getInt("watchCount"));
            }
        }
        if (json.has("firstTimeWatched")) {
            if (json.isNull("firstTimeWatched")) {
                objProxy.realmSet$firstTimeWatched(null);
            } else {
                objProxy.realmSet$firstTimeWatched((String) json.getString("firstTimeWatched"));
            }
        }
        if (json.has("coverImageUrl")) {
            if (json.isNull("coverImageUrl")) {
                objProxy.realmSet$coverImageUrl(null);
            } else {
                objProxy.realmSet$coverImageUrl((String) json.getString("coverImageUrl"));
            }
        }
        if (json.has("contentRestriction")) {
            if (json.isNull("contentRestriction")) {
                objProxy.realmSet$contentRestriction(null);
            } else {
                // The nested object is created or updated first, with the same update flag, and
                // the managed result is then linked.
                ContentRestriction contentRestrictionObj = com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("contentRestriction"), update);
                objProxy.realmSet$contentRestriction(contentRestrictionObj);
            }
        }
        if (json.has("contentRestrictionUuid")) {
            if (json.isNull("contentRestrictionUuid")) {
                objProxy.realmSet$contentRestrictionUuid(null);
            } else {
                objProxy.realmSet$contentRestrictionUuid((String) json.getString("contentRestrictionUuid"));
            }
        }
        if (json.has("vodCategory")) {
            if (json.isNull("vodCategory")) {
                objProxy.realmSet$vodCategory(null);
            } else {
                // Only the links are cleared; the VodCategory rows they pointed to remain. Each
                // array element is then created or updated and appended in array order, so an
                // empty array leaves an empty list.
                objProxy.realmGet$vodCategory().clear();
                JSONArray array = json.getJSONArray("vodCategory");
                for (int i = 0; i < array.length(); i++) {
                    VodCategory item = com_dorrobex_vigoutils_model_VodCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$vodCategory().add(item);
                }
            }
        }
        // obj is never null here: each path above either assigns it or throws.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain Vod and then copies it into the Realm, so
     * while parsing the setters act on an unmanaged object. The uuid key must appear, even with
     * null. There is no update mode: copyToRealm does not overwrite an existing row, so a uuid
     * that is already stored makes it fail.
     */
    public static Vod createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain Vod, not a proxy; its realmSet$ methods store field values in memory until
        // copyToRealm runs.
        final Vod obj = new Vod();
        final com_dorrobex_vigoutils_model_VodRealmProxyInterface objProxy = (com_dorrobex_vigoutils_model_VodRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // peek tells an explicit null apart from a value; skipValue consumes the null
                // token so the reader stays in step with the JSON.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
                // Set for null too: presence of the key is what counts, not its value.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("lengthMin")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException when the value cannot be read as an
                    // int, which stops the whole import.
                    objProxy.realmSet$lengthMin(reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lengthMin(null);
                }
            } else if (name.equals("hasTrailer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hasTrailer(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hasTrailer(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("originalName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$originalName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$originalName(null);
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
            } else if (name.equals("screenplayAuthors")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$screenplayAuthors((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$screenplayAuthors(null);
                }
            } else if (name.equals("basedOnAuthors")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$basedOnAuthors((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$basedOnAuthors(null);
                }
            } else if (name.equals("photographyBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$photographyBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$photographyBy(null);
                }
            } else if (name.equals("musicAuthors")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$musicAuthors((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$musicAuthors(null);
                }
            } else if (name.equals("productionYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productionYear(reader.nextInt());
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
            } else if (name.equals("productionCompanies")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productionCompanies((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productionCompanies(null);
                }
            } else if (name.equals("distributors")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$distributors((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$distributors(null);
                }
            } else if (name.equals("imdbProfileUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imdbProfileUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imdbProfileUrl(null);
                }
            } else if (name.equals("nationalDatabaseProfileUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nationalDatabaseProfileUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nationalDatabaseProfileUrl(null);
                }
            } else if (name.equals("availableDaysSincePurchaise")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$availableDaysSincePurchaise(reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$availableDaysSincePurchaise(null);
                }
            } else if (name.equals("availableHoursSinceFirstWatch")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$availableHoursSinceFirstWatch(reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$availableHoursSinceFirstWatch(null);
                }
            } else if (name.equals("maxWatchCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maxWatchCount(reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maxWatchCount(null);
                }
            } else if (name.equals("availableFrom")) {
                // Three cases: null clears the field, a number is read as milliseconds, and
                // anything else is parsed as date text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$availableFrom(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A negative number leaves availableFrom as the new Vod had it; for example -1
                    // sets nothing, while 0 gives a Date at the epoch.
                    if (timestamp > -1) {
                        objProxy.realmSet$availableFrom(new Date(timestamp));
                    }
                } else {
                    // Any non-null, non-number token, such as a string, is parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$availableFrom(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("availableTill")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$availableTill(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as availableFrom: only zero and positive millisecond values
                    // produce a Date.
                    if (timestamp > -1) {
                        objProxy.realmSet$availableTill(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$availableTill(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("watchCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$watchCount(reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$watchCount(null);
                }
            } else if (name.equals("firstTimeWatched")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstTimeWatched((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstTimeWatched(null);
                }
            } else if (name.equals("coverImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$coverImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$coverImageUrl(null);
                }
            } else if (name.equals("contentRestriction")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contentRestriction(null);
                } else {
                    // The nested object is read from the same reader, which ends positioned after
                    // it for the next name.
                    ContentRestriction contentRestrictionObj = com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$contentRestriction(contentRestrictionObj);
                }
            } else if (name.equals("contentRestrictionUuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentRestrictionUuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contentRestrictionUuid(null);
                }
            } else if (name.equals("vodCategory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vodCategory(null);
                } else {
                    // A new unmanaged list is set before the loop so that realmGet$vodCategory
                    // returns it for each append.
                    objProxy.realmSet$vodCategory(new RealmList<VodCategory>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the VodCategory stream reader and appended
                        // in array order.
                        VodCategory item = com_dorrobex_vigoutils_model_VodCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$vodCategory().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the error comes after all fields
        // have been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealm turns the plain Vod and its nested objects into managed rows and returns the
        // managed Vod.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps a freshly created row in a proxy; copy calls it right after builder.createNewObject.
     * Defaults are rejected and no fields are excluded, and the context is cleared once the
     * constructor returns.
     */
    private static com_dorrobex_vigoutils_model_VodRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Vod.class), false, Collections.<String> emptyList());
        com_dorrobex_vigoutils_model_VodRealmProxy obj = new com_dorrobex_vigoutils_model_VodRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed Vod for a source object. An object already in this Realm is returned
     * unchanged, one from another thread is rejected, and a cache hit returns the earlier result.
     * With update true and a stored uuid match, the row is overwritten through update; otherwise a
     * new row is made through copy.
     */
    public static Vod copyOrUpdate(Realm realm, VodColumnInfo columnInfo, Vod object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object may only be used on the thread its Realm was opened on, so
                // copying across threads is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm; a managed object
                // from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so a graph that reaches
        // the same Vod twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Vod) cachedRealmObject;
        }

        Vod realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the update flag and becomes false when no stored row has this uuid,
        // which switches to copy.
        if (canUpdate) {
            Table table = realm.getTable(Vod.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            String value = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$uuid();
            long rowIndex = Table.NO_MATCH;
            // A null uuid is matched against a stored null key instead of being compared as a
            // string.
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
                    realmObject = new com_dorrobex_vigoutils_model_VodRealmProxy();
                    // Cached before update runs so that links reaching back to this source resolve
                    // to the same row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The original update flag is passed to copy, so nested objects may still be updated even
        // when this Vod is new.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a source Vod. All scalar columns and contentRestrictionUuid go into
     * OsObjectBuilder in one step, the row is created, and the link and list are filled afterwards
     * through the cache or the other proxies.
     */
    public static Vod copy(Realm realm, VodColumnInfo columnInfo, Vod newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Vod) cachedRealmObject;
        }
        com_dorrobex_vigoutils_model_VodRealmProxyInterface realmObjectSource = (com_dorrobex_vigoutils_model_VodRealmProxyInterface) newObject;
        Table table = realm.getTable(Vod.class);
        // The builder is sized from maxColumnIndexValue and carries the import flags into
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key is written together with the other columns, which matters because realmSet$uuid
        // cannot set it after the row exists.
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.lengthMinIndex, realmObjectSource.realmGet$lengthMin());
        builder.addBoolean(columnInfo.hasTrailerIndex, realmObjectSource.realmGet$hasTrailer());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.originalNameIndex, realmObjectSource.realmGet$originalName());
        builder.addString(columnInfo.actorsIndex, realmObjectSource.realmGet$actors());
        builder.addString(columnInfo.directorsIndex, realmObjectSource.realmGet$directors());
        builder.addString(columnInfo.screenplayAuthorsIndex, realmObjectSource.realmGet$screenplayAuthors());
        builder.addString(columnInfo.basedOnAuthorsIndex, realmObjectSource.realmGet$basedOnAuthors());
        builder.addString(columnInfo.photographyByIndex, realmObjectSource.realmGet$photographyBy());
        builder.addString(columnInfo.musicAuthorsIndex, realmObjectSource.realmGet$musicAuthors());
        builder.addInteger(columnInfo.productionYearIndex, realmObjectSource.realmGet$productionYear());
        builder.addString(columnInfo.productionCountriesIndex, realmObjectSource.realmGet$productionCountries());
        builder.addString(columnInfo.productionCompaniesIndex, realmObjectSource.realmGet$productionCompanies());
        builder.addString(columnInfo.distributorsIndex, realmObjectSource.realmGet$distributors());
        builder.addString(columnInfo.imdbProfileUrlIndex, realmObjectSource.realmGet$imdbProfileUrl());
        builder.addString(columnInfo.nationalDatabaseProfileUrlIndex, realmObjectSource.realmGet$nationalDatabaseProfileUrl());
        builder.addInteger(columnInfo.availableDaysSincePurchaiseIndex, realmObjectSource.realmGet$availableDaysSincePurchaise());
        builder.addInteger(columnInfo.availableHoursSinceFirstWatchIndex, realmObjectSource.realmGet$availableHoursSinceFirstWatch());
        builder.addInteger(columnInfo.maxWatchCountIndex, realmObjectSource.realmGet$maxWatchCount());
        builder.addDate(columnInfo.availableFromIndex, realmObjectSource.realmGet$availableFrom());
        builder.addDate(columnInfo.availableTillIndex, realmObjectSource.realmGet$availableTill());
        builder.addInteger(columnInfo.watchCountIndex, realmObjectSource.realmGet$watchCount());
        builder.addString(columnInfo.firstTimeWatchedIndex, realmObjectSource.realmGet$firstTimeWatched());
        builder.addString(columnInfo.coverImageUrlIndex, realmObjectSource.realmGet$coverImageUrl());
        builder.addString(columnInfo.contentRestrictionUuidIndex, realmObjectSource.realmGet$contentRestrictionUuid());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped with defaults rejected, so construction leaves the values just
        // written alone.
        com_dorrobex_vigoutils_model_VodRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before following links: a ContentRestriction or VodCategory that refers back to
        // this Vod then finds this row instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        ContentRestriction contentRestrictionObj = realmObjectSource.realmGet$contentRestriction();
        if (contentRestrictionObj == null) {
            // Called after construction, so this is a normal write that clears the link on the new
            // row.
            realmObjectCopy.realmSet$contentRestriction(null);
        } else {
            // A source object already copied during this call is reused, keeping one row per
            // source object.
            ContentRestriction cachecontentRestriction = (ContentRestriction) cache.get(contentRestrictionObj);
            if (cachecontentRestriction != null) {
                realmObjectCopy.realmSet$contentRestriction(cachecontentRestriction);
            } else {
                // Not seen yet: copied or updated by the ContentRestriction proxy, passing this
                // call's update flag and cache.
                realmObjectCopy.realmSet$contentRestriction(com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.ContentRestrictionColumnInfo) realm.getSchema().getColumnInfo(ContentRestriction.class), contentRestrictionObj, update, cache, flags));
            }
        }

        RealmList<VodCategory> vodCategoryList = realmObjectSource.realmGet$vodCategory();
        // A null source list leaves the new row's list as it was created.
        if (vodCategoryList != null) {
            RealmList<VodCategory> vodCategoryRealmList = realmObjectCopy.realmGet$vodCategory();
            // Makes the list empty before appending, so the result holds exactly the source items
            // in source order.
            vodCategoryRealmList.clear();
            for (int i = 0; i < vodCategoryList.size(); i++) {
                VodCategory vodCategoryItem = vodCategoryList.get(i);
                // Each list item is reused from the cache or copied through the VodCategory proxy;
                // the same category appearing twice is linked twice to one row.
                VodCategory cachevodCategory = (VodCategory) cache.get(vodCategoryItem);
                if (cachevodCategory != null) {
                    vodCategoryRealmList.add(cachevodCategory);
                } else {
                    vodCategoryRealmList.add(com_dorrobex_vigoutils_model_VodCategoryRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_VodCategoryRealmProxy.VodCategoryColumnInfo) realm.getSchema().getColumnInfo(VodCategory.class), vodCategoryItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Vod to a new row without creating proxies and returns the row index. The cache
     * maps source objects to row indexes and is shared with nested inserts. A uuid that is already
     * stored is an error, and null fields are simply not written.
     */
    public static long insert(Realm realm, Vod object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at the same path just reports its row index and
        // writes nothing.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Vod.class);
        // Most writes below go through the native table pointer with explicit column keys and row
        // index instead of Row objects.
        long tableNativePtr = table.getNativePtr();
        VodColumnInfo columnInfo = (VodColumnInfo) realm.getSchema().getColumnInfo(Vod.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$uuid();
        // Searches the key column for this uuid, or for a null key when uuid is null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A match means the key is taken; insert never overwrites, so this throws.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a nested object pointing back to this Vod gets
        // this row index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$name();
        // Only non-null values are written, since the new row's nullable cells start out empty;
        // the final false means the value is not a default.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Number realmGet$lengthMin = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$lengthMin();
        if (realmGet$lengthMin != null) {
            // Integer fields pass through Number.longValue, so 120 is stored as the long 120.
            Table.nativeSetLong(tableNativePtr, columnInfo.lengthMinIndex, rowIndex, realmGet$lengthMin.longValue(), false);
        }
        Boolean realmGet$hasTrailer = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$hasTrailer();
        if (realmGet$hasTrailer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTrailerIndex, rowIndex, realmGet$hasTrailer, false);
        }
        String realmGet$description = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$originalName = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$originalName();
        if (realmGet$originalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalNameIndex, rowIndex, realmGet$originalName, false);
        }
        String realmGet$actors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$actors();
        if (realmGet$actors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actorsIndex, rowIndex, realmGet$actors, false);
        }
        String realmGet$directors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$directors();
        if (realmGet$directors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directorsIndex, rowIndex, realmGet$directors, false);
        }
        String realmGet$screenplayAuthors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$screenplayAuthors();
        if (realmGet$screenplayAuthors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenplayAuthorsIndex, rowIndex, realmGet$screenplayAuthors, false);
        }
        String realmGet$basedOnAuthors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$basedOnAuthors();
        if (realmGet$basedOnAuthors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.basedOnAuthorsIndex, rowIndex, realmGet$basedOnAuthors, false);
        }
        String realmGet$photographyBy = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$photographyBy();
        if (realmGet$photographyBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photographyByIndex, rowIndex, realmGet$photographyBy, false);
        }
        String realmGet$musicAuthors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$musicAuthors();
        if (realmGet$musicAuthors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicAuthorsIndex, rowIndex, realmGet$musicAuthors, false);
        }
        Number realmGet$productionYear = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$productionYear();
        if (realmGet$productionYear != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.productionYearIndex, rowIndex, realmGet$productionYear.longValue(), false);
        }
        String realmGet$productionCountries = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$productionCountries();
        if (realmGet$productionCountries != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, realmGet$productionCountries, false);
        }
        String realmGet$productionCompanies = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$productionCompanies();
        if (realmGet$productionCompanies != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productionCompaniesIndex, rowIndex, realmGet$productionCompanies, false);
        }
        String realmGet$distributors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$distributors();
        if (realmGet$distributors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distributorsIndex, rowIndex, realmGet$distributors, false);
        }
        String realmGet$imdbProfileUrl = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$imdbProfileUrl();
        if (realmGet$imdbProfileUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imdbProfileUrlIndex, rowIndex, realmGet$imdbProfileUrl, false);
        }
        String realmGet$nationalDatabaseProfileUrl = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$nationalDatabaseProfileUrl();
        if (realmGet$nationalDatabaseProfileUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalDatabaseProfileUrlIndex, rowIndex, realmGet$nationalDatabaseProfileUrl, false);
        }
        Number realmGet$availableDaysSincePurchaise = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$availableDaysSincePurchaise();
        if (realmGet$availableDaysSincePurchaise != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.availableDaysSincePurchaiseIndex, rowIndex, realmGet$availableDaysSincePurchaise.longValue(), false);
        }
        Number realmGet$availableHoursSinceFirstWatch = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$availableHoursSinceFirstWatch();
        if (realmGet$availableHoursSinceFirstWatch != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.availableHoursSinceFirstWatchIndex, rowIndex, realmGet$availableHoursSinceFirstWatch.longValue(), false);
        }
        Number realmGet$maxWatchCount = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$maxWatchCount();
        if (realmGet$maxWatchCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxWatchCountIndex, rowIndex, realmGet$maxWatchCount.longValue(), false);
        }
        Date realmGet$availableFrom = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$availableFrom();
        if (realmGet$availableFrom != null) {
            // Dates are written as their millisecond value from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.availableFromIndex, rowIndex, realmGet$availableFrom.getTime(), false);
        }
        Date realmGet$availableTill = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$availableTill();
        if (realmGet$availableTill != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.availableTillIndex, rowIndex, realmGet$availableTill.getTime(), false);
        }
        Number realmGet$watchCount = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$watchCount();
        if (realmGet$watchCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.watchCountIndex, rowIndex, realmGet$watchCount.longValue(), false);
        }
        String realmGet$firstTimeWatched = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$firstTimeWatched();
        if (realmGet$firstTimeWatched != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstTimeWatchedIndex, rowIndex, realmGet$firstTimeWatched, false);
        }
        String realmGet$coverImageUrl = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$coverImageUrl();
        if (realmGet$coverImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImageUrlIndex, rowIndex, realmGet$coverImageUrl, false);
        }

        ContentRestriction contentRestrictionObj = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$contentRestriction();
        // The linked object is inserted first unless already in the cache, and the link then
        // points at its row index.
        if (contentRestrictionObj != null) {
            Long cachecontentRestriction = cache.get(contentRestrictionObj);
            if (cachecontentRestriction == null) {
                cachecontentRestriction = com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insert(realm, contentRestrictionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contentRestrictionIndex, rowIndex, cachecontentRestriction, false);
        }
        String realmGet$contentRestrictionUuid = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$contentRestrictionUuid();
        if (realmGet$contentRestrictionUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentRestrictionUuidIndex, rowIndex, realmGet$contentRestrictionUuid, false);
        }
        RealmList<VodCategory> vodCategoryList = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$vodCategory();
        if (vodCategoryList != null) {
            // Opens the new row's list cell and appends one row index per item, inserting items
            // not already in the cache.
            OsList vodCategoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vodCategoryIndex);
            for (VodCategory vodCategoryItem : vodCategoryList) {
                Long cacheItemIndexvodCategory = cache.get(vodCategoryItem);
                if (cacheItemIndexvodCategory == null) {
                    cacheItemIndexvodCategory = com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insert(realm, vodCategoryItem, cache);
                }
                vodCategoryOsList.addRow(cacheItemIndexvodCategory);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert with the same rules, sharing one cache across all objects. Objects
     * already in the cache are skipped, so an object that appears twice in the iterator is written
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Vod.class);
        long tableNativePtr = table.getNativePtr();
        VodColumnInfo columnInfo = (VodColumnInfo) realm.getSchema().getColumnInfo(Vod.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        Vod object = null;
        while (objects.hasNext()) {
            object = (Vod) objects.next();
            // A cached object was already handled, either earlier in this loop or by a nested
            // insert.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects in this Realm only record their row index so that later
                    // links to them resolve.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate uuid throws and ends the batch; rows written before it remain as
                    // they were written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                Number realmGet$lengthMin = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$lengthMin();
                if (realmGet$lengthMin != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lengthMinIndex, rowIndex, realmGet$lengthMin.longValue(), false);
                }
                Boolean realmGet$hasTrailer = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$hasTrailer();
                if (realmGet$hasTrailer != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTrailerIndex, rowIndex, realmGet$hasTrailer, false);
                }
                String realmGet$description = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$originalName = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$originalName();
                if (realmGet$originalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalNameIndex, rowIndex, realmGet$originalName, false);
                }
                String realmGet$actors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$actors();
                if (realmGet$actors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actorsIndex, rowIndex, realmGet$actors, false);
                }
                String realmGet$directors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$directors();
                if (realmGet$directors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directorsIndex, rowIndex, realmGet$directors, false);
                }
                String realmGet$screenplayAuthors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$screenplayAuthors();
                if (realmGet$screenplayAuthors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.screenplayAuthorsIndex, rowIndex, realmGet$screenplayAuthors, false);
                }
                String realmGet$basedOnAuthors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$basedOnAuthors();
                if (realmGet$basedOnAuthors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.basedOnAuthorsIndex, rowIndex, realmGet$basedOnAuthors, false);
                }
                String realmGet$photographyBy = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$photographyBy();
                if (realmGet$photographyBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photographyByIndex, rowIndex, realmGet$photographyBy, false);
                }
                String realmGet$musicAuthors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$musicAuthors();
                if (realmGet$musicAuthors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicAuthorsIndex, rowIndex, realmGet$musicAuthors, false);
                }
                Number realmGet$productionYear = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$productionYear();
                if (realmGet$productionYear != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.productionYearIndex, rowIndex, realmGet$productionYear.longValue(), false);
                }
                String realmGet$productionCountries = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$productionCountries();
                if (realmGet$productionCountries != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, realmGet$productionCountries, false);
                }
                String realmGet$productionCompanies = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$productionCompanies();
                if (realmGet$productionCompanies != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productionCompaniesIndex, rowIndex, realmGet$productionCompanies, false);
                }
                String realmGet$distributors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$distributors();
                if (realmGet$distributors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distributorsIndex, rowIndex, realmGet$distributors, false);
                }
                String realmGet$imdbProfileUrl = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$imdbProfileUrl();
                if (realmGet$imdbProfileUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imdbProfileUrlIndex, rowIndex, realmGet$imdbProfileUrl, false);
                }
                String realmGet$nationalDatabaseProfileUrl = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$nationalDatabaseProfileUrl();
                if (realmGet$nationalDatabaseProfileUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nationalDatabaseProfileUrlIndex, rowIndex, realmGet$nationalDatabaseProfileUrl, false);
                }
                Number realmGet$availableDaysSincePurchaise = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$availableDaysSincePurchaise();
                if (realmGet$availableDaysSincePurchaise != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.availableDaysSincePurchaiseIndex, rowIndex, realmGet$availableDaysSincePurchaise.longValue(), false);
                }
                Number realmGet$availableHoursSinceFirstWatch = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$availableHoursSinceFirstWatch();
                if (realmGet$availableHoursSinceFirstWatch != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.availableHoursSinceFirstWatchIndex, rowIndex, realmGet$availableHoursSinceFirstWatch.longValue(), false);
                }
                Number realmGet$maxWatchCount = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$maxWatchCount();
                if (realmGet$maxWatchCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxWatchCountIndex, rowIndex, realmGet$maxWatchCount.longValue(), false);
                }
                Date realmGet$availableFrom = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$availableFrom();
                if (realmGet$availableFrom != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.availableFromIndex, rowIndex, realmGet$availableFrom.getTime(), false);
                }
                Date realmGet$availableTill = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$availableTill();
                if (realmGet$availableTill != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.availableTillIndex, rowIndex, realmGet$availableTill.getTime(), false);
                }
                Number realmGet$watchCount = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$watchCount();
                if (realmGet$watchCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.watchCountIndex, rowIndex, realmGet$watchCount.longValue(), false);
                }
                String realmGet$firstTimeWatched = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$firstTimeWatched();
                if (realmGet$firstTimeWatched != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstTimeWatchedIndex, rowIndex, realmGet$firstTimeWatched, false);
                }
                String realmGet$coverImageUrl = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$coverImageUrl();
                if (realmGet$coverImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverImageUrlIndex, rowIndex, realmGet$coverImageUrl, false);
                }

                ContentRestriction contentRestrictionObj = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$contentRestriction();
                if (contentRestrictionObj != null) {
                    Long cachecontentRestriction = cache.get(contentRestrictionObj);
                    if (cachecontentRestriction == null) {
                        cachecontentRestriction = com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insert(realm, contentRestrictionObj, cache);
                    }
                    // Same link write as in the single insert, here through the Table method
                    // instead of the native static call.
                    table.setLink(columnInfo.contentRestrictionIndex, rowIndex, cachecontentRestriction, false);
                }
                String realmGet$contentRestrictionUuid = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$contentRestrictionUuid();
                if (realmGet$contentRestrictionUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentRestrictionUuidIndex, rowIndex, realmGet$contentRestrictionUuid, false);
                }
                RealmList<VodCategory> vodCategoryList = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$vodCategory();
                if (vodCategoryList != null) {
                    // The list cell of the new row is filled by appending, just as in the single
                    // insert.
                    OsList vodCategoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vodCategoryIndex);
                    for (VodCategory vodCategoryItem : vodCategoryList) {
                        Long cacheItemIndexvodCategory = cache.get(vodCategoryItem);
                        if (cacheItemIndexvodCategory == null) {
                            cacheItemIndexvodCategory = com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insert(realm, vodCategoryItem, cache);
                        }
                        vodCategoryOsList.addRow(cacheItemIndexvodCategory);
                    }
                }
            }
        }
    }

    /**
     * Writes one Vod by uuid, creating the row if needed and otherwise overwriting it, and returns
     * the row index. Every column is written, with nulls written explicitly, so after the call the
     * row matches the object exactly.
     */
    public static long insertOrUpdate(Realm realm, Vod object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Vod.class);
        long tableNativePtr = table.getNativePtr();
        VodColumnInfo columnInfo = (VodColumnInfo) realm.getSchema().getColumnInfo(Vod.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$uuid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // No match creates a row; a match is reused instead of throwing as insert does.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Null is written explicitly so a value stored earlier is cleared; for example a
            // stored name "A" becomes null when the object's name is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Number realmGet$lengthMin = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$lengthMin();
        if (realmGet$lengthMin != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lengthMinIndex, rowIndex, realmGet$lengthMin.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lengthMinIndex, rowIndex, false);
        }
        Boolean realmGet$hasTrailer = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$hasTrailer();
        if (realmGet$hasTrailer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTrailerIndex, rowIndex, realmGet$hasTrailer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasTrailerIndex, rowIndex, false);
        }
        String realmGet$description = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$originalName = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$originalName();
        if (realmGet$originalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalNameIndex, rowIndex, realmGet$originalName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalNameIndex, rowIndex, false);
        }
        String realmGet$actors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$actors();
        if (realmGet$actors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actorsIndex, rowIndex, realmGet$actors, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actorsIndex, rowIndex, false);
        }
        String realmGet$directors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$directors();
        if (realmGet$directors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directorsIndex, rowIndex, realmGet$directors, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directorsIndex, rowIndex, false);
        }
        String realmGet$screenplayAuthors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$screenplayAuthors();
        if (realmGet$screenplayAuthors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenplayAuthorsIndex, rowIndex, realmGet$screenplayAuthors, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.screenplayAuthorsIndex, rowIndex, false);
        }
        String realmGet$basedOnAuthors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$basedOnAuthors();
        if (realmGet$basedOnAuthors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.basedOnAuthorsIndex, rowIndex, realmGet$basedOnAuthors, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.basedOnAuthorsIndex, rowIndex, false);
        }
        String realmGet$photographyBy = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$photographyBy();
        if (realmGet$photographyBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photographyByIndex, rowIndex, realmGet$photographyBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photographyByIndex, rowIndex, false);
        }
        String realmGet$musicAuthors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$musicAuthors();
        if (realmGet$musicAuthors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicAuthorsIndex, rowIndex, realmGet$musicAuthors, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicAuthorsIndex, rowIndex, false);
        }
        Number realmGet$productionYear = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$productionYear();
        if (realmGet$productionYear != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.productionYearIndex, rowIndex, realmGet$productionYear.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productionYearIndex, rowIndex, false);
        }
        String realmGet$productionCountries = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$productionCountries();
        if (realmGet$productionCountries != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, realmGet$productionCountries, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, false);
        }
        String realmGet$productionCompanies = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$productionCompanies();
        if (realmGet$productionCompanies != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productionCompaniesIndex, rowIndex, realmGet$productionCompanies, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productionCompaniesIndex, rowIndex, false);
        }
        String realmGet$distributors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$distributors();
        if (realmGet$distributors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distributorsIndex, rowIndex, realmGet$distributors, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distributorsIndex, rowIndex, false);
        }
        String realmGet$imdbProfileUrl = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$imdbProfileUrl();
        if (realmGet$imdbProfileUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imdbProfileUrlIndex, rowIndex, realmGet$imdbProfileUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imdbProfileUrlIndex, rowIndex, false);
        }
        String realmGet$nationalDatabaseProfileUrl = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$nationalDatabaseProfileUrl();
        if (realmGet$nationalDatabaseProfileUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalDatabaseProfileUrlIndex, rowIndex, realmGet$nationalDatabaseProfileUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalDatabaseProfileUrlIndex, rowIndex, false);
        }
        Number realmGet$availableDaysSincePurchaise = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$availableDaysSincePurchaise();
        if (realmGet$availableDaysSincePurchaise != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.availableDaysSincePurchaiseIndex, rowIndex, realmGet$availableDaysSincePurchaise.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availableDaysSincePurchaiseIndex, rowIndex, false);
        }
        Number realmGet$availableHoursSinceFirstWatch = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$availableHoursSinceFirstWatch();
        if (realmGet$availableHoursSinceFirstWatch != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.availableHoursSinceFirstWatchIndex, rowIndex, realmGet$availableHoursSinceFirstWatch.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availableHoursSinceFirstWatchIndex, rowIndex, false);
        }
        Number realmGet$maxWatchCount = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$maxWatchCount();
        if (realmGet$maxWatchCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxWatchCountIndex, rowIndex, realmGet$maxWatchCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxWatchCountIndex, rowIndex, false);
        }
        Date realmGet$availableFrom = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$availableFrom();
        if (realmGet$availableFrom != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.availableFromIndex, rowIndex, realmGet$availableFrom.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availableFromIndex, rowIndex, false);
        }
        Date realmGet$availableTill = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$availableTill();
        if (realmGet$availableTill != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.availableTillIndex, rowIndex, realmGet$availableTill.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availableTillIndex, rowIndex, false);
        }
        Number realmGet$watchCount = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$watchCount();
        if (realmGet$watchCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.watchCountIndex, rowIndex, realmGet$watchCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.watchCountIndex, rowIndex, false);
        }
        String realmGet$firstTimeWatched = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$firstTimeWatched();
        if (realmGet$firstTimeWatched != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstTimeWatchedIndex, rowIndex, realmGet$firstTimeWatched, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstTimeWatchedIndex, rowIndex, false);
        }
        String realmGet$coverImageUrl = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$coverImageUrl();
        if (realmGet$coverImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImageUrlIndex, rowIndex, realmGet$coverImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverImageUrlIndex, rowIndex, false);
        }

        ContentRestriction contentRestrictionObj = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$contentRestriction();
        if (contentRestrictionObj != null) {
            Long cachecontentRestriction = cache.get(contentRestrictionObj);
            // A nested object not in the cache is itself inserted or updated, and its row index is
            // linked.
            if (cachecontentRestriction == null) {
                cachecontentRestriction = com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insertOrUpdate(realm, contentRestrictionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contentRestrictionIndex, rowIndex, cachecontentRestriction, false);
        } else {
            // A null link on the object clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.contentRestrictionIndex, rowIndex);
        }
        String realmGet$contentRestrictionUuid = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$contentRestrictionUuid();
        if (realmGet$contentRestrictionUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentRestrictionUuidIndex, rowIndex, realmGet$contentRestrictionUuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentRestrictionUuidIndex, rowIndex, false);
        }
        // For an existing row this list may already hold items, which is why the size comparison
        // follows.
        OsList vodCategoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vodCategoryIndex);
        RealmList<VodCategory> vodCategoryList = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$vodCategory();
        // Equal sizes are rewritten slot by slot with setRow; the comment below explains the case
        // this protects.
        if (vodCategoryList != null && vodCategoryList.size() == vodCategoryOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = vodCategoryList.size();
            for (int i = 0; i < objects; i++) {
                VodCategory vodCategoryItem = vodCategoryList.get(i);
                Long cacheItemIndexvodCategory = cache.get(vodCategoryItem);
                if (cacheItemIndexvodCategory == null) {
                    cacheItemIndexvodCategory = com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insertOrUpdate(realm, vodCategoryItem, cache);
                }
                vodCategoryOsList.setRow(i, cacheItemIndexvodCategory);
            }
        } else {
            // Different sizes, or a null list, empty the stored list first; a null list therefore
            // ends as an empty list.
            vodCategoryOsList.removeAll();
            if (vodCategoryList != null) {
                for (VodCategory vodCategoryItem : vodCategoryList) {
                    Long cacheItemIndexvodCategory = cache.get(vodCategoryItem);
                    if (cacheItemIndexvodCategory == null) {
                        cacheItemIndexvodCategory = com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insertOrUpdate(realm, vodCategoryItem, cache);
                    }
                    vodCategoryOsList.addRow(cacheItemIndexvodCategory);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with one shared cache; objects already in the cache are
     * skipped, and each remaining one is created or overwritten with every column written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Vod.class);
        long tableNativePtr = table.getNativePtr();
        VodColumnInfo columnInfo = (VodColumnInfo) realm.getSchema().getColumnInfo(Vod.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        Vod object = null;
        while (objects.hasNext()) {
            object = (Vod) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects in this Realm are recorded and left unwritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only missing keys create rows; a stored key is reused and its row
                    // overwritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Number realmGet$lengthMin = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$lengthMin();
                if (realmGet$lengthMin != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lengthMinIndex, rowIndex, realmGet$lengthMin.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lengthMinIndex, rowIndex, false);
                }
                Boolean realmGet$hasTrailer = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$hasTrailer();
                if (realmGet$hasTrailer != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTrailerIndex, rowIndex, realmGet$hasTrailer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hasTrailerIndex, rowIndex, false);
                }
                String realmGet$description = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$originalName = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$originalName();
                if (realmGet$originalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalNameIndex, rowIndex, realmGet$originalName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originalNameIndex, rowIndex, false);
                }
                String realmGet$actors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$actors();
                if (realmGet$actors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actorsIndex, rowIndex, realmGet$actors, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actorsIndex, rowIndex, false);
                }
                String realmGet$directors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$directors();
                if (realmGet$directors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directorsIndex, rowIndex, realmGet$directors, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.directorsIndex, rowIndex, false);
                }
                String realmGet$screenplayAuthors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$screenplayAuthors();
                if (realmGet$screenplayAuthors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.screenplayAuthorsIndex, rowIndex, realmGet$screenplayAuthors, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.screenplayAuthorsIndex, rowIndex, false);
                }
                String realmGet$basedOnAuthors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$basedOnAuthors();
                if (realmGet$basedOnAuthors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.basedOnAuthorsIndex, rowIndex, realmGet$basedOnAuthors, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.basedOnAuthorsIndex, rowIndex, false);
                }
                String realmGet$photographyBy = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$photographyBy();
                if (realmGet$photographyBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photographyByIndex, rowIndex, realmGet$photographyBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photographyByIndex, rowIndex, false);
                }
                String realmGet$musicAuthors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$musicAuthors();
                if (realmGet$musicAuthors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicAuthorsIndex, rowIndex, realmGet$musicAuthors, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicAuthorsIndex, rowIndex, false);
                }
                Number realmGet$productionYear = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$productionYear();
                if (realmGet$productionYear != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.productionYearIndex, rowIndex, realmGet$productionYear.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productionYearIndex, rowIndex, false);
                }
                String realmGet$productionCountries = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$productionCountries();
                if (realmGet$productionCountries != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, realmGet$productionCountries, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productionCountriesIndex, rowIndex, false);
                }
                String realmGet$productionCompanies = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$productionCompanies();
                if (realmGet$productionCompanies != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productionCompaniesIndex, rowIndex, realmGet$productionCompanies, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productionCompaniesIndex, rowIndex, false);
                }
                String realmGet$distributors = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$distributors();
                if (realmGet$distributors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distributorsIndex, rowIndex, realmGet$distributors, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distributorsIndex, rowIndex, false);
                }
                String realmGet$imdbProfileUrl = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$imdbProfileUrl();
                if (realmGet$imdbProfileUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imdbProfileUrlIndex, rowIndex, realmGet$imdbProfileUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imdbProfileUrlIndex, rowIndex, false);
                }
                String realmGet$nationalDatabaseProfileUrl = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$nationalDatabaseProfileUrl();
                if (realmGet$nationalDatabaseProfileUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nationalDatabaseProfileUrlIndex, rowIndex, realmGet$nationalDatabaseProfileUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nationalDatabaseProfileUrlIndex, rowIndex, false);
                }
                Number realmGet$availableDaysSincePurchaise = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$availableDaysSincePurchaise();
                if (realmGet$availableDaysSincePurchaise != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.availableDaysSincePurchaiseIndex, rowIndex, realmGet$availableDaysSincePurchaise.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.availableDaysSincePurchaiseIndex, rowIndex, false);
                }
                Number realmGet$availableHoursSinceFirstWatch = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$availableHoursSinceFirstWatch();
                if (realmGet$availableHoursSinceFirstWatch != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.availableHoursSinceFirstWatchIndex, rowIndex, realmGet$availableHoursSinceFirstWatch.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.availableHoursSinceFirstWatchIndex, rowIndex, false);
                }
                Number realmGet$maxWatchCount = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$maxWatchCount();
                if (realmGet$maxWatchCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxWatchCountIndex, rowIndex, realmGet$maxWatchCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxWatchCountIndex, rowIndex, false);
                }
                Date realmGet$availableFrom = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$availableFrom();
                if (realmGet$availableFrom != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.availableFromIndex, rowIndex, realmGet$availableFrom.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.availableFromIndex, rowIndex, false);
                }
                Date realmGet$availableTill = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$availableTill();
                if (realmGet$availableTill != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.availableTillIndex, rowIndex, realmGet$availableTill.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.availableTillIndex, rowIndex, false);
                }
                Number realmGet$watchCount = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$watchCount();
                if (realmGet$watchCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.watchCountIndex, rowIndex, realmGet$watchCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.watchCountIndex, rowIndex, false);
                }
                String realmGet$firstTimeWatched = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$firstTimeWatched();
                if (realmGet$firstTimeWatched != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstTimeWatchedIndex, rowIndex, realmGet$firstTimeWatched, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstTimeWatchedIndex, rowIndex, false);
                }
                String realmGet$coverImageUrl = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$coverImageUrl();
                if (realmGet$coverImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverImageUrlIndex, rowIndex, realmGet$coverImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coverImageUrlIndex, rowIndex, false);
                }

                ContentRestriction contentRestrictionObj = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$contentRestriction();
                if (contentRestrictionObj != null) {
                    Long cachecontentRestriction = cache.get(contentRestrictionObj);
                    if (cachecontentRestriction == null) {
                        cachecontentRestriction = com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insertOrUpdate(realm, contentRestrictionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.contentRestrictionIndex, rowIndex, cachecontentRestriction, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.contentRestrictionIndex, rowIndex);
                }
                String realmGet$contentRestrictionUuid = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$contentRestrictionUuid();
                if (realmGet$contentRestrictionUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentRestrictionUuidIndex, rowIndex, realmGet$contentRestrictionUuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentRestrictionUuidIndex, rowIndex, false);
                }
                // Each object's list cell is handled with the same equal-size rule as the
                // single-object version.
                OsList vodCategoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vodCategoryIndex);
                RealmList<VodCategory> vodCategoryList = ((com_dorrobex_vigoutils_model_VodRealmProxyInterface) object).realmGet$vodCategory();
                if (vodCategoryList != null && vodCategoryList.size() == vodCategoryOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = vodCategoryList.size();
                    for (int i = 0; i < objectCount; i++) {
                        VodCategory vodCategoryItem = vodCategoryList.get(i);
                        Long cacheItemIndexvodCategory = cache.get(vodCategoryItem);
                        if (cacheItemIndexvodCategory == null) {
                            cacheItemIndexvodCategory = com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insertOrUpdate(realm, vodCategoryItem, cache);
                        }
                        vodCategoryOsList.setRow(i, cacheItemIndexvodCategory);
                    }
                } else {
                    vodCategoryOsList.removeAll();
                    if (vodCategoryList != null) {
                        for (VodCategory vodCategoryItem : vodCategoryList) {
                            Long cacheItemIndexvodCategory = cache.get(vodCategoryItem);
                            if (cacheItemIndexvodCategory == null) {
                                cacheItemIndexvodCategory = com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insertOrUpdate(realm, vodCategoryItem, cache);
                            }
                            vodCategoryOsList.addRow(cacheItemIndexvodCategory);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged Vod from a managed one, following the link and list down to
     * maxDepth. Depth rises by one per link level: at maxDepth 1, the top Vod is at depth 0 and
     * its ContentRestriction and categories are copied at depth 1, while their own links stop
     * there. The cache records each object with the smallest depth reached.
     */
    public static Vod createDetachedCopy(Vod realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null object, the result is null; this is how links past the
        // limit end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Vod unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Vod();
            // Cached before copying fields, so a link cycle back to this object returns the same
            // unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Vod) cachedObject.object;
            }
            unmanagedObject = (Vod) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorrobex_vigoutils_model_VodRealmProxyInterface unmanagedCopy = (com_dorrobex_vigoutils_model_VodRealmProxyInterface) unmanagedObject;
        com_dorrobex_vigoutils_model_VodRealmProxyInterface realmSource = (com_dorrobex_vigoutils_model_VodRealmProxyInterface) realmObject;
        // On a plain Vod these setters store field values in memory, including the uuid, so the
        // primary-key rule of this proxy's setter does not apply.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$lengthMin(realmSource.realmGet$lengthMin());
        unmanagedCopy.realmSet$hasTrailer(realmSource.realmGet$hasTrailer());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$originalName(realmSource.realmGet$originalName());
        unmanagedCopy.realmSet$actors(realmSource.realmGet$actors());
        unmanagedCopy.realmSet$directors(realmSource.realmGet$directors());
        unmanagedCopy.realmSet$screenplayAuthors(realmSource.realmGet$screenplayAuthors());
        unmanagedCopy.realmSet$basedOnAuthors(realmSource.realmGet$basedOnAuthors());
        unmanagedCopy.realmSet$photographyBy(realmSource.realmGet$photographyBy());
        unmanagedCopy.realmSet$musicAuthors(realmSource.realmGet$musicAuthors());
        unmanagedCopy.realmSet$productionYear(realmSource.realmGet$productionYear());
        unmanagedCopy.realmSet$productionCountries(realmSource.realmGet$productionCountries());
        unmanagedCopy.realmSet$productionCompanies(realmSource.realmGet$productionCompanies());
        unmanagedCopy.realmSet$distributors(realmSource.realmGet$distributors());
        unmanagedCopy.realmSet$imdbProfileUrl(realmSource.realmGet$imdbProfileUrl());
        unmanagedCopy.realmSet$nationalDatabaseProfileUrl(realmSource.realmGet$nationalDatabaseProfileUrl());
        unmanagedCopy.realmSet$availableDaysSincePurchaise(realmSource.realmGet$availableDaysSincePurchaise());
        unmanagedCopy.realmSet$availableHoursSinceFirstWatch(realmSource.realmGet$availableHoursSinceFirstWatch());
        unmanagedCopy.realmSet$maxWatchCount(realmSource.realmGet$maxWatchCount());
        unmanagedCopy.realmSet$availableFrom(realmSource.realmGet$availableFrom());
        unmanagedCopy.realmSet$availableTill(realmSource.realmGet$availableTill());
        unmanagedCopy.realmSet$watchCount(realmSource.realmGet$watchCount());
        unmanagedCopy.realmSet$firstTimeWatched(realmSource.realmGet$firstTimeWatched());
        unmanagedCopy.realmSet$coverImageUrl(realmSource.realmGet$coverImageUrl());

        // Deep copy of contentRestriction
        unmanagedCopy.realmSet$contentRestriction(com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.createDetachedCopy(realmSource.realmGet$contentRestriction(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$contentRestrictionUuid(realmSource.realmGet$contentRestrictionUuid());

        // Deep copy of vodCategory
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$vodCategory(null);
        } else {
            RealmList<VodCategory> managedvodCategoryList = realmSource.realmGet$vodCategory();
            // A new unmanaged list is attached before it is filled, and each item is copied one
            // level deeper; items past the limit are added as null.
            RealmList<VodCategory> unmanagedvodCategoryList = new RealmList<VodCategory>();
            unmanagedCopy.realmSet$vodCategory(unmanagedvodCategoryList);
            int nextDepth = currentDepth + 1;
            int size = managedvodCategoryList.size();
            for (int i = 0; i < size; i++) {
                VodCategory item = com_dorrobex_vigoutils_model_VodCategoryRealmProxy.createDetachedCopy(managedvodCategoryList.get(i), nextDepth, maxDepth, cache);
                unmanagedvodCategoryList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row from newObject and returns the same managed
     * realmObject. All scalars, the link and the list are collected in an OsObjectBuilder and
     * applied in one updateExistingObject call; nested objects are copied or updated with update
     * true.
     */
    static Vod update(Realm realm, VodColumnInfo columnInfo, Vod realmObject, Vod newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrobex_vigoutils_model_VodRealmProxyInterface realmObjectTarget = (com_dorrobex_vigoutils_model_VodRealmProxyInterface) realmObject;
        com_dorrobex_vigoutils_model_VodRealmProxyInterface realmObjectSource = (com_dorrobex_vigoutils_model_VodRealmProxyInterface) newObject;
        Table table = realm.getTable(Vod.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key is written as well; it equals the stored key because copyOrUpdate found this row
        // by that uuid.
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.lengthMinIndex, realmObjectSource.realmGet$lengthMin());
        builder.addBoolean(columnInfo.hasTrailerIndex, realmObjectSource.realmGet$hasTrailer());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.originalNameIndex, realmObjectSource.realmGet$originalName());
        builder.addString(columnInfo.actorsIndex, realmObjectSource.realmGet$actors());
        builder.addString(columnInfo.directorsIndex, realmObjectSource.realmGet$directors());
        builder.addString(columnInfo.screenplayAuthorsIndex, realmObjectSource.realmGet$screenplayAuthors());
        builder.addString(columnInfo.basedOnAuthorsIndex, realmObjectSource.realmGet$basedOnAuthors());
        builder.addString(columnInfo.photographyByIndex, realmObjectSource.realmGet$photographyBy());
        builder.addString(columnInfo.musicAuthorsIndex, realmObjectSource.realmGet$musicAuthors());
        builder.addInteger(columnInfo.productionYearIndex, realmObjectSource.realmGet$productionYear());
        builder.addString(columnInfo.productionCountriesIndex, realmObjectSource.realmGet$productionCountries());
        builder.addString(columnInfo.productionCompaniesIndex, realmObjectSource.realmGet$productionCompanies());
        builder.addString(columnInfo.distributorsIndex, realmObjectSource.realmGet$distributors());
        builder.addString(columnInfo.imdbProfileUrlIndex, realmObjectSource.realmGet$imdbProfileUrl());
        builder.addString(columnInfo.nationalDatabaseProfileUrlIndex, realmObjectSource.realmGet$nationalDatabaseProfileUrl());
        builder.addInteger(columnInfo.availableDaysSincePurchaiseIndex, realmObjectSource.realmGet$availableDaysSincePurchaise());
        builder.addInteger(columnInfo.availableHoursSinceFirstWatchIndex, realmObjectSource.realmGet$availableHoursSinceFirstWatch());
        builder.addInteger(columnInfo.maxWatchCountIndex, realmObjectSource.realmGet$maxWatchCount());
        builder.addDate(columnInfo.availableFromIndex, realmObjectSource.realmGet$availableFrom());
        builder.addDate(columnInfo.availableTillIndex, realmObjectSource.realmGet$availableTill());
        builder.addInteger(columnInfo.watchCountIndex, realmObjectSource.realmGet$watchCount());
        builder.addString(columnInfo.firstTimeWatchedIndex, realmObjectSource.realmGet$firstTimeWatched());
        builder.addString(columnInfo.coverImageUrlIndex, realmObjectSource.realmGet$coverImageUrl());

        ContentRestriction contentRestrictionObj = realmObjectSource.realmGet$contentRestriction();
        if (contentRestrictionObj == null) {
            // A null link on the source clears the link on the stored row.
            builder.addNull(columnInfo.contentRestrictionIndex);
        } else {
            // A nested object already handled during this call is reused from the cache.
            ContentRestriction cachecontentRestriction = (ContentRestriction) cache.get(contentRestrictionObj);
            if (cachecontentRestriction != null) {
                builder.addObject(columnInfo.contentRestrictionIndex, cachecontentRestriction);
            } else {
                // Nested objects are always copied or updated here, whatever flag the caller had,
                // since this path only runs for updates.
                builder.addObject(columnInfo.contentRestrictionIndex, com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.ContentRestrictionColumnInfo) realm.getSchema().getColumnInfo(ContentRestriction.class), contentRestrictionObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.contentRestrictionUuidIndex, realmObjectSource.realmGet$contentRestrictionUuid());

        RealmList<VodCategory> vodCategoryList = realmObjectSource.realmGet$vodCategory();
        if (vodCategoryList != null) {
            // Gathers managed counterparts of every item in order, then hands the whole list to
            // the builder, which replaces the stored list.
            RealmList<VodCategory> vodCategoryManagedCopy = new RealmList<VodCategory>();
            for (int i = 0; i < vodCategoryList.size(); i++) {
                VodCategory vodCategoryItem = vodCategoryList.get(i);
                VodCategory cachevodCategory = (VodCategory) cache.get(vodCategoryItem);
                if (cachevodCategory != null) {
                    vodCategoryManagedCopy.add(cachevodCategory);
                } else {
                    vodCategoryManagedCopy.add(com_dorrobex_vigoutils_model_VodCategoryRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_VodCategoryRealmProxy.VodCategoryColumnInfo) realm.getSchema().getColumnInfo(VodCategory.class), vodCategoryItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.vodCategoryIndex, vodCategoryManagedCopy);
        } else {
            // A null source list is written as an empty list, removing all existing category
            // links.
            builder.addObjectList(columnInfo.vodCategoryIndex, new RealmList<VodCategory>());
        }

        // All collected values are applied to the row the builder's table finds for the uuid
        // written above.
        builder.updateExistingObject();
        // The proxy passed in is returned; it is bound to the updated row and now shows the new
        // values.
        return realmObject;
    }

    /**
     * Builds a debug string of every field in the form {name:value}. It returns "Invalid object"
     * for a deleted object or one whose Realm is closed, before any getter could fail.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Vod = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uuid:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // column is read twice.
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lengthMin:");
        stringBuilder.append(realmGet$lengthMin() != null ? realmGet$lengthMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hasTrailer:");
        stringBuilder.append(realmGet$hasTrailer() != null ? realmGet$hasTrailer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("originalName:");
        stringBuilder.append(realmGet$originalName() != null ? realmGet$originalName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("actors:");
        stringBuilder.append(realmGet$actors() != null ? realmGet$actors() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("directors:");
        stringBuilder.append(realmGet$directors() != null ? realmGet$directors() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("screenplayAuthors:");
        stringBuilder.append(realmGet$screenplayAuthors() != null ? realmGet$screenplayAuthors() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("basedOnAuthors:");
        stringBuilder.append(realmGet$basedOnAuthors() != null ? realmGet$basedOnAuthors() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("photographyBy:");
        stringBuilder.append(realmGet$photographyBy() != null ? realmGet$photographyBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("musicAuthors:");
        stringBuilder.append(realmGet$musicAuthors() != null ? realmGet$musicAuthors() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("productionYear:");
        stringBuilder.append(realmGet$productionYear() != null ? realmGet$productionYear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("productionCountries:");
        stringBuilder.append(realmGet$productionCountries() != null ? realmGet$productionCountries() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("productionCompanies:");
        stringBuilder.append(realmGet$productionCompanies() != null ? realmGet$productionCompanies() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("distributors:");
        stringBuilder.append(realmGet$distributors() != null ? realmGet$distributors() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("imdbProfileUrl:");
        stringBuilder.append(realmGet$imdbProfileUrl() != null ? realmGet$imdbProfileUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nationalDatabaseProfileUrl:");
        stringBuilder.append(realmGet$nationalDatabaseProfileUrl() != null ? realmGet$nationalDatabaseProfileUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("availableDaysSincePurchaise:");
        stringBuilder.append(realmGet$availableDaysSincePurchaise() != null ? realmGet$availableDaysSincePurchaise() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("availableHoursSinceFirstWatch:");
        stringBuilder.append(realmGet$availableHoursSinceFirstWatch() != null ? realmGet$availableHoursSinceFirstWatch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("maxWatchCount:");
        stringBuilder.append(realmGet$maxWatchCount() != null ? realmGet$maxWatchCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("availableFrom:");
        stringBuilder.append(realmGet$availableFrom() != null ? realmGet$availableFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("availableTill:");
        stringBuilder.append(realmGet$availableTill() != null ? realmGet$availableTill() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("watchCount:");
        stringBuilder.append(realmGet$watchCount() != null ? realmGet$watchCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("firstTimeWatched:");
        stringBuilder.append(realmGet$firstTimeWatched() != null ? realmGet$firstTimeWatched() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("coverImageUrl:");
        stringBuilder.append(realmGet$coverImageUrl() != null ? realmGet$coverImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("contentRestriction:");
        // The link is shown only as its type name, so the text never expands the linked object or
        // follows a cycle.
        stringBuilder.append(realmGet$contentRestriction() != null ? "ContentRestriction" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("contentRestrictionUuid:");
        stringBuilder.append(realmGet$contentRestrictionUuid() != null ? realmGet$contentRestrictionUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("vodCategory:");
        // The list is shown only by its size, for example RealmList<VodCategory>[3]; an empty
        // stored list prints size 0.
        stringBuilder.append("RealmList<VodCategory>[").append(realmGet$vodCategory().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and the static helpers access to this object's realm and row; null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The same internal name the schema and column info use for the Vod table.
     */
    public static String getSimpleClassName() {
        return "Vod";
    }

    /**
     * Exposes the internal class name as a compile-time constant, matching the name passed to the
     * schema builder and to getObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Vod";
    }
}
