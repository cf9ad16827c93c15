/*
 * Covers the personal info screens under Robolectric, signed in as 13800000001 (user row 1) before
 * each test. The nickname and child-name edits go through NicknameActivity. The avatar test plays
 * the camera and crop apps by writing the image file and delivering their results by hand.
 * Outcomes are checked against the users and children rows in the store and against AccountHelper.
 */
package com.dratavia.park.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.dratavia.library.utils.AppUtils;
import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.me.ui.activity.MemberInfoActivity;
import com.dratavia.park.me.ui.activity.NicknameActivity;
import com.dratavia.park.me.ui.activity.PersonalInfoActivity;
import com.dratavia.park.utils.AccountHelper;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Personal info: nickname, avatar (camera, crop, upload), and member info with children. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    @Test
    public void nicknameIsSavedOnTheServerAndShownOnReturn() {
        PersonalInfoActivity info = Ui.open(PersonalInfoActivity.class, null);
        Ui.click(info, R.id.si_nickname);
        NicknameActivity nick = (NicknameActivity) Ui.next();
        EditText field = nick.findViewById(R.id.et_nickname);
        // A name of only spaces counts as empty, so it must be trimmed before the check.
        field.setText("   ");
        nick.mNavigation_bar.getRightView().performClick();
        assertTrue(Ui.waitToast("昵称不能为空"));
        // After the rejected input the screen stays open for another try.
        assertFalse(nick.isFinishing());

        field.setText("小明爸爸");
        nick.mNavigation_bar.getRightView().performClick();
        // A valid name saves and closes the screen. The test waits for isFinishing rather than a
        // toast.
        assertTrue(Host.waitFor(5000, x -> nick.isFinishing()));
        assertEquals("小明爸爸", Ui.str(Ui.record("users", 1), "nick_name"));
        // A newly opened info screen shows the saved name, so it reads the updated value.
        assertTrue(Ui.shows(Ui.open(PersonalInfoActivity.class, null), "小明爸爸"));
    }

    @Test
    public void avatarFromTheCameraIsCroppedAndUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PersonalInfoActivity info = Ui.open(PersonalInfoActivity.class, null);
        Ui.click(info, R.id.rl_header_icon);
        // tv_second is the dialog option that starts the camera.
        Ui.tapInDialog(R.id.tv_second);
        Intent camera = Ui.nextIntent();
        // The picture is written to the head_icon.jpg path in the app cache, where the screen
        // looks for the camera's output.
        File photo = new File(AppUtils.getAppCachePath(info) + "/icon/head_icon.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // No data Intent is returned, so the screen must use the file written above. It then
        // starts a crop intent.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = Ui.nextIntent();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result carries an empty Intent rather than null, which completes the flow and
        // starts the upload.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());

        assertTrue(Ui.waitToast("修改成功"));
        String avatar = Ui.str(Ui.record("users", 1), "avatar");
        assertTrue(avatar.endsWith(".jpg"));
        // The stored avatar value is a suffix of AccountHelper's copy, so the account's avatar is
        // updated to the uploaded file.
        assertTrue(AccountHelper.getCurrentAvatar().endsWith(avatar));
    }

    @Test
    public void memberInfoShowsTheProfileAndAddsAChild() {
        PersonalInfoActivity info = Ui.open(PersonalInfoActivity.class, null);
        Ui.click(info, R.id.si_member_info);
        MemberInfoActivity member = (MemberInfoActivity) Ui.next();
        assertTrue(Ui.waitShows(member, "王小小"));
        // The address is shown as province, city and district joined by commas.
        assertTrue(Ui.waitShows(member, "广东省,深圳市,南山区"));
        assertTrue(Ui.shows(member, "王小明"));

        Ui.click(member, R.id.tv_add_child);
        // Adding a child reveals the second child's block, which starts out of view.
        assertEquals(View.VISIBLE, member.findViewById(R.id.ll_child_two).getVisibility());
        Ui.click(member, R.id.si_child_two_name);
        NicknameActivity name = (NicknameActivity) Ui.next();
        ((EditText) name.findViewById(R.id.et_nickname)).setText("王小二");
        name.mNavigation_bar.getRightView().performClick();
        // Robolectric does not pass one activity's result to another, so the name screen's result
        // code and data are handed to the member screen by hand.
        shadowOf(member).receiveResult(name.getIntent(), shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        Ui.click(member, R.id.si_child_two_birthday);
        // Confirming the picker without changes accepts its default date, which is why only a
        // non-empty birthday is asserted.
        Ui.tapInDialog("确定");
        Ui.click(member, R.id.si_child_two_gender);
        Ui.tapInDialog("确定");

        member.mNavigation_bar.getRightView().performClick();
        // tv_right confirms the save dialog.
        Ui.tapInDialog(R.id.tv_right);
        assertTrue(Ui.waitToast("修改成功"));
        List<JsonObject> children = Ui.records("children", "uid", 1);
        assertEquals(2, children.size());
        // The added child is the second children row for user 1, after the existing one.
        assertEquals("王小二", Ui.str(children.get(1), "name"));
        assertFalse(Ui.str(children.get(1), "birthday").isEmpty());
        // Saving writes the shown address back unchanged.
        assertEquals("广东省,深圳市,南山区", Ui.str(Ui.record("users", 1), "address"));
    }
}
