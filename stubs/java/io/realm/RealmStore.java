// Stand-in for Realm (not served by any registry here): one named in-memory store, kept for the
// life of the process. Each table (named by the model's simple class name) holds the managed
// objects themselves, so a change made through a managed object is the change in the store.
// Writes need the store's write lock, which Realm.beginTransaction takes for the calling thread.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Unlike Realm, one store is shared by every thread with no thread confinement. Other threads see
 * a transaction's changes before it commits, not only the last committed state.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final RealmSchema schema = new RealmSchema();
    private final Map<String, List<RealmObject>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<String, List<RealmObject>> snapshot;
    private volatile long version;

    private RealmStore(long version) {
        this.version = version;
    }

    /**
     * Opens the store that the configuration names, creating it empty at the configuration's
     * version. A store reopened with a higher version runs the configuration's migration first.
     */
    static RealmStore open(RealmConfiguration config) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.get(config.getRealmFileName());
            if (store == null) {
                store = new RealmStore(config.getSchemaVersion());
                STORES.put(config.getRealmFileName(), store);
                return store;
            }
        }
        if (store.version == config.getSchemaVersion()) {
            return store;
        }
        store.begin();
        try {
            if (store.version > config.getSchemaVersion()) {
                throw new IllegalArgumentException("Provided schema version " + config.getSchemaVersion()
                        + " is less than last set version " + store.version + ".");
            }
            if (store.version < config.getSchemaVersion()) {
                if (config.getMigration() == null) {
                    throw new IllegalStateException("Migration is required due to the schema version change from "
                            + store.version + " to " + config.getSchemaVersion() + ".");
                }
                config.getMigration().migrate(new DynamicRealm(store), store.version, config.getSchemaVersion());
                store.version = config.getSchemaVersion();
            }
            store.commit();
        } catch (RuntimeException | Error e) {
            store.cancel();
            throw e;
        }
        return store;
    }

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new LinkedHashMap<>();
            for (Map.Entry<String, List<RealmObject>> table : tables.entrySet()) {
                snapshot.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
        }
    }

    void commit() {
        synchronized (this) {
            snapshot = null;
        }
        writeLock.unlock();
    }

    /**
     * Puts back the objects each table held when the transaction began. Field values written
     * through managed objects stay as they are.
     */
    void cancel() {
        // Realm's cancelTransaction also rolls back field values, but here only the set of objects
        // each table holds is restored. Objects inserted during the transaction lose their store
        // and become unmanaged.
        synchronized (this) {
            for (Map.Entry<String, List<RealmObject>> table : tables.entrySet()) {
                for (RealmObject object : table.getValue()) {
                    object.store = null;
                }
            }
            tables.clear();
            tables.putAll(snapshot);
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    object.store = this;
                    object.deleted = false;
                }
            }
            snapshot = null;
        }
        writeLock.unlock();
    }

    private void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private List<RealmObject> table(String name) {
        List<RealmObject> table = tables.get(name);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(name, table);
        }
        return table;
    }

    synchronized <E extends RealmModel> List<E> find(Class<E> clazz, RealmQuery<E> query) {
        List<E> found = new ArrayList<>();
        for (RealmObject object : table(clazz.getSimpleName())) {
            if (clazz.isInstance(object) && query.matches(object)) {
                found.add(clazz.cast(object));
            }
        }
        return found;
    }

    /**
     * Stores a copy of the object, unless an object with the same primary key is stored: that one
     * takes the new field values.
     */
    synchronized void insert(RealmModel object) {
        checkWrite();
        RealmObject source = (RealmObject) object;
        if (source.store == this) {
            return;
        }
        List<RealmObject> table = table(object.getClass().getSimpleName());
        Field key = primaryKey(object.getClass());
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        Object value = read(key, object);
        for (RealmObject stored : table) {
            if (stored.getClass() == object.getClass() && equal(read(key, stored), value)) {
                copyFields(object, stored);
                return;
            }
        }
        RealmObject managed = (RealmObject) copy(object);
        managed.store = this;
        table.add(managed);
    }

    synchronized void remove(RealmObject object) {
        checkWrite();
        List<RealmObject> table = table(object.getClass().getSimpleName());
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                break;
            }
        }
        object.store = null;
        object.deleted = true;
    }

    synchronized void clear(String className) {
        checkWrite();
        List<RealmObject> table = tables.remove(className);
        if (table != null) {
            for (RealmObject object : table) {
                object.store = null;
                object.deleted = true;
            }
        }
    }

    /**
     * A detached copy: every instance field declared below RealmObject, copied by value.
     */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E copy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            // Linked models and lists stay shared with the source, not copied, whereas Realm's
            // copyFromRealm also detaches linked objects, to any depth by default.
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass() + ": it needs a no-argument constructor", e);
        }
    }

    private static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    try {
                        field.set(to, field.get(from));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName() + ".");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Numbers compare by value whatever their boxed type, everything else by equals.
     */
    static boolean equal(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }
}
