/*
 * Shows the user protocol page with two exits, the close control and the back key, and both end
 * the activity with the same exit animation.
 */
package com.dratavia.park.login.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTActivity;

/**
 * 用户协议: the user protocol over the blurred screen that opened it (LoginActivity, RegisterActivity,
 * SignInFragmentActivity, VerifyCodeLoginActivity, AboutUsActivity).
 */
public class ProtocolActivity extends PTActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        setTranslucentStatus(true);
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        // iv_close is the only id bound to this handler, so other views never reach it.
        if (view.getId() == R.id.iv_close) {
            finish();
            // Passing 0 gives the revealed screen no enter animation while this one leaves with
            // anim_flash_finish_activity, and the call has to follow finish() to apply to that
            // exit.
            overridePendingTransition(0, R.anim.anim_flash_finish_activity);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back plays the same exit animation as the close button.
        overridePendingTransition(0, R.anim.anim_flash_finish_activity);
    }
}
