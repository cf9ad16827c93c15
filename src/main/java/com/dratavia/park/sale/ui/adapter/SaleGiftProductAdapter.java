/*
 * Shows gift products as rows in a recycler view, using one layout and one holder type for every
 * row. getViewHolder and getLayoutId ignore the view type. onBindItem copies the model's icon,
 * title, SKU name, price and quantity into the row's views and makes the gift marker visible.
 */
package com.dratavia.park.sale.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.sale.model.model.SaleModifyGetGiftModel;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

public class SaleGiftProductAdapter extends BaseAdapter<SaleModifyGetGiftModel,SaleGiftProductAdapter.GiftViewHolder>{

    public SaleGiftProductAdapter(Context context, List<SaleModifyGetGiftModel> list) {
        super(context, list);
    }

    @Override
    public GiftViewHolder getViewHolder(View view, int viewType) {
        return new GiftViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_sale_after_product_item;
    }

    /**
     * Null items are skipped, and the reused row keeps what it showed before. For a non-null item,
     * the white background and the visible gift marker are set on every bind.
     */
    @Override
    public void onBindItem(GiftViewHolder holder, SaleModifyGetGiftModel data, int position) throws ParseException {
        if(data != null){
            holder.rlProduct.setBackgroundColor(ContextCompat.getColor(context,R.color.color_white));
            // The image changes only when the icon is non-empty, so an item without one keeps the
            // image from whatever item the holder showed last.
            if(!StringUtils.isEmpty(data.getSku_icon())){
                holder.imgSaleProduct.setImageURL(data.getSku_icon());
            }
            holder.tvProductName.setText(data.getProduct_title());
            holder.tvProductSpecific.setText(data.getSku_name());
            // Price and quantity get fixed prefixes. For example, a price of 12.5 and a quantity
            // of 3 show as ¥12.5 and X3.
            holder.tvProductPrice.setText("¥"+data.getOrder_price());
            holder.tvProductNum.setText("X"+data.getQuantity());
            holder.imgGiftShop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The binding class in this package fills these fields by the listed ids and assigns them
     * directly, so they must stay package-visible.
     */
    static class GiftViewHolder extends BaseViewHolder{
        @BindView(R.id.img_sale_product)
        ParkFrescoImageView imgSaleProduct;
        @BindView(R.id.tv_product_num)
        TextView tvProductNum;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_specific)
        TextView tvProductSpecific;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.ll_item_my_order_parent)
        LinearLayout llItemMyOrderParent;
        @BindView(R.id.rl_product)
        RelativeLayout rlProduct;
        @BindView(R.id.img_gift_shop)
        ImageView imgGiftShop;

        public GiftViewHolder(View itemView) {
            super(itemView);
        }
    }
}
