/*
 * Maps the Channel model onto a row of the Realm table named "Channel", so that reads and writes
 * on a managed Channel go straight to storage instead of to Java fields. ChannelColumnInfo holds
 * the column keys that every accessor uses, and proxyState binds each proxy to its Realm and row;
 * both are filled from the thread-local object context, which is set just before a proxy is
 * constructed and cleared right after. The static methods bring data in from JSON objects, JSON
 * streams, copy, copyOrUpdate and update (through OsObjectBuilder), and insert and insertOrUpdate
 * (which write native table cells directly), while createDetachedCopy turns a managed Channel back
 * into a plain one. Links to Language, ChannelCategory and ContentRestriction are handed to those
 * types' own proxies, and caches keyed by the source object make an object that is reached twice
 * map to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelCategory;
import com.dorrobex.vigoutils.model.ContentRestriction;
import com.dorrobex.vigoutils.model.Language;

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

public class com_dorrobex_vigoutils_model_ChannelRealmProxy extends Channel
    implements RealmObjectProxy, com_dorrobex_vigoutils_model_ChannelRealmProxyInterface {

    /**
     * Column keys for the twelve persisted Channel properties, looked up by name in the live
     * schema. Accessors and the static writers read these fields rather than fixed numbers, so
     * they stay correct if the column order in the file differs from the order the properties are
     * declared in.
     */
    static final class ChannelColumnInfo extends ColumnInfo {
        /**
         * Each of the following indexes is the key of one column, as returned by addColumnDetails
         * for the property with the same name.
         */
        long uuidIndex;
        long nameIndex;
        long logoUrlIndex;
        long autorecordingLengthHoursIndex;
        long orderIndex;
        long languageUuidsIndex;
        long languageIndex;
        long channelCategoryUuidsIndex;
        long channelCategoryIndex;
        long contentRestrictionUuidIndex;
        long contentRestrictionIndex;
        long validUsersIndex;
        /**
         * Highest column key in the table, not a count of columns; OsObjectBuilder needs it to
         * size the buffer it fills before creating or updating a row.
         */
        long maxColumnIndexValue;

        ChannelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 is the number of columns this info tracks, one for each addColumnDetails call
            // below; adding a persisted property means raising this number and adding a matching
            // lookup.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Channel");
            // The Java field name and the internal column name are the same for every property
            // here, so each call passes the name twice.
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.logoUrlIndex = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.autorecordingLengthHoursIndex = addColumnDetails("autorecordingLengthHours", "autorecordingLengthHours", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.languageUuidsIndex = addColumnDetails("languageUuids", "languageUuids", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.channelCategoryUuidsIndex = addColumnDetails("channelCategoryUuids", "channelCategoryUuids", objectSchemaInfo);
            this.channelCategoryIndex = addColumnDetails("channelCategory", "channelCategory", objectSchemaInfo);
            this.contentRestrictionUuidIndex = addColumnDetails("contentRestrictionUuid", "contentRestrictionUuid", objectSchemaInfo);
            this.contentRestrictionIndex = addColumnDetails("contentRestriction", "contentRestriction", objectSchemaInfo);
            this.validUsersIndex = addColumnDetails("validUsers", "validUsers", objectSchemaInfo);
            // Taken from the schema after all lookups, so it covers any columns the file has
            // beyond these twelve.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Creates a mutable or frozen copy of another column info; super copies the base state and
         * copy(src, this) copies the twelve keys and the max column index.
         */
        ChannelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChannelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ChannelColumnInfo instances; any other subtype fails this
            // cast with a ClassCastException.
            final ChannelColumnInfo src = (ChannelColumnInfo) rawSrc;
            final ChannelColumnInfo dst = (ChannelColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.nameIndex = src.nameIndex;
            dst.logoUrlIndex = src.logoUrlIndex;
            dst.autorecordingLengthHoursIndex = src.autorecordingLengthHoursIndex;
            dst.orderIndex = src.orderIndex;
            dst.languageUuidsIndex = src.languageUuidsIndex;
            dst.languageIndex = src.languageIndex;
            dst.channelCategoryUuidsIndex = src.channelCategoryUuidsIndex;
            dst.channelCategoryIndex = src.channelCategoryIndex;
            dst.contentRestrictionUuidIndex = src.contentRestrictionUuidIndex;
            dst.contentRestrictionIndex = src.contentRestrictionIndex;
            dst.validUsersIndex = src.validUsersIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, and returned by getExpectedObjectSchemaInfo so that Realm
     * can create or check the Channel table against the shape these accessors expect.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned only in realm$injectObjectContext; every accessor
     * dereferences them without a check, so they must be set before any getter or setter runs on a
     * managed proxy.
     */
    private ChannelColumnInfo columnInfo;
    private ProxyState<Channel> proxyState;
    /**
     * Cached wrappers for the five list columns, each created on first read by its getter and then
     * reused, so repeated reads return the same RealmList instance over the same native list.
     */
    private RealmList<String> languageUuidsRealmList;
    private RealmList<Language> languageRealmList;
    private RealmList<String> channelCategoryUuidsRealmList;
    private RealmList<ChannelCategory> channelCategoryRealmList;
    private RealmList<String> validUsersRealmList;

    /**
     * proxyState has no initializer and is set only in realm$injectObjectContext, so that method
     * must already have run during the Channel superclass construction for this line to work.
     * Marking construction finished here switches every setter from the default-value branch to
     * the normal validated branch.
     */
    com_dorrobex_vigoutils_model_ChannelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Thread-local, so a proxy being built on one thread never picks up a context that another
        // thread has set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChannelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Channel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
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

        // Primary key fields are not allowed to be changed after they have been set for the first time.
        proxyState.getRealm$realm().checkIfValid();
        // This throws even when value equals the current key, because the method never compares
        // the two.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Has two branches. While the object is under construction it writes through the Table with
     * the last argument true, which marks the value as a default; once the object is built it
     * writes through the row after checking the Realm. In both branches null clears the cell,
     * because name is a nullable column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the creator asked to skip default values, assignments made during construction
            // are dropped, so the row keeps whatever createObjectInternal put there.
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

        // Only the post-construction branch checks the Realm; during construction the row has just
        // been made by the caller, who is already inside a valid write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$logoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoUrlIndex);
    }

    /**
     * Follows the same two-branch rule as realmSet$name: default-marked table writes during
     * construction and row writes afterwards, with null clearing the nullable logoUrl column.
     */
    @Override
    public void realmSet$logoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.logoUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$autorecordingLengthHours() {
        // Integer columns are stored as 64-bit values, and the cast keeps only the low 32 bits;
        // values stored through these setters always fit, because they come from an int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.autorecordingLengthHoursIndex);
    }

    @Override
    public void realmSet$autorecordingLengthHours(int value) {
        // During construction the write goes through the table with the default flag set, exactly
        // as for the string fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.autorecordingLengthHoursIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.autorecordingLengthHoursIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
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
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderIndex, value);
    }

    @Override
    public RealmList<String> realmGet$languageUuids() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (languageUuidsRealmList != null) {
            return languageUuidsRealmList;
        } else {
            // Fetched as STRING_LIST, matching how languageUuids is declared in
            // createExpectedObjectSchemaInfo; asking for a different list type would not match the
            // column.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.languageUuidsIndex, RealmFieldType.STRING_LIST);
            languageUuidsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return languageUuidsRealmList;
        }
    }

    @Override
    public void realmSet$languageUuids(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list are left alone during construction, so the JSON
            // importer can fill them itself afterwards without the constructor's values being
            // written first.
            if (proxyState.getExcludeFields$realm().contains("languageUuids")) {
                return;
            }
        }

        // Unlike the scalar setters, the construction branch falls through to here, so even
        // default-value writes go through the row's list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.languageUuidsIndex, RealmFieldType.STRING_LIST);
        // Cleared before adding, so the stored list ends up equal to value. For example, stored
        // ["a","b"] and value ["c"] gives ["c"], not ["a","b","c"].
        osList.removeAll();
        if (value == null) {
            return;
        }
        // The cast only restates the parameter type; it iterates value directly, so an unmanaged
        // RealmList or a managed one from any row both work.
        for (java.lang.String value0 : (RealmList<java.lang.String>) value) {
            if (value0 == null) {
                osList.addNull();
            } else {
                osList.addString(value0);
            }
        }
    }

    @Override
    public RealmList<Language> realmGet$language() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (languageRealmList != null) {
            return languageRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.languageIndex);
            languageRealmList = new RealmList<Language>(Language.class, osList, proxyState.getRealm$realm());
            return languageRealmList;
        }
    }

    @Override
    public void realmSet$language(RealmList<Language> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("language")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list is taken as it is. Each unmanaged
            // Language is copied with copyToRealm, while null and already managed items are kept
            // as they are, in their original positions.
            if (value != null && !value.isManaged()) {
                // The cast to Realm assumes the proxy lives in a typed Realm, because copyToRealm
                // is called on Realm.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Language> original = value;
                value = new RealmList<Language>();
                for (Language item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The native link list is fetched fresh each time; the cached languageRealmList wraps the
        // same underlying list, so changes made here show through it.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.languageIndex);
        // For lists of equal lengths we're able to just update the list.
        // Otherwise, we just clear the list and re-add all the new values.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Reaches through the element's own proxyState to get its row index; the cast to
                // RealmObjectProxy assumes checkValidObject has accepted it as a managed object.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A different size, or null, takes this path: everything is removed and the new links
            // are appended. For example, 3 stored links and 2 new items means removeAll followed
            // by two addRow calls; null stops right after the removeAll.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<String> realmGet$channelCategoryUuids() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (channelCategoryUuidsRealmList != null) {
            return channelCategoryUuidsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.channelCategoryUuidsIndex, RealmFieldType.STRING_LIST);
            channelCategoryUuidsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return channelCategoryUuidsRealmList;
        }
    }

    @Override
    public void realmSet$channelCategoryUuids(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("channelCategoryUuids")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.channelCategoryUuidsIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String value0 : (RealmList<java.lang.String>) value) {
            if (value0 == null) {
                osList.addNull();
            } else {
                osList.addString(value0);
            }
        }
    }

    @Override
    public RealmList<ChannelCategory> realmGet$channelCategory() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (channelCategoryRealmList != null) {
            return channelCategoryRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.channelCategoryIndex);
            channelCategoryRealmList = new RealmList<ChannelCategory>(ChannelCategory.class, osList, proxyState.getRealm$realm());
            return channelCategoryRealmList;
        }
    }

    @Override
    public void realmSet$channelCategory(RealmList<ChannelCategory> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("channelCategory")) {
                return;
            }
            // Only an unmanaged list is rebuilt; null items and managed items keep their
            // positions, and each unmanaged ChannelCategory is replaced by its managed copy.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ChannelCategory> original = value;
                value = new RealmList<ChannelCategory>();
                for (ChannelCategory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.channelCategoryIndex);
        // For lists of equal lengths we're able to just update the list.
        // Otherwise, we just clear the list and re-add all the new values.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ, or value is null: all links are removed, then the new ones are
            // appended, unless value is null, in which case the list stays empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$contentRestrictionUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentRestrictionUuidIndex);
    }

    @Override
    public void realmSet$contentRestrictionUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentRestrictionUuidIndex, value);
    }

    @Override
    public ContentRestriction realmGet$contentRestriction() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.contentRestrictionIndex)) {
            return null;
        }
        // false and an empty list mean the returned object takes no default values and excludes no
        // fields.
        return proxyState.getRealm$realm().get(ContentRestriction.class, proxyState.getRow$realm().getLink(columnInfo.contentRestrictionIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$contentRestriction(ContentRestriction value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("contentRestriction")) {
                return;
            }
            // During construction an unmanaged ContentRestriction is copied in first, so a plain
            // object assigned while the Channel is being built still ends up as a valid link.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // nullifyLink clears the link; the earlier ContentRestriction row itself is not
                // deleted.
                row.nullifyLink(columnInfo.contentRestrictionIndex);
                return;
            }
            // checkValidObject is called after the copy, so by this point it sees the managed
            // object, not the caller's original.
            proxyState.checkValidObject(value);
            // Written through the table with the default flag true, like the other writes made
            // during construction.
            row.getTable().setLink(columnInfo.contentRestrictionIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction an unmanaged value is not copied, so passing one relies on
        // checkValidObject to reject it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.contentRestrictionIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.contentRestrictionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public RealmList<String> realmGet$validUsers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (validUsersRealmList != null) {
            return validUsersRealmList;
        } else {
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
            if (proxyState.getExcludeFields$realm().contains("validUsers")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.validUsersIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String value0 : (RealmList<java.lang.String>) value) {
            if (value0 == null) {
                osList.addNull();
            } else {
                osList.addString(value0);
            }
        }
    }

    /**
     * Declares the table named "Channel" with 12 persisted properties and 0 computed ones. The
     * order and flags here must match the accessors and ChannelColumnInfo; changing a type or
     * nullability here without changing them breaks the schema check.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Channel", 12, 0);
        // uuid is the primary key and is indexed, but it is not required, so one row may have a
        // null key; the lookup code handles that case with findFirstNull.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("logoUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The two int properties are REQUIRED, which is why their setters and the JSON importers
        // have no null path and throw on a JSON null.
        builder.addPersistedProperty("autorecordingLengthHours", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedValueListProperty("languageUuids", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        // The three link properties name their target tables; both lists and the single object
        // link are nullable by their nature, so no REQUIRED flag is passed.
        builder.addPersistedLinkProperty("language", RealmFieldType.LIST, "Language");
        builder.addPersistedValueListProperty("channelCategoryUuids", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedLinkProperty("channelCategory", RealmFieldType.LIST, "ChannelCategory");
        builder.addPersistedProperty("contentRestrictionUuid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("contentRestriction", RealmFieldType.OBJECT, "ContentRestriction");
        builder.addPersistedValueListProperty("validUsers", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the one instance built at class load; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a particular open schema; the result is what the static
     * methods get back from realm.getSchema().getColumnInfo(Channel.class).
     */
    public static ChannelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChannelColumnInfo(schemaInfo);
    }

    /**
     * Same text as the table name declared in the schema.
     */
    public static String getSimpleClassName() {
        return "Channel";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Channel";
    }

    @SuppressWarnings("cast")
    public static Channel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 6 matches the six list and link fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(6);
        com_dorrobex_vigoutils_model_ChannelRealmProxy obj = null;
        // When no row matches, obj stays null and the code below creates a new row instead, so
        // update true works as create-or-update.
        if (update) {
            Table table = realm.getTable(Channel.class);
            ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so an update without "uuid"
            // searches for a row whose key is null.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            // A match gives a proxy over the existing row. excludeFields is never filled on this
            // path, so it stays empty.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled just before the constructor, because
                    // realm$injectObjectContext reads it during construction; false means no
                    // default values are accepted for this existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Channel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorrobex_vigoutils_model_ChannelRealmProxy();
                } finally {
                    // Cleared in finally, so a failure inside the constructor cannot leave this
                    // row's context on the thread for the next proxy built here.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Each list or link field present in the JSON is added to excludeFields, so the
            // default-value setters skip it while the new object is built and the JSON value below
            // is the only one written.
            if (json.has("languageUuids")) {
                excludeFields.add("languageUuids");
            }
            if (json.has("language")) {
                excludeFields.add("language");
            }
            if (json.has("channelCategoryUuids")) {
                excludeFields.add("channelCategoryUuids");
            }
            if (json.has("channelCategory")) {
                excludeFields.add("channelCategory");
            }
            if (json.has("contentRestriction")) {
                excludeFields.add("contentRestriction");
            }
            if (json.has("validUsers")) {
                excludeFields.add("validUsers");
            }
            // A null uuid is allowed (the key is nullable), but a missing uuid key is not; for
            // update true it only reaches here when no existing row matched.
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    // The true argument lets default values from construction be written, except
                    // for the excluded fields.
                    obj = (io.realm.com_dorrobex_vigoutils_model_ChannelRealmProxy) realm.createObjectInternal(Channel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorrobex_vigoutils_model_ChannelRealmProxy) realm.createObjectInternal(Channel.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        final com_dorrobex_vigoutils_model_ChannelRealmProxyInterface objProxy = (com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) obj;
        // Present with a value means set, JSON null means set to null, and an absent key leaves
        // the field as it is; the same three-way rule holds for each scalar field below.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("logoUrl")) {
            if (json.isNull("logoUrl")) {
                objProxy.realmSet$logoUrl(null);
            } else {
                objProxy.realmSet$logoUrl((String) json.getString("logoUrl"));
            }
        }
        if (json.has("autorecordingLengthHours")) {
            if (json.isNull("autorecordingLengthHours")) {
                // Rejected before any write to this field, because the column is required; fields
                // handled earlier in this method stay written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'autorecordingLengthHours' to null.");
            } else {
                // getInt also accepts numbers and numeric strings through org.json's coercion;
                // other values throw JSONException.
                objProxy.realmSet$autorecordingLengthHours((int) json.getInt("autorecordingLengthHours"));
            }
        }
        if (json.has("order")) {
            if (json.isNull("order")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
            } else {
                objProxy.realmSet$order((int) json.getInt("order"));
            }
        }
        // The helper receives the managed list and the key, and decides for itself how to treat a
        // missing or null entry.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$languageUuids(), json, "languageUuids");
        if (json.has("language")) {
            if (json.isNull("language")) {
                objProxy.realmSet$language(null);
            } else {
                // The existing links are cleared before the loop, so the result is exactly the
                // JSON array, in order; the same update flag is passed down so that each nested
                // Language is also created or updated by its key.
                objProxy.realmGet$language().clear();
                JSONArray array = json.getJSONArray("language");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws on anything
                    // else, such as a bare string.
                    Language item = com_dorrobex_vigoutils_model_LanguageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$language().add(item);
                }
            }
        }
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$channelCategoryUuids(), json, "channelCategoryUuids");
        if (json.has("channelCategory")) {
            if (json.isNull("channelCategory")) {
                objProxy.realmSet$channelCategory(null);
            } else {
                objProxy.realmGet$channelCategory().clear();
                JSONArray array = json.getJSONArray("channelCategory");
                for (int i = 0; i < array.length(); i++) {
                    // Nested categories follow the same create-or-update rule as Language, based
                    // on the update flag.
                    ChannelCategory item = com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$channelCategory().add(item);
                }
            }
        }
        if (json.has("contentRestrictionUuid")) {
            if (json.isNull("contentRestrictionUuid")) {
                objProxy.realmSet$contentRestrictionUuid(null);
            } else {
                objProxy.realmSet$contentRestrictionUuid((String) json.getString("contentRestrictionUuid"));
            }
        }
        // The nested object is created or updated first, and only then linked to this Channel.
        if (json.has("contentRestriction")) {
            if (json.isNull("contentRestriction")) {
                objProxy.realmSet$contentRestriction(null);
            } else {
                ContentRestriction contentRestrictionObj = com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("contentRestriction"), update);
                objProxy.realmSet$contentRestriction(contentRestrictionObj);
            }
        }
        // Handled last, with the same helper as the other string lists.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$validUsers(), json, "validUsers");
        return obj;
    }

    @SuppressWarnings("cast")
    public static Channel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged Channel, so these setters store into ordinary fields; nothing touches the
        // Realm until copyToRealm at the end.
        final Channel obj = new Channel();
        final com_dorrobex_vigoutils_model_ChannelRealmProxyInterface objProxy = (com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // Checking peek first lets a JSON null be consumed with skipValue and stored as
                // null, instead of nextString throwing on it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
                // Set for null keys as well, so {"uuid": null} passes the check below and yields a
                // row with a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("logoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logoUrl(null);
                }
            } else if (name.equals("autorecordingLengthHours")) {
                // The null is consumed before throwing, leaving the reader positioned after the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'autorecordingLengthHours' to null.");
                } else {
                    objProxy.realmSet$autorecordingLengthHours((int) reader.nextInt());
                }
            } else if (name.equals("order")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
                } else {
                    objProxy.realmSet$order((int) reader.nextInt());
                }
            } else if (name.equals("languageUuids")) {
                // The helper reads the string array straight from the reader and returns the list
                // to store.
                objProxy.realmSet$languageUuids(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("language")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$language(null);
                } else {
                    // An empty unmanaged list is set first, so the getter below returns it and
                    // each parsed Language can be appended.
                    objProxy.realmSet$language(new RealmList<Language>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the Language proxy from the same reader,
                        // which leaves the reader at the next element.
                        Language item = com_dorrobex_vigoutils_model_LanguageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$language().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("channelCategoryUuids")) {
                objProxy.realmSet$channelCategoryUuids(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("channelCategory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$channelCategory(null);
                } else {
                    // Same array pattern as language, for ChannelCategory elements.
                    objProxy.realmSet$channelCategory(new RealmList<ChannelCategory>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ChannelCategory item = com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$channelCategory().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("contentRestrictionUuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentRestrictionUuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contentRestrictionUuid(null);
                }
            } else if (name.equals("contentRestriction")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contentRestriction(null);
                } else {
                    // The nested object is read in place from the same stream, and the result is
                    // stored on the unmanaged Channel.
                    ContentRestriction contentRestrictionObj = com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$contentRestriction(contentRestrictionObj);
                }
            } else if (name.equals("validUsers")) {
                objProxy.realmSet$validUsers(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing key is only detected after the whole object has been read, so a missing uuid
        // fails even after every other field was parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealm creates the row from the unmanaged Channel and returns the managed proxy;
        // the unmanaged object built above is not itself managed afterwards.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy over an existing row by filling the thread-local context, constructing the
     * proxy, then clearing the context; the proxy takes no default values and excludes no fields.
     */
    private static com_dorrobex_vigoutils_model_ChannelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Channel.class), false, Collections.<String>emptyList());
        io.realm.com_dorrobex_vigoutils_model_ChannelRealmProxy obj = new io.realm.com_dorrobex_vigoutils_model_ChannelRealmProxy();
        // Not in a finally block, so if the constructor throws, the context stays set.
        objectContext.clear();
        return obj;
    }

    /**
     * Puts a Channel into this Realm. An object already managed by this same Realm file is
     * returned as it is; with update true an existing row with the same uuid is overwritten
     * through update(); anything else is copied into a new row through copy().
     */
    public static Channel copyOrUpdate(Realm realm, ChannelColumnInfo columnInfo, Channel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected outright; it is not copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matched by file path, so a managed object from a different Realm file on this
                // thread falls through and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled during this import to their managed
        // results, so an object reached twice in one graph yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Channel) cachedRealmObject;
        }

        Channel realmObject = null;
        // canUpdate starts as the caller's flag and is turned off when no row has the key, which
        // sends the call to copy() instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Channel.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$uuid();
            // A null key is looked up with findFirstNull, so a single row with a null uuid can
            // also be updated.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorrobex_vigoutils_model_ChannelRealmProxy();
                    // Cached before update() runs, so links inside the graph that lead back to
                    // this object resolve to this proxy instead of recursing forever.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update() rewrites the existing row; copy() creates a new row, and the update flag is
        // passed along so that linked objects can still be created or updated.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: first every scalar and string-list field through
     * OsObjectBuilder, then links, once the new proxy is cached. Linked objects go through their
     * own copyOrUpdate.
     */
    public static Channel copy(Realm realm, ChannelColumnInfo columnInfo, Channel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Channel) cachedRealmObject;
        }

        final com_dorrobex_vigoutils_model_ChannelRealmProxyInterface realmObjectSource = (com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) newObject;

        Table table = realm.getTable(Channel.class);
        // The builder collects the values and writes them together when createNewObject runs;
        // flags are passed through to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.logoUrlIndex, realmObjectSource.realmGet$logoUrl());
        builder.addInteger(columnInfo.autorecordingLengthHoursIndex, realmObjectSource.realmGet$autorecordingLengthHours());
        builder.addInteger(columnInfo.orderIndex, realmObjectSource.realmGet$order());
        // String lists go in with the scalars, since they hold values and not links to other
        // objects.
        builder.addStringList(columnInfo.languageUuidsIndex, realmObjectSource.realmGet$languageUuids());
        builder.addStringList(columnInfo.channelCategoryUuidsIndex, realmObjectSource.realmGet$channelCategoryUuids());
        builder.addString(columnInfo.contentRestrictionUuidIndex, realmObjectSource.realmGet$contentRestrictionUuid());
        builder.addStringList(columnInfo.validUsersIndex, realmObjectSource.realmGet$validUsers());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Built over the new row; from here on, writes go through the proxy's own setters, which
        // now follow the post-construction rules.
        com_dorrobex_vigoutils_model_ChannelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Language> languageList = realmObjectSource.realmGet$language();
        // A null list on the source leaves the new row's list empty.
        if (languageList != null) {
            RealmList<Language> languageRealmList = realmObjectCopy.realmGet$language();
            // Cleared first so that only the source's items remain, in source order.
            languageRealmList.clear();
            for (int i = 0; i < languageList.size(); i++) {
                Language languageItem = languageList.get(i);
                // An item already copied during this import is linked directly; otherwise the
                // Language proxy copies or updates it, and it is cached there.
                Language cachelanguage = (Language) cache.get(languageItem);
                if (cachelanguage != null) {
                    languageRealmList.add(cachelanguage);
                } else {
                    // The Language column info is looked up from the schema for each item that is
                    // not in the cache.
                    languageRealmList.add(com_dorrobex_vigoutils_model_LanguageRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(Language.class), languageItem, update, cache, flags));
                }
            }
        }

        RealmList<ChannelCategory> channelCategoryList = realmObjectSource.realmGet$channelCategory();
        // Same pattern as the language list: a null source list leaves the link list empty, and
        // each item comes from the cache or is copied in.
        if (channelCategoryList != null) {
            RealmList<ChannelCategory> channelCategoryRealmList = realmObjectCopy.realmGet$channelCategory();
            channelCategoryRealmList.clear();
            for (int i = 0; i < channelCategoryList.size(); i++) {
                ChannelCategory channelCategoryItem = channelCategoryList.get(i);
                ChannelCategory cachechannelCategory = (ChannelCategory) cache.get(channelCategoryItem);
                if (cachechannelCategory != null) {
                    channelCategoryRealmList.add(cachechannelCategory);
                } else {
                    channelCategoryRealmList.add(com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.ChannelCategoryColumnInfo) realm.getSchema().getColumnInfo(ChannelCategory.class), channelCategoryItem, update, cache, flags));
                }
            }
        }

        ContentRestriction contentRestrictionObj = realmObjectSource.realmGet$contentRestriction();
        // Set to null explicitly, although a newly created link starts empty anyway; a non-null
        // link first checks the cache, then copies.
        if (contentRestrictionObj == null) {
            realmObjectCopy.realmSet$contentRestriction(null);
        } else {
            ContentRestriction cachecontentRestriction = (ContentRestriction) cache.get(contentRestrictionObj);
            if (cachecontentRestriction != null) {
                realmObjectCopy.realmSet$contentRestriction(cachecontentRestriction);
            } else {
                realmObjectCopy.realmSet$contentRestriction(com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.ContentRestrictionColumnInfo) realm.getSchema().getColumnInfo(ContentRestriction.class), contentRestrictionObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Channel straight into native table cells, without building a proxy, and returns
     * its row index. A new row is always created: an existing row with the same uuid throws.
     * Linked objects are inserted recursively, or found by their cached row index.
     */
    public static long insert(Realm realm, Channel object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not written again; its existing row
        // index is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex;
        Table table = realm.getTable(Channel.class);
        // The native table pointer lets the static native setters write cells without Java
        // wrappers for each value.
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        com_dorrobex_vigoutils_model_ChannelRealmProxyInterface typedObject = (com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object;
        Object primaryKeyValue = typedObject.realmGet$uuid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // A result of -1 is treated as no existing row, so a new row is created with its key set.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Plain insert does not overwrite: any existing row with the same key, including a
            // null key, causes an exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so an object reached again through its own links
        // resolves to this row index.
        cache.put(object, rowIndex);
        String realmGet$name = typedObject.realmGet$name();
        // A null string is skipped, since a newly created row already holds a null there;
        // insertOrUpdate has to write the null explicitly.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$logoUrl = typedObject.realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        }
        // false is the default-value flag, so these writes are not marked as defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.autorecordingLengthHoursIndex, rowIndex, typedObject.realmGet$autorecordingLengthHours(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, typedObject.realmGet$order(), false);

        RealmList<String> languageUuidsList = typedObject.realmGet$languageUuids();
        if (languageUuidsList != null) {
            // The OsList is opened on the new row's list column, and each string is appended; null
            // entries are kept.
            OsList languageUuidsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languageUuidsIndex);
            for (java.lang.String languageUuidsItem : languageUuidsList) {
                if (languageUuidsItem == null) {
                    languageUuidsOsList.addNull();
                } else {
                    languageUuidsOsList.addString(languageUuidsItem);
                }
            }
        }

        RealmList<Language> languageList = typedObject.realmGet$language();
        if (languageList != null) {
            OsList languageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languageIndex);
            for (Language languageItem : languageList) {
                // A Language already inserted during this call is linked by its cached row index;
                // otherwise it is inserted and its new index is used.
                Long cacheItemIndexlanguage = cache.get(languageItem);
                if (cacheItemIndexlanguage == null) {
                    cacheItemIndexlanguage = com_dorrobex_vigoutils_model_LanguageRealmProxy.insert(realm, languageItem, cache);
                }
                languageOsList.addRow(cacheItemIndexlanguage);
            }
        }

        RealmList<String> channelCategoryUuidsList = typedObject.realmGet$channelCategoryUuids();
        if (channelCategoryUuidsList != null) {
            OsList channelCategoryUuidsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelCategoryUuidsIndex);
            for (java.lang.String channelCategoryUuidsItem : channelCategoryUuidsList) {
                if (channelCategoryUuidsItem == null) {
                    channelCategoryUuidsOsList.addNull();
                } else {
                    channelCategoryUuidsOsList.addString(channelCategoryUuidsItem);
                }
            }
        }

        RealmList<ChannelCategory> channelCategoryList = typedObject.realmGet$channelCategory();
        if (channelCategoryList != null) {
            OsList channelCategoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelCategoryIndex);
            for (ChannelCategory channelCategoryItem : channelCategoryList) {
                Long cacheItemIndexchannelCategory = cache.get(channelCategoryItem);
                if (cacheItemIndexchannelCategory == null) {
                    cacheItemIndexchannelCategory = com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insert(realm, channelCategoryItem, cache);
                }
                channelCategoryOsList.addRow(cacheItemIndexchannelCategory);
            }
        }

        String realmGet$contentRestrictionUuid = typedObject.realmGet$contentRestrictionUuid();
        if (realmGet$contentRestrictionUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentRestrictionUuidIndex, rowIndex, realmGet$contentRestrictionUuid, false);
        }

        // A null link is skipped, leaving the new row's link empty.
        ContentRestriction contentRestrictionObj = typedObject.realmGet$contentRestriction();
        if (contentRestrictionObj != null) {
            Long cacheItemIndexcontentRestriction = cache.get(contentRestrictionObj);
            if (cacheItemIndexcontentRestriction == null) {
                cacheItemIndexcontentRestriction = com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insert(realm, contentRestrictionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contentRestrictionIndex, rowIndex, cacheItemIndexcontentRestriction, false);
        }

        RealmList<String> validUsersList = typedObject.realmGet$validUsers();
        if (validUsersList != null) {
            OsList validUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.validUsersIndex);
            for (java.lang.String validUsersItem : validUsersList) {
                if (validUsersItem == null) {
                    validUsersOsList.addNull();
                } else {
                    validUsersOsList.addString(validUsersItem);
                }
            }
        }

        // The returned index is also what the cache now holds for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert that writes many Channels with one table and column-info lookup. Objects
     * already in the cache are skipped, managed objects of this Realm file are only cached, and
     * every other object gets a new row, or an exception if its key already exists.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Channel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        Channel object = null;
        while (objects.hasNext()) {
            object = (Channel) objects.next();
            // containsKey is tested first, so a Channel listed twice, or already inserted as a
            // link of an earlier one, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file records its existing row index, so later links
                    // to it resolve without writing it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex;
                Object primaryKeyValue = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in single insert, a duplicate key stops the batch; rows written for
                    // earlier objects in this call remain.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$logoUrl = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.autorecordingLengthHoursIndex, rowIndex, ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$autorecordingLengthHours(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$order(), false);

                RealmList<String> languageUuidsList = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$languageUuids();
                if (languageUuidsList != null) {
                    OsList languageUuidsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languageUuidsIndex);
                    for (java.lang.String languageUuidsItem : languageUuidsList) {
                        if (languageUuidsItem == null) {
                            languageUuidsOsList.addNull();
                        } else {
                            languageUuidsOsList.addString(languageUuidsItem);
                        }
                    }
                }

                RealmList<Language> languageList = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$language();
                if (languageList != null) {
                    OsList languageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languageIndex);
                    for (Language languageItem : languageList) {
                        Long cacheItemIndexlanguage = cache.get(languageItem);
                        if (cacheItemIndexlanguage == null) {
                            cacheItemIndexlanguage = com_dorrobex_vigoutils_model_LanguageRealmProxy.insert(realm, languageItem, cache);
                        }
                        languageOsList.addRow(cacheItemIndexlanguage);
                    }
                }

                RealmList<String> channelCategoryUuidsList = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$channelCategoryUuids();
                if (channelCategoryUuidsList != null) {
                    OsList channelCategoryUuidsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelCategoryUuidsIndex);
                    for (java.lang.String channelCategoryUuidsItem : channelCategoryUuidsList) {
                        if (channelCategoryUuidsItem == null) {
                            channelCategoryUuidsOsList.addNull();
                        } else {
                            channelCategoryUuidsOsList.addString(channelCategoryUuidsItem);
                        }
                    }
                }

                RealmList<ChannelCategory> channelCategoryList = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$channelCategory();
                if (channelCategoryList != null) {
                    OsList channelCategoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelCategoryIndex);
                    for (ChannelCategory channelCategoryItem : channelCategoryList) {
                        Long cacheItemIndexchannelCategory = cache.get(channelCategoryItem);
                        if (cacheItemIndexchannelCategory == null) {
                            cacheItemIndexchannelCategory = com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insert(realm, channelCategoryItem, cache);
                        }
                        channelCategoryOsList.addRow(cacheItemIndexchannelCategory);
                    }
                }

                String realmGet$contentRestrictionUuid = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$contentRestrictionUuid();
                if (realmGet$contentRestrictionUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentRestrictionUuidIndex, rowIndex, realmGet$contentRestrictionUuid, false);
                }

                ContentRestriction contentRestrictionObj = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$contentRestriction();
                if (contentRestrictionObj != null) {
                    Long cacheItemIndexcontentRestriction = cache.get(contentRestrictionObj);
                    if (cacheItemIndexcontentRestriction == null) {
                        cacheItemIndexcontentRestriction = com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insert(realm, contentRestrictionObj, cache);
                    }
                    // The single link is written through the Table wrapper in this loop, using the
                    // same row and cached target index as the single insert.
                    table.setLink(columnInfo.contentRestrictionIndex, rowIndex, cacheItemIndexcontentRestriction, false);
                }

                RealmList<String> validUsersList = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$validUsers();
                if (validUsersList != null) {
                    OsList validUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.validUsersIndex);
                    for (java.lang.String validUsersItem : validUsersList) {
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
     * Like insert, but a row whose uuid matches is reused and overwritten instead of rejected.
     * Every column is then written, nulls included, so the row ends up equal to the source object,
     * and the string lists are replaced entirely.
     */
    public static long insertOrUpdate(Realm realm, Channel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Channel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        com_dorrobex_vigoutils_model_ChannelRealmProxyInterface typedObject = (com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object;
        Object primaryKeyValue = typedObject.realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // With no -1 result the found row is reused, so there is no duplicate check here.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = typedObject.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, nulls are written, because a reused row may hold an older value that
            // must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$logoUrl = typedObject.realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.autorecordingLengthHoursIndex, rowIndex, typedObject.realmGet$autorecordingLengthHours(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, typedObject.realmGet$order(), false);

        // String lists are always cleared first; a null source list leaves the column empty.
        OsList languageUuidsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languageUuidsIndex);
        languageUuidsOsList.removeAll();
        RealmList<String> languageUuidsList = typedObject.realmGet$languageUuids();
        if (languageUuidsList != null) {
            for (java.lang.String languageUuidsItem : languageUuidsList) {
                if (languageUuidsItem == null) {
                    languageUuidsOsList.addNull();
                } else {
                    languageUuidsOsList.addString(languageUuidsItem);
                }
            }
        }

        OsList languageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languageIndex);
        RealmList<Language> languageList = typedObject.realmGet$language();
        // When the lengths match, links are overwritten in place; otherwise the link list is
        // cleared and rebuilt. For example, a stored list of 2 links and a source of 2 means two
        // setRow calls; a source of 3 means removeAll followed by three addRow calls.
        if (languageList != null && languageList.size() == languageOsList.size()) {
            // For lists of equal lengths we're able to just update the list.
            int objectCount = languageList.size();
            for (int i = 0; i < objectCount; i++) {
                Language languageItem = languageList.get(i);
                Long cacheItemIndexlanguage = cache.get(languageItem);
                if (cacheItemIndexlanguage == null) {
                    // Linked objects not already handled are inserted or updated by their own key,
                    // matching the semantics of this method.
                    cacheItemIndexlanguage = com_dorrobex_vigoutils_model_LanguageRealmProxy.insertOrUpdate(realm, languageItem, cache);
                }
                languageOsList.setRow(i, cacheItemIndexlanguage);
            }
        } else {
            // Otherwise, we remove all and re-add all the items.
            languageOsList.removeAll();
            if (languageList != null) {
                for (Language languageItem : languageList) {
                    Long cacheItemIndexlanguage = cache.get(languageItem);
                    if (cacheItemIndexlanguage == null) {
                        cacheItemIndexlanguage = com_dorrobex_vigoutils_model_LanguageRealmProxy.insertOrUpdate(realm, languageItem, cache);
                    }
                    languageOsList.addRow(cacheItemIndexlanguage);
                }
            }
        }

        OsList channelCategoryUuidsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelCategoryUuidsIndex);
        channelCategoryUuidsOsList.removeAll();
        RealmList<String> channelCategoryUuidsList = typedObject.realmGet$channelCategoryUuids();
        if (channelCategoryUuidsList != null) {
            for (java.lang.String channelCategoryUuidsItem : channelCategoryUuidsList) {
                if (channelCategoryUuidsItem == null) {
                    channelCategoryUuidsOsList.addNull();
                } else {
                    channelCategoryUuidsOsList.addString(channelCategoryUuidsItem);
                }
            }
        }

        OsList channelCategoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelCategoryIndex);
        RealmList<ChannelCategory> channelCategoryList = typedObject.realmGet$channelCategory();
        // Same in-place-or-rebuild rule as the language list, applied to the links to
        // ChannelCategory.
        if (channelCategoryList != null && channelCategoryList.size() == channelCategoryOsList.size()) {
            // For lists of equal lengths we're able to just update the list.
            int objectCount = channelCategoryList.size();
            for (int i = 0; i < objectCount; i++) {
                ChannelCategory channelCategoryItem = channelCategoryList.get(i);
                Long cacheItemIndexchannelCategory = cache.get(channelCategoryItem);
                if (cacheItemIndexchannelCategory == null) {
                    cacheItemIndexchannelCategory = com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insertOrUpdate(realm, channelCategoryItem, cache);
                }
                channelCategoryOsList.setRow(i, cacheItemIndexchannelCategory);
            }
        } else {
            // Otherwise, we remove all and re-add all the items.
            channelCategoryOsList.removeAll();
            if (channelCategoryList != null) {
                for (ChannelCategory channelCategoryItem : channelCategoryList) {
                    Long cacheItemIndexchannelCategory = cache.get(channelCategoryItem);
                    if (cacheItemIndexchannelCategory == null) {
                        cacheItemIndexchannelCategory = com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insertOrUpdate(realm, channelCategoryItem, cache);
                    }
                    channelCategoryOsList.addRow(cacheItemIndexchannelCategory);
                }
            }
        }

        String realmGet$contentRestrictionUuid = typedObject.realmGet$contentRestrictionUuid();
        if (realmGet$contentRestrictionUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentRestrictionUuidIndex, rowIndex, realmGet$contentRestrictionUuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentRestrictionUuidIndex, rowIndex, false);
        }

        ContentRestriction contentRestrictionObj = typedObject.realmGet$contentRestriction();
        if (contentRestrictionObj != null) {
            Long cacheItemIndexcontentRestriction = cache.get(contentRestrictionObj);
            if (cacheItemIndexcontentRestriction == null) {
                cacheItemIndexcontentRestriction = com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insertOrUpdate(realm, contentRestrictionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contentRestrictionIndex, rowIndex, cacheItemIndexcontentRestriction, false);
        } else {
            // A null source link clears any link already stored on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.contentRestrictionIndex, rowIndex);
        }

        OsList validUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.validUsersIndex);
        validUsersOsList.removeAll();
        RealmList<String> validUsersList = typedObject.realmGet$validUsers();
        if (validUsersList != null) {
            for (java.lang.String validUsersItem : validUsersList) {
                if (validUsersItem == null) {
                    validUsersOsList.addNull();
                } else {
                    validUsersOsList.addString(validUsersItem);
                }
            }
        }

        // The row index is returned whether the row was new or reused.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: cached objects are skipped, managed objects of this file are
     * only cached, and every other object is written over an existing row with the same uuid, or
     * into a new one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Channel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        Channel object = null;
        while (objects.hasNext()) {
            object = (Channel) objects.next();
            // Skips any object this call or an earlier recursive call has already written.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex;
                Object primaryKeyValue = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                // Reuse or create; this loop never throws for duplicates.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$logoUrl = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.autorecordingLengthHoursIndex, rowIndex, ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$autorecordingLengthHours(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$order(), false);

                OsList languageUuidsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languageUuidsIndex);
                languageUuidsOsList.removeAll();
                RealmList<String> languageUuidsList = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$languageUuids();
                if (languageUuidsList != null) {
                    for (java.lang.String languageUuidsItem : languageUuidsList) {
                        if (languageUuidsItem == null) {
                            languageUuidsOsList.addNull();
                        } else {
                            languageUuidsOsList.addString(languageUuidsItem);
                        }
                    }
                }

                OsList languageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languageIndex);
                RealmList<Language> languageList = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$language();
                // Same in-place overwrite when sizes match, otherwise clear and re-add, as in
                // single insertOrUpdate.
                if (languageList != null && languageList.size() == languageOsList.size()) {
                    int objectCount = languageList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Language languageItem = languageList.get(i);
                        Long cacheItemIndexlanguage = cache.get(languageItem);
                        if (cacheItemIndexlanguage == null) {
                            cacheItemIndexlanguage = com_dorrobex_vigoutils_model_LanguageRealmProxy.insertOrUpdate(realm, languageItem, cache);
                        }
                        languageOsList.setRow(i, cacheItemIndexlanguage);
                    }
                } else {
                    languageOsList.removeAll();
                    if (languageList != null) {
                        for (Language languageItem : languageList) {
                            Long cacheItemIndexlanguage = cache.get(languageItem);
                            if (cacheItemIndexlanguage == null) {
                                cacheItemIndexlanguage = com_dorrobex_vigoutils_model_LanguageRealmProxy.insertOrUpdate(realm, languageItem, cache);
                            }
                            languageOsList.addRow(cacheItemIndexlanguage);
                        }
                    }
                }

                OsList channelCategoryUuidsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelCategoryUuidsIndex);
                channelCategoryUuidsOsList.removeAll();
                RealmList<String> channelCategoryUuidsList = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$channelCategoryUuids();
                if (channelCategoryUuidsList != null) {
                    for (java.lang.String channelCategoryUuidsItem : channelCategoryUuidsList) {
                        if (channelCategoryUuidsItem == null) {
                            channelCategoryUuidsOsList.addNull();
                        } else {
                            channelCategoryUuidsOsList.addString(channelCategoryUuidsItem);
                        }
                    }
                }

                OsList channelCategoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelCategoryIndex);
                RealmList<ChannelCategory> channelCategoryList = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$channelCategory();
                // Same rule for the ChannelCategory links.
                if (channelCategoryList != null && channelCategoryList.size() == channelCategoryOsList.size()) {
                    int objectCount = channelCategoryList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ChannelCategory channelCategoryItem = channelCategoryList.get(i);
                        Long cacheItemIndexchannelCategory = cache.get(channelCategoryItem);
                        if (cacheItemIndexchannelCategory == null) {
                            cacheItemIndexchannelCategory = com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insertOrUpdate(realm, channelCategoryItem, cache);
                        }
                        channelCategoryOsList.setRow(i, cacheItemIndexchannelCategory);
                    }
                } else {
                    channelCategoryOsList.removeAll();
                    if (channelCategoryList != null) {
                        for (ChannelCategory channelCategoryItem : channelCategoryList) {
                            Long cacheItemIndexchannelCategory = cache.get(channelCategoryItem);
                            if (cacheItemIndexchannelCategory == null) {
                                cacheItemIndexchannelCategory = com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insertOrUpdate(realm, channelCategoryItem, cache);
                            }
                            channelCategoryOsList.addRow(cacheItemIndexchannelCategory);
                        }
                    }
                }

                String realmGet$contentRestrictionUuid = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$contentRestrictionUuid();
                if (realmGet$contentRestrictionUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentRestrictionUuidIndex, rowIndex, realmGet$contentRestrictionUuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentRestrictionUuidIndex, rowIndex, false);
                }

                ContentRestriction contentRestrictionObj = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$contentRestriction();
                if (contentRestrictionObj != null) {
                    Long cacheItemIndexcontentRestriction = cache.get(contentRestrictionObj);
                    if (cacheItemIndexcontentRestriction == null) {
                        cacheItemIndexcontentRestriction = com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insertOrUpdate(realm, contentRestrictionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.contentRestrictionIndex, rowIndex, cacheItemIndexcontentRestriction, false);
                } else {
                    // Clears the stored link when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.contentRestrictionIndex, rowIndex);
                }

                OsList validUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.validUsersIndex);
                validUsersOsList.removeAll();
                RealmList<String> validUsersList = ((com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) object).realmGet$validUsers();
                if (validUsersList != null) {
                    for (java.lang.String validUsersItem : validUsersList) {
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
     * Builds a plain, unmanaged Channel from a managed one, following links down to maxDepth. The
     * cache holds the copy already made for each source object, together with the smallest depth
     * at which it was seen, so shared objects are copied once and cycles end.
     */
    public static Channel createDetachedCopy(Channel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or given null, it returns null; that is how a too-deep link ends
        // up null in the parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Channel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Channel();
            // Cached before the fields are filled, so a cycle back to this object finds the
            // unfinished copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a smaller depth, the cached copy already reaches at
                // least as deep; for example, cached at depth 1 and met again at depth 2, the copy
                // is returned as it is.
                return (Channel)cachedObject.object;
            }
            unmanagedObject = (Channel)cachedObject.object;
            // Met now at a smaller depth, for example cached at 2 and met at 1, the same instance
            // is filled again so its links can go one level deeper.
            cachedObject.minDepth = currentDepth;
        }
        com_dorrobex_vigoutils_model_ChannelRealmProxyInterface unmanagedCopy = (com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) unmanagedObject;
        com_dorrobex_vigoutils_model_ChannelRealmProxyInterface realmSource = (com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) realmObject;
        // Set on the unmanaged copy, where realmSet$uuid is the plain field setter of Channel and
        // not the throwing proxy version above.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$logoUrl(realmSource.realmGet$logoUrl());
        unmanagedCopy.realmSet$autorecordingLengthHours(realmSource.realmGet$autorecordingLengthHours());
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());

        // Deep copy of languageUuids
        unmanagedCopy.realmSet$languageUuids(new RealmList<java.lang.String>());
        // String lists are copied element by element into a new unmanaged list, whatever the
        // depth, because they hold values and not links.
        unmanagedCopy.realmGet$languageUuids().addAll(realmSource.realmGet$languageUuids());

        // Deep copy of language
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$language(null);
        } else {
            RealmList<Language> managedlanguageList = realmSource.realmGet$language();
            RealmList<Language> unmanagedlanguageList = new RealmList<Language>();
            unmanagedCopy.realmSet$language(unmanagedlanguageList);
            // Items are copied one level deeper; each call checks the limit again, and an item
            // shared with another part of the graph comes back from the cache.
            int nextDepth = currentDepth + 1;
            int size = managedlanguageList.size();
            for (int i = 0; i < size; i++) {
                Language item = com_dorrobex_vigoutils_model_LanguageRealmProxy.createDetachedCopy(managedlanguageList.get(i), nextDepth, maxDepth, cache);
                unmanagedlanguageList.add(item);
            }
        }

        // Deep copy of channelCategoryUuids
        unmanagedCopy.realmSet$channelCategoryUuids(new RealmList<java.lang.String>());
        unmanagedCopy.realmGet$channelCategoryUuids().addAll(realmSource.realmGet$channelCategoryUuids());

        // Deep copy of channelCategory
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$channelCategory(null);
        } else {
            RealmList<ChannelCategory> managedchannelCategoryList = realmSource.realmGet$channelCategory();
            RealmList<ChannelCategory> unmanagedchannelCategoryList = new RealmList<ChannelCategory>();
            unmanagedCopy.realmSet$channelCategory(unmanagedchannelCategoryList);
            int nextDepth = currentDepth + 1;
            int size = managedchannelCategoryList.size();
            for (int i = 0; i < size; i++) {
                ChannelCategory item = com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.createDetachedCopy(managedchannelCategoryList.get(i), nextDepth, maxDepth, cache);
                unmanagedchannelCategoryList.add(item);
            }
        }
        unmanagedCopy.realmSet$contentRestrictionUuid(realmSource.realmGet$contentRestrictionUuid());

        // Deep copy of contentRestriction
        unmanagedCopy.realmSet$contentRestriction(com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.createDetachedCopy(realmSource.realmGet$contentRestriction(), currentDepth + 1, maxDepth, cache));

        // Deep copy of validUsers
        unmanagedCopy.realmSet$validUsers(new RealmList<java.lang.String>());
        unmanagedCopy.realmGet$validUsers().addAll(realmSource.realmGet$validUsers());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row from newObject using OsObjectBuilder and updateExistingObject,
     * then returns the same managed proxy. Every column is set, nulls included, and linked objects
     * are copied or updated with update true.
     */
    static Channel update(Realm realm, ChannelColumnInfo columnInfo, Channel realmObject, Channel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrobex_vigoutils_model_ChannelRealmProxyInterface realmObjectTarget = (com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) realmObject;
        com_dorrobex_vigoutils_model_ChannelRealmProxyInterface realmObjectSource = (com_dorrobex_vigoutils_model_ChannelRealmProxyInterface) newObject;
        Table table = realm.getTable(Channel.class);
        // The builder gathers every column before writing, so the row changes in one call.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The uuid is passed as well; it equals the existing key, because copyOrUpdate found this
        // row by that value.
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.logoUrlIndex, realmObjectSource.realmGet$logoUrl());
        builder.addInteger(columnInfo.autorecordingLengthHoursIndex, realmObjectSource.realmGet$autorecordingLengthHours());
        builder.addInteger(columnInfo.orderIndex, realmObjectSource.realmGet$order());
        builder.addStringList(columnInfo.languageUuidsIndex, realmObjectSource.realmGet$languageUuids());

        RealmList<Language> languageList = realmObjectSource.realmGet$language();
        if (languageList != null) {
            RealmList<Language> languageManagedCopy = new RealmList<Language>();
            for (int i = 0; i < languageList.size(); i++) {
                Language languageItem = languageList.get(i);
                Language cachelanguage = (Language) cache.get(languageItem);
                if (cachelanguage != null) {
                    languageManagedCopy.add(cachelanguage);
                } else {
                    // true makes linked Language objects update any rows that share their keys,
                    // matching this update path.
                    languageManagedCopy.add(com_dorrobex_vigoutils_model_LanguageRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(Language.class), languageItem, true, cache, flags));
                }
            }
            // The builder receives a list of managed Language objects, which becomes the full new
            // link list, in source order.
            builder.addObjectList(columnInfo.languageIndex, languageManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the existing links.
            builder.addObjectList(columnInfo.languageIndex, new RealmList<Language>());
        }
        builder.addStringList(columnInfo.channelCategoryUuidsIndex, realmObjectSource.realmGet$channelCategoryUuids());

        RealmList<ChannelCategory> channelCategoryList = realmObjectSource.realmGet$channelCategory();
        if (channelCategoryList != null) {
            RealmList<ChannelCategory> channelCategoryManagedCopy = new RealmList<ChannelCategory>();
            for (int i = 0; i < channelCategoryList.size(); i++) {
                ChannelCategory channelCategoryItem = channelCategoryList.get(i);
                ChannelCategory cachechannelCategory = (ChannelCategory) cache.get(channelCategoryItem);
                if (cachechannelCategory != null) {
                    channelCategoryManagedCopy.add(cachechannelCategory);
                } else {
                    channelCategoryManagedCopy.add(com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.ChannelCategoryColumnInfo) realm.getSchema().getColumnInfo(ChannelCategory.class), channelCategoryItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.channelCategoryIndex, channelCategoryManagedCopy);
        } else {
            builder.addObjectList(columnInfo.channelCategoryIndex, new RealmList<ChannelCategory>());
        }
        builder.addString(columnInfo.contentRestrictionUuidIndex, realmObjectSource.realmGet$contentRestrictionUuid());

        ContentRestriction contentRestrictionObj = realmObjectSource.realmGet$contentRestriction();
        if (contentRestrictionObj == null) {
            // A null source link clears the existing contentRestriction link.
            builder.addNull(columnInfo.contentRestrictionIndex);
        } else {
            ContentRestriction cachecontentRestriction = (ContentRestriction) cache.get(contentRestrictionObj);
            if (cachecontentRestriction != null) {
                builder.addObject(columnInfo.contentRestrictionIndex, cachecontentRestriction);
            } else {
                // The linked object is copied or updated first, then added to the builder, which
                // links it.
                builder.addObject(columnInfo.contentRestrictionIndex, com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.ContentRestrictionColumnInfo) realm.getSchema().getColumnInfo(ContentRestriction.class), contentRestrictionObj, true, cache, flags));
            }
        }
        builder.addStringList(columnInfo.validUsersIndex, realmObjectSource.realmGet$validUsers());

        // Writes every collected value into the row found earlier.
        builder.updateExistingObject();
        // Returns the proxy created in copyOrUpdate, which now reflects the updated row.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
