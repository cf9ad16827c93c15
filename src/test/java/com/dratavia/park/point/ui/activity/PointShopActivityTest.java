/*
 * Tests the points shop's home screen. It covers the balance shown one digit per view, the frozen
 * points, the product list with a header row, paging by ten, and the entries that open the other
 * points screens. The list asks for products of every type, so it holds each product in the store.
 * Signed out, the balance digits show dashes and a sign-in entry replaces the exchangeable entry.
 */
package com.dratavia.park.point.ui.activity;

import static com.dratavia.park.point.ui.activity.Points.click;
import static com.dratavia.park.point.ui.activity.Points.intent;
import static com.dratavia.park.point.ui.activity.Points.shows;
import static com.dratavia.park.point.ui.activity.Points.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.server.StandInServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointShopActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
    }

    @Test
    public void showsBalanceAndEveryProduct() {
        Host.signIn("13800000001");
        Activity shop = Host.open(intent(PointShopActivity.class));
        assertTrue(shows(shop, "冻结积分：20"));
        // The balance of 500 is laid out one digit per view from the lowest: tv_point_1 holds the
        // ones digit 0, tv_point_3 the hundreds digit 5, and tv_point_4, with no thousands digit,
        // shows dashes.
        assertEquals("0", ((TextView) shop.findViewById(R.id.tv_point_1)).getText().toString());
        assertEquals("5", ((TextView) shop.findViewById(R.id.tv_point_3)).getText().toString());
        assertEquals("--", ((TextView) shop.findViewById(R.id.tv_point_4)).getText().toString());
        assertTrue(shows(shop, "乐园毛绒小熊"));
        // the header and all five products: the shop asks for no product type
        RecyclerView list = shop.findViewById(R.id.swipe_target);
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void aBalanceOfAMillionShowsItsLowestDigits() {
        // Set before sign-in so the shop reads 1234567; the ones view shows its last digit, 7.
        Points.record("users", 1).addProperty("point", 1234567);
        Host.signIn("13800000001");
        Activity shop = Host.open(intent(PointShopActivity.class));
        assertTrue(shows(shop, "冻结积分：20"));
        assertEquals("7", ((TextView) shop.findViewById(R.id.tv_point_1)).getText().toString());
    }

    @Test
    public void loadMoreShowsTheProductsAfterTheFirstTen() {
        // Eight copies of product 1 with sort values 10 to 17 raise the total from five products
        // to thirteen; the id is removed so each copy goes in as a new record.
        for (int i = 0; i < 8; i++) {
            JsonObject p = Points.record("point_products", 1).deepCopy();
            p.remove("id");
            p.addProperty("sort", 10 + i);
            StandInServer.store().insert("point_products", p);
        }
        Activity shop = Host.open(intent(PointShopActivity.class));
        RecyclerView list = shop.findViewById(R.id.swipe_target);
        // The first page holds ten products, which with the header row makes 11.
        assertTrue(Host.waitFor(5000, v -> list.getAdapter().getItemCount() == 11));
        ((SwipeToLoadLayout) shop.findViewById(R.id.swipe_refresh)).setLoadingMore(true);
        // the header and all thirteen products
        assertTrue(Host.waitFor(5000, v -> list.getAdapter().getItemCount() == 14));
    }

    @Test
    public void entriesOpenTheirScreens() {
        Host.signIn("13800000001");
        Activity shop = Host.open(intent(PointShopActivity.class));
        assertTrue(shows(shop, "乐园毛绒小熊"));
        // The three arrays run in parallel: entry i should open screens[i] with act_type types[i],
        // so a change to one needs the same index changed in the others.
        int[] entries = {R.id.iv_banner1, R.id.iv_banner2, R.id.iv_banner3, R.id.ll_can_exchange, R.id.ll_exchange_record,
                R.id.tv_frozen_point};
        Class<?>[] screens = {PointDrawActivity.class, PointExchangeListActivity.class, PointExchangeListActivity.class,
                PointExchangeableListActivity.class, ExchangeRecordsActivity.class, FrozenPointProtocolActivity.class};
        String[] types = {null, "coupon", "actual", null, null, null};
        for (int i = 0; i < entries.length; i++) {
            // Each entry is clicked on the same shop, which stays underneath the screen it opens.
            click(shop.findViewById(entries[i]));
            Activity next = Host.next(3000);
            assertEquals(screens[i], next.getClass());
            // Only the two list banners pass an act_type; the other screens get none, read back as
            // null.
            assertEquals(types[i], next.getIntent().getStringExtra("act_type"));
        }
        // The guide entry is found by its text rather than an id.
        tap(shop, "积分攻略");
        assertEquals(MakePointProtocolActivity.class, Host.next(3000).getClass());
    }

    @Test
    public void signedOutAsksToSignIn() {
        Activity shop = Host.open(intent(PointShopActivity.class));
        assertTrue(shows(shop, "乐园毛绒小熊"));
        // Signed out, the exchangeable entry is hidden.
        assertFalse(shop.findViewById(R.id.ll_can_exchange).isShown());
        assertEquals("--", ((TextView) shop.findViewById(R.id.tv_point_1)).getText().toString());
        click(shop.findViewById(R.id.ll_after_login));
        Intent next = Host.next(3000).getIntent();
        // Compared by the component's class name in the intent the next screen was started with.
        assertEquals(SignInFragmentActivity.class.getName(), next.getComponent().getClassName());
    }
}
