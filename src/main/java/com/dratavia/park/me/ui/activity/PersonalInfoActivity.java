/*
 * Lets the user see their profile, change the avatar, and open the member-info and nickname
 * screens. A bottom sheet offers the album or the camera, and each choice first asks for its
 * permissions through AndPermission. The permission callbacks, or the return from system settings,
 * then start the picker or the camera. onActivityResult chains the capture or pick into a square
 * crop written to filePath and hands that file to mPresenter.serAvatar. The presenter answers
 * through setAvatarSuccess, showErrorToast and the loading methods. Every request code ends up in
 * the one onActivityResult switch, so the codes must stay distinct.
 */
package com.dratavia.park.me.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.newfeatures.FileProvider7;
import com.dratavia.library.utils.AppUtils;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.FileUtils;
import com.dratavia.library.utils.ImageUtils;
import com.dratavia.library.utils.Logger;
import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.SettingItem;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.contract.PersonalInfoContract;
import com.dratavia.park.me.di.component.DaggerPersonalInfoComponent;
import com.dratavia.park.me.di.module.PersonalInfoModule;
import com.dratavia.park.me.presenter.PersonalInfoPresenter;
import com.dratavia.park.order.ui.fragment.SelectBottomFragment;
import com.dratavia.park.utils.AccountHelper;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.io.File;
import java.util.List;

public class PersonalInfoActivity extends PTNavMVPActivity<PersonalInfoPresenter> implements PersonalInfoContract.View {
    /**
     * Public request code for the member-info screen, kept apart from the private codes below
     * because every result arrives in the same onActivityResult switch.
     */
    public static final int REQ_IS_PERFECT = 101;

    @BindView(R.id.iv_header_icon)
    FrescoImageView ivHeaderIcon;
    @BindView(R.id.si_member_info)
    SettingItem siMemberInfo;
    @BindView(R.id.si_nickname)
    SettingItem siNickname;
    /**
     * Created once in initDialog, and onClick dereferences it, so initDialog must have run before
     * the header row can be tapped.
     */
    private SelectBottomFragment selectHeaderFragment;
    /**
     * Fixed path of head_icon.jpg in the icon folder of the app cache. The camera writes here and
     * every crop writes its output here too, so each new avatar overwrites the last one.
     */
    private String filePath;
    private Uri fileUri;
    /**
     * Codes 256 and 258 tag the AndPermission requests and select the annotated callbacks. Codes
     * 257 and 259 tag the return from the system settings screen.
     */
    private final int CAMERA_PERMISSION_REQUEST_CODE = 256;
    private final int CAMERA_PERMISSION_AGAIN_REQUEST_CODE = 257;
    private final int SD_PERMISSION_REQUEST_CODE = 258;
    private final int SD_PERMISSION_AGAIN_REQUEST_CODE = 259;
    /**
     * Activity-result codes for the camera capture, the album pick and the crop step.
     */
    private final int CAMERA_REQCODE = 1;
    private final int ALBUM_REQCODE = 2;
    private final int CROP_REQCODE = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void injectComponent() {
        DaggerPersonalInfoComponent.builder().appComponent(mApplication.getAppComponent())
                .personalInfoModule(new PersonalInfoModule(this)).build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // An empty avatar leaves the default image in place. Otherwise the avatar loads at 64dp by
        // 64dp, converted to pixels for this screen's density.
        if (!StringUtils.isEmpty(AccountHelper.getCurrentAvatar())) {
            ivHeaderIcon.resize(DensityUtils.dp2px(this, 64), DensityUtils.dp2px(this, 64)).setImageURL(AccountHelper.getCurrentAvatar());
        }
        initDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.valueOf gives true only for "true" in any letter case. A missing key (default
        // "false") or any other text shows the not-completed state in red.
        boolean IS_PERFECT = Boolean.valueOf(PreferenceUtils.getValue("member_info_perfect", "false"));
        if (IS_PERFECT) {
            siMemberInfo.setSettingInfoTextColor(ContextCompat.getColor(this, R.color.color_8B49F6));
            siMemberInfo.showInfo(getString(R.string.already_perfect));
        } else {
            siMemberInfo.setSettingInfoTextColor(ContextCompat.getColor(this, R.color.color_ED5564));
            siMemberInfo.showInfo(getString(R.string.member_info_to_perfect));
        }
        // Refreshed on every resume because NicknameActivity is started without a result, so
        // returning here is when a changed nickname gets shown.
        if (!StringUtils.isEmpty(AccountHelper.getCurrentNickname())) {
            siNickname.showInfo(AccountHelper.getCurrentNickname());
        }
    }

    @OnClick({R.id.rl_header_icon, R.id.si_member_info, R.id.si_nickname})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_header_icon:
                // Guarded so a quick second tap does not try to show the same fragment while it is
                // already on screen.
                if (!selectHeaderFragment.isShowing()) {
                    selectHeaderFragment.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.si_member_info:
                startActivityForResult(new Intent(this, MemberInfoActivity.class), REQ_IS_PERFECT);
                break;
            case R.id.si_nickname:
                Intent intent = new Intent(this, NicknameActivity.class);
                // Passes the text currently shown in the nickname row to the edit screen.
                intent.putExtra("nickname", siNickname.getInfo());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void initDialog() {
        // Makes sure the icon folder exists in the app cache before the camera or the crop is
        // asked to write into it.
        String mFilePath = AppUtils.getAppCachePath(this) + File.separator + "icon";
        File filePathDir = new File(mFilePath);
        if (!filePathDir.isDirectory()) {
            FileUtils.createMkdirs(filePathDir);
        }
        filePath = mFilePath + File.separator + "head_icon.jpg";

        selectHeaderFragment = new SelectBottomFragment();
        selectHeaderFragment.setSelectListener(new SelectBottomFragment.OnSelectListener() {
            @Override
            public void onFirst() {
                //打开相册
                getSDPermission();
            }

            @Override
            public void onSecond() {
                //打开相机
                getCameraPermission();
            }
        });


    }

    private void startCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the photo through this URI into filePath, so the CAMERA_REQCODE branch
        // crops the file at filePath rather than reading the result Intent.
        fileUri = FileProvider7.getUriForFile(this, new File(filePath));
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(cameraIntent, CAMERA_REQCODE);
    }

    private void startAlbum() {
        fileUri = FileProvider7.getUriForFile(this, new File(filePath));
        // The picked image comes back as a content URI in the result's data, which
        // onActivityResult turns into a file path.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, ALBUM_REQCODE);
    }

    private void getCameraPermission() {
        // callback(this) makes AndPermission deliver the outcome to this activity's methods
        // annotated with the same request code.
        AndPermission.with(this)
                .requestCode(CAMERA_PERMISSION_REQUEST_CODE)
                .permission(Manifest.permission.CAMERA)
                .callback(this)
                .start();
    }

    // 获取SD卡权限
    private void getSDPermission() {
        AndPermission.with(this)
                .requestCode(SD_PERMISSION_REQUEST_CODE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(this)
                .start();
    }

    /**
     * Runs when AndPermission reports a grant. The explicit hasPermission check still guards the
     * camera start and shows a toast if the permission is absent.
     */
    @PermissionYes(CAMERA_PERMISSION_REQUEST_CODE)
    private void getCameraPermissionYes(List<String> grantedPermissions) {
        if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
            startCamera();
        } else {
            ToastUtils.showToastShort(this, "您拒绝了\"相机\"权限，无法继续使用！");
        }
    }

    /**
     * The settings dialog's return arrives in onActivityResult under code 257. An ordinary denial
     * does nothing here, and tapping the header again asks again.
     */
    @PermissionNo(CAMERA_PERMISSION_REQUEST_CODE)
    private void getCameraPermissionNo(List<String> deniedPermissions) {
        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, CAMERA_PERMISSION_AGAIN_REQUEST_CODE)
                    .setTitle("权限申请失败")
                    .setMessage("您拒绝了\"相机\"权限，已经没法设置头像了，请在设置中授权！")
                    .setPositiveButton("去设置")
                    .show();
        }
    }

    @PermissionYes(SD_PERMISSION_REQUEST_CODE)
    private void getSDPermissionYes(List<String> grantedPermissions) {
        if (AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            startAlbum();
        } else {
            ToastUtils.showToastShort(this, "您拒绝了\"手机存储\"权限，无法继续使用！");
        }
    }

    @PermissionNo(SD_PERMISSION_REQUEST_CODE)
    private void getSDPermissionNo(List<String> deniedPermissions) {
        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            // Same flow as the camera case, with the return from settings tagged 259.
            AndPermission.defaultSettingDialog(this, SD_PERMISSION_AGAIN_REQUEST_CODE)
                    .setTitle("权限申请失败")
                    .setMessage("您拒绝了\"手机存储\"权限，已经没法设置头像了，请在设置中授权！")
                    .setPositiveButton("去设置")
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch except the settings returns requires RESULT_OK, so a cancelled capture, pick or crop does nothing.
        if (resultCode == Activity.RESULT_OK || requestCode == CAMERA_PERMISSION_AGAIN_REQUEST_CODE
                || requestCode == SD_PERMISSION_AGAIN_REQUEST_CODE) {
            // Camera flow: CAMERA_REQCODE crops filePath, the crop returns CROP_REQCODE, and that
            // branch passes filePath to the presenter. Album flow: ALBUM_REQCODE first resolves
            // the picked URI to a path and crops that file into filePath.
            switch (requestCode) {
                case CAMERA_REQCODE:
                    cropPhoto(filePath);
                    break;
                case ALBUM_REQCODE:
                    // A pick without data has nothing to crop, so it is ignored.
                    if (data != null) {
                        String imagePath = ImageUtils.getImageAbsolutePath(this, data.getData());
                        Logger.d(imagePath);
                        cropPhoto(imagePath);
                    }
                    break;
                case CROP_REQCODE:
                    // Because return-data is set, the crop result carries an Intent. Its presence
                    // is taken as success, and the cropped file at filePath, not the Intent
                    // contents, goes to the presenter.
                    if (data != null) {
                        Logger.d(filePath);
                        mPresenter.serAvatar(filePath);
                    }
                    break;
                // Clears the row's text when the member-info screen returns RESULT_OK.
                case REQ_IS_PERFECT:
                    siMemberInfo.showInfo("");
                    break;
                // Reached after the settings screen whatever its result code, so the permission is
                // checked again here instead of relying on resultCode.
                case CAMERA_PERMISSION_AGAIN_REQUEST_CODE:
                    if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
                        startCamera();
                    } else {
                        ToastUtils.showToastShort(this, "您拒绝了\"相机\"权限，无法继续使用！");
                    }
                    break;
                case SD_PERMISSION_AGAIN_REQUEST_CODE:
                    // On the return from settings, both write and read access are required before
                    // the album opens.
                    if (AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        startAlbum();
                    } else {
                        ToastUtils.showToastShort(this, "您拒绝了\"手机存储\"权限无法继续使用！");
                    }
                    break;
            }
        }
    }

    public void cropPhoto(String imagePath) {
        // The source file is exposed through FileProvider7, and the read grant lets the crop app
        // open it. The output goes to filePath as a plain file URI.
        Uri imageUri = FileProvider7.getUriForFile(this, new File(imagePath));
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        // A 1:1 aspect with a 320 by 320 output gives a square avatar. For a 3000x4000 photo, the
        // user picks a square region, which is then scaled to 320x320.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("return-data", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(filePath)));
        startActivityForResult(intent, CROP_REQCODE);
    }


    @Override
    public void setAvatarSuccess() {
        // Reads the avatar from AccountHelper again so the header shows what is stored there after
        // the change. An empty value leaves the old image.
        if (!StringUtils.isEmpty(AccountHelper.getCurrentAvatar())) {
            ivHeaderIcon.resize(DensityUtils.dp2px(this, 64), DensityUtils.dp2px(this, 64)).setImageURL(AccountHelper.getCurrentAvatar());
        }
        ToastUtils.showToastShort(this, getString(R.string.update_success));
    }

    @Override
    public void showErrorToast(String msg) {
        // An empty message falls back to the no-network tip.
        ToastUtils.showToastShort(this, StringUtils.isEmpty(msg) ? this.getString(R.string.no_network_tips) : msg);
    }

    @Override
    public void dismissLoadingView() {
        // loading is inherited from the base activity and shared by both loading methods.
        loading.dismiss();
    }

    @Override
    public void showLoadingView() {
        loading.show();
    }
}
