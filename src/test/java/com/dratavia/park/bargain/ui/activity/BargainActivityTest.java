/*
 * Tests the bargain screen: cutting a price, reading the cut records, and buying at the cut price
 * or reaching an existing order instead. It also covers the signed-out case and a detail that
 * failed to load. The barrage animations keep posting frames, so open pauses the Choreographer.
 * Every later wait goes through frames, which moves the main looper on by 17 ms at each look.
 * nextScreen reads started intents rather than opening them. Store rows for bargains, launches and
 * orders are edited or inserted to steer the server's answers.
 */
package com.dratavia.park.bargain.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.bargain.ui.fragment.BargainRulesFragment;
import com.dratavia.park.order.ui.activity.OrderDetailActivity;
import com.dratavia.park.product.Screens;
import com.dratavia.park.shopping.model.bean.ActModel;
import com.dratavia.park.shopping.ui.activity.ShopSettleActivity;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BargainActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.forgetEarlierScreens();
        Host.startServer();
    }

    /**
     * Opens the bargain while it has no barrage; from then on frames run only as the clock is
     * moved on (see frames), since the barrage lanes restart their animations without end and
     * the looper would never be idle.
     */
    static Activity open() {
        // Opens bargain 1 with 滑板车砍价 expected on it, before the frames are paused.
        Activity a = Screens.openShowing(Screens.intent(BargainActivity.class).putExtra("id", 1), "滑板车砍价");
        // From here on, the Choreographer delivers frames only when the looper's clock is moved.
        ShadowChoreographer.setPaused(true);
        return a;
    }

    /** Host.waitFor, moving the clock on a frame at each look. */
    static boolean frames(long ms, Predicate<Void> condition) {
        return Host.waitFor(ms, x -> {
            // 17 ms is about one frame at 60 frames a second, so each look advances one frame's
            // worth of time before the condition is tested.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            return condition.test(null);
        });
    }

    /** The intent of the next screen the app starts (not opened: the bargain's frames stay paused). */
    static Intent nextScreen() {
        // Peeks until an intent is queued, then takes it off the queue, so a second call sees the
        // next intent.
        frames(5000, x -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static boolean recordsShow(Activity a, String text) {
        View list = a.findViewById(R.id.recycler_view);
        // The list is measured and laid out by hand at 1080 by 2000 so that its rows are bound and
        // their texts can be searched.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return Screens.withText(list, text) != null;
    }

    @Test
    public void aLaunchedBargainIsCutShownAndBoughtAtTheCutPrice() {
        Host.signIn("13800000001");
        Activity a = open();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_go_bargain).getVisibility());
        a.findViewById(R.id.tv_go_bargain).performClick();
        // 169.00 is the price after the user's cut, which the popup below reports as 30.00.
        assertTrue(frames(5000, x -> Screens.shows(a, "169.00")));
        // the cut's popup, then the user's own cut in the records
        Dialog cut = Screens.latestDialog();
        assertEquals("30.00元", ((TextView) cut.findViewById(R.id.tv_count)).getText().toString());
        cut.findViewById(R.id.iv_close).performClick();
        assertFalse(cut.isShowing());
        // The user's own cut then shows in the records as ¥30.00.
        assertTrue(frames(3000, x -> recordsShow(a, "¥30.00")));
        // The cut created exactly one launch row for uid 1.
        assertEquals(1, StandInServer.store().where("bargain_launches", "uid", 1).size());

        // A short run of frames lets pending work settle before the buy tap.
        frames(100, x -> false);
        a.findViewById(R.id.tv_buy_now).performClick();
        Intent settle = nextScreen();
        assertEquals(ShopSettleActivity.class.getName(), settle.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<ActModel> acts = (List<ActModel>) settle.getSerializableExtra("shop_settle_act_list");
        JsonObject launch = StandInServer.store().first("bargain_launches", "uid", 1);
        // The settle intent's first act has type 14, its id is the launch's id, and its first sku
        // is 5.
        assertEquals(14, acts.get(0).getAct_type());
        assertEquals(Store.num(launch, "id", 0), acts.get(0).getAct_id());
        assertEquals(5, acts.get(0).getSku_list().get(0).getSku_id());
    }

    @Test
    public void anOrderOfTheLaunchIsShownInsteadOfANewCheckout() {
        Host.signIn("13800000001");
        Activity a = open();
        // The launch and the order are inserted after opening, so only the refresh picks them up.
        // The order's act points at the launch by type 14 and the launch's id.
        JsonObject launch = StandInServer.store().insert("bargain_launches", Store.obj("bargain_id", 1, "uid", 1,
                "nickname", "乐园小明", "avatarUrl", "", "cur_price", "150.00", "launch_time", 1700000000L, "end_time", 4000000000L));
        JsonObject order = StandInServer.store().insert("orders", Store.obj("uid", 1, "order_status_id", 1,
                "acts", Arrays.asList(Store.obj("act_type", 14, "act_id", Store.num(launch, "id", 0)))));
        ((SwipeToLoadLayout) a.findViewById(R.id.swipe_refresh)).setRefreshing(true);
        // The refresh shows the launch's price, 150.00.
        assertTrue(frames(5000, x -> Screens.shows(a, "150.00")));
        a.findViewById(R.id.tv_buy_now).performClick();
        Intent detail = nextScreen();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Buy now opens the order's detail with the order's id instead of starting a new checkout.
        assertEquals(Store.num(order, "id", 0), detail.getIntExtra("order_id", -1));
    }

    @Test
    public void signedOutTheCutIsRefusedAndTheRulesOpen() {
        Activity a = open();
        a.findViewById(R.id.tv_go_bargain).performClick();
        // Signed out, the cut is refused with a toast and no launch is stored.
        assertTrue(frames(3000, x -> "请先登录".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, StandInServer.store().all("bargain_launches").size());
        frames(100, x -> false);
        a.findViewById(R.id.tv_bargain_rules).performClick();
        frames(100, x -> false);
        // The rules sheet is found as a BargainRulesFragment on the activity; its close button
        // must hide it.
        BargainRulesFragment rules = Screens.sheet(a, BargainRulesFragment.class);
        assertTrue(rules.isShowing());
        Screens.sheetView(rules).findViewById(R.id.iv_close).performClick();
        frames(100, x -> false);
        assertFalse(rules.isShowing());
    }

    @Test
    public void aCutLaunchedAfterTheDetailFailedIsShown() {
        Host.signIn("13800000001");
        // Bargain 1 is removed before opening so that the detail load fails. It is put back
        // afterwards, and the cut must still work and show the new price.
        JsonObject bargain = StandInServer.store().get("bargains", 1);
        StandInServer.store().delete("bargains", 1);
        // Uses Host.open rather than open, since no title will show when the load fails.
        Activity a = Host.open(Screens.intent(BargainActivity.class).putExtra("id", 1));
        ShadowChoreographer.setPaused(true);
        // Half a second of frames lets the failed request finish before the bargain is put back.
        frames(500, x -> false);
        StandInServer.store().insert("bargains", bargain);
        a.findViewById(R.id.tv_go_bargain).performClick();
        assertTrue(frames(5000, x -> Screens.shows(a, "169.00")));
        assertEquals("30.00元", ((TextView) Screens.latestDialog().findViewById(R.id.tv_count)).getText().toString());
    }
}
