/*
 * Looks up the activity's three views by id and assigns them to its fields, after the base class
 * has bound its own views. unbind clears these fields and then clears the base bindings.
 */
package com.dratavia.park.sale.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.IndexBar.widget.IndexBar;

public class LogisticsCompanyActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private LogisticsCompanyActivity target;

  @UiThread
  public LogisticsCompanyActivity_ViewBinding(LogisticsCompanyActivity target) {
    // Uses the window's decor view as the root to search, so any view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsCompanyActivity_ViewBinding(LogisticsCompanyActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name identifies
    // the failing field in that error.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", BaseRecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsCompanyActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeTarget = null;
    target.indexBar = null;
    target.tvSideBarHint = null;

    super.unbind();
  }
}
