/*
 * Robolectric tests of the product detail screen, its spec sheet, and its cart and buy-now paths.
 * A helper opens the screen and waits for the scroll container to become visible. A second helper
 * clicks spec values in the ProductAddToCarFragment sheet. Signed-in tests check the server cart
 * or the ShopSettleActivity intent. Tests without sign-in check the Realm cart through
 * CartProductHelper. The last test covers an unknown id and an id of zero.
 */
package com.dratavia.park.product.ui.activity;

import static com.dratavia.park.product.Screens.cartLine;
import static com.dratavia.park.product.Screens.cartTotal;
import static com.dratavia.park.product.Screens.sheet;
import static com.dratavia.park.product.Screens.sheetView;
import static com.dratavia.park.product.Screens.text;
import static com.dratavia.park.product.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.product.Screens;
import com.dratavia.park.product.ui.fragment.ProductAddToCarFragment;
import com.dratavia.park.shopping.model.db.CartProductDB;
import com.dratavia.park.shopping.model.bean.ActModel;
import com.dratavia.park.shopping.ui.activity.ShopSettleActivity;
import com.dratavia.park.utils.CartProductHelper;
import com.dratavia.server.Store;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.forgetEarlierScreens();
        Host.startServer();
    }

    /**
     * A visible ssv_container is taken as the sign that the product loaded; the failure test below
     * shows it stays hidden otherwise.
     */
    static Activity open(String productId) {
        Activity a = Host.open(Screens.intent(ProductDetailActivity.class).putExtra("product_id", productId));
        assertTrue(Host.waitFor(5000, x -> a.findViewById(R.id.ssv_container).getVisibility() == View.VISIBLE));
        return a;
    }

    /**
     * Values are clicked in the given order on the shown sheet's window. The sheet lookup returns
     * null when no sheet is shown, and sheetView then throws, as does a value whose text is not on
     * the sheet.
     */
    static View confirmSpec(Activity a, String... values) {
        View sheet = sheetView(sheet(a, ProductAddToCarFragment.class));
        for (String v : values) {
            withText(sheet, v).performClick();
        }
        return sheet;
    }

    @Test
    public void showsTheProductAndAddsTheChosenSpecToTheServerCart() {
        Host.signIn("13800000001");
        Activity a = Screens.openShowing(Screens.intent(ProductDetailActivity.class).putExtra("product_id", "1"),
                "乐园恐龙玩偶", "绿色;小号 x1", "购满100 ；立减20", "橙色也好看", "儿童滑板车", "恐龙开箱");
        // The total is read only after the screen has loaded, right before the add.
        long before = cartTotal();
        a.findViewById(R.id.tv_add_to_car).performClick();
        // With 绿色 preselected, choosing 大号 selects sku 2, as the cart line and the spec line 绿色;大号
        // x1 confirm.
        confirmSpec(a, "大号").findViewById(R.id.btn_confirm).performClick();
        assertTrue(Host.waitFor(5000, x -> cartLine(2) != null));
        assertEquals(1, Store.num(cartLine(2), "quantity", 0));
        String total = String.valueOf(before + 1);
        // The badge shows the total quantity over all lines, so before + 1.
        assertTrue(Host.waitFor(5000, x -> total.equals(text(a, R.id.tv_cart_num))));
        assertEquals("绿色;大号 x1", text(a, R.id.tv_model));
    }

    @Test
    public void signedOutTheProductGoesToTheLocalCart() {
        // This test does not sign in, so the add goes to the Realm cart, not to the server.
        Activity a = open("2");
        a.findViewById(R.id.tv_add_to_car).performClick();
        confirmSpec(a, "蓝色").findViewById(R.id.btn_confirm).performClick();
        assertTrue(Host.waitFor(3000, x -> "1".equals(text(a, R.id.tv_cart_num))));
        List<CartProductDB> local = CartProductHelper.getAllProducts();
        assertEquals(1, local.size());
        // 蓝色 on product 2 maps to sku 6, stored locally with its price of 199.
        assertEquals(6, local.get(0).getSku_id());
        assertEquals(199f, local.get(0).getPrice(), 0.001);
    }

    @Test
    public void preSaleBuysNowIntoCheckoutAndNeedsSignIn() {
        // Without sign-in, buy now opens the sign-in screen, matched by simple class name.
        Activity out = open("5");
        out.findViewById(R.id.tv_right_now_buy).performClick();
        assertEquals("SignInFragmentActivity", Host.next(2000).getClass().getSimpleName());

        Host.signIn("13800000001");
        Activity a = open("5");
        // Product 5 is a pre-sale, so only buy now is offered.
        assertEquals(View.GONE, a.findViewById(R.id.tv_add_to_car).getVisibility());
        a.findViewById(R.id.tv_right_now_buy).performClick();
        confirmSpec(a, "双语版").findViewById(R.id.btn_confirm).performClick();
        Activity settle = Host.next(3000);
        assertTrue(settle instanceof ShopSettleActivity);
        @SuppressWarnings("unchecked")
        List<ActModel> acts = (List<ActModel>) settle.getIntent().getSerializableExtra("shop_settle_act_list");
        assertEquals(11, acts.get(0).getSku_list().get(0).getSku_id());
        assertEquals(1, acts.get(0).getSku_list().get(0).getQuantity());
    }

    @Test
    public void theSpecSheetPicksTheSkuOfTheChosenValuesAndRefusesOneOutOfStock() {
        Activity a = open("1");
        a.findViewById(R.id.tv_add_to_car).performClick();
        View sheet = confirmSpec(a, "橙色");
        // 橙色 with 小号 is sku 3, out of stock
        assertEquals(a.getString(R.string.sold_out), ((android.widget.TextView) sheet.findViewById(R.id.btn_confirm)).getText().toString());
        // The confirm button shows the sold-out text and is not clickable while sku 3 is chosen.
        assertFalse(sheet.findViewById(R.id.btn_confirm).isClickable());
        // Switching to 大号 keeps 橙色, which selects sku 4 at 99.0 and makes confirm clickable again.
        withText(sheet, "大号").performClick();
        assertEquals("99.0", ((android.widget.TextView) sheet.findViewById(R.id.tv_price)).getText().toString());
        assertTrue(sheet.findViewById(R.id.btn_confirm).isClickable());
        sheet.findViewById(R.id.btn_confirm).performClick();
        // Without sign-in, confirming stores sku 4 in the Realm cart.
        assertTrue(Host.waitFor(3000, x -> CartProductHelper.getAllProducts().size() == 1));
        assertEquals(4, CartProductHelper.getAllProducts().get(0).getSku_id());
    }

    @Test
    public void anUnknownProductShowsTheLoadFailureAndAZeroIdCloses() {
        // Id 99 matches no product, so the screen shows the failure toast and keeps the container
        // hidden.
        Activity a = Host.open(Screens.intent(ProductDetailActivity.class).putExtra("product_id", "99"));
        assertTrue(Host.waitFor(5000, x -> "信息获取失败，请稍后重试！".equals(ShadowToast.getTextOfLatestToast())));
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.ssv_container).getVisibility());
        Activity zero = Host.open(Screens.intent(ProductDetailActivity.class).putExtra("product_id", "0"));
        // Id 0 finishes the screen at once, with no wait for an answer.
        assertTrue(zero.isFinishing());
    }
}
