/*
 * Connects LogisticsActivity's tracking list, its order, carrier and waybill texts, and its empty
 * and content containers to views in the layout. No click is routed here. The constructor fills
 * the target's fields from the source view, and unbind sets them back to null and then runs the
 * parent binding's unbind. unbind works once only, because a second call finds target null and
 * throws.
 */
package com.dratavia.park.shopping.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

/**
 * Binds LogisticsActivity's views. unbind reverses it.
 */
public class LogisticsActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private LogisticsActivity target;

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
    // Binds the parent's views first.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing from the
    // layout or the view has another type.
    target.rvLogisticState = Utils.findRequiredViewAsType(source, R.id.rv_logistic_state, "field 'rvLogisticState'", BaseRecyclerView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
    target.tvLogisticsNum = Utils.findRequiredViewAsType(source, R.id.tv_logistics_num, "field 'tvLogisticsNum'", TextView.class);
    // Both containers are bound, so the activity can switch between the empty state and the
    // tracking content.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLogisticState = null;
    target.tvOrderNum = null;
    target.tvLogisticsCompany = null;
    target.tvLogisticsNum = null;
    target.llEmpty = null;
    target.llLogistics = null;

    // The parent's bindings are cleared after this class's own fields.
    super.unbind();
  }
}
