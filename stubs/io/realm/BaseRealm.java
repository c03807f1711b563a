// Stand-in for Realm (io.realm.BaseRealm): the served realm-android-library AAR's native engine cannot
// run on the JVM, so io.realm is a plain in-memory store (RealmStore). What Realm and DynamicRealm
// share: the configuration, the store, the open/closed state of this instance and the write
// transaction (one at a time per store, held by the thread that began it).
package io.realm;

import android.content.Context;
import android.os.Looper;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.List;

public abstract class BaseRealm implements Closeable {

    /** Set by Realm.init. */
    static volatile Context applicationContext;

    /**
     * Per-thread hand-over of the values a generated proxy reads while it is built; named by
     * src/main/java/io/realm/AlbumRealmModuleMediator.java.
     */
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    final RealmConfiguration configuration;
    final RealmStore store;
    private volatile boolean closed;

    BaseRealm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public boolean isInTransaction() {
        checkIfValid();
        return store.isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        if (store.isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + store.name
                    + ". Nested transactions are not allowed. Make sure to commit or cancel the first transaction.");
        }
        store.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        if (!store.isInTransaction()) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        store.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!store.isInTransaction()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        store.cancelTransaction();
    }

    /** Closes this instance; the store and its data stay for later instances. */
    @Override
    public void close() {
        closed = true;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfValidAndInTransaction() {
        checkIfValid();
        if (!store.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void checkAllowQueriesOnUiThread() {
        if (!configuration.isAllowQueriesOnUiThread() && isUiThread()) {
            throw new RealmException("Queries on the UI thread have been disabled. They can be enabled by setting"
                    + " 'RealmConfiguration.Builder.allowQueriesOnUiThread(true)'.");
        }
    }

    void checkAllowWritesOnUiThread() {
        if (!configuration.isAllowWritesOnUiThread() && isUiThread()) {
            throw new RealmException("Running transactions on the UI thread has been disabled. It can be enabled by"
                    + " setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
    }

    /** Throws unless the class belongs to a module of this instance's configuration. */
    void checkSchema(Class<?> clazz) {
        if (!configuration.hasModelClass(clazz)) {
            throw io.realm.internal.RealmProxyMediator.c(clazz);
        }
    }

    private static boolean isUiThread() {
        Looper mainLooper = Looper.getMainLooper();
        return mainLooper != null && mainLooper.getThread() == Thread.currentThread();
    }

    /** What a generated proxy is built from; named by src/main/java/io/realm/AlbumRealmModuleMediator.java. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludedFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludedFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludedFields = excludedFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludedFields = null;
        }
    }
}
