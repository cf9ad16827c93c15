/*
 * Fills product rows for the exchange record detail screen: cover image, title, subtitle, quantity
 * and a points figure. The points text is first set from the integral value and then adjusted by
 * the exchange type given through setExchangeType. That type must be set before rows are bound,
 * because the setter only stores the value and does not refresh rows.
 */
package com.dratavia.park.point.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.point.model.model.ProductListDetailModel;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

/**
 * 功能描述: 兑换记录-实物详细产品列表数据
 **/

public class ExchangeRecordsDetailAdapter extends BaseAdapter<ProductListDetailModel, ExchangeRecordsDetailAdapter.ExchangeRecordsDetailViewHolder> {
    /**
     * Null until setExchangeType runs; a null or empty value skips the switch and keeps the
     * integral text.
     */
    private String exchangeType;

    public ExchangeRecordsDetailAdapter(Context context, List<ProductListDetailModel> dataList) {
        super(context, dataList);
    }

    @Override
    public ExchangeRecordsDetailViewHolder getViewHolder(View view, int viewType) {
        return new ExchangeRecordsDetailViewHolder(view);
    }

    @Override
    public void onBindItem(ExchangeRecordsDetailViewHolder holder, final ProductListDetailModel model, int position) throws ParseException {
        if (null != model) {
            // An empty or null cover URL skips loading, so setImageURL is never handed an empty
            // address.
            if (!StringUtils.isEmpty(model.getCover_pic())) {
                holder.imgProductIcon.setImageURL(model.getCover_pic());
            }
            holder.tvProductName.setText(model.getTitle());
            holder.tvProductSpecific.setText(model.getSubtitle());

            // The quantity reads with an x prefix, so a num of 3 shows "x3".
            holder.tvExchangeNum.setText("x" + model.getNum());

            holder.tvProductIntegral.setText("" + model.getIntegral());

            // For puzzle, the points text becomes a fixed zero price and the text view's compound
            // drawables are removed. Integral rewrites the value already set above, and winning or
            // any other type keeps it.
            if (!StringUtils.isEmpty(exchangeType)) {
                switch (exchangeType) {
                    case "integral":
                        holder.tvProductIntegral.setText("" + model.getIntegral());
                        break;
                    case "puzzle":
                        holder.tvProductIntegral.setText("¥ 0.00");
                        holder.tvProductIntegral.setCompoundDrawables(null, null, null, null);
                        break;
                    case "winning":
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Affects only rows bound after the call.
     */
    public void setExchangeType(String exchangeType) {
        this.exchangeType = exchangeType;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_exchange_records_product;
    }

    static class ExchangeRecordsDetailViewHolder extends BaseViewHolder {
        @BindView(R.id.img_product_icon)
        ParkFrescoImageView imgProductIcon;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_specific)
        TextView tvProductSpecific;
        @BindView(R.id.tv_product_integral)
        TextView tvProductIntegral;
        @BindView(R.id.tv_exchange_num)
        TextView tvExchangeNum;

        public ExchangeRecordsDetailViewHolder(View view) {
            super(view);
        }
    }


}
