/*
 * Shows the app's about screen: a bold app name, a version label, two info rows filled with fixed
 * text, and a row that opens ProtocolActivity. onClick dispatches on the tapped view's id. It
 * either copies the siWechat row's text to the clipboard, dials the siContactUs number, or opens
 * the protocol page over a blurred snapshot of this screen. showBlurView runs as ProtocolActivity
 * opens, and hideBlurView runs on every onResume, so coming back restores the normal look and
 * recycles the blurred bitmap.
 */
package com.dratavia.park.me.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.AppUtils;
import com.dratavia.library.utils.BitmapUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.SettingItem;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity;
import com.dratavia.park.login.ui.activity.ProtocolActivity;
import com.dratavia.park.utils.FastBlur;

public class AboutUsActivity extends PTNavActivity {


    @BindView(R.id.iv_about)
    ImageView ivAbout;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.si_wechat)
    SettingItem siWechat;
    @BindView(R.id.si_contact_us)
    SettingItem siContactUs;
    @BindView(R.id.si_use)
    SettingItem siUse;


    @BindView(R.id.iv_blur)
    ImageView ivBlur;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        tvAppName.getPaint().setFakeBoldText(true);

        String versionName = AppUtils.getVersionName(this);
        // replace drops every uppercase V, so "V2.1.0" becomes "2.1.0" and the label reads "v
        // 2.1.0". A name with no V is shown unchanged after the "v " prefix.
        if (!StringUtils.isEmpty(versionName)) {
            if (versionName.contains("V")) {
                versionName = versionName.replace("V", "");
            }
        }
        tvVersion.setText(String.valueOf("v " + versionName));

        siWechat.setSettingInfoTextView("wechat_example");
        siContactUs.setSettingInfoTextView("4000000000");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume ivBlur holds no bitmap, so this only resets the alpha and
        // background. After returning from ProtocolActivity it also frees the blurred snapshot.
        hideBlurView();
    }


    @OnClick({R.id.si_use, R.id.si_wechat, R.id.si_contact_us})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.si_use:
                startActivity(new Intent(this, ProtocolActivity.class));
                overridePendingTransition(R.anim.anim_flash_open_activity, 0);
                // Runs after the new activity is started, so this screen, seen behind it, switches
                // to its blurred form until onResume undoes it.
                showBlurView();
                break;
            case R.id.si_wechat:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(siWechat.getInfo());
                ToastUtils.showToastShort(this, getString(R.string.copy_wechat_success));
                break;
            case R.id.si_contact_us:
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + siContactUs.getInfo()));
                // The dialer is started in its own task rather than on top of this activity's
                // task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    private void showBlurView() {
        // The fade and white background are set before the snapshot so the captured bitmap
        // includes them; reversing the order would blur the old look.
        ivAbout.setAlpha(0.2f);
        rlMain.setBackgroundResource(R.color.white);

        Bitmap bmp = BitmapUtils.convertViewToBitmap(rlMain);
        Bitmap blurBitmap =  FastBlur.apply(this, bmp, 25);
        ivBlur.setImageBitmap(blurBitmap);
        ivBlur.setVisibility(View.VISIBLE);
    }

    private void hideBlurView() {
        // Returns before touching any view when ivBlur is not bound, so the alpha and background
        // stay as they are.
        if (ivBlur == null) {
            return;
        }

        Drawable oldDrawable = ivBlur.getDrawable();
        // The blurred bitmap built by showBlurView is recycled to release its pixels. The
        // isRecycled check skips one that was already released.
        if (oldDrawable != null && oldDrawable instanceof BitmapDrawable) {
            Bitmap oldbitmap = ((BitmapDrawable) oldDrawable).getBitmap();
            if (null != oldbitmap && !oldbitmap.isRecycled()) {
                oldbitmap.recycle();
            }
        }

        ivBlur.setVisibility(View.GONE);
        ivAbout.setAlpha(1.0f);
        // Restores the background that showBlurView replaced with white.
        rlMain.setBackgroundColor(getResources().getColor(R.color.color_EBEBEB));
    }
}
