/*
 * Shows a discount activity's products as a paged list, with a block of activity info rows above
 * it. At startup the activity reads the intent extras, builds the info rows, wires the adapter and
 * load-more listener, then asks the presenter for page 1. The presenter answers through updateData
 * on success or showToast on failure. onLoadMore requests the next page, and showToast rolls the
 * page counter back when a load-more fails so the same page is requested again.
 */
package com.dratavia.park.discount.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.discount.contract.DiscountProductListContract;
import com.dratavia.park.discount.di.component.DaggerDiscountProductListComponent;
import com.dratavia.park.discount.di.module.DiscountProductListModule;
import com.dratavia.park.discount.presenter.DiscountProductListPresenter;
import com.dratavia.park.discount.ui.adapter.DiscountProductListAdapter;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.widgets.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

public class DiscountProductListActivity extends PTNavMVPActivity<DiscountProductListPresenter> implements DiscountProductListContract.View, OnLoadMoreListener {

	@BindView(R.id.activity_info_layout)
	LinearLayout activityInfoLayout;
	@BindView(R.id.rv_discount_tip_layout)
	LinearLayout discountLayout;
	@BindView(R.id.swipe_target)
	BaseRecyclerView swipeTarget;
	@BindView(R.id.swipe_load_more_footer)
	LoadMoreFooterView swipeLoadMoreFooter;
	@BindView(R.id.swipe_refresh)
	SwipeToLoadLayout swipeRefresh;

	/**
	 * Passed to the adapter once in initData; not read anywhere else here.
	 */
	private boolean fromCart;
	/**
	 * Set only by isActivityGift and never reset to false; it switches the info rows to one entry
	 * per row.
	 */
	private boolean isGift;
	/**
	 * Falls back to -1 when the intent carries no "activity_id"; the value is sent unchanged with
	 * every page request.
	 */
	private int activityId;
	private List<Product> productListList = new ArrayList<>();
	/**
	 * Replaced in initData by the intent extra, which may be null; showActivityInfo checks for
	 * that.
	 */
	private List<String> activityInfoList = new ArrayList<>();
	private DiscountProductListAdapter listAdapter;
	/**
	 * One-based page number, raised before each load-more request and lowered again if that
	 * request fails.
	 */
	private int page = 1;
	private View footerView;

	@Override protected void injectComponent() {
		DaggerDiscountProductListComponent.builder().appComponent(mApplication.getAppComponent())
										   .discountProductListModule(new DiscountProductListModule(this))
										   .build().inject(this);
	}

	@Override protected int getLayoutId() {
		return R.layout.activity_discount_product_list;
	}

	@Override protected void onViewCreated(@Nullable Bundle savedInstanceState) {
		super.onViewCreated(savedInstanceState);
		initData();
		// initData must run first so that activityId, the adapter and the listeners exist before
		// the presenter can call back.
		loading.show();
		mPresenter.getProductList(activityId, page);
	}

	private void initData() {
		activityId = getIntent().getIntExtra("activity_id", -1);
		fromCart = getIntent().getBooleanExtra("product_from_cart", false);
		activityInfoList = getIntent().getStringArrayListExtra("activity_info");
		showActivityInfo();
		footerView = LayoutInflater.from(this).inflate(R.layout.recycle_view_footview, null);
		// Only load-more paging is used; pull-to-refresh stays off.
		swipeRefresh.setRefreshEnabled(false);
		swipeRefresh.setOnLoadMoreListener(this);
		listAdapter = new DiscountProductListAdapter(this, null);
		listAdapter.addAll(productListList);
		listAdapter.setFromCart(fromCart);
		swipeTarget.setAdapter(listAdapter);
	}

	private void showActivityInfo() {
		if (activityInfoList != null && activityInfoList.size() > 0) {
			discountLayout.setVisibility(View.VISIBLE);
			activityInfoLayout.removeAllViews();
			// Must run before count is computed, because isGift changes the row count.
			isActivityGift();
			// Rows are built by removing entries from this copy, so the field itself keeps all its
			// entries.
			List<String> activityInfo = new ArrayList<>(activityInfoList);
			// two entries per row, or one per row for gift activities
			int count = activityInfo.size() % 2 == 0 ? activityInfo.size() / 2 : activityInfo.size() / 2 + 1;
			if (isGift) {
				count = activityInfo.size();
			}
			// Example: 5 non-gift entries give count 5/2+1 = 3, so the rows hold (a; b), (c; d)
			// and (e;). With isGift set, count equals the entry count and each row holds one
			// entry.
			for (int i = 0; i < count; i++) {
				LinearLayout layout = new LinearLayout(this);
				LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				layout.setGravity(Gravity.LEFT);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				// All rows drain the same copy; each pass takes entries until the row has two
				// children, or one for gifts.
				while (activityInfo.size() > 0) {
					String name = activityInfo.remove(0);
					TextView activityName = new TextView(this);
					activityName.setTextSize(14);
					activityName.setTextColor(ContextCompat.getColor(this, R.color.color_ED5564));
					// Only the first entry in a row gets a trailing semicolon; a second entry is
					// shown as is and sits 8dp to the right.
					if (layout.getChildCount() == 0) {
						activityName.setText(name + ";");
					} else {
						activityName.setText(name);
					}
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					if (layout.getChildCount() >= 1) {
						params.setMargins(DensityUtils.dp2px(this, 8), 0, 0, 0);
					}
					layout.addView(activityName, params);
					if (layout.getChildCount() == 2 || isGift) {
						break;
					}
				}
				activityInfoLayout.addView(layout, linearLayoutParams);
			}
		} else {
			discountLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void updateData(List<Product> productList) {
		// An empty or null page adds nothing to the adapter.
		if (productList != null && productList.size() > 0) {
			listAdapter.addAll(productList);
		}
		swipeRefresh.setLoadingMore(false);
		// A page with fewer than 10 items is treated as the last one: load-more is turned off and
		// the end footer is added. A null result counts as the last page too.
		if (productList == null || productList.size() < 10) {
			swipeRefresh.setLoadMoreEnabled(false);
			listAdapter.addFooterView(footerView);
		} else {
			swipeRefresh.setLoadMoreEnabled(true);
		}
		if (loading != null && loading.isShowing()) {
			loading.dismiss();
		}
	}

	@Override
	public void showToast(String msg) {
		if (loading != null && loading.isShowing()) {
			loading.dismiss();
		}
		// isLoadingMore is read before setLoadingMore(false) clears it. Only a failed load-more
		// lowers page, so a failed first request stays on page 1.
		if (page > 1 && swipeRefresh.isLoadingMore()) {
			page--;
		}
		swipeRefresh.setLoadingMore(false);
		ToastUtils.showToast(this, msg, Toast.LENGTH_SHORT);
	}

	@Override
	public void onLoadMore() {
		// The counter is raised before the request; showToast undoes this if the request fails.
		page++;
		mPresenter.getProductList(activityId, page);
	}

	private void isActivityGift() {
		// Checks the joined text of all entries, so one entry containing this character marks the
		// whole activity as a gift.
		if (activityInfoList.toString().contains("赠")) {
			isGift = true;
		}
	}
}
