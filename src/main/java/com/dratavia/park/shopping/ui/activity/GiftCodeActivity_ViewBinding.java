/*
 * Connects GiftCodeActivity's fields to the views in its layout and sends clicks on the use-code
 * button and the customer-service text to the activity's onClick(View). The constructor looks up
 * each view by id under the source view and stores it in the matching field of the target. unbind
 * clears those fields, removes the listeners and then runs the parent binding's unbind. It works
 * once only, because a second call finds target null and throws.
 */
package com.dratavia.park.shopping.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.CardNumInputView;

/**
 * Binds GiftCodeActivity's views and routes its click ids. unbind reverses it.
 */
public class GiftCodeActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private GiftCodeActivity target;

  /**
   * These keep the clickable views so that unbind can still remove their listeners after the
   * target's fields have been set to null.
   */
  private View btnUseGiftCodeView;
  private View tvGiftCustomerServiceView;

  @UiThread
  public GiftCodeActivity_ViewBinding(GiftCodeActivity target) {
    // Uses the window's decor view as the root, so the activity must already have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCodeActivity_ViewBinding(final GiftCodeActivity target, View source) {
    // Lets the parent binding bind the views it owns first, before this class binds the gift-code
    // views.
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field, if the layout has no view with this id or
    // the view is of the wrong type.
    target.cardNumGift = Utils.findRequiredViewAsType(source, R.id.card_num_gift, "field 'cardNumGift'", CardNumInputView.class);
    view = Utils.findRequiredView(source, R.id.btn_use_gift_code, "field 'btnUseGiftCode' and method 'onClick'");
    target.btnUseGiftCode = Utils.castView(view, R.id.btn_use_gift_code, "field 'btnUseGiftCode'", Button.class);
    btnUseGiftCodeView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same onClick, so the activity tells them apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_customer_service, "field 'tvGiftCustomerService' and method 'onClick'");
    target.tvGiftCustomerService = Utils.castView(view, R.id.tv_gift_customer_service, "field 'tvGiftCustomerService'", TextView.class);
    tvGiftCustomerServiceView = view;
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
    GiftCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumGift = null;
    target.btnUseGiftCode = null;
    target.tvGiftCustomerService = null;

    btnUseGiftCodeView.setOnClickListener(null);
    btnUseGiftCodeView = null;
    tvGiftCustomerServiceView.setOnClickListener(null);
    tvGiftCustomerServiceView = null;

    // The parent's bindings are cleared last, after this class has released its own views.
    super.unbind();
  }
}
