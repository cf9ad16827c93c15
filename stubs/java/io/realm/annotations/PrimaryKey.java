// Stand-in for Realm (not served by any registry here): marks the field that the in-memory store
// (io.realm.Realm in stubs/) uses as primary key for copyToRealm / copyToRealmOrUpdate.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
