/*
 * Covers the member center, growth records and points screens under Robolectric, signed in as
 * 13800000001 before each test. Growth and points balances are passed in as intent extras. Levels,
 * privileges and records come from the server, and some records are seeded into the StandInServer
 * store before the screen opens. privilegeRow finds a privilege's clickable area by its title
 * text. Each receive attempt is judged by the latest dialog's text or by receipt and coupon rows
 * in the store.
 */
package com.dratavia.park.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.me.ui.activity.MyMemberActivity;
import com.dratavia.park.me.ui.activity.MyMemberDetailActivity;
import com.dratavia.park.me.ui.activity.MyPointActivity;
import com.dratavia.park.me.ui.activity.MyPointDetailActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Member center (level, growth, privileges), paged growth records, points balance and paged point records. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    @Test
    public void memberCenterShowsGrowthAndReceivesAPrivilegeOnce() {
        Intent intent = Ui.extras();
        // The growth figure comes from the extra and is shown as given, while the level is loaded
        // separately.
        intent.putExtra("my_member_grow", 1260);
        MyMemberActivity member = Ui.open(MyMemberActivity.class, intent);
        // The level is read from AccountHelper, so the test waits until the loaded member data has
        // stored level 2 there.
        assertTrue(Host.waitFor(5000, x -> AccountHelper.getCurrentMemberLevel() == 2));
        assertTrue(Ui.waitShows(member, "会员优惠券"));
        assertTrue(Ui.shows(member, "1260"));

        privilegeRow(member, "会员优惠券").performClick();
        Ui.tapInDialog("领取优惠券");
        assertTrue(Ui.waitToast("特权领取成功"));
        assertEquals(1, Ui.records("privilege_receipts", "privilege_id", 4).size());
        // Receiving the privilege adds coupon rows alongside the single receipt. The expected
        // total for coupon 1 is 2.
        assertEquals(2, Ui.records("user_coupons", "coupon_id", 1).size());

        // A second screen is opened with the same extras, so the check below reflects data
        // reloaded after the receipt.
        MyMemberActivity again = Ui.open(MyMemberActivity.class, intent);
        assertTrue(Ui.waitShows(again, "会员优惠券"));
        privilegeRow(again, "会员优惠券").performClick();
        Ui.settle();
        // Ui.find returns non-null only when the already-received text appears in the latest
        // dialog's view tree.
        assertTrue(Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已领取过") != null);
        // a tier above the member's level cannot be received
        privilegeRow(again, "金卡优惠券").performClick();
        Ui.settle();
        assertTrue(Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不可领取") != null);
    }

    @Test
    public void memberCenterKeepsEachLevelsPrivilegesWhenRecreated() {
        // setup drives the activity through create, start and resume. The intent gets an explicit
        // class so buildActivity has a component.
        ActivityController<MyMemberActivity> member = Robolectric.buildActivity(MyMemberActivity.class,
                Ui.extras().setClass(RuntimeEnvironment.getApplication(), MyMemberActivity.class)).setup();
        Host.idle(50);
        // recreate simulates a configuration change. Both the member's tier and the gold tier must
        // still show afterwards.
        member.recreate();
        assertTrue(Ui.waitShows(member.get(), "会员优惠券"));
        assertTrue(Ui.shows(member.get(), "金卡优惠券"));
    }

    @Test
    public void loggedOutMemberCenterAsksToSignIn() {
        // Logging out before opening makes the screen show its signed-out state and sign-in
        // prompt.
        AccountHelper.logout();
        MyMemberActivity member = Ui.open(MyMemberActivity.class, null);
        assertTrue(Ui.waitShows(member, "升级礼包"));
        assertTrue(Ui.shows(member, "登录查看会员等级"));
        // Privileges stay tappable when signed out, but the dialog reports they cannot be
        // received.
        privilegeRow(member, "升级礼包").performClick();
        Ui.settle();
        assertTrue(Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不可领取") != null);
        Ui.click(member, R.id.tv_login);
        assertEquals("SignInFragmentActivity", Ui.next().getClass().getSimpleName());
    }

    /**
     * Climbs two parents from the title text to the row container, then finds rl_privilege inside
     * it. A change in the layout's nesting depth would pick the wrong view or fail.
     */
    private static View privilegeRow(Activity a, String name) {
        View title = Ui.find(a.getWindow().getDecorView(), name);
        return ((View) title.getParent().getParent()).findViewById(R.id.rl_privilege);
    }

    @Test
    public void growthRecordsLoadPageByPage() {
        // 33 growth records with distinct, rising create times give a full first page plus a
        // remainder.
        for (int i = 0; i < 33; i++) {
            StandInServer.store().insert("grow_records", Store.obj("uid", 1, "grow", 5, "title", "每日签到",
                    "create_time", 1710000000 + i));
        }
        MyMemberDetailActivity detail = Ui.open(MyMemberDetailActivity.class, null);
        RecyclerView rv = detail.findViewById(R.id.swipe_target);
        // The first page holds 30 items. Loading more brings the total to 36, so the second page
        // adds 6.
        assertTrue(Host.waitFor(5000, x -> rv.getAdapter().getItemCount() == 30));
        ((SwipeToLoadLayout) detail.findViewById(R.id.swipe_refresh)).setLoadingMore(true);
        assertTrue(Host.waitFor(5000, x -> rv.getAdapter().getItemCount() == 36));
        assertTrue(Ui.shows(detail, "+5"));
    }

    @Test
    public void pointsShowTheBalanceExpiringPointsAndPagedRecords() {
        // The expiry time is 30 days ahead in Unix seconds, which falls inside the three-month
        // window, so the 120 points count as expiring.
        long soon = System.currentTimeMillis() / 1000 + 30L * 24 * 3600;
        StandInServer.store().insert("points_log", Store.obj("uid", 1, "point", 120, "title", "活动奖励",
                "create_time", 1712000000, "expire_time", soon));
        // The 30 spend records have create times earlier than the 120 entry's. The +120 entry is
        // expected on the first page.
        for (int i = 0; i < 30; i++) {
            StandInServer.store().insert("points_log", Store.obj("uid", 1, "point", -1, "title", "积分兑换",
                    "create_time", 1600000000 + i));
        }
        Intent intent = Ui.extras();
        // The balance of 500 comes from the extra, not from the server.
        intent.putExtra("my_member_point", 500);
        MyPointActivity points = Ui.open(MyPointActivity.class, intent);
        assertTrue(Ui.waitShows(points, "三个月内过期积分：120"));
        assertTrue(Ui.shows(points, "500"));
        Ui.click(points, R.id.tv_points_detail);

        MyPointDetailActivity detail = (MyPointDetailActivity) Ui.next();
        RecyclerView rv = detail.findViewById(R.id.swipe_target);
        assertTrue(Host.waitFor(5000, x -> rv.getAdapter().getItemCount() == 30));
        assertTrue(Ui.shows(detail, "+120"));
        ((SwipeToLoadLayout) detail.findViewById(R.id.swipe_refresh)).setLoadingMore(true);
        // The second page adds 4 items, taking the total from 30 to 34.
        assertTrue(Host.waitFor(5000, x -> rv.getAdapter().getItemCount() == 34));
        ((SwipeToLoadLayout) detail.findViewById(R.id.swipe_refresh)).setLoadingMore(true);
        // A further load past the end leaves the count at 34 and does not show the empty-list
        // text.
        Host.idle(200);
        assertEquals(34, rv.getAdapter().getItemCount());
        assertFalse(Ui.shows(detail, "暂无积分记录"));
    }
}
