/*
 * Binds the views of a product detail screen to fields on ProductDetailActivity and sends clicks
 * on a subset of them to the activity's single onClick(View) method. The constructor finds each
 * view by id under a root view, checks its type, and stores it on the target. For each clickable
 * view it also keeps the view in a field of this class and attaches a debouncing listener.
 * unbind() reverses this: it nulls every target field, removes each stored listener and drops the
 * target. It can succeed only once per binding, and every id must exist in the layout when the
 * constructor runs.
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

/**
 * Implements Butterknife's Unbinder, so whoever holds this binding releases the activity's views
 * and listeners by calling unbind().
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind(). unbind() checks it to reject a second call.
	 */
	private ProductDetailActivity target;

	/**
	 * Each of these fields holds one view that got a click listener, so unbind() can detach it
	 * later. Three of them (tv_all_comment, tv_all_video, tv_all_package) have no field on the
	 * activity, so this class holds the only reference to them.
	 */
	private View view2131296584;
	private View view2131296635;
	private View view2131296649;
	private View view2131296954;
	private View view2131296930;
	private View view2131297637;
	private View view2131297635;
	private View view2131297636;
	private View view2131297564;
	private View view2131296676;
	private View view2131297162;
	private View view2131297538;
	private View view2131296807;
	private View view2131297174;
	private View view2131297178;
	private View view2131297176;

	/**
	 * Uses the window's decor view as the root, so ids are searched across the whole window,
	 * including the content view set by the activity.
	 */
	@UiThread
	public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Lookups run in source order. The first missing id or wrong view type throws, and any fields
	 * or listeners set before that point stay in place.
	 */
	@UiThread
	public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
		this.target = target;

		// Reused for every clickable view: it is cast for the target field, saved in its own field
		// and given a listener.
		View view;
		// findRequiredView throws IllegalStateException if source has no view with this id. The
		// description string names the field and method only for that error message.
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
		// castView throws if the found view is not an ImageView, so a layout change to another
		// widget type fails here rather than later in the activity.
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		view2131296584 = view;
		// Butterknife's DebouncingOnClickListener ignores clicks until a reset posted after the
		// last accepted click runs. It shares its enabled flag across instances, so two taps in
		// quick succession reach onClick once, even on different views.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Every clickable view calls the same handler, so onClick must tell sources apart
				// by the view passed in, e.g. by its id.
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
		target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
		view2131296635 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Bound as a plain View with no type check, so any widget type under this id is accepted.
		target.llTopBarBg = Utils.findRequiredView(source, R.id.ll_top_bar_bg, "field 'llTopBarBg'");
		target.ssvContainer = Utils.findRequiredViewAsType(source, R.id.ssv_container, "field 'ssvContainer'", StickyScrollView.class);
		target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
		// FrescoImageView comes from the app's widget library; the cast fails if the layout uses a
		// standard ImageView here.
		target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
		view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
		target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
		view2131296649 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
		target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
		target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
		// The field keeps its spelling tvBasePerice while the id is tv_base_price. A rename on the
		// activity must be matched here and in unbind().
		target.tvBasePerice = Utils.findRequiredViewAsType(source, R.id.tv_base_price, "field 'tvBasePerice'", TextView.class);
		target.tvPreSale = Utils.findRequiredViewAsType(source, R.id.tv_pre_sale, "field 'tvPreSale'", TextView.class);
		target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rl_model, "field 'rlModel' and method 'onClick'");
		target.rlModel = Utils.castView(view, R.id.rl_model, "field 'rlModel'", RelativeLayout.class);
		view2131296954 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rl_discount, "field 'rlDiscount' and method 'onClick'");
		target.rlDiscount = Utils.castView(view, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
		view2131296930 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvSalesTag = Utils.findRequiredViewAsType(source, R.id.tv_sales_tag, "field 'tvSalesTag'", TextView.class);
		target.ivCommentUserImage = Utils.findRequiredViewAsType(source, R.id.iv_comment_user_image, "field 'ivCommentUserImage'", FrescoImageView.class);
		target.tvCommentUserName = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_name, "field 'tvCommentUserName'", TextView.class);
		target.tvCommentUserTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentUserTime'", TextView.class);
		target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
		// BaseRecyclerView fields are bound only as views here; adapters and layout managers are
		// not set by this binding.
		target.rvCommentPicture = Utils.findRequiredViewAsType(source, R.id.rv_comment_picture, "field 'rvCommentPicture'", BaseRecyclerView.class);
		target.tvCommentProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_comment_product_info, "field 'tvCommentProductInfo'", TextView.class);
		target.tvCommentReply = Utils.findRequiredViewAsType(source, R.id.tv_comment_reply, "field 'tvCommentReply'", TextView.class);
		// Despite its ll prefix, the field is cast to BaseRecyclerView under the
		// rv_package_container id. The declared class, not the name, decides the check.
		target.llPackageContainer = Utils.findRequiredViewAsType(source, R.id.rv_package_container, "field 'llPackageContainer'", BaseRecyclerView.class);
		target.tvPackageDiscount = Utils.findRequiredViewAsType(source, R.id.tv_package_discount, "field 'tvPackageDiscount'", TextView.class);
		target.ivVideoImage = Utils.findRequiredViewAsType(source, R.id.iv_video_image, "field 'ivVideoImage'", FrescoImageView.class);
		target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
		target.tvVideoSize = Utils.findRequiredViewAsType(source, R.id.tv_video_size, "field 'tvVideoSize'", TextView.class);
		target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_web_summary, "field 'tvWebSummary' and method 'onClick'");
		target.tvWebSummary = Utils.castView(view, R.id.tv_web_summary, "field 'tvWebSummary'", TextView.class);
		view2131297637 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_web_param, "field 'tvWebParam' and method 'onClick'");
		target.tvWebParam = Utils.castView(view, R.id.tv_web_param, "field 'tvWebParam'", TextView.class);
		view2131297635 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_web_picture, "field 'tvWebPicture' and method 'onClick'");
		target.tvWebPicture = Utils.castView(view, R.id.tv_web_picture, "field 'tvWebPicture'", TextView.class);
		view2131297636 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Cast to the app's MyWebView, so the layout must use that subclass, not a plain WebView.
		target.wvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wvWeb'", MyWebView.class);
		// The description string spells the field tvShowAllweb with a lower-case w, matching the
		// activity field it sets.
		view = Utils.findRequiredView(source, R.id.tv_show_all_web, "field 'tvShowAllweb' and method 'onClick'");
		target.tvShowAllweb = Utils.castView(view, R.id.tv_show_all_web, "field 'tvShowAllweb'", TextView.class);
		view2131297564 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.rlRecommendContainer = Utils.findRequiredViewAsType(source, R.id.rl_recommend_container, "field 'rlRecommendContainer'", RelativeLayout.class);
		target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", BaseRecyclerView.class);
		// rvTest and flTestHeader are required like the rest, so the layout must contain them even
		// if they are never shown.
		target.rvTest = Utils.findRequiredViewAsType(source, R.id.rv_test, "field 'rvTest'", BaseRecyclerView.class);
		target.flTestHeader = Utils.findRequiredViewAsType(source, R.id.fl_test_header, "field 'flTestHeader'", FrameLayout.class);
		target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_shop_car, "field 'ivShopCar' and method 'onClick'");
		target.ivShopCar = Utils.castView(view, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
		view2131296676 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.rlShopCar = Utils.findRequiredViewAsType(source, R.id.rl_shop_car, "field 'rlShopCar'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_add_to_car, "field 'tvAddToCar' and method 'onClick'");
		target.tvAddToCar = Utils.castView(view, R.id.tv_add_to_car, "field 'tvAddToCar'", TextView.class);
		view2131297162 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_right_now_buy, "field 'tvRightNowBuy' and method 'onClick'");
		target.tvRightNowBuy = Utils.castView(view, R.id.tv_right_now_buy, "field 'tvRightNowBuy'", TextView.class);
		view2131297538 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Bound without listeners, so these discount, coupon and integral views get no click
		// handling from this class.
		target.llDiscountType = Utils.findRequiredViewAsType(source, R.id.ll_discount_type, "field 'llDiscountType'", LinearLayout.class);
		target.tvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'tvDiscountType'", TextView.class);
		target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
		target.imgPriceArrow = Utils.findRequiredViewAsType(source, R.id.img_price_arrow, "field 'imgPriceArrow'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_package, "field 'llPackage' and method 'onClick'");
		target.llPackage = Utils.castView(view, R.id.ll_package, "field 'llPackage'", LinearLayout.class);
		view2131296807 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
		target.llNouseCoupon = Utils.findRequiredViewAsType(source, R.id.ll_nouse_coupon, "field 'llNouseCoupon'", LinearLayout.class);
		target.tvCouponsTag = Utils.findRequiredViewAsType(source, R.id.tv_coupons_tag, "field 'tvCouponsTag'", TextView.class);
		target.tvMemberRank = Utils.findRequiredViewAsType(source, R.id.tv_member_rank, "field 'tvMemberRank'", TextView.class);
		target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
		target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
		// Bound for its click only, so the description names just the method. Nothing on the
		// activity references this view.
		view = Utils.findRequiredView(source, R.id.tv_all_comment, "method 'onClick'");
		view2131297174 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_all_video, "method 'onClick'");
		view2131297178 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_all_package, "method 'onClick'");
		view2131297176 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ProductDetailActivity target = this.target;
		// A second call finds target null and throws, so callers must unbind exactly once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the rest of the teardown, so a later call throws even if a step below
		// fails partway.
		this.target = null;

		// Drops the activity's references to its views. Any activity code that reads these fields
		// after unbind() gets null.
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
		target.tvSalesTag = null;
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
		target.llNouseCoupon = null;
		target.tvCouponsTag = null;
		target.tvMemberRank = null;
		target.tvIntegralNum = null;
		target.llIntegral = null;

		// Each listener is an anonymous class that captures target. Clearing it means the view no
		// longer keeps the activity reachable through its listener.
		view2131296584.setOnClickListener(null);
		view2131296584 = null;
		view2131296635.setOnClickListener(null);
		view2131296635 = null;
		view2131296649.setOnClickListener(null);
		view2131296649 = null;
		view2131296954.setOnClickListener(null);
		view2131296954 = null;
		view2131296930.setOnClickListener(null);
		view2131296930 = null;
		view2131297637.setOnClickListener(null);
		view2131297637 = null;
		view2131297635.setOnClickListener(null);
		view2131297635 = null;
		view2131297636.setOnClickListener(null);
		view2131297636 = null;
		view2131297564.setOnClickListener(null);
		view2131297564 = null;
		view2131296676.setOnClickListener(null);
		view2131296676 = null;
		view2131297162.setOnClickListener(null);
		view2131297162 = null;
		view2131297538.setOnClickListener(null);
		view2131297538 = null;
		view2131296807.setOnClickListener(null);
		view2131296807 = null;
		// These last three views exist only in this class's fields, so this is the only place
		// their listeners are removed.
		view2131297174.setOnClickListener(null);
		view2131297174 = null;
		view2131297178.setOnClickListener(null);
		view2131297178 = null;
		view2131297176.setOnClickListener(null);
		view2131297176 = null;
	}
}
