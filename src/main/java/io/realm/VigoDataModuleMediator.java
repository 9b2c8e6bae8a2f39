/*
 * Maps each of the twenty persistent model classes to its matching Realm proxy class and forwards
 * schema, construction, copy, insert and JSON requests to that proxy's static methods. Each
 * dispatching method first resolves a model class, either from its argument or from the runtime
 * class of an object. It then walks the same if/else chain in the same order. When no branch
 * matches, it throws the exception returned by getMissingProxyClassException. The only shared
 * state is the immutable MODEL_CLASSES set, apart from newInstance, which fills and then clears
 * the object context held by BaseRealm around proxy construction. Adding a model means adding it
 * to the set, the schema map and every chain.
 */
package io.realm;

import android.util.JsonReader;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelCategory;
import com.dorrobex.vigoutils.model.ChannelDay;
import com.dorrobex.vigoutils.model.ContentRestriction;
import com.dorrobex.vigoutils.model.Country;
import com.dorrobex.vigoutils.model.Customer;
import com.dorrobex.vigoutils.model.DownloadDay;
import com.dorrobex.vigoutils.model.Language;
import com.dorrobex.vigoutils.model.LastUpdate;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.model.RecordingLength;
import com.dorrobex.vigoutils.model.RecordingProgram;
import com.dorrobex.vigoutils.model.Stb;
import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.model.Vendor;
import com.dorrobex.vigoutils.model.VersionObject;
import com.dorrobex.vigoutils.model.Vod;
import com.dorrobex.vigoutils.model.VodCategory;
import com.dorrobex.vigoutils.model.VodTariff;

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
 * Marks this mediator as a Realm module. The class is package-private, so only code in io.realm
 * can name it directly.
 */
@RealmModule
class VigoDataModuleMediator extends RealmProxyMediator {

    /**
     * Fixed list of every model this mediator serves. getModelClasses hands out this same
     * instance, so callers cannot add or remove entries through it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // An initial capacity of 20 makes the backing HashMap round its table up to 32 buckets,
        // with a resize threshold of 24 at the default 0.75 load factor. The twenty adds below
        // therefore never trigger a rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(20);
        // Add order does not affect set lookups. Every dispatch chain below tests the classes in
        // this same order, which keeps the chains easy to compare line by line.
        modelClasses.add(Country.class);
        modelClasses.add(Language.class);
        modelClasses.add(Vod.class);
        modelClasses.add(Recording.class);
        modelClasses.add(User.class);
        modelClasses.add(Stb.class);
        modelClasses.add(ChannelDay.class);
        modelClasses.add(VodTariff.class);
        modelClasses.add(VersionObject.class);
        modelClasses.add(Vendor.class);
        modelClasses.add(Channel.class);
        modelClasses.add(VodCategory.class);
        modelClasses.add(DownloadDay.class);
        modelClasses.add(ChannelCategory.class);
        modelClasses.add(ContentRestriction.class);
        modelClasses.add(Customer.class);
        modelClasses.add(RecordingLength.class);
        modelClasses.add(LastUpdate.class);
        modelClasses.add(Program.class);
        modelClasses.add(RecordingProgram.class);
        // Wrapping only after all twenty adds freezes the contents. Any later add or remove on
        // MODEL_CLASSES throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call rather than caching one. A caller may change the returned
     * map without affecting later calls or MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 20 again yields 32 buckets with a threshold of 24, enough for the twenty puts
        // below without resizing.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(20);
        // Keys are the model classes, not the proxy classes. Each value comes from the matching
        // proxy's static getExpectedObjectSchemaInfo, so Country.class maps to the Country proxy's
        // expected schema.
        infoMap.put(Country.class, com_dorrobex_vigoutils_model_CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Language.class, com_dorrobex_vigoutils_model_LanguageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Vod.class, com_dorrobex_vigoutils_model_VodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Recording.class, com_dorrobex_vigoutils_model_RecordingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(User.class, com_dorrobex_vigoutils_model_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Stb.class, com_dorrobex_vigoutils_model_StbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChannelDay.class, com_dorrobex_vigoutils_model_ChannelDayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VodTariff.class, com_dorrobex_vigoutils_model_VodTariffRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VersionObject.class, com_dorrobex_vigoutils_model_VersionObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Vendor.class, com_dorrobex_vigoutils_model_VendorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Channel.class, com_dorrobex_vigoutils_model_ChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VodCategory.class, com_dorrobex_vigoutils_model_VodCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DownloadDay.class, com_dorrobex_vigoutils_model_DownloadDayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChannelCategory.class, com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ContentRestriction.class, com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Customer.class, com_dorrobex_vigoutils_model_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecordingLength.class, com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LastUpdate.class, com_dorrobex_vigoutils_model_LastUpdateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Program.class, com_dorrobex_vigoutils_model_ProgramRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecordingProgram.class, com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.getExpectedObjectSchemaInfo());
        // Holds one entry per class in MODEL_CLASSES. A model added to the set but not here would
        // have no expected schema entry in this map.
        return infoMap;
    }

    /**
     * Produces the column description for one model by handing schemaInfo unchanged to that
     * proxy's static createColumnInfo. The mediator keeps no column data of its own.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs the base class check before any branch is tested.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class is accepted. A subclass of a
        // model, or a proxy class itself, falls through every branch to the final throw.
        if (clazz.equals(Country.class)) {
            return com_dorrobex_vigoutils_model_CountryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Language.class)) {
            return com_dorrobex_vigoutils_model_LanguageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Vod.class)) {
            return com_dorrobex_vigoutils_model_VodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Recording.class)) {
            return com_dorrobex_vigoutils_model_RecordingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            return com_dorrobex_vigoutils_model_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Stb.class)) {
            return com_dorrobex_vigoutils_model_StbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChannelDay.class)) {
            return com_dorrobex_vigoutils_model_ChannelDayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VodTariff.class)) {
            return com_dorrobex_vigoutils_model_VodTariffRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VersionObject.class)) {
            return com_dorrobex_vigoutils_model_VersionObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Vendor.class)) {
            return com_dorrobex_vigoutils_model_VendorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Channel.class)) {
            // Each branch returns the proxy's own ColumnInfo subtype. copyOrUpdate later casts
            // column info read from the schema to these proxy-specific types, such as
            // ChannelColumnInfo.
            return com_dorrobex_vigoutils_model_ChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VodCategory.class)) {
            return com_dorrobex_vigoutils_model_VodCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DownloadDay.class)) {
            return com_dorrobex_vigoutils_model_DownloadDayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChannelCategory.class)) {
            return com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContentRestriction.class)) {
            return com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Customer.class)) {
            return com_dorrobex_vigoutils_model_CustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecordingLength.class)) {
            return com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LastUpdate.class)) {
            return com_dorrobex_vigoutils_model_LastUpdateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Program.class)) {
            return com_dorrobex_vigoutils_model_ProgramRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecordingProgram.class)) {
            // Last of the twenty branches. A new model needs its branch here, before the else, or
            // this method throws for it.
            return com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class that passed checkClass but matches none of the twenty
            // branches. The exception object comes from the base class helper and is thrown here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the model's simple name as a fixed string literal instead of calling
     * Class.getSimpleName. Each literal equals the simple name of the class tested, for example
     * Stb.class yields "Stb".
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(Country.class)) {
            return "Country";
        } else if (clazz.equals(Language.class)) {
            return "Language";
        } else if (clazz.equals(Vod.class)) {
            return "Vod";
        } else if (clazz.equals(Recording.class)) {
            return "Recording";
        } else if (clazz.equals(User.class)) {
            // The literals are independent of the class names. Renaming a model class without
            // changing its literal here would keep returning the old name.
            return "User";
        } else if (clazz.equals(Stb.class)) {
            return "Stb";
        } else if (clazz.equals(ChannelDay.class)) {
            return "ChannelDay";
        } else if (clazz.equals(VodTariff.class)) {
            return "VodTariff";
        } else if (clazz.equals(VersionObject.class)) {
            return "VersionObject";
        } else if (clazz.equals(Vendor.class)) {
            return "Vendor";
        } else if (clazz.equals(Channel.class)) {
            return "Channel";
        } else if (clazz.equals(VodCategory.class)) {
            return "VodCategory";
        } else if (clazz.equals(DownloadDay.class)) {
            return "DownloadDay";
        } else if (clazz.equals(ChannelCategory.class)) {
            return "ChannelCategory";
        } else if (clazz.equals(ContentRestriction.class)) {
            return "ContentRestriction";
        } else if (clazz.equals(Customer.class)) {
            return "Customer";
        } else if (clazz.equals(RecordingLength.class)) {
            return "RecordingLength";
        } else if (clazz.equals(LastUpdate.class)) {
            return "LastUpdate";
        } else if (clazz.equals(Program.class)) {
            return "Program";
        } else if (clazz.equals(RecordingProgram.class)) {
            // Twenty literals in total, one per entry in MODEL_CLASSES.
            return "RecordingProgram";
        } else {
            // Unknown classes get the same exception as in the other chains. This method never
            // returns null or an empty name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty proxy of the requested model tied to the given realm, row and column info.
     * These values are not passed to the proxy constructor; they are staged in the object context
     * first and cleared again in the finally block.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and reused for both set and clear, so both calls act
        // on the same instance.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The cast to BaseRealm happens here, before checkClass. A baseRealm of another type
            // therefore throws ClassCastException even for a valid model class. The
            // acceptDefaultValue and excludeFields arguments are stored as given.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context has been filled. If it throws, the finally block
            // still clears the staged values.
            checkClass(clazz);

            // Each branch calls the proxy's no-argument constructor while the context is filled.
            // clazz.cast then gives the caller the result as type E at run time.
            if (clazz.equals(Country.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_CountryRealmProxy());
            } else if (clazz.equals(Language.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_LanguageRealmProxy());
            } else if (clazz.equals(Vod.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_VodRealmProxy());
            } else if (clazz.equals(Recording.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_RecordingRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_UserRealmProxy());
            } else if (clazz.equals(Stb.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_StbRealmProxy());
            } else if (clazz.equals(ChannelDay.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_ChannelDayRealmProxy());
            } else if (clazz.equals(VodTariff.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_VodTariffRealmProxy());
            } else if (clazz.equals(VersionObject.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_VersionObjectRealmProxy());
            } else if (clazz.equals(Vendor.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_VendorRealmProxy());
            } else if (clazz.equals(Channel.class)) {
                // Same pattern for every model: construct the proxy for the exact class requested,
                // then cast to E.
                return clazz.cast(new com_dorrobex_vigoutils_model_ChannelRealmProxy());
            } else if (clazz.equals(VodCategory.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_VodCategoryRealmProxy());
            } else if (clazz.equals(DownloadDay.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_DownloadDayRealmProxy());
            } else if (clazz.equals(ChannelCategory.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy());
            } else if (clazz.equals(ContentRestriction.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy());
            } else if (clazz.equals(Customer.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_CustomerRealmProxy());
            } else if (clazz.equals(RecordingLength.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_RecordingLengthRealmProxy());
            } else if (clazz.equals(LastUpdate.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_LastUpdateRealmProxy());
            } else if (clazz.equals(Program.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_ProgramRealmProxy());
            } else if (clazz.equals(RecordingProgram.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_RecordingProgramRealmProxy());
            } else {
                // This throw sits inside the try block, so the context is cleared before the
                // exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally removes the realm, row and column info from the context whether
            // a proxy was returned or an exception was thrown. Without it, the next use of the
            // same context would still see this call's values.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set from the static initializer, not a copy. Repeated calls
     * return the identical object.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands obj to the proxy's static copyOrUpdate and returns the proxy's result cast to E. The
     * update flag, cache and flags are passed through unchanged. Unlike createColumnInfo, no
     * checkClass call is made, so an unknown class reaches only the final throw.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The branch is chosen by obj's superclass when obj implements RealmObjectProxy, otherwise
        // by its own class. For a plain Country instance the test is
        // Country.class.equals(Country.class), so the first branch is taken.
        if (clazz.equals(Country.class)) {
            // Column info is read from realm's schema on every call and cast to the
            // Country-specific type the proxy method takes. A schema entry of another ColumnInfo
            // type would throw ClassCastException here.
            return clazz.cast(com_dorrobex_vigoutils_model_CountryRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), (Country) obj, update, cache, flags));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LanguageRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(Language.class), (Language) obj, update, cache, flags));
        } else if (clazz.equals(Vod.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_VodRealmProxy.VodColumnInfo) realm.getSchema().getColumnInfo(Vod.class), (Vod) obj, update, cache, flags));
        } else if (clazz.equals(Recording.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_RecordingRealmProxy.RecordingColumnInfo) realm.getSchema().getColumnInfo(Recording.class), (Recording) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UserRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(Stb.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_StbRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_StbRealmProxy.StbColumnInfo) realm.getSchema().getColumnInfo(Stb.class), (Stb) obj, update, cache, flags));
        } else if (clazz.equals(ChannelDay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelDayRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ChannelDayRealmProxy.ChannelDayColumnInfo) realm.getSchema().getColumnInfo(ChannelDay.class), (ChannelDay) obj, update, cache, flags));
        } else if (clazz.equals(VodTariff.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodTariffRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_VodTariffRealmProxy.VodTariffColumnInfo) realm.getSchema().getColumnInfo(VodTariff.class), (VodTariff) obj, update, cache, flags));
        } else if (clazz.equals(VersionObject.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VersionObjectRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_VersionObjectRealmProxy.VersionObjectColumnInfo) realm.getSchema().getColumnInfo(VersionObject.class), (VersionObject) obj, update, cache, flags));
        } else if (clazz.equals(Vendor.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VendorRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_VendorRealmProxy.VendorColumnInfo) realm.getSchema().getColumnInfo(Vendor.class), (Vendor) obj, update, cache, flags));
        } else if (clazz.equals(Channel.class)) {
            // Each branch repeats the same three steps: cast obj to the model type, fetch that
            // model's column info and cast it, then cast the result back to E.
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ChannelRealmProxy.ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class), (Channel) obj, update, cache, flags));
        } else if (clazz.equals(VodCategory.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodCategoryRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_VodCategoryRealmProxy.VodCategoryColumnInfo) realm.getSchema().getColumnInfo(VodCategory.class), (VodCategory) obj, update, cache, flags));
        } else if (clazz.equals(DownloadDay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_DownloadDayRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_DownloadDayRealmProxy.DownloadDayColumnInfo) realm.getSchema().getColumnInfo(DownloadDay.class), (DownloadDay) obj, update, cache, flags));
        } else if (clazz.equals(ChannelCategory.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.ChannelCategoryColumnInfo) realm.getSchema().getColumnInfo(ChannelCategory.class), (ChannelCategory) obj, update, cache, flags));
        } else if (clazz.equals(ContentRestriction.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.ContentRestrictionColumnInfo) realm.getSchema().getColumnInfo(ContentRestriction.class), (ContentRestriction) obj, update, cache, flags));
        } else if (clazz.equals(Customer.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_CustomerRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class), (Customer) obj, update, cache, flags));
        } else if (clazz.equals(RecordingLength.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.RecordingLengthColumnInfo) realm.getSchema().getColumnInfo(RecordingLength.class), (RecordingLength) obj, update, cache, flags));
        } else if (clazz.equals(LastUpdate.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LastUpdateRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_LastUpdateRealmProxy.LastUpdateColumnInfo) realm.getSchema().getColumnInfo(LastUpdate.class), (LastUpdate) obj, update, cache, flags));
        } else if (clazz.equals(Program.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ProgramRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ProgramRealmProxy.ProgramColumnInfo) realm.getSchema().getColumnInfo(Program.class), (Program) obj, update, cache, flags));
        } else if (clazz.equals(RecordingProgram.class)) {
            // Last branch. The model class used in the cast, the schema lookup and the proxy call
            // must all name the same model.
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.RecordingProgramColumnInfo) realm.getSchema().getColumnInfo(RecordingProgram.class), (RecordingProgram) obj, update, cache, flags));
        } else {
            // Reached when obj resolves to a class outside the twenty models, for example a
            // subclass of a model that is not a proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through the proxy's static insert, passing the caller's cache unchanged.
     * Unlike copyOrUpdate, nothing is returned.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Resolves the model class the same way as copyOrUpdate: superclass for RealmObjectProxy
        // instances, own class otherwise.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // No checkClass call precedes this chain, so an unsupported class is reported only by the
        // final throw.
        if (clazz.equals(Country.class)) {
            com_dorrobex_vigoutils_model_CountryRealmProxy.insert(realm, (Country) object, cache);
        } else if (clazz.equals(Language.class)) {
            com_dorrobex_vigoutils_model_LanguageRealmProxy.insert(realm, (Language) object, cache);
        } else if (clazz.equals(Vod.class)) {
            com_dorrobex_vigoutils_model_VodRealmProxy.insert(realm, (Vod) object, cache);
        } else if (clazz.equals(Recording.class)) {
            com_dorrobex_vigoutils_model_RecordingRealmProxy.insert(realm, (Recording) object, cache);
        } else if (clazz.equals(User.class)) {
            com_dorrobex_vigoutils_model_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(Stb.class)) {
            com_dorrobex_vigoutils_model_StbRealmProxy.insert(realm, (Stb) object, cache);
        } else if (clazz.equals(ChannelDay.class)) {
            com_dorrobex_vigoutils_model_ChannelDayRealmProxy.insert(realm, (ChannelDay) object, cache);
        } else if (clazz.equals(VodTariff.class)) {
            com_dorrobex_vigoutils_model_VodTariffRealmProxy.insert(realm, (VodTariff) object, cache);
        } else if (clazz.equals(VersionObject.class)) {
            com_dorrobex_vigoutils_model_VersionObjectRealmProxy.insert(realm, (VersionObject) object, cache);
        } else if (clazz.equals(Vendor.class)) {
            com_dorrobex_vigoutils_model_VendorRealmProxy.insert(realm, (Vendor) object, cache);
        } else if (clazz.equals(Channel.class)) {
            // Each branch casts object to its model type before calling that proxy's single-object
            // insert.
            com_dorrobex_vigoutils_model_ChannelRealmProxy.insert(realm, (Channel) object, cache);
        } else if (clazz.equals(VodCategory.class)) {
            com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insert(realm, (VodCategory) object, cache);
        } else if (clazz.equals(DownloadDay.class)) {
            com_dorrobex_vigoutils_model_DownloadDayRealmProxy.insert(realm, (DownloadDay) object, cache);
        } else if (clazz.equals(ChannelCategory.class)) {
            com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insert(realm, (ChannelCategory) object, cache);
        } else if (clazz.equals(ContentRestriction.class)) {
            com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insert(realm, (ContentRestriction) object, cache);
        } else if (clazz.equals(Customer.class)) {
            com_dorrobex_vigoutils_model_CustomerRealmProxy.insert(realm, (Customer) object, cache);
        } else if (clazz.equals(RecordingLength.class)) {
            com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.insert(realm, (RecordingLength) object, cache);
        } else if (clazz.equals(LastUpdate.class)) {
            com_dorrobex_vigoutils_model_LastUpdateRealmProxy.insert(realm, (LastUpdate) object, cache);
        } else if (clazz.equals(Program.class)) {
            com_dorrobex_vigoutils_model_ProgramRealmProxy.insert(realm, (Program) object, cache);
        } else if (clazz.equals(RecordingProgram.class)) {
            com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.insert(realm, (RecordingProgram) object, cache);
        } else {
            // Thrown before any proxy insert has run for this object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection with one cache shared by every element. The first element picks
     * the proxy, and that proxy then takes the rest of the same iterator in one call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is used throughout. The element consumed for the first insert is not seen
        // again by the bulk call.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Remains null only for an empty collection, and in that case it is never read.
        RealmModel object = null;
        // Sized to the collection, for example capacity 50 for 50 objects. The map is local, so
        // nothing stays cached after the method returns.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection this test is false: both dispatches are skipped and realm is
        // never called.
        if (iterator.hasNext()) {
            //  First iteration is executed in order to select the lowest level insert() function.
            object = iterator.next();
            // The class is decided once, from the first element only. Later elements are not
            // inspected by this method.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // For a list of three Channel objects, this chain inserts the first one and leaves the
            // iterator positioned on the second.
            if (clazz.equals(Country.class)) {
                com_dorrobex_vigoutils_model_CountryRealmProxy.insert(realm, (Country) object, cache);
            } else if (clazz.equals(Language.class)) {
                com_dorrobex_vigoutils_model_LanguageRealmProxy.insert(realm, (Language) object, cache);
            } else if (clazz.equals(Vod.class)) {
                com_dorrobex_vigoutils_model_VodRealmProxy.insert(realm, (Vod) object, cache);
            } else if (clazz.equals(Recording.class)) {
                com_dorrobex_vigoutils_model_RecordingRealmProxy.insert(realm, (Recording) object, cache);
            } else if (clazz.equals(User.class)) {
                com_dorrobex_vigoutils_model_UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(Stb.class)) {
                com_dorrobex_vigoutils_model_StbRealmProxy.insert(realm, (Stb) object, cache);
            } else if (clazz.equals(ChannelDay.class)) {
                com_dorrobex_vigoutils_model_ChannelDayRealmProxy.insert(realm, (ChannelDay) object, cache);
            } else if (clazz.equals(VodTariff.class)) {
                com_dorrobex_vigoutils_model_VodTariffRealmProxy.insert(realm, (VodTariff) object, cache);
            } else if (clazz.equals(VersionObject.class)) {
                com_dorrobex_vigoutils_model_VersionObjectRealmProxy.insert(realm, (VersionObject) object, cache);
            } else if (clazz.equals(Vendor.class)) {
                com_dorrobex_vigoutils_model_VendorRealmProxy.insert(realm, (Vendor) object, cache);
            } else if (clazz.equals(Channel.class)) {
                com_dorrobex_vigoutils_model_ChannelRealmProxy.insert(realm, (Channel) object, cache);
            } else if (clazz.equals(VodCategory.class)) {
                com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insert(realm, (VodCategory) object, cache);
            } else if (clazz.equals(DownloadDay.class)) {
                com_dorrobex_vigoutils_model_DownloadDayRealmProxy.insert(realm, (DownloadDay) object, cache);
            } else if (clazz.equals(ChannelCategory.class)) {
                com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insert(realm, (ChannelCategory) object, cache);
            } else if (clazz.equals(ContentRestriction.class)) {
                com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insert(realm, (ContentRestriction) object, cache);
            } else if (clazz.equals(Customer.class)) {
                com_dorrobex_vigoutils_model_CustomerRealmProxy.insert(realm, (Customer) object, cache);
            } else if (clazz.equals(RecordingLength.class)) {
                com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.insert(realm, (RecordingLength) object, cache);
            } else if (clazz.equals(LastUpdate.class)) {
                com_dorrobex_vigoutils_model_LastUpdateRealmProxy.insert(realm, (LastUpdate) object, cache);
            } else if (clazz.equals(Program.class)) {
                com_dorrobex_vigoutils_model_ProgramRealmProxy.insert(realm, (Program) object, cache);
            } else if (clazz.equals(RecordingProgram.class)) {
                com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.insert(realm, (RecordingProgram) object, cache);
            } else {
                // An unsupported first element throws before any element of the collection is
                // inserted.
                throw getMissingProxyClassException(clazz);
            }
            // With a one-element collection this test is false and the method ends after the
            // single insert. Otherwise the remaining elements, two in the Channel example, go to
            // one bulk call.
            if (iterator.hasNext()) {
                // Tests the classes in the same order as the first chain. The bulk insert
                // therefore belongs to the same proxy that handled the first element, and it
                // receives the same cache.
                if (clazz.equals(Country.class)) {
                    com_dorrobex_vigoutils_model_CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Language.class)) {
                    com_dorrobex_vigoutils_model_LanguageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Vod.class)) {
                    com_dorrobex_vigoutils_model_VodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Recording.class)) {
                    com_dorrobex_vigoutils_model_RecordingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_dorrobex_vigoutils_model_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Stb.class)) {
                    com_dorrobex_vigoutils_model_StbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChannelDay.class)) {
                    com_dorrobex_vigoutils_model_ChannelDayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VodTariff.class)) {
                    com_dorrobex_vigoutils_model_VodTariffRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VersionObject.class)) {
                    com_dorrobex_vigoutils_model_VersionObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Vendor.class)) {
                    com_dorrobex_vigoutils_model_VendorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Channel.class)) {
                    com_dorrobex_vigoutils_model_ChannelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VodCategory.class)) {
                    com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DownloadDay.class)) {
                    com_dorrobex_vigoutils_model_DownloadDayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChannelCategory.class)) {
                    com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContentRestriction.class)) {
                    com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    com_dorrobex_vigoutils_model_CustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecordingLength.class)) {
                    com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LastUpdate.class)) {
                    com_dorrobex_vigoutils_model_LastUpdateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Program.class)) {
                    com_dorrobex_vigoutils_model_ProgramRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecordingProgram.class)) {
                    com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same dispatch as the single-object insert, but calls each proxy's insertOrUpdate instead of
     * insert. The cache is passed through unchanged.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Class resolution matches insert and copyOrUpdate. All three must stay in step so that a
        // proxy instance reaches the same branch in each.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // No checkClass call here either, so an unsupported class reaches only the final throw.
        if (clazz.equals(Country.class)) {
            com_dorrobex_vigoutils_model_CountryRealmProxy.insertOrUpdate(realm, (Country) obj, cache);
        } else if (clazz.equals(Language.class)) {
            com_dorrobex_vigoutils_model_LanguageRealmProxy.insertOrUpdate(realm, (Language) obj, cache);
        } else if (clazz.equals(Vod.class)) {
            com_dorrobex_vigoutils_model_VodRealmProxy.insertOrUpdate(realm, (Vod) obj, cache);
        } else if (clazz.equals(Recording.class)) {
            com_dorrobex_vigoutils_model_RecordingRealmProxy.insertOrUpdate(realm, (Recording) obj, cache);
        } else if (clazz.equals(User.class)) {
            com_dorrobex_vigoutils_model_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(Stb.class)) {
            com_dorrobex_vigoutils_model_StbRealmProxy.insertOrUpdate(realm, (Stb) obj, cache);
        } else if (clazz.equals(ChannelDay.class)) {
            com_dorrobex_vigoutils_model_ChannelDayRealmProxy.insertOrUpdate(realm, (ChannelDay) obj, cache);
        } else if (clazz.equals(VodTariff.class)) {
            com_dorrobex_vigoutils_model_VodTariffRealmProxy.insertOrUpdate(realm, (VodTariff) obj, cache);
        } else if (clazz.equals(VersionObject.class)) {
            com_dorrobex_vigoutils_model_VersionObjectRealmProxy.insertOrUpdate(realm, (VersionObject) obj, cache);
        } else if (clazz.equals(Vendor.class)) {
            com_dorrobex_vigoutils_model_VendorRealmProxy.insertOrUpdate(realm, (Vendor) obj, cache);
        } else if (clazz.equals(Channel.class)) {
            com_dorrobex_vigoutils_model_ChannelRealmProxy.insertOrUpdate(realm, (Channel) obj, cache);
        } else if (clazz.equals(VodCategory.class)) {
            com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insertOrUpdate(realm, (VodCategory) obj, cache);
        } else if (clazz.equals(DownloadDay.class)) {
            com_dorrobex_vigoutils_model_DownloadDayRealmProxy.insertOrUpdate(realm, (DownloadDay) obj, cache);
        } else if (clazz.equals(ChannelCategory.class)) {
            com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insertOrUpdate(realm, (ChannelCategory) obj, cache);
        } else if (clazz.equals(ContentRestriction.class)) {
            com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insertOrUpdate(realm, (ContentRestriction) obj, cache);
        } else if (clazz.equals(Customer.class)) {
            com_dorrobex_vigoutils_model_CustomerRealmProxy.insertOrUpdate(realm, (Customer) obj, cache);
        } else if (clazz.equals(RecordingLength.class)) {
            com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.insertOrUpdate(realm, (RecordingLength) obj, cache);
        } else if (clazz.equals(LastUpdate.class)) {
            com_dorrobex_vigoutils_model_LastUpdateRealmProxy.insertOrUpdate(realm, (LastUpdate) obj, cache);
        } else if (clazz.equals(Program.class)) {
            com_dorrobex_vigoutils_model_ProgramRealmProxy.insertOrUpdate(realm, (Program) obj, cache);
        } else if (clazz.equals(RecordingProgram.class)) {
            // Last of the twenty branches. Each one casts obj to its model type before the call.
            com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.insertOrUpdate(realm, (RecordingProgram) obj, cache);
        } else {
            // Thrown before any write, as in insert.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate. It uses one shared cache, lets the first element select
     * the proxy, and passes the rest to that proxy's iterator-taking insertOrUpdate. An empty
     * collection returns without any write.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache for all elements, sized to the collection, for example capacity 10 for ten
        // objects. It is dropped when the method returns.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Empty input skips all dispatch, and object is never assigned.
        if (iterator.hasNext()) {
            //  First iteration is executed in order to select the lowest level insertOrUpdate() function.
            object = iterator.next();
            // Only the first element's class is examined. The remaining elements are passed on
            // without a class check in this method.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // For five Program objects, this chain handles the first and leaves four on the
            // iterator.
            if (clazz.equals(Country.class)) {
                com_dorrobex_vigoutils_model_CountryRealmProxy.insertOrUpdate(realm, (Country) object, cache);
            } else if (clazz.equals(Language.class)) {
                com_dorrobex_vigoutils_model_LanguageRealmProxy.insertOrUpdate(realm, (Language) object, cache);
            } else if (clazz.equals(Vod.class)) {
                com_dorrobex_vigoutils_model_VodRealmProxy.insertOrUpdate(realm, (Vod) object, cache);
            } else if (clazz.equals(Recording.class)) {
                com_dorrobex_vigoutils_model_RecordingRealmProxy.insertOrUpdate(realm, (Recording) object, cache);
            } else if (clazz.equals(User.class)) {
                com_dorrobex_vigoutils_model_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(Stb.class)) {
                com_dorrobex_vigoutils_model_StbRealmProxy.insertOrUpdate(realm, (Stb) object, cache);
            } else if (clazz.equals(ChannelDay.class)) {
                com_dorrobex_vigoutils_model_ChannelDayRealmProxy.insertOrUpdate(realm, (ChannelDay) object, cache);
            } else if (clazz.equals(VodTariff.class)) {
                com_dorrobex_vigoutils_model_VodTariffRealmProxy.insertOrUpdate(realm, (VodTariff) object, cache);
            } else if (clazz.equals(VersionObject.class)) {
                com_dorrobex_vigoutils_model_VersionObjectRealmProxy.insertOrUpdate(realm, (VersionObject) object, cache);
            } else if (clazz.equals(Vendor.class)) {
                com_dorrobex_vigoutils_model_VendorRealmProxy.insertOrUpdate(realm, (Vendor) object, cache);
            } else if (clazz.equals(Channel.class)) {
                com_dorrobex_vigoutils_model_ChannelRealmProxy.insertOrUpdate(realm, (Channel) object, cache);
            } else if (clazz.equals(VodCategory.class)) {
                com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insertOrUpdate(realm, (VodCategory) object, cache);
            } else if (clazz.equals(DownloadDay.class)) {
                com_dorrobex_vigoutils_model_DownloadDayRealmProxy.insertOrUpdate(realm, (DownloadDay) object, cache);
            } else if (clazz.equals(ChannelCategory.class)) {
                com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insertOrUpdate(realm, (ChannelCategory) object, cache);
            } else if (clazz.equals(ContentRestriction.class)) {
                com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insertOrUpdate(realm, (ContentRestriction) object, cache);
            } else if (clazz.equals(Customer.class)) {
                com_dorrobex_vigoutils_model_CustomerRealmProxy.insertOrUpdate(realm, (Customer) object, cache);
            } else if (clazz.equals(RecordingLength.class)) {
                com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.insertOrUpdate(realm, (RecordingLength) object, cache);
            } else if (clazz.equals(LastUpdate.class)) {
                com_dorrobex_vigoutils_model_LastUpdateRealmProxy.insertOrUpdate(realm, (LastUpdate) object, cache);
            } else if (clazz.equals(Program.class)) {
                com_dorrobex_vigoutils_model_ProgramRealmProxy.insertOrUpdate(realm, (Program) object, cache);
            } else if (clazz.equals(RecordingProgram.class)) {
                com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.insertOrUpdate(realm, (RecordingProgram) object, cache);
            } else {
                // An unsupported first element throws before anything is written.
                throw getMissingProxyClassException(clazz);
            }
            // False for a single-element collection, which then ends after one insertOrUpdate.
            if (iterator.hasNext()) {
                // Picks the same proxy as the first chain. The four remaining Program objects in
                // the example therefore go to one call that uses the shared cache.
                if (clazz.equals(Country.class)) {
                    com_dorrobex_vigoutils_model_CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Language.class)) {
                    com_dorrobex_vigoutils_model_LanguageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Vod.class)) {
                    com_dorrobex_vigoutils_model_VodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Recording.class)) {
                    com_dorrobex_vigoutils_model_RecordingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_dorrobex_vigoutils_model_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Stb.class)) {
                    com_dorrobex_vigoutils_model_StbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChannelDay.class)) {
                    com_dorrobex_vigoutils_model_ChannelDayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VodTariff.class)) {
                    com_dorrobex_vigoutils_model_VodTariffRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VersionObject.class)) {
                    com_dorrobex_vigoutils_model_VersionObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Vendor.class)) {
                    com_dorrobex_vigoutils_model_VendorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Channel.class)) {
                    com_dorrobex_vigoutils_model_ChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VodCategory.class)) {
                    com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DownloadDay.class)) {
                    com_dorrobex_vigoutils_model_DownloadDayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChannelCategory.class)) {
                    com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ContentRestriction.class)) {
                    com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    com_dorrobex_vigoutils_model_CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecordingLength.class)) {
                    com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LastUpdate.class)) {
                    com_dorrobex_vigoutils_model_LastUpdateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Program.class)) {
                    com_dorrobex_vigoutils_model_ProgramRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecordingProgram.class)) {
                    com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates one object of clazz from a JSONObject through the proxy's static method of
     * the same name. The update flag is passed through unchanged, and a JSONException thrown by
     * the proxy propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate, this method checks the class first and dispatches on the clazz
        // argument, not on the runtime class of an object.
        checkClass(clazz);

        // clazz must be the exact model class. A proxy class passed here would match no branch.
        if (clazz.equals(Country.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LanguageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Vod.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Recording.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Stb.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_StbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChannelDay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelDayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VodTariff.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodTariffRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VersionObject.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VersionObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Vendor.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VendorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Channel.class)) {
            // Each branch wraps the proxy result in clazz.cast, which gives the caller type E
            // without an unchecked cast.
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VodCategory.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DownloadDay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_DownloadDayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChannelCategory.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContentRestriction.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Customer.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecordingLength.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LastUpdate.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LastUpdateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Program.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ProgramRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecordingProgram.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Unknown classes throw here without this method reading json.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from an Android JsonReader through the proxy's static
     * createUsingJsonStream. Unlike the JSONObject form there is no update flag, and an
     * IOException from reading propagates unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The reader is not passed to checkClass, so a class rejected here leaves the reader as
        // this method received it.
        checkClass(clazz);

        // Dispatch is on the caller-supplied clazz, as in createOrUpdateUsingJsonObject, so a
        // proxy class would not match.
        if (clazz.equals(Country.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LanguageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Vod.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Recording.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Stb.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_StbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChannelDay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelDayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VodTariff.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodTariffRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VersionObject.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VersionObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Vendor.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VendorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Channel.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VodCategory.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DownloadDay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_DownloadDayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChannelCategory.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContentRestriction.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Customer.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_CustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecordingLength.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LastUpdate.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LastUpdateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Program.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ProgramRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecordingProgram.class)) {
            // Last branch. The reader is handed to exactly one proxy method per call.
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached without this method having read anything from the reader.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Passes realmObject, a starting depth of 0, maxDepth and cache to the proxy's static
     * createDetachedCopy, and returns the proxy's result cast to E.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Always takes the superclass, with no RealmObjectProxy test as in copyOrUpdate. For a
        // proxy whose superclass is Country this yields Country.class. A plain Country instance
        // yields a superclass other than Country, so it does not take the Country branch.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // No checkClass call here; dispatch relies entirely on the superclass lookup above.
        if (clazz.equals(Country.class)) {
            // The literal 0 is the depth given to the proxy for this top-level object, and
            // maxDepth is passed alongside it unchanged.
            return clazz.cast(com_dorrobex_vigoutils_model_CountryRealmProxy.createDetachedCopy((Country) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LanguageRealmProxy.createDetachedCopy((Language) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Vod.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodRealmProxy.createDetachedCopy((Vod) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Recording.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingRealmProxy.createDetachedCopy((Recording) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Stb.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_StbRealmProxy.createDetachedCopy((Stb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChannelDay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelDayRealmProxy.createDetachedCopy((ChannelDay) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VodTariff.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodTariffRealmProxy.createDetachedCopy((VodTariff) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VersionObject.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VersionObjectRealmProxy.createDetachedCopy((VersionObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Vendor.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VendorRealmProxy.createDetachedCopy((Vendor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Channel.class)) {
            // Each branch casts realmObject to its model type and passes the same cache map
            // through unchanged.
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelRealmProxy.createDetachedCopy((Channel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VodCategory.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodCategoryRealmProxy.createDetachedCopy((VodCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DownloadDay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_DownloadDayRealmProxy.createDetachedCopy((DownloadDay) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChannelCategory.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.createDetachedCopy((ChannelCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContentRestriction.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.createDetachedCopy((ContentRestriction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Customer.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_CustomerRealmProxy.createDetachedCopy((Customer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecordingLength.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.createDetachedCopy((RecordingLength) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LastUpdate.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LastUpdateRealmProxy.createDetachedCopy((LastUpdate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Program.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ProgramRealmProxy.createDetachedCopy((Program) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecordingProgram.class)) {
            // Last branch. The depth argument is 0 in every branch, whichever model is copied.
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.createDetachedCopy((RecordingProgram) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass of realmObject is not one of the twenty model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true on every call. No per-class or runtime check is made.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
