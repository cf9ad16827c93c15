/*
 * Wires up the views of BargainActivity.BargainDialog through ButterKnife. The constructor finds
 * the count text view and attaches debounced click listeners that call the dialog's close and
 * invite methods, and it keeps each clicked view in a field. unbind undoes all of this, so it runs
 * once, after binding.
 */
package com.dratavia.park.bargain.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class BargainActivity$BargainDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private BargainActivity.BargainDialog target;

  private View view2131296601;

  private View view2131297369;

  @UiThread
  public BargainActivity$BargainDialog_ViewBinding(BargainActivity.BargainDialog target) {
    // With no explicit root, lookups start at the dialog window's decor view, so the dialog's
    // layout must already be in that window for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BargainActivity$BargainDialog_ViewBinding(final BargainActivity.BargainDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'invite'");
    view2131297369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainActivity.BargainDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the dialog.
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131297369.setOnClickListener(null);
    view2131297369 = null;
  }
}
