/*
 * Shows the products of one exchange record inside a record row and opens that record's detail
 * screen on tap. Each row shows the cover image, title, subtitle, an x-prefixed quantity and the
 * points value. The screen chosen on tap depends on the type code and order id that
 * ExchangeRecordsAdapter writes onto each product before creating this adapter. Unless the type is
 * 1 or 2, a tap does nothing.
 */
package com.dratavia.park.point.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.point.model.model.ProductListListModel;
import com.dratavia.park.point.ui.activity.ExchangeRealDetailActivity;
import com.dratavia.park.point.ui.activity.ExchangeVirtualDetailActivity;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

/**
 * 功能描述: 兑换记录-产品列表数据
 **/

public class ExchangeRecordsProductAdapter extends BaseAdapter<ProductListListModel, ExchangeRecordsProductAdapter.ExchangeRecordsListViewHolder> {

    public ExchangeRecordsProductAdapter(Context context, List<ProductListListModel> dataList) {
        super(context, dataList);
    }

    @Override
    public ExchangeRecordsListViewHolder getViewHolder(View view, int viewType) {
        return new ExchangeRecordsListViewHolder(view);
    }

    @Override
    public void onBindItem(ExchangeRecordsListViewHolder holder, final ProductListListModel model, int position) throws ParseException {
        if (null != model) {
            // Loading is skipped for an empty cover URL.
            if (!StringUtils.isEmpty(model.getCover_pic())) {
                holder.imgProductIcon.setImageURL(model.getCover_pic());
            }
            holder.tvProductName.setText(model.getTitle());
            holder.tvProductSpecific.setText(model.getSubtitle());

            // A num of 2 shows as "x2"; the points value becomes text by concatenation with an
            // empty string.
            holder.tvExchangeNum.setText("x" + model.getNum());
            holder.tvProductIntegral.setText("" + model.getIntegral());
            // The click reads the model captured at bind time: type 1 opens the real-goods detail
            // and type 2 the virtual detail, each given only the order id. This differs from the
            // record row's own click, which also adds exchange_type for real goods; any other type
            // does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (model.getType()) {
                        case 1:
                            Intent intent = new Intent(context, ExchangeRealDetailActivity.class);
                            intent.putExtra("order_id", model.getOrderId());
                            context.startActivity(intent);
                            break;
                        case 2:
                            intent = new Intent(context, ExchangeVirtualDetailActivity.class);
                            intent.putExtra("order_id", model.getOrderId());
                            context.startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Same row layout as ExchangeRecordsDetailAdapter, so both holders bind the same five ids.
        return R.layout.layout_exchange_records_product;
    }

    static class ExchangeRecordsListViewHolder extends BaseViewHolder {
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

        public ExchangeRecordsListViewHolder(View view) {
            super(view);
        }
    }

}
