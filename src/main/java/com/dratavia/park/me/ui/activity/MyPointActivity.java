/*
 * Shows the member's point balance, the points expiring soon and the user's avatar, and embeds a
 * points-rule web page, with links to the point detail and point shop screens. On view creation it
 * asks the presenter for the points, shows a balance passed in the intent while that request is
 * pending, and starts loading the rule page in the WebView. The presenter answers through
 * getMemberPointsSuccess or showErrorToast. The loading dialog closes only once the WebView is
 * visible, which first happens when its page finishes.
 */
package com.dratavia.park.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.contract.MyPointContract;
import com.dratavia.park.me.di.component.DaggerMyPointComponent;
import com.dratavia.park.me.di.module.MyPointModule;
import com.dratavia.park.me.model.entity.MemberPointsBean;
import com.dratavia.park.me.presenter.MyPointPresenter;
import com.dratavia.park.point.ui.activity.PointShopActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.widgets.MyWebView;
import com.dratavia.park.widgets.UrlUtil;

public class MyPointActivity extends PTNavMVPActivity<MyPointPresenter> implements MyPointContract.View {

	@BindView(R.id.tv_point)
	TextView tvPoint;
	@BindView(R.id.tv_overdue)
	TextView tvOverdue;
	@BindView(R.id.ll_point)
	LinearLayout llPoint;
	@BindView(R.id.iv_icon)
	FrescoImageView ivIcon;
	@BindView(R.id.wv_web)
	MyWebView wvWeb;
	/**
	 * Intent extra key for an int balance that is shown before the presenter's result arrives.
	 */
	public static final String MY_MEMBER_POINT = "my_member_point";

	@Override
	protected void injectComponent() {
		DaggerMyPointComponent.builder()
				.appComponent(mApplication.getAppComponent())
				.myPointModule(new MyPointModule(this))
				.build()
				.inject(this);
	}

	@Override
	protected void onViewCreated(@Nullable Bundle savedInstanceState) {
		super.onViewCreated(savedInstanceState);
		// The answer comes back through getMemberPointsSuccess or showErrorToast.
		mPresenter.getMemberPoints();

		int my_member_point = getIntent().getIntExtra(MY_MEMBER_POINT, 0);
		// A missing extra defaults to 0, so a real balance of 0 is skipped too, and the layout's
		// text stays until getMemberPointsSuccess sets it.
		if(my_member_point != 0){
			tvPoint.setText(String.valueOf(my_member_point));
		}
		if(!StringUtils.isEmpty(AccountHelper.getCurrentAvatar())){
			// Both sides are set to half the device width, e.g. 540 by 540 on a 1080-pixel-wide
			// screen.
			ivIcon.resize(DensityUtils.getDeviceWidth(this) / 2, DensityUtils.getDeviceWidth(this) / 2).setImageURL(AccountHelper.getCurrentAvatar());
		}

		String pointRuleUrl = UrlUtil.newBuilder(BaseApi.Url.HTML_POINT_RULE).build();
		wvWeb.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);//强制在WebView自身控件显示
				// Returning true tells the WebView the URL has been handled here.
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Making the WebView visible is what allows the dismissLoadingView call just below
				// to close the dialog.
				wvWeb.setVisibility(View.VISIBLE);
				dismissLoadingView();
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				// A failed main page load is replaced with an empty page.
				if (request.isForMainFrame()) {
					view.loadUrl("about:blank");
				}
			}
		});
		wvWeb.loadUrl(pointRuleUrl);
	}

	@Override
	public void getMemberPointsSuccess(MemberPointsBean point) {
		// Overwrites any balance taken from the intent extra.
		tvPoint.setText(String.valueOf(point.getPoint()));
		tvOverdue.setText(String.valueOf("三个月内过期积分：" + point.getOverdue_point()));
	}

	@Override
	public void showErrorToast(String message) {
		// A message that StringUtils treats as empty falls back to the no-network tip string.
		ToastUtils.showToastShort(this, StringUtils.isEmpty(message) ? getString(R.string.no_network_tips) : message);
	}

	@Override
	public void dismissLoadingView() {
		// A call while the WebView is still hidden leaves the dialog showing; onPageFinished calls
		// this again once the page is visible.
		if(wvWeb.getVisibility() == View.VISIBLE){
			loading.dismiss();
		}
	}

	@Override
	public void showLoadingView() {
		loading.show();
	}

	@OnClick({R.id.tv_points_detail, R.id.tv_points_shop})
	public void onClick(View view) {
		// Only the two ids listed in @OnClick reach here; any other id does nothing.
		switch (view.getId()) {
			case R.id.tv_points_detail://积分明细
				Intent pointDetailIntent = new Intent(MyPointActivity.this, MyPointDetailActivity.class);
				startActivity(pointDetailIntent);
				break;
			case R.id.tv_points_shop://积分商城
				Intent pointIntent = new Intent(MyPointActivity.this, PointShopActivity.class);
				startActivity(pointIntent);
				break;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_point;
	}
}
