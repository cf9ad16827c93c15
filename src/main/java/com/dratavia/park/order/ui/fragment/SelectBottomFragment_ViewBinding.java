/*
 * Wires three TextViews from the given view tree onto the fragment's non-private fields and sends
 * every click on them to the fragment's single onClick, which must tell them apart by view id. The
 * constructor runs once per view tree. unbind must follow before that tree is dropped, and it may
 * run only once, since it nulls target and throws on a second call. The class keeps its own
 * references to the three views so unbind can still detach their listeners after the fragment's
 * fields are cleared.
 */
package com.dratavia.park.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds SelectBottomFragment's views and routes its click ids. unbind reverses it.
 */
public class SelectBottomFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  private SelectBottomFragment target;

  /**
   * Kept apart from target.tvFirst so the listener can be removed even if the fragment reassigns
   * or clears that field.
   */
  private View tvFirstView;
  private View tvSecondView;
  private View tvCancelView;

  @UiThread
  public SelectBottomFragment_ViewBinding(final SelectBottomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception built from the description string when the id is
    // absent from source. A layout without tv_first therefore breaks binding at construction, not
    // at click time.
    view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onClick'");
    target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
    tvFirstView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onClick'");
    target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
    tvSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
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
    // Copied to a local so the instance field can be nulled first while the rest of the method
    // still reaches the fragment.
    SelectBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirst = null;
    target.tvSecond = null;
    target.tvCancel = null;

    // Each anonymous listener captured the fragment, so leaving it attached would keep the
    // fragment reachable through the view.
    tvFirstView.setOnClickListener(null);
    tvFirstView = null;
    tvSecondView.setOnClickListener(null);
    tvSecondView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
