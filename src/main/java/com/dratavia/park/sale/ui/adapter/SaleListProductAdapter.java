/*
 * Shows a list of SaleListProductModel items in the after-sale product row layout. Two integer
 * settings change the rows. priceType is read while a row is bound and chooses which price is
 * shown. productType is read when a row is tapped and decides whether the tap opens
 * SaleAfterDetailActivity. Both default to 0, which shows the plain price and makes taps do
 * nothing.
 */
package com.dratavia.park.sale.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.sale.model.model.SaleListProductModel;
import com.dratavia.park.sale.ui.activity.SaleAfterDetailActivity;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

/**
 * Sale list product
 */
public class SaleListProductAdapter extends BaseAdapter<SaleListProductModel, SaleListProductAdapter.SaleListProductViewHolder> {

    /**
     * Only the value 2 makes a tap on a row open the after-sale detail screen; any other value
     * leaves rows inert.
     */
    private int productType;
    /**
     * A value of 2 shows the order price; 1, 0 or any other value shows the plain price.
     */
    private int priceType;

    public SaleListProductAdapter(Context context, List<SaleListProductModel> dataList) {
        super(context, dataList);
    }

    @Override
    public SaleListProductViewHolder getViewHolder(View view, int viewType) {
        return new SaleListProductViewHolder(view);
    }

    @Override
    public void onBindItem(SaleListProductViewHolder holder, final SaleListProductModel model, int position) throws ParseException {
        // A null model is skipped, so the reused row keeps its previous content and click
        // listener.
        if(model != null) {
            if (!StringUtils.isEmpty(model.getSku_icon())) {
                holder.imgSaleProduct.setImageURL(model.getSku_icon());
            }
            // The gift mark is reset to hidden before the is_gift check, so a recycled row shows
            // it only when is_gift is 1.
            holder.imgGiftShop.setVisibility(View.GONE);
            holder.tvProductName.setText(model.getProduct_title());
            holder.tvProductSpecific.setText(model.getSku_name());
            holder.tvProductNum.setText("X" + model.getService_quantity());

            // For example, an adapter whose priceType was never set holds 0, so it falls through
            // to the last branch and shows getPrice.
            if(priceType == 1) {
                holder.tvProductPrice.setText("¥" + model.getPrice());
            }else if(priceType == 2){
                holder.tvProductPrice.setText("¥" + model.getOrder_price());
            }else {
                holder.tvProductPrice.setText("¥" + model.getPrice());
            }

            if(model.getIs_gift() == 1){
                holder.imgGiftShop.setVisibility(View.VISIBLE);
            }

            // A new listener replaces the old one on every bind, and it captures this model, so a
            // tap passes that row's service order id under the key "service_order_id".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // productType is read when the row is tapped, so changing it takes effect on
                    // rows that are already on screen.
                    if(productType == 2) {
                        Intent intent = new Intent(context, SaleAfterDetailActivity.class);
                        intent.putExtra("service_order_id", model.getService_order_id());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    public void setProductType(int productType){
        this.productType = productType;
    }

    /**
     * priceType is only read during onBindItem, so rows that are already bound keep their old
     * price until they are bound again.
     */
    public void setPriceType(int priceType){
        this.priceType = priceType;
    }

    @Override
    public int getLayoutId(int viewType) {
        // This is the same layout that SaleAfterProductAdapter uses; the viewType is ignored.
        return R.layout.layout_sale_after_product_item;
    }


    static class SaleListProductViewHolder extends BaseViewHolder {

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

        public SaleListProductViewHolder(View itemView) {
            super(itemView);
        }
    }
}
