/*
 * Renders a list of Product entries as one section of a vlayout-based page, choosing one of three
 * item layouts by the type value fixed at construction. The list constructor or updateData fills
 * mProducts. getItemViewType reports that type for every row, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolderWithOffset fills the views and attaches a click handler.
 * Clicks open a product detail screen for type 267 and go through PageJumpUtils for 261 and 263.
 * Image decode sizes derive from itemWidth, the device width captured in the list constructor.
 */
package com.dratavia.park.main.ui.addapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.discount.ui.adapter.DiscountTypeAdapter;
import com.dratavia.park.main.ui.tools.PageJumpUtils;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.utils.ViewUtils;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopLinearContentAdapter extends BaseSubAdapter {

    private Context mContext;
    /**
     * Device width as returned by DensityUtils, set only in the list constructor; the count
     * constructor leaves it at 0.
     */
    private int itemWidth;
    /**
     * The adapter's own list. The constructor and updateData copy the caller's items into it, so
     * later changes to the caller's list do not reach the adapter until updateData is called
     * again.
     */
    private List<Product> mProducts = new ArrayList<>();
    /**
     * Selects the layout, binding and click behaviour for every row; only 261, 263 and 267 are
     * handled.
     */
    private int type;

    /**
     * Starts with an empty product list and hands the given count to the base adapter. Until
     * updateData supplies products, binding leaves rows empty, because it checks each position
     * against the size of mProducts.
     */
    public ShopLinearContentAdapter(Context context, LayoutHelper layoutHelper, int count, int type) {
        super(context, layoutHelper, count);
        mContext = context;
        this.type = type;
    }

    public ShopLinearContentAdapter(Context context, LayoutHelper layoutHelper, List<Product> list, int type) {
        // The base adapter's count is taken from list.size() here, so a null list throws before
        // anything is stored.
        super(context, layoutHelper, list.size());
        mContext = context;
        this.type = type;
        mProducts.clear();
        mProducts.addAll(list);
        itemWidth = DensityUtils.getDeviceWidth(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Switches on the type field rather than viewType; both hold the same value because
        // getItemViewType returns type.
        switch (type) {
            case 261:
                partView = mLayoutInflater.inflate(R.layout.shop_linear_content_times_item, parent, false);
                break;
            case 263:
                partView = mLayoutInflater.inflate(R.layout.shop_linear_content_favour_item, parent, false);
                break;
            case 267:
                partView = mLayoutInflater.inflate(R.layout.product_item_list, parent, false);
                break;
        }
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // Skips positions past the end of the current product list. Such rows keep their inflated
        // layout unbound and get no click listener.
        if (mProducts.size() > position) {
            final Product product = mProducts.get(position);
            if (product != null) {
                switch (this.type) {
                    case 261:

                        FrescoImageView timeImage = (FrescoImageView) holder.itemView.findViewById(R.id.iv_image);
                        if (!StringUtils.isEmpty(product.getCover_pic())) {
                            // Full width and half height, e.g. a device width of 1080 gives a 1080
                            // by 540 decode size.
                            timeImage.resize(itemWidth, itemWidth / 2).setImageURL(product.getCover_pic());
                        }
                        break;
                    case 263:

                        PercentRelativeLayout rlContainer = (PercentRelativeLayout) holder.itemView.findViewById(R.id.rl_container);
                        PercentRelativeLayout rlContainerTwo = (PercentRelativeLayout) holder.itemView.findViewById(R.id.rl_container_two);
                        // even positions use the first container, odd positions the second
                        if (position % 2 == 0) {
                            rlContainer.setVisibility(View.VISIBLE);
                            rlContainerTwo.setVisibility(View.INVISIBLE);
                            FrescoImageView ivImage = (FrescoImageView) holder.itemView.findViewById(R.id.iv_image);
                            TextView tvName = (TextView) holder.itemView.findViewById(R.id.tv_name);
                            TextView tvDesc = (TextView) holder.itemView.findViewById(R.id.tv_desc);
                            // Square at half the device width, e.g. 540 by 540 when the device
                            // width is 1080.
                            if (!StringUtils.isEmpty(product.getCover_pic()))
                                ivImage.resize(itemWidth / 2, itemWidth / 2).setImageURL(product.getCover_pic());
                            tvName.setText(product.getTitle());
                            tvDesc.setText(product.getSubtitle());
                        } else {
                            rlContainer.setVisibility(View.INVISIBLE);
                            rlContainerTwo.setVisibility(View.VISIBLE);
                            FrescoImageView ivImageTwo = (FrescoImageView) holder.itemView.findViewById(R.id.iv_image_two);
                            TextView tvNameTwo = (TextView) holder.itemView.findViewById(R.id.tv_name_two);
                            TextView tvDescTwo = (TextView) holder.itemView.findViewById(R.id.tv_desc_two);
                            if (!StringUtils.isEmpty(product.getCover_pic()))
                                ivImageTwo.resize(itemWidth / 2, itemWidth / 2).setImageURL(product.getCover_pic());
                            tvNameTwo.setText(product.getTitle());
                            tvDescTwo.setText(product.getSubtitle());
                        }
                        break;
                    case 267:

                        FrescoImageView ivImage = (FrescoImageView) holder.itemView.findViewById(R.id.iv_image);
                        TextView tvName = (TextView) holder.itemView.findViewById(R.id.tv_name);
                        TextView tvDesc = (TextView) holder.itemView.findViewById(R.id.tv_desc);
                        TextView tvPrice = (TextView) holder.itemView.findViewById(R.id.tv_price);
                        TextView tvOriginPrice = (TextView) holder.itemView.findViewById(R.id.tv_origin_price);
                        ImageView imgProductNew = (ImageView) holder.itemView.findViewById(R.id.img_product_new);

                        BaseRecyclerView rvDiscountType = (BaseRecyclerView) holder.itemView.findViewById(R.id.rv_discount_type);
                        if (!StringUtils.isEmpty(product.getImage())) {
                            ivImage.setImageURL(product.getImage());
                        }
                        tvName.setText(product.getTitle());
                        tvDesc.setText(product.getDesc());
                        // The start price is prefixed with the yuan sign with no number
                        // formatting; a null value would show as the text null.
                        tvPrice.setText("¥" + product.getStart_price());
                        if (product.getIs_new() == 1) {
                            imgProductNew.setVisibility(View.VISIBLE);
                        } else {
                            imgProductNew.setVisibility(View.GONE);
                        }
                        if (!StringUtils.isEmpty(product.getOriginal_price())) {
                            tvOriginPrice.setText("¥" + product.getOriginal_price());
                            tvOriginPrice.setVisibility(View.VISIBLE);
                            // setFlags replaces all existing paint flags with strike-through plus
                            // anti-aliasing.
                            tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        }
                        if (!StringUtils.isEmpty(product.getStart_price())) {
                            if (!StringUtils.isEmpty(product.getOriginal_price())) {
                                // This compares the prices by numeric value, falling back to the
                                // strings when either is not a number. When the start price ranks
                                // at or above the original, the struck-through price is hidden.
                                if (DecimalUtil.comparePrice(product.getStart_price(), product.getOriginal_price()) >= 0) {
                                    tvOriginPrice.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                        // The promotion text is split on commas, so "a,b" yields two tags for the
                        // discount row. A null promotion leaves the list empty.
                        List<String> typeList = new ArrayList<>();
                        if (product.getPromotion() != null) {
                            // This local variable hides the type field only inside this block; the
                            // click listener below still reads the field.
                            String type = product.getPromotion();
                            String[] types = type.split(",");
                            for (int i = 0; i < types.length; i++) {
                                typeList.add(types[i]);
                            }
                        }
                        // A new DiscountTypeAdapter is built on every bind, so a recycled row
                        // shows only the current product's tags.
                        DiscountTypeAdapter typeAdapter = new DiscountTypeAdapter(mContext, typeList);
                        rvDiscountType.setAdapter(typeAdapter);
                        typeAdapter.notifyDataSetChanged();
                        break;
                }
                // The listener captures this bind's final product. Rebinding the view replaces the
                // listener, so a recycled row opens the product it currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks are ignored whenever ViewUtils.isFastClick returns true.
                        if (!ViewUtils.isFastClick()) {
                            if (type == 267) {
                                // A getCard_open value of 1 picks the card detail screen; any
                                // other value picks the normal detail screen. Both screens receive
                                // the product code under the extra key product_id.
                                if (product.getCard_open() == 1) {
                                    Intent intent = new Intent(mContext, ProductCardDetailActivity.class);
                                    intent.putExtra("product_id", product.getCode());
                                    mContext.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(mContext, ProductDetailActivity.class);
                                    intent.putExtra("product_id", product.getCode());
                                    mContext.startActivity(intent);
                                }
                            } else if (type == 261
                                    || type == 263) {
                                // Types 261 and 263 navigate by the product's jump position; any
                                // other type does nothing on click.
                                PageJumpUtils.jumpToPage(mContext, product.getJump_position());
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Replaces the list contents and refreshes all rows. No new count is passed to the base
     * adapter here, and a null list throws at addAll after the old contents are already cleared.
     */
    public void updateData(List<Product> products) {
        mProducts.clear();
        mProducts.addAll(products);
        notifyDataSetChanged();
    }


}
