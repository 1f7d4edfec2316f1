// Stand-in for Realm's Realm: every instance shares one in-memory store of the model objects themselves.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One write transaction at a time across all instances: the thread that holds it is "in a
 * transaction" whatever instance it uses. Writes are seen by readers at once (no isolation and no
 * rollback). After each commit the listeners of every live result set are called on the main looper.
 */
public class Realm extends BaseRealm implements Closeable {

    private static final Map<Class<?>, List<Object>> store = new HashMap<>();
    private static final ReentrantLock writeLock = new ReentrantLock();
    private static final Set<RealmResults<?>> watched = Collections.newSetFromMap(new IdentityHashMap<>());

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    /** The in-memory store needs no setup. */
    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    @Override
    public void close() {
        closed = true;
        synchronized (watched) {
            watched.removeIf(results -> results.realm == this);
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                writeLock.unlock();
            }
            throw e;
        }
        commitTransaction();
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
    }

    public void commitTransaction() {
        checkInTransaction();
        writeLock.unlock();
        List<RealmResults<?>> toNotify;
        synchronized (watched) {
            toNotify = new ArrayList<>(watched);
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (RealmResults<?> results : toNotify) {
            mainHandler.post(results::notifyListeners);
        }
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    /** Stores a new instance made by the class's no-arg constructor. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        try {
            return copyToRealm(clazz.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    /** Stores the given instance itself (no copy is made). */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        synchronized (store) {
            store.computeIfAbsent(object.getClass(), key -> new ArrayList<>()).add(object);
        }
        return object;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (store) {
            store.remove(clazz);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** A copy of the objects stored for the class, in the order they were stored. */
    @SuppressWarnings("unchecked")
    static <E> List<E> objectsOf(Class<E> clazz) {
        synchronized (store) {
            List<Object> objects = store.get(clazz);
            return objects == null ? new ArrayList<>() : new ArrayList<>((List<E>) objects);
        }
    }

    void watch(RealmResults<?> results, boolean on) {
        synchronized (watched) {
            if (on) {
                watched.add(results);
            } else {
                watched.remove(results);
            }
        }
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // Called only by the generated proxies, which this stand-in never makes.

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }
}
