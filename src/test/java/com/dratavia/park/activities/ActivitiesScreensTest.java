/*
 * Drives the activity screens under Robolectric against StandInServer's store. The list opens a
 * detail; the detail reacts to sign-in and to reminder taps; sign-up runs from choosing a slot
 * through confirmation to the success screen. Tests edit store records before or between taps to
 * steer what the server answers. They then check shown texts, toasts, started intents and store
 * rows. Host.startServer runs before every test, and tests that need a user call Host.signIn
 * before opening any screen.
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
import android.webkit.WebView;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.activities.ui.activity.ActivitiesDetailActivity;
import com.dratavia.park.activities.ui.activity.ActivitiesListActivity;
import com.dratavia.park.activities.ui.activity.ActivitiesSignUpActivity;
import com.dratavia.park.activities.ui.activity.SignUpConfirmActivity;
import com.dratavia.park.activities.ui.activity.SignUpSuccessActivity;
import com.dratavia.park.grow.Screens;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.server.StandInServer;
import com.dratavia.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Activities: the list, one activity's detail and reminder, and signing up for a time slot. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesScreensTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, ahead of any store edit or screen that the test makes.
        Host.startServer();
    }

    @Test
    public void listOpensTheActivityWithItsServedDescription() {
        Activity list = open(ActivitiesListActivity.class);
        tap(list, "周末亲子手工课");
        ActivitiesDetailActivity detail = Screens.next(ActivitiesDetailActivity.class);
        shows(detail, "陈老师");
        shows(detail, "20人");
        WebView web = detail.findViewById(R.id.wv_web);
        // The detail's web view must have loaded the server's page with appid 1 and the tapped
        // activity's id 1. The whole string is compared, so the order of the query parameters
        // counts.
        assertEquals(StandInServer.url() + "/h5/app/v1.3.3/activity_detail.html?appid=1&activity_id=1",
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void detailReloadedAfterSigningInShowsItsCoursesAndArticlesOnce() {
        // Linking article 1 to activity 2 before opening gives that detail exactly one article
        // row, which the last assertion counts after the reload.
        StandInServer.store().get("articles", 1).addProperty("activity_id", 2);
        Activity detail = open(ActivitiesDetailActivity.class, "activity_id", 2);
        shows(detail, "三岁孩子怎么玩积木");
        // The title is changed only after the first load, so seeing it later proves that the
        // login_success event made the detail fetch again.
        StandInServer.store().get("activities", 2).addProperty("title", "少儿编程进阶课");
        EventBusUtils.post("", "login_success");
        shows(detail, "少儿编程进阶课");
        // After the reload there are three slot rows and one article row. The lists were replaced
        // rather than appended to, which would have doubled them.
        assertEquals(3, Screens.rows(detail, R.id.rv_times));
        assertEquals(1, Screens.rows(detail, R.id.rv_articles));
    }

    @Test
    public void signingUpAsksToSignInFirst() {
        Activity detail = open(ActivitiesDetailActivity.class, "activity_id", 1);
        tap(detail, "立即报名");
        // Signed out, the sign-up tap starts the sign-in screen; only the class of the started
        // intent is checked.
        assertEquals(SignInFragmentActivity.class.getName(), Screens.started().getComponent().getClassName());
    }

    @Test
    public void reminderBeforeSignUpOpensTogglesOnTheServer() throws Exception {
        Host.signIn("13800000001");
        Activity detail = open(ActivitiesDetailActivity.class, "activity_id", 3);
        tap(detail, "开启报名提醒");
        toasts("已开启报名提醒");
        // The tap must have created exactly one reminder row for activity 3 on the server.
        assertEquals(1, StandInServer.store().where("activity_reminds", "ac_id", 3).size());
        // A freshly opened detail for the same activity reads the reminder back and offers to
        // cancel it. The first screen is still the one tapped next.
        shows(open(ActivitiesDetailActivity.class, "activity_id", 3), "取消报名提醒");
        tap(detail, "取消报名提醒");
        toasts("已取消报名提醒");
        shows(detail, "开启报名提醒");
        // Cancelling removes the row, and the reminder table is left empty.
        assertEquals(0, StandInServer.store().all("activity_reminds").size());
    }

    @Test
    public void buttonsOfADetailThatFailedToLoadDoNothing() {
        Host.signIn("13800000001");
        // Activity 99 is not in the store, so the detail's load fails. The article link and option
        // bar clicks must then neither crash nor close the screen.
        Activity detail = open(ActivitiesDetailActivity.class, "activity_id", 99);
        detail.findViewById(R.id.tv_all_article).performClick();
        detail.findViewById(R.id.ll_option).performClick();
        assertTrue(!detail.isFinishing());
    }

    @Test
    public void signUpForATimeSlotWithPhoneAndPeople() {
        Host.signIn("13800000001");
        Activity detail = open(ActivitiesDetailActivity.class, "activity_id", 1);
        tap(detail, "立即报名");
        ActivitiesSignUpActivity slots = Screens.next(ActivitiesSignUpActivity.class);
        // The 08/08 slot is picked by its date text before the sign-up button; without a pick the
        // button refuses, as the next test shows.
        tap(slots, "08/08");
        tap(slots, "立即报名");
        SignUpConfirmActivity confirm = Screens.next(SignUpConfirmActivity.class);
        shows(confirm, "乐园中心店");
        shows(confirm, "周末亲子手工课");
        // One tap on plus takes the people count from 1 to 2, which the stored signup's number "2"
        // confirms.
        confirm.findViewById(R.id.ivBtn_plus).performClick();
        tap(confirm, "确认报名");
        shows(Screens.next(SignUpSuccessActivity.class), "请提前十分钟到场");
        // The signup is looked up by session 2, the slot picked as 08/08.
        assertEquals("2", Store.str(StandInServer.store().first("signups", "session_id", 2), "number"));
        // the slot's two places are taken now
        Activity again = open(ActivitiesSignUpActivity.class, "activity_id", 1, "title", "x", "notice", "y");
        tap(again, "08/08");
        shows(again, "名额已满");
    }

    @Test
    public void signUpChecksTheSlotThePhoneAndThePlaces() {
        Host.signIn("13800000001");
        Activity slots = open(ActivitiesSignUpActivity.class, "activity_id", 1, "title", "周末亲子手工课", "notice", "n");
        tap(slots, "立即报名");
        toasts("请先选择你想报名的时间段哦！");
        tap(slots, "08/08");
        tap(slots, "立即报名");
        SignUpConfirmActivity confirm = Screens.next(SignUpConfirmActivity.class);
        confirm.findViewById(R.id.ivBtn_plus).performClick();
        // The pause lets the first increase settle before the second tap, which goes past the
        // slot's places and is refused with a toast.
        Host.idle(50);
        confirm.findViewById(R.id.ivBtn_plus).performClick();
        toasts("已超过最大可报名人数");
        ((android.widget.EditText) confirm.findViewById(R.id.et_phone)).setText("1380000000");
        tap(confirm, "确认报名");
        toasts("请填写正确的手机号码");
        // a place taken meanwhile: the server refuses and the form stays
        StandInServer.store().insert("signups", Store.obj("uid", "2", "session_id", 2, "number", 1, "status", 1));
        ((android.widget.EditText) confirm.findViewById(R.id.et_phone)).setText("13800000001");
        tap(confirm, "确认报名");
        toasts("名额不足");
        // On refusal the confirm screen stays open.
        assertTrue(!confirm.isFinishing());
    }
}
