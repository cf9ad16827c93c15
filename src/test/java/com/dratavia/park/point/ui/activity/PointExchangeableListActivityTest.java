/*
 * Tests the list that splits products by whether user 1's balance covers them. The list is reached
 * from the shop, as in the app. The test checks that affordable products show at the top and the
 * last ones show their shortfall and a too-few-points label. It also checks that out-of-stock
 * products are left out and that tapping a product opens its detail with its id.
 */
package com.dratavia.park.point.ui.activity;

import static com.dratavia.park.point.ui.activity.Points.click;
import static com.dratavia.park.point.ui.activity.Points.intent;
import static com.dratavia.park.point.ui.activity.Points.shows;
import static com.dratavia.park.point.ui.activity.Points.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.dratavia.park.Host;
import com.dratavia.park.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointExchangeableListActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    @Test
    public void splitsProductsByTheBalance() {
        // opened from the shop, as the app does: the shop has read the balance
        Activity shop = Host.open(intent(PointShopActivity.class));
        // Waiting for the frozen points confirms the shop has read the balance before the list is
        // opened.
        assertTrue(shows(shop, "冻结积分：20"));
        click(shop.findViewById(R.id.ll_can_exchange));
        Activity list = Host.next(3000);
        assertTrue(shows(list, "可兑换"));
        assertTrue(shows(list, "乐园毛绒小熊"));
        RecyclerView products = list.findViewById(R.id.swipe_target);
        // The unaffordable rows are at the end of the list, so it is scrolled there to lay them
        // out.
        products.scrollToPosition(products.getAdapter().getItemCount() - 1);
        assertTrue(shows(list, "还差1500积分"));
        assertTrue(shows(list, "积分不足"));
        // out of stock: not offered
        assertFalse(Host.texts(list.getWindow().getDecorView()).contains("满500减60元券"));
        tap(list, "乐园积木城堡");
        // The castle is product 3.
        assertEquals(3, Host.next(3000).getIntent().getIntExtra("point_product_id", 0));
    }
}
