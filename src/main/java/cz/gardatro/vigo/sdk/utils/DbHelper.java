package cz.gardatro.vigo.sdk.utils;

import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.models.db.Storage;

import io.realm.Realm;

import timber.log.Timber;

public class DbHelper {
    /**
     * In-memory copy of the stored flag. Only checkAndInitializeDB and setDeviceActivated refresh
     * it, so it reads false until one of them runs.
     */
    private static boolean isDeviceActivated = false;
    /**
     * Check database and initialize if necessary
     * Create storage element which holds top level data
     */
    public static void checkAndInitializeDB() {
        // Each helper opens its own Realm instance and closes it in finally. Objects read from it
        // must not be used after the method returns.
        final Realm db = Realm.getInstance(ViGoApi.vigoModuleConfig);
        try {
            // The lookup runs inside the write transaction, so the existence check and the insert
            // happen together.
            db.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Check if we have storage element arleady
                    Storage storage = realm.where(Storage.class).findFirst();
                    if (storage == null) {
                        // Storage was not found => Probably first run or after settings cleared or app data cleared
                        // Create and fill with default primary key value
                        storage = new Storage();
                        // Fixed primary key: writing a row with id 1000 again updates that row
                        // instead of adding a second one.
                        storage.setId(1000);
                        realm.copyToRealmOrUpdate(storage);
                        isDeviceActivated = false;
                    } else {
                        // On later starts, the in-memory flag is restored from the saved value.
                        isDeviceActivated = storage.isDeviceActivated();
                    }
                }
            });
        } finally {
            db.close();
        }
    }

    /**
     * Method returning MW URL from DB Storage object
     *
     * @return MW URL
     */
    public static String getMWUrl() {
        final Realm db = Realm.getInstance(ViGoApi.vigoModuleConfig);
        try {
            Storage storage = db.where(Storage.class)
                    .findFirst();
            if (storage == null) {
                return null;
            }
            // Null both when no row exists and when no URL was ever saved.
            return storage.getMwUrl();
        } finally {
            db.close();
        }
    }

    /**
     * Set MW URL to DB Storage object
     *
     * @param mwUrl MW URL address
     * @return true if successfully set
     */
    public static boolean setMwUrl(final String mwUrl) {
        final Realm db = Realm.getInstance(ViGoApi.vigoModuleConfig);
        try {
            Storage storage = db.where(Storage.class)
                    .findFirst();
            if (storage == null) {
                // Something is bad, storage element should exists => recreate
                Timber.w("Storage object not found in Db, try recreate");
                // Recreates the row through a separate call, then queries again. False is returned
                // only if the row is still missing.
                checkAndInitializeDB();
                storage = db.where(Storage.class)
                        .findFirst();
            }
            if (storage != null) {
                Timber.i("Storage found");
                final Storage storageFinal = storage;
                db.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The storage object belongs to db, so it can be changed only inside this
                        // write transaction.
                        storageFinal.setMwUrl(mwUrl);

                    }
                });
                // True means only that the row existed. The URL value itself is not checked.
                return true;
            } else {
                Timber.e("Storage object still not found during setMw()");
                return false;
            }
        } finally {
            db.close();
        }
    }

    /**
     * Method saving authorization token to DB (for future use in requests)
     *
     * @param authToken auth token
     */
    public static void setAuthToken(final String authToken) {
        final Realm db = Realm.getInstance(ViGoApi.vigoModuleConfig);
        try {
            final Storage storage = db.where(Storage.class)
                    .findFirst();
            // If no storage row exists, the token is dropped without notice. Unlike setMwUrl,
            // nothing is recreated here.
            if (storage != null) {
                db.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        storage.setAuthToken(authToken);
                    }
                });
            }
        } finally {
            db.close();
        }
    }

    /**
     * Method getting authorization token from DB
     *
     * @return authorization token
     */
    public static String getAuthToken() {
        final Realm db = Realm.getInstance(ViGoApi.vigoModuleConfig);
        try {
            Storage storage = db.where(Storage.class)
                    .findFirst();
            if (storage == null) {
                return null;
            }
            return storage.getAuthToken();
        } finally {
            db.close();
        }
    }

    /**
     * Save current device hash to database
     *
     * @param deviceHash device hash
     */
    public static void setDeviceHash(final String deviceHash) {
        final Realm db = Realm.getInstance(ViGoApi.vigoModuleConfig);
        try {
            final Storage storage = db.where(Storage.class)
                    .findFirst();
            // If no storage row exists, the hash is dropped without notice.
            if (storage != null) {
                db.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        storage.setDeviceHash(deviceHash);
                    }
                });
            }
        } finally {
            db.close();
        }
    }

    /**
     * Get saved device hash from database
     *
     * @return saved device hash
     */
    public static String getDeviceHash() {
        final Realm db = Realm.getInstance(ViGoApi.vigoModuleConfig);
        try {
            Storage storage = db.where(Storage.class)
                    .findFirst();
            if (storage == null) {
                return null;
            }
            return storage.getDeviceHash();
        } finally {
            db.close();
        }
    }

    /**
     * Set device Activation status
     *
     * @param activationStauts true if activated false otherwise
     */
    public static void setDeviceActivated(final boolean activationStauts) {
        // The static flag is updated even when no storage row exists, so memory and database can
        // differ afterwards.
        isDeviceActivated = activationStauts;
        final Realm db = Realm.getInstance(ViGoApi.vigoModuleConfig);
        try {
            final Storage storage = db.where(Storage.class)
                    .findFirst();
            if (storage != null) {
                db.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        storage.setDeviceActivated(activationStauts);
                    }
                });
            }
        } finally {
            db.close();
        }
    }

    /**
     * Returns the in-memory flag without reading the database.
     */
    public static boolean isDeviceActivated() {
        return isDeviceActivated;
    }

}
