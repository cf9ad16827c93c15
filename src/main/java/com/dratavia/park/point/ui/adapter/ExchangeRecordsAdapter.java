/*
 * Shows a list of point exchange records, each with its creation time, state, price, total count
 * and a nested list of its products. getItemViewType reads each record's state: 1 gives a record
 * row, 2 a footer and anything else 0. getViewHolder and getLayoutId turn that type into a holder
 * and a layout. onBindItem fills only record rows: it stamps every product with a type code and
 * the order id, then hands the list to a nested product adapter whose clicks depend on those
 * stamps. It then sets visibility, listeners and texts from the product type and order status.
 */
package com.dratavia.park.point.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.point.model.model.ExchangeRecordsListModel;
import com.dratavia.park.point.model.model.ProductListListModel;
import com.dratavia.park.point.ui.activity.ExchangeRealDetailActivity;
import com.dratavia.park.point.ui.activity.ExchangeVirtualDetailActivity;
import com.dratavia.park.shopping.ui.activity.LogisticsActivity;

import java.text.ParseException;
import java.util.List;

/**
 * 功能描述:积分记录列表
 **/

public class ExchangeRecordsAdapter extends BaseAdapter<ExchangeRecordsListModel, BaseViewHolder> {
    /**
     * View type codes; 0 is returned for any other state, is laid out as a record row and is never
     * bound.
     */
    private static final int EXCHANGE_RECORDS_CONTENT = 1;
    private static final int EXCHANGE_RECORDS_FOOTER = 2;

    public ExchangeRecordsAdapter(Context context, List<ExchangeRecordsListModel> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: state 1 gives 1 and state 2 gives 2, while state 0 or 3 fails both tests and
        // yields 0.
        if (getItem(position).getState() == 1) {
            return EXCHANGE_RECORDS_CONTENT;
        } else if (getItem(position).getState() == 2) {
            return EXCHANGE_RECORDS_FOOTER;
        }
        return 0;
    }

    @Override
    public BaseViewHolder getViewHolder(View view, int viewType) {
        if (viewType == EXCHANGE_RECORDS_CONTENT) {
            return new ExchangeRecordsViewHolder(view);
        } else if (viewType == EXCHANGE_RECORDS_FOOTER) {
            return new ExchangeRecordsFooterViewHolder(view);
        } else {
            // Type 0 gets a plain holder with no bound fields, which onBindItem leaves untouched.
            return new BaseViewHolder(view);
        }
    }

    @Override
    public void onBindItem(BaseViewHolder baseViewHolder, final ExchangeRecordsListModel model, int position) throws ParseException {
        if (null != model) {
            // The type is recomputed from the position instead of read from the holder, so it must
            // match what getItemViewType returned when the holder was made; only the content type
            // makes the cast below valid.
            int viewType = getItemViewType(position);
            if (viewType == EXCHANGE_RECORDS_CONTENT) {
                ExchangeRecordsViewHolder holder = (ExchangeRecordsViewHolder) baseViewHolder;

                // The product type and order id are copied onto each product before the nested
                // adapter is built, because ExchangeRecordsProductAdapter picks its detail screen
                // from getType and passes getOrderId. "actual" maps to 1 and "coupon" to 2, and
                // any other type leaves the products unstamped.
                if (!StringUtils.isEmpty(model.getProduct_type())){
                    switch (model.getProduct_type()){
                        case "actual":
                            for (ProductListListModel item : model.getProduct_list()){
                                item.setType(1);
                                item.setOrderId(model.getOrder_id());
                            }
                            break;
                        case "coupon":
                            for (ProductListListModel item : model.getProduct_list()){
                                item.setType(2);
                                item.setOrderId(model.getOrder_id());
                            }
                            break;
                        default:
                            break;
                    }
                }

                // A new nested adapter is made on every bind, sharing the same product list the
                // loop above just changed.
                final ExchangeRecordsProductAdapter adapter = new ExchangeRecordsProductAdapter(context, model.getProduct_list());
                holder.rvProductList.setAdapter(adapter);


                // For an actual order, the operate row with the logistics button shows only when
                // the status is already_send and is hidden for any other non-empty status; coupons
                // always hide it. An empty status or an unknown product type leaves its visibility
                // as it was.
                if (!StringUtils.isEmpty(model.getProduct_type())){
                    switch (model.getProduct_type()){
                        case "actual":
                            if (!StringUtils.isEmpty(model.getOrder_status())){
                                if (model.getOrder_status().equals("already_send")){
                                    holder.rlExchangeOperate.setVisibility(View.VISIBLE);
                                }else {
                                    holder.rlExchangeOperate.setVisibility(View.GONE);
                                }
                            }
                            break;
                        case "coupon":
                            holder.rlExchangeOperate.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }

                // The listener captures the final model, so a click opens logistics for the record
                // last bound to this row; the integral_logistics extra is always true here.
                holder.btnExchangeOperate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, LogisticsActivity.class);
                        intent.putExtra("order_id",model.getOrder_id());
                        intent.putExtra("integral_logistics", true);
                        context.startActivity(intent);
                    }
                });

                // Tapping the whole row opens the real-goods detail with exchange_type integral
                // for actual orders, and the virtual detail with only the order id for coupons;
                // other types do nothing.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtils.isEmpty(model.getProduct_type())) {
                            switch (model.getProduct_type()) {
                                case "actual":
                                    Intent intent;
                                    intent = new Intent(context, ExchangeRealDetailActivity.class);
                                    intent.putExtra("order_id", model.getOrder_id());
                                    intent.putExtra("exchange_type", "integral");
                                    context.startActivity(intent);
                                    break;
                                case "coupon":
                                    intent = new Intent(context, ExchangeVirtualDetailActivity.class);
                                    intent.putExtra("order_id", model.getOrder_id());
                                    context.startActivity(intent);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
                holder.tvExchangeTime.setText(model.getCreate_time());
                // For actual orders the state text follows the order status, and each known status
                // uses the same background; coupons always read as finished. An unknown status or
                // type leaves the previous text in place.
                if (!StringUtils.isEmpty(model.getProduct_type())){
                    switch (model.getProduct_type()){
                        case "actual":
                            if (!StringUtils.isEmpty(model.getOrder_status())){
                                switch (model.getOrder_status()){
                                    case "wait_send":
                                        holder.tvExchangeState.setText(R.string.wait_deliver);
                                        holder.ivExchangeState.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_order_state_black));
                                        break;
                                    case "already_send":
                                        holder.tvExchangeState.setText(R.string.already_deliver);
                                        holder.ivExchangeState.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_order_state_black));
                                        break;
                                    case "complete":
                                        holder.tvExchangeState.setText(R.string.been_finish);
                                        holder.ivExchangeState.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_order_state_black));
                                        break;
                                    case "cancel":
                                        holder.tvExchangeState.setText(R.string.been_cancel);
                                        holder.ivExchangeState.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_order_state_black));
                                        break;
                                   default:
                                       break;
                                }
                            }
                            break;
                        case "coupon":
                            holder.tvExchangeState.setText(R.string.been_finish);
                            holder.ivExchangeState.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_order_state_black));
                            break;
                        default:
                            break;
                    }
                }
                // The price is prefixed with a yen sign and a space, so a pay money of 12.5 reads
                // "¥ 12.5"; concatenating with an empty string turns the total count into text.
                holder.tvExchangePrice.setText("¥ " + model.getPay_money());
                holder.tvExchangeTotalNum.setText("" + model.getTotal_num());
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Type 0 reuses the record item layout, matching the plain holder made for it.
        if (viewType == EXCHANGE_RECORDS_CONTENT) {
            return R.layout.layout_exchange_records_item;
        } else if (viewType == EXCHANGE_RECORDS_FOOTER) {
            return R.layout.layout_footer_view;
        } else {
            return R.layout.layout_exchange_records_item;
        }
    }

    /**
     * Holds the views of one record row; ButterKnife fills these fields by resource id, so each id
     * must exist in layout_exchange_records_item.
     */
    static class ExchangeRecordsViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_exchange_time)
        TextView tvExchangeTime;
        @BindView(R.id.iv_exchange_state)
        ImageView ivExchangeState;
        @BindView(R.id.tv_exchange_state)
        TextView tvExchangeState;
        @BindView(R.id.rv_product_list)
        BaseRecyclerView rvProductList;
        @BindView(R.id.tv_exchange_price)
        TextView tvExchangePrice;
        @BindView(R.id.tv_exchange_num_tip)
        TextView tvExchangeNumTip;
        @BindView(R.id.tv_exchange_total_num)
        TextView tvExchangeTotalNum;
        @BindView(R.id.btn_exchange_operate)
        Button btnExchangeOperate;
        @BindView(R.id.rl_exchange_operate)
        RelativeLayout rlExchangeOperate;

        public ExchangeRecordsViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Footer holder with no fields; its layout is layout_footer_view, and onBindItem binds nothing
     * into it.
     */
    static class ExchangeRecordsFooterViewHolder extends BaseViewHolder {

        public ExchangeRecordsFooterViewHolder(View view) {
            super(view);
        }
    }

}
