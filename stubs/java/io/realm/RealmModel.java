// Stand-in for Realm (not served by any registry here): the type of everything the in-memory
// store holds.
package io.realm;

public interface RealmModel {
}
