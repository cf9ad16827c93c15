/*
 * Fills rlMain, tvProduct and ivSelect of a
 * ProfessionalEvaluationProductAdapter.ProfessionalEvaluationProductViewHolder from the row view
 * by id, and clears them on unbind. ivSelect is a plain ImageView, which the adapter only shows or
 * hides.
 */
package com.dratavia.park.grow.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class ProfessionalEvaluationProductAdapter$ProfessionalEvaluationProductViewHolder_ViewBinding implements Unbinder {
  private ProfessionalEvaluationProductAdapter.ProfessionalEvaluationProductViewHolder target;

  @UiThread
  public ProfessionalEvaluationProductAdapter$ProfessionalEvaluationProductViewHolder_ViewBinding(ProfessionalEvaluationProductAdapter.ProfessionalEvaluationProductViewHolder target,
      View source) {
    this.target = target;

    // Throws if rl_main is missing or is not a RelativeLayout. The message names the field.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionalEvaluationProductAdapter.ProfessionalEvaluationProductViewHolder target = this.target;
    // Only the first unbind passes. Later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.tvProduct = null;
    target.ivSelect = null;
  }
}
