// Stand-in for Realm (io.realm.FieldAttribute): the served realm-android-library AAR's native engine
// cannot run on the JVM, so io.realm is a plain in-memory store. Only the attribute MyMigration uses.
package io.realm;

public enum FieldAttribute {
    /** The field may not hold null. */
    REQUIRED
}
