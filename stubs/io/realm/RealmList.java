// Stand-in for Realm (io.realm.RealmList): the served realm-android-library AAR's native engine cannot
// run on the JVM, so io.realm is a plain in-memory store. A to-many link of a model class: a plain
// list; inserting its owner copies the unmanaged objects in it into the store.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    private final List<E> elements;

    public RealmList() {
        elements = new ArrayList<>();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        elements = new ArrayList<>(Arrays.asList(objects));
    }

    @Override
    public E get(int location) {
        return elements.get(location);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int location, E object) {
        return elements.set(location, object);
    }

    @Override
    public void add(int location, E object) {
        elements.add(location, object);
    }

    @Override
    public E remove(int location) {
        return elements.remove(location);
    }
}
