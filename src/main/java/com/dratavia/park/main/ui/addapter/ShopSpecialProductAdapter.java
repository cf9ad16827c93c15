/*
 * Binds Product entries into fixed-size cards for a horizontal list. Each card shows an image, a
 * title, the current price and a struck-through original price. Card size is computed once from
 * the device width in the constructor and applied on every bind. The original price stays visible
 * only when both prices are present and comparePrice finds the current one lower. Tapping a card
 * opens one of two product detail screens, chosen by the product's card flag.
 */
package com.dratavia.park.main.ui.addapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.List;

public class ShopSpecialProductAdapter extends BaseAdapter<Product, ShopSpecialProductAdapter.SpecialProductViewHolder> {

    /**
     * 4/15 of the device width, for example 288 on a 1080-wide screen; the image is a square of
     * this size.
     */
    private int itemWidth;
    /**
     * Card height at a 25:40 ratio: 288 × 40 / 25 = 460.8, truncated to 460.
     */
    private int itemHeight;

    public ShopSpecialProductAdapter(Context context, List<Product> data) {
        super(context, data);
        int width = DensityUtils.getDeviceWidth(context);
        itemWidth = (int) (width * 4.0F / 15.0F);
        itemHeight = (int) (itemWidth * 40.0F / 25.0F);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.shop_special_product_item;
    }

    @Override
    public ShopSpecialProductAdapter.SpecialProductViewHolder getViewHolder(View view, int viewType) {
        return new ShopSpecialProductAdapter.SpecialProductViewHolder(view);
    }

    @Override
    public void onBindItem(ShopSpecialProductAdapter.SpecialProductViewHolder holder, final Product product, int position) throws ParseException {
        // The outer frame is 3dp larger than the card in both width and height.
        ViewGroup.LayoutParams flLayoutParams = new ViewGroup.LayoutParams(itemWidth + DensityUtils.dp2px(context, 3.0F), itemHeight +
                DensityUtils.dp2px(context, 3.0F));
        holder.flCiontainer.setLayoutParams(flLayoutParams);
        // The image container is square, with itemWidth on both sides.
        LinearLayout.LayoutParams ivLayoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        holder.rlImageContainer.setLayoutParams(ivLayoutParams);
        // Empty image, title and start price values skip their setters. The original price is
        // instead cleared in its else branch.
        if (!StringUtils.isEmpty(product.getImage())) {
            holder.ivImage.resize(itemWidth, itemWidth)
                    .setImageURL(product.getImage());
        }
        if (!StringUtils.isEmpty(product.getTitle())) {
            holder.tvName.setText(product.getTitle());
        }
        if (!StringUtils.isEmpty(product.getStart_price())) {
            holder.tvPrice.setText("¥" + product.getStart_price());
        }
        if (!StringUtils.isEmpty(product.getOriginal_price())) {
            holder.tvOriginPrice.setText("¥" + product.getOriginal_price());
            holder.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
        } else {
            // Cleared so that a recycled card does not keep another product's original price.
            holder.tvOriginPrice.setText("");
        }

        // hide the original price when it is not higher than the current price
        if (!StringUtils.isEmpty(product.getStart_price()) && !StringUtils.isEmpty(product.getOriginal_price())) {
            // A result of 0 or more means the current price is not below the original. For
            // example, "99" against "99.00" gives 0, so the original price is hidden.
            if (comparePrice(product.getStart_price(), product.getOriginal_price()) >= 0) {
                // INVISIBLE keeps the space of the original-price text in the layout.
                holder.tvOriginPrice.setVisibility(View.INVISIBLE);
            } else {
                holder.tvOriginPrice.setVisibility(View.VISIBLE);
            }

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // A card_open value of 1 opens the card detail screen, and any other value opens
                // the regular detail screen. Both pass the product code as product_id.
                if (product.getCard_open() == 1) {
                    intent = new Intent(context, ProductCardDetailActivity.class);
                    intent.putExtra("product_id", product.getCode());
                    context.startActivity(intent);
                } else {
                    intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("product_id", product.getCode());
                    context.startActivity(intent);
                }
                MobclickAgent.onEvent(context,"ShoppingMall_product");
            }
        });
    }

    // numeric comparison of two prices, falling back to text comparison for non-numeric values
    private static int comparePrice(String price, String originalPrice) {
        try {
            // BigDecimal compares by numeric value regardless of scale, so "12.5" and "12.50"
            // compare as equal. Surrounding spaces are trimmed first.
            return new BigDecimal(price.trim()).compareTo(new BigDecimal(originalPrice.trim()));
        } catch (NumberFormatException e) {
            // If either value is not a number, the strings are compared as text. For example,
            // "abc" against "abd" is negative, so the original price stays visible.
            return price.compareTo(originalPrice);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    static class SpecialProductViewHolder extends BaseViewHolder {
        @BindView(R.id.rl_image_container)
        RelativeLayout rlImageContainer;
        @BindView(R.id.iv_image)
        FrescoImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.fl_ciontainer)
        FrameLayout flCiontainer;

        public SpecialProductViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView when the holder is created, so onBindItem
            // can use them directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
