package com.dratavia.library.commn.database;

import android.content.Context;
import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * The app's Realm database: its default configuration and the writes the app makes, each in its
 * own transaction.
 */
public class DBManager {

    public static void init(Context context) {
        Realm.init(context);
    }

    /**
     * Makes the default Realm the named file (Realm's default file when the name is empty) at the
     * given schema version, upgraded by the migration.
     */
    public static void initDefaultRealm(String name, long schemaVersion, RealmMigration migration) {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        if (!TextUtils.isEmpty(name)) {
            builder.name(name);
        }
        Realm.setDefaultConfiguration(builder.schemaVersion(schemaVersion).migration(migration).build());
    }

    public static Realm getDefaultRealm() {
        return Realm.getDefaultInstance();
    }

    /**
     * Adds the object, or replaces the stored one with the same primary key.
     */
    public static void insertOrUpdate(Realm realm, RealmObject object) {
        realm.beginTransaction();
        realm.insertOrUpdate(object);
        realm.commitTransaction();
    }

    public static void delete(Realm realm, RealmObject object) {
        realm.beginTransaction();
        object.deleteFromRealm();
        realm.commitTransaction();
    }

    public static void deleteAll(Realm realm, RealmResults<? extends RealmObject> results) {
        realm.beginTransaction();
        results.deleteAllFromRealm();
        realm.commitTransaction();
    }

    public static void close(Realm realm) {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
