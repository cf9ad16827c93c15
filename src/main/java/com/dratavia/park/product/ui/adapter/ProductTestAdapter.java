/*
 * Lists test articles, each row showing an optional image, the title and the introduction. Tapping
 * a row opens ArticleDetailActivity for that article. Every row uses the same layout and holder,
 * and onBindItem fills the holder from one ProductTestArticle.
 */
package com.dratavia.park.product.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.product.model.model.ProductTestArticle;

import java.text.ParseException;
import java.util.List;

public class ProductTestAdapter extends BaseAdapter<ProductTestArticle, ProductTestAdapter.ProductViewHolder> {

    /**
     * Context used to build and start the detail Intent when a row is tapped.
     */
    Context mContext;


    public ProductTestAdapter(Context context, List<ProductTestArticle> datas) {
        super(context, datas);
        mContext = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.product_item_test;
    }

    @Override
    public ProductViewHolder getViewHolder(View view, int viewType) {
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindItem(ProductViewHolder holder, final ProductTestArticle article, int position) throws ParseException {
        // The image is loaded at 100dp square. An empty image hides the image view, so a recycled
        // row does not keep showing the picture it last showed.
        if (!StringUtils.isEmpty(article.getImage())) {
            holder.ivImage.setVisibility(View.VISIBLE);
            holder.ivImage.resize(DensityUtils.dp2px(context, 100), DensityUtils.dp2px(context, 100))
                    .setImageURL(article.getImage());
        } else {
            // INVISIBLE rather than GONE keeps the space the image takes in the layout.
            holder.ivImage.setVisibility(View.INVISIBLE);
        }

        // Title and introduction are set on every bind, replacing the text left by a recycled row.
        holder.tvName.setText(article.getTitle());
        holder.tvDesc.setText(article.getIntroduction());
        // The listener is replaced on every bind, so a recycled row always opens the article it
        // now shows.
        holder.rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                // Appending "" turns the id into a String, so the extra is stored as a string
                // under the key article_id.
                intent.putExtra("article_id", article.getArticle_id() + "");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    static class ProductViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_image)
        FrescoImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.rl_container)
        RelativeLayout rlContainer;

        public ProductViewHolder(View itemView) {
            super(itemView);
        }
    }
}
