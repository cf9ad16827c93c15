/*
 * Tests the product list opened with an act_type extra: "coupon" lists coupon products only and
 * "actual" lists goods. A tap on a row opens the product detail with its point_product_id. A
 * load-more that brings an empty page stops paging, with the list's end note shown after the last
 * product.
 */
package com.dratavia.park.point.ui.activity;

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
public class PointExchangeListActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    @Test
    public void couponListShowsCouponsAndOpensTheProduct() {
        Activity list = Host.open(intent(PointExchangeListActivity.class).putExtra("act_type", "coupon"));
        assertTrue(shows(list, "优惠券兑换"));
        assertTrue(shows(list, "满500减60元券"));
        // Host.texts is read once, without waiting, so this holds only because the list above has
        // already loaded.
        assertFalse(Host.texts(list.getWindow().getDecorView()).contains("乐园毛绒小熊"));
        tap(list, "满100减10元券");
        Activity detail = Host.next(3000);
        assertEquals(PointProductDetailActivity.class, detail.getClass());
        // The coupon tapped is product 2.
        assertEquals(2, detail.getIntent().getIntExtra("point_product_id", 0));
    }

    @Test
    public void anEmptyPageEndsTheList() {
        Activity list = Host.open(intent(PointExchangeListActivity.class).putExtra("act_type", "actual"));
        assertTrue(shows(list, "实物兑换"));
        assertTrue(shows(list, "乐园水杯"));
        ((PointExchangeListActivity) list).onLoadMore();
        RecyclerView products = list.findViewById(R.id.swipe_target);
        // Four rows in all once the empty second page has come back.
        assertTrue(Host.waitFor(5000, v -> products.getAdapter().getItemCount() == 4));
        // Scrolling to the last position lays that row out so its text can be found.
        products.scrollToPosition(3);
        assertTrue(shows(list, "陆续不断的礼品，即将着路"));
    }
}
