/*
 * Shows a list of SaleProductModel items as after-sale product rows, with no click handling. It
 * overrides three hooks of BaseAdapter. getLayoutId returns the same row layout for every view
 * type, and getViewHolder wraps the row view in a SaleAfterProductViewHolder. onBindItem copies
 * the icon, name, SKU, price, quantity and gift flag of one model into the holder's views.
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
import com.dratavia.park.sale.model.model.SaleProductModel;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

/**
 * Sale after product
 */
public class SaleAfterProductAdapter extends BaseAdapter<SaleProductModel, SaleAfterProductAdapter.SaleAfterProductViewHolder> {

    public SaleAfterProductAdapter(Context context, List<SaleProductModel> dataList) {
        super(context, dataList);
    }

    @Override
    public SaleAfterProductViewHolder getViewHolder(View view, int viewType) {
        return new SaleAfterProductViewHolder(view);
    }

    @Override
    public void onBindItem(SaleAfterProductViewHolder holder, final SaleProductModel model, int position) throws ParseException {
        // A null model leaves the row's views as they were, which on a reused holder means the
        // data of an earlier item.
        if(model != null) {
            // When the icon is empty, no new image URL is set, so the image view keeps whatever it
            // showed before.
            if (!StringUtils.isEmpty(model.getIcon())) {
                holder.imgSaleProduct.setImageURL(model.getIcon());
            }
            // The gift mark is hidden first and shown again only when is_gift is exactly 1, so a
            // reused row never keeps a mark from an earlier item.
            holder.imgGiftShop.setVisibility(View.GONE);
            holder.tvProductName.setText(model.getProduct_name());
            holder.tvProductSpecific.setText(model.getSku());
            // Price and quantity are shown with fixed prefixes; for example, a quantity of 3 is
            // displayed as "X3".
            holder.tvProductPrice.setText("¥" + model.getPrice());
            holder.tvProductNum.setText("X" + model.getQuantity());

            if(model.getIs_gift() == 1){
                holder.imgGiftShop.setVisibility(View.VISIBLE);
            }

            // The row background is set to white on every bind, so it does not rely on how the
            // layout is styled.
            holder.rlProduct.setBackgroundColor(ContextCompat.getColor(this.context, R.color.color_white));
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // The viewType is ignored, so all rows share this one layout.
        return R.layout.layout_sale_after_product_item;
    }


    static class SaleAfterProductViewHolder extends BaseViewHolder {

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
        @BindView(R.id.img_gift_shop)
        ImageView imgGiftShop;
        @BindView(R.id.rl_product)
        RelativeLayout rlProduct;

        public SaleAfterProductViewHolder(View itemView) {
            super(itemView);
        }
    }
}
