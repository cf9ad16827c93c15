/*
 * Fills rlMain, tvTitle, tvInfo and ivArticle of a
 * ProfessionalEvaluationAdapter.ProfessionalEvaluationViewHolder from the row view by id, and
 * clears them on unbind. The ids match those in the ProductStrategyArticleAdapter binding, so both
 * adapters can inflate the same row layout.
 */
package com.dratavia.park.grow.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class ProfessionalEvaluationAdapter$ProfessionalEvaluationViewHolder_ViewBinding implements Unbinder {
  private ProfessionalEvaluationAdapter.ProfessionalEvaluationViewHolder target;

  @UiThread
  public ProfessionalEvaluationAdapter$ProfessionalEvaluationViewHolder_ViewBinding(ProfessionalEvaluationAdapter.ProfessionalEvaluationViewHolder target,
      View source) {
    this.target = target;

    // Throws if rl_main is missing or is not a RelativeLayout. The quoted name appears in the
    // error.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivArticle = Utils.findRequiredViewAsType(source, R.id.iv_article, "field 'ivArticle'", ParkFrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionalEvaluationAdapter.ProfessionalEvaluationViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so a repeat call fails at the check above.
    this.target = null;

    target.rlMain = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.ivArticle = null;
  }
}
