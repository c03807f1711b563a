// Stand-in for Realm (io.realm.internal.RealmObjectProxy): the served realm-android-library AAR's
// native engine cannot run on the JVM, so io.realm is a plain in-memory store whose managed objects are
// the model objects themselves, not generated proxies. Only what
// src/main/java/io/realm/AlbumRealmModuleMediator.java names.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    /** An object already copied at some depth, for detached copies. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
