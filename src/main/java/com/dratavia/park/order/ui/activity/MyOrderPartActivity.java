/*
 * Lists the orders of one status, taken from the "order_state" extra, with pull-to-refresh and
 * paged load-more. Cancel, pay and confirm-receipt actions start from the list items.
 * onViewCreated reads the status, then initView sets the title, wires the SwipeToLoadLayout and
 * adapter, and requests the first page. The presenter answers through getOrderListRefreshSuccess
 * or getOrderListLoadMoreSuccess, which put into orderList only the orders whose is_comment is 0.
 * Payment runs from onPayStyle through the presenter to payMobileNewSuccess or payMobileSuccess,
 * then to the WeChat or Alipay helper, then to payCallBack, which opens OrderDetailActivity for
 * orderId and closes this screen.
 */
package com.dratavia.park.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewStub;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.order.contract.MyOrderContract;
import com.dratavia.park.order.di.component.DaggerMyOrderComponent;
import com.dratavia.park.order.di.module.MyOrderModule;
import com.dratavia.park.order.model.model.OrderDetailBean;
import com.dratavia.park.order.model.model.OrderDetailListBean;
import com.dratavia.park.order.model.model.OrderSaveBean;
import com.dratavia.park.order.presenter.MyOrderPresenter;
import com.dratavia.park.order.ui.adapter.MyOrderListAdapter;
import com.dratavia.park.pay.AlipayHelper;
import com.dratavia.park.pay.PayResultCallback;
import com.dratavia.park.pay.WXPayHelper;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 描述：我的订单表单
 */

public class MyOrderPartActivity extends PTNavMVPActivity<MyOrderPresenter> implements MyOrderContract.View, OnRefreshListener, OnLoadMoreListener, MyOrderListAdapter.OnItemOperateListener {

    @BindView(R.id.swipe_target)
    BaseRecyclerView rvOrderList;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;

    MyOrderListAdapter orderAdapter;
    /**
     * orderList is the list given to MyOrderListAdapter. Each response changes it and then calls
     * notifyDataSetChanged.
     */
    List<OrderDetailBean> orderList = new ArrayList<>();

    /**
     * orderStatus is the status code from the "order_state" extra. It picks the title and goes
     * with every orderLists request.
     */
    int orderStatus;
    /**
     * emptyOrder is set once the empty-view stub has been inflated, so the stub is inflated at
     * most once.
     */
    private boolean emptyOrder;
    /**
     * orderId is set only in onPayStyle and read by startOrderActivity. It is 0 until a payment
     * starts.
     */
    private int orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_part;
    }

    @Override
    protected void injectComponent() {
        DaggerMyOrderComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .myOrderModule(new MyOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // With no extras at all, orderStatus stays 0 and is not checked. With extras but no
        // "order_state" key, the default of -1 finishes the screen and throws.
        if (getIntent().getExtras() != null) {
            orderStatus = getIntent().getIntExtra("order_state", -1);
            if (orderStatus < 0) {
                finish();
                throw new RuntimeException("orderStatus id is illegal");
            }
        }
        initView();
    }

    private void initView() {
        // Only statuses 1, 2, 3 and 5 set a title here. Any other value, such as 0 or 4, leaves
        // the navigation bar title unchanged.
        switch (orderStatus) {
            case 1:
                mNavigation_bar.setMainTitle("待付款");
                break;
            case 2:
                mNavigation_bar.setMainTitle("待发货");
                break;
            case 3:
                mNavigation_bar.setMainTitle("已发货");
                break;
            case 5:
                mNavigation_bar.setMainTitle("待评价");
                break;
        }

        swipeRefresh.setLoadMoreEnabled(true);
        swipeRefresh.setOnLoadMoreListener(this);
        swipeRefresh.setOnRefreshListener(this);

        orderAdapter = new MyOrderListAdapter(this, orderList);
        orderAdapter.setOnItemOperateListener(this);
        rvOrderList.setAdapter(orderAdapter);
        // The dialog is dismissed by the list callbacks, showToast or hideLoading.
        loading.show();
        // The first load passes false, the same flag as onLoadMore. onRefresh and every update
        // path below pass true.
        mPresenter.orderLists(orderStatus, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMore() {
        mPresenter.orderLists(orderStatus, false);
    }

    @Override
    public void onRefresh() {
        mPresenter.orderLists(orderStatus, true);
    }


    @Override
    public void getOrderListRefreshSuccess(OrderDetailListBean data) {
        if (loading != null && loading.isShowing()) loading.dismiss();
        // Both indicators are stopped whichever gesture started the request.
        swipeRefresh.setLoadingMore(false);
        swipeRefresh.setRefreshing(false);
        List<OrderDetailBean> orderLists = data.getOrder();
        // A null or empty order list goes to the else branch. The rows already shown stay, and the
        // empty view is inflated on the first such response only.
        if (orderLists != null && orderLists.size() > 0) {
            // Clearing first makes a refresh replace the rows instead of adding to them.
            orderAdapter.clear();
            for (int i = 0; i < orderLists.size(); i++) {
                // Only orders with is_comment equal to 0 are kept. For example, a page of 10 with
                // 3 commented orders adds 7 rows.
                if (orderLists.get(i).getIs_comment() == 0) {
                    orderList.add(orderLists.get(i));
                }
            }
            orderAdapter.notifyDataSetChanged();

            // Load-more turns off once the current page reaches the total. Page 3 of 3 disables
            // it, while page 2 of 3 keeps it on.
            if (data.getCurrent_page() >= data.getTotal_page()) {
                swipeRefresh.setLoadMoreEnabled(false);
            } else {
                swipeRefresh.setLoadMoreEnabled(true);
            }
        } else if (!emptyOrder) {
            // the stub can be inflated only once
            ViewStub viewStub = (ViewStub) findViewById(R.id.vs_empty);
            viewStub.inflate();
            emptyOrder = true;
        }

    }

    @Override
    public void getOrderListLoadMoreSuccess(OrderDetailListBean data) {
        if (loading != null && loading.isShowing()) loading.dismiss();
        swipeRefresh.setLoadingMore(false);
        swipeRefresh.setRefreshing(false);
        List<OrderDetailBean> orderLists = data.getOrder();
        // Unlike a refresh, nothing is cleared here, so the filtered orders are added after the
        // existing rows.
        if (orderLists != null && orderLists.size() > 0) {
            for (int i = 0; i < orderLists.size(); i++) {
                if (orderLists.get(i).getIs_comment() == 0) {
                    orderList.add(orderLists.get(i));
                }
            }
            orderAdapter.notifyDataSetChanged();
            if (data.getCurrent_page() >= data.getTotal_page()) {
                swipeRefresh.setLoadMoreEnabled(false);
            } else {
                swipeRefresh.setLoadMoreEnabled(true);
            }
        } else {
            if (!emptyOrder) {
                ViewStub viewStub = (ViewStub) findViewById(R.id.vs_empty);
                viewStub.inflate();
                emptyOrder = true;
            }

        }
    }

    @Override
    public void onCancelSuccess(int order_id) {
        // After a cancel, the list is requested again with the refresh flag, so the cancelled
        // order's new state comes from the server.
        mPresenter.orderLists(orderStatus, true);
    }

    @Override
    public void confirmReceipt(String msg) {
        ToastUtils.showToastShort(this, msg);
        mPresenter.orderLists(orderStatus, true);
    }

    @Subscriber(tag = "add_evaluate_succss")
    public void addEvaluateSuccess(int position) {
        mPresenter.orderLists(orderStatus, true);
    }

    @Subscriber(tag = "cancel_order_success")
    public void orderCancelSuccess(boolean isCancel) {
        mPresenter.orderLists(orderStatus, true);
    }

    @Subscriber(tag = "order_confirm_receipt_success")
    public void orderConfirmReceiptSuccess(String id) {
        mPresenter.orderLists(orderStatus, true);
    }

    /**
     * The service order id is passed to the adapter before the reload, so the rows rebuilt from
     * the response can use it.
     */
    @Subscriber(tag = "service_order_id")
    public void getServiceOrderId(int serviceOrderId) {
        orderAdapter.setServiceOrderId(serviceOrderId);
        mPresenter.orderLists(orderStatus, true);
    }

    @Override
    public void showToast(String toastMsg) {
        if (loading != null && loading.isShowing()) loading.dismiss();
        ToastUtils.showToast(this, toastMsg, 0);
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    public void payMobileSuccess(JSONObject data, String paymentType) {
        // Only "WX_APP" and "ALI_APP" start a payment. Any other type does nothing here.
        if (paymentType.equals("WX_APP")) {
            WXPayHelper wxPayHelper = WXPayHelper.get(this);
            // Registering before pay ensures the result reaches payCallBack, which handles both
            // helpers.
            wxPayHelper.register(payCallBack);
            wxPayHelper.pay(data);
        } else if (paymentType.equals("ALI_APP")) {
            // Alipay gets only the string in the "code" field, while WeChat gets the whole JSON
            // object.
            String code = data.getString("code");
            AlipayHelper aliPayHelper = AlipayHelper.get();
            aliPayHelper.register(payCallBack);
            aliPayHelper.payV2(this, code);
        }
    }

    @Override
    public void payMobileNewSuccess(JSONObject data, String paymentType) {
        if (paymentType.equals("WX_APP")) {
            WXPayHelper wxPayHelper = WXPayHelper.get(this);
            wxPayHelper.register(payCallBack);
            wxPayHelper.pay(data);
        } else if (paymentType.equals("ALI_APP")) {
            String code = data.getString("code");
            AlipayHelper aliPayHelper = AlipayHelper.get();
            aliPayHelper.register(payCallBack);
            aliPayHelper.payV2(this, code);
        }
    }

    @Override
    public void payMobileFailed(String error) {
        ToastUtils.showToastShort(this, error);
        if (loading != null && loading.isShowing()) loading.dismiss();
        startOrderActivity();
    }

    /**
     * Success, failure and cancel all end in startOrderActivity. onPayVerify only shows a toast.
     */
    private PayResultCallback payCallBack = new PayResultCallback() {
        @Override
        public void onPayResult(boolean isSuccess, String resultInfo) {
            if (!isSuccess) {
                ToastUtils.showToastShort(MyOrderPartActivity.this, resultInfo);
            }
            startOrderActivity();
        }

        @Override
        public void onPayVerify(String verifyInfo) {
            ToastUtils.showToastShort(MyOrderPartActivity.this, verifyInfo);
        }

        @Override
        public void onPayCancel(String msg) {
            ToastUtils.showToastShort(MyOrderPartActivity.this, msg);
            startOrderActivity();
        }
    };

    /**
     * The order detail opens for the orderId saved in onPayStyle, and finish removes this list
     * from the back stack.
     */
    public void startOrderActivity() {
        Intent intent = new Intent();
        intent.putExtra("order_id", orderId);
        intent.setClass(this, OrderDetailActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering drops payCallBack from both helpers, and payCallBack refers to this
        // activity.
        AlipayHelper.get().unRegister();
        WXPayHelper.get(this).unRegister();
    }

    @Override
    public void onOrderCancel(int id) {
        loading.show();
        // The id is turned into a String by concatenation. For example, 42 becomes "42".
        mPresenter.cancelOrder(id + "");
    }

    @Override
    public void onPayStyle(OrderDetailBean orderBean) {
        if (orderBean != null) {
            loading.show();
            OrderSaveBean body = new OrderSaveBean();
            orderId = orderBean.getId();
            body.setOrder_id(orderBean.getId());
            // A pay type other than these two leaves payment_type unset on the request body.
            switch (orderBean.getPay_type()) {
                case "ALI_APP":
                    body.setPayment_type("ALI_APP");
                    break;
                case "WX_APP":
                    body.setPayment_type("WX_APP");
                    break;
            }
            mPresenter.getPayMobileNew(body);
        }
    }

    @Override
    public void onConfirmReceipt(int id) {
        // Unlike cancel and pay, no loading dialog is shown here. The result arrives in
        // confirmReceipt.
        mPresenter.confirmReceipt(id + "");
    }
}
