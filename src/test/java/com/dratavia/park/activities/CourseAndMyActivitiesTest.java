/*
 * Tests course sign-up and the signed-in user's bookings under Robolectric. Every test starts the
 * server and signs in as 13800000001. openCourse walks from activity 2's detail to the course
 * screen and checks that the default venue shows. Tests then tap sessions, venues, reminder
 * buttons or cancel buttons. They check toasts, started intents, and the store's reminder and
 * signup rows.
 */
package com.dratavia.park.activities;

import static com.dratavia.park.Host.open;
import static com.dratavia.park.grow.Screens.shows;
import static com.dratavia.park.grow.Screens.tap;
import static com.dratavia.park.grow.Screens.toasts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.activities.ui.activity.ActivitiesDetailActivity;
import com.dratavia.park.activities.ui.activity.CourseSignUpActivity;
import com.dratavia.park.activities.ui.activity.MyActivitiesActivity;
import com.dratavia.park.activities.ui.activity.SignUpConfirmActivity;
import com.dratavia.park.grow.Screens;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Course sign-up (sessions by venue, place reminders) and the user's booked activities. */
@RunWith(RobolectricTestRunner.class)
public class CourseAndMyActivitiesTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    /**
     * Reaches the course screen the way a user does, through activity 2's sign-up button. It
     * checks that the default venue is shown before handing the screen back.
     */
    private CourseSignUpActivity openCourse() {
        Activity detail = open(ActivitiesDetailActivity.class, "activity_id", 2);
        tap(detail, "立即报名");
        CourseSignUpActivity course = Screens.next(CourseSignUpActivity.class);
        shows(course, "乐园中心店");
        return course;
    }

    @Test
    public void courseSessionGoesOnToConfirmation() {
        CourseSignUpActivity course = openCourse();
        tap(course, "编程第一课");
        tap(course, "立即报名");
        SignUpConfirmActivity confirm = Screens.next(SignUpConfirmActivity.class);
        shows(confirm, "编程第一课");
        shows(confirm, "乐园中心店");
    }

    @Test
    public void otherVenueShowsItsOwnSessions() {
        CourseSignUpActivity course = openCourse();
        shows(course, "编程第二课");
        tap(course, "乐园中心店");
        // Tapping the venue opens a popup window. Its content view is taken from the application's
        // shadow so that the other venue can be tapped inside it.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Host.idle(50);
        tap(popup, "乐园东区店");
        shows(course, "乐园东区店");
        // The second venue's sessions replace the first venue's, so 编程第二课 must drop out within
        // five seconds.
        assertTrue(Host.waitFor(5000, x -> !Screens.texts(course).contains("编程第二课")));
    }

    @Test
    public void fullSessionTogglesAPlaceReminder() {
        CourseSignUpActivity course = openCourse();
        tap(course, "编程第二课");
        tap(course, "有名额时提醒我");
        toasts("已开启名额提醒");
        // The reminder row for ac_id 5 is stored with type "2".
        assertEquals("2", Store.str(StandInServer.store().first("activity_reminds", "ac_id", 5), "type"));
        tap(course, "取消名额提醒");
        toasts("已取消名额提醒");
        assertEquals(0, StandInServer.store().all("activity_reminds").size());
    }

    @Test
    public void bookedActivityIsCancelledAfterConfirming() {
        Activity mine = open(MyActivitiesActivity.class);
        shows(mine, "编程第二课");
        tap(mine, "取消报名");
        // The first tap only opens a confirmation sheet; the second tap, inside the sheet, sends
        // the cancel.
        tap(Screens.sheet(), "取消报名");
        toasts("取消成功");
        shows(mine, "已取消");
        // Cancelling moves signup 1's status to "2"; the next test shows it stays "1" when the
        // cancel is refused.
        assertEquals("2", Store.str(StandInServer.store().get("signups", 1), "status"));
    }

    @Test
    public void courseStartingWithinTheHourCannotBeCancelled() {
        // Half an hour ahead, in seconds since the epoch. With now at t, the start becomes t+1800
        // and the end t+5400.
        long soon = System.currentTimeMillis() / 1000 + 1800;
        StandInServer.store().get("activity_sessions", 5).addProperty("start_timestamp", soon);
        StandInServer.store().get("activity_sessions", 5).addProperty("end_timestamp", soon + 3600);
        Activity mine = open(MyActivitiesActivity.class);
        tap(mine, "取消报名");
        tap(Screens.sheet(), "取消报名");
        toasts("课程马上开始了，不可取消报名了哟");
        // The refusal leaves the signup booked, with status "1".
        assertEquals("1", Store.str(StandInServer.store().get("signups", 1), "status"));
    }

    @Test
    public void storeContactSheetOffersWeChatAndPhone() {
        Activity mine = open(MyActivitiesActivity.class);
        tap(mine, "联系门店");
        View sheet = Screens.sheet();
        tap(sheet, "复制微信:park_center");
        toasts(RuntimeEnvironment.getApplication().getString(R.string.copy_wechat_success));
        tap(sheet, "拨打电话:021-60000001");
        // The phone item starts an intent whose data is a tel: URI of the store's number.
        assertEquals("tel:021-60000001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void noBookingsShowTheEmptyView() {
        // Switches to a second user with no bookings, in place of the one signed in by setUp.
        Host.signIn("13800000002");
        Activity mine = open(MyActivitiesActivity.class);
        // The empty view can only show once the load has finished, hence the wait.
        assertTrue(Host.waitFor(5000, x -> mine.findViewById(R.id.rl_empty).isShown()));
    }
}
