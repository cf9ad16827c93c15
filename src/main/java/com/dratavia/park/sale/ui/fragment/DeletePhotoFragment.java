/*
 * Bottom sheet with four photo options (take photo, choose from album, delete, cancel) that
 * forwards the tapped one to a listener.
 */
package com.dratavia.park.sale.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

public class DeletePhotoFragment extends PTBottomSheetFragment {

  @BindView(R.id.tv_sale_take_photo) TextView tvSaleTakePhoto;
  @BindView(R.id.tv_sale_select_album) TextView tvSaleSelectAlbum;
  @BindView(R.id.tv_delete_sale_icon) TextView tvDeleteSaleIcon;
  @BindView(R.id.tv_sale_cancel) TextView tvSaleCancel;

  private OnItemClickListener onItemClickListener;

  /**
   * Each method matches one of the four option views bound above.
   */
  public interface OnItemClickListener {
    void cancel();

    void delete();

    void takePhoto();

    void selectAlbum();
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  @OnClick({ R.id.tv_delete_sale_icon, R.id.tv_sale_cancel, R.id.tv_sale_select_album, R.id.tv_sale_take_photo })
  public void onClick(View view) {
    dismiss();
    switch (view.getId()) {
      case R.id.tv_delete_sale_icon:
        onItemClickListener.delete();
        break;
      case R.id.tv_sale_cancel:
        onItemClickListener.cancel();
        break;

      case R.id.tv_sale_select_album:
        onItemClickListener.selectAlbum();
        break;

      case R.id.tv_sale_take_photo:
        onItemClickListener.takePhoto();
        break;
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.layout_delete_photo_fragment;
  }

  @Override
  public void initView() {

  }
}
