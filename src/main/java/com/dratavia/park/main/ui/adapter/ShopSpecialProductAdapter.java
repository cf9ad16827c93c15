/*
 * Binds the product cards of the themed block. Each card gets a fixed size derived once from the
 * device width, an image, a title, a current price and a struck-through original price. Tapping a
 * card opens one of two detail screens depending on card_open, and logs an event. The holder's
 * view fields are filled by ButterKnife when the holder is created.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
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
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.utils.PTDataUtil;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.List;

public class ShopSpecialProductAdapter extends BaseAdapter<Product, ShopSpecialProductAdapter.SpecialProductViewHolder> {
    private int itemWidth;
    private int itemHeight;

    public ShopSpecialProductAdapter(Context context, List<Product> data) {
        super(context, data);
        itemWidth = (int) (DensityUtils.getDeviceWidth(context) * 4f / 15f);   //图片占的比例为 4/15f
        // For a 1080 px device, itemWidth is 1080*4/15 = 288 and itemHeight is 288*40/25 = 460
        // (460.8 truncated).
        itemHeight = (int) (itemWidth * 40f / 25f); //item高宽比8:5

    }

    @Override
    public SpecialProductViewHolder getViewHolder(View itemView, int viewType) {
        return new SpecialProductViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Adds no view types of its own, and getLayoutId ignores the type, so every card uses one
        // layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.shop_special_product_item;
    }

    @Override
    public void onBindItem(SpecialProductViewHolder holder, final Product product, int position) throws ParseException {
        // The card container is 3 dp larger than the image in each direction, with dp2px
        // converting to pixels.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWidth + DensityUtils.dp2px(context, 3), itemHeight + DensityUtils.dp2px(context, 3));

        holder.flCiontainer.setLayoutParams(params);

        // The image area is a square of itemWidth, which matches the resize size of the image.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        holder.rlImageContainer.setLayoutParams(imageParams);


        if (!StringUtils.isEmpty(product.getImage())) {
            holder.ivImage.resize(itemWidth, itemWidth).setImageURL(product.getImage());
        } else {
            // Clearing the image keeps a recycled card from showing the previous product's
            // picture. The empty-text branches below do the same for the text views.
            holder.ivImage.setImageURI((Uri) null);
        }
        if (!StringUtils.isEmpty(product.getTitle())) {
            holder.tvName.setText(product.getTitle());
        } else {
            holder.tvName.setText("");
        }
        if (!StringUtils.isEmpty(product.getStart_price())) {
            holder.tvPrice.setText("¥" + product.getStart_price());
        } else {
            holder.tvPrice.setText("");
        }

        if (!StringUtils.isEmpty(product.getOriginal_price())) {
            holder.tvOriginPrice.setText("¥" + product.getOriginal_price());
            // The strike-through and anti-alias flags replace the paint's flags.
            holder.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            holder.tvOriginPrice.setText("");
        }

        // Visibility is reset first because a recycled holder may still be INVISIBLE from an
        // earlier product.
        holder.tvOriginPrice.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty(product.getStart_price()) && !StringUtils.isEmpty(product.getOriginal_price()))
            if (DecimalUtil.comparePrice(product.getStart_price(), product.getOriginal_price()) >= 0) {
                holder.tvOriginPrice.setVisibility(View.INVISIBLE);
            }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A card_open of 1 opens the card detail screen, and any other value opens the
                // standard product detail. Both pass the product code under the product_id key.
                if (product.getCard_open() == 1){
                    Intent intent = new Intent(context, ProductCardDetailActivity.class);
                    intent.putExtra("product_id", product.getCode());
                    context.startActivity(intent);
                }else{
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("product_id", product.getCode());
                    context.startActivity(intent);
                }
                // Logged after the screen is started, with an empty extra value.
                MobclickAgent.onEvent(context, "ShoppingMall_product");
                PTDataUtil.addOpenInfo1("ShoppingMall_product", "");
            }
        });
    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor and stay set for the life of the
     * holder.
     */
    static class SpecialProductViewHolder extends BaseViewHolder {
        @BindView(R.id.fl_ciontainer)
        FrameLayout flCiontainer;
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


        public SpecialProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
