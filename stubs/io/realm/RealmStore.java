// Stand-in for Realm (io.realm): the served realm-android-library AAR's native engine cannot run on
// the JVM (Robolectric), so io.realm is a plain JVM in-memory store, persisted nowhere. This class is
// the store behind one realm name: a table (insertion-ordered list) of model objects per model class.
// Objects in a table are the "managed" objects; insert copies an unmanaged object in (fields read and
// written by reflection), queries hand out the stored objects themselves, so a change made to one
// inside a write transaction is the stored value. A write transaction holds the store's lock and keeps
// a snapshot of every table and stored field value, so cancelling (or an exception in
// executeTransaction) restores the state at its start.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Every thread gets the same store and the same stored objects, guarded by its locks, with no
 * check on the calling thread. Realm instead throws when a Realm or one of its managed objects is
 * used from a thread other than the one that opened it.
 */
final class RealmStore {

    /** Every store opened in this process, by realm file name. */
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    /** Stored fields of each model class, superclass fields first, in declaration order. */
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final String name;
    final RealmSchema schema = new RealmSchema();
    private long schemaVersion;

    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    /** The managed objects, by identity. */
    private final Map<RealmModel, Boolean> rows = new IdentityHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Snapshot snapshot;

    private RealmStore(String name, long schemaVersion) {
        this.name = name;
        this.schemaVersion = schemaVersion;
    }

    /**
     * The store named by the configuration. A new one starts at the configuration's schema version
     * (a fresh realm needs no migration); an existing one with a lower version is migrated first.
     */
    static RealmStore open(RealmConfiguration config) {
        synchronized (STORES) {
            // Only the schema version is compared when a store is opened again. A store reopened
            // with other model classes or other settings is reused as it is, whereas Realm checks
            // the schema itself and refuses to open an already-open file under a differing
            // configuration.
            RealmStore store = STORES.get(config.getRealmFileName());
            if (store == null) {
                store = new RealmStore(config.getRealmFileName(), config.getSchemaVersion());
                STORES.put(store.name, store);
            } else if (store.schemaVersion > config.getSchemaVersion()) {
                throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.",
                        config.getSchemaVersion(), store.schemaVersion));
            } else if (store.schemaVersion < config.getSchemaVersion()) {
                RealmMigration migration = config.getMigration();
                if (migration == null) {
                    throw new RealmMigrationNeededException("Migration is required due to the following errors:\n- Schema version "
                            + store.schemaVersion + " is lower than " + config.getSchemaVersion() + " and no migration is set.");
                }
                DynamicRealm dynamicRealm = new DynamicRealm(config, store);
                try {
                    migration.migrate(dynamicRealm, store.schemaVersion, config.getSchemaVersion());
                } finally {
                    dynamicRealm.close();
                }
                store.schemaVersion = config.getSchemaVersion();
            }
            Set<Class<? extends RealmModel>> classes = config.getRealmObjectClasses();
            if (classes != null) {
                synchronized (store) {
                    for (Class<? extends RealmModel> clazz : classes) {
                        store.table(clazz);
                    }
                }
            }
            return store;
        }
    }

    // ---- write transactions -------------------------------------------------------------------

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void beginTransaction() {
        // A second beginTransaction on the same thread locks again and replaces the snapshot,
        // whereas Realm throws IllegalStateException when a write transaction is already in
        // progress.
        writeLock.lock();
        synchronized (this) {
            snapshot = new Snapshot();
        }
    }

    void commitTransaction() {
        synchronized (this) {
            snapshot = null;
        }
        writeLock.unlock();
    }

    void cancelTransaction() {
        synchronized (this) {
            snapshot.restore();
            snapshot = null;
        }
        writeLock.unlock();
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- reads --------------------------------------------------------------------------------

    interface Condition {
        boolean matches(RealmModel object);
    }

    /** The stored objects of a class that meet every condition, in table order. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> List<E> find(Class<E> clazz, List<Condition> conditions, boolean firstOnly) {
        List<E> found = new ArrayList<>();
        for (RealmModel row : table(clazz)) {
            boolean matches = true;
            for (Condition condition : conditions) {
                if (!condition.matches(row)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                found.add((E) row);
                if (firstOnly) {
                    break;
                }
            }
        }
        return found;
    }

    // ---- writes -------------------------------------------------------------------------------

    /**
     * Copies an unmanaged object (and the unmanaged objects it links to) into the store. With update,
     * an object whose @PrimaryKey value is already stored overwrites that row; a class without a
     * primary key always gets a new row. An object already managed here is left as it is.
     */
    synchronized void insert(RealmModel object, boolean update, BaseRealm realm) {
        checkInTransaction();
        copyIn(object, update, new IdentityHashMap<>(), realm);
    }

    synchronized void delete(RealmModel object) {
        checkInTransaction();
        // The removed object keeps its field values and stays readable, whereas a deleted Realm
        // object becomes invalid and throws when accessed. Links to it from other stored objects'
        // fields and lists also stay here, whereas Realm clears them.
        if (rows.remove(object) == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        List<RealmModel> table = table(object.getClass());
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                break;
            }
        }
    }

    private RealmModel copyIn(RealmModel source, boolean update, Map<RealmModel, RealmModel> copies, BaseRealm realm) {
        if (rows.containsKey(source)) {
            return source;
        }
        RealmModel copy = copies.get(source);
        if (copy != null) {
            return copy;
        }
        Class<?> clazz = source.getClass();
        realm.checkSchema(clazz);
        Field primaryKey = primaryKeyField(clazz);
        RealmModel existing = null;
        if (primaryKey != null) {
            Object key = read(primaryKey, source);
            existing = findByPrimaryKey(clazz, primaryKey, key);
            if (existing != null && !update) {
                // Realm reports a duplicate primary key on insert with
                // RealmPrimaryKeyConstraintException; this stub throws a plain
                // IllegalArgumentException.
                throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
            }
        }
        RealmModel target = existing != null ? existing : newInstance(clazz);
        copies.put(source, target);
        for (Field field : storedFields(clazz)) {
            write(field, target, copyValue(read(field, source), update, copies, realm));
        }
        if (existing == null) {
            table(clazz).add(target);
            rows.put(target, Boolean.TRUE);
            if (target instanceof RealmObject) {
                ((RealmObject) target).setStore(this);
            }
        }
        return target;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object copyValue(Object value, boolean update, Map<RealmModel, RealmModel> copies, BaseRealm realm) {
        if (value instanceof RealmModel) {
            return copyIn((RealmModel) value, update, copies, realm);
        }
        if (value instanceof RealmList) {
            RealmList list = new RealmList();
            for (Object element : (RealmList<?>) value) {
                list.add(element instanceof RealmModel ? copyIn((RealmModel) element, update, copies, realm) : element);
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    private RealmModel findByPrimaryKey(Class<?> clazz, Field primaryKey, Object key) {
        for (RealmModel row : table(clazz)) {
            if (Objects.equals(key, read(primaryKey, row))) {
                return row;
            }
        }
        return null;
    }

    private List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
            schema.addModelClass(clazz);
        }
        return table;
    }

    private static RealmModel newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmModel) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName()
                    + ": a model class needs a constructor without arguments.", e);
        }
    }

    // ---- fields by reflection -----------------------------------------------------------------

    /**
     * The fields Realm stores for a model class: every instance field of the class and its
     * superclasses below RealmObject that is neither transient nor @Ignore.
     */
    static List<Field> storedFields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            List<Class<?>> hierarchy = new ArrayList<>();
            // Walking up to RealmObject also stores the fields of intermediate superclasses, which
            // is a model inheritance that Realm itself does not support.
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                hierarchy.add(0, c);
            }
            fields = new ArrayList<>();
            for (Class<?> c : hierarchy) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    /** The stored field of that name, or null. */
    static Field storedField(Class<?> clazz, String fieldName) {
        for (Field field : storedFields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        return null;
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Field field : storedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read field '" + field.getName() + "'", e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write field '" + field.getName() + "'", e);
        }
    }

    // ---- JSON (RealmResults.asJSON) -----------------------------------------------------------

    /** The objects as a JSON array of objects keyed by stored field name; links nest, lists are arrays. */
    static String toJson(List<? extends RealmModel> objects) {
        StringBuilder json = new StringBuilder();
        appendValue(json, objects, new IdentityHashMap<>());
        return json.toString();
    }

    private static void appendValue(StringBuilder json, Object value, Map<Object, Boolean> path) {
        if (value == null) {
            json.append("null");
        } else if (value instanceof RealmModel) {
            if (path.containsKey(value)) {
                // A link back to an object being written would never end.
                json.append("null");
                return;
            }
            path.put(value, Boolean.TRUE);
            json.append('{');
            boolean first = true;
            for (Field field : storedFields(value.getClass())) {
                if (!first) {
                    json.append(',');
                }
                first = false;
                appendString(json, field.getName());
                json.append(':');
                appendValue(json, read(field, value), path);
            }
            json.append('}');
            path.remove(value);
        } else if (value instanceof Iterable) {
            json.append('[');
            boolean first = true;
            for (Object element : (Iterable<?>) value) {
                if (!first) {
                    json.append(',');
                }
                first = false;
                appendValue(json, element, path);
            }
            json.append(']');
        } else if (value instanceof Boolean) {
            json.append(value);
        } else if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            if (Double.isNaN(number) || Double.isInfinite(number)) {
                appendString(json, value.toString());
            } else {
                json.append(value);
            }
        } else if (value instanceof Date) {
            json.append(((Date) value).getTime());
        } else if (value instanceof byte[]) {
            appendString(json, Base64.getEncoder().encodeToString((byte[]) value));
        } else {
            appendString(json, value.toString());
        }
    }

    private static void appendString(StringBuilder json, String text) {
        json.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': json.append("\\\""); break;
                case '\\': json.append("\\\\"); break;
                case '\n': json.append("\\n"); break;
                case '\r': json.append("\\r"); break;
                case '\t': json.append("\\t"); break;
                case '\b': json.append("\\b"); break;
                case '\f': json.append("\\f"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        json.append(String.format("\\u%04x", (int) c));
                    } else {
                        json.append(c);
                    }
            }
        }
        json.append('"');
    }

    // ---- rollback -----------------------------------------------------------------------------

    /** The tables, the managed set and every stored field value at the start of a transaction. */
    private final class Snapshot {
        private final Map<Class<?>, List<RealmModel>> savedTables = new LinkedHashMap<>();
        private final Map<RealmModel, Boolean> savedRows = new IdentityHashMap<>(rows);
        private final Map<RealmModel, Object[]> savedValues = new IdentityHashMap<>();
        private final Map<RealmList<?>, List<Object>> savedLists = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
                savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            for (RealmModel row : rows.keySet()) {
                List<Field> fields = storedFields(row.getClass());
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = read(fields.get(i), row);
                    if (values[i] instanceof RealmList) {
                        savedLists.put((RealmList<?>) values[i], new ArrayList<>((RealmList<?>) values[i]));
                    }
                }
                savedValues.put(row, values);
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void restore() {
            tables.clear();
            tables.putAll(savedTables);
            rows.clear();
            rows.putAll(savedRows);
            for (Map.Entry<RealmModel, Object[]> entry : savedValues.entrySet()) {
                List<Field> fields = storedFields(entry.getKey().getClass());
                Object[] values = entry.getValue();
                for (int i = 0; i < values.length; i++) {
                    write(fields.get(i), entry.getKey(), values[i]);
                }
            }
            for (Map.Entry<RealmList<?>, List<Object>> entry : savedLists.entrySet()) {
                RealmList list = entry.getKey();
                list.clear();
                list.addAll(entry.getValue());
            }
        }
    }
}
