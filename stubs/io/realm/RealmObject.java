// Stand-in for Realm (io.realm.RealmObject): the served realm-android-library AAR's native engine
// cannot run on the JVM, so io.realm is a plain in-memory store (RealmStore). The base class of the
// model classes; an object that a query returned is the stored (managed) object itself.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store holding this object once it is managed; transient so Gson and serialization skip it. */
    private transient RealmStore store;

    public RealmObject() {
    }

    void setStore(RealmStore store) {
        this.store = store;
    }

    /** Removes this managed object from its realm; only inside a write transaction. */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(this);
    }
}
