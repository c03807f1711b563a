// Stand-in for Realm (io.realm.exceptions.RealmMigrationNeededException): the served
// realm-android-library AAR's native engine cannot run on the JVM, so io.realm is a plain in-memory
// store. Thrown when a realm is opened with a higher schema version and no RealmMigration is set.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String detailMessage) {
        super(detailMessage);
    }
}
