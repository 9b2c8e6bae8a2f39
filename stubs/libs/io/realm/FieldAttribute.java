package io.realm;

/**
 * Stand-in for Realm Java's FieldAttribute: extra attributes of a field added in a migration.
 */
public enum FieldAttribute {
    PRIMARY_KEY
}
