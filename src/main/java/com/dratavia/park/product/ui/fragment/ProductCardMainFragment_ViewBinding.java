/*
 * Butter Knife binding for ProductCardMainFragment. The constructor finds every required view in
 * source, casts it to the field type and assigns it. For the model row, play icon and discount row
 * it also installs debounced listeners that forward to target.onClick. unbind, allowed once, nulls
 * all those fields and removes the three listeners. All three clicks reach the same method, so the
 * fragment must tell them apart by the view's id.
 */
package com.dratavia.park.product.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.SlideUpLayout;

/**
 * Binds ProductCardMainFragment's views and routes its click ids. unbind reverses it.
 */
public class ProductCardMainFragment_ViewBinding implements Unbinder {
  private ProductCardMainFragment target;

  /**
   * Raw references to the three clickable views, held only so unbind can clear their listeners.
   */
  private View ivPlayView;
  private View rlDiscountView;
  private View rlModelView;

  /**
   * target is final because each anonymous listener captures it.
   */
  @UiThread
  public ProductCardMainFragment_ViewBinding(final ProductCardMainFragment target, View source) {
    this.target = target;

    View view;
    target.cvImageContainer = Utils.findRequiredViewAsType(source, R.id.cv_image_container, "field 'cvImageContainer'", CardView.class);
    target.cvInfoContainer = Utils.findRequiredViewAsType(source, R.id.cv_info_container, "field 'cvInfoContainer'", CardView.class);
    // Looked up uncast first, so the same view serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.rl_model, "field 'rlModel' and method 'onClick'");
    // castView throws if the view under this id is not a RelativeLayout.
    target.rlModel = Utils.castView(view, R.id.rl_model, "field 'rlModel'", RelativeLayout.class);
    rlModelView = view;
    // The listener passes the tapped view, so onClick receives the rl_model view and can read its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvNotuseCoupon = Utils.findRequiredViewAsType(source, R.id.tv_notuse_coupon, "field 'tvNotuseCoupon'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The field tvBasePerice is bound to R.id.tv_base_price; the binding goes by id, so a change
    // to either name must be made here too.
    target.tvBasePerice = Utils.findRequiredViewAsType(source, R.id.tv_base_price, "field 'tvBasePerice'", TextView.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    // The play icon is bound the same way as rl_model: found once, cast into its field, then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_image must be a FrescoImageView; a plain ImageView under this id fails the type check.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
    target.rlBgContainer = Utils.findRequiredViewAsType(source, R.id.rl_bg_container, "field 'rlBgContainer'", RelativeLayout.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.tvPreSale = Utils.findRequiredViewAsType(source, R.id.tv_pre_sale, "field 'tvPreSale'", TextView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
    target.tvMemberRank = Utils.findRequiredViewAsType(source, R.id.tv_member_rank, "field 'tvMemberRank'", TextView.class);
    // sul_container must be the app's SlideUpLayout class, or the bind throws.
    target.sulContainer = Utils.findRequiredViewAsType(source, R.id.sul_container, "field 'sulContainer'", SlideUpLayout.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    // The third click binding; like the other two, it keeps the raw view for unbind.
    view = Utils.findRequiredView(source, R.id.rl_discount, "field 'rlDiscount' and method 'onClick'");
    target.rlDiscount = Utils.castView(view, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
    rlDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDiscountType = Utils.findRequiredViewAsType(source, R.id.ll_discount_type, "field 'llDiscountType'", LinearLayout.class);
    target.tvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'tvDiscountType'", TextView.class);
    target.tvSalesTag = Utils.findRequiredViewAsType(source, R.id.tv_sales_tag, "field 'tvSalesTag'", TextView.class);
    // The last required lookup. If any lookup above throws, the constructor stops, and fields
    // assigned before it stay set on the fragment.
    target.imgPriceArrow = Utils.findRequiredViewAsType(source, R.id.img_price_arrow, "field 'imgPriceArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCardMainFragment target = this.target;
    // A second call throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected while the fragment lives on; reading one
    // after unbind gives null.
    target.cvImageContainer = null;
    target.cvInfoContainer = null;
    target.rlModel = null;
    target.tvModel = null;
    target.tvNotuseCoupon = null;
    target.tvPrice = null;
    target.tvBasePerice = null;
    target.tvDescTitle = null;
    target.ivPlay = null;
    target.ivImage = null;
    target.rlBgContainer = null;
    target.llTag = null;
    target.tvPreSale = null;
    target.llIntegral = null;
    target.tvIntegralNum = null;
    target.tvMemberRank = null;
    target.sulContainer = null;
    target.tvDiscountPrice = null;
    target.tvSales = null;
    target.rlDiscount = null;
    target.llDiscountType = null;
    target.tvDiscountType = null;
    target.tvSalesTag = null;
    target.imgPriceArrow = null;

    // Removing each listener drops the anonymous class that captures the fragment, so none of the
    // three views keeps a path back to it.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    rlDiscountView.setOnClickListener(null);
    rlDiscountView = null;
    rlModelView.setOnClickListener(null);
    rlModelView = null;
  }
}
