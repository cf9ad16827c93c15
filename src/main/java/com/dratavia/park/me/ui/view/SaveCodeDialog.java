/*
 * A dialog shows a follow code image with save and close buttons. Save asks for storage permission
 * and, once it is granted, writes a bundled image to the photo album. Close dismisses the dialog,
 * and so does a successful save. A failed save leaves the dialog open with no message.
 */
package com.dratavia.park.me.ui.view;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.ImageUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.utils.PermissionsUtils;
import com.dratavia.park.widgets.dialog.BasicDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

/**
 * Description : 保存关注二维码弹出框
 */
public class SaveCodeDialog extends BasicDialog {
    @BindView(R.id.iv_code)
    ImageView ivCode;

    /**
     * The permission request needs an activity, so the constructor casts the context. Passing any
     * other kind of Context throws ClassCastException.
     */
    private AppCompatActivity mActivity;

    public SaveCodeDialog(Context context) {
        super(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window background is made transparent so that only the dialog layout's own drawing
        // shows.
        getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_favorite_follow_code;
    }

    @OnClick({R.id.iv_save, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_save:
                PermissionsUtils.requestSDCard(mActivity, mPermissionListener);
                break;
        }
    }

    /**
     * Both callbacks recheck WRITE_EXTERNAL_STORAGE instead of relying on the list they receive.
     * So save runs only when the permission is actually held, and the denial toast appears only
     * when it is actually missing.
     */
    PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            if (AndPermission.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                save();
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            if (!AndPermission.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ToastUtils.showToastShort(getContext(), "读写SDCard的权限被拒绝");
            }
        }
    };

    public void save() {
        // What gets saved is this bundled drawable, decoded here, passed with the same fixed file
        // name every time.
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.img_favorite_modal_dialogue_01);
        boolean save = ImageUtils.saveImage2Album(getContext(), bitmap, "img_favorite_follow_code.png", "");
        if (save) {
            ToastUtils.showToastShort(getContext(), "保存成功");
            dismiss();
        }
    }
}
