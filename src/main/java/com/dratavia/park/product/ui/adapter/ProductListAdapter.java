/*
 * Renders product list rows with an image, title, description, start price, struck-through
 * original price, a "new" badge and tag labels, and opens a detail screen on tap. RecycleAdapter
 * hands onBindItem a BaseViewHolder, which is cast to the ProductViewHolder that getViewHolder
 * creates. Binding also writes back to the Product: an original price of "0" sets the product's
 * show-gift flag. A tap picks the card or plain detail screen from card_open and passes the code
 * as "product_id".
 */
package com.dratavia.park.product.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.discount.ui.adapter.DiscountTypeAdapter;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.widgets.recycleview.RecycleAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecycleAdapter<Product> {

    public ProductListAdapter(Context context, List<Product> list) {
        super(context, list);
    }

    @Override
    public ProductViewHolder getViewHolder(View view, int viewType) {
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, final Product product, int position) throws ParseException {
        // A null item returns at once without touching the row.
        if (product == null)
            return;

        // The cast holds because getViewHolder only ever creates ProductViewHolder.
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        if (!StringUtils.isEmpty(product.getImage())) {
            productViewHolder.ivImage.setImageURL(product.getImage());
        }

        productViewHolder.tvName.setText(product.getTitle());

        productViewHolder.tvDesc.setText(product.getDesc());

        // The start price is prefixed with a yuan sign; unlike the original price, it is not
        // checked for empty first.
        productViewHolder.tvPrice.setText("¥" + product.getStart_price());

        if (!StringUtils.isEmpty(product.getOriginal_price())) {
            productViewHolder.tvOriginPrice.setVisibility(View.VISIBLE);
            productViewHolder.tvOriginPrice.setText("¥" + product.getOriginal_price());
            // setFlags replaces all paint flags with strike-through plus anti-alias, so the old
            // price is drawn crossed out.
            productViewHolder.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                    | Paint.ANTI_ALIAS_FLAG);
            // Only the exact string "0" matches, so "0.00" does not. This changes the model object
            // itself, not just the view.
            if (product.getOriginal_price().equals("0")) {
                product.setIsShowGift(1);
            }
        } else {
            productViewHolder.tvOriginPrice.setVisibility(View.GONE);
        }

        if (product.getIs_new() == 1) {
            productViewHolder.imgProductNew.setVisibility(View.VISIBLE);
        } else {
            productViewHolder.imgProductNew.setVisibility(View.GONE);
        }

        // Hidden with GONE, collapsing its space, when the start price is not below the original.
        // For example, "99" against "99" hides it, while "89" against "99" keeps the visibility
        // set above.
        if (!StringUtils.isEmpty(product.getStart_price()) && !StringUtils.isEmpty(product.getOriginal_price())) {
            if (DecimalUtil.comparePrice(product.getStart_price(), product.getOriginal_price()) >= 0) {
                productViewHolder.tvOriginPrice.setVisibility(View.GONE);
            }
        }

        // Tags are copied into a new list, so the tag adapter never gets null.
        List<String> list = new ArrayList<>();
        if (product.getTags() != null && product.getTags().size() > 0) {
            list.addAll(product.getTags());
        }

        // A new tag adapter on every bind replaces the labels left from the holder's previous
        // item.
        DiscountTypeAdapter discountTypeAdapter = new DiscountTypeAdapter(context, list);
        productViewHolder.rvDiscountType.setAdapter(discountTypeAdapter);
        discountTypeAdapter.notifyDataSetChanged();

        // Set on every bind so that a recycled row opens the product it now shows.
        productViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (product.getCard_open() == 1) {
                    Intent intent = new Intent(context, ProductCardDetailActivity.class);
                    // Concatenating with "" turns the code into a String whatever its type.
                    intent.putExtra("product_id", "" + product.getCode());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("product_id", "" + product.getCode());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        // All rows share one layout, since getItemViewType only defers to the base class.
        return R.layout.product_item_list;
    }

    static class ProductViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_image)
        FrescoImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.img_product_new)
        ImageView imgProductNew;
        @BindView(R.id.rv_discount_type)
        BaseRecyclerView rvDiscountType;

        public ProductViewHolder(View view) {
            super(view);
        }

    }

}
