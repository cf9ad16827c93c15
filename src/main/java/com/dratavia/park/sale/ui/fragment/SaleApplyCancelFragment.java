/*
 * Bottom sheet with a title and yes and no options; either tap closes it and calls the matching
 * listener method.
 */
package com.dratavia.park.sale.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

public class SaleApplyCancelFragment extends PTBottomSheetFragment {
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_no) TextView tvNo;
  @BindView(R.id.tv_yes) TextView tvYes;

  private OnSaleApplyCancel onSaleApplyCancel;

  public void setOnSaleApplyCancel(OnSaleApplyCancel onSaleApplyCancel) {
    this.onSaleApplyCancel = onSaleApplyCancel;
  }

  /**
   * Dismisses before dispatching, and the listener must be set first because no null check guards
   * it.
   */
  @OnClick({ R.id.tv_no, R.id.tv_yes }) public void onClick(View view) {
    dismiss();
    switch (view.getId()) {
      case R.id.tv_no:
        onSaleApplyCancel.no();
        break;
      case R.id.tv_yes:
        onSaleApplyCancel.yes();
        break;
    }
  }

  @Override public int getLayoutResId() {
    return R.layout.layout_sale_apply_cancel_fragment;
  }

  @Override public void initView() {

  }

  public interface OnSaleApplyCancel {
    void no();

    void yes();
  }
}
