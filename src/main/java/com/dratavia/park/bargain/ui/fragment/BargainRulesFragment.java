/*
 * Shows the bargain rules in a bottom sheet with a scrollable text view and a close icon that
 * dismisses it.
 */
package com.dratavia.park.bargain.ui.fragment;

import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

public class BargainRulesFragment extends PTBottomSheetFragment {

    @BindView(R.id.tv_rules_content)
    TextView tvContent;

    @Override
    public void initView() {
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void resetView() {
        super.resetView();
        // Scrolling back to 0,0 makes the rules text start from the top again after a reset.
        tvContent.scrollTo(0, 0);
    }

    @OnClick(R.id.iv_close)
    public void close() {
        dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bargain_rules_layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        mBehavior.setHideable(false);
    }
}
