// Stand-in for Realm (not served by any registry here): run by Realm.getInstance when a store
// that is open in this process is reopened with a higher schema version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
