/*
 * Routes Realm persistence operations for three model classes, PictureInfo, AlbumType and
 * AiResult, to the matching generated proxy class. Most methods resolve the model class, either
 * from a parameter or from an object's runtime class (taking the superclass when the object is a
 * RealmObjectProxy). They compare it against the three classes in a fixed if/else chain and
 * forward their arguments to the static method of that proxy, and any other class ends in an
 * exception built by RealmProxyMediator. The collection inserts route on the first element's class
 * only and hand the rest of the iterator to that proxy in one call. The class set, the name
 * mappings, the schema map and the embedded checks all list the same three classes.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class AlbumRealmModuleMediator extends RealmProxyMediator {

    /**
     * The three model classes this mediator serves. Every dispatch chain below, the schema map and
     * both name mappings list the same three, so adding a model means extending each of them.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(3);
        modelClasses.add(com.jalvotec.camera.modules.album.data.PictureInfo.class);
        modelClasses.add(com.jalvotec.camera.modules.album.data.AlbumType.class);
        modelClasses.add(com.jalvotec.camera.modules.album.data.AiResult.class);
        // Wrapped as unmodifiable because getModelClasses hands out this one shared instance, so a
        // caller's attempt to alter the module's class list fails instead of changing it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    public AlbumRealmModuleMediator() {
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Forwards to the proxy's copyOrUpdate together with that class's column info taken from the
     * realm's schema. It passes update, cache and flags through unchanged and casts the returned
     * object back to E.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object implementing RealmObjectProxy is taken to be a proxy subclass of its model, so
        // its superclass is used. For example, a PictureInfo proxy resolves to PictureInfo, while
        // a plain PictureInfo instance resolves to its own class.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.jalvotec.camera.modules.album.data.PictureInfo.class)) {
            // The value obtained from the realm's schema for this class is cast to the proxy's own
            // column info type, which the proxy's copyOrUpdate takes as its second argument; the
            // other two branches follow the same pattern.
            com_jalvotec_camera_modules_album_data_PictureInfoRealmProxy.PictureInfoColumnInfo columnInfo = (com_jalvotec_camera_modules_album_data_PictureInfoRealmProxy.PictureInfoColumnInfo) realm.getSchema().c(com.jalvotec.camera.modules.album.data.PictureInfo.class);
            return (E) clazz.cast(com_jalvotec_camera_modules_album_data_PictureInfoRealmProxy.copyOrUpdate(realm, columnInfo, (com.jalvotec.camera.modules.album.data.PictureInfo) object, update, cache, flags));
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AlbumType.class)) {
            com_jalvotec_camera_modules_album_data_AlbumTypeRealmProxy.AlbumTypeColumnInfo columnInfo = (com_jalvotec_camera_modules_album_data_AlbumTypeRealmProxy.AlbumTypeColumnInfo) realm.getSchema().c(com.jalvotec.camera.modules.album.data.AlbumType.class);
            return (E) clazz.cast(com_jalvotec_camera_modules_album_data_AlbumTypeRealmProxy.copyOrUpdate(realm, columnInfo, (com.jalvotec.camera.modules.album.data.AlbumType) object, update, cache, flags));
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AiResult.class)) {
            com_jalvotec_camera_modules_album_data_AiResultRealmProxy.AiResultColumnInfo columnInfo = (com_jalvotec_camera_modules_album_data_AiResultRealmProxy.AiResultColumnInfo) realm.getSchema().c(com.jalvotec.camera.modules.album.data.AiResult.class);
            return (E) clazz.cast(com_jalvotec_camera_modules_album_data_AiResultRealmProxy.copyOrUpdate(realm, columnInfo, (com.jalvotec.camera.modules.album.data.AiResult) object, update, cache, flags));
        } else {
            // Any class other than the three ends here, in the exception that RealmProxyMediator.c
            // builds from the class. The same fallback closes every chain in this mediator that
            // compares a Class.
            throw RealmProxyMediator.c(clazz);
        }
    }

    /**
     * Inserts one object through its class's proxy and returns the long the proxy gives back. The
     * caller's cache is passed through, so a series of calls can share it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.jalvotec.camera.modules.album.data.PictureInfo.class)) {
            return com_jalvotec_camera_modules_album_data_PictureInfoRealmProxy.insert(realm, (com.jalvotec.camera.modules.album.data.PictureInfo) object, cache);
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AlbumType.class)) {
            return com_jalvotec_camera_modules_album_data_AlbumTypeRealmProxy.insert(realm, (com.jalvotec.camera.modules.album.data.AlbumType) object, cache);
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AiResult.class)) {
            return com_jalvotec_camera_modules_album_data_AiResultRealmProxy.insert(realm, (com.jalvotec.camera.modules.album.data.AiResult) object, cache);
        } else {
            throw RealmProxyMediator.c(clazz);
        }
    }

    /**
     * Handles a whole collection in two steps: the first element is inserted on its own to find
     * the class, then the rest of the iterator goes to that class's bulk insert. Only the first
     * element's class is checked, so every element is routed to that one proxy. An empty
     * collection skips both steps and nothing is inserted.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, presized to the collection size, is shared by the single insert and the bulk
        // insert that follows, so entries recorded for the first element are visible when the rest
        // are processed.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  rather than creating for every item we create the first and reuse for the rest.
            object = iterator.next();
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(com.jalvotec.camera.modules.album.data.PictureInfo.class)) {
                com_jalvotec_camera_modules_album_data_PictureInfoRealmProxy.insert(realm, (com.jalvotec.camera.modules.album.data.PictureInfo) object, cache);
            } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AlbumType.class)) {
                com_jalvotec_camera_modules_album_data_AlbumTypeRealmProxy.insert(realm, (com.jalvotec.camera.modules.album.data.AlbumType) object, cache);
            } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AiResult.class)) {
                com_jalvotec_camera_modules_album_data_AiResultRealmProxy.insert(realm, (com.jalvotec.camera.modules.album.data.AiResult) object, cache);
            } else {
                throw RealmProxyMediator.c(clazz);
            }
            // With a one-element collection the iterator is now exhausted and no bulk call is
            // made. Otherwise the same iterator, already past the first element, is passed on, so
            // the first object is not inserted a second time.
            if (iterator.hasNext()) {
                if (clazz.equals(com.jalvotec.camera.modules.album.data.PictureInfo.class)) {
                    com_jalvotec_camera_modules_album_data_PictureInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AlbumType.class)) {
                    com_jalvotec_camera_modules_album_data_AlbumTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AiResult.class)) {
                    com_jalvotec_camera_modules_album_data_AiResultRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw RealmProxyMediator.c(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but it forwards to each proxy's insertOrUpdate
     * with the caller's cache and returns the proxy's long result.
     */
    @SuppressWarnings("unchecked")
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.jalvotec.camera.modules.album.data.PictureInfo.class)) {
            return com_jalvotec_camera_modules_album_data_PictureInfoRealmProxy.insertOrUpdate(realm, (com.jalvotec.camera.modules.album.data.PictureInfo) object, cache);
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AlbumType.class)) {
            return com_jalvotec_camera_modules_album_data_AlbumTypeRealmProxy.insertOrUpdate(realm, (com.jalvotec.camera.modules.album.data.AlbumType) object, cache);
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AiResult.class)) {
            return com_jalvotec_camera_modules_album_data_AiResultRealmProxy.insertOrUpdate(realm, (com.jalvotec.camera.modules.album.data.AiResult) object, cache);
        } else {
            throw RealmProxyMediator.c(clazz);
        }
    }

    /**
     * Mirrors the collection insert: the first element picks the proxy and is handled alone, then
     * the remaining iterator goes to that proxy's bulk insertOrUpdate with the same presized
     * cache. An empty collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  rather than creating for every item we create the first and reuse for the rest.
            object = iterator.next();
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(com.jalvotec.camera.modules.album.data.PictureInfo.class)) {
                com_jalvotec_camera_modules_album_data_PictureInfoRealmProxy.insertOrUpdate(realm, (com.jalvotec.camera.modules.album.data.PictureInfo) object, cache);
            } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AlbumType.class)) {
                com_jalvotec_camera_modules_album_data_AlbumTypeRealmProxy.insertOrUpdate(realm, (com.jalvotec.camera.modules.album.data.AlbumType) object, cache);
            } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AiResult.class)) {
                com_jalvotec_camera_modules_album_data_AiResultRealmProxy.insertOrUpdate(realm, (com.jalvotec.camera.modules.album.data.AiResult) object, cache);
            } else {
                throw RealmProxyMediator.c(clazz);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(com.jalvotec.camera.modules.album.data.PictureInfo.class)) {
                    com_jalvotec_camera_modules_album_data_PictureInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AlbumType.class)) {
                    com_jalvotec_camera_modules_album_data_AlbumTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AiResult.class)) {
                    com_jalvotec_camera_modules_album_data_AiResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw RealmProxyMediator.c(clazz);
                }
            }
        }
    }

    /**
     * Here the class comes from the parameter rather than from an object, so no proxy unwrapping
     * is needed. RealmProxyMediator.a is called with it before the chain, then the JSON object and
     * the update flag go to the matching proxy.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmProxyMediator.a(clazz);

        if (clazz.equals(com.jalvotec.camera.modules.album.data.PictureInfo.class)) {
            return (E) clazz.cast(com_jalvotec_camera_modules_album_data_PictureInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AlbumType.class)) {
            return (E) clazz.cast(com_jalvotec_camera_modules_album_data_AlbumTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AiResult.class)) {
            return (E) clazz.cast(com_jalvotec_camera_modules_album_data_AiResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw RealmProxyMediator.c(clazz);
        }
    }

    /**
     * Builds a detached copy through the matching proxy, starting at depth 0 and passing maxDepth
     * and the caller's cache on; the result is cast back to E.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate, the superclass is taken without checking for RealmObjectProxy, so
        // the argument is expected to be a proxy instance whose superclass is the model class.
        Class clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(com.jalvotec.camera.modules.album.data.PictureInfo.class)) {
            return (E) clazz.cast(com_jalvotec_camera_modules_album_data_PictureInfoRealmProxy.createDetachedCopy((com.jalvotec.camera.modules.album.data.PictureInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AlbumType.class)) {
            return (E) clazz.cast(com_jalvotec_camera_modules_album_data_AlbumTypeRealmProxy.createDetachedCopy((com.jalvotec.camera.modules.album.data.AlbumType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AiResult.class)) {
            return (E) clazz.cast(com_jalvotec_camera_modules_album_data_AiResultRealmProxy.createDetachedCopy((com.jalvotec.camera.modules.album.data.AiResult) realmObject, 0, maxDepth, cache));
        } else {
            throw RealmProxyMediator.c(clazz);
        }
    }

    /**
     * Creates a new proxy object for the given class. The realm argument arrives as Object and is
     * cast to BaseRealm.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The object context is filled with the realm, row, column info, default-value flag
            // and excluded fields before any proxy is constructed, so these values are in place
            // while the constructor runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            RealmProxyMediator.a(clazz);

            if (clazz.equals(com.jalvotec.camera.modules.album.data.PictureInfo.class)) {
                return (E) clazz.cast(new com_jalvotec_camera_modules_album_data_PictureInfoRealmProxy());
            } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AlbumType.class)) {
                return (E) clazz.cast(new com_jalvotec_camera_modules_album_data_AlbumTypeRealmProxy());
            } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AiResult.class)) {
                return (E) clazz.cast(new com_jalvotec_camera_modules_album_data_AiResultRealmProxy());
            } else {
                throw RealmProxyMediator.c(clazz);
            }
        } finally {
            // Clearing in finally resets the context whether construction succeeds or the chain
            // throws for an unknown class, so no realm or row is left in it for the next
            // newInstance call.
            objectContext.clear();
        }
    }

    /**
     * None of the three classes is embedded (see isEmbedded), so each branch throws, passing the
     * fully qualified class name to RealmProxyMediator.e. The class is taken from managedObject's
     * superclass, so managedObject is expected to be a proxy.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Class clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(com.jalvotec.camera.modules.album.data.PictureInfo.class)) {
            throw RealmProxyMediator.e("com.jalvotec.camera.modules.album.data.PictureInfo");
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AlbumType.class)) {
            throw RealmProxyMediator.e("com.jalvotec.camera.modules.album.data.AlbumType");
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AiResult.class)) {
            throw RealmProxyMediator.e("com.jalvotec.camera.modules.album.data.AiResult");
        } else {
            throw RealmProxyMediator.c(clazz);
        }
    }

    /**
     * Builds a fresh map on each call, keyed by the three model classes, with each value supplied
     * by that class's proxy. The initial capacity of 3 matches the number of entries.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(3);
        infoMap.put(com.jalvotec.camera.modules.album.data.PictureInfo.class, com_jalvotec_camera_modules_album_data_PictureInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jalvotec.camera.modules.album.data.AlbumType.class, com_jalvotec_camera_modules_album_data_AlbumTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jalvotec.camera.modules.album.data.AiResult.class, com_jalvotec_camera_modules_album_data_AiResultRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Same dispatch as createOrUpdateUsingJsonObject, but the matching proxy reads from an Android
     * JsonReader. The method declares IOException for this stream-driven parse.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        RealmProxyMediator.a(clazz);

        if (clazz.equals(com.jalvotec.camera.modules.album.data.PictureInfo.class)) {
            return (E) clazz.cast(com_jalvotec_camera_modules_album_data_PictureInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AlbumType.class)) {
            return (E) clazz.cast(com_jalvotec_camera_modules_album_data_AlbumTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AiResult.class)) {
            return (E) clazz.cast(com_jalvotec_camera_modules_album_data_AiResultRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw RealmProxyMediator.c(clazz);
        }
    }

    /**
     * Returns the column info that the matching proxy builds from schemaInfo. copyOrUpdate later
     * casts the schema's column info to the proxy-specific subtype.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        RealmProxyMediator.a(clazz);

        if (clazz.equals(com.jalvotec.camera.modules.album.data.PictureInfo.class)) {
            return com_jalvotec_camera_modules_album_data_PictureInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AlbumType.class)) {
            return com_jalvotec_camera_modules_album_data_AlbumTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AiResult.class)) {
            return com_jalvotec_camera_modules_album_data_AiResultRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw RealmProxyMediator.c(clazz);
        }
    }

    /**
     * Maps each model class to its simple name. These strings must match the ones getClazzImpl
     * accepts: AiResult.class gives "AiResult", and getClazzImpl("AiResult") gives AiResult.class
     * back.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        RealmProxyMediator.a(clazz);

        if (clazz.equals(com.jalvotec.camera.modules.album.data.PictureInfo.class)) {
            return "PictureInfo";
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AlbumType.class)) {
            return "AlbumType";
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AiResult.class)) {
            return "AiResult";
        } else {
            throw RealmProxyMediator.c(clazz);
        }
    }

    /**
     * Inverse of getSimpleClassNameImpl. String.equals compares exactly and case-sensitively, so
     * "pictureinfo" matches none of the three and ends in the exception built by
     * RealmProxyMediator.d.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        RealmProxyMediator.b(className);

        if (className.equals("PictureInfo")) {
            return com.jalvotec.camera.modules.album.data.PictureInfo.class;
        } else if (className.equals("AlbumType")) {
            return com.jalvotec.camera.modules.album.data.AlbumType.class;
        } else if (className.equals("AiResult")) {
            return com.jalvotec.camera.modules.album.data.AiResult.class;
        } else {
            throw RealmProxyMediator.d(className);
        }
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Reports false for each of the three classes, which is consistent with updateEmbeddedObject
     * rejecting all of them. A class outside the module throws rather than returning false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(com.jalvotec.camera.modules.album.data.PictureInfo.class)) {
            return false;
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AlbumType.class)) {
            return false;
        } else if (clazz.equals(com.jalvotec.camera.modules.album.data.AiResult.class)) {
            return false;
        } else {
            throw RealmProxyMediator.c(clazz);
        }
    }

    /**
     * Returns false for any class without comparing it, so unlike the other per-class methods an
     * unknown class does not throw here.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return false;
    }

}
