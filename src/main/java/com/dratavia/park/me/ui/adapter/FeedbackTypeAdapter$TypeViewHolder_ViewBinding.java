/*
 * Sets the single option text view of a feedback-type row holder from the row's view and nulls it
 * in unbind. It fails on a missing id, on a view of another class, or on a second unbind.
 */
package com.dratavia.park.me.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class FeedbackTypeAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private FeedbackTypeAdapter.TypeViewHolder target;

  @UiThread
  public FeedbackTypeAdapter$TypeViewHolder_ViewBinding(FeedbackTypeAdapter.TypeViewHolder target, View source) {
    this.target = target;

    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackTypeAdapter.TypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.tvOption = null;
  }
}
