// Stand-in for Realm (io.realm.RealmModel): the served realm-android-library AAR's native engine
// cannot run on the JVM, so io.realm is a plain in-memory store. Marker of the model classes.
package io.realm;

public interface RealmModel {
}
