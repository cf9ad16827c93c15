/*
 * Full-screen page with a translucent status bar that shows the rules for one of the two activity
 * types. It reads act_type from the Intent set by FlashKillListActivity and shows only the
 * matching heading and rule text. Closing it by the close icon or by back plays the finish
 * animation.
 */
package com.dratavia.park.discount.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTActivity;

/**
 * Description: 限时折扣以及秒杀规则
 */
public class FlashKillRuleActivity extends PTActivity {

    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_false_sale)
    TextView tvFalseCale;
    @BindView(R.id.tv_sec_kill)
    TextView tvSecKill;
    @BindView(R.id.tv_false_sale_rule)
    TextView tvFalseSaleRule;
    @BindView(R.id.tv_sec_kill_rule)
    TextView tvSecKillRule;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flash_kill_rule;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        setTranslucentStatus(true);
        initData();
    }

    private void initData() {

        // 获取参数，分为限时折扣和秒杀两个页面显示
        int actType = getIntent().getIntExtra("act_type", -1);
        if (actType == 1) { // 限时折扣
            tvFalseCale.setVisibility(View.VISIBLE);
            tvFalseSaleRule.setVisibility(View.VISIBLE);
            tvSecKill.setVisibility(View.GONE);
            tvSecKillRule.setVisibility(View.GONE);
        } else if (actType == 5) { // 秒杀
            tvSecKill.setVisibility(View.VISIBLE);
            tvSecKillRule.setVisibility(View.VISIBLE);
            tvFalseCale.setVisibility(View.GONE);
            tvFalseSaleRule.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {

        if (view.getId() == R.id.iv_close) {
            finish();
            // Called after finish with no enter animation, so only the exit animation plays,
            // pairing with the open animation the list page set.
            overridePendingTransition(0, R.anim.anim_flash_finish_activity);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back gets the same exit animation as the close icon.
        overridePendingTransition(0, R.anim.anim_flash_finish_activity);
    }
}
