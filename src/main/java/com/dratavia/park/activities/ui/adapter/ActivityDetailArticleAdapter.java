/*
 * Row adapter for related articles. onBindItem fills title, introduction and image and stores the
 * bean as the row's tag; one shared click listener reads that tag back and passes the bean to the
 * OnItemClickListener. The listener may be set or replaced at any time, since it is read on every
 * click.
 */
package com.dratavia.park.activities.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.activities.model.model.ActivitiesDetailArticleBean;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.util.List;

/**
 * Related articles on the activity detail, in the article list's row layout. A tap hands the
 * article to the listener.
 */
public class ActivityDetailArticleAdapter extends BaseAdapter<ActivitiesDetailArticleBean, ActivityDetailArticleAdapter.ArticleViewHolder> {

    /**
     * Optional; clicks are dropped while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * One listener for all rows; the row is known only through its tag.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast relies on onBindItem having stored the bean as the tag.
            ActivitiesDetailArticleBean bean = (ActivitiesDetailArticleBean) v.getTag();
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(bean);
        }
    };

    public ActivityDetailArticleAdapter(Context context, List<ActivitiesDetailArticleBean> datas) {
        super(context, datas);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ArticleViewHolder getViewHolder(View view, int viewType) {
        return new ArticleViewHolder(view);
    }

    @Override
    public void onBindItem(ArticleViewHolder holder, ActivitiesDetailArticleBean data, int position) {
        // A null entry skips binding altogether.
        if (data == null) {
            return;
        }
        holder.tvArticleTitle.setText(data.getTitle());
        holder.tvArticleIntroduction.setText(data.getIntroduction());
        // INVISIBLE rather than GONE keeps the icon's space, so rows with and without image line
        // up.
        if (!StringUtils.isEmpty(data.getImage())) {
            holder.imgArticleListIcon.setVisibility(View.VISIBLE);
            holder.imgArticleListIcon.setImageURL(data.getImage());
        } else {
            holder.imgArticleListIcon.setVisibility(View.INVISIBLE);
        }
        // Set on every bind, so a recycled row reports its current article, not an earlier one.
        holder.itemView.setTag(data);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_article_list_item;
    }

    /**
     * Fields are filled by the generated binding for this holder.
     */
    static class ArticleViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_article_title)
        TextView tvArticleTitle;
        @BindView(R.id.tv_article_introduction)
        TextView tvArticleIntroduction;
        @BindView(R.id.img_article_list_icon)
        ParkFrescoImageView imgArticleListIcon;

        public ArticleViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ActivitiesDetailArticleBean bean);
    }
}
