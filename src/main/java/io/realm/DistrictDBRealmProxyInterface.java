/*
 * Declares Realm accessor pairs for a district record, repeating the city fields and adding
 * district_id, with every field, identifiers included, typed as String.
 */
package io.realm;

public interface DistrictDBRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$province_id();
    public void realmSet$province_id(String value);
    public String realmGet$city_id();
    public void realmSet$city_id(String value);
    public String realmGet$district_id();
    public void realmSet$district_id(String value);
    public String realmGet$zip();
    public void realmSet$zip(String value);
}
