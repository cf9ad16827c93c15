/*
 * Shows the earn-points guide with a close control. Closing by tap and closing by back both end
 * with the same exit animation, anim_flash_finish_activity, and no enter animation for the screen
 * below. The status bar is made translucent once the views are created.
 */
package com.dratavia.park.point.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTActivity;

/**
 * 积分攻略: how to earn points, over the blurred points shop; opened from PointShopActivity's right
 * action.
 */
public class MakePointProtocolActivity extends PTActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_point_protocol;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        setTranslucentStatus(true);
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            finish();
            // Placed after finish() so the override applies to this activity's exit.
            overridePendingTransition(0, R.anim.anim_flash_finish_activity);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through super so the activity closes normally before the same transition is
        // set.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.anim_flash_finish_activity);
    }
}
