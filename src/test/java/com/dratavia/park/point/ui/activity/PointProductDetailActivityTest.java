/*
 * Tests the points product detail, which loads a product by its point_product_id and sets its
 * exchange button from sign-in, stock and balance. A coupon is exchanged on the spot through a
 * confirmation sheet and lands in the card bag; real goods go on to the settlement instead. open()
 * waits until the content container is shown before any test reads the screen. button() reads the
 * exchange button's text for the states it can show.
 */
package com.dratavia.park.point.ui.activity;

import static com.dratavia.park.point.ui.activity.Points.intent;
import static com.dratavia.park.point.ui.activity.Points.num;
import static com.dratavia.park.point.ui.activity.Points.shows;
import static com.dratavia.park.point.ui.activity.Points.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PointProductDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
    }

    private static Activity open(int productId) {
        Activity detail = Host.open(intent(PointProductDetailActivity.class).putExtra("point_product_id", productId));
        // The container counts only once it is shown, so this waits out the product's load.
        assertTrue(Host.waitFor(5000, v -> detail.findViewById(R.id.container).isShown()));
        return detail;
    }

    private static String button(Activity detail) {
        return ((TextView) detail.findViewById(R.id.tv_exchange)).getText().toString();
    }

    @Test
    public void exchangingACouponSpendsPointsAndShowsTheRecord() throws Exception {
        Host.signIn("13800000001");
        // Counted first, so the check below sees exactly one coupon added.
        int coupons = StandInServer.store().where("user_coupons", "uid", 1).size();
        Activity detail = open(2);
        assertTrue(shows(detail, "满100减10元券"));
        // its description page
        assertTrue(Points.page(shadowOf((WebView) detail.findViewById(R.id.wv_desc)).getLastLoadedUrl()).contains("兑换说明"));
        tap(detail, "立即兑换");
        // The confirmation sheet names the cost and the product before anything is sent.
        assertTrue(shows(Points.sheet(detail), "您要使用100积分兑换满100减10元券"));
        tap(Points.sheet(detail), "确认兑换");
        Activity record = Host.next(5000);
        assertEquals(ExchangeVirtualDetailActivity.class, record.getClass());
        assertTrue(shows(record, "查看优惠券"));
        // 500 less the coupon's 100 points is 400; the stock drops from 50 to 49, and one points
        // log entry of -100 is written.
        assertEquals(400, num("users", 1, "point"));
        assertEquals(49, num("point_products", 2, "stock"));
        assertEquals(1, StandInServer.store().where("points_log", r -> r.get("point").getAsInt() == -100).size());
        // the coupon is in the card bag
        assertEquals(coupons + 1, StandInServer.store().where("user_coupons", "uid", 1).size());
        // After a coupon exchange the detail closes itself.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void cancellingTheSheetSendsNothing() {
        Host.signIn("13800000001");
        Activity detail = open(2);
        tap(detail, "立即兑换");
        tap(Points.sheet(detail), "取消");
        // Waits 300 ms so that a request, had one been sent, would have been answered before the
        // balance is checked.
        Host.idle(300);
        assertEquals(500, num("users", 1, "point"));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void realGoodsGoToTheSettlement() {
        Host.signIn("13800000001");
        Activity detail = open(1);
        tap(detail, "直接购买");
        Activity mall = Host.next(3000);
        assertEquals(ProductDetailActivity.class, mall.getClass());
        // The mall screen takes the product id as a string extra.
        assertEquals("1", mall.getIntent().getStringExtra("product_id"));
        tap(detail, "分享");
        assertTrue(Points.sheet(detail).isShown());
        // The share sheet is closed so that the exchange sheet opened next is the one Points.sheet
        // finds, since it returns the first showing dialog.
        Points.click(Points.sheet(detail).findViewById(R.id.tv_cancel));
        tap(detail, "立即兑换");
        tap(Points.sheet(detail), "确认兑换");
        Activity settle = Host.next(5000);
        assertEquals(PointExchangeSettleActivity.class, settle.getClass());
        // The settlement is opened with the product id and the "integral" type.
        assertEquals(1, settle.getIntent().getIntExtra("point_settle_product", 0));
        assertEquals("integral", settle.getIntent().getStringExtra("exchange_type"));
    }

    @Test
    public void exchangeNeedsSignInStockAndPoints() {
        Activity detail = open(1);
        // Signed out, the button asks for sign-in instead of exchanging.
        assertEquals("登陆后兑换", button(detail));
        tap(detail, "登陆后兑换");
        assertEquals(SignInFragmentActivity.class, Host.next(3000).getClass());

        Host.signIn("13800000001");
        // Product 3 costs more than user 1 has: the button is not clickable and the buy row is
        // hidden.
        detail = open(3);
        assertEquals("积分不够", button(detail));
        assertFalse(detail.findViewById(R.id.tv_exchange).isClickable());
        assertFalse(detail.findViewById(R.id.ll_buy).isShown());
        // Product 4 has no stock.
        detail = open(4);
        assertEquals("库存不足", button(detail));

        // Without the product id extra, the screen shows an error toast.
        Host.open(intent(PointProductDetailActivity.class));
        assertEquals("产品id错误", ShadowToast.getTextOfLatestToast());
    }
}
