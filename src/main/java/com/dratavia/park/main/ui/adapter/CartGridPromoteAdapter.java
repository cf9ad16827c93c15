/*
 * Renders a grid of recommended products, with one row per GuessYouLikeBean copied in at
 * construction. Each bind fills the ButterKnife fields from the bean at that position: the image,
 * the title with an optional leading new-item icon, the current price, the struck-through original
 * price and a nested tag list. It then stores the bean as the row's tag. A single shared click
 * listener reads that tag back to choose between the card detail screen and the product detail
 * screen.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dratavia.park.R;
import com.dratavia.park.discount.ui.adapter.DiscountTypeAdapter;
import com.dratavia.park.main.model.model.GuessYouLikeBean;
import com.dratavia.park.main.ui.tools.CartViewType;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品网格
 */
public class CartGridPromoteAdapter extends BaseSubAdapter {

    @BindView(R.id.iv_image)
    ParkFrescoImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.rv_discount_type)
    RecyclerView rvDiscountType;
    /**
     * A private copy of the caller's list, so later changes to the caller's list don't reach this
     * adapter; the count handed to super is the list's size at construction.
     */
    private List<GuessYouLikeBean> guessYouLikeList = new ArrayList<>();

    private Context mContext;

    public CartGridPromoteAdapter(Context context, LayoutHelper helper, List<GuessYouLikeBean> guessYouLikes) {
        // Each row spans the full width and wraps its content height.
        super(context, helper, guessYouLikes.size(), new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mContext = context;
        this.guessYouLikeList.clear();
        this.guessYouLikeList.addAll(guessYouLikes);
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        partView = mLayoutInflater.inflate(R.layout.layout_extra_product_item, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offset) {

        ButterKnife.bind(this, holder.itemView);
        // Guards against an empty list; after this, position indexes the copy directly, so it must
        // be below the list's size.
        if (guessYouLikeList == null || guessYouLikeList.size() <= 0) {
            return;
        }
        GuessYouLikeBean guessYouLikeBean = guessYouLikeList.get(position);
        if (guessYouLikeBean == null) {
            return;
        }
        String image = guessYouLikeBean.getImage();
        // An empty or null URL skips loading, so a recycled view keeps the image from its previous
        // bind.
        if (!TextUtils.isEmpty(image)) {
            ivImage.setImageURL(image);
        }
        String name = guessYouLikeBean.getTitle();
        boolean isNew = guessYouLikeBean.getIs_new() == 1;
        if (isNew) {
            // The two leading spaces give the ImageSpan a character to replace, and the span
            // covers index 0 only, so the title 'Tea' shows as icon, space, 'Tea'.
            SpannableStringBuilder span = new SpannableStringBuilder("  " + name);
            span.setSpan(new ImageSpan(mContext, R.drawable.icon_16_goods_tag_new), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvName.setText(span);
        } else {
            tvName.setText(name);
        }
        // Both prices use the same R.string.price format string, with the bean's value as its
        // argument.
        tvPrice.setText(String.format(mContext.getResources().getString(R.string.price), guessYouLikeBean.getStart_price()));
        tvOriginPrice.setText(String.format(mContext.getResources().getString(R.string.price), guessYouLikeBean.getOriginal_price()));
        // Strike-through is set on the paint at every bind, so the original price is always drawn
        // crossed out.
        tvOriginPrice.getPaint().setStrikeThruText(true);
        // The nested tag adapter is created on the first bind of this view and kept when the view
        // is recycled, so later binds only replace its contents.
        DiscountTypeAdapter discountTypeAdapter = (DiscountTypeAdapter) rvDiscountType.getAdapter();
        if (discountTypeAdapter == null) {
            discountTypeAdapter = new DiscountTypeAdapter(mContext, null);
            rvDiscountType.setAdapter(discountTypeAdapter);
        }
        discountTypeAdapter.replaceAll(guessYouLikeBean.getTags());
        discountTypeAdapter.notifyDataSetChanged();
        // Hides the tag strip when the bean has no tags, so a recycled row doesn't keep the empty
        // space.
        rvDiscountType.setVisibility(guessYouLikeBean.getTags().isEmpty() ? View.GONE : View.VISIBLE);
        holder.itemView.setTag(guessYouLikeBean);
        holder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * One listener shared by all rows; it recovers the bean from the view tag set during bind.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GuessYouLikeBean youLikeBean = (GuessYouLikeBean) v.getTag();
            // A card_open value of 1 opens the card detail screen, and any other value opens the
            // ordinary product detail screen. Both pass the code as a string and set
            // product_from_cart to false.
            if (youLikeBean.getCard_open() == 1) {
                Intent cardIntent = new Intent(mContext, ProductCardDetailActivity.class);
                cardIntent.putExtra("product_id", "" + youLikeBean.getCode());
                cardIntent.putExtra("product_from_cart", false);
                mContext.startActivity(cardIntent);
            } else {
                Intent productIntent = new Intent(mContext, ProductDetailActivity.class);
                productIntent.putExtra("product_id", "" + youLikeBean.getCode());
                productIntent.putExtra("product_from_cart", false);
                mContext.startActivity(productIntent);
            }
        }
    };

    @Override
    public int getItemViewType(int position) {
        return CartViewType.TYPE_SHOPPING_GRID;
    }


}
