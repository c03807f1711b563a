// Stand-in for Realm (io.realm.exceptions.RealmException): the served realm-android-library AAR's
// native engine cannot run on the JVM, so io.realm is a plain in-memory store that throws this where
// Realm does (a class outside the configured schema, a query or write on the UI thread when the
// configuration forbids it).
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
