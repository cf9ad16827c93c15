/*
 * Keeps cart items as CartProductDB rows in the default Realm, matched for merging by sku_id plus
 * activity_id and for deletion by id. Each method opens its own Realm through DBManager and closes
 * it before returning, and reads hand back unmanaged copies via copyFromRealm so results stay
 * usable after that close.
 */
package com.dratavia.park.utils;

import com.dratavia.library.commn.database.DBManager;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.shopping.model.db.CartProductDB;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * 购物车助手类
 */
@SuppressWarnings("FieldCanBeLocal")
public class CartProductHelper
{
    /**
     * 增加一个准备购买的商品
     *
     * @param newCartProductDB 需要添加的商品
     */
    public static void insertProduct(CartProductDB newCartProductDB)
    {
        // New items are selected by default; when merged into an existing row below, that row's
        // own selection is left as it was.
        newCartProductDB.setSelect(true);
        Realm realm = DBManager.getDefaultRealm();
        CartProductDB oldCartProductDB = realm.where(CartProductDB.class)
                                              .equalTo("sku_id", newCartProductDB.getSku_id())
                                              .equalTo("activity_id", newCartProductDB.getActivity_id())
                                              .findFirst();
        // A row with the same sku and activity merges quantities, e.g. 2 already in the cart plus
        // 3 added stores 5; otherwise the new row is saved with its hashCode as id.
        if (oldCartProductDB == null || StringUtils.isEmpty(oldCartProductDB.getId()))
        {
            newCartProductDB.setId(newCartProductDB.hashCode() + "");
            DBManager.insertOrUpdate(realm, newCartProductDB);
        }
        else
        {
            // The matched row is a managed Realm object, so changing it needs an open write
            // transaction.
            realm.beginTransaction();
            oldCartProductDB.setQuantity(oldCartProductDB.getQuantity() + newCartProductDB.getQuantity());
            realm.commitTransaction();
        }
        DBManager.close(realm);
    }

    public static void updateProduct(CartProductDB newCartProductDB)
    {
        Realm realm = DBManager.getDefaultRealm();
        DBManager.insertOrUpdate(realm, newCartProductDB);
        DBManager.close(realm);
    }

    /**
     * 获取所有购物车商品
     */
    public static List<CartProductDB> getAllProducts()
    {
        Realm realm = DBManager.getDefaultRealm();
        List<CartProductDB> result = realm.copyFromRealm(realm.where(CartProductDB.class).findAll());
        DBManager.close(realm);
        return result;
    }

    /**
     * 获取指定商品数量
     *
     * @param sku_id 所需sku_id
     * @return 商品数量
     */
    public static int getProductNumByID(int sku_id, int active_id)
    {
        int num = 0;
        Realm realm = DBManager.getDefaultRealm();

        CartProductDB cartProduct = realm.where(CartProductDB.class)
                                         .equalTo("sku_id", sku_id)
                                         .equalTo("activity_id", active_id)
                                         .findFirst();
        if (cartProduct != null)
        {
            // Stays 0 when no row matches the sku and activity pair.
            num = realm.copyFromRealm(cartProduct).getQuantity();
        }
        DBManager.close(realm);
        return num;
    }

    /**
     * 获取购物车商品总数
     */
    public static int getAllProductsNum()
    {
        Realm realm = DBManager.getDefaultRealm();
        // Counts rows, not quantities: one item with quantity 3 counts as 1.
        long result = realm.where(CartProductDB.class).count();
        DBManager.close(realm);
        return (int) result;
    }

    /**
     * 删除指定的商品
     *
     * @param list 要删除的商品列表
     */
    public static void deleteProduct(List<CartProductDB> list)
    {
        final Realm realm = DBManager.getDefaultRealm();
        for (CartProductDB one : list)
        {
            // Matches by id only; ids with no stored row are skipped.
            CartProductDB cartProduct = realm.where(CartProductDB.class).equalTo("id", one.getId()).findFirst();
            if (cartProduct != null)
            {
                DBManager.delete(realm, cartProduct);
            }
        }
        DBManager.close(realm);
    }

    /**
     * 清空购物车
     */
    public static void deleteAllProduct()
    {
        Realm realm = DBManager.getDefaultRealm();
        final RealmResults<CartProductDB> allProduct = realm.where(CartProductDB.class).findAll();
        DBManager.deleteAll(realm, allProduct);
        DBManager.close(realm);
    }
}
