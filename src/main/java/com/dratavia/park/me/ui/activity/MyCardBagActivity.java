/*
 * Shows the user's coupons in two tabs, CB_NOT_USE and CB_HAS_FAILED, with the list inside a
 * SwipeToLoadLayout. mType holds the current tab and is passed to every MyCardBagPresenter
 * request, so tab clicks, the retry image and load-more all fetch the same list. The presenter
 * answers through the MyCardBagContract.View callbacks, which either fill the adapter or swap the
 * list for the failure panel. A "coupon_detail" event opens CouponDetailsActivity.
 */
package com.dratavia.park.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.contract.MyCardBagContract;
import com.dratavia.park.me.di.component.DaggerMyCardBagComponent;
import com.dratavia.park.me.di.module.MyCardBagModule;
import com.dratavia.park.me.model.entity.CouponMyCardBean;
import com.dratavia.park.me.presenter.MyCardBagPresenter;
import com.dratavia.park.me.ui.adapter.CouponMyCardAdapter;
import com.dratavia.park.widgets.LoadMoreFooterView;

import org.simple.eventbus.Subscriber;

/**
 * 卡包
 */
public class MyCardBagActivity extends PTNavMVPActivity<MyCardBagPresenter> implements MyCardBagContract.View {
	/**
	 * Values 1 and 2; these are also what a caller passes as the "type" extra to choose the
	 * starting tab.
	 */
	public static final int CB_NOT_USE = 0X001;    //未使用
	public static final int CB_HAS_FAILED = 0X002;    //已失效
	
	@BindView(R.id.tv_tab0)
	TextView tvTab0;
	@BindView(R.id.rl_tab0)
	RelativeLayout rlTab0;
	@BindView(R.id.tv_tab1)
	TextView tvTab1;
	@BindView(R.id.rl_tab1)
	RelativeLayout rlTab1;
	@BindView(R.id.swipe_target)
	BaseRecyclerView rvCouponList;
	@BindView(R.id.rl_load_failed)
	RelativeLayout rlLoadFailed;
	@BindView(R.id.iv_load_failed)
	ImageView ivLoadFailed;
	@BindView(R.id.tv_load_failed)
	TextView tvLoadFailed;
	@BindView(R.id.swipe_load_more_footer)
	LoadMoreFooterView swipeLoadMoreFooter;
	@BindView(R.id.swipe_refresh)
	SwipeToLoadLayout swipeRefresh;
	
	private CouponMyCardAdapter adapter;
	/**
	 * Current tab; set before each getListData call so later loadMoreData calls page the same
	 * list.
	 */
	private int mType = CB_NOT_USE;
	
	@Override
	protected void injectComponent() {
		DaggerMyCardBagComponent.builder().appComponent(mApplication.getAppComponent())
				.myCardBagModule(new MyCardBagModule(this))
				.build()
				.inject(this);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_card_bag;
	}
	
	@Override
	protected void onViewCreated(Bundle savedInstanceState) {
		super.onViewCreated(savedInstanceState);
		//初始显示的标签页由启动方传入
		if (getIntent() != null) {
			// A missing "type" extra falls back to CB_NOT_USE.
			mType = getIntent().getIntExtra("type", CB_NOT_USE);
		}
		// Starts with no data; loadSuccess fills it.
		adapter = new CouponMyCardAdapter(this, null);
		rvCouponList.setAdapter(adapter);
		swipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				mPresenter.loadMoreData(mType);
			}
		});
		// The failure panel stays hidden until showEmptyView or showNoNetView reveals it.
		rlLoadFailed.setVisibility(View.GONE);
		// Any type other than CB_NOT_USE, e.g. 2 or 7, selects the second tab; performClick goes
		// through onClick, so the first list load and the tab styling both happen there.
		if (mType == CB_NOT_USE) {
			rlTab0.performClick();
		} else {
			rlTab1.performClick();
		}
	}
	
	@OnClick({R.id.rl_tab0, R.id.rl_tab1, R.id.iv_load_failed})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_tab0:
				// The selected tab is drawn at size 16 in the highlight color, the other at 14 in
				// grey.
				mType = CB_NOT_USE;
				mPresenter.getListData(mType);
				tvTab0.setTextSize(16);
				tvTab0.setTextColor(ContextCompat.getColor(this, R.color.color_985EC9));
				tvTab1.setTextSize(14);
				tvTab1.setTextColor(ContextCompat.getColor(this, R.color.color_959595));
				break;
			case R.id.rl_tab1:
				mType = CB_HAS_FAILED;
				mPresenter.getListData(mType);
				tvTab0.setTextSize(14);
				tvTab0.setTextColor(ContextCompat.getColor(this, R.color.color_959595));
				tvTab1.setTextSize(16);
				tvTab1.setTextColor(ContextCompat.getColor(this, R.color.color_985EC9));
				break;
			// Retry reloads the current tab; the image is clickable only after showNoNetView.
			case R.id.iv_load_failed:
				mPresenter.getListData(mType);
				break;
		}
	}
	
	@Override
	public void loadSuccess(CouponMyCardBean data) {
		swipeRefresh.setVisibility(View.VISIBLE);
		rlLoadFailed.setVisibility(View.GONE);
		// A first page replaces whatever the adapter held, such as the other tab's list.
		adapter.replaceAll(data.getData());
	}
	
	@Override
	public void loadMoreSuccess(CouponMyCardBean data) {
		swipeRefresh.setLoadingMore(false);
		// Appends the next page after the existing rows once the load-more spinner is stopped.
		adapter.addAll(data.getData());
	}
	
	@Override
	public void noMoreData() {
		swipeRefresh.setLoadingMore(false);
	}
	
	@Override
	public void showErrorToast(String msg) {
		// Stops a pending load-more so the footer doesn't keep spinning after a failed page.
		swipeRefresh.setLoadingMore(false);
		ToastUtils.showToastShort(this, StringUtils.isEmpty(msg) ? getString(R.string.no_network_tips) : msg);
	}
	
	@Override
	public void showErrorToast(int resID) {
		ToastUtils.showToastShort(this, getString(resID));
	}
	
	@Override
	public void showEmptyView(int resID) {
		swipeRefresh.setVisibility(View.GONE);
		rlLoadFailed.setVisibility(View.VISIBLE);
		tvLoadFailed.setText(getString(resID));
		ivLoadFailed.setImageResource(R.drawable.img_120_no_coupon);
		// An empty list is not retryable: the image is made non-clickable, unlike in
		// showNoNetView.
		ivLoadFailed.setClickable(false);
	}
	
	@Override
	public void showNoNetView() {
		swipeRefresh.setVisibility(View.GONE);
		rlLoadFailed.setVisibility(View.VISIBLE);
		tvLoadFailed.setText(getString(R.string.no_network_click_again));
		ivLoadFailed.setClickable(true);
	}
	
	@Override
	public void dismissLoadingView() {
		loading.dismiss();
	}
	
	@Override
	public void showLoadingView() {
		loading.show();
	}
	
	@Override
	protected boolean useEventBus() {
		// Opts this screen into the event bus that delivers the "coupon_detail" events below.
		return true;
	}
	
	@Subscriber(tag = "coupon_detail")
	public void eventChildDeleted(CouponMyCardBean.CouponCardInfo couponDetails) {
		// The details screen opens only while the not-used tab is shown.
		if (CB_NOT_USE == mType) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("bundle_coupon_details", couponDetails);
			Intent intent = new Intent(this, CouponDetailsActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}
	
	@Override
	public boolean useElevationNavBar() {
		return false;
	}
}
