/*
 * Drives the puzzle gift list through a claim as user 1. The gift's exchange button opens the
 * settlement, and the settlement submits an order and opens the real-goods detail. The list, still
 * open underneath, then reloads to show the claim. Each test starts the server afresh in setUp
 * before signing in, and Host.next waits for the screen the last tap started.
 */
package com.dratavia.park.point.ui.activity;

import static com.dratavia.park.point.ui.activity.Points.click;
import static com.dratavia.park.point.ui.activity.Points.intent;
import static com.dratavia.park.point.ui.activity.Points.num;
import static com.dratavia.park.point.ui.activity.Points.shows;
import static com.dratavia.park.point.ui.activity.Points.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.me.ui.activity.MyCardBagActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftExchangeActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
    }

    @Test
    public void aGiftIsClaimedAndTheListShowsIt() {
        Host.signIn("13800000001");
        Activity gifts = Host.open(intent(GiftExchangeActivity.class));
        // shows waits up to five seconds, so this also waits for the list to arrive from the
        // server.
        assertTrue(shows(gifts, "完成时间：2024-04-20"));
        tap(gifts, "去兑换");
        Activity settle = Host.next(3000);
        // The settlement learns where the claim comes from through the exchange_type extra.
        assertEquals("puzzle", settle.getIntent().getStringExtra("exchange_type"));
        assertTrue(shows(settle, "王小明"));
        click(settle.findViewById(R.id.btn_order_settle));
        Activity detail = Host.next(5000);
        assertEquals(ExchangeRealDetailActivity.class, detail.getClass());
        assertTrue(shows(detail, "乐园小熊"));
        // The points-spent row stays hidden for a puzzle gift.
        assertFalse(detail.findViewById(R.id.ll_spend_point).isShown());
        // The claim is stored on the first puzzle exchange record as a positive order id.
        assertTrue(num("puzzle_exchanges", 1, "order_id") > 0);
        // the detail tells the gift list, which reloads
        assertTrue(shows(gifts, "已兑换"));
        tap(gifts, "查看详情");
        assertEquals(ExchangeRealDetailActivity.class, Host.next(3000).getClass());
    }

    @Test
    public void couponGiftsOpenTheCardBagAndNoGiftsSaySo() {
        Host.signIn("13800000001");
        Activity gifts = Host.open(intent(GiftExchangeActivity.class));
        assertTrue(shows(gifts, "我-优惠券"));
        tap(gifts, "我-优惠券");
        assertEquals(MyCardBagActivity.class, Host.next(3000).getClass());

        // User 2 has no puzzle gifts, so the list shows its empty text instead of rows.
        Host.signIn("13800000002");
        gifts = Host.open(intent(GiftExchangeActivity.class));
        assertTrue(shows(gifts, "还没有拼图礼品"));
    }
}
