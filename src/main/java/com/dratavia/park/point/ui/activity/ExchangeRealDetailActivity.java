/*
 * Shows the detail of one points exchange order for physical goods. onViewCreated hands the
 * launching intent to the presenter, then requests the detail and installs an empty product
 * adapter. The presenter later calls getExchangeDetailSuccess, which fills in the status badge,
 * the recipient, the product list and the price fields. The presenter's exchange type is read both
 * when the screen is set up and when results arrive: "puzzle" hides the points-spending block, and
 * the type is also passed on to the adapter. The logistics link is visible only for shipped orders
 * and opens LogisticsActivity for this order.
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

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.point.contract.ExchangeRealDetailContract;
import com.dratavia.park.point.di.component.DaggerExchangeRealDetailComponent;
import com.dratavia.park.point.di.module.ExchangeRealDetailModule;
import com.dratavia.park.point.model.model.ExchangeRecordsDetailModel;
import com.dratavia.park.point.model.model.LogisticsModel;
import com.dratavia.park.point.model.model.ProductListDetailModel;
import com.dratavia.park.point.presenter.ExchangeRealDetailPresenter;
import com.dratavia.park.point.ui.adapter.ExchangeRecordsDetailAdapter;
import com.dratavia.park.shopping.ui.activity.LogisticsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 实物兑换详情
 */

public class ExchangeRealDetailActivity extends PTNavMVPActivity<ExchangeRealDetailPresenter> implements ExchangeRealDetailContract.View {


    @BindView(R.id.tv_view_logistics)
    TextView tvViewLogistics;
    @BindView(R.id.tv_name_info)
    TextView tvNameInfo;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_exchange_detail)
    TextView tvExchangeDetail;
    @BindView(R.id.rv_product_list)
    BaseRecyclerView rvProductList;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    @BindView(R.id.tv_exchange_state)
    TextView tvExchangeState;
    @BindView(R.id.ll_spend_point)
    LinearLayout llSpendPoint;

    private ExchangeRecordsDetailAdapter adapter;
    private List<ProductListDetailModel> productList = new ArrayList<>();
    private ProductListDetailModel productListModel;


    @Override
    protected void injectComponent() {
        // Fills mPresenter and the other injected members by building the component from the
        // application's component and a module that wraps this activity as the view.
        DaggerExchangeRealDetailComponent.builder()
            .appComponent(mApplication.getAppComponent())
            .exchangeRealDetailModule(new ExchangeRealDetailModule(this))
            .build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        //初始化页面数据
        mPresenter.init(getIntent());
        initData();
    }

    /**
     * 获取兑换详情数据
     */
    private void initData() {
        //获取数据
        mPresenter.getExchangeRecordsDetail();
        adapter = new ExchangeRecordsDetailAdapter(this, null);
        rvProductList.setAdapter(adapter);
        // The emptiness check guards the equals call against a null type. For puzzle exchanges the
        // points-spending row is hidden.
        if (!StringUtils.isEmpty(mPresenter.getExchangeType()) && mPresenter.getExchangeType().equals("puzzle")) {
            llSpendPoint.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_real_detail;
    }

    @Override
    public void getExchangeDetailSuccess(final ExchangeRecordsDetailModel model) {
        if (null != model) {
            if (!StringUtils.isEmpty(model.getOrder_status())) {
                // Each of the four known status codes sets a label and a badge background. Any
                // other code leaves the view's existing text and background unchanged.
                switch (model.getOrder_status()) {
                    case "wait_send":
                        tvExchangeState.setText(R.string.wait_deliver);
                        tvExchangeState.setBackground(ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_02));
                        break;
                    case "already_send":
                        tvExchangeState.setText(R.string.already_deliver);
                        tvExchangeState.setBackground(ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_03));
                        break;
                    case "complete":
                        tvExchangeState.setText(R.string.been_finish);
                        tvExchangeState.setBackground(ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_05));
                        break;
                    case "cancel":
                        tvExchangeState.setText(R.string.been_cancel);
                        tvExchangeState.setBackground(ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_06));
                        break;
                }
            }
            // The logistics link is shown only for "already_send". An empty status leaves its
            // visibility as it was.
            if (!StringUtils.isEmpty(model.getOrder_status())) {
                if (model.getOrder_status().equals("already_send")) {
                    tvViewLogistics.setVisibility(View.VISIBLE);
                } else {
                    tvViewLogistics.setVisibility(View.GONE);
                }
            }
            // The listener is attached regardless of visibility and captures this model, so it
            // uses the order id from the latest load.
            tvViewLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转物流页面
                    Intent intent_Detail = new Intent(ExchangeRealDetailActivity.this, LogisticsActivity.class);
                    intent_Detail.putExtra("order_id", model.getOrder_id());
                    intent_Detail.putExtra("integral_logistics", true);
                    startActivity(intent_Detail);
                }
            });

            LogisticsModel logisticsModel = model.getLogistics();
            if (null != logisticsModel) {
                // Name and phone are joined by a single space. When logistics is null, both
                // recipient views keep their previous text.
                tvNameInfo.setText(logisticsModel.getName() + " " + logisticsModel.getPhone());
                tvAddressDetail.setText(logisticsModel.getAddress());
            }
            // Clearing before adding makes a repeated load replace the rows instead of appending
            // to them.
            adapter.clear();
            adapter.addAll(model.getProduct_list());
            adapter.setExchangeType(mPresenter.getExchangeType());
            // The amounts are prefixed with the yuan sign and a space, so a total of 30 shows as
            // "¥ 30". Points are shown as a bare number through string concatenation.
            tvTotalPrice.setText("\u00a5 " + model.getTotal_price());
            tvFreight.setText("\u00a5 " + model.getFreight());
            tvPoints.setText(model.getTotal_integral() + "");
            tvRealPay.setText("\u00a5 " + model.getPay_money());

            // This is posted on every non-null detail load, under the "exchange_success" tag.
            EventBusUtils.post("", "exchange_success");
        }

    }

    @Override
    public void showErrorToast(String error) {
        ToastUtils.showToastShort(this, error);
    }

    @Override
    public void showLoadingView() {
        // loading may be null, so the check avoids calling show on nothing.
        if (null != loading) {
            loading.show();
        }
    }

    @Override
    public void dismissLoadingView() {
        // dismiss is called only while the dialog is showing.
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
