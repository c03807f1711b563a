// Stand-in for Realm (io.realm.RealmQuery): the served realm-android-library AAR's native engine
// cannot run on the JVM, so io.realm is a plain in-memory store (RealmStore). Conditions compare the
// stored field's value, read by reflection, with the given value; findAll/findFirst scan the class's
// table in insertion order.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final BaseRealm realm;
    private final Class<E> clazz;
    private final List<RealmStore.Condition> conditions = new ArrayList<>();

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqualTo(fieldName, value, Kind.STRING);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqualTo(fieldName, value, Kind.INTEGER);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqualTo(fieldName, value, Kind.INTEGER);
    }

    /** Every stored object of the class meeting all conditions, in insertion order. */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        realm.checkAllowQueriesOnUiThread();
        return new RealmResults<>(realm, realm.store.find(clazz, conditions, false));
    }

    /** The first stored object meeting all conditions, or null. */
    public E findFirst() {
        realm.checkIfValid();
        realm.checkAllowQueriesOnUiThread();
        List<E> found = realm.store.find(clazz, conditions, true);
        return found.isEmpty() ? null : found.get(0);
    }

    private RealmQuery<E> addEqualTo(String fieldName, Object value, Kind valueKind) {
        realm.checkIfValid();
        final Field field = RealmStore.storedField(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.",
                    fieldName, clazz.getSimpleName()));
        }
        Kind fieldKind = Kind.of(field.getType());
        if (fieldKind != valueKind) {
            throw new IllegalArgumentException(String.format("Field '%s': type mismatch. Was %s, expected %s.",
                    fieldName, fieldKind, valueKind));
        }
        conditions.add(object -> {
            Object stored = RealmStore.read(field, object);
            if (value == null || stored == null) {
                return value == stored;
            }
            if (valueKind == Kind.INTEGER) {
                return ((Number) stored).longValue() == ((Number) value).longValue();
            }
            return value.equals(stored);
        });
        return this;
    }

    /** Realm's column types, as far as the queries here need them. */
    private enum Kind {
        STRING, INTEGER, BOOLEAN, FLOAT, DOUBLE, OTHER;

        static Kind of(Class<?> type) {
            if (type == String.class) {
                return STRING;
            }
            if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                    || type == short.class || type == Short.class || type == byte.class || type == Byte.class) {
                return INTEGER;
            }
            if (type == boolean.class || type == Boolean.class) {
                return BOOLEAN;
            }
            if (type == float.class || type == Float.class) {
                return FLOAT;
            }
            if (type == double.class || type == Double.class) {
                return DOUBLE;
            }
            return OTHER;
        }
    }
}
