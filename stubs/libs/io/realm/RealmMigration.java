package io.realm;

/**
 * Stand-in for Realm Java's RealmMigration. The in-memory store always starts at the configured
 * schema, so no migration is ever run.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
