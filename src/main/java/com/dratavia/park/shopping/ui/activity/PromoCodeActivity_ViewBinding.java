/*
 * Connects PromoCodeActivity's code input and use button to the layout and sends button clicks to
 * the activity's onClick(View). The constructor binds the parent's views first and then its own.
 * unbind clears the fields, removes the button's listener and then runs the parent's unbind. It
 * works once only, because a second call throws.
 */
package com.dratavia.park.shopping.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.CardNumInputView;

/**
 * Binds PromoCodeActivity's views and routes its click ids. unbind reverses it.
 */
public class PromoCodeActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private PromoCodeActivity target;

  /**
   * Kept so that unbind can remove the listener after the target field has been set to null.
   */
  private View btnUsePromoCodeView;

  @UiThread
  public PromoCodeActivity_ViewBinding(PromoCodeActivity target) {
    // The content view must already be set, because the lookup starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoCodeActivity_ViewBinding(final PromoCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field, if the id is missing from the layout or the
    // view has the wrong type.
    target.cardNumPromo = Utils.findRequiredViewAsType(source, R.id.card_num_promo, "field 'cardNumPromo'", CardNumInputView.class);
    view = Utils.findRequiredView(source, R.id.btn_use_promo_code, "field 'btnUsePromoCode' and method 'onClick'");
    target.btnUsePromoCode = Utils.castView(view, R.id.btn_use_promo_code, "field 'btnUsePromoCode'", Button.class);
    btnUsePromoCodeView = view;
    // Ignores further clicks until the current one has been handled, so one tap submits the code
    // only once.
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
    PromoCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumPromo = null;
    target.btnUsePromoCode = null;

    btnUsePromoCodeView.setOnClickListener(null);
    btnUsePromoCodeView = null;

    // Runs the parent's unbind only after this class has released its own views.
    super.unbind();
  }
}
