// Stand-in for Realm (not served by any registry here): the view of an in-memory store that a
// RealmMigration gets while the store is reopened with a higher schema version.
package io.realm;

public class DynamicRealm {
    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    /**
     * Deletes every object of the class with this simple name.
     */
    public void delete(String className) {
        store.clear(className);
    }
}
