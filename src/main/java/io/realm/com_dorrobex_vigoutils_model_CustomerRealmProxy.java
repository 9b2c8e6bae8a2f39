/*
 * Persists the Customer model in a Realm table, with a nullable string primary key uuid, a
 * nullable Boolean isDemo and five single-object links (vendor, country, language,
 * recordingLength, vodTariff). Instances of the proxy subclass send every realmGet$/realmSet$ call
 * to a native Row held in ProxyState, with column indexes resolved once per schema in
 * CustomerColumnInfo. Static helpers bring data in from JSON objects, JSON streams, unmanaged
 * object graphs (copyOrUpdate, copy, update) and bulk inserts, and createDetachedCopy takes data
 * back out as plain objects. Building a proxy needs the thread-local BaseRealm.objectContext to be
 * set first and cleared afterwards, because realm$injectObjectContext reads the realm, row and
 * column info from it. An identity cache map passed through every recursive call makes shared or
 * cyclic links resolve to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrobex.vigoutils.model.Country;
import com.dorrobex.vigoutils.model.Customer;
import com.dorrobex.vigoutils.model.Language;
import com.dorrobex.vigoutils.model.RecordingLength;
import com.dorrobex.vigoutils.model.Vendor;
import com.dorrobex.vigoutils.model.VodTariff;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed Customer: the inherited fields are not used for storage, because every accessor is
 * overridden to read or write the row in proxyState.
 */
public class com_dorrobex_vigoutils_model_CustomerRealmProxy extends Customer
    implements RealmObjectProxy, com_dorrobex_vigoutils_model_CustomerRealmProxyInterface {

    /**
     * Maps each Customer property name to its column index in the open schema, so accessors and
     * bulk writers never look columns up by name on the hot path.
     */
    static final class CustomerColumnInfo extends ColumnInfo {
        long uuidIndex;
        long isDemoIndex;
        long vendorIndex;
        long countryIndex;
        long languageIndex;
        long recordingLengthIndex;
        long vodTariffIndex;
        /**
         * Highest column index in the table, passed to OsObjectBuilder in copy and update to size
         * the value buffer it collects before writing a row.
         */
        long maxColumnIndexValue;

        /**
         * Resolves indexes from the live schema; the argument 7 matches the seven properties
         * registered below, and each property uses the same name on the Java and internal side.
         */
        CustomerColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Customer");
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.isDemoIndex = addColumnDetails("isDemo", "isDemo", objectSchemaInfo);
            this.vendorIndex = addColumnDetails("vendor", "vendor", objectSchemaInfo);
            this.countryIndex = addColumnDetails("country", "country", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.recordingLengthIndex = addColumnDetails("recordingLength", "recordingLength", objectSchemaInfo);
            this.vodTariffIndex = addColumnDetails("vodTariff", "vodTariff", objectSchemaInfo);
            // Read after all columns are registered, so it reflects the whole Customer object
            // schema.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * The superclass copies only its own bookkeeping, so copy(src, this) has to run to carry
         * over the eight index fields held in this subclass.
         */
        CustomerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Used when a snapshot of the column info is needed, with mutable deciding whether the
            // copy may be refreshed later.
            return new CustomerColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be CustomerColumnInfo or these casts throw
            // ClassCastException; a new column field added to the class must also be copied here
            // or copies will hold a zero index for it.
            final CustomerColumnInfo src = (CustomerColumnInfo) rawSrc;
            final CustomerColumnInfo dst = (CustomerColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.isDemoIndex = src.isDemoIndex;
            dst.vendorIndex = src.vendorIndex;
            dst.countryIndex = src.countryIndex;
            dst.languageIndex = src.languageIndex;
            dst.recordingLengthIndex = src.recordingLengthIndex;
            dst.vodTariffIndex = src.vodTariffIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, and handed out unchanged by getExpectedObjectSchemaInfo so
     * the schema can be compared with or used to create the stored table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it without a
     * null check.
     */
    private CustomerColumnInfo columnInfo;
    /**
     * Holds the owning realm, the row, and the construction-time flags (accept defaults, excluded
     * fields) that the setters consult.
     */
    private ProxyState<Customer> proxyState;

    com_dorrobex_vigoutils_model_CustomerRealmProxy() {
        // Once construction is marked finished, setters stop taking their isUnderConstruction
        // branch and write straight to the row with checkIfValid guards.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent, so a second call cannot replace the row or
        // column info bound the first time.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must have been filled by objectContext.set on this
        // same thread, as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do just
        // before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Customer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields only affect setter calls made while the object is
        // still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Validates the owning realm before the native read; uuid is nullable, so a null stored
        // key comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    /**
     * The key is written once, when the row is created (createObjectInternal,
     * OsObject.createRowWithPrimaryKey or OsObjectBuilder.addString), so this setter never writes
     * the column itself.
     */
    public void realmSet$uuid(String value) {
        // Construction-time assignments of a default uuid are dropped, so a field initializer
        // cannot overwrite the key the row was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field, don't allow writes to the primary key after the object is
        // managed
        proxyState.getRealm$realm().checkIfValid();
        // Reached on every call after construction, even when value equals the stored key.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isDemo() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null is checked first and returned as null instead
        // of being unboxed to false.
        if (proxyState.getRow$realm().isNull(columnInfo.isDemoIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDemoIndex);
    }

    /**
     * During construction the value is written only when defaults are accepted, and the final true
     * argument marks the write as a default value; afterwards it is a plain row write.
     */
    public void realmSet$isDemo(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies made by newProxyInstance or by the update paths set acceptDefaultValue to
            // false, so initializer values never overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDemoIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDemoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDemoIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDemoIndex, value);
        }
    }

    /**
     * Returns a fresh proxy for the linked row on each call, so two calls give two distinct
     * objects that point at the same row.
     */
    @SuppressWarnings("cast")
    public Vendor realmGet$vendor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.vendorIndex)) {
            return null;
        }
        // The linked proxy is built with defaults off and no excluded fields, because it wraps an
        // existing row.
        return (Vendor) proxyState.getRealm$realm().get(Vendor.class, proxyState.getRow$realm().getLink(columnInfo.vendorIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links to a Vendor row by its row index; the four other link setters below follow the same
     * steps with their own column and excluded-field name.
     */
    public void realmSet$vendor(Vendor value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes vendor when the JSON supplies it, so a
            // default vendor from an initializer is not created only to be replaced straight away.
            if (proxyState.getExcludeFields$realm().contains("vendor")) {
                return;
            }
            // An unmanaged default value is copied in first because a link can only point at a row
            // in this realm; the cast assumes the owning realm is a Realm instance.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.vendorIndex);
            } else {
                proxyState.checkValidObject(value);
                // The final true marks the link as a default value written during construction.
                row.getTable().setLink(columnInfo.vendorIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction there is no automatic copy, so value must already be a managed
        // object; checkValidObject performs that check before its row index is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.vendorIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.vendorIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lookup as realmGet$vendor, for the country link column.
     */
    @SuppressWarnings("cast")
    public Country realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.countryIndex)) {
            return null;
        }
        return (Country) proxyState.getRealm$realm().get(Country.class, proxyState.getRow$realm().getLink(columnInfo.countryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same construction and managed-write steps as realmSet$vendor, skipped during construction
     * when "country" is in the excluded fields.
     */
    public void realmSet$country(Country value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("country")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.countryIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.countryIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.countryIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.countryIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lookup as realmGet$vendor, for the language link column.
     */
    @SuppressWarnings("cast")
    public Language realmGet$language() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.languageIndex)) {
            return null;
        }
        return (Language) proxyState.getRealm$realm().get(Language.class, proxyState.getRow$realm().getLink(columnInfo.languageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$vendor, with "language" as the excluded-field name.
     */
    public void realmSet$language(Language value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("language")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.languageIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.languageIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.languageIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.languageIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lookup as realmGet$vendor, for the recordingLength link column.
     */
    @SuppressWarnings("cast")
    public RecordingLength realmGet$recordingLength() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.recordingLengthIndex)) {
            return null;
        }
        return (RecordingLength) proxyState.getRealm$realm().get(RecordingLength.class, proxyState.getRow$realm().getLink(columnInfo.recordingLengthIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$vendor, with "recordingLength" as the excluded-field name.
     */
    public void realmSet$recordingLength(RecordingLength value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("recordingLength")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.recordingLengthIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.recordingLengthIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.recordingLengthIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.recordingLengthIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lookup as realmGet$vendor, for the vodTariff link column.
     */
    @SuppressWarnings("cast")
    public VodTariff realmGet$vodTariff() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.vodTariffIndex)) {
            return null;
        }
        return (VodTariff) proxyState.getRealm$realm().get(VodTariff.class, proxyState.getRow$realm().getLink(columnInfo.vodTariffIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$vendor, with "vodTariff" as the excluded-field name.
     */
    public void realmSet$vodTariff(VodTariff value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("vodTariff")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.vodTariffIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.vodTariffIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.vodTariffIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.vodTariffIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Describes seven persisted properties and no computed ones; the builder's counts must stay in
     * step with the properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Customer", 7, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, true, false);
        // isDemo is not required, which is why its accessors work with Boolean and null rather
        // than boolean.
        builder.addPersistedProperty("isDemo", RealmFieldType.BOOLEAN, false, false, false);
        // Each link targets one object of the named class, and the target class's table must exist
        // in the same schema.
        builder.addPersistedLinkProperty("vendor", RealmFieldType.OBJECT, "Vendor");
        builder.addPersistedLinkProperty("country", RealmFieldType.OBJECT, "Country");
        builder.addPersistedLinkProperty("language", RealmFieldType.OBJECT, "Language");
        builder.addPersistedLinkProperty("recordingLength", RealmFieldType.OBJECT, "RecordingLength");
        builder.addPersistedLinkProperty("vodTariff", RealmFieldType.OBJECT, "VodTariff");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per schema to resolve the column indexes that all proxies of that schema share.
     */
    public static CustomerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerColumnInfo(schemaInfo);
    }

    /**
     * The internal table name; ClassNameHelper exposes the same string as a constant.
     */
    public static String getSimpleClassName() {
        return "Customer";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Customer";
    }

    /**
     * With update true, an existing row whose uuid matches is updated in place; otherwise a new
     * row is created, and a JSON object lacking "uuid" is rejected. Only keys present in the JSON
     * are written, so absent keys keep their stored or default values and explicit nulls clear
     * them.
     */
    @SuppressWarnings("cast")
    public static Customer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 covers the five link fields that may be excluded from default-value handling.
        final List<String> excludeFields = new ArrayList<String>(5);
        Customer obj = null;
        if (update) {
            Table table = realm.getTable(Customer.class);
            final CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so in
            // update mode a JSON without "uuid" looks for the row whose key is null; if none is
            // found, the create branch then throws because has("uuid") is false.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with defaults off so initializer values do not
                    // overwrite stored data, and clearing in finally keeps the thread-local from
                    // leaking into a later construction if the constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Customer.class), false, Collections.<String> emptyList());
                    obj = new com_dorrobex_vigoutils_model_CustomerRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; for example, {"uuid":"a","vendor":{...}}
        // with no stored "a" creates row "a" with vendor excluded from default handling.
        if (obj == null) {
            // Each link the JSON supplies is excluded, so setters skip creating a default linked
            // object that the JSON value below would replace.
            if (json.has("vendor")) {
                excludeFields.add("vendor");
            }
            if (json.has("country")) {
                excludeFields.add("country");
            }
            if (json.has("language")) {
                excludeFields.add("language");
            }
            if (json.has("recordingLength")) {
                excludeFields.add("recordingLength");
            }
            if (json.has("vodTariff")) {
                excludeFields.add("vodTariff");
            }
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    // Creates the row with the key already set and defaults accepted, except for
                    // the excluded links.
                    obj = (com_dorrobex_vigoutils_model_CustomerRealmProxy) realm.createObjectInternal(Customer.class, null, true, excludeFields);
                } else {
                    obj = (com_dorrobex_vigoutils_model_CustomerRealmProxy) realm.createObjectInternal(Customer.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }

        // From here the same code fills both an existing row and a new one, since both are managed
        // proxies and the setters write through to the row.
        final com_dorrobex_vigoutils_model_CustomerRealmProxyInterface objProxy = (com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) obj;
        if (json.has("isDemo")) {
            if (json.isNull("isDemo")) {
                objProxy.realmSet$isDemo(null);
            } else {
                // getBoolean throws JSONException when the value cannot be read as a boolean,
                // which aborts the import part-way.
                objProxy.realmSet$isDemo((boolean) json.getBoolean("isDemo"));
            }
        }
        if (json.has("vendor")) {
            if (json.isNull("vendor")) {
                objProxy.realmSet$vendor(null);
            } else {
                // Nested objects are created or updated recursively with the same update flag, and
                // the managed result is then linked.
                Vendor vendorObj = com_dorrobex_vigoutils_model_VendorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("vendor"), update);
                objProxy.realmSet$vendor(vendorObj);
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                objProxy.realmSet$country(null);
            } else {
                Country countryObj = com_dorrobex_vigoutils_model_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("country"), update);
                objProxy.realmSet$country(countryObj);
            }
        }
        if (json.has("language")) {
            if (json.isNull("language")) {
                objProxy.realmSet$language(null);
            } else {
                Language languageObj = com_dorrobex_vigoutils_model_LanguageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("language"), update);
                objProxy.realmSet$language(languageObj);
            }
        }
        if (json.has("recordingLength")) {
            if (json.isNull("recordingLength")) {
                objProxy.realmSet$recordingLength(null);
            } else {
                RecordingLength recordingLengthObj = com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("recordingLength"), update);
                objProxy.realmSet$recordingLength(recordingLengthObj);
            }
        }
        if (json.has("vodTariff")) {
            if (json.isNull("vodTariff")) {
                objProxy.realmSet$vodTariff(null);
            } else {
                VodTariff vodTariffObj = com_dorrobex_vigoutils_model_VodTariffRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("vodTariff"), update);
                objProxy.realmSet$vodTariff(vodTariffObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Customer, then copies it into the realm, so nested
     * objects are resolved before the Customer row exists.
     */
    @SuppressWarnings("cast")
    public static Customer createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain Customer, not a proxy, so the realmSet$ calls below store values in memory,
        // including uuid, which the proxy setter would refuse.
        final Customer obj = new Customer();
        final com_dorrobex_vigoutils_model_CustomerRealmProxyInterface objProxy = (com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // The token is peeked so a JSON null can be consumed with skipValue and stored as
                // null instead of failing in nextString.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
                // An explicit null uuid still counts as present; only a missing key is rejected.
                jsonHasPrimaryKey = true;
            } else if (name.equals("isDemo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isDemo((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isDemo(null);
                }
            } else if (name.equals("vendor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vendor(null);
                } else {
                    // The nested reader call consumes the whole nested object, leaving the reader
                    // at the next name in this object.
                    Vendor vendorObj = com_dorrobex_vigoutils_model_VendorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$vendor(vendorObj);
                }
            } else if (name.equals("country")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$country(null);
                } else {
                    Country countryObj = com_dorrobex_vigoutils_model_CountryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$country(countryObj);
                }
            } else if (name.equals("language")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$language(null);
                } else {
                    Language languageObj = com_dorrobex_vigoutils_model_LanguageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$language(languageObj);
                }
            } else if (name.equals("recordingLength")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$recordingLength(null);
                } else {
                    RecordingLength recordingLengthObj = com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$recordingLength(recordingLengthObj);
                }
            } else if (name.equals("vodTariff")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vodTariff(null);
                } else {
                    VodTariff vodTariffObj = com_dorrobex_vigoutils_model_VodTariffRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$vodTariff(vodTariffObj);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported after the whole object has
        // been read and before any row is written.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // The in-memory graph, including any links set above, is copied into the realm and the
        // managed copy is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy through the thread-local context, then clears the context
     * for the next construction on this thread.
     */
    private static com_dorrobex_vigoutils_model_CustomerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so no objects are created for link fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Customer.class), false, Collections.<String>emptyList());
        com_dorrobex_vigoutils_model_CustomerRealmProxy obj = new com_dorrobex_vigoutils_model_CustomerRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed Customer for object: the same instance when it already lives in this
     * realm, a cached result from the current pass, an updated existing row when update is set and
     * the uuid matches, or otherwise a newly copied row.
     */
    public static Customer copyOrUpdate(Realm realm, CustomerColumnInfo columnInfo, Customer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects may only be used on the thread that owns their realm, so a
                // cross-thread source is refused before any read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already belongs to this realm, so nothing is
                // copied; a managed object from a different file is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result within one copy pass, which
        // stops cycles and shared links from producing duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Customer) cachedRealmObject;
        }

        com_dorrobex_vigoutils_model_CustomerRealmProxy obj = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Customer.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            String value = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$uuid();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up with findFirstNull, since the nullable key column allows one
            // row with a null uuid.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No stored row has this key, so the object is copied instead; update stays true
                // for copy, so linked objects may still update rows of their own.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    obj = new com_dorrobex_vigoutils_model_CustomerRealmProxy();
                    // Cached before update() runs so links that lead back to this source object
                    // reuse this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) obj);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and uuid "x" already stored, update overwrites row "x";
        // with update false the copy path runs, and a key already in use is left to the row
        // creation to reject.
        return (canUpdate) ? update(realm, columnInfo, obj, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged Customer: scalar columns go in through OsObjectBuilder
     * when the row is created, and links are set afterwards through the proxy setters.
     */
    public static Customer copy(Realm realm, CustomerColumnInfo columnInfo, Customer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Customer) cachedRealmObject;
        }

        final com_dorrobex_vigoutils_model_CustomerRealmProxyInterface realmObjectSource = (com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) newObject;
        Table table = realm.getTable(Customer.class);
        // Collects the uuid and isDemo values before the row exists, so the primary key is present
        // when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
        builder.addBoolean(columnInfo.isDemoIndex, realmObjectSource.realmGet$isDemo());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_dorrobex_vigoutils_model_CustomerRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The source is mapped to its copy before any link is followed, so a link that leads back
        // to this source gets this row instead of a second copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Vendor vendorObj = realmObjectSource.realmGet$vendor();
        // realmObjectCopy is no longer under construction, so these setter calls take the managed
        // path and need managed values, which the cache and copyOrUpdate supply.
        if (vendorObj == null) {
            realmObjectCopy.realmSet$vendor(null);
        } else {
            // A linked object already copied in this pass is reused, so two Customers sharing one
            // Vendor end up linked to one Vendor row.
            Vendor cachedvendor = (Vendor) cache.get(vendorObj);
            if (cachedvendor != null) {
                realmObjectCopy.realmSet$vendor(cachedvendor);
            } else {
                // Not cached yet, so the Vendor graph is copied or updated recursively, passing
                // the same update flag, cache and import flags.
                realmObjectCopy.realmSet$vendor(com_dorrobex_vigoutils_model_VendorRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_VendorRealmProxy.VendorColumnInfo) realm.getSchema().getColumnInfo(Vendor.class), vendorObj, update, cache, flags));
            }
        }

        // Same null, cached and recursive cases as vendor, for country.
        Country countryObj = realmObjectSource.realmGet$country();
        if (countryObj == null) {
            realmObjectCopy.realmSet$country(null);
        } else {
            Country cachedcountry = (Country) cache.get(countryObj);
            if (cachedcountry != null) {
                realmObjectCopy.realmSet$country(cachedcountry);
            } else {
                realmObjectCopy.realmSet$country(com_dorrobex_vigoutils_model_CountryRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), countryObj, update, cache, flags));
            }
        }

        // Same null, cached and recursive cases as vendor, for language.
        Language languageObj = realmObjectSource.realmGet$language();
        if (languageObj == null) {
            realmObjectCopy.realmSet$language(null);
        } else {
            Language cachedlanguage = (Language) cache.get(languageObj);
            if (cachedlanguage != null) {
                realmObjectCopy.realmSet$language(cachedlanguage);
            } else {
                realmObjectCopy.realmSet$language(com_dorrobex_vigoutils_model_LanguageRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(Language.class), languageObj, update, cache, flags));
            }
        }

        // Same null, cached and recursive cases as vendor, for recordingLength.
        RecordingLength recordingLengthObj = realmObjectSource.realmGet$recordingLength();
        if (recordingLengthObj == null) {
            realmObjectCopy.realmSet$recordingLength(null);
        } else {
            RecordingLength cachedrecordingLength = (RecordingLength) cache.get(recordingLengthObj);
            if (cachedrecordingLength != null) {
                realmObjectCopy.realmSet$recordingLength(cachedrecordingLength);
            } else {
                realmObjectCopy.realmSet$recordingLength(com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.RecordingLengthColumnInfo) realm.getSchema().getColumnInfo(RecordingLength.class), recordingLengthObj, update, cache, flags));
            }
        }

        // Same null, cached and recursive cases as vendor, for vodTariff.
        VodTariff vodTariffObj = realmObjectSource.realmGet$vodTariff();
        if (vodTariffObj == null) {
            realmObjectCopy.realmSet$vodTariff(null);
        } else {
            VodTariff cachedvodTariff = (VodTariff) cache.get(vodTariffObj);
            if (cachedvodTariff != null) {
                realmObjectCopy.realmSet$vodTariff(cachedvodTariff);
            } else {
                realmObjectCopy.realmSet$vodTariff(com_dorrobex_vigoutils_model_VodTariffRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_VodTariffRealmProxy.VodTariffColumnInfo) realm.getSchema().getColumnInfo(VodTariff.class), vodTariffObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls without building proxies and returns
     * its row index; the cache maps each written object to its row so shared and cyclic links
     * resolve to one row.
     */
    public static long insert(Realm realm, Customer object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm file is not written again; its current row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Customer.class);
        long tableNativePtr = table.getNativePtr();
        CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key is looked up with nativeFindFirstNull, since the key column is nullable.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with its key already set; other columns keep their defaults
            // until set below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A matching key means a duplicate, and this call throws, so rowIndex is not used
            // after it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are followed so a link that cycles back to this object resolves
        // to rowIndex instead of inserting again.
        cache.put(object, rowIndex);
        Boolean realmGet$isDemo = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$isDemo();
        // A null isDemo is left unwritten because the row is new and already holds the column's
        // default.
        if (realmGet$isDemo != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDemoIndex, rowIndex, realmGet$isDemo, false);
        }

        Vendor vendorObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$vendor();
        if (vendorObj != null) {
            // A linked object already in the cache reuses its row; otherwise it is inserted
            // recursively. For example, a Vendor shared by two Customers gets one row, and both
            // links use that index.
            Long cachevendor = cache.get(vendorObj);
            if (cachevendor == null) {
                cachevendor = com_dorrobex_vigoutils_model_VendorRealmProxy.insert(realm, vendorObj, cache);
            }
            // The final false means this is an ordinary write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.vendorIndex, rowIndex, cachevendor, false);
        }

        // Same cached-or-insert handling as vendor, for country; a null link is left unset on the
        // new row.
        Country countryObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$country();
        if (countryObj != null) {
            Long cachecountry = cache.get(countryObj);
            if (cachecountry == null) {
                cachecountry = com_dorrobex_vigoutils_model_CountryRealmProxy.insert(realm, countryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, rowIndex, cachecountry, false);
        }

        // Same cached-or-insert handling as vendor, for language.
        Language languageObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$language();
        if (languageObj != null) {
            Long cachelanguage = cache.get(languageObj);
            if (cachelanguage == null) {
                cachelanguage = com_dorrobex_vigoutils_model_LanguageRealmProxy.insert(realm, languageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.languageIndex, rowIndex, cachelanguage, false);
        }

        // Same cached-or-insert handling as vendor, for recordingLength.
        RecordingLength recordingLengthObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$recordingLength();
        if (recordingLengthObj != null) {
            Long cacherecordingLength = cache.get(recordingLengthObj);
            if (cacherecordingLength == null) {
                cacherecordingLength = com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.insert(realm, recordingLengthObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recordingLengthIndex, rowIndex, cacherecordingLength, false);
        }

        // Same cached-or-insert handling as vendor, for vodTariff.
        VodTariff vodTariffObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$vodTariff();
        if (vodTariffObj != null) {
            Long cachevodTariff = cache.get(vodTariffObj);
            if (cachevodTariff == null) {
                cachevodTariff = com_dorrobex_vigoutils_model_VodTariffRealmProxy.insert(realm, vodTariffObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vodTariffIndex, rowIndex, cachevodTariff, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insert: the table, native pointer and column info are looked up once and
     * reused for every element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Customer.class);
        long tableNativePtr = table.getNativePtr();
        CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        Customer object = null;
        while (objects.hasNext()) {
            // Every element must be a Customer or this cast throws ClassCastException.
            object = (Customer) objects.next();
            // Objects already written earlier in the pass, for example as a link target, are
            // skipped whole, so they are never checked for duplicate keys twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this realm are only recorded, so later links to them use
                    // their existing row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key throws and stops the whole batch; rows written for earlier
                    // elements stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Boolean realmGet$isDemo = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$isDemo();
                if (realmGet$isDemo != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDemoIndex, rowIndex, realmGet$isDemo, false);
                }

                Vendor vendorObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$vendor();
                if (vendorObj != null) {
                    Long cachevendor = cache.get(vendorObj);
                    if (cachevendor == null) {
                        cachevendor = com_dorrobex_vigoutils_model_VendorRealmProxy.insert(realm, vendorObj, cache);
                    }
                    // Writes the link through the Table wrapper, with false marking an ordinary
                    // value; the remaining links follow the same pattern.
                    table.setLink(columnInfo.vendorIndex, rowIndex, cachevendor, false);
                }

                Country countryObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$country();
                if (countryObj != null) {
                    Long cachecountry = cache.get(countryObj);
                    if (cachecountry == null) {
                        cachecountry = com_dorrobex_vigoutils_model_CountryRealmProxy.insert(realm, countryObj, cache);
                    }
                    table.setLink(columnInfo.countryIndex, rowIndex, cachecountry, false);
                }

                Language languageObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$language();
                if (languageObj != null) {
                    Long cachelanguage = cache.get(languageObj);
                    if (cachelanguage == null) {
                        cachelanguage = com_dorrobex_vigoutils_model_LanguageRealmProxy.insert(realm, languageObj, cache);
                    }
                    table.setLink(columnInfo.languageIndex, rowIndex, cachelanguage, false);
                }

                RecordingLength recordingLengthObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$recordingLength();
                if (recordingLengthObj != null) {
                    Long cacherecordingLength = cache.get(recordingLengthObj);
                    if (cacherecordingLength == null) {
                        cacherecordingLength = com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.insert(realm, recordingLengthObj, cache);
                    }
                    table.setLink(columnInfo.recordingLengthIndex, rowIndex, cacherecordingLength, false);
                }

                VodTariff vodTariffObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$vodTariff();
                if (vodTariffObj != null) {
                    Long cachevodTariff = cache.get(vodTariffObj);
                    if (cachevodTariff == null) {
                        cachevodTariff = com_dorrobex_vigoutils_model_VodTariffRealmProxy.insert(realm, vodTariffObj, cache);
                    }
                    table.setLink(columnInfo.vodTariffIndex, rowIndex, cachevodTariff, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same uuid is reused instead of rejected, and every column is
     * written so stale values in a reused row are replaced.
     */
    public static long insertOrUpdate(Realm realm, Customer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Customer.class);
        long tableNativePtr = table.getNativePtr();
        CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Boolean realmGet$isDemo = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$isDemo();
        if (realmGet$isDemo != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDemoIndex, rowIndex, realmGet$isDemo, false);
        } else {
            // Written explicitly because the reused row may hold an old value that a null source
            // field must clear.
            Table.nativeSetNull(tableNativePtr, columnInfo.isDemoIndex, rowIndex, false);
        }

        Vendor vendorObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$vendor();
        if (vendorObj != null) {
            Long cachevendor = cache.get(vendorObj);
            if (cachevendor == null) {
                // Nested objects also go through insertOrUpdate, so their existing rows are
                // updated rather than rejected.
                cachevendor = com_dorrobex_vigoutils_model_VendorRealmProxy.insertOrUpdate(realm, vendorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vendorIndex, rowIndex, cachevendor, false);
        } else {
            // A null link is cleared, since the row may have been reused with an old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.vendorIndex, rowIndex);
        }

        // Same cached, recursive and clearing steps as vendor, for country.
        Country countryObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$country();
        if (countryObj != null) {
            Long cachecountry = cache.get(countryObj);
            if (cachecountry == null) {
                cachecountry = com_dorrobex_vigoutils_model_CountryRealmProxy.insertOrUpdate(realm, countryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, rowIndex, cachecountry, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.countryIndex, rowIndex);
        }

        // Same cached, recursive and clearing steps as vendor, for language.
        Language languageObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$language();
        if (languageObj != null) {
            Long cachelanguage = cache.get(languageObj);
            if (cachelanguage == null) {
                cachelanguage = com_dorrobex_vigoutils_model_LanguageRealmProxy.insertOrUpdate(realm, languageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.languageIndex, rowIndex, cachelanguage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.languageIndex, rowIndex);
        }

        // Same cached, recursive and clearing steps as vendor, for recordingLength.
        RecordingLength recordingLengthObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$recordingLength();
        if (recordingLengthObj != null) {
            Long cacherecordingLength = cache.get(recordingLengthObj);
            if (cacherecordingLength == null) {
                cacherecordingLength = com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.insertOrUpdate(realm, recordingLengthObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recordingLengthIndex, rowIndex, cacherecordingLength, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.recordingLengthIndex, rowIndex);
        }

        // Same cached, recursive and clearing steps as vendor, for vodTariff.
        VodTariff vodTariffObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$vodTariff();
        if (vodTariffObj != null) {
            Long cachevodTariff = cache.get(vodTariffObj);
            if (cachevodTariff == null) {
                cachevodTariff = com_dorrobex_vigoutils_model_VodTariffRealmProxy.insertOrUpdate(realm, vodTariffObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vodTariffIndex, rowIndex, cachevodTariff, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.vodTariffIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate, looking up the table and column info once for all elements.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Customer.class);
        long tableNativePtr = table.getNativePtr();
        CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        Customer object = null;
        while (objects.hasNext()) {
            object = (Customer) objects.next();
            // Elements already in the cache, written earlier as an element or as a link target,
            // are not written again in this pass.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing key updates its row, so duplicates within the iterator are merged,
                // with the later element's values overwriting.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Boolean realmGet$isDemo = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$isDemo();
                if (realmGet$isDemo != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDemoIndex, rowIndex, realmGet$isDemo, false);
                } else {
                    // A null isDemo is written as null so a reused row does not keep a stale
                    // value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDemoIndex, rowIndex, false);
                }

                Vendor vendorObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$vendor();
                if (vendorObj != null) {
                    Long cachevendor = cache.get(vendorObj);
                    if (cachevendor == null) {
                        cachevendor = com_dorrobex_vigoutils_model_VendorRealmProxy.insertOrUpdate(realm, vendorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.vendorIndex, rowIndex, cachevendor, false);
                } else {
                    // Clearing the link keeps a reused row from pointing at an old Vendor; the
                    // other links are cleared the same way.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.vendorIndex, rowIndex);
                }

                Country countryObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$country();
                if (countryObj != null) {
                    Long cachecountry = cache.get(countryObj);
                    if (cachecountry == null) {
                        cachecountry = com_dorrobex_vigoutils_model_CountryRealmProxy.insertOrUpdate(realm, countryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, rowIndex, cachecountry, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.countryIndex, rowIndex);
                }

                Language languageObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$language();
                if (languageObj != null) {
                    Long cachelanguage = cache.get(languageObj);
                    if (cachelanguage == null) {
                        cachelanguage = com_dorrobex_vigoutils_model_LanguageRealmProxy.insertOrUpdate(realm, languageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.languageIndex, rowIndex, cachelanguage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.languageIndex, rowIndex);
                }

                RecordingLength recordingLengthObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$recordingLength();
                if (recordingLengthObj != null) {
                    Long cacherecordingLength = cache.get(recordingLengthObj);
                    if (cacherecordingLength == null) {
                        cacherecordingLength = com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.insertOrUpdate(realm, recordingLengthObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.recordingLengthIndex, rowIndex, cacherecordingLength, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.recordingLengthIndex, rowIndex);
                }

                VodTariff vodTariffObj = ((com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) object).realmGet$vodTariff();
                if (vodTariffObj != null) {
                    Long cachevodTariff = cache.get(vodTariffObj);
                    if (cachevodTariff == null) {
                        cachevodTariff = com_dorrobex_vigoutils_model_VodTariffRealmProxy.insertOrUpdate(realm, vodTariffObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.vodTariffIndex, rowIndex, cachevodTariff, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.vodTariffIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Copies a managed Customer into plain objects, following links up to maxDepth levels; links
     * beyond that depth come back as null.
     */
    public static Customer createDetachedCopy(Customer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Customer unmanagedObject;
        // For example, with maxDepth 0 the Customer itself is copied at depth 0, but each link
        // call runs at depth 1, returns null, and all five links stay null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each source was copied, so shared or
        // cyclic links reuse one plain object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Customer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower already has links at least as
            // deep as this visit could give, so it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (Customer) cachedObject.object;
            }
            // Reached again at a shallower depth, for example first at depth 2 and now at depth 1,
            // so its fields are filled again to let its links go one level deeper.
            unmanagedObject = (Customer) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final com_dorrobex_vigoutils_model_CustomerRealmProxyInterface realmObjectSource = (com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) realmObject;
        final com_dorrobex_vigoutils_model_CustomerRealmProxyInterface unmanagedCopy = (com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) unmanagedObject;
        // The target is a plain Customer, so setting uuid here stores the value instead of
        // throwing as the proxy setter does.
        unmanagedCopy.realmSet$uuid(realmObjectSource.realmGet$uuid());
        unmanagedCopy.realmSet$isDemo(realmObjectSource.realmGet$isDemo());

        // Deep copy of vendor
        unmanagedCopy.realmSet$vendor(com_dorrobex_vigoutils_model_VendorRealmProxy.createDetachedCopy(realmObjectSource.realmGet$vendor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of country
        unmanagedCopy.realmSet$country(com_dorrobex_vigoutils_model_CountryRealmProxy.createDetachedCopy(realmObjectSource.realmGet$country(), currentDepth + 1, maxDepth, cache));

        // Deep copy of language
        unmanagedCopy.realmSet$language(com_dorrobex_vigoutils_model_LanguageRealmProxy.createDetachedCopy(realmObjectSource.realmGet$language(), currentDepth + 1, maxDepth, cache));

        // Deep copy of recordingLength
        unmanagedCopy.realmSet$recordingLength(com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.createDetachedCopy(realmObjectSource.realmGet$recordingLength(), currentDepth + 1, maxDepth, cache));

        // Deep copy of vodTariff
        unmanagedCopy.realmSet$vodTariff(com_dorrobex_vigoutils_model_VodTariffRealmProxy.createDetachedCopy(realmObjectSource.realmGet$vodTariff(), currentDepth + 1, maxDepth, cache));

        // Returns the plain object, which may also be held by other copies through the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with the values of newObject
     * in one builder write, and returns the proxy.
     */
    static Customer update(Realm realm, CustomerColumnInfo columnInfo, Customer realmObject, Customer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_dorrobex_vigoutils_model_CustomerRealmProxyInterface realmObjectTarget = (com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) realmObject;
        final com_dorrobex_vigoutils_model_CustomerRealmProxyInterface realmObjectSource = (com_dorrobex_vigoutils_model_CustomerRealmProxyInterface) newObject;
        Table table = realm.getTable(Customer.class);
        // All columns, links included, are gathered first and then written together by
        // updateExistingObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // uuid is added with the source's value, which is the key copyOrUpdate used to find this
        // row.
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
        builder.addBoolean(columnInfo.isDemoIndex, realmObjectSource.realmGet$isDemo());

        Vendor vendorObj = realmObjectSource.realmGet$vendor();
        if (vendorObj == null) {
            // A null source link is written as null, clearing any link the row held before.
            builder.addNull(columnInfo.vendorIndex);
        } else {
            Vendor cachedvendor = (Vendor) cache.get(vendorObj);
            if (cachedvendor != null) {
                builder.addObject(columnInfo.vendorIndex, cachedvendor);
            } else {
                // Links are always resolved with update true here, so linked objects with matching
                // keys are updated rather than duplicated.
                builder.addObject(columnInfo.vendorIndex, com_dorrobex_vigoutils_model_VendorRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_VendorRealmProxy.VendorColumnInfo) realm.getSchema().getColumnInfo(Vendor.class), vendorObj, true, cache, flags));
            }
        }

        // Same null, cached and recursive cases as vendor, for country.
        Country countryObj = realmObjectSource.realmGet$country();
        if (countryObj == null) {
            builder.addNull(columnInfo.countryIndex);
        } else {
            Country cachedcountry = (Country) cache.get(countryObj);
            if (cachedcountry != null) {
                builder.addObject(columnInfo.countryIndex, cachedcountry);
            } else {
                builder.addObject(columnInfo.countryIndex, com_dorrobex_vigoutils_model_CountryRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), countryObj, true, cache, flags));
            }
        }

        // Same null, cached and recursive cases as vendor, for language.
        Language languageObj = realmObjectSource.realmGet$language();
        if (languageObj == null) {
            builder.addNull(columnInfo.languageIndex);
        } else {
            Language cachedlanguage = (Language) cache.get(languageObj);
            if (cachedlanguage != null) {
                builder.addObject(columnInfo.languageIndex, cachedlanguage);
            } else {
                builder.addObject(columnInfo.languageIndex, com_dorrobex_vigoutils_model_LanguageRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(Language.class), languageObj, true, cache, flags));
            }
        }

        // Same null, cached and recursive cases as vendor, for recordingLength.
        RecordingLength recordingLengthObj = realmObjectSource.realmGet$recordingLength();
        if (recordingLengthObj == null) {
            builder.addNull(columnInfo.recordingLengthIndex);
        } else {
            RecordingLength cachedrecordingLength = (RecordingLength) cache.get(recordingLengthObj);
            if (cachedrecordingLength != null) {
                builder.addObject(columnInfo.recordingLengthIndex, cachedrecordingLength);
            } else {
                builder.addObject(columnInfo.recordingLengthIndex, com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.RecordingLengthColumnInfo) realm.getSchema().getColumnInfo(RecordingLength.class), recordingLengthObj, true, cache, flags));
            }
        }

        // Same null, cached and recursive cases as vendor, for vodTariff.
        VodTariff vodTariffObj = realmObjectSource.realmGet$vodTariff();
        if (vodTariffObj == null) {
            builder.addNull(columnInfo.vodTariffIndex);
        } else {
            VodTariff cachedvodTariff = (VodTariff) cache.get(vodTariffObj);
            if (cachedvodTariff != null) {
                builder.addObject(columnInfo.vodTariffIndex, cachedvodTariff);
            } else {
                builder.addObject(columnInfo.vodTariffIndex, com_dorrobex_vigoutils_model_VodTariffRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_VodTariffRealmProxy.VodTariffColumnInfo) realm.getSchema().getColumnInfo(VodTariff.class), vodTariffObj, true, cache, flags));
            }
        }

        // Nothing is written to the row until this call, so an exception in an earlier recursive
        // copyOrUpdate leaves this row unchanged.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed realm gives a fixed string, because the getters below would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a customer with uuid "a", isDemo null and only a vendor set prints Customer
        // = proxy[{uuid:a},{isDemo:null},{vendor:Vendor},{country:null},...].
        StringBuilder stringBuilder = new StringBuilder("Customer = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDemo:");
        stringBuilder.append(realmGet$isDemo() != null ? realmGet$isDemo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendor:");
        // Links show only their type name, so printing never walks into linked objects or loops on
        // cycles.
        stringBuilder.append(realmGet$vendor() != null ? "Vendor" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? "Country" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language() != null ? "Language" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordingLength:");
        stringBuilder.append(realmGet$recordingLength() != null ? "RecordingLength" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vodTariff:");
        stringBuilder.append(realmGet$vodTariff() != null ? "VodTariff" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
