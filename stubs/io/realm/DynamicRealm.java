// Stand-in for Realm (io.realm.DynamicRealm): the served realm-android-library AAR's native engine
// cannot run on the JVM, so io.realm is a plain in-memory store (RealmStore). The instance a
// RealmMigration receives: here it offers the store's schema, as MyMigration uses it.
package io.realm;

public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    public RealmSchema getSchema() {
        checkIfValid();
        return store.schema;
    }
}
