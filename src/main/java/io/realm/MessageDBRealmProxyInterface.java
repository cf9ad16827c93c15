/*
 * Declares Realm getter and setter pairs for a stored message record.
 */
package io.realm;

public interface MessageDBRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$message_center_id();
    public void realmSet$message_center_id(String value);
    /**
     * red_dot is held as a String, whereas read below is a boolean.
     */
    public String realmGet$red_dot();
    public void realmSet$red_dot(String value);
    public String realmGet$extras();
    public void realmSet$extras(String value);
    public boolean realmGet$read();
    public void realmSet$read(boolean value);
}
