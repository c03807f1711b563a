// Stand-in for Realm (io.realm.RealmSchema): the served realm-android-library AAR's native engine
// cannot run on the JVM, so io.realm is a plain in-memory store (RealmStore). The schema a store keeps
// by class name (the model's simple name): described from each model class by reflection when its
// table is made, and edited by a RealmMigration through DynamicRealm.getSchema().
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema() {
    }

    /** Adds a new, empty class; Realm refuses a name already in the schema. */
    public synchronized RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        classes.put(className, objectSchema);
        return objectSchema;
    }

    /** The class of that name, or null when the schema has none. */
    public synchronized RealmObjectSchema get(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        return classes.get(className);
    }

    /** Describes a model class from its stored fields, unless the schema already holds its name. */
    synchronized void addModelClass(Class<?> clazz) {
        String className = clazz.getSimpleName();
        if (classes.containsKey(className)) {
            return;
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        for (Field field : RealmStore.storedFields(clazz)) {
            objectSchema.describeField(field);
        }
        classes.put(className, objectSchema);
    }
}
