/*
 * Bottom sheet offering to retry a photo upload; tapping retry or cancel closes it and tells the
 * listener which one was chosen.
 */
package com.dratavia.park.sale.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

public class ReUploadPhotoFragment extends PTBottomSheetFragment {
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_reupload) TextView tvReupload;
  @BindView(R.id.tv_cancel) TextView tvCancel;

  private OnItemClickListener onItemClickListener;

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.layout_reupload_photo_fragment;
  }

  @Override
  public void initView() {

  }

  /**
   * Dismissal comes first, and a listener must be set before either tap because it is called
   * without a null check.
   */
  @OnClick({ R.id.tv_cancel, R.id.tv_reupload }) public void onClick(View view) {
    dismiss();
    switch (view.getId()) {
      case R.id.tv_cancel:
        onItemClickListener.cancel();
        break;
      case R.id.tv_reupload:
        onItemClickListener.reupload();
        break;
    }
  }

  public interface OnItemClickListener {

    void reupload();

    void cancel();
  }
}
