/*
 * Covers the settings screen and the screens it opens under Robolectric, signed in as 13800000001
 * before each test. Each test reaches its screen from SettingActivity through Ui.next. It checks
 * validation toasts before a valid submit, then reads what was stored through the StandInServer
 * store or its auth records. The feedback type popup is read through the private mPopupWindow
 * field, so the test depends on that field name.
 */
package com.dratavia.park.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.me.ui.activity.AboutUsActivity;
import com.dratavia.park.me.ui.activity.FeedBackActivity;
import com.dratavia.park.me.ui.activity.ModifyPasswordActivity;
import com.dratavia.park.me.ui.activity.SettingActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.server.StandInServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

/** Settings: clear the cache, feedback by type, password reset by SMS code, sign out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    @Test
    public void clearCacheEmptiesTheCacheAndSignOutEndsTheSession() throws Exception {
        SettingActivity settings = Ui.open(SettingActivity.class, null);
        // A 2048-byte file in the cache directory gives the clear action something to delete. Its
        // absence afterwards is checked.
        File cached = new File(settings.getCacheDir(), "old.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        Ui.click(settings, R.id.si_clear_cache);
        assertTrue(Ui.waitToast("KB缓存已被清除"));
        assertFalse(cached.exists());

        Ui.click(settings, R.id.tv_logout);
        // tv_left cancels the sign-out dialog, so the session must still be active.
        Ui.tapInDialog(R.id.tv_left);
        assertTrue(AccountHelper.isLogin());
        Ui.click(settings, R.id.tv_logout);
        // tv_right confirms, which ends the session and closes the settings screen.
        Ui.tapInDialog(R.id.tv_right);
        assertFalse(AccountHelper.isLogin());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutCopiesTheWechatIdDialsAndOpensTheProtocol() {
        SettingActivity settings = Ui.open(SettingActivity.class, null);
        Ui.click(settings, R.id.si_about_us);
        AboutUsActivity about = (AboutUsActivity) Ui.next();
        Ui.click(about, R.id.si_wechat);
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the WeChat item puts its id on the system clipboard.
        assertEquals("wechat_example", clipboard.getText().toString());
        Ui.click(about, R.id.si_contact_us);
        Intent dial = Ui.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The contact item starts ACTION_DIAL with a tel: URI rather than placing the call.
        assertEquals("tel:4000000000", dial.getDataString());
        Ui.click(about, R.id.si_use);
        assertEquals("ProtocolActivity", Ui.next().getClass().getSimpleName());
    }

    @Test
    public void feedbackNeedsATypeAndContentAndIsStored() {
        SettingActivity settings = Ui.open(SettingActivity.class, null);
        Ui.click(settings, R.id.si_feedback);
        FeedBackActivity feedback = (FeedBackActivity) Ui.next();
        // Submitting with nothing filled in is refused first for the missing type.
        feedback.mNavigation_bar.getRightView().performClick();
        assertTrue(Ui.waitToast("请选择反馈类型"));

        Ui.click(feedback, R.id.tv_fb_type);
        // The popup is read fresh on each check because the field stays null until the type
        // selector is first opened.
        assertTrue(Host.waitFor(5000, x -> popup(feedback) != null && popup(feedback).isShowing()));
        RecyclerView types = popup(feedback).getContentView().findViewById(R.id.rv_selector);
        assertTrue(Host.waitFor(5000, x -> types.getChildCount() == 3));
        // Row index 1 of the three types is stored as tid 2, as asserted below.
        types.getChildAt(1).performClick();
        assertTrue(Ui.shows(feedback, "商品问题"));
        feedback.mNavigation_bar.getRightView().performClick();
        // With a type chosen but no content, submitting is refused for the missing content.
        assertTrue(Ui.waitToast("请输入反馈内容"));

        ((EditText) feedback.findViewById(R.id.et_content)).setText("滑板车缺少说明书");
        ((EditText) feedback.findViewById(R.id.et_number)).setText("13800000001");
        // The counter shows the content length. The eight characters entered give "8".
        assertTrue(Ui.shows(feedback, "8"));
        feedback.mNavigation_bar.getRightView().performClick();
        assertTrue(Ui.waitToast("感谢您的反馈"));
        JsonObject stored = Ui.records("feedback", "uid", 1).get(0);
        assertEquals(2, stored.get("tid").getAsInt());
        assertEquals("滑板车缺少说明书", Ui.str(stored, "content"));
        assertEquals("13800000001", Ui.str(stored, "phone"));
    }

    private static PopupWindow popup(FeedBackActivity feedback) {
        // ReflectionHelpers reads the private field by name, so renaming mPopupWindow breaks this
        // lookup.
        return ReflectionHelpers.getField(feedback, "mPopupWindow");
    }

    @Test
    public void passwordResetChecksTheSmsCodeBeforeSettingANewPassword() {
        SettingActivity settings = Ui.open(SettingActivity.class, null);
        Ui.click(settings, R.id.si_reset_password);
        ModifyPasswordActivity reset = (ModifyPasswordActivity) Ui.next();
        assertEquals(203, reset.getIntent().getIntExtra("type_reset_password", 0));
        ((EditText) reset.findViewById(R.id.et_phone)).setText("13800000001");
        Ui.click(reset, R.id.btn_get_code);
        // The test waits until the auth records hold an SMS code for the number, then reads it
        // once for both attempts.
        assertTrue(Host.waitFor(5000, x -> StandInServer.auth().lastSms("13800000001") != null));
        String code = StandInServer.auth().lastSms("13800000001");

        ((EditText) reset.findViewById(R.id.et_verify_code)).setText(code.equals("0000") ? "1111" : "0000");
        reset.mNavigation_bar.getRightView().performClick();
        // After the idle, a wrong code leaves the screen open.
        Host.idle(300);
        assertFalse(reset.isFinishing());

        ((EditText) reset.findViewById(R.id.et_verify_code)).setText(code);
        reset.mNavigation_bar.getRightView().performClick();
        // The correct code opens SetPasswordActivity, passing both the mobile number and the
        // checked code on as extras.
        Activity next = Ui.next();
        assertEquals("SetPasswordActivity", next.getClass().getSimpleName());
        assertEquals("13800000001", next.getIntent().getStringExtra("mobile"));
        assertEquals(code, next.getIntent().getStringExtra("code"));
    }
}
