/*
 * Binds the evaluation activity's views to its fields and sends clicks on the top image and the
 * arrow to the activity's onClick, then undoes all of it in unbind. The one-argument constructor
 * uses the window's decor view as the lookup root. The two-argument constructor lets the
 * superclass bind first, then finds each required view by id. For the two clickable views it also
 * keeps its own reference, so that unbind can detach their listeners after the activity's fields
 * are cleared. unbind may run only once per binding.
 */
package com.dratavia.park.grow.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class ProfessionalEvaluationActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private ProfessionalEvaluationActivity target;

  /**
   * Kept so unbind can remove the click listener from the iv_top view even after target.ivTop has
   * been nulled.
   */
  private View view2131297195;

  private View view2131296777;

  @UiThread
  public ProfessionalEvaluationActivity_ViewBinding(ProfessionalEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionalEvaluationActivity_ViewBinding(final ProfessionalEvaluationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.vpProductArticlePager = Utils.findRequiredViewAsType(source, R.id.vp_product_article_pager, "field 'vpProductArticlePager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onClick'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ParkFrescoImageView.class);
    view2131297195 = view;
    // The debouncing listener forwards the click to the activity's shared onClick, which tells the
    // two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tlPagerTabs = Utils.findRequiredViewAsType(source, R.id.tl_pager_tabs, "field 'tlPagerTabs'", TabLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.viewGradient = Utils.findRequiredView(source, R.id.view_gradient, "field 'viewGradient'");
    view = Utils.findRequiredView(source, R.id.rl_arrow, "field 'rlArrow' and method 'onClick'");
    target.rlArrow = Utils.castView(view, R.id.rl_arrow, "field 'rlArrow'", RelativeLayout.class);
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfessionalEvaluationActivity target = this.target;
    // The target is nulled before any field is cleared, so a second unbind call fails here instead
    // of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpProductArticlePager = null;
    target.ivTop = null;
    target.tlPagerTabs = null;
    target.viewTop = null;
    target.viewGradient = null;
    target.rlArrow = null;

    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;

    // This class's fields and listeners are released first, and the superclass's bindings last.
    super.unbind();
  }
}
