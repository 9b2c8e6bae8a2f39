/*
 * Maps each of thirteen Realm model classes to its proxy class and forwards every class-specific
 * Realm operation to that proxy's static methods. Each dispatch method resolves a model class,
 * compares it against the model classes in a fixed order, and falls through to
 * getMissingProxyClassException when none matches. MODEL_CLASSES, the map from
 * getExpectedObjectSchemaInfoMap and every if-chain list the same thirteen classes and must be
 * kept in step. newInstance fills an object context from BaseRealm before building a proxy and
 * clears it afterwards. The collection inserts choose a proxy from the first element only.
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
 * Marks this mediator as a Realm module and extends RealmProxyMediator. Each abstract method of
 * that base class is implemented below by class-by-class dispatch, and the base class supplies the
 * checkClass and getMissingProxyClassException helpers used throughout.
 */
@RealmModule
class GssDataModuleMediator extends RealmProxyMediator {

    /**
     * Fixed, read-only set of the thirteen model classes this mediator serves. getModelClasses
     * hands out this same instance on every call. Because it is wrapped by
     * Collections.unmodifiableSet, any attempt by a caller to add or remove an element fails with
     * UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The capacity hint of 13 matches the number of add calls below. Each model class is added
        // once, so the set ends with exactly 13 members; a repeated add would be ignored by the
        // set rather than counted twice.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(13);
        // Each class listed here needs a matching branch in every dispatch method below and an
        // entry in the schema map. A class present here but missing from one chain would reach
        // getMissingProxyClassException whenever that operation is used for it.
        modelClasses.add(com.dorrobex.vigoutils.model.ChannelOrder.class);
        modelClasses.add(com.dorrobex.vigoutils.model.ParentalControl.class);
        modelClasses.add(com.dorrobex.vigoutils.model.Whitelist.class);
        modelClasses.add(com.dorrobex.vigoutils.model.RecordingStatus.class);
        modelClasses.add(com.dorrobex.vigoutils.model.ChannelOrderUuid.class);
        modelClasses.add(com.dorrobex.vigoutils.model.ChannelStatus.class);
        modelClasses.add(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class);
        modelClasses.add(com.dorrobex.vigoutils.model.ReminderBackend.class);
        modelClasses.add(com.dorrobex.vigoutils.model.VodStatus.class);
        modelClasses.add(com.dorrobex.vigoutils.model.ProgramUuid.class);
        modelClasses.add(com.dorrobex.vigoutils.model.Reminder.class);
        modelClasses.add(com.dorrobex.vigoutils.model.Favorite.class);
        modelClasses.add(com.dorrobex.vigoutils.model.FavoriteUuid.class);
        // Wrapping happens after all the adds, and only the wrapper is stored. The mutable HashSet
        // is therefore unreachable once the static block ends, and the contents cannot change
        // afterwards.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on each call rather than caching one. It pairs each model class with the
     * schema description its proxy reports through the static getExpectedObjectSchemaInfo. Because
     * a new map is returned each time, a caller may modify it without affecting later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 13 is a hint for the 13 puts below; java.util.HashMap rounds it
        // up to a power of two, 16 buckets.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(13);
        // Keys are the model classes, not the proxy classes. Lookups must therefore use the type
        // the application declares, such as the class resolved from an object's superclass in
        // copyOrUpdate.
        infoMap.put(com.dorrobex.vigoutils.model.ChannelOrder.class, io.realm.com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.ParentalControl.class, io.realm.com_dorrobex_vigoutils_model_ParentalControlRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.Whitelist.class, io.realm.com_dorrobex_vigoutils_model_WhitelistRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.RecordingStatus.class, io.realm.com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.ChannelOrderUuid.class, io.realm.com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.ChannelStatus.class, io.realm.com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class, io.realm.com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.ReminderBackend.class, io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.VodStatus.class, io.realm.com_dorrobex_vigoutils_model_VodStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.ProgramUuid.class, io.realm.com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.Reminder.class, io.realm.com_dorrobex_vigoutils_model_ReminderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.Favorite.class, io.realm.com_dorrobex_vigoutils_model_FavoriteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrobex.vigoutils.model.FavoriteUuid.class, io.realm.com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map holds one entry per class in MODEL_CLASSES. A class in the set but not
        // put here would have no expected schema in this map.
        return infoMap;
    }

    /**
     * Looks up column information for one model class by delegating to that proxy's static
     * createColumnInfo with the given schema info. The proxy decides which concrete subtype of
     * ColumnInfo comes back; this method only routes the call.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validation runs before the first comparison, so an argument the base class rejects never
        // reaches the chain below.
        checkClass(clazz);

        // The comparison uses equals on Class objects, which is identity. A subclass of a model
        // class therefore does not match its parent's branch and falls through to the exception at
        // the end.
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
            return io.realm.com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.createColumnInfo(schemaInfo);
        }
        // The remaining branches repeat the same pattern in the order the classes were added to
        // MODEL_CLASSES. Each class equals only itself, so reordering the branches changes only
        // the number of comparisons made: at most thirteen, for the class listed last.
        if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
            return io.realm.com_dorrobex_vigoutils_model_ParentalControlRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
            return io.realm.com_dorrobex_vigoutils_model_WhitelistRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
            return io.realm.com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
            return io.realm.com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
            return io.realm.com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
            return io.realm.com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
            return io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
            return io.realm.com_dorrobex_vigoutils_model_VodStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
            return io.realm.com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
            return io.realm.com_dorrobex_vigoutils_model_ReminderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
            return io.realm.com_dorrobex_vigoutils_model_FavoriteRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
            return io.realm.com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when the class passed checkClass but is none of the thirteen listed. The
        // exception is built by the base class and thrown here, so this method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns a hard-coded string for each model class instead of calling clazz.getSimpleName().
     * Renaming a model class therefore leaves its string unchanged until the literal is edited as
     * well. For example, the ChannelOrder class yields "ChannelOrder" regardless of its package.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Rejected arguments fail here, before any string is chosen.
        checkClass(clazz);

        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
            return "ChannelOrder";
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
            return "ParentalControl";
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
            return "Whitelist";
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
            return "RecordingStatus";
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
            return "ChannelOrderUuid";
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
            return "ChannelStatus";
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
            return "ChannelCategoryStatus";
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
            return "ReminderBackend";
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
            return "VodStatus";
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
            return "ProgramUuid";
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
            return "Reminder";
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
            return "Favorite";
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
            return "FavoriteUuid";
        }
        // An unlisted class ends here rather than getting a derived name, so the names returned
        // are limited to the thirteen literals above.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a proxy object for a given row. The realm, row, column info, default-value flag and
     * excluded-field list are placed into the shared object context first; then the proxy's
     * no-argument constructor is invoked. baseRealm arrives typed as Object and is cast to
     * BaseRealm inside the try. Passing anything else fails with ClassCastException before any
     * proxy is made, and the context is still cleared.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The proxy constructors called below take no arguments, so the realm, row and column info
        // handed to this method are not passed to them directly. They are stored in this context
        // instead.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // set is called before checkClass, so even a rejected class leaves values in the
            // context briefly. The finally block below still clears them.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // At most thirteen comparisons are made. FavoriteUuid, listed last, is reached only
            // after the twelve earlier checks fail.
            if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of the requested
                // model type. It returns the proxy typed as E without an unchecked cast.
                return clazz.cast(new io.realm.com_dorrobex_vigoutils_model_ChannelOrderRealmProxy());
            }
            if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
                return clazz.cast(new io.realm.com_dorrobex_vigoutils_model_ParentalControlRealmProxy());
            }
            if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
                return clazz.cast(new io.realm.com_dorrobex_vigoutils_model_WhitelistRealmProxy());
            }
            if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
                return clazz.cast(new io.realm.com_dorrobex_vigoutils_model_RecordingStatusRealmProxy());
            }
            if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
                return clazz.cast(new io.realm.com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy());
            }
            if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
                return clazz.cast(new io.realm.com_dorrobex_vigoutils_model_ChannelStatusRealmProxy());
            }
            if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
                return clazz.cast(new io.realm.com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy());
            }
            if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
                return clazz.cast(new io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy());
            }
            if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
                return clazz.cast(new io.realm.com_dorrobex_vigoutils_model_VodStatusRealmProxy());
            }
            if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
                return clazz.cast(new io.realm.com_dorrobex_vigoutils_model_ProgramUuidRealmProxy());
            }
            if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
                return clazz.cast(new io.realm.com_dorrobex_vigoutils_model_ReminderRealmProxy());
            }
            if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
                return clazz.cast(new io.realm.com_dorrobex_vigoutils_model_FavoriteRealmProxy());
            }
            if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
                return clazz.cast(new io.realm.com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy());
            }
            // Throwing from inside the try still runs the finally block, so an unknown class does
            // not leave the context populated.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing on every exit, normal or exceptional, means the next newInstance call
            // starts with an empty context. It cannot pick up the row or column info of an earlier
            // call.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy. Repeated calls return the identical
     * object, and every caller sees the same 13 classes.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates a matching one when update is true. It resolves
     * the object's model class and delegates to that proxy's copyOrUpdate, passing the column info
     * the realm's schema holds for the class. The update flag, cache map and import flags are
     * passed through untouched. Unlike the methods that take a class argument, no checkClass call
     * is made here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects read from a realm are proxy instances implementing RealmObjectProxy, so their
        // model class is the superclass; objects created with new are already the model class. An
        // unmanaged Favorite gives Favorite.class directly, while a managed one gives its proxy's
        // superclass, also Favorite.class. A null obj fails with NullPointerException at getClass,
        // because instanceof is false for null.
        final Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
            // realm.getSchema().getColumnInfo returns the general ColumnInfo type. The cast to the
            // proxy's own ColumnInfo subtype succeeds only when the schema holds column info of
            // that subtype for this class; otherwise ClassCastException is thrown before any
            // copying starts.
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.copyOrUpdate(realm, (io.realm.com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.ChannelOrderColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.ChannelOrder.class), (com.dorrobex.vigoutils.model.ChannelOrder) obj, update, cache, flags));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ParentalControlRealmProxy.copyOrUpdate(realm, (io.realm.com_dorrobex_vigoutils_model_ParentalControlRealmProxy.ParentalControlColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.ParentalControl.class), (com.dorrobex.vigoutils.model.ParentalControl) obj, update, cache, flags));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_WhitelistRealmProxy.copyOrUpdate(realm, (io.realm.com_dorrobex_vigoutils_model_WhitelistRealmProxy.WhitelistColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.Whitelist.class), (com.dorrobex.vigoutils.model.Whitelist) obj, update, cache, flags));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.copyOrUpdate(realm, (io.realm.com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.RecordingStatusColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.RecordingStatus.class), (com.dorrobex.vigoutils.model.RecordingStatus) obj, update, cache, flags));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.copyOrUpdate(realm, (io.realm.com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.ChannelOrderUuidColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.ChannelOrderUuid.class), (com.dorrobex.vigoutils.model.ChannelOrderUuid) obj, update, cache, flags));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.copyOrUpdate(realm, (io.realm.com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.ChannelStatusColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.ChannelStatus.class), (com.dorrobex.vigoutils.model.ChannelStatus) obj, update, cache, flags));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.copyOrUpdate(realm, (io.realm.com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.ChannelCategoryStatusColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class), (com.dorrobex.vigoutils.model.ChannelCategoryStatus) obj, update, cache, flags));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.copyOrUpdate(realm, (io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.ReminderBackendColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.ReminderBackend.class), (com.dorrobex.vigoutils.model.ReminderBackend) obj, update, cache, flags));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_VodStatusRealmProxy.copyOrUpdate(realm, (io.realm.com_dorrobex_vigoutils_model_VodStatusRealmProxy.VodStatusColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.VodStatus.class), (com.dorrobex.vigoutils.model.VodStatus) obj, update, cache, flags));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.copyOrUpdate(realm, (io.realm.com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.ProgramUuidColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.ProgramUuid.class), (com.dorrobex.vigoutils.model.ProgramUuid) obj, update, cache, flags));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ReminderRealmProxy.copyOrUpdate(realm, (io.realm.com_dorrobex_vigoutils_model_ReminderRealmProxy.ReminderColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.Reminder.class), (com.dorrobex.vigoutils.model.Reminder) obj, update, cache, flags));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_FavoriteRealmProxy.copyOrUpdate(realm, (io.realm.com_dorrobex_vigoutils_model_FavoriteRealmProxy.FavoriteColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.Favorite.class), (com.dorrobex.vigoutils.model.Favorite) obj, update, cache, flags));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.copyOrUpdate(realm, (io.realm.com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.FavoriteUuidColumnInfo) realm.getSchema().getColumnInfo(com.dorrobex.vigoutils.model.FavoriteUuid.class), (com.dorrobex.vigoutils.model.FavoriteUuid) obj, update, cache, flags));
        }
        // Reached for any class outside the thirteen, including a subclass of one of them, since
        // its resolved class equals none of the branches.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object through its proxy's static insert and returns nothing. The caller-supplied
     * cache map, keyed by model object with Long values, is handed to the proxy unchanged.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Uses the same class resolution as copyOrUpdate: proxy instances resolve to their
        // superclass, plain model objects to their own class.
        final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // A single if/else-if chain runs, so at most one proxy insert is made. Branch order does
        // not affect which branch matches, because each model class equals only itself.
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
            io.realm.com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelOrder) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
            io.realm.com_dorrobex_vigoutils_model_ParentalControlRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ParentalControl) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
            io.realm.com_dorrobex_vigoutils_model_WhitelistRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Whitelist) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
            io.realm.com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.RecordingStatus) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
            io.realm.com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelOrderUuid) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
            io.realm.com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelStatus) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
            io.realm.com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelCategoryStatus) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
            io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ReminderBackend) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
            io.realm.com_dorrobex_vigoutils_model_VodStatusRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.VodStatus) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
            io.realm.com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ProgramUuid) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
            io.realm.com_dorrobex_vigoutils_model_ReminderRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Reminder) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
            io.realm.com_dorrobex_vigoutils_model_FavoriteRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Favorite) object, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
            io.realm.com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.FavoriteUuid) object, cache);
        } else {
            // The else branch throws rather than ignoring the object, so an unsupported type is
            // never silently skipped.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection in two steps. The first element is dispatched on its own class
     * through that proxy's single-object insert; then, if more elements remain, the same iterator
     * goes to that proxy's iterator-based insert. An empty collection writes nothing and returns
     * without error. For a list [a, b, c] whose first element a is a Reminder, a goes through the
     * Reminder proxy's single insert, and b and c through its iterator insert.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared between both steps. After next() below it points
        // past the first element, so the bulk call does not see that element again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object is assigned only inside the non-empty branch. It stays null for an empty
        // collection, but is then never read.
        RealmModel object = null;
        // One cache, sized to the collection's element count, is used for both the first insert
        // and the remaining ones. Entries recorded while writing the first element are therefore
        // present when the rest are written.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips everything, including the class check, so it never reaches
        // getMissingProxyClassException.
        if (iterator.hasNext()) {
            object = iterator.next();
            // Only the first element's class is examined here; the remaining elements are not
            // inspected by this method.
            final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Branch order matches MODEL_CLASSES. Each branch casts the element to its model type,
            // which holds because the class has just been confirmed equal.
            if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
                io.realm.com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelOrder) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
                io.realm.com_dorrobex_vigoutils_model_ParentalControlRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ParentalControl) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
                io.realm.com_dorrobex_vigoutils_model_WhitelistRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Whitelist) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
                io.realm.com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.RecordingStatus) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
                io.realm.com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelOrderUuid) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
                io.realm.com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelStatus) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
                io.realm.com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ChannelCategoryStatus) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
                io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ReminderBackend) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
                io.realm.com_dorrobex_vigoutils_model_VodStatusRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.VodStatus) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
                io.realm.com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.ProgramUuid) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
                io.realm.com_dorrobex_vigoutils_model_ReminderRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Reminder) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
                io.realm.com_dorrobex_vigoutils_model_FavoriteRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.Favorite) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
                io.realm.com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.insert(realm, (com.dorrobex.vigoutils.model.FavoriteUuid) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Checked after the first insert, so a single-element collection never makes the
            // iterator-based call.
            if (iterator.hasNext()) {
                //  The remaining objects are handled by the proxy of the first object's class.
                if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
                    // Passes the iterator itself, already positioned after the first element,
                    // together with the shared cache, to the Reminder-style iterator overload of
                    // this proxy rather than its single-object insert.
                    io.realm.com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
                    io.realm.com_dorrobex_vigoutils_model_ParentalControlRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
                    io.realm.com_dorrobex_vigoutils_model_WhitelistRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
                    io.realm.com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
                    io.realm.com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
                    io.realm.com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
                    io.realm.com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
                    io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
                    io.realm.com_dorrobex_vigoutils_model_VodStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
                    io.realm.com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
                    io.realm.com_dorrobex_vigoutils_model_ReminderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
                    io.realm.com_dorrobex_vigoutils_model_FavoriteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
                    io.realm.com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Uses the same dispatch as the single-object insert but calls each proxy's insertOrUpdate,
     * passing the caller's cache through unchanged. A model class outside the thirteen ends in
     * getMissingProxyClassException.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A null obj makes getClass throw NullPointerException before any branch runs, as
        // instanceof yields false for null.
        final Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The cast to each model type follows a successful equals check on the same class, so it
        // cannot fail for the matched branch.
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
            io.realm.com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelOrder) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
            io.realm.com_dorrobex_vigoutils_model_ParentalControlRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ParentalControl) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
            io.realm.com_dorrobex_vigoutils_model_WhitelistRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Whitelist) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
            io.realm.com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.RecordingStatus) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
            io.realm.com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelOrderUuid) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
            io.realm.com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelStatus) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
            io.realm.com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelCategoryStatus) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
            io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ReminderBackend) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
            io.realm.com_dorrobex_vigoutils_model_VodStatusRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.VodStatus) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
            io.realm.com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ProgramUuid) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
            io.realm.com_dorrobex_vigoutils_model_ReminderRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Reminder) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
            io.realm.com_dorrobex_vigoutils_model_FavoriteRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Favorite) obj, cache);
        } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
            io.realm.com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.FavoriteUuid) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert. The first element selects the proxy and is written through
     * its single-object insertOrUpdate; the rest of the same iterator then goes to that proxy's
     * iterator-based insertOrUpdate, with one shared cache. With two elements of which the first
     * is a VodStatus, the first goes through the VodStatus proxy's single call and the second
     * through its iterator call.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The capacity hint equals objects.size(). For an empty collection that is 0, which
        // HashMap accepts, and the map is then never used.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // Nothing is written for an empty collection, and no exception is raised.
        if (iterator.hasNext()) {
            object = iterator.next();
            final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only insertOrUpdate overloads are called in this method, never insert, both for the
            // first element and for the rest.
            if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
                io.realm.com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelOrder) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
                io.realm.com_dorrobex_vigoutils_model_ParentalControlRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ParentalControl) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
                io.realm.com_dorrobex_vigoutils_model_WhitelistRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Whitelist) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
                io.realm.com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.RecordingStatus) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
                io.realm.com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelOrderUuid) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
                io.realm.com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelStatus) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
                io.realm.com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ChannelCategoryStatus) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
                io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ReminderBackend) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
                io.realm.com_dorrobex_vigoutils_model_VodStatusRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.VodStatus) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
                io.realm.com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.ProgramUuid) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
                io.realm.com_dorrobex_vigoutils_model_ReminderRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Reminder) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
                io.realm.com_dorrobex_vigoutils_model_FavoriteRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.Favorite) object, cache);
            } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
                io.realm.com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.insertOrUpdate(realm, (com.dorrobex.vigoutils.model.FavoriteUuid) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already consumed the first element, so hasNext here is true only
            // for collections of two or more.
            if (iterator.hasNext()) {
                //  The remaining objects are handled by the proxy of the first object's class.
                if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
                    // Receives the iterator already advanced past the first element, plus the
                    // cache the first call has used.
                    io.realm.com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
                    io.realm.com_dorrobex_vigoutils_model_ParentalControlRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
                    io.realm.com_dorrobex_vigoutils_model_WhitelistRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
                    io.realm.com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
                    io.realm.com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
                    io.realm.com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
                    io.realm.com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
                    io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
                    io.realm.com_dorrobex_vigoutils_model_VodStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
                    io.realm.com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
                    io.realm.com_dorrobex_vigoutils_model_ReminderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
                    io.realm.com_dorrobex_vigoutils_model_FavoriteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
                    io.realm.com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of the requested class from a parsed org.json JSONObject. It
     * hands realm, json and the update flag to that proxy's static method. Any JSONException
     * raised while reading fields propagates to the caller unchanged, as this method neither
     * catches nor wraps it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate, the class here comes from the caller rather than from an object, so
        // it is validated with checkClass first.
        checkClass(clazz);

        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
            // clazz.cast returns the proxy's result typed as E. It throws ClassCastException only
            // if that result is not an instance of the requested class, and lets null through
            // unchanged.
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ParentalControlRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_WhitelistRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_VodStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ReminderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_FavoriteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // No branch matched, so the JSON object is never read for an unsupported class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object from an Android JsonReader into the realm through the matching proxy.
     * Unlike the JSONObject variant, there is no update flag here. IOException from the reader
     * propagates to the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Validation happens before the reader is handed to any proxy.
        checkClass(clazz);

        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
            // The result is typed through clazz.cast, so a null returned by the proxy would pass
            // through as null rather than throwing.
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ParentalControlRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_WhitelistRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_VodStatusRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ReminderRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_FavoriteRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.createUsingJsonStream(realm, reader));
        }
        // An unsupported class reaches here before any proxy call, so the reader is left where the
        // caller put it.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Produces a detached copy of a realm object by calling the matching proxy's
     * createDetachedCopy. It passes a starting depth of 0, the caller's maxDepth, and the caller's
     * cache of objects already copied.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The class is always taken from the superclass, with no RealmObjectProxy check, so the
        // input is expected to be a proxy instance. A plain model object would resolve to its own
        // parent class, which matches none of the thirteen unless that parent is one of them. For
        // a managed Reminder whose runtime class is the Reminder proxy, the superclass is
        // Reminder.class, so the Reminder branch runs.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrder.class)) {
            // The 0 passed ahead of maxDepth is the depth of this top-level object. The proxy
            // receives both values and the cache map unchanged.
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ChannelOrderRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.ChannelOrder) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ParentalControl.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ParentalControlRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.ParentalControl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Whitelist.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_WhitelistRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.Whitelist) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.RecordingStatus.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_RecordingStatusRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.RecordingStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelOrderUuid.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.ChannelOrderUuid) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelStatus.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ChannelStatusRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.ChannelStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ChannelCategoryStatus.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.ChannelCategoryStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ReminderBackend.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ReminderBackendRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.ReminderBackend) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.VodStatus.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_VodStatusRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.VodStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.ProgramUuid.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ProgramUuidRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.ProgramUuid) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Reminder.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_ReminderRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.Reminder) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.Favorite.class)) {
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_FavoriteRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.Favorite) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.dorrobex.vigoutils.model.FavoriteUuid.class)) {
            // FavoriteUuid is the last branch. An input resolving to any other class past this
            // point goes straight to the exception below.
            return clazz.cast(io.realm.com_dorrobex_vigoutils_model_FavoriteUuidRealmProxy.createDetachedCopy((com.dorrobex.vigoutils.model.FavoriteUuid) realmObject, 0, maxDepth, cache));
        }
        // Reached for any class outside the thirteen, so a detached copy is never returned for an
        // unsupported type.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the constant true on every call; nothing in this class varies it.
     */
    @Override
    public boolean transformerApplied() { return true; }
}
