/*
 * Shows a list of orders, one row per OrderDetailBean, and turns each row's two action buttons
 * into the actions that the order's numeric status allows. onBindItem formats the creation time,
 * picks the status label, colour and button texts, sizes the nested product list, and stores the
 * bean as the tag of both buttons. One shared click listener reads that tag back and acts by
 * status and by which button was pressed. It opens another screen, shows one of three dialog
 * fragments created once in the constructor, or reports the choice through OnItemOperateListener.
 */
package com.dratavia.park.order.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.me.ui.activity.AddEvaluateActivity;
import com.dratavia.park.order.model.model.OrderDetailBean;
import com.dratavia.park.order.ui.activity.OrderDetailActivity;
import com.dratavia.park.order.ui.fragment.OrderConfirmReceiptFragment;
import com.dratavia.park.order.ui.fragment.OrderStatusControlFragment;
import com.dratavia.park.order.ui.fragment.PaymentStyleFragment;
import com.dratavia.park.sale.model.model.SaleApplyModel;
import com.dratavia.park.sale.ui.activity.SaleAfterDetailActivity;
import com.dratavia.park.sale.ui.activity.SaleAllApplyActivity;
import com.dratavia.park.shopping.ui.activity.LogisticsActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyOrderListAdapter extends BaseAdapter<OrderDetailBean, MyOrderListAdapter.MyOrderAllViewHolder> {

    /**
     * Replaced on every bind that has products, so it only ever holds the adapter of the row bound
     * most recently.
     */
    private MyOrderAdapter orderAdapter;
    private Context context;
    /**
     * The dialog instances are shared by all rows. Each click registers a new callback, so a
     * dialog always reports to the row that was clicked last.
     */
    OrderStatusControlFragment mStatusControlFragment;
    private FragmentActivity mFragmentActivity;
    PaymentStyleFragment paymentStyleFragment;
    OrderConfirmReceiptFragment orderConfirmReceiptFragment;
    /**
     * May stay null. Every call through it is guarded, so without a listener the cancel, pay and
     * confirm-receipt choices have no effect.
     */
    private OnItemOperateListener mOnItemOperateListener;
    private int serviceOrderId;

    /**
     * May be called at any time, because clicks read the field only when they happen.
     */
    public void setOnItemOperateListener(OnItemOperateListener onItemOperateListener) {
        mOnItemOperateListener = onItemOperateListener;
    }

    public MyOrderListAdapter(Context context, List<OrderDetailBean> data) {
        super(context, data);
        this.context = context;
        // Precondition: the context must be a FragmentActivity, otherwise this cast throws
        // ClassCastException. The dialogs are later shown through its support fragment manager.
        mFragmentActivity = (FragmentActivity) context;
        // Each of the three dialogs is created once per adapter and reused for every row and
        // click.
        mStatusControlFragment = new OrderStatusControlFragment();
        paymentStyleFragment = new PaymentStyleFragment();
        orderConfirmReceiptFragment = new OrderConfirmReceiptFragment();
    }

    @Override
    public MyOrderAllViewHolder getViewHolder(View view, int viewType) {
        // viewType is ignored, and every row gets the same holder type.
        return new MyOrderAllViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        // A single layout serves all rows, whatever the view type.
        return R.layout.layout_order_item;
    }

    @Override
    public void onBindItem(final MyOrderAllViewHolder holder, final OrderDetailBean bean, final int position) {

        // A null bean binds nothing, so a recycled row keeps whatever it showed before.
        if (null != bean) {
            // The tag is how orderStatusClickListener finds the bean. It has to be set on every
            // bind because the buttons are reused across rows.
            holder.btnItemOrderLeft.setTag(bean);
            holder.btnItemOrderRight.setTag(bean);
            holder.btnItemOrderLeft.setOnClickListener(orderStatusClickListener);
            holder.btnItemOrderRight.setOnClickListener(orderStatusClickListener);
            // When create_time is empty the time text is not set, so a recycled row keeps the
            // previous order's time.
            if (!StringUtils.isEmpty(bean.getCreate_time())) {
                // A new formatter on each bind, using 24-hour time and the device's default time
                // zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // create_time holds seconds since the epoch. For example "1500000000" becomes
                // 1500000000000 ms, which Date expects. A non-numeric string throws
                // NumberFormatException here.
                long create_time = Long.valueOf(bean.getCreate_time());
                String YMDHSDATE = simpleDateFormat.format(new Date(create_time * 1000L));
                holder.tvItemOrderYtdTime.setText(YMDHSDATE);
            }

            // Status 1 gets red text and a red marker, and every other status gets gray. Case 8
            // below repaints its row red, so this block has to run before the switch.
            if (1 == bean.getOrder_status_id()) {
                holder.tvItemOrderState.setTextColor(context.getResources().getColor(R.color.color_ED5564));
                holder.ivItemOrderState.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_order_state_red));
            } else {
                holder.tvItemOrderState.setTextColor(context.getResources().getColor(R.color.color_646464));
                holder.ivItemOrderState.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_order_state_black));
            }


            if (7 == bean.getOrder_status_id()) {
                holder.llBtnContainer.setVisibility(View.GONE);
            } else {
                holder.llBtnContainer.setVisibility(View.VISIBLE);
            }
            // This check sets the container's final visibility. The buttons are hidden for orders
            // already commented on and for status 7.
            if (bean.getIs_comment() == 1 || 7 == bean.getOrder_status_id()) {//0 未评价 1 已评价
                holder.llBtnContainer.setVisibility(View.GONE);
            } else {
                holder.llBtnContainer.setVisibility(View.VISIBLE);
            }
            // Rows are recycled, so each case sets both buttons' visibility. Cases 9 and 10
            // change the label and hide both buttons.
            switch (bean.getOrder_status_id()) {
                // Status 1 shows both buttons: cancel on the left and pay on the right.
                case 1:
                    holder.tvItemOrderState.setText(context.getString(R.string.wait_payment));
                    holder.btnItemOrderLeft.setVisibility(View.VISIBLE);
                    holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                    holder.btnItemOrderLeft.setText(context.getString(R.string.order_cancel));
                    holder.btnItemOrderRight.setText(context.getString(R.string.go_to_payment));
                    // Prepares the texts of the shared cancel dialog during binding. The dialog is
                    // shown later by a left-button click on a status-1 row.
                    mStatusControlFragment.setItemName("取消订单后不可恢复，确定取消订单", "取消该订单", null);
                    break;
                case 2:
                case 3:
                    // Both buttons are hidden first, so only the refund button can come back, and
                    // only when is_allow_refund is 1. The right button stays hidden.
                    holder.btnItemOrderLeft.setVisibility(View.GONE);
                    holder.btnItemOrderRight.setVisibility(View.GONE);
                    holder.tvItemOrderState.setText(context.getString(R.string.wait_deliver_goods));
                    holder.btnItemOrderLeft.setText(context.getString(R.string.apply_refund));
                    if (bean.getIs_allow_refund() == 1) {
                        holder.btnItemOrderLeft.setVisibility(View.VISIBLE);
                    } else {
                        holder.btnItemOrderLeft.setVisibility(View.GONE);
                    }
                    break;
                // Status 4 shows logistics on the left and confirm receipt on the right.
                case 4:
                    holder.tvItemOrderState.setText(context.getString(R.string.been_delivery_goods));
                    holder.btnItemOrderLeft.setVisibility(View.VISIBLE);
                    holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                    holder.btnItemOrderLeft.setText(context.getString(R.string.order_logistics_state));
                    holder.btnItemOrderRight.setText(context.getString(R.string.order_confirm_goods));
                    break;
                case 5:
                    holder.tvItemOrderState.setText(context.getString(R.string.been_signed));
                    holder.btnItemOrderLeft.setVisibility(View.GONE);
                    // For status 5 the right button offers an evaluation only when comments are
                    // allowed and the order has not been commented on yet.
                    if (bean.getIs_allow_comment() == 1) {//是否允许评论 0：不允许 1：允许
                        holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                        if (bean.getIs_comment() == 1) {//0 未评价 1 已评价
                            holder.btnItemOrderRight.setVisibility(View.GONE);
                            break;
                        }
                        // The label adds 50 points per product. With 3 products,
                        // format(pointsText, 150) is appended to the evaluate text. With no
                        // products only the plain label shows.
                        int productSize = 0;
                        if (bean.getProduct() != null && bean.getProduct().size() > 0) {
                            productSize = bean.getProduct().size();
                        }
                        holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                        holder.btnItemOrderRight.setText(context.getString(R.string.order_evaluate));
                        if (productSize > 0) {
                            String pointsText = context.getResources().getString(R.string.evaluate_get_integral);
                            holder.btnItemOrderRight.setText(context.getString(R.string.order_evaluate) + String.format(pointsText, productSize * 50));
                        }
                    } else if (bean.getIs_allow_comment() == 0) {
                        holder.btnItemOrderRight.setVisibility(View.GONE);
                    }
                    break;
                case 6:
                case 12://待完成，还是用的已完成的UI
                    holder.tvItemOrderState.setText(context.getString(R.string.been_finish));
                    holder.btnItemOrderLeft.setVisibility(View.GONE);
                    // Unlike status 5, there is no is_allow_comment check here. The right button
                    // shows whenever is_comment is not 1.
                    if (bean.getIs_comment() == 1) {//0 未评价 1 已评价
                        holder.btnItemOrderRight.setVisibility(View.GONE);
                        break;
                    }
                    // The same points rule as status 5 applies: product count × 50, so 2 products
                    // give 100.
                    int productSize = 0;
                    if (bean.getProduct() != null && bean.getProduct().size() > 0) {
                        productSize = bean.getProduct().size();
                    }
                    holder.btnItemOrderRight.setVisibility(View.VISIBLE);
                    holder.btnItemOrderRight.setText(context.getString(R.string.order_evaluate));
                    if (productSize > 0) {
                        String pointsText = context.getResources().getString(R.string.evaluate_get_integral);
                        holder.btnItemOrderRight.setText(context.getString(R.string.order_evaluate) + String.format(pointsText, productSize * 50));
                    }
                    break;
                case 7:
                    holder.tvItemOrderState.setText(context.getString(R.string.been_cancel));
                    holder.btnItemOrderLeft.setVisibility(View.GONE);
                    holder.btnItemOrderRight.setVisibility(View.GONE);
                    break;
                // Both buttons stay hidden for this status. Only the label and colour change.
                case 8:// 8：申请退款中
                    holder.btnItemOrderLeft.setVisibility(View.GONE);
                    holder.btnItemOrderRight.setVisibility(View.GONE);
                    holder.btnItemOrderLeft.setText(bean.getOrder_status_name());
                    holder.tvItemOrderState.setText("退款中");
                    // Overrides the gray colour chosen above for statuses other than 1.
                    holder.tvItemOrderState.setTextColor(context.getResources().getColor(R.color.color_ED5564));
                    holder.ivItemOrderState.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_order_state_red));
                    break;
                case 9:
                    holder.tvItemOrderState.setText(context.getString(R.string.refund_success));
                    holder.btnItemOrderLeft.setVisibility(View.GONE);
                    holder.btnItemOrderRight.setVisibility(View.GONE);
                    break;
                case 10:
                    holder.tvItemOrderState.setText(context.getString(R.string.order_exception));
                    holder.btnItemOrderLeft.setVisibility(View.GONE);
                    holder.btnItemOrderRight.setVisibility(View.GONE);
                    break;
                // Unknown statuses show no buttons, and the label is not set here.
                default:
                    holder.btnItemOrderLeft.setVisibility(View.GONE);
                    holder.btnItemOrderRight.setVisibility(View.GONE);
                    break;
            }
            holder.tvItemOrderCombined.setText(bean.getTotal_quantity() + "");
            // The payment fee is shown as given, prefixed with the yuan sign.
            holder.tvItemOrderTotalPrice.setText("¥" + bean.getPayment_fee());
            if (bean.getProduct() != null && bean.getProduct().size() > 0) {
                // The nested list gets a fixed height of 88 dp per product instead of measuring
                // itself. At a density where 88 dp is 176 px, 3 products give 528 px. The cast
                // requires the list's parent to be a LinearLayout.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.rvMyOrderShopItem.getLayoutParams();
                lp.height = bean.getProduct().size() * DensityUtils.dp2px(context, 88);
                holder.rvMyOrderShopItem.setLayoutParams(lp);
                // A fresh nested adapter on each bind shows this order's products, with product
                // type 1.
                orderAdapter = new MyOrderAdapter(context, bean.getProduct());
                orderAdapter.setProductType(1);
                holder.rvMyOrderShopItem.setAdapter(orderAdapter);
            } else {
                // With no products the list gets height 0 and no adapter, so a recycled row drops
                // the previous order's items.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.rvMyOrderShopItem.getLayoutParams();
                lp.height = 0;
                holder.rvMyOrderShopItem.setLayoutParams(lp);
                holder.rvMyOrderShopItem.setAdapter(null);
            }
            // A new listener on each bind captures this row's bean. A click anywhere on the row
            // outside the buttons opens its detail screen by order id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("order_id", bean.getId());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * One instance serves both buttons of every row. It relies on the bean tag set in onBindItem,
     * and on the button's ID to tell left from right.
     */
    private View.OnClickListener orderStatusClickListener = new View.OnClickListener() {
        // These fields are overwritten at the start of each click. The dialog callbacks below read
        // orderId at the moment they run.
        int orderStatus, orderId, allowComment, isComment;
        Intent intent;

        @Override
        public void onClick(View v) {
            final OrderDetailBean orderBean = (OrderDetailBean) v.getTag();
            orderStatus = orderBean.getOrder_status_id();
            orderId = orderBean.getId();
            allowComment = orderBean.getAllow_comment();
            isComment = orderBean.getIs_comment();
            switch (orderStatus) {
                case 1://待付款
                    if (v.getId() == R.id.btn_item_order_left) {//取消订单
                        // Shows the shared cancel dialog, then installs a callback for this row's
                        // bean. Only onOperate acts, passing the order id to onOrderCancel. The
                        // other two callbacks do nothing.
                        mStatusControlFragment.show(mFragmentActivity.getSupportFragmentManager(), "");
                        mStatusControlFragment.setOnItemClickListener(new OrderStatusControlFragment.OnItemClickListener() {
                            @Override
                            public void onOperate() {
                                if (mOnItemOperateListener != null) {
                                    mOnItemOperateListener.onOrderCancel(orderBean.getId());
                                }
                            }

                            @Override
                            public void onOperateSecond() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {//去付款
                        // The chosen method is written into the bean as pay_type before the bean
                        // goes to onPayStyle, so the host reads the payment type from it.
                        // Cancelling leaves the bean unchanged.
                        paymentStyleFragment.show(mFragmentActivity.getSupportFragmentManager(), "");
                        paymentStyleFragment.setPaymentStyleListener(new PaymentStyleFragment.OnPaymentStyleListener() {

                            @Override
                            public void aliPayment() {
                                orderBean.setPay_type("ALI_APP");
                                if (mOnItemOperateListener != null) {
                                    mOnItemOperateListener.onPayStyle(orderBean);
                                }
                            }

                            @Override
                            public void wecChatPayment() {
                                orderBean.setPay_type("WX_APP");
                                if (mOnItemOperateListener != null) {
                                    mOnItemOperateListener.onPayStyle(orderBean);
                                }
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                    break;
                case 2:
                case 3://已付款，待发货  申请退款
                    if (v.getId() == R.id.btn_item_order_left) { //申请退款
                        // Builds a refund request for the whole order, with type 1 and sku id 0.
                        // The extras also tell the apply screen that it was opened from the list.
                        SaleApplyModel model = new SaleApplyModel();
                        model.setOrder_id(orderId);
                        model.setType(1);
                        model.setSku_id(0);
                        intent = new Intent(context, SaleAllApplyActivity.class);
                        intent.putExtra("sale_apply_type", "apply");
                        intent.putExtra("sale_apply", model);
                        intent.putExtra("open_order_detail_style", "list");
                        context.startActivity(intent);
                    }
                    break;
                case 4://已发货  查看物流  确认收货
                    // The logistics screen gets both the numeric order id and the order_sn.
                    if (v.getId() == R.id.btn_item_order_left) {//查看物流
                        intent = new Intent(context, LogisticsActivity.class);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("order_sn", orderBean.getOrder_sn());
                        context.startActivity(intent);
                    } else {//确认收货
                        // A confirmation dialog. Only onOk reaches the host, through
                        // onConfirmReceipt.
                        orderConfirmReceiptFragment.show(mFragmentActivity.getSupportFragmentManager(), "");
                        orderConfirmReceiptFragment.setOnItemClickListener(new OrderConfirmReceiptFragment.OnItemClickListener() {
                            @Override
                            public void onOk() {
                                if (mOnItemOperateListener != null) {
                                    mOnItemOperateListener.onConfirmReceipt(orderId);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                    break;
                case 5://待签收
                    if (v.getId() == R.id.btn_item_order_left) {

                    } else {// 去评价
                        // allowComment comes from getAllow_comment, whereas binding checks
                        // getIs_allow_comment. When comments are not allowed, a short toast is
                        // shown instead.
                        if (allowComment == 1) {//是否允许评论 0：不允许 1：允许
                            // Only an order not yet commented on opens the evaluation screen. For
                            // one that already has a comment, the click does nothing.
                            if (isComment == 0) {//0 未评价 1 已评价
                                // The bean's index among the adapter's items is passed to the
                                // evaluation screen as order_position.
                                int position = mItems.indexOf(orderBean);
                                intent = new Intent(context, AddEvaluateActivity.class);
                                intent.putExtra("order_id", orderId);
                                intent.putExtra("order_position", position);
                                context.startActivity(intent);
                            }
                        } else {
                            ToastUtils.showToastShort(context, "该订单暂不允许评价");
                        }
                    }
                    break;
                case 12:
                case 6:  //已完成 去评价
                    // Only the right button reacts, because binding hides the left one for these
                    // statuses.
                    if (v.getId() == R.id.btn_item_order_right) {// 去评价
                        if (allowComment == 1) {//是否允许评论 0：不允许 1：允许
                            if (isComment == 0) {//0 未评价 1 已评价
                                int position = mItems.indexOf(orderBean);
                                intent = new Intent(context, AddEvaluateActivity.class);
                                intent.putExtra("order_id", orderId);
                                intent.putExtra("order_position", position);
                                context.startActivity(intent);
                            }
                        } else {
                            ToastUtils.showToastShort(context, "该订单暂不允许评价");
                        }
                    }
                    break;
                case 7:
                    break;
                case 8:
                    // The left button opens the after-sale detail screen for this order id.
                    if (v.getId() == R.id.btn_item_order_left) { //查看售后
                        intent = new Intent(context, SaleAfterDetailActivity.class);
                        intent.putExtra("order_id", orderId);
                        context.startActivity(intent);
                    }
                    break;
            }
        }
    };

    private void copyToClipboard() {
        String WeCode = "example_account";
        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        myClipboard.setText(WeCode);
        ToastUtils.showToastShort(context, context.getResources().getString(R.string.copy_wechat_success));
    }

    private void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public void setServiceOrderId(int serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    /**
     * These fields are filled by MyOrderListAdapter$MyOrderAllViewHolder_ViewBinding and set to
     * null by its unbind. Their types have to match the views in layout_order_item.
     */
    static class MyOrderAllViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_item_order_ytd_time)
        TextView tvItemOrderYtdTime;
        @BindView(R.id.iv_item_order_state)
        ImageView ivItemOrderState;
        @BindView(R.id.tv_item_order_state)
        TextView tvItemOrderState;
        @BindView(R.id.rl_order_place_time)
        RelativeLayout rlOrderPlaceTime;
        @BindView(R.id.rv_my_order_shop_item)
        BaseRecyclerView rvMyOrderShopItem;
        @BindView(R.id.tv_item_order_total_num)
        TextView tvItemOrderTotalNum;
        @BindView(R.id.tv_item_order_total_price)
        TextView tvItemOrderTotalPrice;
        @BindView(R.id.tv_item_order_combined)
        TextView tvItemOrderCombined;
        @BindView(R.id.btn_item_order_left)
        Button btnItemOrderLeft;
        @BindView(R.id.ll_btn_container)
        LinearLayout llBtnContainer;
        @BindView(R.id.btn_item_order_right)
        Button btnItemOrderRight;

        public MyOrderAllViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by the host to carry out the operations. The adapter only forwards the row's
     * bean or order id, and only after the matching dialog choice.
     */
    public interface OnItemOperateListener {
        void onPayStyle(OrderDetailBean bean);

        void onConfirmReceipt(int orderId);

        void onOrderCancel(int orderId);
    }

}
