/*
 * Lists discount products, each row showing image, title, description, price, an optional
 * struck-through original price, a new badge and a nested list of discount tags. onBindItem fills
 * the row from the Product and attaches a tap handler. The handler opens the card-style or the
 * regular product detail screen, depending on the product's card flag. setFromCart decides whether
 * that launch clears activities above the target.
 */
package com.dratavia.park.discount.ui.adapter;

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
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.widgets.recycleview.RecycleAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class DiscountProductListAdapter extends RecycleAdapter<Product> {
    /**
     * When false, product taps launch with FLAG_ACTIVITY_CLEAR_TOP; setFromCart(true) launches
     * without it.
     */
    private boolean fromCart = false;

    public DiscountProductListAdapter(Context context, List<Product> data) {
        super(context, data);
    }

    @Override
    public ProductViewHolder getViewHolder(View view, int viewType) {
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, final Product product, int position) throws ParseException {
        if (product == null)
            return;

        ProductViewHolder holder1 = (ProductViewHolder) holder;
        if (!StringUtils.isEmpty(product.getImage())) {
            holder1.ivImage.setImageURL(product.getImage());
        }

        holder1.tvName.setText(product.getTitle());
        holder1.tvDesc.setText(product.getDesc());
        holder1.tvPrice.setText("¥" + product.getStart_price());
        // An empty original price leaves blank text; the view's visibility is decided further
        // down.
        if (!StringUtils.isEmpty(product.getOriginal_price())) {
            holder1.tvOriginPrice.setText("¥" + product.getOriginal_price());
            // The strike-through flag is set on the view's paint. Empty values only clear the
            // text, so a recycled view keeps the flag.
            holder1.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            holder1.tvOriginPrice.setText("");
        }
        // The badge shows only when the new flag equals exactly 1.
        if (product.getIs_new() == 1) {
            holder1.imgProductNew.setVisibility(View.VISIBLE);
        } else {
            holder1.imgProductNew.setVisibility(View.GONE);
        }

        // The original price is hidden only when both prices are present and comparePrice(start,
        // original) returns zero or more; in every other case, including an empty original, the
        // view is visible.
        if (!StringUtils.isEmpty(product.getStart_price()) && !StringUtils.isEmpty(product.getOriginal_price())
                && DecimalUtil.comparePrice(product.getStart_price(), product.getOriginal_price()) >= 0) {
            holder1.tvOriginPrice.setVisibility(View.GONE);
        } else {
            holder1.tvOriginPrice.setVisibility(View.VISIBLE);
        }

        // A null tag list becomes an empty list, so the nested adapter always gets a non-null
        // list.
        List tags = new ArrayList();
        if (product.getTags() != null) tags = product.getTags();

        // Each bind creates a new tag adapter for this row, replacing the one from the row's last
        // bind.
        DiscountTypeAdapter discountTypeAdapter = new DiscountTypeAdapter(context, tags);
        holder1.rvDiscountType.setAdapter(discountTypeAdapter);
        discountTypeAdapter.notifyDataSetChanged();

        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A card flag of exactly 1 opens the card detail screen; any other value opens the
                // regular detail screen.
                Class<?> cls = product.getCard_open() == 1 ? ProductCardDetailActivity.class
                        : ProductDetailActivity.class;
                final Intent intent = new Intent(context, cls);
                // The product code, not its id, is passed under the product_id key, as text.
                intent.putExtra("product_id", "" + product.getCode());
                if (!fromCart)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setFromCart(boolean fromCart) {
        this.fromCart = fromCart;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.discount_product_item_list;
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

        public ProductViewHolder(View itemView) {
            super(itemView);
        }
    }

}
