// Stand-in for Realm (io.realm.RealmConfiguration): the served realm-android-library AAR's native
// engine cannot run on the JVM, so io.realm is a plain in-memory store (RealmStore). The realm name
// selects the store; the modules' @RealmModule classes are the model classes a realm opened with this
// configuration accepts (no modules: any model class).
package io.realm;

import io.realm.annotations.RealmModule;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * This configuration keeps no directory or encryption key and does not override equals, so two
 * configurations built alike are still different objects, whereas Realm's RealmConfiguration
 * compares them by their settings.
 */
public class RealmConfiguration {

    private static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final Set<Class<? extends RealmModel>> modelClasses;
    private final boolean allowQueriesOnUiThread;
    private final boolean allowWritesOnUiThread;

    private RealmConfiguration(Builder builder) {
        realmFileName = builder.fileName;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        modelClasses = builder.modules.isEmpty() ? null : Collections.unmodifiableSet(new LinkedHashSet<>(builder.modelClasses));
        allowQueriesOnUiThread = builder.allowQueriesOnUiThread;
        allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    /**
     * These getters are package-private here, while Realm's getRealmFileName, getSchemaVersion and
     * getMigration are public.
     */
    String getRealmFileName() {
        return realmFileName;
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    RealmMigration getMigration() {
        return migration;
    }

    /** The classes of the configured modules, or null when no module was given. */
    Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        return modelClasses;
    }

    boolean hasModelClass(Class<?> clazz) {
        return modelClasses == null ? RealmModel.class.isAssignableFrom(clazz) : modelClasses.contains(clazz);
    }

    boolean isAllowQueriesOnUiThread() {
        return allowQueriesOnUiThread;
    }

    boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    public static class Builder {
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private final Set<Object> modules = new LinkedHashSet<>();
        private final Set<Class<? extends RealmModel>> modelClasses = new LinkedHashSet<>();
        private boolean allowQueriesOnUiThread = true;
        private boolean allowWritesOnUiThread = false;

        public Builder() {
            if (BaseRealm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        /** Replaces the modules; each must be an instance of a class annotated with @RealmModule. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            modelClasses.clear();
            addModule(baseModule);
            if (additionalModules != null) {
                for (Object module : additionalModules) {
                    addModule(module);
                }
            }
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            this.allowQueriesOnUiThread = allowQueriesOnUiThread;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }

        @SuppressWarnings("unchecked")
        private void addModule(Object module) {
            if (module == null) {
                throw new IllegalArgumentException("A non-null module must be provided");
            }
            RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module.getClass().getCanonicalName()
                        + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            modules.add(module);
            for (Class<?> clazz : annotation.classes()) {
                if (!RealmModel.class.isAssignableFrom(clazz)) {
                    throw new IllegalArgumentException(clazz.getName() + " in " + module.getClass().getCanonicalName()
                            + " is not a model class (RealmObject or RealmModel).");
                }
                modelClasses.add((Class<? extends RealmModel>) clazz);
            }
        }
    }
}
