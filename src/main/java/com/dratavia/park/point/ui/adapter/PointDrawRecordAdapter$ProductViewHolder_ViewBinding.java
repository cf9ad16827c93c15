/*
 * Binds the five views of a ProductViewHolder row to the holder's fields by resource id, and nulls
 * them on unbind. Each lookup uses Utils.findRequiredViewAsType, which fails when a view with that
 * id is missing from source or has another type. Only the first call to unbind is allowed: it
 * clears the target reference, so a repeat call throws IllegalStateException.
 */
package com.dratavia.park.point.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class PointDrawRecordAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses its null state to reject a
   * repeat call.
   */
  private PointDrawRecordAdapter.ProductViewHolder target;

  @UiThread
  public PointDrawRecordAdapter$ProductViewHolder_ViewBinding(PointDrawRecordAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvFinishFlag = Utils.findRequiredViewAsType(source, R.id.tv_finish_flag, "field 'tvFinishFlag'", TextView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointDrawRecordAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields makes any later unbind fail at the guard above.
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvFinishFlag = null;
    target.tvOption = null;
  }
}
