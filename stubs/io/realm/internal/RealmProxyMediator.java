// Stand-in for Realm (io.realm.internal.RealmProxyMediator): the served realm-android-library AAR's
// native engine cannot run on the JVM, so io.realm is a plain in-memory store (io.realm.RealmStore)
// that copies model objects by reflection and needs no mediator. This is the base class that
// src/main/java/io/realm/AlbumRealmModuleMediator.java extends, with the methods it overrides and the
// static checks it calls under their short names (a: class check, b: class-name check, c/d: "not part
// of the schema", e: "not embedded"); the stand-in's own schema check uses c.
package io.realm.internal;

import android.util.JsonReader;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RealmProxyMediator {

    public abstract Set<Class<? extends RealmModel>> getModelClasses();

    public abstract <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags);

    public abstract long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache);

    public abstract void insert(Realm realm, Collection<? extends RealmModel> objects);

    public abstract long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache);

    public abstract void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects);

    public abstract <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json,
            boolean update) throws JSONException;

    public abstract <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache);

    public abstract <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields);

    public abstract <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags);

    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap();

    public abstract <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException;

    public abstract ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo);

    public abstract String getSimpleClassNameImpl(Class<? extends RealmModel> clazz);

    public abstract Class<? extends RealmModel> getClazzImpl(String className);

    public abstract boolean transformerApplied();

    public abstract <E extends RealmModel> boolean isEmbedded(Class<E> clazz);

    public abstract boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz);

    /** Throws when no class is given. */
    public static void a(Class<? extends RealmModel> clazz) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
    }

    /** Throws when no class name is given. */
    public static void b(String className) {
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class name must be provided");
        }
    }

    /** The exception for a class outside the schema. */
    public static RealmException c(Class<?> clazz) {
        return new RealmException(String.format("%s is not part of the schema for this Realm.", clazz));
    }

    /** The exception for a class name outside the schema. */
    public static RealmException d(String className) {
        return new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
    }

    /** The exception for updating a class that is not embedded as if it were. */
    public static IllegalStateException e(String className) {
        return new IllegalStateException("This class is not marked embedded: " + className);
    }
}
