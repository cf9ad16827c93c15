/*
 * Shows one or more "see more articles" title cells; each bind calls ButterKnife and attaches a
 * click that opens the headlines screen and logs one event to Umeng and PTDataUtil.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.park.R;
import com.dratavia.park.grow.ui.activity.GrowHeadlinesActivity;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

public class GrowSeeMoreArticleTitleAdapter extends BaseSubAdapter {
    @BindView(R.id.tv_see_more_article)
    TextView tvSeeMoreArticle;
    private Context context;

    public GrowSeeMoreArticleTitleAdapter(Context context, LayoutHelper helper, int size) {
        // The caller chooses how many identical cells are shown, usually one.
        super(context, helper, size);
        this.context = context;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.layout_grow_more_article_title, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offset) {
        ButterKnife.bind(this, holder.itemView);

        // The listener is attached again on every bind, replacing the one from the view's previous
        // use.
        tvSeeMoreArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GrowHeadlinesActivity.class);
                context.startActivity(intent);
                MobclickAgent.onEvent(context, "Discover_news_more");
                PTDataUtil.addOpenInfo1("Discover_news_more", "");
            }
        });
    }
}
