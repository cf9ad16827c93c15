/*
 * Shows a store's own products as fixed-size square tiles that open a product detail screen when
 * tapped. The constructor works out the tile size once from 100 dp. On each bind, onBindItem
 * applies that size to the image container and the image request, then fills the name and sets the
 * tap handler. SpecialProductViewHolder binds its views itself with ButterKnife in its
 * constructor, and getLayoutId supplies the tile layout for every view type.
 */
package com.dratavia.park.store.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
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
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.store.model.model.StoreProduct;
import com.dratavia.park.utils.PTDataUtil;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.List;

/**
 * 门店专属商品列表adapter
 */

public class StoreProductAdapter extends BaseAdapter<StoreProduct, StoreProductAdapter.SpecialProductViewHolder> {

    /**
     * Side of the square tile in pixels. The same value is used for the container's width and
     * height and for the image resize.
     */
    private int itemWidth;

    public StoreProductAdapter(Context context, List<StoreProduct> data) {
        super(context, data);
        itemWidth = DensityUtils.dp2px(context, 100.0F);
    }

    @Override
    public SpecialProductViewHolder getViewHolder(View view, int viewType) {
        return new SpecialProductViewHolder(view);
    }

    @Override
    public void onBindItem(SpecialProductViewHolder holder, final StoreProduct product, int position) throws ParseException {
        // New LinearLayout parameters are set on each bind, so any size set elsewhere on the
        // container is replaced by itemWidth by itemWidth.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        holder.rlImageContainer.setLayoutParams(layoutParams);
        if (!StringUtils.isEmpty(product.getCover_pic())) {
            // The image is resized to the same square before loading the URL. An empty cover
            // clears the previous image.
            holder.ivImage.resize(itemWidth, itemWidth).setImageURL(product.getCover_pic());
        } else {
            holder.ivImage.setImageDrawable(null);
        }
        // An empty name writes an empty string, so a reused tile does not keep an old name.
        if (!StringUtils.isEmpty(product.getProduct_name()))
            holder.tvName.setText(product.getProduct_name());
        else
            holder.tvName.setText("");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductCardDetailActivity.class);

                // The id is sent as a String built by concatenation; for example, an id of 42
                // becomes "42".
                intent.putExtra("product_id", "" + product.getMall_product_id());
                context.startActivity(intent);
                MobclickAgent.onEvent(context, "Discover_store_order_product");
                PTDataUtil.addOpenInfo1("Discover_store_order_product", "");
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates unchanged, so the view type comes entirely from the base adapter.
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.store_item_product;
    }


    static class SpecialProductViewHolder extends BaseViewHolder {

        @BindView(R.id.fl_ciontainer)
        FrameLayout flCiontainer;
        @BindView(R.id.rl_image_container)
        RelativeLayout rlImageContainer;
        @BindView(R.id.iv_image)
        FrescoImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;


        public SpecialProductViewHolder(View itemView) {
            super(itemView);
            // This holder binds its fields here, so they are set before onBindItem uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
