/*
 * Looks up MessageNotifyDialog's title and message text views and its two buttons in a view tree,
 * stores them in the dialog's fields, and sends clicks on both buttons to the dialog's one
 * onClick, which must tell them apart by view id. unbind undoes this only once: it clears the
 * fields and removes the listeners, and a second call throws.
 */
package com.dratavia.park.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds MessageNotifyDialog's views and routes its click ids. unbind reverses it.
 */
public class MessageNotifyDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the bindings as already cleared.
   */
  private MessageNotifyDialog target;

  /**
   * Kept apart from the dialog's fields so unbind can still reach the views whose click listeners
   * it must remove.
   */
  private View tvCancelView;
  private View tvConfirmView;

  @UiThread
  public MessageNotifyDialog_ViewBinding(MessageNotifyDialog target) {
    // Searches the dialog's window decor view, so the dialog's content view must be set before
    // binding or the ids below are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageNotifyDialog_ViewBinding(final MessageNotifyDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // ButterKnife's findRequiredView throws, naming the field and method in the description, when
    // the id is absent from the tree.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", Button.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", Button.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotifyDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    // Removing the listeners drops their references to the dialog along with the routing of
    // clicks.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
