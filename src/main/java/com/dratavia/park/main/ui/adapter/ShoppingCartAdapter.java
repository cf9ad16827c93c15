/*
 * Shows shopping-cart items in a RecyclerView through the library BaseAdapter, which is handed the
 * item list in the constructor. The overrides give it one cart layout for every row, a
 * ShoppingCartViewHolder whose fields the binding class fills from that layout, and a per-row step
 * that copies one CartShopDetailBean's icon URL, title, spec, price and quantity onto those views.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.CartShopDetailBean;

import java.text.ParseException;
import java.util.List;

public class ShoppingCartAdapter extends BaseAdapter<CartShopDetailBean, ShoppingCartAdapter.ShoppingCartViewHolder> {
    public ShoppingCartAdapter(Context context, List<CartShopDetailBean> mDatas) {
        super(context, mDatas);
    }

    @Override
    public ShoppingCartViewHolder getViewHolder(View view, int viewType) {
        return new ShoppingCartViewHolder(view);
    }

    /**
     * A null bean writes nothing, so a recycled row keeps whatever it showed last. The checkbox
     * and colour views are never set here. Price and quantity get prefixes, so a price of 12.5 and
     * a quantity of 3 show as "¥12.5" and "X3". The bean is logged on every bind, null included.
     */
    @Override
    public void onBindItem(ShoppingCartViewHolder holder, CartShopDetailBean shoppingCartBean, int position) throws ParseException {
        if (shoppingCartBean != null) {
            holder.imgShoppingIcon.setImageURL(shoppingCartBean.getIcon());
            holder.tvShoppingName.setText(shoppingCartBean.getProduct_title());
            holder.tvShoppingSpecific.setText(shoppingCartBean.getSpec());
            holder.tvShoppingPrice.setText("¥" + shoppingCartBean.getPrice());
            holder.tvShoppingNum.setText("X" + shoppingCartBean.getQuantity());
        }
        Log.i("hph","shoppingCartBean="+shoppingCartBean);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }


    @Override
    public int getLayoutId(int viewType) {
        // One layout for every view type, so viewType is ignored.
        return R.layout.layout_item_cart_normal;
    }

    /**
     * Fields are package-private rather than private so that the binding class in this package can
     * assign and clear them.
     */
    static class ShoppingCartViewHolder extends BaseViewHolder {
        @BindView(R.id.cb_item_shopping)
        CheckBox cbShoppingIsChecked;
        @BindView(R.id.img_item_shopping)
        FrescoImageView imgShoppingIcon;
        @BindView(R.id.tv_item_shopping_name)
        TextView tvShoppingName;
        @BindView(R.id.tv_item_shopping_specific)
        TextView tvShoppingSpecific;
        @BindView(R.id.tv_item_shopping_color)
        TextView tvShoppingColor;
        @BindView(R.id.tv_item_shopping_price)
        TextView tvShoppingPrice;
        @BindView(R.id.tv_item_shopping_num)
        TextView tvShoppingNum;

        public ShoppingCartViewHolder(View itemView) {
            super(itemView);

        }
    }
}
