/*
 * Shows the detail of one virtual goods exchange: the points spent, the products exchanged, and a
 * finished state that opens the card bag screen when tapped. When the view is created, the
 * presenter receives the launching intent and is asked for the detail, and an empty adapter is
 * attached to the list. The presenter later passes the result to getExchangeDetailSuccess, which
 * fills the adapter and the views. Loading and error feedback reach the screen through the
 * contract's toast and loading methods.
 */
package com.dratavia.park.point.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.ui.activity.MyCardBagActivity;
import com.dratavia.park.point.contract.ExchangeVirtualDetailContract;
import com.dratavia.park.point.di.component.DaggerExchangeVirtualDetailComponent;
import com.dratavia.park.point.di.module.ExchangeVirtualDetailModule;
import com.dratavia.park.point.model.model.ExchangeRecordsDetailModel;
import com.dratavia.park.point.model.model.ProductListDetailModel;
import com.dratavia.park.point.presenter.ExchangeVirtualDetailPresenter;
import com.dratavia.park.point.ui.adapter.ExchangeRecordsDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟商品兑换详情页
 */
public class ExchangeVirtualDetailActivity extends PTNavMVPActivity<ExchangeVirtualDetailPresenter> implements ExchangeVirtualDetailContract.View {


    @BindView(R.id.tv_exchange_detail)
    TextView tvExchangeDetail;//兑换详情


    private List<ProductListDetailModel> productList = new ArrayList<>();
    private ExchangeRecordsDetailAdapter adapter;

    @BindView(R.id.rv_product_list)
    BaseRecyclerView rvProductList;//商品列表
    @BindView(R.id.tv_spend_points)
    TextView tvSpendPoints;//消费积分

    @BindView(R.id.tv_exchange_state)
    TextView tvExchangeState;//兑换状态
    @BindView(R.id.ll_order_state)
    LinearLayout llOrderState;//订单状态线性布局

    @BindView(R.id.tv_view_coupon)
    TextView tvViewCoupon;//查看优惠券
    private ProductListDetailModel productModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_virtual_detail;
    }

    @Override
    protected void injectComponent() {
        DaggerExchangeVirtualDetailComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .exchangeVirtualDetailModule(new ExchangeVirtualDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // The presenter is given the intent before initData asks it for the detail, so the request
        // is made after it has seen the intent.
        mPresenter.init(getIntent());
        initData();
    }

    private void initData() {
        mPresenter.getExchangeRecordsDetail();
        // The adapter starts with no items, and getExchangeDetailSuccess depends on it existing
        // because it clears and refills it.
        adapter = new ExchangeRecordsDetailAdapter(this, null);
        rvProductList.setAdapter(adapter);
    }

    @Override
    public void getExchangeDetailSuccess(ExchangeRecordsDetailModel data) {
        // A null result, or one that carries logistics data, leaves the screen unchanged. Only a
        // result without logistics is shown as finished, with the coupon link made visible.
        if (data == null || data.getLogistics() != null) {
            return;
        }
        tvExchangeState.setText(getResources().getString(R.string.been_finish));
        llOrderState.setBackground(ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_05));
        tvViewCoupon.setVisibility(View.VISIBLE);

        // Each successful result sets a new listener, which replaces the earlier one. Tapping the
        // state bar opens the card bag screen.
        llOrderState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ExchangeVirtualDetailActivity.this, MyCardBagActivity.class);
                startActivity(intent);
            }
        });

        // Clearing before addAll replaces the rows, so a repeated result does not add the products
        // a second time.
        adapter.clear();
        adapter.addAll(data.getProduct_list());
        // Concatenating with an empty string passes the total as text. If the value is an int,
        // passing it directly would pick the setText(int) overload, which reads its argument as a
        // resource id.
        tvSpendPoints.setText(data.getTotal_integral() + "");


    }

    @Override
    public void showErrorToast(String message) {
        ToastUtils.showToastShort(this, message);
    }

    @Override
    public void showLoadingView() {
        // The loading dialog may be null, so both methods check for it. Dismiss is called only
        // while the dialog is showing.
        if (loading != null) loading.show();
    }

    @Override
    public void dismissLoadingView() {
        if (loading != null && loading.isShowing()) loading.dismiss();
    }


}
