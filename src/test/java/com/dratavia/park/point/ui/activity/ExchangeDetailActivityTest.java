package com.dratavia.park.point.ui.activity;

import static com.dratavia.park.point.ui.activity.Points.intent;
import static com.dratavia.park.point.ui.activity.Points.shows;
import static com.dratavia.park.point.ui.activity.Points.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.me.ui.activity.MyCardBagActivity;
import com.dratavia.park.shopping.ui.activity.LogisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The real-goods and the coupon exchange details (ExchangeRealDetailActivity, ExchangeVirtualDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class ExchangeDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    @Test
    public void realDetailShowsTheOrderAndOpensLogistics() {
        Activity detail = Host.open(intent(ExchangeRealDetailActivity.class).putExtra("order_id", 1)
                .putExtra("exchange_type", "integral"));
        assertTrue(shows(detail, "王小明 13800000001"));
        assertTrue(shows(detail, "乐园水杯"));
        assertTrue(shows(detail, "¥ 29.00"));
        // With exchange_type "integral" the points row ll_spend_point is shown; with "puzzle" it
        // is hidden.
        assertTrue(detail.findViewById(R.id.ll_spend_point).isShown());
        tap(detail, "查看物流");
        // Host.next waits up to 3 seconds for the screen the tap starts; its intent must carry
        // integral_logistics set to true.
        Intent logistics = Host.next(3000).getIntent();
        assertEquals(LogisticsActivity.class.getName(), logistics.getComponent().getClassName());
        assertTrue(logistics.getBooleanExtra("integral_logistics", false));
    }

    @Test
    public void puzzleGiftsHideThePointsAndOthersOrdersAreRefused() {
        Activity detail = Host.open(intent(ExchangeRealDetailActivity.class).putExtra("order_id", 1)
                .putExtra("exchange_type", "puzzle"));
        assertTrue(shows(detail, "乐园水杯"));
        assertFalse(detail.findViewById(R.id.ll_spend_point).isShown());

        Host.open(intent(ExchangeRealDetailActivity.class).putExtra("order_id", 3));
        // The server refuses order 3, and the screen shows the refusal only as this toast, awaited
        // for up to 5 seconds.
        assertTrue(Host.waitFor(5000, v -> "兑换记录不存在".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void couponDetailOpensTheCardBag() {
        Activity detail = Host.open(intent(ExchangeVirtualDetailActivity.class).putExtra("order_id", 2));
        assertTrue(shows(detail, "查看优惠券"));
        assertTrue(shows(detail, "满100减10元券"));
        tap(detail, "查看优惠券");
        // The coupon button opens the card bag, which the test checks by the class of the started
        // screen.
        assertEquals(MyCardBagActivity.class, Host.next(3000).getClass());
    }
}
