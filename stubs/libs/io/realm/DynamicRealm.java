package io.realm;

/**
 * Stand-in for Realm Java's DynamicRealm: a string-keyed view of a schema, handed to a migration.
 */
public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
