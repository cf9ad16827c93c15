/*
 * Models one cart line item: product, SKU, activity, gift, child-item and selection data.
 * toCartProductDB and getCartShopDetailBean convert it to and from the CartProductDB record.
 * Selection and deletion are stored as 0/1 ints behind boolean accessors. getSelect_sku does not
 * return the stored select_sku map; it rebuilds an ordered map from the spec text on each call.
 * cloneBean copies every field into a new bean.
 */
package com.dratavia.park.main.model.model;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.shopping.model.db.CartProductDB;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CartShopDetailBean implements Serializable {

    /**
     * Maps to CartProductDB's id in both conversion methods.
     */
    private String local_id;
    private int type;
    /**
     * 商品购买限制数
     */
    private int limit_num;
    /**
     * 商品是否删除 [0: 未删除; 1: 删除]
     */
    private int is_delete;
    /**
     * 是否选中 [1:选中; 0: 未选中]
     */
    private int is_selected;

    /**
     * isEdit and isEditSelect start false. cloneBean copies them, but neither conversion to
     * CartProductDB carries them.
     */
    private boolean isEdit = false;
    private boolean isEditSelect = false;
    private String defaultSpec;

    /**
     * setSelect_sku writes this map, and toCartProductDB serializes it. getSelect_sku never reads
     * it.
     */
    private Map<String, String> select_sku;
    private int parent_product_id;
    private int parent_sku_id;

    private int sku_id;

    private String spec;

    private String act_type_text;

    /**
     * Nested items of this same type. cloneBean hands the same list reference to the clone.
     */
    private List<CartShopDetailBean> children_sku_list;

    private int act_id;
    private String act_title;
    private int act_type;

    private int product_id;
    /**
     * Only price reaches CartProductDB; base_price is kept only in memory and in clones.
     */
    private float price;
    private String product_title;
    private String icon;
    private float base_price;
    private int quantity;
    /**
     * 赠品
     */
    private List<ShoppingGift> gift;
    private List<List<ShoppingAct>> activities;

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Any is_selected value other than 1 reads as false, including the default 0.
     */
    public boolean isSelect() {
        return is_selected == 1;
    }

    public void setSelect(boolean select) {
        is_selected = select ? 1 : 0;
    }

    /**
     * Any is_delete value other than 1 reads as false.
     */
    public boolean isdelete() {
        return is_delete == 1;
    }

    public void setDelete(boolean delete) {
        is_delete = delete ? 1 : 0;
    }

    public String getAct_type_text() {
        return act_type_text;
    }

    public void setAct_type_text(String act_type_text) {
        this.act_type_text = act_type_text;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getDefaultSpec() {
        return defaultSpec;
    }

    public void setDefaultSpec(String defaultSpec) {
        this.defaultSpec = defaultSpec;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public float getBase_price() {
        return base_price;
    }

    public void setBase_price(float base_price) {
        this.base_price = base_price;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public boolean isEditSelect() {
        return isEditSelect;
    }

    public void setEditSelect(boolean editSelect) {
        isEditSelect = editSelect;
    }

    public String getSpec() {
        // Null becomes "" and surrounding whitespace is trimmed, so this getter never returns
        // null.
        return spec == null ? "" : spec.trim();
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<CartShopDetailBean> getChildren_sku_list() {
        return children_sku_list;
    }

    public void setChildren_sku_list(List<CartShopDetailBean> children_sku_list) {
        this.children_sku_list = children_sku_list;
    }

    public void setSelect_sku(Map<String, String> select_sku) {
        this.select_sku = select_sku;
    }

    public int getParent_product_id() {
        return parent_product_id;
    }

    public void setParent_product_id(int parent_product_id) {
        this.parent_product_id = parent_product_id;
    }

    public int getParent_sku_id() {
        return parent_sku_id;
    }

    public void setParent_sku_id(int parent_sku_id) {
        this.parent_sku_id = parent_sku_id;
    }

    public int getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(int limit_num) {
        this.limit_num = limit_num;
    }

    public List<ShoppingGift> getGift() {
        return gift;
    }

    public void setGift(List<ShoppingGift> gift) {
        this.gift = gift;
    }

    public List<List<ShoppingAct>> getActivities() {
        return activities;
    }

    public void setActivities(List<List<ShoppingAct>> activities) {
        this.activities = activities;
    }

    public int getAct_id() {
        return act_id;
    }

    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }

    public int getAct_type() {
        return act_type;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public String getAct_title() {
        return act_title;
    }

    public void setAct_title(String act_title) {
        this.act_title = act_title;
    }

    /**
     * Copies only twelve fields into a new record: id, product and SKU ids, quantity, price, spec,
     * activity id, title, select_sku, activity title, icon and selection. The record never
     * receives base_price, limit_num, type, delete state, gifts, activities, children or parent
     * ids.
     */
    public CartProductDB toCartProductDB() {
        CartProductDB db = new CartProductDB();
        db.setId(this.local_id);
        db.setProduct_id(product_id);
        db.setSku_id(sku_id);
        db.setQuantity(quantity);
        db.setPrice(price);
        // Passes the raw spec field, not the trimmed getSpec() value, so a null spec stays null in
        // the record.
        db.setSku(spec);
        db.setActivity_id(act_id);
        db.setTitle(product_title);
        // Serializes the select_sku field directly, not the map that getSelect_sku() rebuilds from
        // spec.
        db.setSelect_sku(JSONObject.toJSONString(select_sku));
        db.setSubtitle(act_title);
        db.setIcon(icon);
        db.setSelect(isSelect());
        return db;
    }

    /**
     * Fills this bean in place from a CartProductDB, reversing toCartProductDB for the same twelve
     * fields. Fields the record does not hold keep their current values, so call this on a fresh
     * bean to avoid mixing old data in.
     */
    public void getCartShopDetailBean(CartProductDB cartProductDB) {
        setLocal_id(cartProductDB.getId());
        setSku_id(cartProductDB.getSku_id());
        setSpec(cartProductDB.getSku());
        setAct_id(cartProductDB.getActivity_id());
        setPrice(cartProductDB.getPrice());
        setIcon(cartProductDB.getIcon());
        setProduct_title(cartProductDB.getTitle());
        setProduct_id(cartProductDB.getProduct_id());
        setQuantity(cartProductDB.getQuantity());
        setAct_title(cartProductDB.getSubtitle());
        setSelect(cartProductDB.isSelect());
        // The JSON is parsed as a raw HashMap, so nothing here checks that its keys and values are
        // Strings.
        setSelect_sku(JSONObject.parseObject(cartProductDB.getSelect_sku(), HashMap.class));
    }

    /**
     * Returns a new bean with all 26 fields copied. The map and the lists (select_sku, children,
     * gifts, activities) are shared by reference, so changing one of them in place affects both
     * beans.
     */
    public CartShopDetailBean cloneBean() {
        CartShopDetailBean bean = new CartShopDetailBean();
        bean.setLocal_id(this.local_id);
        bean.setType(this.type);
        bean.setEdit(this.isEdit);
        bean.setEditSelect(this.isEditSelect);
        bean.setDefaultSpec(this.defaultSpec);
        bean.setSelect_sku(this.select_sku);
        bean.setParent_product_id(this.parent_product_id);
        bean.setParent_sku_id(this.parent_sku_id);
        // Goes through setDelete, so any value other than 1 becomes 0 in the clone. For example,
        // is_delete 2 becomes 0.
        bean.setDelete(this.is_delete == 1);
        bean.setAct_type_text(this.act_type_text);
        bean.setAct_id(this.act_id);
        bean.setAct_title(this.act_title);
        bean.setAct_type(this.act_type);
        bean.setSku_id(this.sku_id);
        bean.setQuantity(this.quantity);
        bean.setBase_price(this.base_price);
        bean.setPrice(this.price);
        bean.setProduct_id(this.product_id);
        bean.setProduct_title(this.product_title);
        bean.setSpec(this.spec);
        bean.setIcon(this.icon);
        bean.setChildren_sku_list(this.children_sku_list);
        bean.setSelect(this.is_selected == 1);
        bean.setLimit_num(this.limit_num);
        bean.setGift(this.gift);
        bean.setActivities(this.activities);
        return bean;
    }

    /**
     * Builds a new LinkedHashMap on every call, keeping entries in the order they appear in the
     * spec.
     */
    public Map<String, String> getSelect_sku() {

        Map<String, String> map = new LinkedHashMap<>();
        // The check uses the trimmed spec and returns the new, still-empty map rather than null.
        if (StringUtils.isEmpty(getSpec())) {
            return map;
        }

        // Splits the raw field, not the trimmed value checked above. For " color:red,size:L " the
        // keys and values come out as " color"→"red" and "size"→"L ", keeping their spaces.
        String[] tempList = spec.split(",");

        for (int i = 0; i < tempList.length; i++) {
            String temp = tempList[i];

            // Pieces without a colon are skipped, so "red" alone adds nothing.
            if (!StringUtils.isEmpty(temp) && temp.contains(":")) {
                String[] tt = temp.split(":");
                // Java's split drops trailing empty parts. "a:" gives one part and is skipped,
                // "a:b:c" gives three and is skipped, and ":b" gives two, so it stores ""→"b".
                if (tt.length == 2) {
                    // A repeated key overwrites the earlier value but keeps its first position.
                    // For example, "size:S,size:M" yields {size=M}.
                    map.put(tt[0], tt[1]);
                }
            }

        }
        return map;
    }
}
