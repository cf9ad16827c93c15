/*
 * Tests the points settlement for real goods as user 1. It loads the product and the default
 * address, the plus button raises the quantity and total, and the submit button posts an order
 * that the server records in point_orders, charging points and stock. The other tests check what
 * stops an order: no address, too few points refused by the server, and no product extra at all.
 * orders() counts the orders table, which holds three before any test.
 */
package com.dratavia.park.point.ui.activity;

import static com.dratavia.park.point.ui.activity.Points.click;
import static com.dratavia.park.point.ui.activity.Points.intent;
import static com.dratavia.park.point.ui.activity.Points.num;
import static com.dratavia.park.point.ui.activity.Points.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.server.StandInServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PointExchangeSettleActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    /** The settlement of the cup (120 points, 3 in stock), as the product detail opens it. */
    private static Activity settleCup() {
        // Opens product 5 with the "integral" exchange type and waits until its title has loaded.
        Activity settle = Host.open(intent(PointExchangeSettleActivity.class)
                .putExtra("point_settle_product", 5).putExtra("exchange_type", "integral"));
        assertTrue(shows(settle, "乐园水杯"));
        return settle;
    }

    private static int orders() {
        return StandInServer.store().all("point_orders").size();
    }

    @Test
    public void submitsTheProductWithAddressAndQuantity() {
        Activity settle = settleCup();
        assertTrue(shows(settle, "王小明"));
        click(settle.findViewById(R.id.ivBtn_plus));
        // Quantity 2 at 120 points each: 2 × 120 = 240.
        assertEquals("240", ((TextView) settle.findViewById(R.id.tv_total_point)).getText().toString());
        ((EditText) settle.findViewById(R.id.et_buyer_notes)).setText("工作日送");
        click(settle.findViewById(R.id.btn_order_settle));
        Activity detail = Host.next(5000);
        assertEquals(ExchangeRealDetailActivity.class, detail.getClass());
        assertTrue(shows(detail, "待发货"));
        assertTrue(shows(detail, "x2"));
        // The store already holds three orders, so the new one gets id 4.
        JsonObject order = Points.record("point_orders", 4);
        assertEquals("工作日送", order.get("note").getAsString());
        assertTrue(order.getAsJsonObject("logistics").get("address").getAsString().endsWith("科技园南路8号"));
        // 500 points less 240 leaves 260; the stock of 3 less 2 leaves 1.
        assertEquals(260, num("users", 1, "point"));
        assertEquals(1, num("point_products", 5, "stock"));
    }

    @Test
    public void anOrderNeedsAnAddress() {
        // Removing user 1's addresses leaves the settlement with no default to show.
        StandInServer.store().deleteWhere("addresses", a -> a.get("uid").getAsInt() == 1);
        Activity settle = settleCup();
        assertTrue(shows(settle, "请选择收货地址"));
        click(settle.findViewById(R.id.btn_order_settle));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // Still three: the check happens in the app, so no order reaches the server.
        assertEquals(3, orders());
    }

    @Test
    public void theServerRefusesWhenPointsAreShort() {
        // Sets user 1 to 100 points, fewer than the cup's 120, before the screen opens.
        Points.record("users", 1).addProperty("point", 100);
        Activity settle = settleCup();
        assertTrue(shows(settle, "王小明"));
        click(settle.findViewById(R.id.btn_order_settle));
        // The refusal arrives as a toast after the request returns, hence the wait.
        assertTrue(Host.waitFor(5000, v -> "积分不足".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(3, orders());
        // A refused order leaves the screen open.
        assertFalse(settle.isFinishing());
    }

    @Test
    public void aMissingProductClosesTheScreen() {
        // Without the point_settle_product extra the screen shows an error toast and finishes at
        // once.
        Activity settle = Host.open(intent(PointExchangeSettleActivity.class).putExtra("exchange_type", "integral"));
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        assertTrue(settle.isFinishing());
    }
}
