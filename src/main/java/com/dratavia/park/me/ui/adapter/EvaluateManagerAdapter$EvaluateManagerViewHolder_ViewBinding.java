/*
 * Binds the fourteen views of one evaluation row to the matching fields of
 * EvaluateManagerAdapter.EvaluateManagerViewHolder, and later releases them. The constructor takes
 * the holder and its inflated row, looks up each view by id and stores it in the holder field of
 * the same type. unbind reverses this by nulling every field. The binding keeps the holder in
 * target, so it supports one construction followed by at most one unbind call.
 */
package com.dratavia.park.me.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

public class EvaluateManagerAdapter$EvaluateManagerViewHolder_ViewBinding implements Unbinder {
  private EvaluateManagerAdapter.EvaluateManagerViewHolder target;

  @UiThread
  public EvaluateManagerAdapter$EvaluateManagerViewHolder_ViewBinding(
      EvaluateManagerAdapter.EvaluateManagerViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. ButterKnife's findRequiredViewAsType throws IllegalStateException,
    // quoting the field description string, when the id is missing from the row or the view is not
    // of the given class. A layout change therefore fails at bind time rather than leaving a null
    // field to surface later.
    target.imgProductIcon = Utils.findRequiredViewAsType(source, R.id.img_product_icon, "field 'imgProductIcon'", FrescoImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductSpecific = Utils.findRequiredViewAsType(source, R.id.tv_product_specific, "field 'tvProductSpecific'", TextView.class);
    target.imgEvaluateManagerBg = Utils.findRequiredViewAsType(source, R.id.img_evaluate_manager_bg, "field 'imgEvaluateManagerBg'", ImageView.class);
    target.tvCommentState = Utils.findRequiredViewAsType(source, R.id.tv_comment_state, "field 'tvCommentState'", TextView.class);
    target.imgEvaluateManagerAvatar = Utils.findRequiredViewAsType(source, R.id.img_evaluate_manager_avatar, "field 'imgEvaluateManagerAvatar'", FrescoImageView.class);
    target.tvEvaluateUsername = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_username, "field 'tvEvaluateUsername'", TextView.class);
    target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    target.rvEvaluateIcon = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_icon, "field 'rvEvaluateIcon'", BaseRecyclerView.class);
    target.tvEvaluateProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_product_info, "field 'tvEvaluateProductInfo'", TextView.class);
    target.tvEvaluateRepeat = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_repeat, "field 'tvEvaluateRepeat'", TextView.class);
    target.rlProductInfo = Utils.findRequiredViewAsType(source, R.id.rl_product_info, "field 'rlProductInfo'", RelativeLayout.class);
    target.llProductEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_product_evaluate, "field 'llProductEvaluate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateManagerAdapter.EvaluateManagerViewHolder target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind call fail with
    // "Bindings already cleared." instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder fields drops its references to the row's views, so any later use of these
    // fields from this holder meets null.
    target.imgProductIcon = null;
    target.tvProductName = null;
    target.tvProductSpecific = null;
    target.imgEvaluateManagerBg = null;
    target.tvCommentState = null;
    target.imgEvaluateManagerAvatar = null;
    target.tvEvaluateUsername = null;
    target.tvEvaluateTime = null;
    target.tvEvaluateContent = null;
    target.rvEvaluateIcon = null;
    target.tvEvaluateProductInfo = null;
    target.tvEvaluateRepeat = null;
    target.rlProductInfo = null;
    target.llProductEvaluate = null;
  }
}
