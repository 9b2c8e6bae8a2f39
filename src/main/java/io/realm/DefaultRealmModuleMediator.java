/*
 * Routes schema, object-creation, copy, insert and JSON-import requests from the Realm runtime to
 * the proxy class that handles one of 38 model classes. Each method takes or derives a model Class
 * and walks an if/else chain that compares it with each model class, always in the same order. On
 * a match it calls the same-named static method on the matching proxy, casting arguments and
 * results to the concrete types; an unmatched class ends in the exception built by the inherited
 * getMissingProxyClassException. The static MODEL_CLASSES set, built once at class load, is the
 * only state the class keeps. newInstance is the only method that sets and clears the BaseRealm
 * object context, and the collection forms of insert and insertOrUpdate pick the proxy from the
 * first element and hand the same iterator and cache on for the rest.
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

/**
 * Declared as a Realm module by the annotation and implements the abstract dispatch methods of
 * RealmProxyMediator. It has no instance fields: all per-call data travels through parameters, the
 * caller's caches, or the BaseRealm object context. To add a model class, add it to MODEL_CLASSES,
 * to the schema map and to every if/else chain below; a class left out of any one chain reaches
 * that chain's exception branch while the other methods still accept it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of model classes this mediator answers for, returned as it is by getModelClasses.
     * It is assigned once in the static initializer and exposed only as a read-only view, so a
     * caller that calls add or remove gets UnsupportedOperationException and cannot change which
     * classes the mediator reports.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 38 matches the number of adds that follow. HashSet rounds it up
        // to a 64-slot table with the default 0.75 load factor, which gives a resize threshold of
        // 48, so the 38 adds never trigger a rehash. The order of the adds has no effect on the
        // result, because a HashSet does not keep insertion order.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(38);
        // Each add names one model class. A repeated class would be absorbed silently by the set
        // and leave the count below 38 with no error. The same 38 classes appear, in this same
        // order, in every dispatch chain of this class, which makes it easier to check that a new
        // class was added everywhere.
        modelClasses.add(com.dorrobex.vigoutils.model.ParentalControl.class);
        modelClasses.add(com.dorrobex.vigoutils.model.LastUpdate.class);
        modelClasses.add(com.dorrobex.vigoutils.model.UpdaterInfo.class);
        modelClasses.add(com.dorrobex.vigoutils.model.RecordingLength.class);
        modelClasses.add(com.dorrobex.vigoutils.model.MediaFormat.class);
        modelClasses.add(com.dorrobex.vigoutils.model.Favorite.class);
        modelClasses.add(com.dorrobex.vigoutils.model.Channel.class);
        modelClasses.add(com.dorrobex.vigoutils.model.ChannelOrderUuid.class);
        modelClasses.add(com.dorrobex.vigoutils.model.VodCategory.class);
        modelClasses.add(com.dorrobex.vigoutils.model.ChannelDay.class);
        modelClasses.add(com.dorrobex.vigoutils.model.DownloadDay.class);
        modelClasses.add(com.dorrobex.vigoutils.model.ContentRestriction.class);
        modelClasses.add(com.dorrobex.vigoutils.model.User.class);
        modelClasses.add(com.dorrobex.vigoutils.model.Stb.class);
        modelClasses.add(com.dorrobex.vigoutils.model.RealmPreferences.class);
        modelClasses.add(com.dorrobex.vigoutils.model.RecordingProgram.class);
        modelClasses.add(com.dorrobex.vigoutils.model.VodTariff.class);
        modelClasses.add(com.dorrobex.vigoutils.model.Reminder.class);
        modelClasses.add(com.dorrobex.vigoutils.model.Program.class);
        modelClasses.add(com.dorrobex.vigoutils.model.Vendor.class);
        modelClasses.add(com.dorrobex.vigoutils.model.Customer.class);
        modelClasses.add(com.dorrobex.vigoutils.model.VodStatus.class);
        modelClasses.add(com.dorrobex.vigoutils.model.Recording.class);
        modelClasses.add(com.dorrobex.vigoutils.model.RecordingStatus.class);
        modelClasses.add(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class);
        modelClasses.add(com.dorrobex.vigoutils.model.Language.class);
        modelClasses.add(com.dorrobex.vigoutils.model.VersionObject.class);
        modelClasses.add(com.dorrobex.vigoutils.model.LastPlay.class);
        modelClasses.add(com.dorrobex.vigoutils.model.Vod.class);
        modelClasses.add(com.dorrobex.vigoutils.model.Whitelist.class);
        modelClasses.add(com.dorrobex.vigoutils.model.ChannelOrder.class);
        modelClasses.add(com.dorrobex.vigoutils.model.ProgramUuid.class);
        modelClasses.add(com.dorrobex.vigoutils.model.Country.class);
        modelClasses.add(com.dorrobex.vigoutils.model.ChannelStatus.class);
        modelClasses.add(com.dorrobex.vigoutils.model.FavoriteUuid.class);
        modelClasses.add(com.dorrobex.vigoutils.model.ReminderBackend.class);
        modelClasses.add(com.dorrobex.vigoutils.model.UserData.class);
        modelClasses.add(com.dorrobex.vigoutils.model.ChannelCategory.class);
        // Only the read-only view is published, and only after every add has run, so no code can
        // see a half-filled set. The mutable modelClasses reference goes out of scope when the
        // static block ends, which leaves no writable handle to the set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, pairing each model class with the expected schema
     * description that its proxy reports. Nothing is cached, so each caller gets its own mutable
     * HashMap and changes to it do not affect later calls. The keys match MODEL_CLASSES one to
     * one; a class listed there but missing here would have no expected schema in the returned
     * map.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 38 is sized for exactly the 38 puts below. With the default load factor
        // the backing table has 64 slots and a threshold of 48, so filling the map never resizes
        // it.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(38);
        // Each value comes from a static method on a proxy class, so building this map loads every
        // proxy class named below. A second put with a key already present would replace the
        // earlier value instead of adding an entry, and the map would end up with fewer than 38
        // keys.
        infoMap.put(com.dorrobex.vigoutils.model.ParentalControl.class, com_dorrobex_vigoutils_model_ParentalControlRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.LastUpdate.class, com_dorrobex_vigoutils_model_LastUpdateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.UpdaterInfo.class, com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.RecordingLength.class, com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.MediaFormat.class, com_dorrobex_vigoutils_model_MediaFormatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.Favorite.class, com_dorrobex_vigoutils_model_FavoriteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.Channel.class, com_dorrobex_vigoutils_model_ChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.ChannelOrderUuid.class, com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.VodCategory.class, com_dorrobex_vigoutils_model_VodCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.ChannelDay.class, com_dorrobex_vigoutils_model_ChannelDayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.DownloadDay.class, com_dorrobex_vigoutils_model_DownloadDayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.ContentRestriction.class, com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.User.class, com_dorrobex_vigoutils_model_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.Stb.class, com_dorrobex_vigoutils_model_StbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.RealmPreferences.class, com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.RecordingProgram.class, com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.VodTariff.class, com_dorrobex_vigoutils_model_VodTariffRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.Reminder.class, com_dorrobex_vigoutils_model_ReminderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.Program.class, com_dorrobex_vigoutils_model_ProgramRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.Vendor.class, com_dorrobex_vigoutils_model_VendorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.Customer.class, com_dorrobex_vigoutils_model_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.VodStatus.class, com_dorrobex_vigoutils_model_VodStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.Recording.class, com_dorrobex_vigoutils_model_RecordingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.RecordingStatus.class, com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class, com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.Language.class, com_dorrobex_vigoutils_model_LanguageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.VersionObject.class, com_dorrobex_vigoutils_model_VersionObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.LastPlay.class, com_dorrobex_vigoutils_model_LastPlayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.Vod.class, com_dorrobex_vigoutils_model_VodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.Whitelist.class, com_dorrobex_vigoutils_model_WhitelistRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.ChannelOrder.class, com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.ProgramUuid.class, com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.Country.class, com_dorrobex_vigoutils_model_CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.ChannelStatus.class, com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.FavoriteUuid.class, com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.ReminderBackend.class, com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.UserData.class, com_dorrobex_vigoutils_model_UserDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.ChannelCategory.class, com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned directly without a read-only wrapper, unlike MODEL_CLASSES, so the
        // caller may change it.
        return infoMap;
    }

    /**
     * Produces the column-index description for one model class by handing schemaInfo to that
     * class's proxy. checkClass runs first; the chain then compares clazz with each model class
     * using equals, which for Class objects means identity, so a proxy subclass passed in matches
     * no branch. Example: for Channel.class the first six comparisons fail, the seventh matches,
     * and the result of the Channel proxy's createColumnInfo(schemaInfo) is returned.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // The order of the branches cannot change the result, because at most one model class can
        // equal clazz. It only sets how many comparisons run: one for ParentalControl and 38 for
        // ChannelCategory, the last branch.
        if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
            return com_dorrobex_vigoutils_model_ParentalControlRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.LastUpdate.class)) {
            return com_dorrobex_vigoutils_model_LastUpdateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.UpdaterInfo.class)) {
            return com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingLength.class)) {
            return com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.MediaFormat.class)) {
            return com_dorrobex_vigoutils_model_MediaFormatRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
            return com_dorrobex_vigoutils_model_FavoriteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Channel.class)) {
            return com_dorrobex_vigoutils_model_ChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
            return com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodCategory.class)) {
            return com_dorrobex_vigoutils_model_VodCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelDay.class)) {
            return com_dorrobex_vigoutils_model_ChannelDayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.DownloadDay.class)) {
            return com_dorrobex_vigoutils_model_DownloadDayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ContentRestriction.class)) {
            return com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.User.class)) {
            return com_dorrobex_vigoutils_model_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Stb.class)) {
            return com_dorrobex_vigoutils_model_StbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RealmPreferences.class)) {
            return com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingProgram.class)) {
            return com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodTariff.class)) {
            return com_dorrobex_vigoutils_model_VodTariffRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
            return com_dorrobex_vigoutils_model_ReminderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Program.class)) {
            return com_dorrobex_vigoutils_model_ProgramRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Vendor.class)) {
            return com_dorrobex_vigoutils_model_VendorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Customer.class)) {
            return com_dorrobex_vigoutils_model_CustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
            return com_dorrobex_vigoutils_model_VodStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Recording.class)) {
            return com_dorrobex_vigoutils_model_RecordingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
            return com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
            return com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Language.class)) {
            return com_dorrobex_vigoutils_model_LanguageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VersionObject.class)) {
            return com_dorrobex_vigoutils_model_VersionObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.LastPlay.class)) {
            return com_dorrobex_vigoutils_model_LastPlayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Vod.class)) {
            return com_dorrobex_vigoutils_model_VodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
            return com_dorrobex_vigoutils_model_WhitelistRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
            return com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
            return com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Country.class)) {
            return com_dorrobex_vigoutils_model_CountryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
            return com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
            return com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
            return com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.UserData.class)) {
            return com_dorrobex_vigoutils_model_UserDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategory.class)) {
            return com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when clazz equals none of the 38 model classes. The inherited helper
            // builds the exception and this line throws it, so the method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to a fixed string literal without reflection. Each literal equals the
     * model class's simple name, so renaming a model class without changing its literal here would
     * make the class name and the returned string differ. Example: Stb.class fails thirteen
     * comparisons, matches on the fourteenth and returns "Stb".
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
            return "ParentalControl";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.LastUpdate.class)) {
            return "LastUpdate";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.UpdaterInfo.class)) {
            return "UpdaterInfo";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingLength.class)) {
            return "RecordingLength";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.MediaFormat.class)) {
            return "MediaFormat";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
            return "Favorite";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Channel.class)) {
            return "Channel";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
            return "ChannelOrderUuid";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodCategory.class)) {
            return "VodCategory";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelDay.class)) {
            return "ChannelDay";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.DownloadDay.class)) {
            return "DownloadDay";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ContentRestriction.class)) {
            return "ContentRestriction";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.User.class)) {
            return "User";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Stb.class)) {
            return "Stb";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RealmPreferences.class)) {
            return "RealmPreferences";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingProgram.class)) {
            return "RecordingProgram";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodTariff.class)) {
            return "VodTariff";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
            return "Reminder";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Program.class)) {
            return "Program";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Vendor.class)) {
            return "Vendor";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Customer.class)) {
            return "Customer";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
            return "VodStatus";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Recording.class)) {
            return "Recording";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
            return "RecordingStatus";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
            return "ChannelCategoryStatus";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Language.class)) {
            return "Language";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VersionObject.class)) {
            return "VersionObject";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.LastPlay.class)) {
            return "LastPlay";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Vod.class)) {
            return "Vod";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
            return "Whitelist";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
            return "ChannelOrder";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
            return "ProgramUuid";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Country.class)) {
            return "Country";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
            return "ChannelStatus";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
            return "FavoriteUuid";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
            return "ReminderBackend";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.UserData.class)) {
            return "UserData";
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategory.class)) {
            return "ChannelCategory";
        } else {
            // An unlisted class gets an exception, not a fallback name such as the one
            // Class.getSimpleName would give.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy object for one model class and binds it to the given realm, row and column
     * info through the shared BaseRealm object context, not through constructor arguments. The
     * context is filled first; then the class is checked and the matching proxy is built with its
     * no-argument constructor. The context is cleared in finally whether construction succeeds,
     * checkClass throws or no branch matches. baseRealm is typed Object and cast to BaseRealm
     * inside. acceptDefaultValue and excludeFields are only forwarded into the context; this
     * method does not read them.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The holder is fetched once and kept in a local so that the object that gets set is the
        // same object that is cleared later. The proxy constructors below take no arguments, so
        // this context is how the realm, row and column info reach the new object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try starts before set is called. The finally therefore clears the context even when
        // the cast of baseRealm to BaseRealm, which happens while set's arguments are evaluated,
        // throws ClassCastException before set runs.
        try {
            // The context is filled before checkClass and before any constructor, so no branch can
            // build a proxy while the context is empty, and a class that checkClass rejects still
            // reaches the finally and clears it.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // clazz.cast turns the new proxy into E. This works because each proxy type is
            // assignable to its own model class; if a branch paired a class with a proxy of a
            // different model, the cast would throw ClassCastException at run time.
            if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_ParentalControlRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.LastUpdate.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_LastUpdateRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.UpdaterInfo.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingLength.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_RecordingLengthRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.MediaFormat.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_MediaFormatRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_FavoriteRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Channel.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_ChannelRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.VodCategory.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_VodCategoryRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelDay.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_ChannelDayRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.DownloadDay.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_DownloadDayRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ContentRestriction.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.User.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_UserRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Stb.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_StbRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.RealmPreferences.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingProgram.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_RecordingProgramRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.VodTariff.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_VodTariffRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_ReminderRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Program.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_ProgramRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Vendor.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_VendorRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Customer.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_CustomerRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_VodStatusRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Recording.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_RecordingRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_RecordingStatusRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Language.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_LanguageRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.VersionObject.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_VersionObjectRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.LastPlay.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_LastPlayRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Vod.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_VodRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_WhitelistRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_ChannelOrderRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_ProgramUuidRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Country.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_CountryRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_ChannelStatusRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_ReminderBackendRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.UserData.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_UserDataRealmProxy());
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategory.class)) {
                return clazz.cast(new com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy());
            } else {
                // A throw from inside the try still runs the finally, so a rejected class does not
                // leave the context holding this call's row.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // The holder outlives this call. Clearing it means a later reader of the same holder
            // sees an empty context instead of this call's realm, row, column info and field list.
            objectContext.clear();
        }
    }

    /**
     * Returns the read-only set built at class load, the same instance on every call, so callers
     * can iterate over it or test membership without copying it but cannot change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates a matching existing object when update is true, by passing
     * it to the proxy of its model class together with that class's column info from realm's
     * schema. The class comes from the object itself, not from a parameter, and unlike the methods
     * above no checkClass call comes before the chain. cache and flags pass through unchanged; the
     * proxy decides what goes into cache and how flags affect the copy.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a managed Channel is an instance of the Channel proxy, whose superclass is
        // Channel, so clazz is Channel; an unmanaged new Channel() gives Channel directly from
        // getClass(). Both take the same branch. An object whose class is neither a proxy nor
        // exactly one of the model classes would match nothing and reach the final throw.
        if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
            // The column info is looked up by model class and cast to the proxy's own ColumnInfo
            // subtype so that the proxy can use its typed column entries. obj is cast to the model
            // class, which succeeds both for managed proxies and for plain instances.
            return clazz.cast(com_dorrobex_vigoutils_model_ParentalControlRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ParentalControlRealmProxy.ParentalControlColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.ParentalControl.class), (com.dorrobex.vigoutils.model.ParentalControl) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.LastUpdate.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LastUpdateRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_LastUpdateRealmProxy.LastUpdateColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.LastUpdate.class), (com.dorrobex.vigoutils.model.LastUpdate) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.UpdaterInfo.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.UpdaterInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.UpdaterInfo.class), (com.dorrobex.vigoutils.model.UpdaterInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingLength.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.RecordingLengthColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.RecordingLength.class), (com.dorrobex.vigoutils.model.RecordingLength) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.MediaFormat.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_MediaFormatRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_MediaFormatRealmProxy.MediaFormatColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.MediaFormat.class), (com.dorrobex.vigoutils.model.MediaFormat) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_FavoriteRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_FavoriteRealmProxy.FavoriteColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.Favorite.class), (com.dorrobex.vigoutils.model.Favorite) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Channel.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ChannelRealmProxy.ChannelColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.Channel.class), (com.dorrobex.vigoutils.model.Channel) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.ChannelOrderUuidColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.ChannelOrderUuid.class), (com.dorrobex.vigoutils.model.ChannelOrderUuid) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodCategory.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodCategoryRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_VodCategoryRealmProxy.VodCategoryColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.VodCategory.class), (com.dorrobex.vigoutils.model.VodCategory) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelDay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelDayRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ChannelDayRealmProxy.ChannelDayColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.ChannelDay.class), (com.dorrobex.vigoutils.model.ChannelDay) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.DownloadDay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_DownloadDayRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_DownloadDayRealmProxy.DownloadDayColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.DownloadDay.class), (com.dorrobex.vigoutils.model.DownloadDay) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ContentRestriction.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.ContentRestrictionColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.ContentRestriction.class), (com.dorrobex.vigoutils.model.ContentRestriction) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.User.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UserRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.User.class), (com.dorrobex.vigoutils.model.User) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Stb.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_StbRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_StbRealmProxy.StbColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.Stb.class), (com.dorrobex.vigoutils.model.Stb) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RealmPreferences.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.RealmPreferencesColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.RealmPreferences.class), (com.dorrobex.vigoutils.model.RealmPreferences) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingProgram.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.RecordingProgramColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.RecordingProgram.class), (com.dorrobex.vigoutils.model.RecordingProgram) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodTariff.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodTariffRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_VodTariffRealmProxy.VodTariffColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.VodTariff.class), (com.dorrobex.vigoutils.model.VodTariff) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ReminderRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ReminderRealmProxy.ReminderColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.Reminder.class), (com.dorrobex.vigoutils.model.Reminder) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Program.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ProgramRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ProgramRealmProxy.ProgramColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.Program.class), (com.dorrobex.vigoutils.model.Program) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Vendor.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VendorRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_VendorRealmProxy.VendorColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.Vendor.class), (com.dorrobex.vigoutils.model.Vendor) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Customer.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_CustomerRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.Customer.class), (com.dorrobex.vigoutils.model.Customer) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodStatusRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_VodStatusRealmProxy.VodStatusColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.VodStatus.class), (com.dorrobex.vigoutils.model.VodStatus) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Recording.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_RecordingRealmProxy.RecordingColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.Recording.class), (com.dorrobex.vigoutils.model.Recording) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.RecordingStatusColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.RecordingStatus.class), (com.dorrobex.vigoutils.model.RecordingStatus) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.ChannelCategoryStatusColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class), (com.dorrobex.vigoutils.model.ChannelCategoryStatus) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Language.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LanguageRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.Language.class), (com.dorrobex.vigoutils.model.Language) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VersionObject.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VersionObjectRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_VersionObjectRealmProxy.VersionObjectColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.VersionObject.class), (com.dorrobex.vigoutils.model.VersionObject) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.LastPlay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LastPlayRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_LastPlayRealmProxy.LastPlayColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.LastPlay.class), (com.dorrobex.vigoutils.model.LastPlay) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Vod.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_VodRealmProxy.VodColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.Vod.class), (com.dorrobex.vigoutils.model.Vod) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_WhitelistRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_WhitelistRealmProxy.WhitelistColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.Whitelist.class), (com.dorrobex.vigoutils.model.Whitelist) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.ChannelOrderColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.ChannelOrder.class), (com.dorrobex.vigoutils.model.ChannelOrder) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.ProgramUuidColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.ProgramUuid.class), (com.dorrobex.vigoutils.model.ProgramUuid) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Country.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_CountryRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.Country.class), (com.dorrobex.vigoutils.model.Country) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.ChannelStatusColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.ChannelStatus.class), (com.dorrobex.vigoutils.model.ChannelStatus) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.FavoriteUuidColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.FavoriteUuid.class), (com.dorrobex.vigoutils.model.FavoriteUuid) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.ReminderBackendColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.ReminderBackend.class), (com.dorrobex.vigoutils.model.ReminderBackend) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.UserData.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UserDataRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_UserDataRealmProxy.UserDataColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.UserData.class), (com.dorrobex.vigoutils.model.UserData) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategory.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.copyOrUpdate(realm, (com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.ChannelCategoryColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.ChannelCategory.class), (com.dorrobex.vigoutils.model.ChannelCategory) obj, update, cache, flags));
        } else {
            // Reached when the class derived from obj is not one of the 38 model classes; nothing
            // has been copied by this method at that point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into realm by delegating to the proxy of its model class, deriving the
     * class from the object the same way copyOrUpdate does. Unlike copyOrUpdate, only realm, the
     * cast object and cache are passed on. The cache map belongs to the caller and maps model
     * objects to longs, so several insert calls that share one map also share whatever the proxies
     * record in it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The same two-way class derivation as copyOrUpdate, typed as Class<RealmModel> because
        // this method is not generic. No checkClass call comes before the chain, so an unknown
        // class is caught only by the final branch.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
            com_dorrobex_vigoutils_model_ParentalControlRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ParentalControl) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.LastUpdate.class)) {
            com_dorrobex_vigoutils_model_LastUpdateRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.LastUpdate) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.UpdaterInfo.class)) {
            com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.UpdaterInfo) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingLength.class)) {
            com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.RecordingLength) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.MediaFormat.class)) {
            com_dorrobex_vigoutils_model_MediaFormatRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.MediaFormat) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
            com_dorrobex_vigoutils_model_FavoriteRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Favorite) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Channel.class)) {
            com_dorrobex_vigoutils_model_ChannelRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Channel) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
            com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelOrderUuid) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodCategory.class)) {
            com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.VodCategory) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelDay.class)) {
            com_dorrobex_vigoutils_model_ChannelDayRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelDay) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.DownloadDay.class)) {
            com_dorrobex_vigoutils_model_DownloadDayRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.DownloadDay) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ContentRestriction.class)) {
            com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ContentRestriction) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.User.class)) {
            com_dorrobex_vigoutils_model_UserRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.User) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Stb.class)) {
            com_dorrobex_vigoutils_model_StbRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Stb) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RealmPreferences.class)) {
            com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.RealmPreferences) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingProgram.class)) {
            com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.RecordingProgram) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodTariff.class)) {
            com_dorrobex_vigoutils_model_VodTariffRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.VodTariff) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
            com_dorrobex_vigoutils_model_ReminderRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Reminder) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Program.class)) {
            com_dorrobex_vigoutils_model_ProgramRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Program) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Vendor.class)) {
            com_dorrobex_vigoutils_model_VendorRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Vendor) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Customer.class)) {
            com_dorrobex_vigoutils_model_CustomerRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Customer) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
            com_dorrobex_vigoutils_model_VodStatusRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.VodStatus) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Recording.class)) {
            com_dorrobex_vigoutils_model_RecordingRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Recording) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
            com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.RecordingStatus) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
            com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelCategoryStatus) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Language.class)) {
            com_dorrobex_vigoutils_model_LanguageRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Language) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VersionObject.class)) {
            com_dorrobex_vigoutils_model_VersionObjectRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.VersionObject) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.LastPlay.class)) {
            com_dorrobex_vigoutils_model_LastPlayRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.LastPlay) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Vod.class)) {
            com_dorrobex_vigoutils_model_VodRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Vod) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
            com_dorrobex_vigoutils_model_WhitelistRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Whitelist) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
            com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelOrder) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
            com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ProgramUuid) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Country.class)) {
            com_dorrobex_vigoutils_model_CountryRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Country) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
            com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelStatus) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
            com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.FavoriteUuid) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
            com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ReminderBackend) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.UserData.class)) {
            com_dorrobex_vigoutils_model_UserDataRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.UserData) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategory.class)) {
            com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelCategory) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every element of objects, choosing the proxy once from the first element's class.
     * The first element goes through the proxy's single-object insert; if more elements remain,
     * the same iterator, already past the first element, goes to the proxy's iterator form, which
     * consumes the rest. An empty collection does nothing: no class is derived, no proxy is called
     * and nothing is thrown. The later elements' classes are not checked here, so the collection
     * is expected to hold one model class.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. A fresh iterator for the second phase would make the
        // proxy see the first element again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if block only to hold the first element. It stays null for an empty
        // collection and is not read after the block.
        RealmModel object = null;
        // One cache for the whole call, sized to the collection. For 100 objects HashMap rounds
        // 100 up to a 128-slot table with a threshold of 96, so up to 96 entries fit before a
        // resize. The same map goes to the first-element call and to the iterator call, so entries
        // recorded for the first object are still present while the rest are inserted.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // The hasNext check guards next(), which throws NoSuchElementException on an empty
        // collection.
        if (iterator.hasNext()) {
            //  We access the first object to figure out the much more specific object class
            //  instead of RealmModel.
            object = iterator.next();
            // The class is derived from the first element only, and every later element is handled
            // by the proxy chosen here.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
                com_dorrobex_vigoutils_model_ParentalControlRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ParentalControl) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.LastUpdate.class)) {
                com_dorrobex_vigoutils_model_LastUpdateRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.LastUpdate) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.UpdaterInfo.class)) {
                com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.UpdaterInfo) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingLength.class)) {
                com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.RecordingLength) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.MediaFormat.class)) {
                com_dorrobex_vigoutils_model_MediaFormatRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.MediaFormat) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
                com_dorrobex_vigoutils_model_FavoriteRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Favorite) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Channel.class)) {
                com_dorrobex_vigoutils_model_ChannelRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Channel) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
                com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelOrderUuid) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.VodCategory.class)) {
                com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.VodCategory) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelDay.class)) {
                com_dorrobex_vigoutils_model_ChannelDayRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelDay) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.DownloadDay.class)) {
                com_dorrobex_vigoutils_model_DownloadDayRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.DownloadDay) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ContentRestriction.class)) {
                com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ContentRestriction) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.User.class)) {
                com_dorrobex_vigoutils_model_UserRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.User) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Stb.class)) {
                com_dorrobex_vigoutils_model_StbRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Stb) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.RealmPreferences.class)) {
                com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.RealmPreferences) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingProgram.class)) {
                com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.RecordingProgram) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.VodTariff.class)) {
                com_dorrobex_vigoutils_model_VodTariffRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.VodTariff) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
                com_dorrobex_vigoutils_model_ReminderRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Reminder) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Program.class)) {
                com_dorrobex_vigoutils_model_ProgramRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Program) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Vendor.class)) {
                com_dorrobex_vigoutils_model_VendorRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Vendor) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Customer.class)) {
                com_dorrobex_vigoutils_model_CustomerRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Customer) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
                com_dorrobex_vigoutils_model_VodStatusRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.VodStatus) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Recording.class)) {
                com_dorrobex_vigoutils_model_RecordingRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Recording) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
                com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.RecordingStatus) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
                com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelCategoryStatus) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Language.class)) {
                com_dorrobex_vigoutils_model_LanguageRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Language) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.VersionObject.class)) {
                com_dorrobex_vigoutils_model_VersionObjectRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.VersionObject) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.LastPlay.class)) {
                com_dorrobex_vigoutils_model_LastPlayRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.LastPlay) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Vod.class)) {
                com_dorrobex_vigoutils_model_VodRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Vod) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
                com_dorrobex_vigoutils_model_WhitelistRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Whitelist) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
                com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelOrder) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
                com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ProgramUuid) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Country.class)) {
                com_dorrobex_vigoutils_model_CountryRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Country) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
                com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelStatus) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
                com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.FavoriteUuid) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
                com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ReminderBackend) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.UserData.class)) {
                com_dorrobex_vigoutils_model_UserDataRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.UserData) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategory.class)) {
                com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelCategory) object, cache);
            } else {
                // Thrown before the iterator is handed on, so an unsupported first element stops
                // the call before any later element is read.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, in which case the single-object insert above did
            // all the work. Example: for a list of three Program objects, the first goes through
            // the Program proxy's insert(realm, object, cache), and the iterator, now at the
            // second element, goes to insert(realm, iterator, cache) for the last two.
            if (iterator.hasNext()) {
                // This chain repeats the comparisons with the same clazz, which already matched a
                // branch in the first chain. Its final throw therefore cannot be reached by a
                // class that got past the first chain.
                if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
                    com_dorrobex_vigoutils_model_ParentalControlRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.LastUpdate.class)) {
                    com_dorrobex_vigoutils_model_LastUpdateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.UpdaterInfo.class)) {
                    com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingLength.class)) {
                    com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.MediaFormat.class)) {
                    com_dorrobex_vigoutils_model_MediaFormatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
                    com_dorrobex_vigoutils_model_FavoriteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Channel.class)) {
                    com_dorrobex_vigoutils_model_ChannelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
                    com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.VodCategory.class)) {
                    com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelDay.class)) {
                    com_dorrobex_vigoutils_model_ChannelDayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.DownloadDay.class)) {
                    com_dorrobex_vigoutils_model_DownloadDayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ContentRestriction.class)) {
                    com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.User.class)) {
                    com_dorrobex_vigoutils_model_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Stb.class)) {
                    com_dorrobex_vigoutils_model_StbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.RealmPreferences.class)) {
                    com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingProgram.class)) {
                    com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.VodTariff.class)) {
                    com_dorrobex_vigoutils_model_VodTariffRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
                    com_dorrobex_vigoutils_model_ReminderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Program.class)) {
                    com_dorrobex_vigoutils_model_ProgramRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Vendor.class)) {
                    com_dorrobex_vigoutils_model_VendorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Customer.class)) {
                    com_dorrobex_vigoutils_model_CustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
                    com_dorrobex_vigoutils_model_VodStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Recording.class)) {
                    com_dorrobex_vigoutils_model_RecordingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
                    com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
                    com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Language.class)) {
                    com_dorrobex_vigoutils_model_LanguageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.VersionObject.class)) {
                    com_dorrobex_vigoutils_model_VersionObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.LastPlay.class)) {
                    com_dorrobex_vigoutils_model_LastPlayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Vod.class)) {
                    com_dorrobex_vigoutils_model_VodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
                    com_dorrobex_vigoutils_model_WhitelistRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
                    com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
                    com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Country.class)) {
                    com_dorrobex_vigoutils_model_CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
                    com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
                    com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
                    com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.UserData.class)) {
                    com_dorrobex_vigoutils_model_UserDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategory.class)) {
                    com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Mirrors the single-object insert: same class derivation, same casts and same caller-owned
     * cache, but each branch calls the proxy's insertOrUpdate instead of insert. Since the two
     * methods differ only in that call, the proxy decides what happens to an object that is
     * already present in realm.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // As in insert, no checkClass call comes first, so only the final branch rejects an
        // unknown class.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
            com_dorrobex_vigoutils_model_ParentalControlRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ParentalControl) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.LastUpdate.class)) {
            com_dorrobex_vigoutils_model_LastUpdateRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.LastUpdate) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.UpdaterInfo.class)) {
            com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.UpdaterInfo) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingLength.class)) {
            com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.RecordingLength) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.MediaFormat.class)) {
            com_dorrobex_vigoutils_model_MediaFormatRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.MediaFormat) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
            com_dorrobex_vigoutils_model_FavoriteRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Favorite) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Channel.class)) {
            com_dorrobex_vigoutils_model_ChannelRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Channel) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
            com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelOrderUuid) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodCategory.class)) {
            com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.VodCategory) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelDay.class)) {
            com_dorrobex_vigoutils_model_ChannelDayRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelDay) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.DownloadDay.class)) {
            com_dorrobex_vigoutils_model_DownloadDayRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.DownloadDay) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ContentRestriction.class)) {
            com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ContentRestriction) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.User.class)) {
            com_dorrobex_vigoutils_model_UserRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.User) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Stb.class)) {
            com_dorrobex_vigoutils_model_StbRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Stb) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RealmPreferences.class)) {
            com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.RealmPreferences) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingProgram.class)) {
            com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.RecordingProgram) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodTariff.class)) {
            com_dorrobex_vigoutils_model_VodTariffRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.VodTariff) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
            com_dorrobex_vigoutils_model_ReminderRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Reminder) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Program.class)) {
            com_dorrobex_vigoutils_model_ProgramRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Program) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Vendor.class)) {
            com_dorrobex_vigoutils_model_VendorRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Vendor) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Customer.class)) {
            com_dorrobex_vigoutils_model_CustomerRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Customer) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
            com_dorrobex_vigoutils_model_VodStatusRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.VodStatus) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Recording.class)) {
            com_dorrobex_vigoutils_model_RecordingRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Recording) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
            com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.RecordingStatus) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
            com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelCategoryStatus) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Language.class)) {
            com_dorrobex_vigoutils_model_LanguageRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Language) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VersionObject.class)) {
            com_dorrobex_vigoutils_model_VersionObjectRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.VersionObject) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.LastPlay.class)) {
            com_dorrobex_vigoutils_model_LastPlayRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.LastPlay) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Vod.class)) {
            com_dorrobex_vigoutils_model_VodRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Vod) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
            com_dorrobex_vigoutils_model_WhitelistRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Whitelist) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
            com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelOrder) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
            com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ProgramUuid) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Country.class)) {
            com_dorrobex_vigoutils_model_CountryRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Country) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
            com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelStatus) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
            com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.FavoriteUuid) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
            com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ReminderBackend) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.UserData.class)) {
            com_dorrobex_vigoutils_model_UserDataRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.UserData) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategory.class)) {
            com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelCategory) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same two-phase shape as the collection insert: the first element goes through the proxy's
     * single-object insertOrUpdate, the rest through its iterator form, with one shared cache and
     * the proxy picked from the first element's class. An empty collection returns without calling
     * any proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to objects.size() as in the insert variant. For an empty collection a
        // zero-capacity map is still created, but it is never used because the if below is
        // skipped.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  We access the first object to figure out the much more specific object class
            //  instead of RealmModel.
            object = iterator.next();
            // Only the first element decides the class; later elements go to the proxy without
            // being checked here.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
                com_dorrobex_vigoutils_model_ParentalControlRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ParentalControl) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.LastUpdate.class)) {
                com_dorrobex_vigoutils_model_LastUpdateRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.LastUpdate) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.UpdaterInfo.class)) {
                com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.UpdaterInfo) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingLength.class)) {
                com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.RecordingLength) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.MediaFormat.class)) {
                com_dorrobex_vigoutils_model_MediaFormatRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.MediaFormat) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
                com_dorrobex_vigoutils_model_FavoriteRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Favorite) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Channel.class)) {
                com_dorrobex_vigoutils_model_ChannelRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Channel) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
                com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelOrderUuid) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.VodCategory.class)) {
                com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.VodCategory) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelDay.class)) {
                com_dorrobex_vigoutils_model_ChannelDayRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelDay) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.DownloadDay.class)) {
                com_dorrobex_vigoutils_model_DownloadDayRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.DownloadDay) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ContentRestriction.class)) {
                com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ContentRestriction) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.User.class)) {
                com_dorrobex_vigoutils_model_UserRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.User) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Stb.class)) {
                com_dorrobex_vigoutils_model_StbRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Stb) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.RealmPreferences.class)) {
                com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.RealmPreferences) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingProgram.class)) {
                com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.RecordingProgram) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.VodTariff.class)) {
                com_dorrobex_vigoutils_model_VodTariffRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.VodTariff) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
                com_dorrobex_vigoutils_model_ReminderRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Reminder) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Program.class)) {
                com_dorrobex_vigoutils_model_ProgramRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Program) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Vendor.class)) {
                com_dorrobex_vigoutils_model_VendorRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Vendor) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Customer.class)) {
                com_dorrobex_vigoutils_model_CustomerRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Customer) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
                com_dorrobex_vigoutils_model_VodStatusRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.VodStatus) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Recording.class)) {
                com_dorrobex_vigoutils_model_RecordingRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Recording) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
                com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.RecordingStatus) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
                com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelCategoryStatus) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Language.class)) {
                com_dorrobex_vigoutils_model_LanguageRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Language) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.VersionObject.class)) {
                com_dorrobex_vigoutils_model_VersionObjectRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.VersionObject) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.LastPlay.class)) {
                com_dorrobex_vigoutils_model_LastPlayRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.LastPlay) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Vod.class)) {
                com_dorrobex_vigoutils_model_VodRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Vod) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
                com_dorrobex_vigoutils_model_WhitelistRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Whitelist) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
                com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelOrder) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
                com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ProgramUuid) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Country.class)) {
                com_dorrobex_vigoutils_model_CountryRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Country) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
                com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelStatus) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
                com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.FavoriteUuid) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
                com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ReminderBackend) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.UserData.class)) {
                com_dorrobex_vigoutils_model_UserDataRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.UserData) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategory.class)) {
                com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelCategory) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a single-element collection. Otherwise the iterator, already past the
            // first element, is passed on, so no element is processed twice.
            if (iterator.hasNext()) {
                if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
                    com_dorrobex_vigoutils_model_ParentalControlRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.LastUpdate.class)) {
                    com_dorrobex_vigoutils_model_LastUpdateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.UpdaterInfo.class)) {
                    com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingLength.class)) {
                    com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.MediaFormat.class)) {
                    com_dorrobex_vigoutils_model_MediaFormatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
                    com_dorrobex_vigoutils_model_FavoriteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Channel.class)) {
                    com_dorrobex_vigoutils_model_ChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
                    com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.VodCategory.class)) {
                    com_dorrobex_vigoutils_model_VodCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelDay.class)) {
                    com_dorrobex_vigoutils_model_ChannelDayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.DownloadDay.class)) {
                    com_dorrobex_vigoutils_model_DownloadDayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ContentRestriction.class)) {
                    com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.User.class)) {
                    com_dorrobex_vigoutils_model_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Stb.class)) {
                    com_dorrobex_vigoutils_model_StbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.RealmPreferences.class)) {
                    com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingProgram.class)) {
                    com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.VodTariff.class)) {
                    com_dorrobex_vigoutils_model_VodTariffRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
                    com_dorrobex_vigoutils_model_ReminderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Program.class)) {
                    com_dorrobex_vigoutils_model_ProgramRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Vendor.class)) {
                    com_dorrobex_vigoutils_model_VendorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Customer.class)) {
                    com_dorrobex_vigoutils_model_CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
                    com_dorrobex_vigoutils_model_VodStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Recording.class)) {
                    com_dorrobex_vigoutils_model_RecordingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
                    com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
                    com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Language.class)) {
                    com_dorrobex_vigoutils_model_LanguageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.VersionObject.class)) {
                    com_dorrobex_vigoutils_model_VersionObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.LastPlay.class)) {
                    com_dorrobex_vigoutils_model_LastPlayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Vod.class)) {
                    com_dorrobex_vigoutils_model_VodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
                    com_dorrobex_vigoutils_model_WhitelistRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
                    com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
                    com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Country.class)) {
                    com_dorrobex_vigoutils_model_CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
                    com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
                    com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
                    com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.UserData.class)) {
                    com_dorrobex_vigoutils_model_UserDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategory.class)) {
                    com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates one object of clazz in realm from an org.json JSONObject by delegating to
     * the proxy. The update flag is passed through unchanged, and a JSONException from the proxy's
     * reading of json propagates to the caller. checkClass runs before the chain, as it does in
     * createColumnInfo.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
            // The proxy's result goes through clazz.cast, which checks at run time that it is an
            // instance of the requested model class, instead of relying on an unchecked generic
            // cast.
            return clazz.cast(com_dorrobex_vigoutils_model_ParentalControlRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.LastUpdate.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LastUpdateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.UpdaterInfo.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingLength.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.MediaFormat.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_MediaFormatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_FavoriteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Channel.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodCategory.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelDay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelDayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.DownloadDay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_DownloadDayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ContentRestriction.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.User.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Stb.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_StbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RealmPreferences.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingProgram.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodTariff.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodTariffRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ReminderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Program.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ProgramRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Vendor.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VendorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Customer.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Recording.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Language.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LanguageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VersionObject.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VersionObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.LastPlay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LastPlayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Vod.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_WhitelistRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Country.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.UserData.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UserDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategory.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached only for a class that checkClass let through but that is none of the 38
            // listed here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart of the JSONObject import: it reads from an android.util.JsonReader,
     * which the caller positions, by delegating to the proxy's createUsingJsonStream. This form
     * has no update flag. An IOException raised while the stream is read propagates, and the
     * reader is passed straight through, so where it is left after the call depends on the proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
            // Each branch hands the reader to exactly one proxy, so only one proxy reads from the
            // stream per call.
            return clazz.cast(com_dorrobex_vigoutils_model_ParentalControlRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.LastUpdate.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LastUpdateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.UpdaterInfo.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingLength.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.MediaFormat.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_MediaFormatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_FavoriteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Channel.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodCategory.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelDay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelDayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.DownloadDay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_DownloadDayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ContentRestriction.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.User.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Stb.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_StbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RealmPreferences.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingProgram.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodTariff.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodTariffRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ReminderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Program.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ProgramRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Vendor.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VendorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Customer.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_CustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Recording.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Language.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LanguageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VersionObject.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VersionObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.LastPlay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LastPlayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Vod.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_WhitelistRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Country.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.UserData.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UserDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategory.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns an object of the same model class copied out of realm, down to maxDepth levels, by
     * delegating to the proxy's createDetachedCopy. The class is always taken as the superclass of
     * realmObject's runtime class, which for a proxy instance is its model class. The proxy
     * receives 0 as the current depth, so depth is counted from this object, together with the
     * caller's cache map.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Example: a managed Vod is an instance of the Vod proxy, so getSuperclass() gives Vod,
        // and the chain matches on its twenty-ninth comparison.
        if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
            // The literal 0 is the depth of the root object. maxDepth and cache are forwarded
            // unchanged, and the result is checked against clazz by clazz.cast.
            return clazz.cast(com_dorrobex_vigoutils_model_ParentalControlRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.ParentalControl)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.LastUpdate.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LastUpdateRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.LastUpdate)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.UpdaterInfo.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UpdaterInfoRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.UpdaterInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingLength.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingLengthRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.RecordingLength)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.MediaFormat.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_MediaFormatRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.MediaFormat)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_FavoriteRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.Favorite)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Channel.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.Channel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.ChannelOrderUuid)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodCategory.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodCategoryRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.VodCategory)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelDay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelDayRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.ChannelDay)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.DownloadDay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_DownloadDayRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.DownloadDay)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ContentRestriction.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ContentRestrictionRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.ContentRestriction)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.User.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UserRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.User)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Stb.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_StbRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.Stb)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RealmPreferences.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RealmPreferencesRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.RealmPreferences)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingProgram.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingProgramRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.RecordingProgram)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodTariff.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodTariffRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.VodTariff)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ReminderRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.Reminder)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Program.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ProgramRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.Program)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Vendor.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VendorRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.Vendor)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Customer.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_CustomerRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.Customer)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodStatusRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.VodStatus)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Recording.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.Recording)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.RecordingStatus)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.ChannelCategoryStatus)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Language.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LanguageRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.Language)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VersionObject.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VersionObjectRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.VersionObject)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.LastPlay.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_LastPlayRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.LastPlay)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Vod.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_VodRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.Vod)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_WhitelistRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.Whitelist)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.ChannelOrder)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.ProgramUuid)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Country.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_CountryRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.Country)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.ChannelStatus)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.FavoriteUuid)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.ReminderBackend)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.UserData.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_UserDataRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.UserData)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategory.class)) {
            return clazz.cast(com_dorrobex_vigoutils_model_ChannelCategoryRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.ChannelCategory)realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass is not a listed model class. This method runs no
            // checkClass beforehand, so this branch is its only rejection.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always returns true; the value is a constant and does not depend on any state of this
     * mediator.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
