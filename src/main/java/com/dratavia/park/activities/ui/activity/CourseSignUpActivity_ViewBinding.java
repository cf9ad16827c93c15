/*
 * Binds CourseSignUpActivity's tab strip, pager, address and option views, and attaches one
 * debouncing click listener to each of the two clickable rows, both calling the activity's
 * onClick. The clickable rows are also kept in fields of the binding so that unbind can detach
 * their listeners. unbind clears the activity's fields, removes both listeners and then lets the
 * base class unbind.
 */
package com.dratavia.park.activities.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

/**
 * Binds CourseSignUpActivity's views and routes its click ids. unbind reverses it.
 */
public class CourseSignUpActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private CourseSignUpActivity target;

  /**
   * Kept only so unbind can remove the listeners attached below.
   */
  private View llAddressView;
  private View llOptionView;

  @UiThread
  public CourseSignUpActivity_ViewBinding(CourseSignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSignUpActivity_ViewBinding(final CourseSignUpActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tbCourse = Utils.findRequiredViewAsType(source, R.id.tb_course, "field 'tbCourse'", TabLayout.class);
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
    // findRequiredView then castView is the two-step lookup used when the same view also gets a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the next main-thread
    // post, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same onClick, which has to tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_option, "field 'llOption' and method 'onClick'");
    target.llOption = Utils.castView(view, R.id.ll_option, "field 'llOption'", LinearLayout.class);
    llOptionView = view;
    // Same debounced routing as the address row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCourse = null;
    target.vpCourse = null;
    target.llAddress = null;
    target.tvAddress = null;
    target.tvOption = null;
    target.llOption = null;
    target.ivOption = null;

    // Removing the listeners drops their reference to the activity.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llOptionView.setOnClickListener(null);
    llOptionView = null;

    super.unbind();
  }
}
