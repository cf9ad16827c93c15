/*
 * Looks up the five row views of a product photo holder by id in the row's view and stores them in
 * the holder's fields, then detaches them again on unbind. The constructor fills the fields and
 * unbind clears them and drops the held reference, so they run in that order and unbind can
 * succeed only once.
 */
package com.dratavia.park.sale.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class SaleProductPhotoAdapter$SaleProductPhotoViewHolder_ViewBinding implements Unbinder {
  private SaleProductPhotoAdapter.SaleProductPhotoViewHolder target;

  @UiThread
  public SaleProductPhotoAdapter$SaleProductPhotoViewHolder_ViewBinding(
      SaleProductPhotoAdapter.SaleProductPhotoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.imgAddPhoto = Utils.findRequiredViewAsType(source, R.id.img_add_photo, "field 'imgAddPhoto'", TextView.class);
    target.imgProductIcon = Utils.findRequiredViewAsType(source, R.id.img_product_icon, "field 'imgProductIcon'", FrescoImageView.class);
    target.imgOperation = Utils.findRequiredViewAsType(source, R.id.img_operation, "field 'imgOperation'", ImageView.class);
    target.tvUploadFailed = Utils.findRequiredViewAsType(source, R.id.tv_upload_failed, "field 'tvUploadFailed'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleProductPhotoAdapter.SaleProductPhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes a second unbind call fail the check
    // above instead of clearing anything again.
    this.target = null;

    target.imgAddPhoto = null;
    target.imgProductIcon = null;
    target.imgOperation = null;
    target.tvUploadFailed = null;
    target.tvProgress = null;
  }
}
