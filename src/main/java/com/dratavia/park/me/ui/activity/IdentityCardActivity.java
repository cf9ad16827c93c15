/*
 * Shows the current member's identity card: a header image, the member level as text, and a
 * barcode and QR code that encode the identity card number from AccountHelper. The status bar is
 * made translucent, the navigation bar transparent, and this window's brightness is raised to 228
 * of 255. The codes are drawn only when a card number is stored. If creating a code throws, the
 * stack trace is printed and that image stays unset.
 */
package com.dratavia.park.me.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.QRCodeUtils;

public class IdentityCardActivity extends PTNavActivity {

    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.iv_qrcode)
    FrescoImageView ivQrcode;
    @BindView(R.id.iv_barcode)
    FrescoImageView ivBarcode;
    @BindView(R.id.iv_top)
    FrescoImageView ivTop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_card;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        setTranslucentStatus(true);
        mNavigation_bar.setBackgroundColor(mApplication.getResources().getColor(R.color.transparent));
        // 228 maps to a window brightness of about 0.894 (228 / 255).
        setLight(this, 228);
        setLevel();
        // With no stored card number, neither code is drawn and both code views keep their layout
        // defaults.
        if (!StringUtils.isEmpty(AccountHelper.getCurrentIdentityCardNum())) {
            String idCard = AccountHelper.getCurrentIdentityCardNum();
            createBarCode(idCard);
            createQRCode(idCard);
        }
        ivTop.setImageRes(R.drawable.img_me_member_card_bg);
    }

    private void setLevel() {

        // Levels 1 to 5 map in reverse order to level_five down to level_one; any other value
        // leaves the prefix empty, so only the suffix appended below is shown.
        int member_level = AccountHelper.getCurrentMemberLevel();
        String level = "";
        if (member_level == 1) {
            level =getString(R.string.level_five);
        }
        if (member_level == 2) {
            level =getString(R.string.level_four);
        }
        if (member_level == 3) {
            level =getString(R.string.level_three);
        }
        if (member_level == 4) {
            level =getString(R.string.level_two);
        }
        if (member_level == 5) {
            level =getString(R.string.level_one);
        }
        level += "会员";
        tvIdentity.setText(level);
    }

    private void createBarCode(String idCard) {

        Bitmap captureBitmap = null;
        // The barcode spans the device width at one fifth of that height, for example 1080 by 216
        // pixels.
        int width = DensityUtils.getDeviceWidth(this);
        int height = width / 5;
        if (!StringUtils.isEmpty(idCard)) {
            try {
                captureBitmap = QRCodeUtils.createBarCode(idCard, width, height);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A thrown exception leaves captureBitmap null, and the view keeps whatever it showed
            // before.
            if (captureBitmap != null) {
                ivBarcode.setImageBitmap(captureBitmap);
            }
        }
    }

    private void createQRCode(final String idCard) {

        // Wait for layout so the view's width is known
        ivQrcode.post(new Runnable() {
            @Override
            public void run() {
                Bitmap captureBitmap = null;
                if (!StringUtils.isEmpty(idCard)) {
                    try {
                        // The QR code is square, with its side equal to the view's measured width.
                        captureBitmap = QRCodeUtils.createQRCode(idCard, ivQrcode.getWidth(), false, null);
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
        // Maps 0 to 255 onto the 0.0 to 1.0 window brightness range; this changes only this
        // window, not the system setting.
        lp.screenBrightness = Float.valueOf(light) * (1f / 255f);
        context.getWindow().setAttributes(lp);
    }
}
