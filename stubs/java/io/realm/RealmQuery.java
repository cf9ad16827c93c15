// Stand-in for Realm (not served by any registry here): equality conditions over one table of the
// in-memory store, all of which must hold (the chained equalTo calls are ANDed).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Each run scans the table by reflection, and the results are a list taken once, not Realm's live,
 * auto-updating results.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        // A dotted link path, which Realm accepts, is not resolved here and throws
        // IllegalArgumentException.
        Field field = RealmStore.field(clazz, fieldName);
        Class<?> type = field.getType();
        boolean fits = value == null ? !type.isPrimitive()
                : type == String.class ? value instanceof String
                : type == boolean.class || type == Boolean.class ? value instanceof Boolean
                : value instanceof Number && (type.isPrimitive() || Number.class.isAssignableFrom(type));
        if (!fits) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of type " + type.getSimpleName()
                    + " cannot be compared with " + value);
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    boolean matches(Object object) {
        for (int i = 0; i < fields.size(); i++) {
            if (!RealmStore.equal(RealmStore.read(fields.get(i), object), values.get(i))) {
                return false;
            }
        }
        return true;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, realm.store.find(clazz, this));
    }

    public E findFirst() {
        realm.checkOpen();
        List<E> found = realm.store.find(clazz, this);
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        realm.checkOpen();
        return realm.store.find(clazz, this).size();
    }
}
