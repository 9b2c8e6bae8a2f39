package io.realm;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Realm Java's RealmObjectSchema: the field names of one class of a RealmSchema.
 */
public class RealmObjectSchema {
    private final Set<String> fields = new HashSet<>();

    RealmObjectSchema() {
    }

    public boolean hasField(String fieldName) {
        return fields.contains(fieldName);
    }

    /**
     * Only the name is kept; Realm also records the type and attributes.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        fields.add(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        fields.add(fieldName);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        fields.remove(fieldName);
        return this;
    }
}
