/*
 * Connects a ShoppingFragment to its cart layout. The constructor looks up each required view in
 * the given source view and stores it in the matching fragment field. It also attaches debounced
 * click listeners to the settle button, the delete text and the login tip, and each of them
 * forwards to the fragment's onClick. unbind reverses this by nulling every field and detaching
 * those three listeners, so it must follow construction and may run only once.
 */
package com.dratavia.park.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.NavigationBar;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

public class ShoppingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ShoppingFragment target;

  /**
   * Holds the settle button view so unbind can remove its click listener; the next two fields do
   * the same for the delete text and the login tip.
   */
  private View view2131296308;

  private View view2131297224;

  private View view2131296951;

  @UiThread
  public ShoppingFragment_ViewBinding(final ShoppingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // layout or the view has another type, so a layout change fails at bind time rather than as a
    // later null.
    target.rvCartSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvCartSwipeTarget'", BaseRecyclerView.class);
    target.cartNavigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'cartNavigationBar'", NavigationBar.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.cbAllChecked = Utils.findRequiredViewAsType(source, R.id.cb_all_checked, "field 'cbAllChecked'", CheckBox.class);
    target.cbAllCheckedEdit = Utils.findRequiredViewAsType(source, R.id.cb_all_checked_edit, "field 'cbAllCheckedEdit'", CheckBox.class);
    // A view with a click handler is first fetched as a plain View, then cast into the typed
    // field, then kept in a listener field. Its description string names both field and method, so
    // a missing view reports both.
    view = Utils.findRequiredView(source, R.id.btn_cart_shop_settle, "field 'btnCartShopSettle' and method 'onClick'");
    target.btnCartShopSettle = Utils.castView(view, R.id.btn_cart_shop_settle, "field 'btnCartShopSettle'", Button.class);
    view2131296308 = view;
    // The debouncing listener ignores clicks that come right after another one, so rapid taps
    // reach target.onClick once. The same onClick receives the settle, delete and login tip views,
    // and it must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCartTotal = Utils.findRequiredViewAsType(source, R.id.tv_cart_total, "field 'tvCartTotal'", TextView.class);
    target.tvCartTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_total_price, "field 'tvCartTotalPrice'", TextView.class);
    target.llCartTotal = Utils.findRequiredViewAsType(source, R.id.ll_cart_total, "field 'llCartTotal'", LinearLayout.class);
    target.tvCartDiscount = Utils.findRequiredViewAsType(source, R.id.tv_cart_discount, "field 'tvCartDiscount'", TextView.class);
    target.rlSettleBottom = Utils.findRequiredViewAsType(source, R.id.rl_settle_bottom, "field 'rlSettleBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cart_delete, "field 'tvCartDelete' and method 'onClick'");
    target.tvCartDelete = Utils.castView(view, R.id.tv_cart_delete, "field 'tvCartDelete'", TextView.class);
    view2131297224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login_tip, "field 'rlLoginTip' and method 'onClick'");
    target.rlLoginTip = Utils.castView(view, R.id.rl_login_tip, "field 'rlLoginTip'", RelativeLayout.class);
    view2131296951 = view;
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
    ShoppingFragment target = this.target;
    // A second call throws here instead of passing silently, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCartSwipeTarget = null;
    target.cartNavigationBar = null;
    target.llBottom = null;
    target.cbAllChecked = null;
    target.cbAllCheckedEdit = null;
    target.btnCartShopSettle = null;
    target.tvCartTotal = null;
    target.tvCartTotalPrice = null;
    target.llCartTotal = null;
    target.tvCartDiscount = null;
    target.rlSettleBottom = null;
    target.tvCartDelete = null;
    target.rlLoginTip = null;

    // The listeners are detached so these views stop holding the anonymous listeners that
    // reference the fragment.
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
  }
}
