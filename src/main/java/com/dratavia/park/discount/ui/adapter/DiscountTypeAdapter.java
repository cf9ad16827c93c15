/*
 * Shows a list of promotion-type keys as colored labels in a RecyclerView built on BaseAdapter.
 * For each row, getLayoutId supplies the layout and getViewHolder the holder. onBindItem then maps
 * the item key to a fixed text and color pair on the holder's one TextView. Every row shares one
 * layout and one holder class, so there is only a single view type.
 */
package com.dratavia.park.discount.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;

import java.text.ParseException;
import java.util.List;

public class DiscountTypeAdapter extends BaseAdapter<String, DiscountTypeAdapter.DiscountTypeViewHolder> {

    /**
     * Items are the raw key strings, such as "full_cut" or "seckill". Beyond what BaseAdapter
     * holds, the adapter keeps no state of its own.
     */
    public DiscountTypeAdapter(Context context, List<String> items) {
        super(context, items);
    }


    /**
     * Ignores viewType, because getLayoutId gives every row the same layout.
     */
    @Override
    public DiscountTypeViewHolder getViewHolder(View view, int viewType) {
        return new DiscountTypeViewHolder(view);
    }

    @Override
    public void onBindItem(DiscountTypeViewHolder holder, String item, int position) throws ParseException {

        // A key that StringUtils.isEmpty reports as empty skips all setters, so a recycled row
        // keeps the text and colors of the item it showed before.
        if (!StringUtils.isEmpty(item)) {
            // Starts from the layout's ED5564 text, which a recycled seckill or flash sale label
            // had turned white.
            holder.tvDiscountType.setTextColor(ContextCompat.getColor(context, R
                    .color.color_ED5564));
            switch (item) {
                // The six ordinary promotion types share the FDF5B1 background and the ED5564 text.
                case "full_cut":
                    holder.tvDiscountType.setBackgroundColor(ContextCompat.getColor(context, R
                            .color.color_FDF5B1));
                    holder.tvDiscountType.setText("满减");
                    break;
                case "increase_price":
                    holder.tvDiscountType.setBackgroundColor(ContextCompat.getColor(context, R
                            .color.color_FDF5B1));
                    holder.tvDiscountType.setText("加价购");
                    break;
                case "full_folding":
                    holder.tvDiscountType.setBackgroundColor(ContextCompat.getColor(context, R
                            .color.color_FDF5B1));
                    holder.tvDiscountType.setText("满折");
                    break;
                case "full_gifts":
                    holder.tvDiscountType.setBackgroundColor(ContextCompat.getColor(context, R
                            .color.color_FDF5B1));
                    holder.tvDiscountType.setText("满赠");
                    break;
                case "discount":
                    holder.tvDiscountType.setBackgroundColor(ContextCompat.getColor(context, R
                            .color.color_FDF5B1));
                    holder.tvDiscountType.setText("单品优惠");
                    break;
                case "gift":
                    holder.tvDiscountType.setBackgroundColor(ContextCompat.getColor(context, R
                            .color.color_FDF5B1));
                    holder.tvDiscountType.setText("赠品");
                    break;
                // Seckill and flash sale invert the ordinary scheme, with white text on an ED5564
                // fill instead of ED5564 text on FDF5B1.
                case "seckill":
                    holder.tvDiscountType.setTextColor(ContextCompat.getColor(context, R
                            .color.color_white));
                    holder.tvDiscountType.setBackgroundColor(ContextCompat.getColor(context, R
                            .color.color_ED5564));
                    holder.tvDiscountType.setText("秒杀");
                    break;
                case "flash_sale":
                    holder.tvDiscountType.setTextColor(ContextCompat.getColor(context, R
                            .color.color_white));
                    holder.tvDiscountType.setBackgroundColor(ContextCompat.getColor(context, R
                            .color.color_ED5564));
                    holder.tvDiscountType.setText("限时抢购");
                    break;
                // An unknown key clears the label but leaves the background unchanged.
                default:
                    // Text is reset here but colors are not. An unknown key after a seckill row
                    // would therefore keep the ED5564 fill with the reset text color.
                    holder.tvDiscountType.setText("");
                    break;
            }
        }
    }

    /**
     * Every row uses the same layout whatever viewType is. That layout must contain
     * tv_discount_type, or the binding lookup fails when a holder is created.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_discount_type_item;
    }


    /**
     * Holds the one label view. The binding class fills tvDiscountType from R.id.tv_discount_type
     * and sets it back to null on unbind.
     */
    static class DiscountTypeViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_discount_type)
        TextView tvDiscountType;

        public DiscountTypeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
