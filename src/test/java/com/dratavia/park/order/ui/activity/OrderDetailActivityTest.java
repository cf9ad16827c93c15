package com.dratavia.park.order.ui.activity;

import static com.dratavia.park.order.Screens.field;
import static com.dratavia.park.Host.open;
import static com.dratavia.park.order.Screens.shows;
import static com.dratavia.park.order.Screens.tap;
import static com.dratavia.park.order.Screens.text;
import static com.dratavia.park.order.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.sale.model.model.SaleApplyModel;
import com.dratavia.park.sale.ui.activity.SaleAfterDetailActivity;
import com.dratavia.park.sale.ui.activity.SaleAllApplyActivity;
import com.dratavia.park.shopping.ui.activity.LogisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One order (the "order_id" extra, as the lists, the checkout and the messages open it). */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    /**
     * Pops the next started intent without waiting; the preceding tap has already idled, so the
     * intent is there.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheOrderToPay() {
        Activity screen = open(OrderDetailActivity.class, "order_id", 1);
        shows(screen, "订单还未完成付款");
        String text = text(screen);
        // Each piece is checked as a substring of all texts joined by "|"; the amounts 118 and 10
        // add up to the total 128.
        for (String part : new String[]{"乐园小明 13800000001", "广东省 深圳市 南山区 乐园路1号", "乐园恐龙玩偶", "x2",
                "¥ 118", "¥ 10", "¥ 128", "周末送货", "订单号  P20240501000001", "不需要发票", "取消订单", "去付款"}) {
            assertTrue(part + " in " + text, text.contains(part));
        }
    }

    @Test
    public void cancellingClosesTheOrder() {
        Activity screen = open(OrderDetailActivity.class, "order_id", 1);
        shows(screen, "去付款");
        tap(screen, "取消订单");
        // The first tap opens a dialog; this tap finds the dialog's button because Screens.tap
        // searches showing dialogs before the screen.
        tap(screen, "取消该订单");
        toast("订单已取消");
        shows(screen, "订单已关闭");
        // Cancelling moves order 1 from status "1" to "7" in the store, and the screen's text
        // follows.
        assertEquals("7", field("orders", 1, "order_status_id"));
    }

    @Test
    public void payingByWeChatOrAlipayEndsUnpaid() {
        Activity screen = open(OrderDetailActivity.class, "order_id", 1);
        shows(screen, "去付款");
        tap(screen, "去付款");
        tap(screen, "微信支付");
        toast("微信未安装!");
        tap(screen, "去付款");
        tap(screen, "支付宝支付");
        toast("支付失败");
        assertEquals("1", field("orders", 1, "order_status_id"));
        assertTrue(text(screen).contains("订单还未完成付款"));
    }

    @Test
    public void shippedOrderShowsLogisticsAndTakesReceipt() {
        Activity screen = open(OrderDetailActivity.class, "order_id", 3);
        shows(screen, "确认收货");
        assertEquals("微信", ((TextView) screen.findViewById(R.id.tv_payment_method)).getText().toString());
        tap(screen, "查看物流");
        Intent logistics = next();
        assertEquals(LogisticsActivity.class.getName(), logistics.getComponent().getClassName());
        // The logistics page gets the order number string, not the numeric id.
        assertEquals("P20240503000003", logistics.getStringExtra("order_sn"));
        tap(screen, "确认收货");
        tap(screen, "确定");
        toast("确认收货成功");
        // After receipt the same screen offers the review button without being reopened.
        shows(screen, "去评价");
        assertEquals("5", field("orders", 3, "order_status_id"));
    }

    @Test
    public void paidOrderOffersAWholeOrderRefund() {
        Activity screen = open(OrderDetailActivity.class, "order_id", 2);
        shows(screen, "申请退款");
        assertEquals("支付宝", ((TextView) screen.findViewById(R.id.tv_payment_method)).getText().toString());
        // every item of the order has its row
        assertTrue(text(screen).contains("儿童滑板车") && text(screen).contains("水枪玩具"));
        tap(screen, "申请退款");
        Intent apply = next();
        assertEquals(SaleAllApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("apply", apply.getStringExtra("sale_apply_type"));
        SaleApplyModel model = (SaleApplyModel) apply.getSerializableExtra("sale_apply");
        assertEquals(2, model.getOrder_id());
        // The after-sale form carries a SaleApplyModel for order 2 with type 1, and the apply type
        // "apply".
        assertEquals(1, model.getType());
    }

    @Test
    public void refundingOrderOpensItsAfterSale() {
        Activity screen = open(OrderDetailActivity.class, "order_id", 5);
        shows(screen, "退款中");
        // The refund-state text is tapped directly; if the label is not clickable, Screens.tap
        // climbs to the clickable row that holds it.
        tap(screen, "退款中");
        Intent detail = next();
        assertEquals(SaleAfterDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("order_id", 0));
    }

    @Test
    public void unknownOrderShowsTheServersRefusal() {
        open(OrderDetailActivity.class, "order_id", 99);
        // Order 99 is not in the store; the server's refusal shows only as a toast.
        toast("订单不存在");
    }
}
