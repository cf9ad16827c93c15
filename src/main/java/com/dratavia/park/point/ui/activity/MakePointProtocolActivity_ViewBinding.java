/*
 * Gives the earn-points guide's close view a debounced click listener that calls the activity's
 * onClick, and removes it in unbind. The close view is referenced only here, since the activity
 * declares no field for it. Binding and unbind each happen once per activity instance.
 */
package com.dratavia.park.point.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class MakePointProtocolActivity_ViewBinding implements Unbinder {
  private MakePointProtocolActivity target;

  private View closeView;

  @UiThread
  public MakePointProtocolActivity_ViewBinding(MakePointProtocolActivity target) {
    // Uses the decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakePointProtocolActivity_ViewBinding(final MakePointProtocolActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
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
    // One-shot: a second call throws before the listener code is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
