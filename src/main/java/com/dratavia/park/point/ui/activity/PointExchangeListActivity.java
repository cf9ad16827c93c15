/*
 * Lists exchangeable products, either physical goods or coupons according to the act_type extra,
 * and opens a product's detail on tap. onViewCreated reads the type, sets the title, wires the
 * adapter and load-more, then asks the presenter for page 1. getExchangeProductSuccess appends
 * each non-empty page and advances page, while the first empty page ends paging with a footer.
 * showErrorToast keeps page, so the next pull-up retries.
 */
package com.dratavia.park.point.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.LoadingHUD;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.model.entity.MemberPointsBean;
import com.dratavia.park.point.contract.PointExchangeContract;
import com.dratavia.park.point.di.component.DaggerPointExchangeComponent;
import com.dratavia.park.point.di.module.PointExchangeModule;
import com.dratavia.park.point.model.model.PointProductBean;
import com.dratavia.park.point.presenter.PointExchangePresenter;
import com.dratavia.park.point.ui.adapter.PointExchangeProductAdapter;

import java.util.List;

/**
 * 描述：实物或优惠券兑换列表
 */

public class PointExchangeListActivity extends PTNavMVPActivity<PointExchangePresenter>
        implements PointExchangeContract.View, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    BaseRecyclerView productList;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;

    /**
     * Type keys compared case-insensitively against type; type itself defaults to actual and is
     * passed to the presenter as received.
     */
    final String TYPE_ACTUAL = "actual";
    final String TYPE_COUPON = "coupon";

    private PointExchangeProductAdapter mExchangeProductAdapter;
    /**
     * Next page to request, from 1; it only advances on a non-empty page. Example: pages 1 and 2
     * return items, page is 3, and if page 3 is empty paging stops there.
     */
    private int page = 1;
    private String type = "actual";
    private Context mContext;

    @Override
    public void getExchangeProductSuccess(List<PointProductBean> beanList) {
        swipeRefresh.setLoadingMore(false);
        if (beanList.size() > 0) {
            page++;
            mExchangeProductAdapter.addAll(beanList);
        } else {
            // An empty page turns off load-more, so pull-up can bring no further request and no
            // second footer. The footer is added even when the very first page is empty.
            swipeRefresh.setLoadMoreEnabled(false);
            TextView footerView = new TextView(mContext);
            footerView.setText("陆续不断的礼品，即将着路");
            footerView.setGravity(Gravity.CENTER);
            // The footer fills the row width and is 50dp high, converted to pixels for the screen
            // density.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(mContext, 50));
            mExchangeProductAdapter.addFooterView(footerView, lp);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_exchange_list;
    }

    @Override
    protected void injectComponent() {
        DaggerPointExchangeComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .pointExchangeModule(new PointExchangeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        mContext = this;

        Bundle bundle = getIntent().getExtras();
        // act_type is read only if present; a missing bundle or key keeps the actual default, and
        // any value other than actual or coupon leaves the title unchanged.
        if (bundle != null && bundle.containsKey("act_type")) {
            type = bundle.getString("act_type");
        }

        if (TYPE_ACTUAL.equalsIgnoreCase(type)) {
            mNavigation_bar.setMainTitle("实物兑换");
        } else if (TYPE_COUPON.equalsIgnoreCase(type)) {
            mNavigation_bar.setMainTitle("优惠券兑换");
        }

        mExchangeProductAdapter = new PointExchangeProductAdapter(this, null);
        productList.setAdapter(mExchangeProductAdapter);
        // Pull-down refresh is off; pages arrive only through pull-up, which calls onLoadMore.
        swipeRefresh.setRefreshEnabled(false);
        swipeRefresh.setOnLoadMoreListener(this);
        // First request for page 1 of the chosen type; onLoadMore repeats the same call with the
        // current page.
        mPresenter.getExchangeProducts(page, type, 0);

        mExchangeProductAdapter.setOnItemClickListener(new PointExchangeProductAdapter.OnItemClickListener() {
            @Override
            public void onOptionClick(PointProductBean productBean) {
                // The detail screen gets only the product id, under point_product_id.
                Intent intent = new Intent(mContext, PointProductDetailActivity.class);
                intent.putExtra("point_product_id", productBean.getIntegral_product_id());
                startActivity(intent);
            }
        });

    }

    @Override
    public void showErrorToast(String msg) {
        // The load-more spinner is reset here so that pull-up can retry.
        swipeRefresh.setLoadingMore(false);
        ToastUtils.showToastShort(this, msg);
    }

    @Override
    public void dismissLoadingView() {
        // Dismisses only a HUD that exists and is showing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void showLoadingView() {
        // Reuses a hidden HUD, creates one when none exists, and does nothing if one is already
        // showing.
        if (loading != null && !loading.isShowing()) {
            loading.show();
        } else if (loading == null) {
            loading = new LoadingHUD(this);
            loading.show();
        }
    }

    @Override
    public void onLoadMore() {
        // Same arguments as the first request except for the advanced page.
        mPresenter.getExchangeProducts(page, type, 0);
    }

    @Override
    public void getMemberPointsSuccess(MemberPointsBean bean) {

    }
}
