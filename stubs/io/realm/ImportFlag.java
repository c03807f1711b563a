// Stand-in for Realm (io.realm.ImportFlag): the served realm-android-library AAR's native engine cannot
// run on the JVM, so io.realm is a plain in-memory store. Named only by the signatures of
// io.realm.internal.RealmProxyMediator (for src/main/java/io/realm/AlbumRealmModuleMediator.java).
package io.realm;

public enum ImportFlag {
    /** Only fields whose value differs are written. */
    CHECK_SAME_VALUES_BEFORE_SET
}
