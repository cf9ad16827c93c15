/*
 * Shows the invitation rules screen, asking for a translucent status bar once its view is created.
 * It leaves with the same exit animation whether the user taps the close icon or presses back.
 */
package com.dratavia.park.me.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTActivity;

/**
 * 邀请规则: the invitation rules over the blurred invite screen, opened from InviteFriendActivity's
 * right action.
 */
public class InviteProtocolActivity extends PTActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_protocol;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        setTranslucentStatus(true);
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            // overridePendingTransition must come after finish to apply to this exit; the 0 means
            // no enter animation for the screen that is revealed underneath.
            finish();
            overridePendingTransition(0, R.anim.anim_flash_finish_activity);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super has handled the back press, so the back key plays the same exit
        // animation as the close icon.
        overridePendingTransition(0, R.anim.anim_flash_finish_activity);
    }
}
