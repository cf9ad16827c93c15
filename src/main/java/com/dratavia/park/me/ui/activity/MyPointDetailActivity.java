/*
 * Lists the member's point history page by page, with pull-up loading of further pages and a
 * placeholder panel for empty or offline states that reloads on tap. On view creation it sets an
 * adapter with no data, sends load-more requests to the presenter and asks for the first page.
 * Presenter callbacks then replace or extend the adapter's list, or swap the list for the
 * placeholder. Load-more stays enabled only while the latest page held at least the presenter's
 * count rows.
 */
package com.dratavia.park.me.ui.activity;

import android.os.Bundle;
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
import com.dratavia.park.me.contract.MyPointDetailContract;
import com.dratavia.park.me.di.component.DaggerMyPointDetailComponent;
import com.dratavia.park.me.di.module.MyPointDetailModule;
import com.dratavia.park.me.model.entity.MemberPointsDetailBean;
import com.dratavia.park.me.presenter.MyPointDetailPresenter;
import com.dratavia.park.me.ui.adapter.PointDetailListAdapter;
import com.dratavia.park.widgets.LoadMoreFooterView;

import java.util.List;

public class MyPointDetailActivity extends PTNavMVPActivity<MyPointDetailPresenter> implements MyPointDetailContract.View {

	@BindView(R.id.swipe_target)
	BaseRecyclerView rvPointsList;
	@BindView(R.id.swipe_load_more_footer)
	LoadMoreFooterView swipeLoadMoreFooter;
	@BindView(R.id.swipe_refresh)
	SwipeToLoadLayout swipeRefresh;
	@BindView(R.id.iv_load_failed)
	ImageView ivLoadFailed;
	@BindView(R.id.tv_load_failed)
	TextView tvLoadFailed;
	@BindView(R.id.rl_load_failed)
	RelativeLayout rlLoadFailed;

	/**
	 * Created in onViewCreated; every data callback below relies on it being set.
	 */
	private PointDetailListAdapter adapter;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_point_detail;
	}

	@Override
	protected void injectComponent() {
		DaggerMyPointDetailComponent.builder()
				.appComponent(mApplication.getAppComponent())
				.myPointDetailModule(new MyPointDetailModule(this))
				.build()
				.inject(this);
	}

	@Override
	protected void onViewCreated(Bundle savedInstanceState) {
		super.onViewCreated(savedInstanceState);
		// Starts empty; the first page arrives through getPointsDetailSuccess.
		adapter = new PointDetailListAdapter(this, null);
		rvPointsList.setAdapter(adapter);
		swipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				mPresenter.getMorePointDetail();
			}
		});
		// Hidden at first, so the placeholder appears only when the presenter reports an empty or
		// offline state.
		rlLoadFailed.setVisibility(View.GONE);
		mPresenter.getPointDetail();
	}

	@OnClick({R.id.rl_load_failed})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_load_failed:
				// A tap on the placeholder reloads from the first page.
				mPresenter.getPointDetail();
				break;
		}
	}

	@Override
	public void getPointsDetailSuccess(List<MemberPointsDetailBean> pointDetail) {
		swipeRefresh.setVisibility(View.VISIBLE);
		rlLoadFailed.setVisibility(View.GONE);
		adapter.replaceAll(pointDetail);
		// A short page marks the end: with count at 10, 7 rows turn load-more off while 10 rows
		// leave it on, so a final page of exactly 10 still allows one more request.
		if (pointDetail.size() < mPresenter.count) {
			swipeRefresh.setLoadMoreEnabled(false);
		} else {
			swipeRefresh.setLoadMoreEnabled(true);
		}
	}

	@Override
	public void getMoreSuccess(List<MemberPointsDetailBean> moreList) {
		// Stops the load-more spinner before the new rows are appended.
		swipeRefresh.setLoadingMore(false);
		adapter.addAll(moreList);
		if (moreList.size() < mPresenter.count) {
			swipeRefresh.setLoadMoreEnabled(false);
		} else {
			swipeRefresh.setLoadMoreEnabled(true);
		}
	}

	@Override
	public void noMoreData() {
		// Only ends the spinner; load-more stays enabled, so a later pull asks the presenter
		// again.
		swipeRefresh.setLoadingMore(false);
	}

	@Override
	public void showErrorToast(String message) {
		// Ends any running load-more so the footer does not stay in its loading state after a
		// failure.
		swipeRefresh.setLoadingMore(false);
		ToastUtils.showToastShort(this, StringUtils.isEmpty(message) ? getString(R.string.no_network_tips) : message);
	}

	@Override
	public void showEmptyView(int msg) {
		swipeRefresh.setVisibility(View.GONE);
		rlLoadFailed.setVisibility(View.VISIBLE);
		// msg is a string resource id and is resolved here.
		tvLoadFailed.setText(getString(msg));
		// The empty state sets its own image; showNoNetView keeps whatever image was set last.
		ivLoadFailed.setImageResource(R.drawable.img_120_no_jifen);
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
}
