// Stand-in for Realm (io.realm.internal.ColumnInfo): the served realm-android-library AAR's native
// engine cannot run on the JVM, so io.realm is a plain in-memory store that has no native columns.
// Only the type that src/main/java/io/realm/AlbumRealmModuleMediator.java names; the generated
// proxies' column-info classes would extend it.
package io.realm.internal;

public abstract class ColumnInfo {
}
