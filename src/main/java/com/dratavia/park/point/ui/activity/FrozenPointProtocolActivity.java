/*
 * Full-screen explanation page with a single close control. Both ways out, the iv_close tap and
 * the back key, finish the activity and then set anim_flash_finish_activity as the exit animation,
 * with no enter animation for the screen beneath. setTranslucentStatus(true) runs once the views
 * exist.
 */
package com.dratavia.park.point.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTActivity;

/**
 * 冻结积分说明: what frozen points are, over the blurred points screen; opened from the frozen-points
 * line of PointShopActivity and PointExchangeableListActivity.
 */
public class FrozenPointProtocolActivity extends PTActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_frozen_point_protocol;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        setTranslucentStatus(true);
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            finish();
            // Must follow finish(); the 0 leaves the screen revealed underneath without an enter
            // animation.
            overridePendingTransition(0, R.anim.anim_flash_finish_activity);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity, so the override that follows applies to
        // that exit, just as in onClick.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.anim_flash_finish_activity);
    }
}
