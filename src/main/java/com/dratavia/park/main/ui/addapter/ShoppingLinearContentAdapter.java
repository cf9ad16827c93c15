/*
 * Supplies cart rows as one section of a vlayout-based list. onCreateViewHolder inflates the same
 * row layout the cart adapter uses and stores it in BaseSubAdapter's partView and holder fields.
 * onBindViewHolderWithOffset then looks up the row's views by id, storing them in this adapter's
 * own fields rather than in the holder.
 */
package com.dratavia.park.main.ui.addapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.park.R;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

public class ShoppingLinearContentAdapter extends BaseSubAdapter {
    /**
     * These fields are shared by every row and overwritten on each bind, so they point at the
     * views of the row bound last.
     */
    private CheckBox cbShopping;
    private ImageView imgShopping;
    private TextView tvShoppingName;
    private TextView tvShoppingSpecific;
    private TextView tvShoppingColor;
    private TextView tvShoppingPrice;
    private TextView tvShoppingNum;

    public ShoppingLinearContentAdapter(Context mContext, LayoutHelper mLayoutHelper, int mCount) {
        super(mContext, mLayoutHelper, mCount);
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        partView = mLayoutInflater.inflate(R.layout.layout_item_cart_normal, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // This only looks the views up; nothing is written to them here.
        cbShopping = (CheckBox) holder.itemView.findViewById(R.id.cb_item_shopping);
        tvShoppingName = (TextView) holder.itemView.findViewById(R.id.tv_item_shopping_name);
        tvShoppingSpecific = (TextView) holder.itemView.findViewById(R.id.tv_item_shopping_specific);
        tvShoppingColor = (TextView) holder.itemView.findViewById(R.id.tv_item_shopping_color);
        tvShoppingNum = (TextView) holder.itemView.findViewById(R.id.tv_item_shopping_num);
        tvShoppingPrice = (TextView) holder.itemView.findViewById(R.id.tv_item_shopping_price);
    }

}
