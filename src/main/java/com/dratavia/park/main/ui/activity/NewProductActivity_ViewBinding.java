/*
 * Finds NewProductActivity's views under a root view and stores them in its fields, and routes
 * clicks on the close icon to the activity's onClick. Utils fails if a required view is missing or
 * has the wrong type. unbind clears every bound field and the close icon's listener so the
 * activity no longer holds them, and it may be called only once.
 */
package com.dratavia.park.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.main.ui.view.ProcessorFrescoImageView;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class NewProductActivity_ViewBinding implements Unbinder {
  private NewProductActivity target;

  /**
   * The close icon view, kept so unbind can detach its click listener.
   */
  private View view2131296601;

  @UiThread
  public NewProductActivity_ViewBinding(NewProductActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewProductActivity_ViewBinding(final NewProductActivity target, View source) {
    this.target = target;

    View view;
    target.rlNewProduct = Utils.findRequiredViewAsType(source, R.id.rl_new_product, "field 'rlNewProduct'", RelativeLayout.class);
    target.imgNewProductBg = Utils.findRequiredViewAsType(source, R.id.img_new_product_bg, "field 'imgNewProductBg'", ProcessorFrescoImageView.class);
    target.ivNewProductTitle = Utils.findRequiredViewAsType(source, R.id.iv_new_product_title, "field 'ivNewProductTitle'", ParkFrescoImageView.class);
    target.rvNewProduct = Utils.findRequiredViewAsType(source, R.id.rv_new_product, "field 'rvNewProduct'", BaseRecyclerView.class);
    target.tvPull = Utils.findRequiredViewAsType(source, R.id.tv_pull, "field 'tvPull'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296601 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before passing them
    // to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newProductAnimOne = Utils.findRequiredView(source, R.id.new_product_anim_one, "field 'newProductAnimOne'");
    target.newProductAnimTwo = Utils.findRequiredView(source, R.id.new_product_anim_two, "field 'newProductAnimTwo'");
    target.newProductAnimThree = Utils.findRequiredView(source, R.id.new_product_anim_three, "field 'newProductAnimThree'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductActivity target = this.target;
    // A second call throws because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNewProduct = null;
    target.imgNewProductBg = null;
    target.ivNewProductTitle = null;
    target.rvNewProduct = null;
    target.tvPull = null;
    target.ivClose = null;
    target.newProductAnimOne = null;
    target.newProductAnimTwo = null;
    target.newProductAnimThree = null;

    view2131296601.setOnClickListener(null);
    view2131296601 = null;
  }
}
