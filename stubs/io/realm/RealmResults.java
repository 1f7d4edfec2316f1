// Stand-in for Realm's RealmResults: a live list that runs its query again on each read.
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {

    final Realm realm;
    private final Supplier<List<E>> query;
    private final CopyOnWriteArrayList<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();

    RealmResults(Realm realm, Supplier<List<E>> query) {
        this.realm = realm;
        this.query = query;
    }

    @Override
    public E get(int index) {
        return query.get().get(index);
    }

    @Override
    public int size() {
        return query.get().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(query.get()).iterator();
    }

    public boolean isLoaded() {
        // Always true here, while in Realm the results from findAllAsync report false until their
        // background query has finished.
        return true;
    }

    public boolean isValid() {
        return !realm.closed;
    }

    /** The listener is called on the main looper after each committed transaction. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.addIfAbsent(listener);
        realm.watch(this, true);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        realm.watch(this, !listeners.isEmpty());
    }

    void notifyListeners() {
        if (realm.closed) {
            return;
        }
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
