/*
 * Opens SetPasswordActivity in forgot-password mode with a code the test server issued for the
 * number, then checks that the two new-password entries must be six characters long and identical
 * before anything reaches the server.
 */
package com.dratavia.park.login.ui.activity;

import static com.dratavia.park.login.ui.activity.Ui.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Set password, as ForgotPasswordActivity opens it after the code was checked. */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {

    private SetPasswordActivity screen;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        // The code comes from the server's own issue for the "forget" purpose, so the screen holds
        // a code the server would accept.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class)
                .putExtra("mobile", "13800000001")
                .putExtra("code", StandInServer.auth().sendSms("13800000001", "forget"))
                .putExtra("type_reset_password", SetPasswordActivity.FORGOT_PASSWORD);
        screen = (SetPasswordActivity) open(intent);
    }

    @Test
    public void theTwoEntriesMustBeSixLongAndMatch() {
        type(screen, R.id.et_pw_new, "abc12");
        type(screen, R.id.et_pw_repeat, "abc12");
        // Five characters in both entries leave the navigation bar's right view unclickable, so
        // the tap helper's clickable check would fail here.
        assertFalse(screen.mNavigation_bar.getRightView().isClickable());
        type(screen, R.id.et_pw_new, "abc123");
        type(screen, R.id.et_pw_repeat, "abc124");
        tap(screen.mNavigation_bar.getRightView());
        assertTrue(toast("两次输入的密码不一致"));
        // The mismatch is caught before any request, so the stored password is still the original
        // one.
        assertTrue(StandInServer.auth().passwordMatches(StandInServer.auth().userByMobile("13800000001"), "abc123456"));
        // The screen stays open after the mismatch.
        assertFalse(screen.isFinishing());
    }
}
