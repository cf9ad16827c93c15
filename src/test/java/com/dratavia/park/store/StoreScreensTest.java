/*
 * Signs in one user, then drives the store list and the booking screen with the Screens helpers:
 * wait for text, tap by label, await the next screen, read a toast. One test pages the list while
 * the server is down and back up. The others check the booking's validation and what lands in the
 * server's store_bookings table.
 */
package com.dratavia.park.store;

import static com.dratavia.park.Host.open;
import static com.dratavia.park.grow.Screens.shows;
import static com.dratavia.park.grow.Screens.tap;
import static com.dratavia.park.grow.Screens.toasts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavia.library.widgets.wheelview.WheelView;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.grow.Screens;
import com.dratavia.park.store.ui.activity.BookingSuccessActivity;
import com.dratavia.park.store.ui.activity.StoreBookingActivity;
import com.dratavia.park.store.ui.activity.StoreListActivity;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;
import com.google.gson.JsonObject;

import java.net.URI;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store list and a store visit booking. */
@RunWith(RobolectricTestRunner.class)
public class StoreScreensTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        // The stored booking's user_phone is later asserted to be this number.
        Host.signIn("13800000001");
    }

    /**
     * Opens the list, taps "预约到店" on the first store and waits until the booking screen shows its
     * loaded content.
     */
    private StoreBookingActivity openBooking() {
        Activity stores = open(StoreListActivity.class);
        shows(stores, "人民路1号");
        tap(stores, "预约到店");
        StoreBookingActivity booking = Screens.next(StoreBookingActivity.class);
        shows(booking, "启蒙积木");
        return booking;
    }

    /** Twelve more stores than the seed's, so that the list has a second page of four. */
    private static void moreStores() {
        for (int i = 0; i < 12; i++) {
            // Copies store 1 and drops its id so insert assigns a new one. The new name keeps the
            // copies apart.
            JsonObject copy = StandInServer.store().get("stores", 1).deepCopy();
            copy.remove("id");
            copy.addProperty("store_name", "分店" + i);
            StandInServer.store().insert("stores", copy);
        }
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        moreStores();
        Activity stores = open(StoreListActivity.class);
        shows(stores, "人民路1号");
        RecyclerView list = stores.findViewById(R.id.swipe_target);
        // Item count after the first page only.
        int firstPage = list.getAdapter().getItemCount();
        // The port is kept so the server restarts at the address the app already uses.
        int port = URI.create(StandInServer.url()).getPort();
        // With the server down, the first load-more fails.
        StandInServer.stop();
        Screens.loadMore(stores);
        StandInServer.start(port);
        moreStores();
        Screens.loadMore(stores);
        // The retry must add exactly four items, one page, which the test takes to mean the failed
        // page was asked for again rather than skipped.
        assertEquals(firstPage + 4, list.getAdapter().getItemCount());
    }

    /** Turns the wheel of the picker shown last to the row and confirms. */
    private static void pick(int row) {
        View picker = Screens.sheet();
        ((WheelView) picker.findViewById(R.id.wv_item_time)).setCurrentItem(row);
        tap(picker, "确定");
    }

    @Test
    public void visitBookedForThePickedDayAndTimeEndsInItsConfirmation() {
        StoreBookingActivity booking = openBooking();
        // The date wheel's row 2 is expected to be today plus two days, written yyyy/MM/dd as the
        // screen shows it.
        String day = LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        booking.findViewById(R.id.tv_booking_date).performClick();
        pick(2);
        shows(booking, day);
        booking.findViewById(R.id.tv_booking_time).performClick();
        pick(1);
        // Time row 1 is expected to read 14:00.
        shows(booking, "14:00");
        ((EditText) booking.findViewById(R.id.et_name)).setText("小明妈妈");
        tap(booking, "立即预约");
        BookingSuccessActivity success = Screens.next(BookingSuccessActivity.class);
        // The confirmation's booking number matches the stored row with id 2, read below.
        shows(success, "B0002");
        shows(success, "乐园中心店");
        shows(success, day);
        JsonObject stored = StandInServer.store().get("store_bookings", 2);
        // The stored date, time, name and phone are joined with spaces and compared in one string.
        assertEquals(day + " 14:00 小明妈妈 13800000001", Store.str(stored, "booking_date") + " "
                + Store.str(stored, "booking_time") + " " + Store.str(stored, "user_name") + " " + Store.str(stored, "user_phone"));
    }

    @Test
    public void bookingChecksNameAndPhoneAndAFullTime() {
        StoreBookingActivity booking = openBooking();
        // Waits until a time ending in ":00" has been preselected before submitting.
        shows(booking, ":00");
        tap(booking, "立即预约");
        toasts("请填写您的姓名");
        ((EditText) booking.findViewById(R.id.et_name)).setText("小明妈妈");
        ((EditText) booking.findViewById(R.id.et_phone)).setText(" ");
        tap(booking, "立即预约");
        toasts("请填写您的手机号码");
        // the two places of the preselected time are taken meanwhile
        String date = ((TextView) booking.findViewById(R.id.tv_booking_date)).getText().toString();
        String time = ((TextView) booking.findViewById(R.id.tv_booking_time)).getText().toString();
        // Two bookings for store 1 at the screen's own date and time fill that slot. The screen
        // keeps its choice, so the refusal must come from the server.
        for (int i = 0; i < 2; i++) {
            StandInServer.store().insert("store_bookings", Store.obj("uid", "2", "store_id", 1,
                    "booking_date", date, "booking_time", time, "status", 0));
        }
        ((EditText) booking.findViewById(R.id.et_phone)).setText("13800000001");
        tap(booking, "立即预约");
        toasts("该时段已约满，请选择其他时间");
    }
}
