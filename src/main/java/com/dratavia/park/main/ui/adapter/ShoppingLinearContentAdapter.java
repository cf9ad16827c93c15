/*
 * Sub-adapter for a vlayout list that renders cart rows from the cart item layout, with the row
 * count and layout helper passed on to BaseSubAdapter. onCreateViewHolder inflates one row and
 * wraps it in a plain BaseSubViewHolder. onBindViewHolderWithOffset then locates that row's child
 * views by id and no item data is held here.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.park.R;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

public class ShoppingLinearContentAdapter extends BaseSubAdapter{
    /**
     * Shared by all rows: after each bind these point at the views of the row bound most recently,
     * not at any particular position.
     */
    private ImageView imgShopping;
    private CheckBox cbShopping;
    private TextView tvShoppingName;
    private TextView tvShoppingSpecific;
    private TextView tvShoppingColor;
    private TextView tvShoppingNum;
    private TextView tvShoppingPrice;
    public ShoppingLinearContentAdapter(Context context, LayoutHelper layoutHelper, int count) {
        super(context, layoutHelper, count);
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // partView and holder are inherited fields that each inflate overwrites. Inflating with
        // attachToRoot false leaves attaching the row to the RecyclerView.
        partView = mLayoutInflater.inflate(R.layout.layout_item_cart_normal, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, final int position, int offsetTotal) {
        // Lookups repeat on every bind because the plain holder caches no child views.
        cbShopping=(CheckBox)holder.itemView.findViewById(R.id.cb_item_shopping);//选择框
        tvShoppingName=(TextView)holder.itemView.findViewById(R.id.tv_item_shopping_name);//名称
        tvShoppingSpecific=(TextView)holder.itemView.findViewById(R.id.tv_item_shopping_specific);//规格
        tvShoppingColor=(TextView)holder.itemView.findViewById(R.id.tv_item_shopping_color);//颜色
        tvShoppingNum=(TextView)holder.itemView.findViewById(R.id.tv_item_shopping_num);//数量
        tvShoppingPrice=(TextView)holder.itemView.findViewById(R.id.tv_item_shopping_price);//价格

    }

}
