/*
 * Declares Realm accessor pairs for a province record's name, province_id and zip, each a String.
 */
package io.realm;

public interface ProvinceDBRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$province_id();
    public void realmSet$province_id(String value);
    public String realmGet$zip();
    public void realmSet$zip(String value);
}
