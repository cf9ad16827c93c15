/*
 * Declares one realmGet$/realmSet$ accessor pair for each stored field of a cart product record,
 * so Realm can read and write each field through a proxy rather than by direct field access.
 */
package io.realm;

public interface CartProductDBRealmProxyInterface {
    /**
     * The id is a String, unlike the int relation_id, product_id, sku_id and activity_id declared
     * alongside it.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$relation_id();
    public void realmSet$relation_id(int value);
    public int realmGet$product_id();
    public void realmSet$product_id(int value);
    public int realmGet$sku_id();
    public void realmSet$sku_id(int value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public String realmGet$select_sku();
    public void realmSet$select_sku(String value);
    public boolean realmGet$select();
    public void realmSet$select(boolean value);
    public int realmGet$activity_id();
    public void realmSet$activity_id(int value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public String realmGet$sku();
    public void realmSet$sku(String value);
    /**
     * Price is held as a float, unlike the int quantity, so stored values carry float rounding.
     */
    public float realmGet$price();
    public void realmSet$price(float value);
}
