/*
 * Opens VerifyCodeLoginActivity on its own and checks its SMS-code flow against the test server.
 * Sending a code starts a sixty-second resend countdown, touching the code field before any code
 * was sent raises a toast, the issued code signs in and stores the account, and a wrong code
 * leaves the user signed out. sendCode waits for both the countdown view and the toast because
 * each follows the server's answer.
 */
package com.dratavia.park.login.ui.activity;

import static com.dratavia.park.login.ui.activity.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.utils.AccountHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The old SMS-code sign-in screen (nothing in the app opens it: opened as its own intent would). */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeLoginActivityTest {

    private Activity screen;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        screen = open(VerifyCodeLoginActivity.class);
    }

    private void sendCode(String mobile) {
        type(screen, R.id.et_phone, mobile);
        tap(screen, R.id.iv_next);
        // this screen's own answer: the resend countdown shows with the toast
        assertTrue(waitFor(() -> shown(screen, R.id.tv_send_again)));
        assertTrue(toast(string(R.string.already_send_verification_code)));
    }

    private boolean touchCodeFieldToasts() {
        // Clears old toasts so only one raised by this touch is read.
        ShadowToast.reset();
        // A bare ACTION_DOWN at the origin is enough to reach the field's touch handling.
        screen.findViewById(R.id.et_verify).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        return string(R.string.hava_no_verification_code).equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signsInWithTheCodeTheServerSent() {
        sendCode("13800000001");
        assertFalse(shown(screen, R.id.iv_next));
        // The countdown starts at sixty seconds.
        assertEquals(string(R.string.send_again) + "(60s)", text(screen, R.id.tv_send_again));
        type(screen, R.id.et_verify, sms("13800000001"));
        tap(screen, R.id.iv_login);
        assertTrue(toast(string(R.string.login_success)));
        assertTrue(screen.isFinishing());
        assertEquals("1", AccountHelper.getCurrentUid());
        assertEquals(200, userInfoCode());
    }

    @Test
    public void theCodeFieldAndResendWaitForTheCountdown() {
        // Before any code is sent, touching the code field raises the missing-code toast;
        // afterwards it does not.
        assertTrue(touchCodeFieldToasts());
        sendCode("13800000001");
        assertFalse(touchCodeFieldToasts());
        assertFalse(screen.findViewById(R.id.tv_send_again).isClickable());
        // Sixty-one one-second steps take the countdown past its sixty seconds, so the resend view
        // shows plain text and takes taps again.
        seconds(61);
        assertEquals(string(R.string.send_again), text(screen, R.id.tv_send_again));
        tap(screen, R.id.tv_send_again);
        assertTrue(toast(string(R.string.already_send_verification_code)));
        // A resend restarts the countdown at sixty.
        assertEquals(string(R.string.send_again) + "(60s)", text(screen, R.id.tv_send_again));
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        sendCode("13800000001");
        type(screen, R.id.et_verify, wrongSms("13800000001"));
        tap(screen, R.id.iv_login);
        assertTrue(toast("验证码错误"));
        assertFalse(AccountHelper.isLogin());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void passwordLoginOpensTheOldSignInScreen() {
        tap(screen, R.id.tv_password_login);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
