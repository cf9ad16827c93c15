/*
 * Binds the product gift detail screen's views to the fields of a ProductGiftDetailActivity and
 * routes clicks on sixteen of them to the activity's single onClick method. The constructor looks
 * up each view under a root view, stores it into the matching target field, and keeps each
 * clickable view in a private field of its own. unbind undoes this work: it nulls every target
 * field and then detaches each stored listener, and it may run only once. Three clickable views
 * have no target field, so their private fields here are the only references kept to them.
 */
package com.dratavia.park.product.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.MyWebView;
import com.dratavia.park.widgets.StickyScrollView;

public class ProductGiftDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays non-null until unbind, which uses null to detect a second
   * call.
   */
  private ProductGiftDetailActivity target;

  /**
   * Each of the sixteen view fields holds one clickable view so that unbind can later remove its
   * click listener; the fields are used by their names as they stand.
   */
  private View view2131493108;

  private View view2131493170;

  private View view2131493118;

  private View view2131493120;

  private View view2131493122;

  private View view2131493236;

  private View view2131493237;

  private View view2131493238;

  private View view2131493239;

  private View view2131493111;

  private View view2131493109;

  private View view2131493128;

  private View view2131493119;

  private View view2131493241;

  private View view2131493134;

  private View view2131493132;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity window;
   * the layout must already be set, or the required lookups throw.
   */
  @UiThread
  public ProductGiftDetailActivity_ViewBinding(ProductGiftDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in order; any missing or wrongly typed view throws IllegalStateException with
   * the given description, which stops binding partway with the earlier fields and listeners
   * already set.
   */
  @UiThread
  public ProductGiftDetailActivity_ViewBinding(final ProductGiftDetailActivity target,
      View source) {
    this.target = target;

    // A scratch variable reused for each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    // findRequiredView only checks that the view exists; castView then checks its type against
    // ImageView, so one lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131493108 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then calls doClick; every handler here passes the clicked view to target.onClick,
    // so that method must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131493170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.llTopBarBg = Utils.findRequiredView(source, R.id.ll_top_bar_bg, "field 'llTopBarBg'");
    // For views that take no clicks, findRequiredViewAsType does the lookup and the type check in
    // one call.
    target.ssvContainer = Utils.findRequiredViewAsType(source, R.id.ssv_container, "field 'ssvContainer'", StickyScrollView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view2131493118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The field name tvBasePerice is used as it stands; it receives the view with id
    // tv_base_price.
    target.tvBasePerice = Utils.findRequiredViewAsType(source, R.id.tv_base_price, "field 'tvBasePerice'", TextView.class);
    target.tvPreSale = Utils.findRequiredViewAsType(source, R.id.tv_pre_sale, "field 'tvPreSale'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    // Clicks on the model row go to the same onClick as every other bound click.
    view = Utils.findRequiredView(source, R.id.rl_model, "field 'rlModel' and method 'onClick'");
    target.rlModel = Utils.castView(view, R.id.rl_model, "field 'rlModel'", RelativeLayout.class);
    view2131493120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_discount, "field 'rlDiscount' and method 'onClick'");
    target.rlDiscount = Utils.castView(view, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
    view2131493122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCommentUserImage = Utils.findRequiredViewAsType(source, R.id.iv_comment_user_image, "field 'ivCommentUserImage'", FrescoImageView.class);
    target.tvCommentUserName = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_name, "field 'tvCommentUserName'", TextView.class);
    // The field name and the id differ: tvCommentUserTime receives tv_comment_time.
    target.tvCommentUserTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentUserTime'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.rvCommentPicture = Utils.findRequiredViewAsType(source, R.id.rv_comment_picture, "field 'rvCommentPicture'", BaseRecyclerView.class);
    target.tvCommentProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_comment_product_info, "field 'tvCommentProductInfo'", TextView.class);
    target.tvCommentReply = Utils.findRequiredViewAsType(source, R.id.tv_comment_reply, "field 'tvCommentReply'", TextView.class);
    // Despite its ll prefix, this field is typed and cast as BaseRecyclerView, from the id
    // rv_package_container.
    target.llPackageContainer = Utils.findRequiredViewAsType(source, R.id.rv_package_container, "field 'llPackageContainer'", BaseRecyclerView.class);
    target.tvPackageDiscount = Utils.findRequiredViewAsType(source, R.id.tv_package_discount, "field 'tvPackageDiscount'", TextView.class);
    target.ivVideoImage = Utils.findRequiredViewAsType(source, R.id.iv_video_image, "field 'ivVideoImage'", FrescoImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvVideoSize = Utils.findRequiredViewAsType(source, R.id.tv_video_size, "field 'tvVideoSize'", TextView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_web_summary, "field 'tvWebSummary' and method 'onClick'");
    target.tvWebSummary = Utils.castView(view, R.id.tv_web_summary, "field 'tvWebSummary'", TextView.class);
    view2131493236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_web_param, "field 'tvWebParam' and method 'onClick'");
    target.tvWebParam = Utils.castView(view, R.id.tv_web_param, "field 'tvWebParam'", TextView.class);
    view2131493237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_web_picture, "field 'tvWebPicture' and method 'onClick'");
    target.tvWebPicture = Utils.castView(view, R.id.tv_web_picture, "field 'tvWebPicture'", TextView.class);
    view2131493238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The web view itself has no click binding; only the tabs above it and the show-all text below
    // it do.
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wvWeb'", MyWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_all_web, "field 'tvShowAllweb' and method 'onClick'");
    target.tvShowAllweb = Utils.castView(view, R.id.tv_show_all_web, "field 'tvShowAllweb'", TextView.class);
    view2131493239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRecommendContainer = Utils.findRequiredViewAsType(source, R.id.rl_recommend_container, "field 'rlRecommendContainer'", RelativeLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", BaseRecyclerView.class);
    // Both test views are required like the others, so the layout must contain them or binding
    // fails here.
    target.rvTest = Utils.findRequiredViewAsType(source, R.id.rv_test, "field 'rvTest'", BaseRecyclerView.class);
    target.flTestHeader = Utils.findRequiredViewAsType(source, R.id.fl_test_header, "field 'flTestHeader'", FrameLayout.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "field 'ivShopCar' and method 'onClick'");
    target.ivShopCar = Utils.castView(view, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    view2131493111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlShopCar = Utils.findRequiredViewAsType(source, R.id.rl_shop_car, "field 'rlShopCar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_to_car, "field 'tvAddToCar' and method 'onClick'");
    target.tvAddToCar = Utils.castView(view, R.id.tv_add_to_car, "field 'tvAddToCar'", TextView.class);
    view2131493109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_now_buy, "field 'tvRightNowBuy' and method 'onClick'");
    target.tvRightNowBuy = Utils.castView(view, R.id.tv_right_now_buy, "field 'tvRightNowBuy'", TextView.class);
    view2131493128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDiscountType = Utils.findRequiredViewAsType(source, R.id.ll_discount_type, "field 'llDiscountType'", LinearLayout.class);
    target.tvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'tvDiscountType'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.imgPriceArrow = Utils.findRequiredViewAsType(source, R.id.img_price_arrow, "field 'imgPriceArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_package, "field 'llPackage' and method 'onClick'");
    target.llPackage = Utils.castView(view, R.id.ll_package, "field 'llPackage'", LinearLayout.class);
    view2131493119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    // For this view and the next two, the description names only the method: no target field is
    // set, and the private field is their only stored reference.
    view = Utils.findRequiredView(source, R.id.tv_all_comment, "method 'onClick'");
    view2131493241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_video, "method 'onClick'");
    view2131493134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_package, "method 'onClick'");
    view2131493132 = view;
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
    ProductGiftDetailActivity target = this.target;
    // A second call finds target already null and throws; target is cleared before any field is
    // touched, so a repeat call is rejected at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the activity, so the activity no longer holds
    // the bound views.
    target.ivBack = null;
    target.ivMore = null;
    target.llTopBarBg = null;
    target.ssvContainer = null;
    target.flVideoContainer = null;
    target.ivImage = null;
    target.ivPlay = null;
    target.tvName = null;
    target.llTag = null;
    target.tvDescTitle = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.tvBasePerice = null;
    target.tvPreSale = null;
    target.tvModel = null;
    target.rlModel = null;
    target.tvSales = null;
    target.rlDiscount = null;
    target.ivCommentUserImage = null;
    target.tvCommentUserName = null;
    target.tvCommentUserTime = null;
    target.tvCommentContent = null;
    target.rvCommentPicture = null;
    target.tvCommentProductInfo = null;
    target.tvCommentReply = null;
    target.llPackageContainer = null;
    target.tvPackageDiscount = null;
    target.ivVideoImage = null;
    target.tvVideoName = null;
    target.tvVideoSize = null;
    target.tvVideoTime = null;
    target.tvWebSummary = null;
    target.tvWebParam = null;
    target.tvWebPicture = null;
    target.wvWeb = null;
    target.tvShowAllweb = null;
    target.rlRecommendContainer = null;
    target.rvRecommend = null;
    target.rvTest = null;
    target.flTestHeader = null;
    target.tvCartNum = null;
    target.tvTitle = null;
    target.ivShopCar = null;
    target.rlShopCar = null;
    target.tvAddToCar = null;
    target.tvRightNowBuy = null;
    target.llDiscountType = null;
    target.tvDiscountType = null;
    target.tvDiscountPrice = null;
    target.imgPriceArrow = null;
    target.llPackage = null;
    target.rlTopBar = null;

    // The anonymous listeners capture target, so each one is removed before its reference is
    // dropped; otherwise a view could keep the activity reachable.
    view2131493108.setOnClickListener(null);
    view2131493108 = null;
    view2131493170.setOnClickListener(null);
    view2131493170 = null;
    view2131493118.setOnClickListener(null);
    view2131493118 = null;
    view2131493120.setOnClickListener(null);
    view2131493120 = null;
    view2131493122.setOnClickListener(null);
    view2131493122 = null;
    view2131493236.setOnClickListener(null);
    view2131493236 = null;
    view2131493237.setOnClickListener(null);
    view2131493237 = null;
    view2131493238.setOnClickListener(null);
    view2131493238 = null;
    view2131493239.setOnClickListener(null);
    view2131493239 = null;
    view2131493111.setOnClickListener(null);
    view2131493111 = null;
    view2131493109.setOnClickListener(null);
    view2131493109 = null;
    view2131493128.setOnClickListener(null);
    view2131493128 = null;
    view2131493119.setOnClickListener(null);
    view2131493119 = null;
    view2131493241.setOnClickListener(null);
    view2131493241 = null;
    view2131493134.setOnClickListener(null);
    view2131493134 = null;
    view2131493132.setOnClickListener(null);
    view2131493132 = null;
  }
}
