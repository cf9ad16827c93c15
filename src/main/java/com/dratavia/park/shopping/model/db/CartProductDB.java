/*
 * Stores one cart line in the local Realm database: the product and SKU, the quantity, the price,
 * display text and whether the line is selected. Each public getter and setter forwards to a
 * realmGet$/realmSet$ method from CartProductDBRealmProxyInterface instead of touching the field.
 * On a plain instance those methods read and write the fields declared here, while a
 * RealmObjectProxy subclass can override them, which is why the forwarding matters. The
 * constructor does work only when the object is such a proxy.
 */
package com.dratavia.park.shopping.model.db;

import io.realm.CartProductDBRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * 商品本机数据库数据
 */
public class CartProductDB extends RealmObject implements CartProductDBRealmProxyInterface {
    private int relation_id;
    private int activity_id;//活动的id
    /**
     * String primary key: Realm keeps it unique within this table, so two cart lines cannot share
     * an id.
     */
    @PrimaryKey
    private String id;
    private int product_id;
    private int sku_id;
    /**
     * No bounds are enforced; zero or negative quantities are stored as given.
     */
    private int quantity;
    /**
     * Stored as float, so decimal prices are approximate; for example 0.1f is not exact, and
     * multiplying by quantity can show small rounding differences.
     */
    private float price;
    /**
     * select_sku and sku are free-form strings, and nothing here ties either of them to sku_id.
     */
    private String select_sku;
    private String sku;
    private String title;
    private String subtitle;
    private String icon;
    /**
     * Defaults to false for a new instance.
     */
    private boolean select;//是否被选中

    /**
     * For an object made with new, the instanceof check fails, nothing runs, and the object stays
     * unmanaged.
     */
    public CartProductDB() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accessors call realmGet$/realmSet$ rather than the field; reading the field directly would
     * skip any proxy override.
     */
    public int getRelation_id() {
        return realmGet$relation_id();
    }

    public void setRelation_id(int relation_id) {
        realmSet$relation_id(relation_id);
    }

    public int getActivity_id() {
        return realmGet$activity_id();
    }

    public void setActivity_id(int activity_id) {
        realmSet$activity_id(activity_id);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public int getProduct_id() {
        return realmGet$product_id();
    }

    public void setProduct_id(int product_id) {
        realmSet$product_id(product_id);
    }

    public int getSku_id() {
        return realmGet$sku_id();
    }

    public void setSku_id(int sku_id) {
        realmSet$sku_id(sku_id);
    }

    public int getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(int quantity) {
        realmSet$quantity(quantity);
    }

    public float getPrice() {
        return realmGet$price();
    }

    public void setPrice(float price) {
        realmSet$price(price);
    }

    public String getSelect_sku() {
        return realmGet$select_sku();
    }

    public void setSelect_sku(String select_sku) {
        realmSet$select_sku(select_sku);
    }

    public String getSku() {
        return realmGet$sku();
    }

    public void setSku(String sku) {
        realmSet$sku(sku);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getSubtitle() {
        return realmGet$subtitle();
    }

    public void setSubtitle(String subtitle) {
        realmSet$subtitle(subtitle);
    }

    public String getIcon() {
        return realmGet$icon();
    }

    public void setIcon(String icon) {
        realmSet$icon(icon);
    }

    public boolean isSelect() {
        return realmGet$select();
    }

    public void setSelect(boolean select) {
        realmSet$select(select);
    }

    /**
     * These implementations fulfil CartProductDBRealmProxyInterface with direct field access and
     * are what an unmanaged instance uses.
     */
    @Override
    public int realmGet$activity_id() {
        return activity_id;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public float realmGet$price() {
        return price;
    }

    @Override
    public int realmGet$product_id() {
        return product_id;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public int realmGet$relation_id() {
        return relation_id;
    }

    @Override
    public boolean realmGet$select() {
        return select;
    }

    @Override
    public String realmGet$select_sku() {
        return select_sku;
    }

    @Override
    public String realmGet$sku() {
        return sku;
    }

    @Override
    public int realmGet$sku_id() {
        return sku_id;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    /**
     * Setters store values without validation, including null for the string fields.
     */
    @Override
    public void realmSet$activity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$price(float price) {
        this.price = price;
    }

    @Override
    public void realmSet$product_id(int product_id) {
        this.product_id = product_id;
    }

    @Override
    public void realmSet$quantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public void realmSet$relation_id(int relation_id) {
        this.relation_id = relation_id;
    }

    @Override
    public void realmSet$select(boolean select) {
        this.select = select;
    }

    @Override
    public void realmSet$select_sku(String select_sku) {
        this.select_sku = select_sku;
    }

    @Override
    public void realmSet$sku(String sku) {
        this.sku = sku;
    }

    @Override
    public void realmSet$sku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
