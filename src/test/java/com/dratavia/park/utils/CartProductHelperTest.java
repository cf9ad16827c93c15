/*
 * Opens the default Realm at schema version 2 with the app's migration, as MainActivity does. Each
 * test starts from an emptied cart. The tests check through CartProductHelper that rows are keyed
 * by sku id plus activity id.
 */
package com.dratavia.park.utils;

import static org.junit.Assert.assertEquals;

import com.dratavia.library.commn.database.DBManager;
import com.dratavia.park.realm.APPRealmMigration;
import com.dratavia.park.shopping.model.db.CartProductDB;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The offline cart kept in the app's Realm database, as MainActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class CartProductHelperTest {

    @Before
    public void setUp() {
        DBManager.initDefaultRealm("", 2, new APPRealmMigration());
        CartProductHelper.deleteAllProduct();
    }

    /**
     * Builds an unmanaged row with only sku, activity and quantity set.
     */
    private static CartProductDB line(int skuId, int activityId, int quantity) {
        CartProductDB line = new CartProductDB();
        line.setSku_id(skuId);
        line.setActivity_id(activityId);
        line.setQuantity(quantity);
        return line;
    }

    @Test
    public void sameSkuAndActivityAddsToOneRow() {
        CartProductHelper.insertProduct(line(7, 0, 2));
        CartProductHelper.insertProduct(line(7, 0, 3));
        CartProductHelper.insertProduct(line(7, 5, 1));
        // Sku 7 with activity 0 merges 2 + 3 = 5. Activity 5 stays a separate row with 1.
        assertEquals(5, CartProductHelper.getProductNumByID(7, 0));
        assertEquals(1, CartProductHelper.getProductNumByID(7, 5));
        // 2 is the number of rows, not the total quantity of 6.
        assertEquals(2, CartProductHelper.getAllProductsNum());
    }

    @Test
    public void updateReplacesTheRowWithTheSameKeyAndDeleteRemovesIt() {
        CartProductHelper.insertProduct(line(7, 0, 2));
        CartProductDB row = CartProductHelper.getAllProducts().get(0);
        row.setQuantity(9);
        row.setSelect(false);
        // The changed row has the same key, so updating replaces it instead of adding a second
        // row.
        CartProductHelper.updateProduct(row);
        List<CartProductDB> rows = CartProductHelper.getAllProducts();
        assertEquals(1, rows.size());
        assertEquals(9, rows.get(0).getQuantity());
        assertEquals(false, rows.get(0).isSelect());
        CartProductHelper.deleteProduct(rows);
        // Deleting the list of rows leaves the cart empty.
        assertEquals(0, CartProductHelper.getAllProductsNum());
    }
}
