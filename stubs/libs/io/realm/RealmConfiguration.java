package io.realm;

import io.realm.annotations.RealmModule;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Realm Java's RealmConfiguration. Its file path (the name in the files directory of
 * the Context given to Realm.init) selects the in-memory store shared by every Realm opened with
 * it; the modules give the classes it may hold. Nothing is kept on disk, so the schema version,
 * migration and file options have nothing to act on.
 */
public class RealmConfiguration {
    final String path;
    final Set<Class<?>> classes;

    private RealmConfiguration(String path, Set<Class<?>> classes) {
        this.path = path;
        this.classes = classes;
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        private final Set<Class<?>> classes = new LinkedHashSet<>();

        public Builder() {
            directory = Realm.getFilesDir();
        }

        public Builder name(String filename) {
            this.name = filename;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            classes.clear();
            addModule(baseModule);
            for (Object module : additionalModules) {
                addModule(module);
            }
            return this;
        }

        private void addModule(Object module) {
            RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module.getClass().getName() + " is not a RealmModule.");
            }
            Collections.addAll(classes, annotation.classes());
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder compactOnLaunch() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, name).getAbsolutePath(),
                    Collections.unmodifiableSet(new LinkedHashSet<>(classes)));
        }
    }
}
