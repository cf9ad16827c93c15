/*
 * Bottom sheet listing refund reasons in a recycler view, filled with one of two fixed reason sets
 * chosen by the caller, with a close button.
 */
package com.dratavia.park.sale.ui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;
import com.dratavia.park.sale.model.model.RefundsReasonModel;
import com.dratavia.park.sale.ui.adapter.RefundsReasonAdapter;

import java.util.ArrayList;
import java.util.List;

public class RefundsReasonFragment extends PTBottomSheetFragment {
  @BindView(R.id.rv_refunds_reason) BaseRecyclerView rvRefundsReason;
  @BindView(R.id.btn_close) Button btnClose;

  private RefundsReasonAdapter adapter;
  /**
   * The single list given to the adapter; both setters refill this same object in place instead of
   * replacing it.
   */
  private List<RefundsReasonModel> reasonList = new ArrayList<>();

  @Override
  public int getLayoutResId() {
    return R.layout.layout_refunds_reason_fragment;
  }

  @Override
  public void initView() {
    adapter = new RefundsReasonAdapter(mContext, reasonList);
    rvRefundsReason.setAdapter(adapter);
  }

  /**
   * Closing only dismisses the sheet and reports nothing to any caller.
   */
  @OnClick({ R.id.btn_close })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_close:
        dismiss();
        break;
    }
  }

  /**
   * Clears the list and fills it with the four-entry set in display order, one model per string;
   * nothing here tells the adapter the data changed.
   */
  public void setNotReceiptReason() {
    String[] notReceiptReasons = { "拍错/多拍/不想要了", "缺货", "未按约定时间发货", "其他" };
    reasonList.clear();
    for (int i = 0; i < notReceiptReasons.length; i++) {
      RefundsReasonModel model = new RefundsReasonModel();
      model.setReason(notReceiptReasons[i]);
      reasonList.add(model);
    }
  }

  /**
   * Works like the setter above but with the seven-entry set; both sets end with the same
   * catch-all entry.
   */
  public void setBeenReceiptReason() {
    String[] beenReceiptReasons =
        { "拍错/多拍/不想要了", "质量问题", "实物与描述极度不符", "发错货", "包装破损", "不会使用/客服不理睬", "其他" };
    reasonList.clear();
    for (int i = 0; i < beenReceiptReasons.length; i++) {
      RefundsReasonModel model = new RefundsReasonModel();
      model.setReason(beenReceiptReasons[i]);
      reasonList.add(model);
    }
  }
}
