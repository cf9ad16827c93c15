/*
 * Covers the forgot-password flow: asking for a code, checking it, and setting a new password on
 * SetPasswordActivity. setUp opens a fresh screen for each test. The code typed in is read back
 * from the server with sms, and the server's auth store confirms the password change. An
 * unregistered number is refused before any code is sent.
 */
package com.dratavia.park.login.ui.activity;

import static com.dratavia.park.login.ui.activity.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forgot password, as LoginActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    private Activity screen;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        screen = open(ForgotPasswordActivity.class);
    }

    @Test
    public void resetsThePasswordThroughSetPassword() {
        type(screen, R.id.et_phone, "13800000002");
        tap(screen, R.id.iv_next);
        assertTrue(toast(string(R.string.already_send_verification_code)));
        // sms returns the code the server sent to that number, so it must be called after the send
        // has succeeded.
        type(screen, R.id.et_verify, sms("13800000002"));
        tap(screen, R.id.iv_forget);
        // The next screen is caught as an intent and then opened by hand. It carries the mobile
        // and the FORGOT_PASSWORD mode.
        Intent next = waitForNext();
        assertEquals("13800000002", next.getStringExtra("mobile"));
        assertEquals(SetPasswordActivity.FORGOT_PASSWORD, next.getIntExtra("type_reset_password", 0));
        SetPasswordActivity setPassword = (SetPasswordActivity) open(next);
        type(setPassword, R.id.et_pw_new, "newpass99");
        type(setPassword, R.id.et_pw_repeat, "newpass99");
        // The navigation bar's right view submits the new password.
        tap(setPassword.mNavigation_bar.getRightView());
        assertTrue(toast(string(R.string.password_reset_success)));
        assertTrue(StandInServer.auth().passwordMatches(StandInServer.auth().userByMobile("13800000002"), "newpass99"));
        // On success, both SetPasswordActivity and the forgot-password screen finish, and the user
        // is still not signed in.
        assertTrue(setPassword.isFinishing() && screen.isFinishing());
        assertFalse(AccountHelper.isLogin());
    }

    @Test
    public void anUnknownNumberIsRefused() {
        type(screen, R.id.et_phone, "13900000002");
        tap(screen, R.id.iv_next);
        assertTrue(toast("该手机号未注册"));
        // With the number refused, the resend timer is never shown.
        assertFalse(shown(screen, R.id.tv_send_again));
    }
}
