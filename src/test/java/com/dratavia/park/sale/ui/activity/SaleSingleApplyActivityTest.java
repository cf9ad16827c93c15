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

import com.dratavia.library.widgets.wheelview.WheelView;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.sale.model.model.SaleApplyModel;
import com.dratavia.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Single-item return: applied for from an order line, or modified after a refusal. */
@RunWith(RobolectricTestRunner.class)
public class SaleSingleApplyActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    /** As the order detail's "退款" on a line opens it: order 4, line 5 (a year card with a gift). */
    private static Activity applyForYearCard() {
        // Type 2 with SKU 7 and order_product_id 5 select a single line of order 4.
        SaleApplyModel model = new SaleApplyModel();
        model.setOrder_id(4);
        model.setType(2);
        model.setSku_id(7);
        model.setOrder_product_id(5);
        return open(SaleSingleApplyActivity.class, "sale_apply_type", "apply", "sale_apply", model);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void returnsALineWithItsGift() {
        Activity screen = applyForYearCard();
        shows(screen, "乐园年卡");
        shows(screen, "生日礼盒");
        // The amount starts at the line's full price, 699.
        assertEquals("699", ((EditText) screen.findViewById(R.id.et_refunds_money)).getText().toString());
        tap(screen, "退款原因");
        // Confirming without scrolling takes the first reason.
        tap(screen, "确定");
        type(screen, R.id.et_refunds_explain, "孩子不喜欢");
        tap(screen, "提交");
        toast("售后申请已提交");
        JsonObject service = record("service_orders", 4);
        assertEquals("2", Store.str(service, "type"));
        assertEquals("699", Store.str(service, "refund_amount"));
        assertEquals("孩子不喜欢", Store.str(service, "refund_content"));
        // The created request lists two products, the year card line and the gift shown with it.
        assertEquals(2, service.getAsJsonArray("products").size());
        assertEquals("退货中", Store.str(record("orders", 4).getAsJsonArray("product").get(0).getAsJsonObject(),
                "refund_status_name"));
        // The form finishes after a successful apply even though no open style extra was given.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void modifiesARefusedRequest() {
        // a refused return of 1 of the 2 scooters (¥199 each), as the after-sale detail's "修改申请" opens it
        record("service_orders", 2).addProperty("status", "service_refuse");
        // Modify mode is opened with the service order id and its line, 8, without a
        // SaleApplyModel.
        Activity screen = open(SaleSingleApplyActivity.class, "sale_apply_type", "modify", "service_order_id", 2,
                "order_product_id", 8);
        shows(screen, "质量问题");
        shows(screen, "儿童滑板车");
        // both of them: the amount for the line's full quantity
        screen.findViewById(R.id.ivBtn_plus).performClick();
        // 2 × 199 = 398, which the form fills in as the amount.
        assertEquals("398", ((EditText) screen.findViewById(R.id.et_refunds_money)).getText().toString());
        type(screen, R.id.et_refunds_money, "420");
        tap(screen, "提交");
        // 420 exceeds 398 and is refused with the maximum named in the toast.
        toast("退款金额不能超过¥398");
        type(screen, R.id.et_refunds_money, "300");
        type(screen, R.id.et_refunds_explain, "只退一部分");
        tap(screen, "提交");
        toast("售后申请已修改");
        assertEquals("service_apply", field("service_orders", 2, "status"));
        // The new quantity, 2, is stored with the modified request.
        assertEquals("2", field("service_orders", 2, "quantity"));
        assertEquals("300", field("service_orders", 2, "refund_amount"));
        assertEquals("只退一部分", field("service_orders", 2, "refund_content"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theReasonTypedForOtherIsSent() {
        Activity screen = applyForYearCard();
        shows(screen, "乐园年卡");
        tap(screen, "退款原因");
        // "其他" is the last reason on the wheel
        WheelView wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wv_item_reason);
        // Selects the last entry by index (item count − 1) on the wheel of the latest dialog.
        wheel.setCurrentItem(wheel.getAdapter().getItemsCount() - 1);
        tap(screen, "确定");
        // The text typed in et_refunds_reason is sent as refund_reason in place of the wheel
        // entry.
        type(screen, R.id.et_refunds_reason, "尺码不合适");
        tap(screen, "提交");
        toast("售后申请已提交");
        assertEquals("尺码不合适", field("service_orders", 4, "refund_reason"));
    }

    @Test
    public void fewerItemsRefundTheirExactPriceAndALonePointIsRefused() {
        // order 4's year card line, bought 4 times at ¥19.9; one is kept
        JsonObject line = record("orders", 4).getAsJsonArray("product").get(0).getAsJsonObject();
        // Changing the line in the store before opening makes the form read price 19.9 and
        // quantity 4.
        line.addProperty("price", "19.9");
        line.addProperty("quantity", 4);
        Activity screen = applyForYearCard();
        shows(screen, "乐园年卡");
        // The minus button lowers the quantity from 4 to 3.
        screen.findViewById(R.id.ivBtn_minus).performClick();
        // The expected text is exactly "59.7", that is 3 × 19.9, with no trailing digits left by
        // floating-point arithmetic.
        assertEquals("59.7", ((EditText) screen.findViewById(R.id.et_refunds_money)).getText().toString());
        tap(screen, "退款原因");
        tap(screen, "确定");
        // A lone "." is refused as a missing amount.
        type(screen, R.id.et_refunds_money, ".");
        tap(screen, "提交");
        toast("请填写退款金额");
    }
}
