/*
 * Shows delivery tracking for one order: express company, tracking number and a list of state
 * entries. onViewCreated reads order_id, order_sn and integral_logistics from the Intent and
 * finishes when the id is missing or negative. Otherwise it builds the list adapter and the
 * contact sheet, then asks the presenter for either the integral or the regular logistics. Both
 * success callbacks fill the header and append entries to the list the adapter shares, or show the
 * empty layout. The right navigation action opens the contact sheet, whose actions dial a phone
 * number or copy a contact handle.
 */
package com.dratavia.park.shopping.ui.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.order.ui.fragment.OrderStatusControlFragment;
import com.dratavia.park.shopping.contract.LogisticsContract;
import com.dratavia.park.shopping.di.component.DaggerLogisticsComponent;
import com.dratavia.park.shopping.di.moudle.LogisticsModule;
import com.dratavia.park.shopping.model.bean.LogisticsBean;
import com.dratavia.park.shopping.model.bean.LogisticsStateBean;
import com.dratavia.park.shopping.presenter.LogisticsPresenter;
import com.dratavia.park.shopping.ui.adapter.LogisticsStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class LogisticsActivity extends PTNavMVPActivity<LogisticsPresenter> implements LogisticsContract.View {

    @BindView(R.id.rv_logistic_state)
    BaseRecyclerView rvLogisticState;

    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;

    @BindView(R.id.tv_logistics_num)
    TextView tvLogisticsNum;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;

    LogisticsStateAdapter logisticsStateAdapter;
    /**
     * Backing list shared with logisticsStateAdapter. Results are appended to it and the adapter
     * is notified, so the list is created once and never replaced.
     */
    List<LogisticsStateBean> logisticsStateBeanList = new ArrayList<>();
    int orderId;
    String orderSn;
    OrderStatusControlFragment mStatusControlFragment;
    /**
     * Selects which presenter call loads the data; it is false when the extra is absent.
     */
    boolean isIntegralLogistics;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_state;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        if (getIntent().getExtras() != null) {
            // -1 is the default when order_id is missing, so that case falls into the orderId < 0
            // exit below. For example, order_id 0 passes and -1 does not.
            orderId = getIntent().getIntExtra("order_id", -1);
            orderSn = getIntent().getStringExtra("order_sn");
            isIntegralLogistics = getIntent().getBooleanExtra("integral_logistics", false);
            if (orderId < 0) {
                ToastUtils.showToastShort(this, "order id is illegal");
                finish();
                // The return keeps initView and the load from running after finish has been
                // called.
                return;
            }
        } else {
            ToastUtils.showToastShort(this, "order id is illegal");
            finish();
            return;
        }
        // initView runs before the load so that logisticsStateAdapter is not null when a success
        // callback notifies it.
        initView();

        if (isIntegralLogistics) {
            mPresenter.getIntegralLogistics(orderId);
        } else {
            mPresenter.getLogistics(orderId);
        }
    }

    @Override
    protected void injectComponent() {
        DaggerLogisticsComponent.builder().appComponent(mApplication.getAppComponent())
                .logisticsModule(new LogisticsModule(this)).build().inject(this);
    }

    private void initView() {

        logisticsStateAdapter = new LogisticsStateAdapter(this, logisticsStateBeanList);
        rvLogisticState.setAdapter(logisticsStateAdapter);

        mStatusControlFragment = new OrderStatusControlFragment();
        // The sheet's operate action is wired to callPhone and its second action to
        // copyToClipboard; cancel does nothing.
        mStatusControlFragment.setItemName("您可以通过微信或电话联系我们", "拨打：4005550100", "微信号：example_wechat");
        mStatusControlFragment.setOnItemClickListener(new OrderStatusControlFragment.OnItemClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onOperate() {
                callPhone();
            }

            @Override
            public void onOperateSecond() {
                copyToClipboard();
            }
        });
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        if (mStatusControlFragment != null) {
            // The fragment is only created in initView, so this check covers the case where
            // onViewCreated exited early.
            mStatusControlFragment.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void getLogisticsSuccess(LogisticsBean logisticsBean) {
        // orderSn comes from the Intent, not from the response.
        tvOrderNum.setText(orderSn);
        // An empty company or tracking code leaves that TextView showing whatever the layout set.
        if (!StringUtils.isEmpty(logisticsBean.getExpress_name())) {
            tvLogisticsCompany.setText(logisticsBean.getExpress_name());
        }
        if (!StringUtils.isEmpty(logisticsBean.getExpress_code())) {
            tvLogisticsNum.setText(logisticsBean.getExpress_code());
        }
        // A null or empty content list shows llEmpty; otherwise llLogistics is shown and the
        // entries are appended to the shared list.
        if (logisticsBean.getContent() != null && logisticsBean.getContent().size() > 0) {
            llLogistics.setVisibility(View.VISIBLE);
            logisticsStateBeanList.addAll(logisticsBean.getContent());
            logisticsStateAdapter.notifyDataSetChanged();
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getIntegralLogisticsSuccess(LogisticsBean logisticsBean) {
        // Same handling as getLogisticsSuccess; only the presenter call that leads here differs.
        tvOrderNum.setText(orderSn);
        if (!StringUtils.isEmpty(logisticsBean.getExpress_name())) {
            tvLogisticsCompany.setText(logisticsBean.getExpress_name());
        }
        if (!StringUtils.isEmpty(logisticsBean.getExpress_code())) {
            tvLogisticsNum.setText(logisticsBean.getExpress_code());
        }
        if (logisticsBean.getContent() != null && logisticsBean.getContent().size() > 0) {
            llLogistics.setVisibility(View.VISIBLE);
            logisticsStateBeanList.addAll(logisticsBean.getContent());
            logisticsStateAdapter.notifyDataSetChanged();
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadingView() {
        if (loading != null) {
            loading.show();
        }
    }

    @Override
    public void dismissLoadingView() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public void showToast(String errorMessage) {
        ToastUtils.showToastShort(this, errorMessage);
        // Any error also shows the empty layout, so a failed load looks the same as an order with
        // no entries.
        llEmpty.setVisibility(View.VISIBLE);
    }

    private void copyToClipboard() {
        ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        String text = "example_wechat";
        myClipboard.setText(text);
        ToastUtils.showToastShort(LogisticsActivity.this, getString(R.string.copy_wechat_success));
    }

    private void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4005550100"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
