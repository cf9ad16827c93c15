/*
 * Binds the feedback form's two edit texts, its count text, its type text and its type layout
 * under a root view, after the base navigation binding. Only the type text is clickable. Its
 * debounced listener calls the activity's no-argument selectType rather than a view-id dispatcher.
 * The clickable view is kept so unbind can detach that listener after nulling the activity's five
 * fields.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

/**
 * Binds FeedBackActivity's views and routes its click ids. unbind reverses it.
 */
public class FeedBackActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private FeedBackActivity target;

  /**
   * Holds the same view as the activity's tvFBType field, so the listener can still be detached
   * after that field is nulled.
   */
  private View tvFBTypeView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fb_type, "field 'tvFBType' and method 'selectType'");
    target.tvFBType = Utils.castView(view, R.id.tv_fb_type, "field 'tvFBType'", TextView.class);
    tvFBTypeView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread. This damps rapid repeat taps that would otherwise call selectType again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
    target.llFeedbackType = Utils.findRequiredViewAsType(source, R.id.ll_feedback_type, "field 'llFeedbackType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;
    target.etContent = null;
    target.tvCount = null;
    target.tvFBType = null;
    target.llFeedbackType = null;

    tvFBTypeView.setOnClickListener(null);
    tvFBTypeView = null;

    super.unbind();
  }
}
