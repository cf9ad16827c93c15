/*
 * Wires an ActivitiesSignUpActivity to its layout. The constructor looks up the required swipe
 * layout, expandable list, enter button and load-failure panel inside a source view, stores them
 * in the activity's fields, and routes enter-button taps to the activity's OnClick. unbind
 * reverses this and may run only once; the parent binding handles the views it declares itself.
 */
package com.dratavia.park.activities.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class ActivitiesSignUpActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private ActivitiesSignUpActivity target;

  /**
   * Kept so that unbind can still reach the enter button and detach its click listener after the
   * activity's own field has been cleared.
   */
  private View view2131296311;

  @UiThread
  public ActivitiesSignUpActivity_ViewBinding(ActivitiesSignUpActivity target) {
    // The window's decor view is the search root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitiesSignUpActivity_ViewBinding(final ActivitiesSignUpActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    // The list is found under the swipe_target id rather than an id matching its field name.
    target.elvAddressTime = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'elvAddressTime'", ExpandableListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_enter, "field 'btnEnter' and method 'OnClick'");
    target.btnEnter = Utils.castView(view, R.id.btn_enter, "field 'btnEnter'", Button.class);
    view2131296311 = view;
    // The debouncing listener drops taps that come too soon after one it already handled, then
    // passes the tapped view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlLoadFailed = Utils.findRequiredViewAsType(source, R.id.rl_load_failed, "field 'rlLoadFailed'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActivitiesSignUpActivity target = this.target;
    // A second unbind finds target already null and throws, so a double release fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.elvAddressTime = null;
    target.btnEnter = null;
    target.rlLoadFailed = null;

    view2131296311.setOnClickListener(null);
    view2131296311 = null;

    // This class's fields are released first, and then the parent binding clears its own.
    super.unbind();
  }
}
