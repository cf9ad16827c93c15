/*
 * Runs the registration flow: sending a code, checking it, and setting the first password on
 * SetPasswordActivity in SET_NEW_PASSWORD mode. sendCode types a number and waits for the
 * confirmation toast, so sms can read the code afterwards. Unlike a password reset, finishing
 * registration leaves the new user signed in. A registered number is refused, and a wrong code
 * starts no screen.
 */
package com.dratavia.park.login.ui.activity;

import static com.dratavia.park.login.ui.activity.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.server.StandInServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The old registration screen (nothing in the app opens it: opened as its own intent would). */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private Activity screen;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        screen = open(RegisterActivity.class);
    }

    /**
     * Types the number and asks for a code. The toast only appears once the server has sent one.
     */
    private void sendCode(String mobile) {
        type(screen, R.id.et_phone, mobile);
        tap(screen, R.id.iv_next);
        assertTrue(toast(string(R.string.already_send_verification_code)));
    }

    @Test
    public void registersANewNumberThroughSetPassword() {
        sendCode("13900000001");
        type(screen, R.id.et_verify, sms("13900000001"));
        tap(screen, R.id.iv_register);
        Intent next = waitForNext();
        // Registration hands SetPasswordActivity the SET_NEW_PASSWORD mode.
        assertEquals(SetPasswordActivity.SET_NEW_PASSWORD, next.getIntExtra("type_reset_password", 0));
        SetPasswordActivity setPassword = (SetPasswordActivity) open(next);
        type(setPassword, R.id.et_pw_new, "park2024");
        type(setPassword, R.id.et_pw_repeat, "park2024");
        tap(setPassword.mNavigation_bar.getRightView());
        assertTrue(toast(string(R.string.welcome_to_dratavia_world)));
        JsonObject user = StandInServer.auth().userByMobile("13900000001");
        assertTrue(StandInServer.auth().passwordMatches(user, "park2024"));
        // The new account's id becomes the current uid, so the user is signed in right after
        // registering.
        assertEquals(user.get("id").getAsString(), AccountHelper.getCurrentUid());
        assertEquals(200, userInfoCode());
        assertTrue(setPassword.isFinishing() && screen.isFinishing());
    }

    @Test
    public void aRegisteredNumberIsRefused() {
        // No code is sent to a number that is already registered.
        type(screen, R.id.et_phone, "13800000001");
        tap(screen, R.id.iv_next);
        assertTrue(toast("该手机号已注册"));
        assertFalse(shown(screen, R.id.tv_send_again));
    }

    @Test
    public void aWrongCodeStaysHere() {
        sendCode("13900000001");
        // wrongSms gives a code different from the one sent, so the server answers "验证码错误" and no
        // next screen starts.
        type(screen, R.id.et_verify, wrongSms("13900000001"));
        tap(screen, R.id.iv_register);
        assertTrue(toast("验证码错误"));
        assertNull(nextStarted());
    }
}
