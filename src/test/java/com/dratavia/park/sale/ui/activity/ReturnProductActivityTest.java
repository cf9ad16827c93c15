/*
 * Drives the screen for sending back the goods of an approved return, service order 2. The courier
 * is chosen on LogisticsCompanyActivity and appears back on this screen, and the tracking number
 * is typed. Submitting is refused with the same toast until both are filled. After a successful
 * submit the test checks the server record's status and express code. Because the screen was
 * opened with style "list", it also checks that SaleAfterDetailActivity follows and that this
 * screen finishes. Opening with service order 3 only yields the server's refusal.
 */
package com.dratavia.park.sale.ui.activity;

import static com.dratavia.park.order.Screens.field;
import static com.dratavia.park.Host.open;
import static com.dratavia.park.order.Screens.record;
import static com.dratavia.park.order.Screens.shows;
import static com.dratavia.park.order.Screens.tap;
import static com.dratavia.park.order.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.dratavia.park.Host;
import com.dratavia.park.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sending the goods of an agreed return back: courier (picked from the A-Z list) and tracking number. */
@RunWith(RobolectricTestRunner.class)
public class ReturnProductActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    @Test
    public void sendsTheGoodsBackWithCourierAndTrackingNumber() {
        // "open_sale_detail_style" set to "list" is the case in which a successful submit is
        // followed by the request's detail.
        Activity screen = open(ReturnProductActivity.class, "service_order_id", 2, "open_sale_detail_style", "list");
        shows(screen, "乐园售后部");
        shows(screen, "儿童滑板车");
        // A first submit with nothing filled in is stopped by the completeness check.
        tap(screen, "提交");
        toast("请完善物流信息");
        tap(screen, "物流公司");
        Activity companies = Host.next(5000);
        assertEquals(LogisticsCompanyActivity.class, companies.getClass());
        shows(companies, "顺丰速运");
        tap(companies, "顺丰速运");
        // The courier picked on the second screen shows up on the first.
        shows(screen, "顺丰速运");
        tap(screen, "提交");
        // A courier alone still fails the same check; the tracking number is required as well.
        toast("请完善物流信息");
        ((EditText) screen.findViewById(R.id.et_logistics_num)).setText("SF1234567890");
        tap(screen, "提交");
        toast("退货信息已提交");
        // A successful submit sets service order 2 to customer_shipped and stores the number under
        // express.express_code.
        assertEquals("customer_shipped", field("service_orders", 2, "status"));
        assertEquals("SF1234567890", record("service_orders", 2).getAsJsonObject("express").get("express_code").getAsString());
        // opened from the list: the request's detail follows, with the parcel
        Activity detail = Host.next(5000);
        assertEquals(SaleAfterDetailActivity.class, detail.getClass());
        shows(detail, "SF1234567890");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void requestNotAgreedShowsTheServersRefusal() {
        // Service order 3 is not an approved return, so opening it shows the server's refusal as a
        // toast whatever the style extra is.
        open(ReturnProductActivity.class, "service_order_id", 3, "open_sale_detail_style", "detail");
        toast("该售后单无需退回商品");
    }
}
