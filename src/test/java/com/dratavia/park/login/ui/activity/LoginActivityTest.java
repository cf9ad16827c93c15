/*
 * Tests the password sign-in screen through the Ui helpers. Each test opens a fresh screen against
 * a started server and types into its fields by view id. It checks the background image, how the
 * sign-in button depends on what is typed, the focus checks on the phone field, the server's error
 * toasts, and where the forgot, SMS-login and protocol links lead.
 */
package com.dratavia.park.login.ui.activity;

import static com.dratavia.park.login.ui.activity.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The old password sign-in screen, as VerifyCodeLoginActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Activity screen;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        screen = open(LoginActivity.class);
    }

    @Test
    public void showsTheSignImagesAndSignsIn() {
        FrescoImageView background = screen.findViewById(R.id.iv_bg);
        // The background loads asynchronously, so its controller is null until the image request
        // has been set.
        assertTrue(waitFor(() -> background.getController() != null));
        // The background must load the sign image from the server.
        assertTrue(background.getController().toString().contains(StandInServer.url() + "/file/sign-park-gate.png"));
        type(screen, R.id.et_phone, "13800000001");
        type(screen, R.id.et_password, "abc123456");
        tap(screen, R.id.iv_login);
        assertTrue(toast(string(R.string.login_success)));
        assertTrue(screen.isFinishing());
        // Signing in as 13800000001 makes user 1 the current account. The user-info call that
        // follows must then answer with code 200.
        assertEquals("1", AccountHelper.getCurrentUid());
        assertEquals(200, userInfoCode());
    }

    @Test
    public void theSignInButtonWantsAMobileNumberAndSixCharacters() {
        // The button shows only for a valid mobile number and a password of at least six
        // characters. "12800000001" fails on the number, "abc12" (5 characters) fails on length,
        // and "abc123" (6) passes.
        type(screen, R.id.et_password, "abc123456");
        type(screen, R.id.et_phone, "12800000001");
        assertFalse(shown(screen, R.id.iv_login));
        type(screen, R.id.et_phone, "13800000001");
        type(screen, R.id.et_password, "abc12");
        assertFalse(shown(screen, R.id.iv_login));
        type(screen, R.id.et_password, "abc123");
        assertTrue(shown(screen, R.id.iv_login));
    }

    @Test
    public void thePasswordFieldSendsABadPhoneBack() {
        // Focusing the password field while the phone field is empty shows a toast and moves focus
        // back to the phone field.
        screen.findViewById(R.id.et_password).requestFocus();
        assertTrue(toast(string(R.string.phone_not_empty)));
        assertTrue(screen.findViewById(R.id.et_phone).hasFocus());
        // A seven-digit number is not empty but is still wrong, so the password field sends focus
        // back again.
        type(screen, R.id.et_phone, "1380000");
        screen.findViewById(R.id.et_password).requestFocus();
        assertTrue(toast(string(R.string.phone_not_right)));
        assertTrue(screen.findViewById(R.id.et_phone).hasFocus());
    }

    @Test
    public void aWrongPasswordOrUnknownNumberShowsTheServersMessage() {
        type(screen, R.id.et_phone, "13800000001");
        type(screen, R.id.et_password, "abc654321");
        tap(screen, R.id.iv_login);
        assertTrue(toast("密码错误"));
        // Only the phone changes here, and the wrong password stays in its field. Neither attempt
        // signs in or closes the screen.
        type(screen, R.id.et_phone, "13900000000");
        tap(screen, R.id.iv_login);
        assertTrue(toast("该手机号未注册"));
        assertFalse(AccountHelper.isLogin());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void forgotPasswordOpensItsScreenAndSmsLoginGoesBack() {
        tap(screen, R.id.tv_forget);
        // Forgot password starts its screen but does not close the sign-in screen.
        assertEquals(ForgotPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        // SMS login goes back by finishing this screen, without starting any other.
        tap(screen, R.id.tv_verify_code_login);
        assertTrue(screen.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void theProtocolOpensOverABlurredCopyOfTheForm() {
        tap(screen, R.id.tv_dec);
        Activity protocol = open(nextStarted());
        // Waits one second so the blurred copy of the form can be drawn behind the protocol.
        seconds(1);
        assertTrue(shown(screen, R.id.iv_blur));
        assertTrue(Host.texts(protocol.getWindow().getDecorView()).contains(string(R.string.protocol_title)));
        tap(protocol, R.id.iv_close);
        assertTrue(protocol.isFinishing());
    }
}
