package com.dratavia.park.product.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

/**
 * Binds the six views and routes both cart icons' clicks to onClick through debouncing listeners,
 * which swallow rapid repeat clicks.
 */
public class ProductCardDetailActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private ProductCardDetailActivity target;

  /**
   * view2131296676 and view2131296577 keep the clickable views, so unbind can detach their
   * listeners after the target's fields are cleared.
   */
  private View view2131296676;

  private View view2131296577;

  @UiThread
  public ProductCardDetailActivity_ViewBinding(ProductCardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCardDetailActivity_ViewBinding(final ProductCardDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or wrong view type throws, naming the field in the message.
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    target.vpInfoPager = Utils.findRequiredViewAsType(source, R.id.vp_info_pager, "field 'vpInfoPager'", ViewPager.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "field 'ivShopCar' and method 'onClick'");
    target.ivShopCar = Utils.castView(view, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_shop_car, "field 'ivAddShopCar' and method 'onClick'");
    target.ivAddShopCar = Utils.castView(view, R.id.iv_add_shop_car, "field 'ivAddShopCar'", ImageView.class);
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSlidShowMore = Utils.findRequiredViewAsType(source, R.id.tv_slid_show_more, "field 'tvSlidShowMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductCardDetailActivity target = this.target;
    // A second unbind throws. This class's fields are cleared before super.unbind, so the base
    // bindings go last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIndicator = null;
    target.vpInfoPager = null;
    target.tvCartNum = null;
    target.ivShopCar = null;
    target.ivAddShopCar = null;
    target.tvSlidShowMore = null;

    view2131296676.setOnClickListener(null);
    view2131296676 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;

    super.unbind();
  }
}
