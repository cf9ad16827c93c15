// Stand-in for Realm (not served by any registry here): base class of the stored models. An
// object returned by the store (findAll, findFirst, copyToRealm...) is managed: it is the stored
// object itself, until it is deleted.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient RealmStore store;
    transient boolean deleted;

    /**
     * Removes this managed object from its store; needs a write transaction on this thread.
     */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException(deleted ? "Object has already been deleted."
                    : "Only managed objects can be deleted from a Realm.");
        }
        store.remove(this);
    }
}
