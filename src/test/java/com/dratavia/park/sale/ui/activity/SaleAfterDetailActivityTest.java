/*
 * Checks the detail screen of one after-sale request, opened by "service_order_id" or by
 * "order_id". The refused request 3 shows the refusal text, reason, amount and product. It can be
 * cancelled after confirmation, which closes it on the server and leaves "1" as is_allow_refund on
 * the order line. It can also be modified through SaleSingleApplyActivity. The approved return 2
 * shows the return address and leads to ReturnProductActivity. next() only reads the intent the
 * app started, so those tests check extras, not the next screen.
 */
package com.dratavia.park.sale.ui.activity;

import static com.dratavia.park.order.Screens.field;
import static com.dratavia.park.Host.open;
import static com.dratavia.park.order.Screens.record;
import static com.dratavia.park.order.Screens.shows;
import static com.dratavia.park.order.Screens.tap;
import static com.dratavia.park.order.Screens.text;
import static com.dratavia.park.order.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dratavia.park.Host;
import com.dratavia.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One after-sale request: by "service_order_id" (the list) or by "order_id" (the order detail). */
@RunWith(RobolectricTestRunner.class)
public class SaleAfterDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    private static Intent next() {
        // Takes the next intent the app started, as Robolectric records it; the target activity is
        // not created.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void refusedRequestIsCancelled() {
        Activity screen = open(SaleAfterDetailActivity.class, "service_order_id", 3);
        shows(screen, "商品已使用，不符合退货条件");
        String text = text(screen);
        // Each fragment must appear in the flattened screen text; the message carries the whole
        // text so that a failure shows what was there.
        for (String part : new String[]{"审核未通过", "尺码不合适", "¥ 99", "乐园恐龙玩偶", "修改申请"}) {
            assertTrue(part + " in " + text, text.contains(part));
        }
        tap(screen, "撤销申请");
        tap(screen, "确定");
        toast("售后申请已取消");
        shows(screen, "售后已关闭");
        assertEquals("service_closed", field("service_orders", 3, "status"));
        // After cancelling, the first product line of order 7 has is_allow_refund "1".
        assertEquals("1", Store.str(record("orders", 7).getAsJsonArray("product").get(0).getAsJsonObject(),
                "is_allow_refund"));
    }

    @Test
    public void refusedRequestOpensTheModifyForm() {
        Activity screen = open(SaleAfterDetailActivity.class, "service_order_id", 3);
        shows(screen, "修改申请");
        tap(screen, "修改申请");
        Intent modify = next();
        assertEquals(SaleSingleApplyActivity.class.getName(), modify.getComponent().getClassName());
        assertEquals("modify", modify.getStringExtra("sale_apply_type"));
        assertEquals(3, modify.getIntExtra("service_order_id", 0));
        // The modify form receives both the service order, 3, and its order line, 9.
        assertEquals(9, modify.getIntExtra("order_product_id", 0));
    }

    @Test
    public void agreedReturnShowsWhereToSendTheGoods() {
        Activity screen = open(SaleAfterDetailActivity.class, "service_order_id", 2);
        shows(screen, "乐园售后部");
        assertTrue(text(screen).contains("广东省深圳市南山区乐园路88号售后中心"));
        tap(screen, "退回商品");
        Intent back = next();
        assertEquals(ReturnProductActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(2, back.getIntExtra("service_order_id", 0));
    }

    @Test
    public void byOrderShowsThatOrdersRequest() {
        // Opened by order id 5, the screen finds that order's request itself.
        Activity screen = open(SaleAfterDetailActivity.class, "order_id", 5);
        shows(screen, "审核中");
        assertTrue(text(screen).contains("不想要了"));
    }
}
