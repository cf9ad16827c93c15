/*
 * Robolectric tests of the fourth bottom-navigation tab of MainActivity, the fragment tagged "me".
 * With user 1 signed in, they check that the nickname, points, card number and order counts match
 * the server's store, and that the tiles start the order, points and member screens. They also
 * check that tapping the sign tile updates its label and the stored points. As a guest, they check
 * the sign-in redirects and that a "refresh_logout" event resets the tab. setUp starts the server
 * first; each test then opens the tab through openMeTab, and text only finds views once that tab
 * has been shown.
 */
package com.dratavia.park.main.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.me.ui.activity.MyMemberActivity;
import com.dratavia.park.me.ui.activity.MyPointActivity;
import com.dratavia.park.order.ui.activity.MyOrderPartActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;
import com.google.gson.JsonObject;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Me tab: the signed-in user's profile, points and order counts from the server, sign-in, and the guest's way to sign in. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /**
     * The Robolectric application, used to build intents and, through shadowOf, to read which
     * activity each tap started.
     */
    private Application app;

    /**
     * Starts the server before each test, so the store that the expected values are read from
     * exists before any screen opens.
     */
    @Before
    public void setUp() throws Exception {
        Host.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Opens a new MainActivity and clicks item index 3 of the bottom navigation bar's item
     * container, the "me" tab. The short idle lets the fragment attach and send its requests.
     * Calling it twice in one test gives a second MainActivity.
     */
    private MainActivity openMeTab() {
        MainActivity main = (MainActivity) Host.open(new Intent(app, MainActivity.class));
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(3).performClick();
        Host.idle(50);
        return main;
    }

    /**
     * Searches only inside the fragment tagged "me", so ids that also exist on other tabs cannot
     * match. It throws if that tab was never shown, because findFragmentByTag then returns null.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.getSupportFragmentManager().findFragmentByTag("me").getView().findViewById(id)).getText().toString();
    }

    /**
     * Counts user 1's orders in the store with the given order_status_id. A missing uid or status
     * reads as 0, so such an order is never counted for status 1 or 2.
     */
    private static long orders(int status) {
        return StandInServer.store().where("orders", o -> Store.num(o, "uid", 0) == 1 && Store.num(o, "order_status_id", 0) == status).size();
    }

    @Test
    public void signedInShowsTheServersProfileAndOrderCountsAndSignsIn() {
        // Signs in with user 1's phone; that user's store record, read just below, supplies every
        // expected value.
        Host.signIn("13800000001");
        JsonObject user = StandInServer.store().get("users", 1);
        // One extra status-1 order makes the awaiting-payment count at least one, so the check
        // cannot pass with 0 on both sides.
        StandInServer.store().insert("orders", Store.obj("uid", 1, "order_status_id", 1, "order_sn", "P-test"));
        MainActivity main = openMeTab();
        // The nickname arriving is taken as the sign that the profile request has finished; the
        // fields after it are read without waiting.
        assertTrue(Host.waitFor(5000, x -> text(main, R.id.tv_nickname).equals(Store.str(user, "nick_name"))));
        assertEquals(String.valueOf(Store.num(user, "point", 0)), text(main, R.id.tv_point));
        // The card number is shown after a "No." prefix; for example, a cardid of 1001 would read
        // No.1001.
        assertEquals("No." + Store.str(user, "cardid"), text(main, R.id.tv_num));
        // Status 1 feeds the awaiting-payment figure and status 2 the awaiting-delivery figure,
        // each compared with a fresh count from the store.
        assertEquals(String.valueOf(orders(1)), text(main, R.id.tv_wait_pay));
        assertEquals(String.valueOf(orders(2)), text(main, R.id.tv_wait_deliver));

        // The awaiting-payment tile must start MyOrderPartActivity with order_state 1. The default
        // of 0 in getIntExtra would show if the extra were missing.
        main.findViewById(R.id.rl_wait_pay).performClick();
        Host.idle(20);
        Intent part = shadowOf(app).getNextStartedActivity();
        assertEquals(MyOrderPartActivity.class.getName(), part.getComponent().getClassName());
        assertEquals(1, part.getIntExtra("order_state", 0));

        // a tap on the points tile, beside its figure
        View tile = main.findViewById(R.id.rl_integral);
        // Down and up share one timestamp and the same point (2, 2), so the tile itself receives a
        // complete tap through its touch handling rather than through performClick.
        long now = SystemClock.uptimeMillis();
        tile.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0));
        tile.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 2, 2, 0));
        Host.idle(20);
        assertEquals(MyPointActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // user is the live store record, so after the sign request has answered and the label
        // reads already_sign, Store.str gives the point value the server now holds. AccountHelper
        // must hold that same number.
        main.findViewById(R.id.rl_sign).performClick();
        Host.idle(20);
        assertTrue(Host.waitFor(5000, x -> text(main, R.id.tv_sign).equals(main.getString(R.string.already_sign))));
        assertEquals(Store.str(user, "point"), AccountHelper.getCurrentMemberPoint() + "");
    }

    @Test
    public void aLevelFiveMemberBackFromTheMemberCentreSeesV5() {
        Host.signIn("13800000001");
        // The level is changed only on the server's record after sign-in, so the app can learn it
        // only from a later profile fetch.
        StandInServer.store().get("users", 1).addProperty("level", 5);
        MainActivity main = openMeTab();
        // tv_member must open MyMemberActivity, and the wait then requires AccountHelper to report
        // level 5 once that screen has loaded.
        main.findViewById(R.id.tv_member).performClick();
        assertTrue(Host.next(5000) instanceof MyMemberActivity);
        assertTrue(Host.waitFor(5000, x -> AccountHelper.getCurrentMemberLevel() == 5));
        // A fresh MainActivity must label the stored level as "V" followed by the number.
        assertEquals("V5", text(openMeTab(), R.id.tv_member));
    }

    @Test
    public void aGuestIsSentToSignInAndLogoutClearsTheTab() {
        MainActivity main = openMeTab();
        // With nobody signed in, the nickname slot shows the click_login text.
        assertEquals(main.getString(R.string.click_login), text(main, R.id.tv_nickname));
        // Both the sign tile and the coupon row must start SignInFragmentActivity for a guest.
        // getNextStartedActivity consumes each intent, so the second check sees only the second
        // tap.
        main.findViewById(R.id.rl_sign).performClick();
        Host.idle(20);
        assertEquals(SignInFragmentActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.ll_coupon).performClick();
        Host.idle(20);
        assertEquals(SignInFragmentActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // After signing in, the test switches to tab 0 and back to tab 3 so the tab is shown again
        // with the account. The wait then needs a non-empty, visible awaiting-payment count.
        Host.signIn("13800000001");
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(3).performClick();
        assertTrue(Host.waitFor(5000, x -> text(main, R.id.tv_wait_pay).length() > 0
                && main.findViewById(R.id.tv_wait_pay).getVisibility() == View.VISIBLE));
        // The logout event carries an empty payload, and the checks after it have no wait, so the
        // reset must happen at once: the guest nickname, points of "000", and the awaiting-payment
        // count hidden.
        EventBusUtils.post("", "refresh_logout");
        assertEquals(main.getString(R.string.click_login), text(main, R.id.tv_nickname));
        assertEquals("000", text(main, R.id.tv_point));
        assertEquals(View.GONE, main.findViewById(R.id.tv_wait_pay).getVisibility());
    }
}
