// Stand-in for Realm (io.realm.RealmResults): the served realm-android-library AAR's native engine
// cannot run on the JVM, so io.realm is a plain in-memory store. The result of RealmQuery.findAll: a
// read-only list of the matching stored objects, taken when the query ran (Realm's results also
// follow later changes; these do not).
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final BaseRealm realm;
    private final List<E> objects;

    RealmResults(BaseRealm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * The results as a JSON array: one object per result with its stored fields under their field
     * names (not Gson's @SerializedName names), linked objects nested, lists as arrays.
     */
    public String asJSON() {
        realm.checkIfValid();
        return RealmStore.toJson(objects);
    }
}
