/*
 * Sets the single image view of a review-photo row holder from the row's view and nulls it in
 * unbind. The lookup throws if the id is missing or the view is not a FrescoImageView. A second
 * unbind throws because the first one clears target.
 */
package com.dratavia.park.me.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class EvaluateManagerPhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private EvaluateManagerPhotoAdapter.PhotoViewHolder target;

  @UiThread
  public EvaluateManagerPhotoAdapter$PhotoViewHolder_ViewBinding(EvaluateManagerPhotoAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    target.imgEvaluatePhoto = Utils.findRequiredViewAsType(source, R.id.img_evaluate_photo, "field 'imgEvaluatePhoto'", FrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateManagerPhotoAdapter.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEvaluatePhoto = null;
  }
}
