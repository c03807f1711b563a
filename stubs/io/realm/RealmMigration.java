// Stand-in for Realm (io.realm.RealmMigration): the served realm-android-library AAR's native engine
// cannot run on the JVM, so io.realm is a plain in-memory store. Called when a store is opened with a
// higher schemaVersion than it holds (see RealmStore.open); a store made in this process starts at
// its configuration's version, so it needs none.
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
