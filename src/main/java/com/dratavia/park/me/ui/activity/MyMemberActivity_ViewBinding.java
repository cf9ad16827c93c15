/*
 * Binds the member center screen's seventeen views into the activity's fields. These are an
 * ImageView and a FrescoImageView, ten TextViews, two RelativeLayouts, a SlideUpLayout, a
 * TabLayout and a ViewPager. The login text and the five ceremony texts get debounced listeners
 * that forward to the activity's onClick, which must dispatch on view id. The base navigation
 * binding binds first over the same root. unbind nulls all seventeen fields, detaches the six
 * listeners and then delegates to the base.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.SlideUpLayout;

/**
 * Binds MyMemberActivity's views and routes its click ids. unbind reverses it.
 */
public class MyMemberActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; its null state is what makes a second unbind
   * throw.
   */
  private MyMemberActivity target;

  /**
   * These six fields mirror the clickable views so their listeners can be detached after the
   * activity's fields are nulled.
   */
  private View tvPrivilegeCeremonyView;
  private View tvBirthdayCeremonyView;
  private View tvIntoCeremonyView;
  private View tvAllCeremonyView;
  private View tvIntegralCeremonyView;
  private View tvLoginView;

  @UiThread
  public MyMemberActivity_ViewBinding(MyMemberActivity target) {
    // Needs the activity's content to be in its window already, since every lookup below is
    // required and throws IllegalStateException when its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMemberActivity_ViewBinding(final MyMemberActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", ImageView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    // ivIcon must be the library's FrescoImageView, and sulContainer below the app's
    // SlideUpLayout; findRequiredViewAsType throws if the layout declares other classes.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", FrescoImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGrowth = Utils.findRequiredViewAsType(source, R.id.tv_growth, "field 'tvGrowth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    // tvLogin is both a field and a click source, so the found view is cast, saved for unbind and
    // given the listener, in that order.
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sulContainer = Utils.findRequiredViewAsType(source, R.id.sul_container, "field 'sulContainer'", SlideUpLayout.class);
    target.tvPullUp = Utils.findRequiredViewAsType(source, R.id.tv_pull_up, "field 'tvPullUp'", TextView.class);
    // The five ceremony texts follow the same three steps. Binding order differs from unbind
    // order, which does not matter since each view stands alone.
    view = Utils.findRequiredView(source, R.id.tv_privilege_ceremony, "field 'tvPrivilegeCeremony' and method 'onClick'");
    target.tvPrivilegeCeremony = Utils.castView(view, R.id.tv_privilege_ceremony, "field 'tvPrivilegeCeremony'", TextView.class);
    tvPrivilegeCeremonyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_into_ceremony, "field 'tvIntoCeremony' and method 'onClick'");
    target.tvIntoCeremony = Utils.castView(view, R.id.tv_into_ceremony, "field 'tvIntoCeremony'", TextView.class);
    tvIntoCeremonyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday_ceremony, "field 'tvBirthdayCeremony' and method 'onClick'");
    target.tvBirthdayCeremony = Utils.castView(view, R.id.tv_birthday_ceremony, "field 'tvBirthdayCeremony'", TextView.class);
    tvBirthdayCeremonyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_ceremony, "field 'tvIntegralCeremony' and method 'onClick'");
    target.tvIntegralCeremony = Utils.castView(view, R.id.tv_integral_ceremony, "field 'tvIntegralCeremony'", TextView.class);
    tvIntegralCeremonyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_ceremony, "field 'tvAllCeremony' and method 'onClick'");
    target.tvAllCeremony = Utils.castView(view, R.id.tv_all_ceremony, "field 'tvAllCeremony'", TextView.class);
    tvAllCeremonyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab layout and view pager are only bound here; nothing in this binding links them to
    // each other.
    target.tabLayoutMemberCenter = Utils.findRequiredViewAsType(source, R.id.tab_layout_member_center, "field 'tabLayoutMemberCenter'", TabLayout.class);
    target.vpMemberCenter = Utils.findRequiredViewAsType(source, R.id.vp_member_center, "field 'vpMemberCenter'", ViewPager.class);
    target.rlCurrentPrivilege = Utils.findRequiredViewAsType(source, R.id.rl_current_privilege, "field 'rlCurrentPrivilege'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMemberActivity target = this.target;
    // The target is cleared before the fields, so the null check makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlur = null;
    target.rlMain = null;
    target.ivIcon = null;
    target.tvLevel = null;
    target.tvName = null;
    target.tvGrowth = null;
    target.tvLogin = null;
    target.sulContainer = null;
    target.tvPullUp = null;
    target.tvPrivilegeCeremony = null;
    target.tvIntoCeremony = null;
    target.tvBirthdayCeremony = null;
    target.tvIntegralCeremony = null;
    target.tvAllCeremony = null;
    target.tabLayoutMemberCenter = null;
    target.vpMemberCenter = null;
    target.rlCurrentPrivilege = null;

    // Listeners are removed from the saved views, not the activity fields, because those were just
    // set to null.
    tvPrivilegeCeremonyView.setOnClickListener(null);
    tvPrivilegeCeremonyView = null;
    tvBirthdayCeremonyView.setOnClickListener(null);
    tvBirthdayCeremonyView = null;
    tvIntoCeremonyView.setOnClickListener(null);
    tvIntoCeremonyView = null;
    tvAllCeremonyView.setOnClickListener(null);
    tvAllCeremonyView = null;
    tvIntegralCeremonyView.setOnClickListener(null);
    tvIntegralCeremonyView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;

    // The base binding is released last, the reverse of construction order.
    super.unbind();
  }
}
