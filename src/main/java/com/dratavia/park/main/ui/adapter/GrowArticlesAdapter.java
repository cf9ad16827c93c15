/*
 * Lists two kinds of headline entries, articles and events, in one list, each kind with its own
 * layout and holder. getItemViewType picks the kind from headline_type, and getLayoutId and
 * getViewHolder turn that kind into a layout and a holder class. onBindItem then fills the
 * matching holder. Tapping an article's title opens its detail, tapping its tag opens the article
 * list for that tag, and tapping an event row opens the event's detail; each listener reads the
 * HeadLineModel stored as the clicked view's tag. One SimpleDateFormat, built in the constructor,
 * formats every event's time span.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.activities.ui.activity.ActivitiesDetailActivity;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.article.ui.activity.ArticleListActivity;
import com.dratavia.park.main.model.model.HeadLineModel;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class GrowArticlesAdapter extends BaseAdapter<HeadLineModel, BaseViewHolder> {

    /**
     * The two view type codes only need to differ from each other; getLayoutId, getViewHolder and
     * onBindItem all compare against them.
     */
    private int TYPE_GROW_HEAD_LINES_ARTICLE = 0x103;
    private int TYPE_GROW_HEAD_LINES_ACTIVITY = 0x104;

    private SimpleDateFormat simpleDateFormat;

    public GrowArticlesAdapter(Context context, List<HeadLineModel> data) {
        super(context, data);
        // The pattern gives year/month/day and 24-hour time, so a span reads "yyyy/MM/dd HH:mm -
        // yyyy/MM/dd HH:mm". It uses the default locale and time zone.
        simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any type other than the article code gets the event layout.
        return viewType == TYPE_GROW_HEAD_LINES_ARTICLE ? R.layout.grow_linear_content_item :
                R.layout.layout_wonderful_act_list_item;
    }

    @Override
    public int getItemViewType(int position) {
        HeadLineModel headLineModel = getItem(position);
        // Only a headline_type of 1 is an article. Any other value, and a null item, is treated as
        // an event.
        if (headLineModel != null && headLineModel.getHeadline_type() == 1) {
            return TYPE_GROW_HEAD_LINES_ARTICLE;
        } else {
            return TYPE_GROW_HEAD_LINES_ACTIVITY;
        }
    }

    @Override
    public BaseViewHolder getViewHolder(View itemRoot, int viewType) {
        if (viewType == TYPE_GROW_HEAD_LINES_ARTICLE) {
            return new GrowArticleViewHolder(itemRoot);
        } else {
            return new GrowActivityViewHolder(itemRoot);
        }
    }

    @Override
    public void onBindItem(BaseViewHolder holder, HeadLineModel headLineModel, int position) throws ParseException {
        // The type is recomputed from position rather than read from the holder. The cast below
        // holds only while this matches the type the holder was created for.
        int type = getItemViewType(position);
        if (type == TYPE_GROW_HEAD_LINES_ARTICLE) {
            GrowArticleViewHolder articleViewHolder = (GrowArticleViewHolder) holder;
            articleViewHolder.tvArticleTitle.setText(headLineModel.getTitle());
            articleViewHolder.tvArticleIntroduction.setText(headLineModel.getIntroduction());
            articleViewHolder.tvArticleTag.setText(headLineModel.getTag());
            if (!StringUtils.isEmpty(headLineModel.getHeadlines_img())) {
                // A URL is loaded only when it is non-empty, with resize(800, 400) chained before
                // setImageURL.
                articleViewHolder.ivImage.resize(800, 400).setImageURL(headLineModel.getHeadlines_img());
            }
            articleViewHolder.llGrowTitleParent.setTag(headLineModel);
            // The title and the tag get separate listeners, so a tap on the tag opens the tag list
            // instead of the article.
            articleViewHolder.llGrowTitleParent.setOnClickListener(onTitleClickListener);
            articleViewHolder.tvArticleTag.setTag(headLineModel);
            articleViewHolder.tvArticleTag.setOnClickListener(onTagClickListener);

        } else {
            GrowActivityViewHolder activityHolder = (GrowActivityViewHolder) holder;
            if (!StringUtils.isEmpty(headLineModel.getCover_pic())) {
                activityHolder.ivImage.resize(800, 400).setImageURL(headLineModel.getCover_pic());
            }

            // These defaults apply when time_type is not 0, 1 or 2. The status text is then empty,
            // and resource id 0 removes the background and leaves no start icon.
            int iconRes = 0;
            String statusText = "";
            int bgRes = 0;
            switch (headLineModel.getTime_type()) {
                case 0: //进行中
                    statusText = "进行中";
                    bgRes = R.drawable.activities_status_staring;
                    iconRes = R.drawable.icon_12_event_play_w;
                    break;
                case 1: //未开始
                    statusText = "未开始";
                    bgRes = R.drawable.activities_status_unstart;
                    iconRes = R.drawable.icon_12_event_pause_w;
                    break;
                case 2: //已结束
                    statusText = "已结束";
                    bgRes = R.drawable.activities_status_stoped;
                    iconRes = R.drawable.icon_12_event_stop_w;
                    break;
            }
            activityHolder.tvState.setText(statusText);
            activityHolder.tvState.setBackgroundResource(bgRes);
            // The icon is placed on the start side, so it sits on the left in left-to-right
            // layouts and on the right in right-to-left ones.
            activityHolder.tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
            activityHolder.tvName.setText(headLineModel.getTitle());
            // The timestamps are in seconds and are scaled to milliseconds, the unit format reads
            // from a Number. The 1000L literal makes the product a long, so it cannot overflow
            // int.
            long startTime = headLineModel.getStart_timestamp() * 1000L;
            long endTime = headLineModel.getEnd_timestamp() * 1000L;
            // SimpleDateFormat.format takes the boxed long as milliseconds since the epoch.
            activityHolder.tvDate.setText(simpleDateFormat.format(startTime) + " - " + simpleDateFormat.format(endTime));
            activityHolder.tvAddress.setText(headLineModel.getAddress());
            activityHolder.tvExtraInfo.setText(headLineModel.getPromotion_title());
            activityHolder.itemView.setTag(headLineModel);
            activityHolder.itemView.setOnClickListener(onActivityClickListener);

            // 动态获取tag
            activityHolder.llTagContainer.removeAllViews();
            // The container was emptied just above so that labels from the row's previous binding
            // do not pile up. Tags arrive as one string split on "/": "Kids/Outdoor" makes two
            // labels, and "a//b" makes three, the middle one empty.
            if (null != headLineModel.getTags()) {
                String[] tags = headLineModel.getTags().split("/");
                for (String tag : tags) {
                    TextView tv = new TextView(context);
                    // Padding values are in pixels, while setTextSize(float) reads 12 as sp.
                    tv.setPadding(10, 6, 10, 6);
                    tv.setText(tag);
                    tv.setTextSize(12);
                    tv.setTextColor(context.getResources().getColor(R.color.color_646464));
                    tv.setBackgroundResource(R.drawable.bg_round_rect_f5f5f5_r4);

                    // The label is added before its layout params are read. LinearLayout assigns
                    // its own LinearLayout.LayoutParams on addView, so getLayoutParams is not null
                    // and the cast below works.
                    activityHolder.llTagContainer.addView(tv);

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
                    layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    // Leaves a 5 dp gap after each label, converted to pixels for the device's
                    // density.
                    layoutParams.rightMargin = DensityUtils.dp2px(context, 5);
                    tv.setLayoutParams(layoutParams);
                    tv.requestLayout();
                }

            }

        }
    }

    /**
     * Opens ArticleDetailActivity with the model's article_id sent as a string.
     */
    private View.OnClickListener onTitleClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            HeadLineModel headLineModel = (HeadLineModel) v.getTag();
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("article_id", headLineModel.getArticle_id() + "");
            context.startActivity(intent);
        }
    };

    /**
     * Sends the model's tag with article_list_type set to "tag", so ArticleListActivity lists
     * articles by that tag.
     */
    private View.OnClickListener onTagClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            HeadLineModel headLineModel = (HeadLineModel) v.getTag();
            Intent intent = new Intent(context, ArticleListActivity.class);
            intent.putExtra("article_tag", headLineModel.getTag());
            intent.putExtra("article_list_type", "tag");
            context.startActivity(intent);
        }
    };

    /**
     * activity_id is passed as it comes from the model, not turned into a string as article_id is.
     */
    private View.OnClickListener onActivityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            HeadLineModel headLineModel = (HeadLineModel) view.getTag();
            Intent intent = new Intent(context, ActivitiesDetailActivity.class);
            intent.putExtra("activity_id", headLineModel.getActivity_id());
            context.startActivity(intent);
        }
    };

    public static class GrowArticleViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_article_title)
        TextView tvArticleTitle;
        @BindView(R.id.tv_article_introduction)
        TextView tvArticleIntroduction;
        @BindView(R.id.tv_article_tag)
        TextView tvArticleTag;
        @BindView(R.id.iv_image)
        ParkFrescoImageView ivImage;
        @BindView(R.id.ll_grow_title_parent)
        LinearLayout llGrowTitleParent;

        public GrowArticleViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GrowActivityViewHolder extends BaseViewHolder {

        @BindView(R.id.ll_tag_container)
        LinearLayout llTagContainer;
        @BindView(R.id.iv_image)
        ParkFrescoImageView ivImage;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_extra_info)
        TextView tvExtraInfo;

        public GrowActivityViewHolder(View view) {
            super(view);
        }
    }
}
