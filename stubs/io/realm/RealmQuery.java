// Stand-in for Realm's RealmQuery: equality conditions on fields, read by reflection.
package io.realm;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return fieldEquals(fieldName, value);
    }

    /** Live results: the query runs again each time they are read. */
    public RealmResults<E> findAll() {
        List<Predicate<Object>> frozen = new ArrayList<>(conditions);
        return new RealmResults<>(realm, () -> run(frozen));
    }

    /** Same as findAll: the results are loaded at once. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    @Nullable
    public E findFirst() {
        List<E> rows = run(conditions);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<E> run(List<Predicate<Object>> conditions) {
        List<E> rows = Realm.objectsOf(clazz);
        rows.removeIf(row -> !conditions.stream().allMatch(condition -> condition.test(row)));
        return rows;
    }

    private RealmQuery<E> fieldEquals(String fieldName, Object value) {
        // Only a field declared on the model class or one of its superclasses is found, so a
        // dotted link path such as "owner.name", which Realm queries accept, throws
        // IllegalArgumentException here.
        Field field = findField(fieldName);
        field.setAccessible(true);
        conditions.add(row -> {
            try {
                return Objects.equals(field.get(row), value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        return this;
    }

    private Field findField(String fieldName) {
        for (Class<?> type = clazz; type != null; type = type.getSuperclass()) {
            try {
                return type.getDeclaredField(fieldName);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }
}
