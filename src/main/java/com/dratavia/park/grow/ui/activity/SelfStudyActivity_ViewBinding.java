/*
 * Wires SelfStudyActivity's view fields to views found under a root view, and routes clicks on
 * five of them to the activity's onClick. The constructor looks up each id and casts the view,
 * failing at once if a required view is missing or has the wrong type. Each view that gets a click
 * listener is also kept in a field of this class, because unbind needs it to remove that listener.
 * The constructor must run before unbind. unbind clears the activity's fields and the listeners,
 * and a second call throws.
 */
package com.dratavia.park.grow.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.viewpager.banner.ConvenientBanner;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.RefreshHeaderView;
import com.dratavia.park.widgets.SlideUpLayout;

/**
 * Extends the parent binding, so the base activity's views are bound by super(...) first and
 * released by super.unbind() last.
 */
public class SelfStudyActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private SelfStudyActivity target;

  /**
   * Holds a view that was given a click listener, so unbind can detach it. The four fields below
   * do the same for the other click targets.
   */
  private View view2131296845;

  private View view2131296847;

  private View view2131296846;

  private View view2131296715;

  private View view2131296716;

  @UiThread
  public SelfStudyActivity_ViewBinding(SelfStudyActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfStudyActivity_ViewBinding(final SelfStudyActivity target, View source) {
    // The parent binds its own fields before this class touches the target.
    super(target, source);

    this.target = target;

    View view;
    // If the id is absent or the view is not of the given class, the call throws, and the quoted
    // text names the field in the error.
    target.mRefreshHeaderView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'mRefreshHeaderView'", RefreshHeaderView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    target.cbBanner = Utils.findRequiredViewAsType(source, R.id.cb_banner, "field 'cbBanner'", ConvenientBanner.class);
    // One lookup serves both needs: the view is cast for the field and also given the listener.
    // The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_title_one, "field 'll_title_one' and method 'onClick'");
    target.ll_title_one = Utils.castView(view, R.id.ll_title_one, "field 'll_title_one'", LinearLayout.class);
    view2131296845 = view;
    // DebouncingOnClickListener filters out rapid repeated taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        // All five click targets forward to the same onClick, which must tell them apart by the
        // view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_two, "field 'll_title_two' and method 'onClick'");
    target.ll_title_two = Utils.castView(view, R.id.ll_title_two, "field 'll_title_two'", LinearLayout.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_three, "field 'll_title_three' and method 'onClick'");
    target.ll_title_three = Utils.castView(view, R.id.ll_title_three, "field 'll_title_three'", LinearLayout.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    // The view_title_* ids are bound as plain View, so a view of any class satisfies them.
    target.viewTitleOne = Utils.findRequiredView(source, R.id.view_title_one, "field 'viewTitleOne'");
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.viewTitleTwo = Utils.findRequiredView(source, R.id.view_title_two, "field 'viewTitleTwo'");
    target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
    target.viewTitleThree = Utils.findRequiredView(source, R.id.view_title_three, "field 'viewTitleThree'");
    target.tvArticleTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_article_title_one, "field 'tvArticleTitleOne'", TextView.class);
    target.tvArticleInfoOne = Utils.findRequiredViewAsType(source, R.id.tv_article_info_one, "field 'tvArticleInfoOne'", TextView.class);
    target.tvArticleTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_article_title_two, "field 'tvArticleTitleTwo'", TextView.class);
    target.tvArticleInfoTwo = Utils.findRequiredViewAsType(source, R.id.tv_article_info_two, "field 'tvArticleInfoTwo'", TextView.class);
    target.sulContainer = Utils.findRequiredViewAsType(source, R.id.sul_container, "field 'sulContainer'", SlideUpLayout.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.viewStubGuidePage = Utils.findRequiredViewAsType(source, R.id.viewstub_study_guide_page, "field 'viewStubGuidePage'", ViewStub.class);
    // This view is bound only for its click; no field on the activity receives it, so the field
    // here holds the only reference.
    view = Utils.findRequiredView(source, R.id.ll_article_one, "method 'onClick'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_article_two, "method 'onClick'");
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfStudyActivity target = this.target;
    // The first unbind nulls target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so the binding counts as released even if a later step throws.
    this.target = null;

    target.mRefreshHeaderView = null;
    target.swipeRefresh = null;
    target.cbBanner = null;
    target.ll_title_one = null;
    target.ll_title_two = null;
    target.ll_title_three = null;
    target.tvTitleOne = null;
    target.viewTitleOne = null;
    target.tvTitleTwo = null;
    target.viewTitleTwo = null;
    target.tvTitleThree = null;
    target.viewTitleThree = null;
    target.tvArticleTitleOne = null;
    target.tvArticleInfoOne = null;
    target.tvArticleTitleTwo = null;
    target.tvArticleInfoTwo = null;
    target.sulContainer = null;
    target.rlBanner = null;
    target.llArticle = null;
    target.viewStubGuidePage = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;

    // The parent's bindings are released after this class's, the reverse of construction.
    super.unbind();
  }
}
