/*
 * Tests the lottery wins list for user 1, who is signed in by setUp after the server starts. A
 * goods prize is claimed through the points settlement, which opens the real-goods detail and
 * marks the win finished. Afterwards the same row links to that exchange. Coupon wins link to the
 * card bag, and an emptied win table shows the empty text.
 */
package com.dratavia.park.point.ui.activity;

import static com.dratavia.park.point.ui.activity.Points.click;
import static com.dratavia.park.point.ui.activity.Points.intent;
import static com.dratavia.park.point.ui.activity.Points.num;
import static com.dratavia.park.point.ui.activity.Points.shows;
import static com.dratavia.park.point.ui.activity.Points.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.me.ui.activity.MyCardBagActivity;
import com.dratavia.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointDrawRecordActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    @Test
    public void aPrizeIsClaimedThroughTheSettlement() {
        Activity records = Host.open(intent(PointDrawRecordActivity.class));
        assertTrue(shows(records, "乐园抱枕"));
        tap(records, "去兑换");
        Activity settle = Host.next(3000);
        assertEquals(PointExchangeSettleActivity.class, settle.getClass());
        assertTrue(shows(settle, "乐园抱枕"));
        assertTrue(shows(settle, "王小明"));
        click(settle.findViewById(R.id.btn_order_settle));
        Activity detail = Host.next(5000);
        assertEquals(ExchangeRealDetailActivity.class, detail.getClass());
        // Claims from the wins list reach the detail with the exchange type "winning".
        assertEquals("winning", detail.getIntent().getStringExtra("exchange_type"));
        assertTrue(shows(detail, "待发货"));
        assertTrue(Points.record("draw_wins", 1).get("is_finish").getAsBoolean());
        // A prize claim costs nothing: user 1 keeps the 500 points it starts with.
        assertEquals(500, num("users", 1, "point"));

        // a claimed prize opens its exchange
        records = Host.open(intent(PointDrawRecordActivity.class));
        // The list is opened afresh so it reads the finished win from the server.
        assertTrue(shows(records, "查看详情"));
        tap(records, "查看详情");
        // The detail gets the order id that the claim stored on the win.
        assertEquals(num("draw_wins", 1, "order_id"), Host.next(3000).getIntent().getIntExtra("order_id", 0));
    }

    @Test
    public void couponsOpenTheCardBagAndNoWinsSaySo() {
        Activity records = Host.open(intent(PointDrawRecordActivity.class));
        assertTrue(shows(records, "我-优惠券"));
        tap(records, "我-优惠券");
        assertEquals(MyCardBagActivity.class, Host.next(3000).getClass());

        // Deleting every win leaves the server nothing to list.
        StandInServer.store().deleteWhere("draw_wins", w -> true);
        records = Host.open(intent(PointDrawRecordActivity.class));
        assertTrue(shows(records, "还没有中奖记录"));
    }
}
