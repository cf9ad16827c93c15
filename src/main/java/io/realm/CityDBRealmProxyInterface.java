/*
 * Declares Realm getter and setter pairs for a city record whose name, province_id, city_id and
 * zip are all Strings.
 */
package io.realm;

public interface CityDBRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$province_id();
    public void realmSet$province_id(String value);
    public String realmGet$city_id();
    public void realmSet$city_id(String value);
    public String realmGet$zip();
    public void realmSet$zip(String value);
}
