// Stand-in for Realm (not served by any registry here): the proxy type that the checked-in models
// test for in their constructors. The in-memory store keeps plain model instances, so none of its
// objects is a proxy and realm$injectObjectContext is never reached.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
