/*
 * RecyclerView adapter over DiscountProductDetail items, built on the library BaseAdapter. The
 * base asks getLayoutId and getViewHolder for rows and calls onBindItem to fill each one with its
 * picture, title, price and struck-through base price. The listener is fixed at construction and
 * may be null, in which case taps do nothing.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.DiscountProductDetail;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.util.List;

/**
 * The skus of a store-wide discount product that are not in the cart yet, in the pick popup; a
 * tap hands the sku to the listener.
 */
public class CartGlobalDisProductAdapter extends BaseAdapter<DiscountProductDetail, CartGlobalDisProductAdapter.ItemViewHolder> {

    private OnItemClickListener mListener;

    public CartGlobalDisProductAdapter(Context context, List<DiscountProductDetail> datas, OnItemClickListener listener) {
        super(context, datas);
        mListener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_cart_global_discount_item;
    }

    @Override
    public ItemViewHolder getViewHolder(View view, int viewType) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, final DiscountProductDetail item, int position) {
        // StringUtils.isEmpty guards both null and empty icon before loading.
        if (!StringUtils.isEmpty(item.getIcon())) {
            holder.ivImage.setImageURL(item.getIcon());
        }
        holder.tvName.setText(item.getProduct_title());
        // The getter's value is joined after the ¥ sign as is, with no formatting. For example, a
        // price of 9.9 shows as ¥9.9.
        holder.tvPrice.setText("¥" + item.getPrice());
        // setFlags replaces every paint flag with strike-through alone, rather than adding to the
        // flags already set. It runs on every bind, so recycled rows keep the line.
        holder.tvDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvDiscountPrice.setText("¥" + item.getBase_price());
        // A new listener is set on each bind and captures this row's item. A recycled view
        // therefore reports the item it currently shows, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(item);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(DiscountProductDetail discountProductDetail);
    }

    /**
     * Views are looked up once, when a row is created, and reused on each later bind.
     */
    static class ItemViewHolder extends BaseViewHolder {
        ParkFrescoImageView ivImage;
        TextView tvName;
        TextView tvPrice;
        TextView tvDiscountPrice;

        ItemViewHolder(View itemView) {
            super(itemView);
            ivImage = (ParkFrescoImageView) itemView.findViewById(R.id.iv_image);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvDiscountPrice = (TextView) itemView.findViewById(R.id.tv_discount_price);
        }
    }
}
