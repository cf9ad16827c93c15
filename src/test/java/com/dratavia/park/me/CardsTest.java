/*
 * Robolectric tests, all signed in as user 1, of BookingManagerActivity's contact dialog and
 * two-step cancel, and of MyCardBagActivity's unused and expired coupon tabs leading to
 * CouponDetailsActivity. They also cover IdentityCardActivity's bar and QR codes, and
 * FavoritesActivityActivity's owned and not-owned filters and card packet. Each test seeds or
 * edits the server's store where needed, opens one screen, then checks texts, drawables,
 * visibility or the store's records after taps. The coupon details test builds its coupon from
 * JSON with times relative to the current clock, so its expected day count holds whenever it runs.
 */
package com.dratavia.park.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.base.PTApplication;
import com.dratavia.park.me.model.entity.CouponMyCardBean;
import com.dratavia.park.me.model.entity.FavoriteProduct;
import com.dratavia.park.me.ui.activity.BookingManagerActivity;
import com.dratavia.park.me.ui.activity.CouponDetailsActivity;
import com.dratavia.park.me.ui.activity.FavoritesActivityActivity;
import com.dratavia.park.me.ui.activity.IdentityCardActivity;
import com.dratavia.park.me.ui.activity.MyCardBagActivity;
import com.dratavia.park.me.ui.adapter.FavoriteProductPagerAdapter;
import com.dratavia.park.me.ui.view.SaveCodeDialog;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Bookings and their cancellation, the card bag's two tabs, the member card's codes, the card collection. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    @Test
    public void bookingIsCancelledAfterConfirming() {
        // Booking 99 has status 0 and booking_date 2099/01/01, with uid given as a string; the
        // taps below take it to be row 0.
        StandInServer.store().insert("store_bookings", Store.obj("id", 99, "uid", "1", "store_id", 1,
                "booking_date", "2099/01/01", "booking_time", "10:00", "user_name", "小明妈妈",
                "user_phone", "13800000001", "code", "B0099", "status", 0));
        BookingManagerActivity bookings = Ui.open(BookingManagerActivity.class, null);
        assertTrue(Ui.waitShows(bookings, "B0099"));
        // An already stored booking must also be listed, matched by its code or its date.
        assertTrue(Ui.shows(bookings, "B0001") || Ui.shows(bookings, "2020/01/01"));
        RecyclerView rv = bookings.findViewById(R.id.swipe_target);
        // Contact store must open a dialog showing the store phone 021-60000001.
        rv.getChildAt(0).findViewById(R.id.tv_contact_store).performClick();
        Ui.settle();
        assertTrue(Ui.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "021-60000001"));
        rv.getChildAt(0).findViewById(R.id.tv_cancel_booking).performClick();
        // tv_booking_cancel in the first dialog backs out, leaving status 0. Only the second
        // attempt's tv_booking_cancel_confirm changes the status, shows 取消成功 and removes B0099
        // from the list.
        Ui.tapInDialog(R.id.tv_booking_cancel);
        assertEquals(0, Ui.record("store_bookings", 99).get("status").getAsInt());
        rv.getChildAt(0).findViewById(R.id.tv_cancel_booking).performClick();
        Ui.tapInDialog(R.id.tv_booking_cancel_confirm);
        assertTrue(Host.waitFor(5000, x -> Ui.record("store_bookings", 99).get("status").getAsInt() != 0));
        assertTrue(Ui.waitToast("取消成功"));
        assertTrue(Host.waitFor(5000, x -> !Ui.shows(bookings, "B0099")));
    }

    @Test
    public void cardBagShowsUnusedAndExpiredCouponsAndOpensOneUnused() {
        MyCardBagActivity bag = Ui.open(MyCardBagActivity.class, null);
        // The unused tab lists 满100减10元券 but not the expired 开园5元券.
        assertTrue(Ui.waitShows(bag, "满100减10元券"));
        assertFalse(Ui.shows(bag, "开园5元券"));
        // an unused coupon (status 1) shows no used or overdue tag
        RecyclerView rows = bag.findViewById(R.id.swipe_target);
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.iv_tag).getVisibility());
        // rl_tab1 switches to expired coupons, whose first row's tag is created from
        // img_wallet_coupon_overdue_tag; rl_tab0 then switches back.
        Ui.click(bag, R.id.rl_tab1);
        assertTrue(Ui.waitShows(bag, "开园5元券"));
        assertFalse(Ui.shows(bag, "满100减10元券"));
        ImageView overdue = rows.getChildAt(0).findViewById(R.id.iv_tag);
        assertEquals(R.drawable.img_wallet_coupon_overdue_tag, shadowOf(overdue.getDrawable()).getCreatedFromResId());
        Ui.click(bag, R.id.rl_tab0);
        assertTrue(Ui.waitShows(bag, "满500减60元券"));
        // Row 0 is fetched again after switching back. Its subtitle dates are kept for the details
        // screen, which must show them with dots where the row has dashes.
        View row = ((RecyclerView) bag.findViewById(R.id.swipe_target)).getChildAt(0);
        String dates = ((TextView) row.findViewById(R.id.tv_subtitle)).getText().toString();
        row.performClick();
        CouponDetailsActivity details = (CouponDetailsActivity) Ui.next();
        // Details must show the condition 订单满100元可用 and the value ￥10, with no tag for an unused
        // coupon.
        assertTrue(Ui.shows(details, "订单满100元可用"));
        assertTrue(Ui.shows(details, "￥10"));
        assertEquals(View.GONE, details.findViewById(R.id.iv_tag).getVisibility());
        // the same dates as the card bag's row
        assertTrue(Ui.shows(details, dates.replace('-', '.')));
    }

    @Test
    public void memberCardDrawsTheCodesOfTheCardNumber() {
        // The member info is fetched synchronously from the app's parkApi, via
        // toBlocking().first(), and put into AccountHelper, so the card number ending 1001 is
        // there before the card screen opens.
        PTApplication app = (PTApplication) RuntimeEnvironment.getApplication();
        AccountHelper.setUserInfo(app.getAppComponent().parkApi()
                .getMemberUserInfo(ParamsBuilder.start().build()).toBlocking().first().getData());
        assertTrue(AccountHelper.getCurrentIdentityCardNum().endsWith("1001"));
        IdentityCardActivity card = Ui.open(IdentityCardActivity.class, null);
        Ui.settle();
        assertTrue(Ui.shows(card, "会员"));
        // Both codes must be drawn as BitmapDrawables.
        assertTrue(((ImageView) card.findViewById(R.id.iv_barcode)).getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) card.findViewById(R.id.iv_qrcode)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void cardCollectionFiltersOwnedCardsAndFlipsAPacket() {
        FavoritesActivityActivity cards = Ui.open(FavoritesActivityActivity.class, null);
        // 2/3 is shown, and all three cards are listed while both filters are on.
        assertTrue(Ui.waitShows(cards, "2/3"));
        RecyclerView rv = cards.findViewById(R.id.rv_products);
        assertEquals(3, rv.getAdapter().getItemCount());
        CheckBox notOwn = cards.findViewById(R.id.cb_not_own);
        CheckBox own = cards.findViewById(R.id.cb_own);
        // Unchecking owned must leave the one not-owned card and disable the not-owned box, so
        // both filters cannot be off together. Re-checking owned and then unchecking not-owned
        // leaves the two owned cards.
        own.setChecked(false);
        assertTrue(Host.waitFor(5000, x -> rv.getAdapter().getItemCount() == 1));
        assertFalse(notOwn.isEnabled());
        own.setChecked(true);
        assertTrue(Host.waitFor(5000, x -> rv.getAdapter().getItemCount() == 3));
        notOwn.setChecked(false);
        assertTrue(Host.waitFor(5000, x -> rv.getAdapter().getItemCount() == 2));

        // The pager adapter is read by reflection from mProductsPagerAdapter. Its first packet
        // starts hidden, and tapping iv_lucky must make it shown with state 1.
        FavoriteProductPagerAdapter pager = ReflectionHelpers.getField(cards, "mProductsPagerAdapter");
        FavoriteProduct.HB packet = pager.getItem(0);
        assertFalse(packet.isShow());
        Ui.click(cards, R.id.iv_lucky);
        assertTrue(Host.waitFor(5000, x -> packet.isShow()));
        assertEquals(1, packet.getState());

        // an open packet's code offers the follow-us code (SaveCodeDialog)
        ((ViewPager) cards.findViewById(R.id.vp_collect)).getChildAt(0).findViewById(R.id.iv_code).performClick();
        Ui.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SaveCodeDialog);
        // iv_close in the dialog must dismiss it.
        Ui.tapInDialog(R.id.iv_close);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void activeCouponCountsTheDaysLeftNotItsSpan() {
        // Start three days ago and end four days from now, in seconds: the label must count the 4
        // days left, not the 7-day span.
        long now = System.currentTimeMillis() / 1000;
        Intent intent = Ui.extras();
        intent.putExtra("bundle_coupon_details", Store.GSON.fromJson("{\"status\":1,\"start_time\":"
                + (now - 3 * 86400) + ",\"end_time\":" + (now + 4 * 86400) + "}", CouponMyCardBean.CouponCardInfo.class));
        CouponDetailsActivity details = Ui.open(CouponDetailsActivity.class, intent);
        assertTrue(Ui.shows(details, "4天后过期"));
    }

    @Test
    public void ownOnlyRefreshWithNoOwnedCardsHidesThePacketButtons() {
        FavoritesActivityActivity cards = Ui.open(FavoritesActivityActivity.class, null);
        assertTrue(Ui.waitShows(cards, "2/3"));
        ((CheckBox) cards.findViewById(R.id.cb_not_own)).setChecked(false);
        // With only owned cards shown, the packet button is visible.
        assertTrue(Host.waitFor(5000, x -> cards.findViewById(R.id.iv_lucky).getVisibility() == View.VISIBLE));
        // Every card_owns record is deleted and the list refreshed; the empty image must then show
        // while the packet button and the pager are hidden.
        StandInServer.store().deleteWhere("card_owns", c -> true);
        ((SwipeToLoadLayout) cards.findViewById(R.id.swipe_refresh)).setRefreshing(true);
        assertTrue(Host.waitFor(5000, x -> cards.findViewById(R.id.iv_own_empty).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, cards.findViewById(R.id.iv_lucky).getVisibility());
        assertEquals(View.GONE, cards.findViewById(R.id.vp_collect).getVisibility());
    }
}
