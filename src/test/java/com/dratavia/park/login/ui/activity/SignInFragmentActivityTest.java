/*
 * Drives SignInFragmentActivity through its SMS-code and password tabs against the test server and
 * checks what a sign-in leaves behind: the toast, the finished screen, the account fields in
 * AccountHelper, a token the server accepts and one "login_success" bus event. The test instance
 * registers on the event bus in setUp, counts those events in loginEvents and unregisters in
 * tearDown. The password tab reuses the code field for the password, so the helpers type into the
 * same two fields on either tab. Other tests cover the rules that enable the buttons, the resend
 * countdown, the server's error messages, sign-out and the expired-session path.
 */
package com.dratavia.park.login.ui.activity;

import static com.dratavia.park.login.ui.activity.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.me.ui.activity.ModifyPasswordActivity;
import com.dratavia.park.me.ui.activity.SettingActivity;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.Subscriber;

/** The sign-in screen (SMS code and password tabs), as MeFragment and the others open it. */
@RunWith(RobolectricTestRunner.class)
public class SignInFragmentActivityTest {

    private Activity screen;
    private int loginEvents;

    /**
     * Called through the bus for each post tagged "login_success"; only the registration in setUp
     * makes it receive them.
     */
    @Subscriber(tag = "login_success")
    private void onLogin(String ignored) {
        loginEvents++;
    }

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        EventBusUtils.register(this);
        screen = open(SignInFragmentActivity.class);
    }

    @After
    public void tearDown() {
        // Unregisters so this test's instance stops counting posts made by later tests.
        EventBusUtils.unregister(this);
    }

    private void passwordTab(String account, String password) {
        // The tab is tapped before typing because switching tabs clears the code field, as the
        // last assertions of the button test show.
        tap(screen, R.id.tv_pwd_tab);
        type(screen, R.id.et_account, account);
        // The password goes into et_code, the field both tabs share.
        type(screen, R.id.et_code, password);
    }

    private void sendCode(String account) {
        type(screen, R.id.et_account, account);
        tap(screen, R.id.tv_get_code);
        assertTrue(toast(string(R.string.already_send_verification_code)));
    }

    @Test
    public void signsInWithPasswordAndStoresTheAccount() {
        // Giving user 1 a name lets the test tell that member info was fetched after the sign-in.
        StandInServer.store().get("users", 1).addProperty("name", "Wang Xiaoming");
        passwordTab("13800000001", "abc123456");
        tap(screen, R.id.tv_sign_in);
        assertTrue(toast(string(R.string.login_success)));
        assertTrue(screen.isFinishing());
        assertEquals("1", AccountHelper.getCurrentUid());
        assertEquals("13800000001", AccountHelper.getCurrentMobile());
        // the member info was fetched with the new token, and later requests carry it too
        assertEquals("Wang Xiaoming", AccountHelper.getCurrentName());
        // With no params the request carries the stored uid and token; 200 means the server
        // accepts the token the sign-in saved.
        assertEquals(200, userInfoCode());
        // Exactly one event, so the sign-in posts it once.
        assertEquals(1, loginEvents);
    }

    @Test
    public void signsInWithTheSmsCodeTheServerIssued() {
        sendCode("13800000002");
        // The get-code button turns off as soon as a code is sent.
        assertFalse(screen.findViewById(R.id.tv_get_code).isEnabled());
        type(screen, R.id.et_code, sms("13800000002"));
        tap(screen, R.id.tv_sign_in);
        assertTrue(toast(string(R.string.login_success)));
        assertTrue(screen.isFinishing());
        assertEquals("2", AccountHelper.getCurrentUid());
        assertEquals(200, userInfoCode());
    }

    @Test
    public void getCodeStaysOffDuringTheCountdown() {
        sendCode("13800000001");
        assertTrue(text(screen, R.id.tv_get_code).matches("重新发送\\(\\d+s\\)"));
        // Dropping to ten digits and back to eleven would enable the button outside a countdown;
        // during one it stays off.
        type(screen, R.id.et_account, "1380000000");
        type(screen, R.id.et_account, "13800000001");
        assertFalse(screen.findViewById(R.id.tv_get_code).isEnabled());
        // Sixty one-second steps run the countdown out.
        seconds(60);
        assertEquals(string(R.string.send_again), text(screen, R.id.tv_get_code));
        assertTrue(screen.findViewById(R.id.tv_get_code).isEnabled());
    }

    @Test
    public void buttonsFollowTheAccountCodeAndPasswordLengths() {
        // A ten-digit account and a four-character code leave both buttons off; the eleventh digit
        // turns both on, and a three-character code turns sign-in off again.
        type(screen, R.id.et_account, "1380000000");
        type(screen, R.id.et_code, "1234");
        assertFalse(screen.findViewById(R.id.tv_get_code).isEnabled());
        assertFalse(screen.findViewById(R.id.tv_sign_in).isEnabled());
        type(screen, R.id.et_account, "13800000001");
        assertTrue(screen.findViewById(R.id.tv_get_code).isEnabled());
        assertTrue(screen.findViewById(R.id.tv_sign_in).isEnabled());
        type(screen, R.id.et_code, "123");
        assertFalse(screen.findViewById(R.id.tv_sign_in).isEnabled());
        // the password tab keeps the account, clears the code and wants six characters
        passwordTab("13800000001", "abc12");
        assertEquals("13800000001", text(screen, R.id.et_account));
        assertFalse(shown(screen, R.id.tv_get_code));
        assertFalse(screen.findViewById(R.id.tv_sign_in).isEnabled());
        type(screen, R.id.et_code, "abc123");
        assertTrue(screen.findViewById(R.id.tv_sign_in).isEnabled());
        tap(screen, R.id.tv_verify_tab);
        assertEquals("", text(screen, R.id.et_code));
        assertTrue(shown(screen, R.id.tv_get_code));
    }

    @Test
    public void aWrongCodeOrPasswordShowsTheServersMessage() {
        sendCode("13800000001");
        // wrongSms picks whichever of "0000" and "1111" differs from the issued code, so the
        // server answers with its code error.
        type(screen, R.id.et_code, wrongSms("13800000001"));
        tap(screen, R.id.tv_sign_in);
        assertTrue(toast("验证码错误"));
        passwordTab("13800000001", "abc654321");
        tap(screen, R.id.tv_sign_in);
        assertTrue(toast("密码错误"));
        // Neither failure stored an account, finished the screen or posted a login event.
        assertFalse(AccountHelper.isLogin());
        assertFalse(screen.isFinishing());
        assertEquals(0, loginEvents);
    }

    @Test
    public void forgotPasswordOpensTheResetScreen() {
        tap(screen, R.id.tv_pwd_tab);
        tap(screen, R.id.tv_forget_pwd);
        // nextStarted removes and returns the next queued intent, here the one the forgot-password
        // tap started.
        Intent next = nextStarted();
        assertEquals(ModifyPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(202, next.getIntExtra("type_reset_password", 0));
    }

    @Test
    public void signingOutClearsTheAccountAndTheServersToken() {
        passwordTab("13800000001", "abc123456");
        tap(screen, R.id.tv_sign_in);
        // The sign-in answer arrives on the Rx threads, so the test waits for the screen to finish
        // instead of checking at once.
        assertTrue(waitFor(() -> screen.isFinishing()));
        // The token is read before sign-out clears it, so the server can be asked about it
        // afterwards.
        String token = AccountHelper.getCurrentToken();
        Activity settings = open(SettingActivity.class);
        tap(settings, R.id.tv_logout);
        // The logout asks for confirmation, and tv_right is the dialog's confirming button.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertFalse(AccountHelper.isLogin());
        // The old uid and token are sent explicitly because the stored ones are gone; the wait
        // ends when the server answers 401, showing the sign-out revoked the token there too.
        assertTrue(waitFor(() -> userInfoCode(ParamsBuilder.start().put("uid", "1").put("token", token).<String>build()) == 401));
    }

    @Test
    public void afterAnExpiredSessionOnlyTheSameUserKeepsTheScreensBehind() {
        Activity behind = open(ForgotPasswordActivity.class);
        // last_uid records that user 1 was signed in before the session expired.
        PreferenceUtils.save("last_uid", "1");
        Intent expired = new Intent(RuntimeEnvironment.getApplication(), SignInFragmentActivity.class)
                .putExtra("user_login_expire", true);
        screen = open(expired);
        passwordTab("13800000001", "abc123456");
        tap(screen, R.id.tv_sign_in);
        assertTrue(waitFor(() -> screen.isFinishing()));
        // The same user (uid 1) signed back in, so the screen behind survives.
        assertFalse(behind.isFinishing());
        screen = open(expired);
        passwordTab("13800000002", "abc123456");
        tap(screen, R.id.tv_sign_in);
        assertTrue(waitFor(() -> screen.isFinishing()));
        // Another user, 13800000002, signed in this time, and the screen behind is finished.
        assertTrue(behind.isFinishing());
    }
}
