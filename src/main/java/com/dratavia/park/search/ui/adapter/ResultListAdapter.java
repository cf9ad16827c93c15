/*
 * Shows search results as product rows. getLayoutId supplies the single row layout, getViewHolder
 * wraps each inflated row in a ProductViewHolder, and onBindItem fills that holder from a
 * SearchResult. For every non-null result, the image, title and subtitle are set and a click
 * listener is attached that passes the result's jump position to PageJumpUtils.
 */
package com.dratavia.park.search.ui.adapter;

import android.content.Context;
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
import com.dratavia.park.main.ui.tools.PageJumpUtils;
import com.dratavia.park.search.model.model.SearchResult;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.widgets.recycleview.RecycleAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 搜索结果界面--商品列表适配器
 */


public class ResultListAdapter extends RecycleAdapter<SearchResult> {



    public ResultListAdapter(Context context, List<SearchResult> results) {
        super(context, results);
    }

    @Override
    public ProductViewHolder getViewHolder(final View view, final int viewType) {
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindItem(BaseViewHolder viewHolder, final SearchResult result, int position) throws ParseException {
        // item布局中字段开始填充
        if (result == null) return;

        // getViewHolder only ever creates ProductViewHolder instances, which is what lets this
        // cast hold.
        final ProductViewHolder holder = (ProductViewHolder)viewHolder;

        String pic = result.getCover_pic();
        // With no cover URL the row shows the local default image, so a recycled row does not keep
        // the previous result's picture.
        if (!StringUtils.isEmpty(pic)) {
            holder.ivImage.setImageURL(pic);
        }else {
            holder.ivImage.setImageRes(R.drawable.img_120_default);
        }
        holder.tvName.setText(result.getTitle());
        holder.tvDesc.setText(result.getSubtitle());


        SearchResult.OtherFiled otherFiled = result.getOther_field();
        // When other_field is null or the search type is not "product", the price, original price,
        // badge and tag views are left as a previous binding set them.
        if (otherFiled != null && "product".equals(result.getSearch_type())) {
            holder.tvPrice.setText("¥" + otherFiled.getStart_price());
            if (!StringUtils.isEmpty(otherFiled.getOriginal_price())) {
                holder.tvOriginPrice.setVisibility(View.VISIBLE);
                holder.tvOriginPrice.setText("¥" + otherFiled.getOriginal_price());
                // setFlags replaces all paint flags, so anti-aliasing is set again alongside the
                // strike-through line.
                holder.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                holder.tvOriginPrice.setVisibility(View.GONE);
            }
            // This runs after the visibility set above and overrides it. When comparePrice gives
            // zero or more for the start price against the original price, the struck-out price is
            // hidden.
            if (!StringUtils.isEmpty(otherFiled.getStart_price()) && !StringUtils.isEmpty(otherFiled.getOriginal_price())) {
                if (DecimalUtil.comparePrice(otherFiled.getStart_price(), otherFiled.getOriginal_price()) >= 0) {
                    holder.tvOriginPrice.setVisibility(View.GONE);
                }
            }
            // Only an is_new value of exactly 1 shows the badge; any other number hides it.
            if (otherFiled.getIs_new() == 1) {
                holder.imgProductNew.setVisibility(View.VISIBLE);
            }else {
                holder.imgProductNew.setVisibility(View.GONE);
            }

            //tags
            List<String> list = new ArrayList<>();
            // Copying into a fresh list means a null or empty tag list still gives the adapter an
            // empty list, never null.
            if (otherFiled.getTags() != null && otherFiled.getTags().size() > 0) {
                list.addAll(otherFiled.getTags());
            }


            // A new DiscountTypeAdapter is built on each bind, replacing whichever adapter a
            // recycled row had.
            DiscountTypeAdapter adapter = new DiscountTypeAdapter(context, list);
            holder.rvDiscountType.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        // 设置item跳转
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // result is captured at bind time, so the click opens the result bound last;
                // rebinding the row replaces this listener.
                PageJumpUtils.jumpToPage(context, result.getJump_position());

            }
        });

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.product_item_list;
    }

    /**
     * This only defers to the base class, and getLayoutId ignores viewType, so every row uses the
     * same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * These package-private field names and IDs must match the binding class, which assigns the
     * fields directly.
     */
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
