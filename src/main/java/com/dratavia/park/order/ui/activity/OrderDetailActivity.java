/*
 * Shows one order's details, loaded by the id passed in the launching intent, and drives the
 * actions allowed for that order's status. Each onResume asks the presenter for the detail.
 * getOrderDetailSuccess then fills the views, calls setOrderStatus to choose the status text,
 * background and the two bottom buttons, and binds a fresh OrderStatusClickListener holding a
 * snapshot of the same status. The cancel, pay and confirm-receipt dialogs are created ahead of
 * time and get their listeners in setOrderStatus; their actions call the presenter, whose success
 * callbacks reload the detail and post event-bus notices. Payment responses go to the WeChat or
 * Alipay helper, with payCallBack registered for the result and unregistered in onDestroy.
 */
package com.dratavia.park.order.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.ui.activity.AddEvaluateActivity;
import com.dratavia.park.order.contract.OrderDetailContract;
import com.dratavia.park.order.di.component.DaggerOrderDetailComponent;
import com.dratavia.park.order.di.module.OrderDetailModule;
import com.dratavia.park.order.model.model.OrderConfirmBean;
import com.dratavia.park.order.model.model.OrderDetailGiftCardModel;
import com.dratavia.park.order.model.model.OrderProductBean;
import com.dratavia.park.order.model.model.OrderSaveBean;
import com.dratavia.park.order.model.model.OrderSettleDetailBean;
import com.dratavia.park.order.presenter.OrderDetailPresenter;
import com.dratavia.park.order.ui.adapter.MyOrderAdapter;
import com.dratavia.park.order.ui.fragment.OrderConfirmReceiptFragment;
import com.dratavia.park.order.ui.fragment.OrderStatusControlFragment;
import com.dratavia.park.order.ui.fragment.PaymentStyleFragment;
import com.dratavia.park.pay.AlipayHelper;
import com.dratavia.park.pay.PayResultCallback;
import com.dratavia.park.pay.WXPayHelper;
import com.dratavia.park.sale.model.model.SaleApplyModel;
import com.dratavia.park.sale.ui.activity.SaleAfterDetailActivity;
import com.dratavia.park.sale.ui.activity.SaleAllApplyActivity;
import com.dratavia.park.shopping.ui.activity.LogisticsActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 订单详情
 */
public class OrderDetailActivity extends PTNavMVPActivity<OrderDetailPresenter> implements OrderDetailContract.View{


    /**
     * Fields annotated with BindView are filled by Butter Knife from the layout ids; none of them
     * is assigned anywhere in this class.
     */
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.rl_logistics)
    RelativeLayout rlLogistics;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod;
    @BindView(R.id.tv_gain_integral)
    TextView tvGainIntegral;
    @BindView(R.id.rl_integral)
    RelativeLayout rlIntegral;
    @BindView(R.id.tv_bill_msg)
    TextView tvBillMsg;
    @BindView(R.id.ll_gift_card_parent)
    LinearLayout llGiftCardParent;
    @BindView(R.id.ll_gift_code)
    LinearLayout llGiftCode;
    @BindView(R.id.tv_coupons_price)
    TextView tvCouponsPrice;
    @BindView(R.id.btn_order_detail_left)
    Button btnOrderDetailLeft;
    @BindView(R.id.btn_order_detail_right)
    Button btnOrderDetailRight;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_auto_cancel_order)
    TextView tvAutoCancelOrder;
    @BindView(R.id.tv_name_info)
    TextView tvNameInfo;
    @BindView(R.id.rl_pay_style)
    RelativeLayout rlPayStyle;
    @BindView(R.id.tv_pay_price)
    TextView tvpayPrice;
    @BindView(R.id.rl_activity_promotion)
    RelativeLayout rlActivityPromotion;
    @BindView(R.id.tv_promotion_price)
    TextView tvPromotionPrice;
    @BindView(R.id.tv_order_notes)
    TextView tvOrderNotes;
    @BindView(R.id.rv_order_detail)
    BaseRecyclerView rvOrderDetail;
    @BindView(R.id.tv_shop_total_price)
    TextView tvShopTotalPrice;
    @BindView(R.id.tv_shop_freight)
    TextView tvShopFreight;
    @BindView(R.id.tv_store_pickup)
    TextView tvStoreName;//门店自提


    /**
     * Adapter over orderProductList; a refresh works by changing that shared list in place and
     * then notifying the adapter.
     */
    private MyOrderAdapter orderAdapter;


    /**
     * Read from the "order_id" extra, with -1 when the extra is absent; every reload, the
     * logistics screen and confirm receipt use this value.
     */
    int orderId;

    /**
     * Cached from the last loaded detail so the logistics row can pass it on; it stays null until
     * the first load succeeds.
     */
    private String orderSn;
    /**
     * Recreated each time status 1 is rendered and null before that; only the status 1 click
     * branch shows it.
     */
    PaymentStyleFragment paymentStyleFragment;
    /**
     * Shared by status 1 (cancel order) and status 5 (after-sales contact); its texts and listener
     * are replaced by whichever of those statuses was rendered last.
     */
    OrderStatusControlFragment mStatusControlFragment;
    OrderConfirmReceiptFragment orderConfirmReceiptFragment;
    /**
     * Set to this in onViewCreated so anonymous and inner classes can reach the fragment manager
     * and show toasts.
     */
    OrderDetailActivity mActivity;


    private ArrayList<OrderProductBean> orderProductList = new ArrayList<>();
    /**
     * Holds the auto-cancel countdown so onDestroy can stop it if it is still running.
     */
    private Subscription subscription;


    private int serviceOrderId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Builds the order-detail component from the application component and an OrderDetailModule
     * that wraps this view, then injects this activity's dependencies.
     */
    @Override
    protected void injectComponent() {
        DaggerOrderDetailComponent.builder().appComponent(mApplication.getAppComponent())
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        mActivity = this;
        // An intent with no extras, or an order_id below zero, shows a toast and finishes the
        // screen.
        if (getIntent().getExtras() != null) {
            // The -1 default makes a missing key fall into the same rejection branch as a negative
            // id.
            orderId = getIntent().getIntExtra("order_id", -1);
            if (orderId < 0) {
                ToastUtils.showToastShort(this, "order id is illegal");
                finish();
            }
        } else {
            ToastUtils.showToastShort(this, "order id is illegal");
            finish();
        }
        initView();
    }

    /**
     * Builds the adapter over the shared product list and creates both dialogs once, so
     * setOrderStatus only has to attach texts and listeners to them.
     */
    private void initView() {
        orderAdapter = new MyOrderAdapter(this, orderProductList, true);
        rvOrderDetail.setAdapter(orderAdapter);
        // With nested scrolling turned off, the product list does not scroll on its own inside the
        // page.
        rvOrderDetail.setNestedScrollingEnabled(false);
        mStatusControlFragment = new OrderStatusControlFragment();
        orderConfirmReceiptFragment = new OrderConfirmReceiptFragment();
    }

    /**
     * Reloads on every resume, including the return from evaluation, logistics or after-sales
     * screens, so the status and buttons reflect changes made there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getOrderDetail(orderId);
    }

    @Override
    public void getOrderDetailSuccess(OrderSettleDetailBean orderDetailBean) {
        if (orderDetailBean == null) return;
        // setOrderStatus runs first so that the countdown check below has the final say on
        // tvAutoCancelOrder; status 1 makes it visible, but a null or zero remaining time hides it
        // again.
        setOrderStatus(orderDetailBean);
        final Long surplusTime = orderDetailBean.getSurplus_payment_seconds();
        // surplusTime is a boxed Long, so the null check must come before the unboxing comparison
        // with 0; any non-zero value starts the countdown.
        if (surplusTime != null && surplusTime != 0) {
            tvAutoCancelOrder.setVisibility(View.VISIBLE);
            setAutoCancelOrder(surplusTime);
        } else {
            tvAutoCancelOrder.setVisibility(View.GONE);
            tvAutoCancelOrder.setText(null);
        }
        // An empty consignee hides both the name line and the address line; otherwise the name and
        // mobile are joined by a space, and the four address parts are joined the same way.
        if (StringUtils.isEmpty(orderDetailBean.getConsignee())) {
            tvNameInfo.setVisibility(View.GONE);
            tvAddressDetail.setVisibility(View.GONE);
        } else {
            tvNameInfo.setVisibility(View.VISIBLE);
            tvAddressDetail.setVisibility(View.VISIBLE);
            String nameAndMobile = orderDetailBean.getConsignee() + " " + orderDetailBean.getMobile();
            tvNameInfo.setText(nameAndMobile);
            String addressDetail = orderDetailBean.getProvince() + " " + orderDetailBean.getCity() + " " +
                    orderDetailBean.getArea() + " " + orderDetailBean.getAddress();
            tvAddressDetail.setText(addressDetail);
        }
        if (!StringUtils.isEmpty(orderDetailBean.getBuyer_notes())) {
            findViewById(R.id.ll_order_notes).setVisibility(View.VISIBLE);
            tvOrderNotes.setText(orderDetailBean.getBuyer_notes());
        } else {
            findViewById(R.id.ll_order_notes).setVisibility(View.GONE);
            tvOrderNotes.setText("");
        }
        // product
        orderProductList.clear();
        if (orderDetailBean.getProduct() != null && orderDetailBean.getProduct().size() > 0) {
            orderAdapter.setProductType(2);
            orderProductList.addAll(orderDetailBean.getProduct());
            orderAdapter.notifyDataSetChanged();
        }

        // Fee values are appended as the bean returns them, with no rounding or formatting applied
        // here.
        tvShopTotalPrice.setText("¥ " + orderDetailBean.getProduct_fee());
        tvShopFreight.setText("¥ " + orderDetailBean.getPost_fee());
        tvRealPay.setText("¥ " + orderDetailBean.getOnline_fee());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // create_time is a string of epoch seconds and is multiplied by 1000 for Date, so
        // "1500000000" becomes 1500000000000 ms; a non-numeric string throws
        // NumberFormatException.
        long createSeconds = Long.valueOf(orderDetailBean.getCreate_time());
        String timeStr = sdf.format(new Date(createSeconds * 1000));
        tvOrderTime.setText(timeStr);
        tvOrderNo.setText("订单号  " + orderDetailBean.getOrder_sn());
        // Kept for the logistics row click, which runs outside this callback.
        orderSn = orderDetailBean.getOrder_sn();

        // An empty pay type leaves whatever text the view already holds.
        if (!StringUtils.isEmpty(orderDetailBean.getPay_type())) {
            tvPaymentMethod.setText(orderDetailBean.getPay_type());
        }

        // 发票信息
        if (!StringUtils.isEmpty(orderDetailBean.getInvoice_title())) {
            tvBillMsg.setText(orderDetailBean.getInvoice_title());
        } else if (!StringUtils.isEmpty(orderDetailBean.getInvoice_type())) {
            tvBillMsg.setText(orderDetailBean.getInvoice_type());
        } else {
            tvBillMsg.setText("不需要发票");
        }

        // Shipping type 1 is store pickup, as the status-5 branch notes; the pickup line shows the
        // shop's city and name.
        if (orderDetailBean.getShipping_type() == 1){
            tvStoreName.setVisibility(View.VISIBLE);
            tvStoreName.setText("门店自提： " + orderDetailBean.getShop_city_name() + " " + orderDetailBean.getShop_name());
        }

        // A zero online fee hides the payment-method row.
        if (orderDetailBean.getOnline_fee() == 0) rlPayStyle.setVisibility(View.GONE);
        else rlPayStyle.setVisibility(View.VISIBLE);
        orderDetailBean.getGift_card_fee();
        tvpayPrice.setText("¥ " + orderDetailBean.getPayment_fee());
        tvPromotionPrice.setText("- ¥ " + orderDetailBean.getActivity_discount_fee());
        tvCouponsPrice.setText("- ¥ " + orderDetailBean.getCoupon_discount_fee());
        //礼品卡优惠
        List<OrderDetailGiftCardModel> giftCardList = orderDetailBean.getGift_card_detail();
        // The gift-card section is shown only for a non-empty list, and its rows are rebuilt from
        // scratch.
        if (giftCardList != null && giftCardList.size() > 0) {
            llGiftCardParent.setVisibility(View.VISIBLE);
            displayGiftCodeDetail(giftCardList);
        }

        // A new listener is built on every load, capturing the current bean, so button clicks
        // follow the latest status rather than an earlier one.
        OrderStatusClickListener orderStatusClickListener = new OrderStatusClickListener(orderDetailBean);
        btnOrderDetailLeft.setOnClickListener(orderStatusClickListener);
        btnOrderDetailRight.setOnClickListener(orderStatusClickListener);

        // 赠送积分展示
        if (orderDetailBean.getTotal_point() > 0) {
            rlIntegral.setVisibility(View.VISIBLE);
            tvGainIntegral.setText(orderDetailBean.getTotal_point()+"");
        }

    }

    /**
     * Removes the old rows first, because this runs on every reload. Each card then becomes a
     * RelativeLayout row with its title at the left and its fee at the right, using margins
     * converted from dp to pixels.
     */
    private void displayGiftCodeDetail(List<OrderDetailGiftCardModel> giftCardList) {
        llGiftCode.removeAllViews();
        for (OrderDetailGiftCardModel card : giftCardList) {
            RelativeLayout rlContentLayout = new RelativeLayout(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            RelativeLayout.LayoutParams titleLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            titleLayout.leftMargin = DensityUtils.dp2px(this, 15);
            titleLayout.topMargin = DensityUtils.dp2px(this, 5);
            titleLayout.bottomMargin = DensityUtils.dp2px(this, 5);
            TextView titleTv = new TextView(this);
            titleTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            titleTv.setTextSize(14);
            titleTv.setTextColor(ContextCompat.getColor(this, R.color.color_646464));
            titleTv.setText(card.getTitle());
            rlContentLayout.addView(titleTv, titleLayout);

            RelativeLayout.LayoutParams feeLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Aligning to the parent's right edge places the fee opposite the left-aligned title
            // in the same row.
            feeLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            feeLayout.topMargin = DensityUtils.dp2px(this, 5);
            feeLayout.bottomMargin = DensityUtils.dp2px(this, 5);
            feeLayout.rightMargin = DensityUtils.dp2px(this, 15);
            TextView feeTv = new TextView(this);
            feeTv.setGravity(Gravity.CENTER_VERTICAL);
            feeTv.setTextSize(14);
            feeTv.setTextColor(ContextCompat.getColor(this, R.color.color_black));
            // The fee is shown as a deduction, with the same "- ¥ " prefix used by the other
            // discounts.
            feeTv.setText("- ¥ " + card.getFee());
            rlContentLayout.addView(feeTv, feeLayout);

            llGiftCode.addView(rlContentLayout, layoutParams);
        }
    }

    /**
     * Ticks once a second starting at once, with values 0, 1, 2 and so on, and shows the remaining
     * time as minutes and seconds. take(surplusTime + 1) makes the last tick show zero; for
     * example, 125 seconds gives 02:05 on the first tick and 00:00 on tick 125, then the stream
     * completes. A negative value gives take(0), so nothing is shown. Ticks are observed on the
     * main thread so setText runs on the UI thread, and bindToLifecycle ties the stream to this
     * activity's lifecycle.
     */
    private void setAutoCancelOrder(final long surplusTime) {
        // The "#00" pattern pads to at least two digits, so 5 becomes "05" while 125 stays "125".
        final DecimalFormat df = new DecimalFormat("#00");
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take((int) Math.max(surplusTime + 1, 0))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindToLifecycle())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // The remaining seconds are cast to int before the division, so both parts
                        // use integer math; for example, 65 gives minutes 1 and seconds 5.
                        int minutes = (int) (surplusTime - aLong) / 60;
                        int seconds = (int) (surplusTime - aLong) % 60;
                        String text = String.format(getResources().getString(R.string.order_auto_cancel_time), df.format(minutes), df.format(seconds));
                        tvAutoCancelOrder.setText(text);
                    }
                });
    }

    /**
     * Switches on order_status_id to set the heading, background and the visibility and labels of
     * the two bottom buttons. Statuses 1, 4 and 5 also wire the dialog listeners that
     * OrderStatusClickListener later opens. The logistics row is hidden first when both the shop
     * city and shop name are empty, and statuses 4, 5, 6 and 12 may show it again.
     */
    private void setOrderStatus(final OrderSettleDetailBean orderSettleDetailBean) {
        if (StringUtils.isEmpty(orderSettleDetailBean.getShop_city_name()) &&
                StringUtils.isEmpty(orderSettleDetailBean.getShop_name())) {
            rlLogistics.setVisibility(View.GONE);
        }
        switch (orderSettleDetailBean.getOrder_status_id()) {
            case 1:
                tvAutoCancelOrder.setVisibility(View.VISIBLE);
                tvOrderStatus.setText("订单还未完成付款");
                rlStatus.setBackground(ContextCompat.getDrawable(OrderDetailActivity.this, R.drawable.img_order_state_cover_01));
                btnOrderDetailLeft.setVisibility(View.VISIBLE);
                btnOrderDetailRight.setVisibility(View.VISIBLE);
                btnOrderDetailLeft.setText(getResources().getString(R.string.order_cancel));
                btnOrderDetailRight.setText(getResources().getString(R.string.go_to_payment));
                // This bean carries only the order id for now; the payment type is added when the
                // user picks a method in the payment dialog.
                final OrderSaveBean payBean = new OrderSaveBean();
                payBean.setOrder_id(orderSettleDetailBean.getId());
                mStatusControlFragment.setItemName("取消订单后不可恢复，确定取消订单",
                        "取消该订单", null);
                mStatusControlFragment.setOnItemClickListener(new OrderStatusControlFragment.OnItemClickListener() {


                    @Override
                    public void onOperate() {
                        // The id is sent as a string; on success the presenter calls
                        // cancelOrderSuccess, which reloads the detail.
                        mPresenter.orderCancel("" + orderSettleDetailBean.getId());
                    }

                    @Override
                    public void onOperateSecond() {
                    }

                    @Override
                    public void onCancel() {
                    }

                });
                // A fresh payment dialog is created on each render; both choices send the same
                // payBean through getPayMobileNew, differing only in payment type, and
                // payMobileNewSuccess handles the response.
                paymentStyleFragment = new PaymentStyleFragment();
                paymentStyleFragment.setPaymentStyleListener(new PaymentStyleFragment.OnPaymentStyleListener() {
                    @Override
                    public void aliPayment() {
                        payBean.setPayment_type("ALI_APP");
                        mPresenter.getPayMobileNew(payBean);
                    }

                    @Override
                    public void wecChatPayment() {
                        payBean.setPayment_type("WX_APP");
                        mPresenter.getPayMobileNew(payBean);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            // Statuses 2 and 3 share a branch. The right button stays hidden, and the left one
            // becomes the refund-apply action only when is_allow_refund is 1.
            case 2:
            case 3:
                tvOrderStatus.setText("订单已付款，待发货");
                rlStatus.setBackground(ContextCompat.getDrawable(OrderDetailActivity.this, R.drawable.img_order_state_cover_02));

                btnOrderDetailLeft.setVisibility(View.GONE);
                btnOrderDetailRight.setVisibility(View.GONE);

                tvOrderStatus.setText(getResources().getString(R.string.wait_deliver_goods));
                btnOrderDetailLeft.setText(getResources().getString(R.string.apply_refund));

                if (orderSettleDetailBean.getIs_allow_refund() == 1) {
                    btnOrderDetailLeft.setVisibility(View.VISIBLE);
                } else {
                    btnOrderDetailLeft.setVisibility(View.GONE);
                }
                break;
            // Shipped: the left button opens logistics and the right one opens the confirm-receipt
            // dialog. Confirming sends the activity's orderId to the presenter, and the
            // confirmReceipt callback then reloads the detail.
            case 4:
                tvOrderStatus.setText("订单已经发货，请等待送达");
                rlStatus.setBackground(ContextCompat.getDrawable(OrderDetailActivity.this, R.drawable.img_order_state_cover_03));
                rlLogistics.setVisibility(View.VISIBLE);
                btnOrderDetailLeft.setVisibility(View.VISIBLE);
                btnOrderDetailRight.setVisibility(View.VISIBLE);
                tvOrderStatus.setText(getResources().getString(R.string.been_delivery_goods));
                btnOrderDetailLeft.setText(getResources().getString(R.string.order_logistics_state));
                btnOrderDetailRight.setText(getResources().getString(R.string.order_confirm_goods));
                orderConfirmReceiptFragment.setOnItemClickListener(new OrderConfirmReceiptFragment.OnItemClickListener() {
                    @Override
                    public void onOk() {
                        mPresenter.confirmReceipt("" + orderId);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;

            // Finished: the right button offers evaluation only while is_comment is not 1, and the
            // left button is always hidden.
            case 6:
            case 12:
                tvOrderStatus.setText("订单已完成");
                rlStatus.setBackground(ContextCompat.getDrawable(OrderDetailActivity.this, R.drawable.img_order_state_cover_05));
                rlLogistics.setVisibility(View.VISIBLE);
                if (orderSettleDetailBean.getIs_comment() == 1) {
                    btnOrderDetailRight.setVisibility(View.GONE);
                } else {
                    btnOrderDetailRight.setVisibility(View.VISIBLE);
                    btnOrderDetailRight.setText(getResources().getString(R.string.order_evaluate));


                }
                btnOrderDetailLeft.setVisibility(View.GONE);
                break;
            case 7:
                tvOrderStatus.setText("订单已关闭");
                rlStatus.setBackground(ContextCompat.getDrawable(OrderDetailActivity.this, R.drawable.img_order_state_cover_06));
                btnOrderDetailLeft.setVisibility(View.GONE);
                btnOrderDetailRight.setVisibility(View.GONE);
                break;
            // Signed for: logistics stays hidden for store pickup (shipping type 1). The right
            // button depends first on is_allow_comment and then on is_comment. The shared dialog
            // is retitled for after-sales contact, and its two actions dial the service line or
            // copy the contact id.
            case 5:
                tvOrderStatus.setText(getResources().getString(R.string.been_signed));
                rlStatus.setBackground(ContextCompat.getDrawable(OrderDetailActivity.this, R.drawable.img_order_state_cover_04));
                if (orderSettleDetailBean.getShipping_type() == 1) {//1为门店自提
                    rlLogistics.setVisibility(View.GONE);
                } else {
                    rlLogistics.setVisibility(View.VISIBLE);
                }
                btnOrderDetailLeft.setVisibility(View.GONE);
                // 1 allow  0 not allow
                if (orderSettleDetailBean.getIs_allow_comment() == 1) {
                    btnOrderDetailRight.setVisibility(View.VISIBLE);
                    // 1 commented  0 not commented
                    if (orderSettleDetailBean.getIs_comment() == 1) {
                        btnOrderDetailRight.setVisibility(View.GONE);
                    } else {
                        btnOrderDetailRight.setVisibility(View.VISIBLE);
                        btnOrderDetailRight.setText(getResources().getString(R.string.order_evaluate));
                    }
                } else if (orderSettleDetailBean.getIs_allow_comment() == 0) {
                    btnOrderDetailRight.setVisibility(View.GONE);
                }
                btnOrderDetailLeft.setText(getResources().getString(R.string.contact_sales));
                mStatusControlFragment.setItemName("申请售后",
                        "拨打：4000000000","微信号：example_wechat");
                mStatusControlFragment.setOnItemClickListener(new OrderStatusControlFragment.OnItemClickListener() {

                    @Override
                    public void onOperate() {
                        callPhone();
                    }

                    @Override
                    public void onOperateSecond() {
                        copyToClipboard();
                    }

                    @Override
                    public void onCancel() {
                    }

                });
                break;
            // Refund in progress: the heading uses the server's alias name, and the left button
            // opens the refund detail.
            case 8:
                btnOrderDetailLeft.setVisibility(View.VISIBLE);
                btnOrderDetailRight.setVisibility(View.GONE);
                btnOrderDetailLeft.setText("退款中");
                tvOrderStatus.setText(orderSettleDetailBean.getOrder_status_alias_name());
                rlStatus.setBackground(ContextCompat.getDrawable(OrderDetailActivity.this, R.drawable.img_order_state_cover_07));
                rlLogistics.setVisibility(View.GONE);
                break;
            case 9:
                tvOrderStatus.setText("订单已经退款成了");
                btnOrderDetailLeft.setVisibility(View.GONE);
                btnOrderDetailRight.setVisibility(View.GONE);
                rlStatus.setBackground(ContextCompat.getDrawable(OrderDetailActivity.this, R.drawable.img_order_state_cover_06));
                break;
            case 10:
                tvOrderStatus.setText("订单出现异常");
                btnOrderDetailLeft.setVisibility(View.GONE);
                btnOrderDetailRight.setVisibility(View.GONE);
                rlStatus.setBackground(ContextCompat.getDrawable(OrderDetailActivity.this, R.drawable.img_order_state_cover_06));
                break;
            // Any other status only hides both buttons; the heading and background keep their
            // previous values.
            default:
                btnOrderDetailLeft.setVisibility(View.GONE);
                btnOrderDetailRight.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Opens logistics with the id and the cached orderSn, which is still null if no detail has
     * loaded yet.
     */
    @OnClick({R.id.rl_logistics})
    public void onClick(View v) {
        if (v.getId() == R.id.rl_logistics) {
            Intent intent = new Intent(OrderDetailActivity.this, LogisticsActivity.class);
            intent.putExtra("order_id", orderId);
            intent.putExtra("order_sn", orderSn);
            startActivity(intent);
        }
    }

    /**
     * Reloads so the screen shows the closed state, and posts true under "cancel_order_success" so
     * other screens subscribed to that tag can refresh.
     */
    @Override
    public void cancelOrderSuccess() {
        mPresenter.getOrderDetail(orderId);
        EventBusUtils.post(true, "cancel_order_success");
    }

    /**
     * Reloads, shows the server message and posts under "order_confirm_receipt_success" for other
     * subscribers.
     */
    @Override
    public void confirmReceipt(String message) {
        mPresenter.getOrderDetail(orderId);
        ToastUtils.showToastShort(this, message);
        EventBusUtils.post("order_confirm_receipt", "order_confirm_receipt_success");
    }

    /**
     * Errors also end the loading indicator, so a failed request does not leave it on screen.
     */
    @Override
    public void showToast(String error) {
        ToastUtils.showToastShort(this, error);
        loading.dismiss();
    }

    /**
     * The pay type picks the helper. WeChat gets the whole JSON, while Alipay gets only its "code"
     * string field. Any other type is ignored. payCallBack is registered before paying so the
     * result reaches this screen.
     */
    @Override
    public void payMobileSuccess(JSONObject jsonObject, String payType) {
        if (payType.equals("WX_APP")) {
            WXPayHelper wxPayHelper = WXPayHelper.get(OrderDetailActivity.this);
            wxPayHelper.register(payCallBack);
            wxPayHelper.pay(jsonObject);
        } else if (payType.equals("ALI_APP")) {
            String payInfo = jsonObject.getString("code");
            AlipayHelper aliPayHelper = AlipayHelper.get();
            aliPayHelper.register(payCallBack);
            aliPayHelper.payV2(OrderDetailActivity.this, payInfo);
        }
    }

    /**
     * Handles the response to getPayMobileNew, which the status-1 payment dialog triggers, in the
     * same way as payMobileSuccess.
     */
    @Override
    public void payMobileNewSuccess(JSONObject jsonObject, String payType) {
        if (payType.equals("WX_APP")) {
            WXPayHelper wxPayHelper = WXPayHelper.get(OrderDetailActivity.this);
            wxPayHelper.register(payCallBack);
            wxPayHelper.pay(jsonObject);
        } else if (payType.equals("ALI_APP")) {
            String payInfo = jsonObject.getString("code");
            AlipayHelper aliPayHelper = AlipayHelper.get();
            aliPayHelper.register(payCallBack);
            aliPayHelper.payV2(OrderDetailActivity.this, payInfo);
        }
    }

    @Override
    public void payMobileFailed(String error) {
        ToastUtils.showToastShort(this, error);
    }

    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    public void confirmOrderSuccess(OrderConfirmBean bean) {
    }

    /**
     * Copies the fixed contact id shown in the status-5 dialog and confirms with a toast.
     */
    private void copyToClipboard() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText("example_wechat");
        ToastUtils.showToastShort(mActivity, getString(R.string.copy_wechat_success));
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call;
     * FLAG_ACTIVITY_NEW_TASK starts it as a separate task.
     */
    private void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Only failure, verification and cancel messages are shown. A successful payment shows nothing
     * here, and the new status appears on the next reload in onResume.
     */
    private PayResultCallback payCallBack = new PayResultCallback() {
        @Override
        public void onPayResult(boolean isSuccess ,String error) {
            if (!isSuccess){
                ToastUtils.showToastShort(OrderDetailActivity.this,error);
            }
        }

        @Override
        public void onPayVerify(String error) {
            ToastUtils.showToastShort(OrderDetailActivity.this,error);
        }

        @Override
        public void onPayCancel(String error) {
            ToastUtils.showToastShort(OrderDetailActivity.this,error);
        }
    };


    /**
     * Returning true opts this screen into event-bus delivery for its Subscriber methods.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }
    /**
     * Unregisters both payment helpers, which are obtained through get(), so they no longer hold
     * payCallBack and through it this activity. It also stops the countdown if it has not already
     * finished.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AlipayHelper.get().unRegister();
        WXPayHelper.get(OrderDetailActivity.this).unRegister();
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
    }

    /**
     * After an evaluation is added, the button is hidden at once, before the reload arrives.
     */
    @Subscriber(tag = "add_evaluate_succss")
    public void addEvaluateSuccess(int position){
        btnOrderDetailRight.setVisibility(View.GONE);
        mPresenter.getOrderDetail(this.orderId);
    }

    /**
     * Stores the id delivered under the "service_order_id" tag.
     */
    @Subscriber(tag = "service_order_id")
    public void getServiceOrderId(int serviceOrderId){
        this.serviceOrderId = serviceOrderId;
    }



    /**
     * Both bottom buttons share one instance, which branches on the clicked view's id. The status
     * and comment flags are copied from the bean when it is built, so a click acts on the detail
     * that was loaded when the listener was bound. Statuses with no case here do nothing on click.
     */
    private class OrderStatusClickListener implements View.OnClickListener{
        int orderStatus;
        int orderId;
        int isComment;
        int allowComment;
        String orderSn;

        /**
         * Reused by the after-sales and refund-detail branches; the other branches use a local
         * Intent.
         */
        Intent intent;

        public OrderStatusClickListener(OrderSettleDetailBean orderSettleDetailBean){
            orderStatus = orderSettleDetailBean.getOrder_status_id();
            orderId = orderSettleDetailBean.getId();
            isComment = orderSettleDetailBean.getIs_comment();
            allowComment = orderSettleDetailBean.getAllow_comment();
            orderSn = orderSettleDetailBean.getOrder_sn();
        }
        @Override
        public void onClick(View view) {
            switch (orderStatus){
                // Statuses 2 and 3: the left button builds an after-sales request for this order
                // and opens SaleAllApplyActivity in apply mode.
                case 3:
                case 2:
                    if (view.getId() == R.id.btn_order_detail_left){
                        SaleApplyModel model = new SaleApplyModel();
                        model.setOrder_id(orderId);
                        model.setType(1);
                        model.setSku_id(0);
                        intent = new Intent(OrderDetailActivity.this, SaleAllApplyActivity.class);
                        intent.putExtra("sale_apply_type","apply");
                        intent.putExtra("sale_apply",model);
                        intent.putExtra("open_order_detail_style","detail");
                        startActivity(intent);
                    }
                    return;
                // Status 1: the left button opens the cancel dialog and the right one the payment
                // chooser. setOrderStatus prepared both for status 1 before this listener was
                // bound, so paymentStyleFragment is set by then.
                case 1:
                    if (view.getId() == R.id.btn_order_detail_left) {
                        mStatusControlFragment.show(mActivity.getSupportFragmentManager(), "");
                    } else {//支付
                        paymentStyleFragment.show(mActivity.getSupportFragmentManager(), "");
                    }
                    return;
                // Statuses 6 and 12: the right button opens AddEvaluateActivity only when
                // commenting is allowed and no comment exists yet. A disallowed order shows a
                // toast, and an already commented one does nothing.
                case 6:
                case 12:
                    if (view.getId() == R.id.btn_order_detail_right) {
                        if (allowComment == 1) {
                            if (isComment == 0) {
                                Intent intent = new Intent(OrderDetailActivity.this, AddEvaluateActivity.class);
                                intent.putExtra("order_id", orderId);
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.showToastShort(OrderDetailActivity.this, "该订单暂不允许评价");
                        }
                    }
                    return;
                // Status 5: the left button opens the after-sales contact dialog, and the right
                // button follows the same evaluation rules as statuses 6 and 12.
                case 5:
                    if (view.getId() == R.id.btn_order_detail_left) {
                        mStatusControlFragment.show(getSupportFragmentManager(), "");
                    } else {
                        if (allowComment == 1) {
                            if (isComment == 0) {
                                Intent intent = new Intent(OrderDetailActivity.this, AddEvaluateActivity.class);
                                intent.putExtra("order_id", orderId);
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.showToastShort(OrderDetailActivity.this, "该订单暂不允许评价");
                        }
                    }
                    return;
                // Status 4: the left button opens logistics with this snapshot's id and sn, and
                // the right one opens the confirm-receipt dialog wired in setOrderStatus.
                case 4:
                    if (view.getId() == R.id.btn_order_detail_left) {
                        Intent intent = new Intent(mActivity, LogisticsActivity.class);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("order_sn", orderSn);
                        startActivity(intent);
                    } else {
                        orderConfirmReceiptFragment.show(getSupportFragmentManager(), "");
                    }
                    return;
                // Status 8: only the left button acts, opening the refund detail for this order.
                case 8:
                    if (view.getId()==R.id.btn_order_detail_left){
                        intent = new Intent(OrderDetailActivity.this, SaleAfterDetailActivity.class);
                        intent.putExtra("order_id",orderId);
                        startActivity(intent);
                    }
                    return;
            }
        }
    }
}
