/*
 * Shows a list of GrowProductDetailBean items as product cards and opens a product detail screen
 * when a card is tapped. BaseAdapter inflates layout_extra_product_item for every row and asks
 * getViewHolder for an ItemViewHolder, whose fields Butter Knife fills. onBindItem then writes the
 * image, the title, both prices and the discount tags. Each bound row carries its bean as the view
 * tag, which the one shared click listener reads back to choose the screen to open.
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
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.discount.ui.adapter.DiscountTypeAdapter;
import com.dratavia.park.main.model.model.GrowProductDetailBean;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

public class ExtraProductsAdapter extends BaseAdapter<GrowProductDetailBean, ExtraProductsAdapter.ItemViewHolder> {

    public ExtraProductsAdapter(Context context, List<GrowProductDetailBean> growProductDetailBeans) {
        super(context, growProductDetailBeans);
    }

    @Override
    public ItemViewHolder getViewHolder(View mainView, int viewType) {
        return new ItemViewHolder(mainView);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, GrowProductDetailBean growProduct, int position) throws ParseException {
        // A null entry is skipped entirely: no text, tag or listener is set for that row.
        if (null == growProduct) {
            return;
        }

        String image = growProduct.getImage();
        if (!TextUtils.isEmpty(image)) {
            holder.ivImage.setImageURL(image);
        }

        // Only an is_new value of exactly 1 counts as new. Any other number, such as 0 or 2, shows
        // the plain title.
        boolean isNew = growProduct.getIs_new() == 1;
        String name = growProduct.getTitle();

        if (isNew) {
            // put the "new" tag icon in front of the title
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder("  " + name);
            ImageSpan imageSpan = new ImageSpan(context, R.drawable.icon_16_goods_tag_new);
            // The span covers index 0 only, so the first of the two leading spaces is drawn as the
            // icon and the second keeps a gap before the title. For a title "Tea" the text becomes
            // "  Tea", and character 0 is replaced by the icon.
            spanBuilder.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.tvName.setText(spanBuilder);
        } else {
            holder.tvName.setText(name);
        }

        // Both prices go through the same price format string, so they display the same way.
        holder.tvPrice.setText(String.format(context.getResources().getString(R.string.price), growProduct.getStart_price()));

        holder.tvOriginPrice.setText(String.format(context.getResources().getString(R.string.price), growProduct.getOriginal_price()));
        // The strike-through flag is set on the view's paint on every bind, which marks this as
        // the old price.
        holder.tvOriginPrice.getPaint().setStrikeThruText(true);

        // The discount adapter is created the first time a holder is bound and reused afterwards,
        // so recycled rows only replace its data.
        DiscountTypeAdapter typeAdapter = (DiscountTypeAdapter) holder.rvDiscountType.getAdapter();
        if (null == typeAdapter) {
            typeAdapter = new DiscountTypeAdapter(context, null);
            holder.rvDiscountType.setAdapter(typeAdapter);
        }
        typeAdapter.replaceAll(growProduct.getTags());
        typeAdapter.notifyDataSetChanged();
        // An empty tag list hides the nested list with GONE so it takes no space; otherwise the
        // list is shown.
        holder.rvDiscountType.setVisibility(growProduct.getTags().isEmpty() ? View.GONE : View.VISIBLE);

        // The bean stored as the tag is what onClickListener reads back, so the tag and the
        // listener must be set together.
        holder.itemView.setTag(growProduct);
        holder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * One listener is shared by all rows and relies on every clicked view carrying a
     * GrowProductDetailBean tag. A card_open value of 1 opens ProductCardDetailActivity and any
     * other value opens ProductDetailActivity. Both receive the product code under product_id and
     * product_from_cart set to false.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GrowProductDetailBean growProductDetailBean = (GrowProductDetailBean) v.getTag();
            if (growProductDetailBean.getCard_open() == 1) {
                Intent intent = new Intent(context, ProductCardDetailActivity.class);
                // Appending + "" sends the code as a string; for example, a code of 42 is sent as
                // "42".
                intent.putExtra("product_id", growProductDetailBean.getCode() + "");
                intent.putExtra("product_from_cart", false);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("product_id", growProductDetailBean.getCode() + "");
                intent.putExtra("product_from_cart", false);
                context.startActivity(intent);
            }
        }
    };

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses this one layout, so viewType is ignored here and in getViewHolder.
        return R.layout.layout_extra_product_item;
    }

    public static class ItemViewHolder extends BaseViewHolder {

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

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
