/*
 * Opens the cart screen against the server and checks the lines it lists. It checks that the
 * settle button opens checkout with the same totals that ShopSettleActivityTest reaches from the
 * same lines. It also checks that recreating the cart screen leaves exactly one cart fragment.
 */
package com.dratavia.park.shopping.ui.activity;

import static com.dratavia.park.shopping.CartUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.main.ui.fragment.ShoppingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** The cart as product detail opens it: the server's lines, settled at checkout. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    @Test
    public void showsTheServersCartAndSettlesItsSelectedLines() {
        Activity cart = Host.open(intent(ShoppingCartActivity.class));
        // Waits for the scooter line, then checks the other lines, the variant text, the quantity,
        // the activity label and the invalid-items heading.
        Host.waitFor(3000, x -> texts(cart).contains("儿童滑板车"));
        assertTrue(texts(cart).containsAll(Arrays.asList("乐园恐龙玩偶", "颜色:绿色,尺寸:小号", "X2", "玩具满100减20", "失效商品")));
        // The settle button opens checkout for the selected lines: 317 in goods and 297 payable,
        // as when those acts are passed directly.
        click(cart, R.id.btn_cart_shop_settle);
        Activity settle = Host.next(3000);
        Host.waitFor(3000, x -> texts(settle).contains("商品总额"));
        assertTrue(texts(settle).containsAll(Arrays.asList("乐园恐龙玩偶", "儿童滑板车", "¥317.00")));
        assertEquals("¥297.00", text(settle, R.id.tv_shop_total_price));
    }

    @Test
    public void turningTheScreenKeepsOneCart() {
        // Built with an ActivityController rather than Host.open, so that recreate can take the
        // activity through a full tear-down and rebuild.
        ActivityController<ShoppingCartActivity> cart = Robolectric.buildActivity(ShoppingCartActivity.class,
                intent(ShoppingCartActivity.class)).setup();
        Host.idle(50);
        // After recreation the fragment manager has to hold one ShoppingFragment, not a restored
        // one plus a second one added again.
        cart.recreate();
        Host.waitFor(3000, x -> texts(cart.get()).contains("儿童滑板车"));
        assertEquals(1, cart.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShoppingFragment).count());
    }
}
