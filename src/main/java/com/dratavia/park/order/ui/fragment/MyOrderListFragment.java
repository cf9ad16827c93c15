/*
 * Lists the user's orders of one type in a list with pull-to-refresh and load-more, and lets rows
 * cancel, pay or confirm receipt. The constructor's type is passed to each
 * MyOrderPresenter.orderLists call except in orderStatusSuccessUpdate. Pages come back through the
 * refresh and load-more success callbacks, which fill MyOrderListAdapter. Payment asks the
 * presenter first, then hands the result to WXPayHelper or AlipayHelper with payCallBack. The pay
 * failure, cancel and result paths open OrderDetailActivity for the stored orderId and finish the
 * host activity. Event-bus posts announce cancels, receipts and payments, and subscribers update
 * rows after an evaluation or a service order id.
 */
package com.dratavia.park.order.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTMVPLazyFragment;
import com.dratavia.park.order.contract.MyOrderContract;
import com.dratavia.park.order.di.component.DaggerMyOrderComponent;
import com.dratavia.park.order.di.module.MyOrderModule;
import com.dratavia.park.order.model.model.OrderDetailBean;
import com.dratavia.park.order.model.model.OrderDetailListBean;
import com.dratavia.park.order.model.model.OrderSaveBean;
import com.dratavia.park.order.presenter.MyOrderPresenter;
import com.dratavia.park.order.ui.activity.OrderDetailActivity;
import com.dratavia.park.order.ui.adapter.MyOrderListAdapter;
import com.dratavia.park.pay.AlipayHelper;
import com.dratavia.park.pay.PayResultCallback;
import com.dratavia.park.pay.WXPayHelper;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;

import java.util.List;

import org.simple.eventbus.Subscriber;

@SuppressLint("ValidFragment")
public class MyOrderListFragment extends PTMVPLazyFragment<MyOrderPresenter> implements
        MyOrderContract.View, OnLoadMoreListener, OnRefreshListener, MyOrderListAdapter.OnItemOperateListener {
    @BindView(R.id.swipe_target)
    BaseRecyclerView rvAllOrder;
    @BindView(R.id.rl_empty)
    LinearLayout rlEmpty;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    /**
     * Created in initView with null data; rows arrive only through the presenter callbacks.
     */
    MyOrderListAdapter orderAdapter;
    /**
     * Assigned only in onPayStyle and read by startOrderActivity, so it stays 0 if a pay result
     * arrives without onPayStyle having run.
     */
    private int orderId;
    /**
     * Both a successful and a failed result leave for the detail screen, and cancel does too. Only
     * onPayVerify toasts and stays on the list.
     */
    private PayResultCallback payCallBack = new PayResultCallback() {
        @Override
        public void onPayResult(boolean isSuccess, String message) {
            if (!isSuccess) {
                ToastUtils.showToastShort(getActivity(), message);
            }
            startOrderActivity();

        }

        @Override
        public void onPayVerify(String message) {
            ToastUtils.showToastShort(getActivity(), message);
        }

        @Override
        public void onPayCancel(String message) {
            ToastUtils.showToastShort(getActivity(), message);
            startOrderActivity();
        }
    };
    /**
     * Order type fixed by the constructor. Values 0, 1 and 3 get special handling in the loading,
     * toast, cancel and receipt paths.
     */
    int requestOrderType;
    /**
     * Latch set by the first empty load-more result; nothing here resets it, so that path shows
     * the empty view at most once per fragment.
     */
    private boolean emptyOrder;
    /**
     * Set by orderStatusSuccessUpdate and cleared by onLoadMore. When true, the next load-more
     * result replaces the rows instead of appending.
     */
    private boolean isUpdate;

    /**
     * The type is taken through a constructor argument, not a Bundle, which is why the
     * ValidFragment lint check is suppressed.
     */
    @SuppressLint("ValidFragment")
    public MyOrderListFragment(int orderType) {
        requestOrderType = orderType;
    }

    @Override
    protected void injectComponent() {
        // MyOrderModule receives this fragment as the contract view. mPresenter comes from this
        // component and is used from initView on, so injection must be done before the view is
        // created.
        DaggerMyOrderComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .myOrderModule(new MyOrderModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order_list;
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onViewCreateFinish(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreateFinish(view, savedInstanceState);
        initView();
    }

    /**
     * Wires both swipe listeners and an empty adapter before the first request, so the first
     * callback finds the adapter in place.
     */
    private void initView() {
        swipeRefresh.setLoadMoreEnabled(true);
        swipeRefresh.setOnLoadMoreListener(this);
        swipeRefresh.setOnRefreshListener(this);
        orderAdapter = new MyOrderListAdapter(getActivity(), null);
        rvAllOrder.setAdapter(orderAdapter);

        orderAdapter.setOnItemOperateListener(this);
        // Only type 0 shows the loading dialog on the first load; other types load without it.
        if (requestOrderType == 0) {
            loading.show();
        }
        // The first load passes false, the same flag as onLoadMore, while refresh paths pass true.
        mPresenter.orderLists(requestOrderType, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMore() {
        // A user-triggered load-more must append, so a pending update flag is dropped here.
        isUpdate = false;
        mPresenter.orderLists(requestOrderType, false);
    }

    @Override
    public void onRefresh() {
        mPresenter.orderLists(requestOrderType, true);

    }

    @Override
    public void getOrderListRefreshSuccess(OrderDetailListBean orderDetailListBean) {

        // Both indicators are stopped whichever gesture started the request.
        swipeRefresh.setLoadingMore(false);
        swipeRefresh.setRefreshing(false);
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        List<OrderDetailBean> orderDetailBeanList = orderDetailListBean.getOrder();
        // A non-empty page replaces all rows. An empty or null list shows the empty view but
        // leaves the old rows in place.
        if (orderDetailBeanList != null && orderDetailBeanList.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            orderAdapter.clear();
            orderAdapter.addAll(orderDetailBeanList);
            // Paging check: current_page 3 of total_page 3 disables load-more, 2 of 3 keeps it
            // enabled.
            if (orderDetailListBean.getCurrent_page() >= orderDetailListBean.getTotal_page()) {
                swipeRefresh.setLoadMoreEnabled(false);
            } else {
                swipeRefresh.setLoadMoreEnabled(true);
            }
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getOrderListLoadMoreSuccess(OrderDetailListBean orderDetailListBean) {

        swipeRefresh.setLoadingMore(false);
        swipeRefresh.setRefreshing(false);

        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }

        List<OrderDetailBean> orderDetailBeanList = orderDetailListBean.getOrder();
        if (orderDetailBeanList != null && orderDetailBeanList.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            // After a status update the old rows are cleared first, so the reloaded page does not
            // duplicate them.
            if (isUpdate) {
                orderAdapter.clear();
            }
            orderAdapter.addAll(orderDetailBeanList);
            if (orderDetailListBean.getCurrent_page() >= orderDetailListBean.getTotal_page()) {
                swipeRefresh.setLoadMoreEnabled(false);
            } else {
                swipeRefresh.setLoadMoreEnabled(true);
            }
        } else if (!emptyOrder) {
            //空订单视图只显示一次
            emptyOrder = true;
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancelSuccess(int orderId) {
        // Only types 0 and 1 react to a cancel. Rows are cleared and redrawn before the reload so
        // stale orders vanish while it runs.
        if (requestOrderType == 0 || requestOrderType == 1) {
            loading.show();
            orderAdapter.clear();
            orderAdapter.notifyDataSetChanged();
            mPresenter.orderLists(requestOrderType, true);
            EventBusUtils.post("order_cancel", "cancel_order_success");
        }
    }

    @Override
    public void confirmReceipt(String message) {
        ToastUtils.showToastShort(getActivity(), message);
        // The toast always shows, but only types 0 and 3 reload after a confirmed receipt.
        if (requestOrderType == 0 || requestOrderType == 3) {
            loading.show();
            orderAdapter.clear();
            orderAdapter.notifyDataSetChanged();
            mPresenter.orderLists(requestOrderType, true);
            EventBusUtils.post("order_confirm_receipt", "order_confirm_receipt_success");
        }
    }

    @Subscriber(tag = "add_evaluate_succss")
    public void addEvaluateSuccess(int position) {
        // The event's position indexes the adapter directly. Setting is_comment to 1 and notifying
        // that one item redraws only the evaluated row.
        orderAdapter.getItem(position).setIs_comment(1);
        orderAdapter.notifyItemChanged(position);
    }


    @Override
    public void showToast(String msg) {
        // The loading dialog closes for every type, but only type 0 shows the message.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        if (requestOrderType == 0) {
            ToastUtils.showToast(getContext(), msg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    public void payMobileSuccess(JSONObject result, String paymentType) {
        // WX_APP hands the whole JSON to the WeChat helper, and ALI_APP passes only its "code"
        // string to Alipay. Any other type starts no payment, but the event below is still posted.
        if (paymentType.equals("WX_APP")) {
            WXPayHelper wxPayHelper = WXPayHelper.get(getActivity());
            wxPayHelper.register(payCallBack);
            wxPayHelper.pay(result);
        } else if (paymentType.equals("ALI_APP")) {
            String aliPayPercharge = result.getString("code");
            final AlipayHelper alipayHelper = AlipayHelper.get();
            alipayHelper.register(payCallBack);
            alipayHelper.payV2(getActivity(), aliPayPercharge);
        }
        // Posted as soon as the helper call returns, not from payCallBack, so it does not wait for
        // the payment outcome.
        EventBusUtils.post("order_pay", "pay_order_success");
    }

    @Override
    public void payMobileNewSuccess(JSONObject result, String paymentType) {
        // Same dispatch as payMobileSuccess, including posting the pay event whatever the payment
        // type.
        if (paymentType.equals("WX_APP")) {
            WXPayHelper wxPayHelper = WXPayHelper.get(getActivity());
            wxPayHelper.register(payCallBack);
            wxPayHelper.pay(result);
        } else if (paymentType.equals("ALI_APP")) {
            String aliPayPercharge = result.getString("code");
            final AlipayHelper alipayHelper = AlipayHelper.get();
            alipayHelper.register(payCallBack);
            alipayHelper.payV2(getActivity(), aliPayPercharge);
        }
        EventBusUtils.post("order_pay", "pay_order_success");
    }

    @Override
    public void payMobileFailed(String failedMsg) {
        ToastUtils.showToastShort(getActivity(), failedMsg);
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // A failed pay request also leaves for the detail screen of the stored orderId.
        startOrderActivity();
    }


    /**
     * Finishing the host activity means the list screen is closed after navigating to the order's
     * details.
     */
    public void startOrderActivity() {
        Intent intent = new Intent();
        intent.putExtra("order_id", orderId);
        intent.setClass(getActivity(), OrderDetailActivity.class);
        startActivity(intent);
        getActivity().finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both helpers drop their registered callback so neither keeps calling into this destroyed
        // fragment.
        AlipayHelper.get().unRegister();
        WXPayHelper.get(getActivity()).unRegister();
    }

    @Override
    public void onOrderCancel(int orderId) {
        loading.show();
        // The presenter takes the id as a string; the result returns through onCancelSuccess.
        mPresenter.cancelOrder(orderId + "");
    }

    @Override
    public void onPayStyle(OrderDetailBean payInfo) {
        // A null order is ignored without showing the loading dialog.
        if (payInfo != null) {
            loading.show();
            OrderSaveBean orderSaveBean = new OrderSaveBean();
            orderId = payInfo.getId();
            orderSaveBean.setOrder_id(payInfo.getId());
            String payStyle = payInfo.getPay_type();

            // Only ALI_APP and WX_APP set a payment type. Any other value leaves it unset and the
            // request is still sent.
            switch (payStyle) {
                case "ALI_APP"://支付宝
                    orderSaveBean.setPayment_type("ALI_APP");
                    break;
                case "WX_APP"://微信
                    orderSaveBean.setPayment_type("WX_APP");
                    break;
                default:
                    break;
            }
            mPresenter.getPayMobileNew(orderSaveBean);
        }
    }

    @Override
    public void onConfirmReceipt(int orderId) {
        // No loading dialog is shown; the result comes back through confirmReceipt.
        mPresenter.confirmReceipt(orderId + "");
    }

    /**
     * Uses the given type instead of requestOrderType and sets isUpdate, so a result through the
     * load-more path clears the old rows first.
     */
    public void orderStatusSuccessUpdate(int type) {
        isUpdate = true;
        mPresenter.orderLists(type, true);
    }

    @Subscriber(tag = "service_order_id")
    public void getServiceOrderId(int serviceOrderId) {
        // The service id is stored on the adapter before a full refresh, so the reloaded rows can
        // use it.
        orderAdapter.setServiceOrderId(serviceOrderId);
        mPresenter.orderLists(requestOrderType, true);
    }
}
