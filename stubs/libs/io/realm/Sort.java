package io.realm;

/**
 * Stand-in for Realm Java's Sort: the order of a sorted query.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
