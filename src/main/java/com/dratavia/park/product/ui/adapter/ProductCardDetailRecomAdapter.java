/*
 * Shows recommended products as fixed-size cards, each with an image, title, start price, original
 * price, a "new" badge and a nested row of tag labels, and opens a detail screen on tap. The base
 * adapter inflates product_item_recommend from getLayoutId, wraps it in SpecialProductViewHolder
 * through getViewHolder, then calls onBindItem for each position. The card width given to the
 * constructor sizes both the card and its square image. A tap picks the card detail screen or the
 * plain detail screen from the item's card_open flag, passing the item's code as "product_id".
 */
package com.dratavia.park.product.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.discount.ui.adapter.DiscountTypeAdapter;
import com.dratavia.park.product.model.model.ProductRecommend;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.utils.DecimalUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ProductCardDetailRecomAdapter extends BaseAdapter<ProductRecommend, ProductCardDetailRecomAdapter.SpecialProductViewHolder> {

    /**
     * Card width in pixels. A value of zero or less leaves the sizes from the layout file in
     * place.
     */
    private int itemWidth = -1;

    public ProductCardDetailRecomAdapter(Context context, List<ProductRecommend> list, int itemWidth) {
        super(context, list);
        this.itemWidth = itemWidth;
    }

    @Override
    public SpecialProductViewHolder getViewHolder(View view, int viewType) {
        return new SpecialProductViewHolder(view);
    }

    @Override
    public void onBindItem(SpecialProductViewHolder holder, final ProductRecommend productRecommend, int position) throws ParseException {
        if (itemWidth > 0) {
            // The card is itemWidth wide and 25dp taller than wide to leave room for the text
            // below the image. For example, itemWidth 300 at density 2 (25dp = 50px) gives a card
            // of 300 x 350.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWidth, itemWidth + DensityUtils.dp2px(context, 25f));
            holder.llContainer.setLayoutParams(params);

            // The image is a square of half the card width, e.g. 150 x 150 for a 300px card. The
            // int cast truncates, so a 301px card also gets 150.
            LinearLayout.LayoutParams picParams = new LinearLayout.LayoutParams((int) (itemWidth * 1.0f/2), (int) (itemWidth * 1.0f/2));
            holder.ivImage.setLayoutParams(picParams);
        }

        if (productRecommend != null) {

            if (!StringUtils.isEmpty(productRecommend.getImage())) {
                // The image is requested at the same half-width square used for its layout params.
                holder.ivImage.resize((int) (itemWidth * 1.0f/2), (int) (itemWidth * 1.0f/2)).setImageURL(productRecommend.getImage());
            }

            if (!StringUtils.isEmpty(productRecommend.getTitle())) {
                holder.tvName.setText(productRecommend.getTitle());
            }

            // Prices arrive as strings and are shown with a yuan sign in front, e.g. "88" becomes
            // "¥88".
            if (!StringUtils.isEmpty(productRecommend.getStart_price())) {
                holder.tvPrice.setText("¥" + productRecommend.getStart_price());
            }

            if (!StringUtils.isEmpty(productRecommend.getOriginal_price())) {
                holder.tvOriginPrice.setText("¥" + productRecommend.getOriginal_price());
            }

            if (productRecommend.getIs_new() == 1) {
                holder.imgProductNew.setVisibility(View.VISIBLE);
            } else {
                holder.imgProductNew.setVisibility(View.GONE);
            }

            // The original price stays visible only when it is strictly above the start price.
            // When the start price is equal or higher, INVISIBLE hides the text but keeps its
            // space in the row. If either price is empty, the visibility is left as it was.
            if (!StringUtils.isEmpty(productRecommend.getStart_price()) && !StringUtils.isEmpty(productRecommend.getOriginal_price())) {
                if (DecimalUtil.comparePrice(productRecommend.getStart_price(), productRecommend.getOriginal_price()) >= 0) {
                    holder.tvOriginPrice.setVisibility(View.INVISIBLE);
                } else {
                    holder.tvOriginPrice.setVisibility(View.VISIBLE);
                }
            }

            // Tags are copied into a new list, so the nested adapter gets an empty list instead of
            // null when the item has no tags.
            List<String> list = new ArrayList<>();
            if (productRecommend.getTags() != null && productRecommend.getTags().size() > 0) {
                list.addAll(productRecommend.getTags());
            }

            // A fresh tag adapter on every bind replaces whatever labels the recycled holder
            // showed for its previous item.
            DiscountTypeAdapter discountTypeAdapter = new DiscountTypeAdapter(context, list);
            holder.rvDiscountType.setAdapter(discountTypeAdapter);
            discountTypeAdapter.notifyDataSetChanged();

            // The listener is set again on each bind so that a recycled view opens the item it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A card_open of exactly 1 goes to the card detail screen; any other value
                    // goes to the standard product detail screen.
                    if (productRecommend.getCard_open() == 1) {
                        Intent intent = new Intent(context, ProductCardDetailActivity.class);
                        intent.putExtra("product_id", productRecommend.getCode());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        intent.putExtra("product_id", productRecommend.getCode());
                        context.startActivity(intent);
                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public int getLayoutId(int viewType) {
        // Every position uses the same layout, since getItemViewType only defers to the base
        // adapter.
        return R.layout.product_item_recommend;
    }

    /**
     * Holds the views of one recommendation card, each matched to the layout id in its annotation.
     */
    static class SpecialProductViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.iv_image)
        FrescoImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.img_product_new)
        ImageView imgProductNew;
        @BindView(R.id.rv_discount_type)
        RecyclerView rvDiscountType;

        public SpecialProductViewHolder(View view) {
            super(view);
        }

    }
}
