/*
 * Lists catalogue entries as single-select rows: the row at selectedPosition is drawn highlighted
 * with its divider shown, and every other row is gray. Tapping another row moves the selection,
 * rebinds both affected rows and then calls the registered listener.
 */
package com.dratavia.park.product.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.product.model.model.ProductCatalogueModel;

import java.text.ParseException;
import java.util.List;

public class ProductCatalogueAdapter extends BaseAdapter<ProductCatalogueModel, ProductCatalogueAdapter.TopCatalogueViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    private OnItemClickListener itemClickListener;

    public ProductCatalogueAdapter(Context context, List<ProductCatalogueModel> list) {
        super(context, list);
    }

    @Override
    public TopCatalogueViewHolder getViewHolder(View view, int viewType) {
        return new TopCatalogueViewHolder(view);
    }

    @Override
    public void onBindItem(final TopCatalogueViewHolder holder, ProductCatalogueModel model, final int position) throws ParseException {
        holder.textView.setText(model.getName());

        if (selectedPosition == position) {
            holder.textView.setTextColor(context.getResources().getColor(R.color.color_8B49F6));
            holder.textView.setBackgroundResource(R.color.white);
            holder.dividerView.setVisibility(View.VISIBLE);
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.color_646464));
            holder.textView.setBackgroundResource(R.color.color_F5F5F5);
            holder.dividerView.setVisibility(View.GONE);
        }

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing and never reaches the
                // listener.
                if (selectedPosition == position) {
                    return;
                }

                final int oldPosition = selectedPosition;
                selectedPosition = position;

                // Both the old and new rows are rebound, so the old row loses the highlight and
                // the new one gets it; moving from 0 to 3 restyles only rows 0 and 3.
                notifyItemChanged(oldPosition);
                notifyItemChanged(selectedPosition);

                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(position);
                }
            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their old styling until they are
     * rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    static class TopCatalogueViewHolder extends BaseViewHolder{
        @BindView(R.id.tv_no)
        TextView textView;


        @BindView(R.id.divider_left) View dividerView;

        public TopCatalogueViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Every view type inflates the same row layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.product_catalogue_item_list;
    }

    public interface OnItemClickListener{
        void onItemClicked(int position);
    }
}
