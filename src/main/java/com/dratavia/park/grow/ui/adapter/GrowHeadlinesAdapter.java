/*
 * Shows a mixed list of GrowHeadingItemModel entries, where each item's state picks one of three
 * row kinds: a footer, an article headline or an event card. getItemViewType maps state to a view
 * type, and getLayoutId and getViewHolder both switch on that same type to choose a layout and a
 * holder. onBindItem recomputes the type to fill the matching holder. Headline rows open an
 * article, or an article list by tag, through two shared listeners that read the item from the
 * clicked view's tag. Event cards open an event detail screen.
 */
package com.dratavia.park.grow.ui.adapter;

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
import com.dratavia.park.grow.model.model.GrowHeadingItemModel;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

public class GrowHeadlinesAdapter extends BaseAdapter<GrowHeadingItemModel, BaseViewHolder> {

    /**
     * These three type values drive getLayoutId, getViewHolder and onBindItem alike. They must
     * stay distinct from the fallback type 1 returned for an unknown state.
     */
    private static final int GROW_HEADLINES_FOOTER = 256;
    private static final int GROW_HEADLINES_CONTENT = 257;
    private static final int GROW_ACTIVITY_CONTENT = 258;


    public GrowHeadlinesAdapter(Context context, List<GrowHeadingItemModel> list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        if(getItem(position).getState() == 1){
            return GROW_HEADLINES_FOOTER;
        }else if(getItem(position).getState() == 2){
            return GROW_HEADLINES_CONTENT;
        }else if(getItem(position).getState() == 3){
            return GROW_ACTIVITY_CONTENT;
        }
        // Any other state, such as 0, yields type 1. getViewHolder then returns a plain
        // BaseViewHolder and getLayoutId the headline layout, while onBindItem's switch matches no
        // case, so that layout is shown without data.
        return 1;
    }

    @Override
    public BaseViewHolder getViewHolder(View view, int viewType) {
        if (viewType == GROW_HEADLINES_FOOTER) {
            return new GrowFooterViewHolder(view);
        } else if (viewType == GROW_HEADLINES_CONTENT) {
            return new GrowHeadlinesViewHolder(view);
        } else if (viewType == GROW_ACTIVITY_CONTENT) {
            return new GrowActivityViewHolder(view);
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, final GrowHeadingItemModel bean, int position) throws ParseException {
        // The casts below rely on getViewHolder having built the holder from this same type.
        // Footer rows match no case and get no data.
        switch (getItemViewType(position)) {
            case GROW_HEADLINES_CONTENT:
                GrowHeadlinesViewHolder headlinesViewHolder = (GrowHeadlinesViewHolder) holder;
                headlinesViewHolder.tvArticleTitle.setText(bean.getTitle());
                headlinesViewHolder.tvArticleIntroduction.setText(bean.getIntroduction());
                headlinesViewHolder.tvArticleTag.setText(bean.getTag());
                // An empty URL sets no image, so the image view is hidden to keep a recycled
                // view from showing the previous item's picture.
                if (!StringUtils.isEmpty(bean.getHeadlines_img())) {
                    headlinesViewHolder.ivImage.setVisibility(View.VISIBLE);
                    // resize returns the image view itself, so the URL is set on the same view
                    // after the 800 by 400 size is given.
                    headlinesViewHolder.ivImage.resize(800, 400).setImageURL(bean.getHeadlines_img());
                } else {
                    // INVISIBLE rather than GONE keeps the image's space, so rows with and without
                    // a picture keep the same layout.
                    headlinesViewHolder.ivImage.setVisibility(View.INVISIBLE);
                }
                // The item is stored as the view's tag because the two click listeners are shared
                // by every row and read the item back from the clicked view.
                headlinesViewHolder.llGrowTitleParent.setTag(bean);
                headlinesViewHolder.llGrowTitleParent.setOnClickListener(onTitleClickListener);
                headlinesViewHolder.tvArticleTag.setTag(bean);
                headlinesViewHolder.tvArticleTag.setOnClickListener(onTagClickListener);
                break;
            case GROW_ACTIVITY_CONTENT:
                GrowActivityViewHolder activityViewHolder = (GrowActivityViewHolder) holder;
                if (!StringUtils.isEmpty(bean.getCover_pic())){
                    activityViewHolder.ivImage.setVisibility(View.VISIBLE);
                    activityViewHolder.ivImage.resize(800,400).setImageURL(bean.getCover_pic());
                } else {
                    activityViewHolder.ivImage.setVisibility(View.INVISIBLE);
                }
                // These defaults apply when time_type is not 0, 1 or 2. The state text is then
                // empty, setBackgroundResource(0) removes any background, and no start drawable is
                // drawn.
                int stateRes = 0, stateColorRes = 0;
                String stateString = "";
                // time_type 0, 1 and 2 each select an icon, a label and a background for the state
                // badge. For example, 2 picks the stop icon with the stopped background.
                switch (bean.getTime_type()) {
                    case 0:
                        stateRes = R.drawable.icon_12_event_play_w;
                        stateString = "进行中";
                        stateColorRes = R.drawable.activities_status_staring;
                        break;
                    case 1:
                        stateRes = R.drawable.icon_12_event_pause_w;
                        stateString = "未开始";
                        stateColorRes = R.drawable.activities_status_unstart;
                        break;
                    case 2:
                        stateRes = R.drawable.icon_12_event_stop_w;
                        stateString = "已结束";
                        stateColorRes = R.drawable.activities_status_stoped;
                        break;
                }
                activityViewHolder.tvState.setText(stateString);
                activityViewHolder.tvState.setBackgroundResource(stateColorRes);
                // Setting the drawable on every bind, even to 0, replaces the icon left by the
                // item this recycled view showed before.
                activityViewHolder.tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(stateRes, 0, 0, 0);
                activityViewHolder.tvName.setText(bean.getTitle());
                // The two times are joined with " - " exactly as the model returns them. A null
                // time prints as "null" through string concatenation.
                activityViewHolder.tvDate.setText(bean.getStart_time() + " - " + bean.getEnd_time());
                activityViewHolder.tvAddress.setText(bean.getAddress());
                activityViewHolder.tvExtraInfo.setText(bean.getPromotion_title());
                // A new listener is created on each bind because it captures this bean. Setting it
                // each time replaces the previous item's listener on a recycled row.
                activityViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ActivitiesDetailActivity.class);
                        intent.putExtra("activity_id",bean.getActivity_id());
                        context.startActivity(intent);
                    }
                });

                // Clearing first stops chips from a previous item piling up when the row is
                // recycled. An item with null tags therefore shows no chips.
                activityViewHolder.llTagContainer.removeAllViews();
                if (bean.getTags() != null) {
                    // Tags are split on "/", so "a/b" yields two chips. split drops trailing empty
                    // strings but keeps inner ones, so "a//b" adds an empty chip between them.
                    String[] tags = bean.getTags().split("/");
                    for (String tag : tags) {
                        TextView tvTag = new TextView(context);
                        // Padding is given in raw pixels, while the right margin below is
                        // converted from 5dp. Chip spacing therefore scales with screen density
                        // but padding does not.
                        tvTag.setPadding(10, 6, 10, 6);
                        tvTag.setText(tag);
                        tvTag.setTextSize(12f);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_646464));
                        tvTag.setBackgroundResource(R.drawable.bg_round_rect_f5f5f5_r4);
                        // The chip is added before its layout params are read, because adding it
                        // to the LinearLayout gives it LinearLayout.LayoutParams. Before that,
                        // getLayoutParams returns null and the cast would fail.
                        activityViewHolder.llTagContainer.addView(tvTag);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTag.getLayoutParams();
                        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.rightMargin = DensityUtils.dp2px(context, 5);
                        tvTag.setLayoutParams(layoutParams);
                        tvTag.requestLayout();
                    }
                }
                break;

        }
    }

    /**
     * Shared by all headline rows. The article id is turned into a string with "" + before it is
     * passed as the extra.
     */
    private View.OnClickListener onTitleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GrowHeadingItemModel model = (GrowHeadingItemModel) v.getTag();
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("article_id", "" + model.getArticle_id());
            context.startActivity(intent);
        }
    };

    /**
     * Opens the article list filtered by the tapped item's tag, passing "tag" as the list type.
     */
    private View.OnClickListener onTagClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GrowHeadingItemModel model = (GrowHeadingItemModel) v.getTag();
            Intent intent = new Intent(context, ArticleListActivity.class);
            intent.putExtra("article_tag", model.getTag());
            intent.putExtra("article_list_type", "tag");
            context.startActivity(intent);
        }
    };

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == GROW_HEADLINES_FOOTER) {
            return R.layout.layout_footer_view;
        } else if (viewType == GROW_HEADLINES_CONTENT) {
            return R.layout.layout_grow_headlines_item;
        } else if (viewType == GROW_ACTIVITY_CONTENT) {
            return R.layout.layout_wonderful_act_list_item;
        }
        // This fallback returns the headline layout for type 1 from getItemViewType, which is
        // paired with a plain BaseViewHolder.
        return R.layout.layout_grow_headlines_item;
    }


    /**
     * The footer row has no bound views, and onBindItem sets nothing for it.
     */
    static class GrowFooterViewHolder extends BaseViewHolder {

        public GrowFooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The package-private fields let GrowHeadlinesAdapter$GrowHeadlinesViewHolder_ViewBinding, in
     * the same package, assign them. Every one of these IDs must exist in the headline layout.
     */
    static class GrowHeadlinesViewHolder extends BaseViewHolder {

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

        public GrowHeadlinesViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Its fields are assigned by GrowHeadlinesAdapter$GrowActivityViewHolder_ViewBinding, so all
     * seven IDs must exist in the event layout.
     */
    static class GrowActivityViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_state)
        TextView tvState;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_address)
        TextView tvAddress;

        @BindView(R.id.iv_image)
        ParkFrescoImageView ivImage;

        @BindView(R.id.tv_extra_info)
        TextView tvExtraInfo;

        @BindView(R.id.ll_tag_container)
        LinearLayout llTagContainer;

        public GrowActivityViewHolder(View itemView) {
            super(itemView);
        }
    }

}
