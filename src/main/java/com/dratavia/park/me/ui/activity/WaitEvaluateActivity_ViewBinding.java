/*
 * Binds WaitEvaluateActivity's three view fields to views found by id, extending the parent
 * binding for the base-class views, and clears them again on unbind. The one-argument constructor
 * delegates to the two-argument one, and unbind may be called only once.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity_ViewBinding;

public class WaitEvaluateActivity_ViewBinding extends PTNavActivity_ViewBinding {
  private WaitEvaluateActivity target;

  @UiThread
  public WaitEvaluateActivity_ViewBinding(WaitEvaluateActivity target) {
    // Without an explicit root, the views are looked up from the window's decor view, which holds
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitEvaluateActivity_ViewBinding(WaitEvaluateActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the id is missing or the view has another type, naming the quoted
    // field in the message.
    target.rvAllOrder = Utils.findRequiredViewAsType(source, R.id.rv_all_order, "field 'rvAllOrder'", BaseRecyclerView.class);
    target.tvHaveNotOrder = Utils.findRequiredViewAsType(source, R.id.tv_have_not_order, "field 'tvHaveNotOrder'", TextView.class);
    target.rlNoneOrder = Utils.findRequiredViewAsType(source, R.id.rl_none_order, "field 'rlNoneOrder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WaitEvaluateActivity target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the check above catches repeated calls, and the
    // parent unbind runs last.
    this.target = null;

    target.rvAllOrder = null;
    target.tvHaveNotOrder = null;
    target.rlNoneOrder = null;

    super.unbind();
  }
}
