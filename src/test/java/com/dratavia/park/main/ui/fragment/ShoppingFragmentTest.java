/*
 * Robolectric tests of the fragment tagged "shopCar", the third bottom-navigation tab of
 * MainActivity, on a 360 by 3000 dp screen so all cart rows are laid out. setUp starts the server,
 * opens the default Realm with APPRealmMigration, and empties the local cart, so each test starts
 * with no local lines. Signed-in tests then use user 1's cart from the server's store; the guest
 * test writes a CartProductDB line itself. openCartTab sets the main field that cart, row, shows
 * and total all read, so it must run before any of them.
 */
package com.dratavia.park.main.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavia.library.commn.database.DBManager;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.realm.APPRealmMigration;
import com.dratavia.park.shopping.model.db.CartProductDB;
import com.dratavia.park.utils.CartProductHelper;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;
import com.google.gson.JsonObject;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The Cart tab: the server's cart when signed in (select, delete), the local cart and guess-you-like for a guest. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ShoppingFragmentTest {

    /**
     * The MainActivity of the latest openCartTab call; reopening the tab replaces it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        // The default Realm is opened with an empty name, version 2 and APPRealmMigration before
        // CartProductHelper is used, and deleteAllProduct then clears the local cart for every
        // test.
        DBManager.initDefaultRealm("", 2, new APPRealmMigration());
        CartProductHelper.deleteAllProduct();
    }

    private View cart() {
        return main.getSupportFragmentManager().findFragmentByTag("shopCar").getView();
    }

    /**
     * Opens a new MainActivity and selects tab index 2; row views found before a second call
     * belong to the old activity.
     */
    private void openCartTab() {
        main = (MainActivity) Host.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(2).performClick();
        Host.idle(50);
    }

    /** The cart row that shows the title (the first one). */
    private View row(String title) {
        // Only children that hold cb_item_shopping count, so a guess-you-like card with the same
        // title is skipped; the result is null when no laid-out row matches.
        RecyclerView rows = cart().findViewById(R.id.swipe_target);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Host.texts(rows.getChildAt(i)).contains(title) && rows.getChildAt(i).findViewById(R.id.cb_item_shopping) != null) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** A text of the tab holds the words (a new product's title starts with spaces for its badge). */
    private boolean shows(String words) {
        return Host.texts(cart()).stream().anyMatch(t -> t.contains(words));
    }

    private String total() {
        return ((TextView) cart().findViewById(R.id.tv_cart_total_price)).getText().toString();
    }

    /**
     * Reads the product's title from the store by id, so expected names follow the store's data.
     */
    private static String title(int productId) {
        return Store.str(StandInServer.store().get("products", productId), "title");
    }

    @Test
    public void signedInTheServersCartIsShownAndSelectingOrDeletingChangesItAndTheTotal() {
        Host.signIn("13800000001");
        openCartTab();
        // user 1's lines: sku 1 (product 1) x2 at 59 and sku 5 (product 2) x1 at 199, both selected
        assertTrue(Host.waitFor(5000, x -> row(title(2)) != null));
        // 2 x 59 + 1 x 199 = 317.00, shown with ¥ and two decimals; the out-of-stock line adds
        // nothing to the total.
        assertEquals("¥317.00", total());

        // Unticking product 1's line leaves 199.00, and the change must reach the server: sku 1's
        // store line ends with is_selected 0. The default of 1 means a missing field fails the
        // wait.
        row(title(1)).findViewById(R.id.cb_item_shopping).performClick();
        assertTrue(Host.waitFor(5000, x -> total().equals("¥199.00")));
        // line is the live store record, so the wait sees the server's later update to it.
        JsonObject line = StandInServer.store().first("cart", "sku_id", 1);
        assertTrue(Host.waitFor(5000, x -> Store.num(line, "is_selected", 1) == 0));

        // the line out of stock (sku 3) is deleted on its own; the server's sentence shows
        cart().findViewById(R.id.tv_invalid_delete).performClick();
        assertTrue(Host.waitFor(5000, x -> StandInServer.store().first("cart", "sku_id", 3) == null));
        assertTrue(Host.waitFor(5000, x -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));

        // Deleting product 2's row must remove user 1's sku 5 line from the store, and then the
        // row must leave the list.
        row(title(2)).findViewById(R.id.tv_normal_delete).performClick();
        assertTrue(Host.waitFor(5000, x -> StandInServer.store().where("cart", r -> Store.num(r, "uid", 0) == 1
                && Store.num(r, "sku_id", 0) == 5).isEmpty()));
        assertTrue(Host.waitFor(5000, x -> row(title(2)) == null));
    }

    @Test
    public void deletingEveryValidLineWhileAnInvalidOneStaysShowsTheInvalidLineOnce() {
        Host.signIn("13800000001");
        openCartTab();
        assertTrue(Host.waitFor(5000, x -> row(title(2)) != null));
        // Product 1's row must be gone before product 2's delete is tapped, so the second tap
        // lands on a settled list.
        row(title(1)).findViewById(R.id.tv_normal_delete).performClick();
        assertTrue(Host.waitFor(5000, x -> row(title(1)) == null));
        row(title(2)).findViewById(R.id.tv_normal_delete).performClick();
        // the out-of-stock line (sku 3) stays, shown once under the emptied cart
        assertTrue(Host.waitFor(5000, x -> StandInServer.store().first("cart", "sku_id", 5) == null));
        // After 200 ms for the list to rebuild, the laid-out children holding tv_invalid_delete
        // are counted, and exactly one is required.
        Host.idle(200);
        RecyclerView rows = cart().findViewById(R.id.swipe_target);
        int invalid = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            invalid += rows.getChildAt(i).findViewById(R.id.tv_invalid_delete) != null ? 1 : 0;
        }
        assertEquals(1, invalid);
    }

    @Test
    public void aPromotionPickedInItsSheetGoesToTheServersCart() {
        Host.signIn("13800000001");
        openCartTab();
        assertTrue(Host.waitFor(5000, x -> row(title(1)) != null));
        row(title(1)).findViewById(R.id.tv_change_promotion).performClick();
        Host.idle(20);
        // get(2) relies on the sheet being the third fragment added to MainActivity's fragment
        // manager.
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().getFragments().get(2);
        RecyclerView acts = sheet.getDialog().findViewById(R.id.rv_acts);
        // Discount 1's title must head the sheet's list; tapping it must leave sku 1's store line
        // with act_id 1.
        String discount = Store.str(StandInServer.store().get("discounts", 1), "title");
        assertTrue(Host.texts(acts.getChildAt(0)).contains(discount));
        acts.getChildAt(0).performClick();
        // the cart is sent back whole: the line is stored anew with the activity
        assertTrue(Host.waitFor(5000, x -> Store.num(StandInServer.store().first("cart", "sku_id", 1), "act_id", 0) == 1));
    }

    @Test
    public void anAddOnTappedUnderTheCartIsChargedItsAddOnPriceInTheCartAndAtCheckout() {
        // a store-wide add-on activity of our own: the water gun (sku 9, ¥39) for ¥9.9
        JsonObject act = StandInServer.store().insert("discounts", Store.obj("type", 6, "title", "全场加价购",
                "sku_ids", new int[0], "increase_skus", new Object[] {Store.obj("sku_id", 9, "price", 9.9, "limit_num", 1)},
                "start_time", 1500000000, "end_time", 4102444800L));
        Host.signIn("13800000001");
        openCartTab();
        // The wait also needs rv_products, the add-on list under the cart, to exist before its
        // first child is tapped.
        assertTrue(Host.waitFor(5000, x -> row(title(2)) != null && cart().findViewById(R.id.rv_products) != null));
        ((RecyclerView) cart().findViewById(R.id.rv_products)).getChildAt(0).performClick();
        // The tap must store a sku 9 line whose act_id is the new discount's id.
        assertTrue(Host.waitFor(5000, x -> Store.num(StandInServer.store().first("cart", "sku_id", 9), "act_id", 0)
                == Store.num(act, "id", 0)));
        // 2 x 59 + 199 + 9.9
        assertTrue(Host.waitFor(5000, x -> total().equals("¥326.90")));

        // The settle button opens the next activity; once 商品总额 shows, its total must be 326.90 -
        // 20 = 306.90.
        cart().findViewById(R.id.btn_cart_shop_settle).performClick();
        Activity settle = Host.next(3000);
        assertTrue(Host.waitFor(3000, x -> Host.texts(settle.getWindow().getDecorView()).contains("商品总额")));
        // less the toys' 20 off
        assertEquals("¥306.90", ((TextView) settle.findViewById(R.id.tv_shop_total_price)).getText().toString());
    }

    @Test
    public void aGuestSeesTheLocalCartAndOnAnEmptyCartTheServersGuessYouLike() {
        openCartTab();
        // rl_login_tip is visible for a guest.
        assertEquals(View.VISIBLE, cart().findViewById(R.id.rl_login_tip).getVisibility());
        // empty: guess-you-like lists the server's products that are not gifts
        assertTrue(Host.waitFor(5000, x -> shows(title(1)) && shows(title(3)) && shows(title(5))));
        // Product 6 must not be offered.
        assertFalse(shows(title(6)));

        // A selected local line for sku 5 (product 2), quantity 2 at 199. The tab is then reopened
        // in a new MainActivity, which must show the row, a total of 2 x 199 = 398.00, and a "2"
        // among the bottom bar's texts.
        CartProductDB local = new CartProductDB();
        local.setSku_id(5);
        local.setProduct_id(2);
        local.setQuantity(2);
        local.setPrice(199f);
        local.setTitle(title(2));
        local.setSelect(true);
        CartProductHelper.insertProduct(local);
        openCartTab();
        assertTrue(Host.waitFor(2000, x -> row(title(2)) != null));
        assertEquals("¥398.00", total());
        assertTrue(Host.texts(main.findViewById(R.id.bottom_nav_bar)).contains("2"));
    }
}
