/*
 * Shows one row per discount product tip model, using a single layout for every row. onBindItem
 * skips null data; otherwise it shows the title view only on the first row, so the list reads as
 * one heading followed by entries. The holder exposes the content text, title and parent layout
 * views of the item layout.
 */
package com.dratavia.park.discount.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.discount.model.model.DiscountProductListModel;

import java.text.ParseException;
import java.util.List;

public class DiscountProductTipAdapter extends BaseAdapter<DiscountProductListModel, DiscountProductTipAdapter.DiscountProductTipViewHolder> {

    public DiscountProductTipAdapter(Context context, List<DiscountProductListModel> itemDataList) {
        super(context, itemDataList);
    }

    @Override
    public DiscountProductTipViewHolder getViewHolder(View view, int viewType) {
        return new DiscountProductTipViewHolder(view);
    }

    @Override
    public void onBindItem(DiscountProductTipViewHolder holder, final DiscountProductListModel data, int position) throws ParseException {
        // A null model returns before any view changes, so the row keeps the title visibility from
        // its previous bind.
        if (data == null)
            return;

        // Position 0 shows the title and every later row hides it; with three rows, only the top
        // one shows a heading.
        holder.tvTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);


    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_discount_product_tip_item;
    }


    static class DiscountProductTipViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_discount_content)
        TextView tvDiscountContent;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public DiscountProductTipViewHolder(View view) {
            super(view);
        }
    }
}
