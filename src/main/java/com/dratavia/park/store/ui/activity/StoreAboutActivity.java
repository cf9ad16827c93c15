/*
 * Shows a panel that closes through the close icon or the back key, both with the same exit
 * animation.
 */
package com.dratavia.park.store.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTActivity;

/**
 * 关于门店：门店预约说明，盖在预约页的模糊背景上，关闭后回到预约页
 */
public class StoreAboutActivity extends PTActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_about;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        setTranslucentStatus(true);
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            finish();
            // Runs right after finish: 0 gives the screen underneath no enter animation while this
            // one leaves with anim_flash_finish_activity.
            overridePendingTransition(0, R.anim.anim_flash_finish_activity);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Matches the close icon's exit animation.
        overridePendingTransition(0, R.anim.anim_flash_finish_activity);
    }
}
