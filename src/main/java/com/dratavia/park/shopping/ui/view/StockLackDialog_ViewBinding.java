/*
 * Binds StockLackDialog's acknowledge button and its title and message texts, and sends clicks on
 * the button to the dialog's onClick(View). unbind clears the fields and removes the button's
 * listener, and it works only once.
 */
package com.dratavia.park.shopping.ui.view;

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
 * Binds StockLackDialog's views and routes its click ids. unbind reverses it.
 */
public class StockLackDialog_ViewBinding implements Unbinder {
  private StockLackDialog target;

  private View btnIKnowView;

  @UiThread
  public StockLackDialog_ViewBinding(StockLackDialog target) {
    // Dialog.getWindow gives the decor view here, so the dialog's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockLackDialog_ViewBinding(final StockLackDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field, if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_i_know, "field 'btnIKnow' and method 'onClick'");
    target.btnIKnow = Utils.castView(view, R.id.btn_i_know, "field 'btnIKnow'", Button.class);
    btnIKnowView = view;
    // Ignores further clicks until the current one has been handled, so the button acts once for
    // each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and message are bound after the button, and the order makes no difference because
    // each lookup stands on its own.
    target.tvStockLack = Utils.findRequiredViewAsType(source, R.id.tv_stock_lack, "field 'tvStockLack'", TextView.class);
    target.tvStockTitle = Utils.findRequiredViewAsType(source, R.id.tv_stock_title, "field 'tvStockTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockLackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second call to unbind throws once target has been cleared.
    this.target = null;

    target.btnIKnow = null;
    target.tvStockLack = null;
    target.tvStockTitle = null;

    // Removing the listener stops a late click from calling onClick after the fields have been
    // cleared.
    btnIKnowView.setOnClickListener(null);
    btnIKnowView = null;
  }
}
