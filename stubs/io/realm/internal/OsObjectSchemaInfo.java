// Stand-in for Realm (io.realm.internal.OsObjectSchemaInfo): the served realm-android-library AAR's
// native engine cannot run on the JVM, so io.realm is a plain in-memory store that has no native
// schema. Only the type that src/main/java/io/realm/AlbumRealmModuleMediator.java names.
package io.realm.internal;

public final class OsObjectSchemaInfo {
}
