// Stand-in for Realm (not served by any registry here): field attributes a migration names.
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
