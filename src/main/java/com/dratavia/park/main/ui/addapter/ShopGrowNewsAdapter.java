package com.dratavia.park.main.ui.addapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.park.R;
import com.dratavia.park.activities.ui.activity.ActivitiesDetailActivity;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.main.model.model.GrowHeadline;
import com.dratavia.park.main.model.model.SpecialProductRecomd;
import com.dratavia.park.utils.ViewUtils;
import com.dratavia.park.widgets.VerticalScrollTextView;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-item section with a vertical ticker of headline titles. updateGrowHeadLines stores the
 * headlines and rebuilds titleList, pushing it to the ticker if one is bound. Binding configures
 * each new ticker view once and starts its auto-scroll. A tapped title opens an activity or
 * article detail depending on the headline's type. titleList and mGrowHeadlines must stay
 * index-aligned, because the ticker's click position indexes mGrowHeadlines.
 */
public class ShopGrowNewsAdapter extends BaseSubAdapter {

    Context mContext;
    /**
     * The ticker from the last bind; null until the first bind.
     */
    VerticalScrollTextView mScrollTextView;
    private SpecialProductRecomd mSpecialProductRecomd;
    boolean alreadyInit = false;
    /**
     * The click handler indexes this list by the ticker position.
     */
    private List<GrowHeadline> mGrowHeadlines = new ArrayList<>();

    public ShopGrowNewsAdapter(Context context, LayoutHelper helper) {
        super(context, helper, 1);
        mContext = context;
    }

    /**
     * The same list instance is handed to the ticker and is cleared and refilled in place on
     * updates.
     */
    private ArrayList<String> titleList = new ArrayList<>();

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.shop_grow_part, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type for this section's only item.
        return 257;
    }


    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        VerticalScrollTextView scrollTextView = (VerticalScrollTextView) holder.itemView.findViewById(R.id.vstv_grow_news);
        // A different view instance means the item was re-created, so the setup below must run
        // again for it.
        boolean newScroller = scrollTextView != mScrollTextView;
        mScrollTextView = scrollTextView;
        // Each scroller view is configured and started only once. Each title is held 3000 with a 300
        // transition, in the widget's units.
        if (!alreadyInit || newScroller) {
            alreadyInit = true;
            mScrollTextView.setTextStillTime(3000);
            mScrollTextView.setAnimTime(300);
            mScrollTextView.setTextList(titleList);
            mScrollTextView.startAutoScroll();
            mScrollTextView.setOnItemClickListener(new VerticalScrollTextView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // isFastClick filters out rapid repeat taps.
                    if (!ViewUtils.isFastClick()) {
                        // Guards against a position beyond the current headlines, for example
                        // after a shorter list replaced a longer one.
                        if (position < mGrowHeadlines.size()) {
                            GrowHeadline article = mGrowHeadlines.get(position);
                            Intent intent = new Intent();

                            // Type 2 opens ActivitiesDetailActivity with the id as is. Every other
                            // type opens ArticleDetailActivity with the id turned into a string,
                            // so 42 is passed as "42".
                            if (article.getType() == 2) {
                                intent.setClass(mContext, ActivitiesDetailActivity.class);
                                intent.putExtra("activity_id",
                                        article.getArticle_id());
                            } else {
                                intent.setClass(mContext, ArticleDetailActivity.class);
                                intent.putExtra("article_id", "" + article.getArticle_id());
                            }
                            mContext.startActivity(intent);
                            MobclickAgent.onEvent(mContext, "ShoppingMall_news");
                        }

                    }
                }
            });
        }

    }

    /**
     * growHeadlineList must be non-null because it is iterated. The list is stored by reference,
     * and the titles are rebuilt in the same order so indices still line up with clicks.
     */
    public void updateGrowHeadLines(List<GrowHeadline> growHeadlineList) {
        mGrowHeadlines = growHeadlineList;
        titleList.clear();
        for (GrowHeadline head : growHeadlineList) {
            titleList.add(head.getTitle());
        }
        if (mScrollTextView != null) {
            // The list is passed again so the ticker picks up the refilled titles.
            mScrollTextView.setTextList(titleList);
        }
    }


}
