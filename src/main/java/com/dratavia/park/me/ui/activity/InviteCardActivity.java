/*
 * Shows the current member's invite card: a level icon and level text, plus a QR code of the
 * invite code passed in the launching intent. Like the identity card, it makes the status bar
 * translucent, the navigation bar transparent, and sets this window's brightness to 228 of 255.
 * The QR code is drawn after layout, so it can be sized to the view's width.
 */
package com.dratavia.park.me.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.QRCodeUtils;

public class InviteCardActivity extends PTNavActivity {

    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.iv_qrcode)
    FrescoImageView ivQrcode;

    /**
     * Intent extra key for the invite code string; without it no QR code is drawn.
     */
    public static final String INVITE_CODE = "invite_code";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_card;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        setTranslucentStatus(true);
        mNavigation_bar.setBackgroundColor(mApplication.getResources().getColor(R.color.transparent));
        setLight(this, 228);
        setLevel();
        // The code is read only when the extra is present; an empty value is skipped later, in
        // createQRCode.
        if (getIntent().hasExtra(INVITE_CODE)) {
            String inviteCode = getIntent().getStringExtra(INVITE_CODE);
            createQRCode(inviteCode);
        }
    }

    private void setLevel() {

        // Levels 1 to 5 each set a matching icon and a reversed level string (1 gives level_five);
        // any other value leaves both views as the layout defines them.
        int member_level = AccountHelper.getCurrentMemberLevel();
        if (member_level == 1) {
            ivIdentity.setImageResource(R.drawable.icon_24_member_01_w);
            tvIdentity.setText(getString(R.string.level_five));
        }
        if (member_level == 2) {
            ivIdentity.setImageResource(R.drawable.icon_24_member_02_w);
            tvIdentity.setText(getString(R.string.level_four));
        }
        if (member_level == 3) {
            ivIdentity.setImageResource(R.drawable.icon_24_member_03_w);
            tvIdentity.setText(getString(R.string.level_three));
        }
        if (member_level == 4) {
            ivIdentity.setImageResource(R.drawable.icon_24_member_04_w);
            tvIdentity.setText(getString(R.string.level_two));
        }
        if (member_level == 5) {
            ivIdentity.setImageResource(R.drawable.icon_24_member_05_w);
            tvIdentity.setText(getString(R.string.level_one));
        }
    }

    private void createQRCode(final String inviteCode) {

        // Wait for layout so the view's width is known
        ivQrcode.post(new Runnable() {
            @Override
            public void run() {
                Bitmap captureBitmap = null;
                // An empty invite code or a failed generation leaves the QR view blank.
                if (!StringUtils.isEmpty(inviteCode)) {
                    try {
                        captureBitmap = QRCodeUtils.createQRCode(inviteCode, ivQrcode.getWidth(), false, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (captureBitmap != null) ivQrcode.setImageBitmap(captureBitmap);
                }
            }
        });
    }

    private void setLight(Activity context, int light) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // For example, 228 gives about 0.894 brightness for this window only.
        lp.screenBrightness = Float.valueOf(light) * (1f / 255f);
        context.getWindow().setAttributes(lp);
    }
}
