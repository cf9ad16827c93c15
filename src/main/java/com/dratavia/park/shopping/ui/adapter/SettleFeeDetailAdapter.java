/*
 * Lists each OrderFeeDetailModel as one fee row. onBindItem copies the title and turns the amount
 * into text with a currency sign, putting the minus sign before the currency sign.
 */
package com.dratavia.park.shopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.shopping.model.bean.OrderFeeDetailModel;

import java.text.ParseException;
import java.util.List;

/**
 * The fee breakdown of the order at checkout: each line's title and amount. A negative amount, a
 * discount, shows as "-¥10.00".
 */
public class SettleFeeDetailAdapter extends BaseAdapter<OrderFeeDetailModel, SettleFeeDetailAdapter.SettleFeeDetailViewHolder> {

    public SettleFeeDetailAdapter(Context context, List<OrderFeeDetailModel> data) {
        super(context, data);
    }

    @Override
    public SettleFeeDetailViewHolder getViewHolder(View view, int viewType) {
        return new SettleFeeDetailViewHolder(view);
    }

    @Override
    public void onBindItem(SettleFeeDetailViewHolder holder, OrderFeeDetailModel item, int position) throws ParseException {
        // A null item leaves the row's texts as they were.
        if (item != null) {
            holder.tvFeeTitle.setText(item.getTitle());
            // A null value shows as "¥0".
            String value = item.getValue() == null ? "0" : item.getValue();
            // Only the first character is checked. "12.5" becomes "¥12.5", and "-3" becomes "-¥3".
            // The rest of the value is shown as given, without formatting.
            holder.tvFeeValue.setText(value.startsWith("-") ? "-¥" + value.substring(1) : "¥" + value);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_settle_fee_detail_item;
    }

    /**
     * Holds the title and amount views of one fee row.
     */
    static class SettleFeeDetailViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_fee_title)
        TextView tvFeeTitle;
        @BindView(R.id.tv_fee_value)
        TextView tvFeeValue;

        SettleFeeDetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}
