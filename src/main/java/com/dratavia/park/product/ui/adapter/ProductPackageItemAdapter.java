/*
 * Shows the images of a package's items in a row with a plus sign between neighbours; each list
 * entry is an image URL string. onBindItem loads the URL at an 80dp square and shows the plus icon
 * on every position except the last, so three items read as A + B + C.
 */
package com.dratavia.park.product.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;

import java.text.ParseException;
import java.util.List;

public class ProductPackageItemAdapter extends BaseAdapter<String, ProductPackageItemAdapter.ProductViewHolder> {

    Context mContext;

    public ProductPackageItemAdapter(Context context, List<String> list) {
        super(context, list);
        mContext = context;
    }


    @Override
    public ProductViewHolder getViewHolder(View view, int viewType) {
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindItem(ProductViewHolder holder, String packageItem, int position) throws ParseException {

        if (!StringUtils.isEmpty(packageItem)) {
            // An empty URL skips loading. Otherwise the image is requested at 80dp square, e.g.
            // 240 x 240 pixels at density 3.
            holder.ivImage.resize(DensityUtils.dp2px(context, 80f), DensityUtils.dp2px(context, 80f)).setImageURL(packageItem);
        }

        // The last item has no trailing plus sign
        if (position == getItemCount() - 1) {
            holder.ivPlus.setVisibility(View.GONE);
        } else {
            // The icon is reset to visible on all other positions because a recycled holder may
            // have been the last row before.
            holder.ivPlus.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public int getLayoutId(int viewType) {
        // Every package item uses the same layout.
        return R.layout.product_item_package;
    }

    static class ProductViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_image)
        FrescoImageView ivImage;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;

        public ProductViewHolder(View view) {
            super(view);
        }

    }
}
