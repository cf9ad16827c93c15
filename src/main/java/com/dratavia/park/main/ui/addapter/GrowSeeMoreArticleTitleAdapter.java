/*
 * Shows a "see more" title row. Its text view opens the headlines screen and logs an analytics
 * event when tapped. The row count is whatever the caller passes. Each bind attaches the field to
 * the row's views first and then sets the click listener.
 */
package com.dratavia.park.main.ui.addapter;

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
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

public class GrowSeeMoreArticleTitleAdapter extends BaseSubAdapter {

	private Context context;
	@BindView(R.id.tv_see_more_article)
	TextView tvSeeMoreArticle;

	public GrowSeeMoreArticleTitleAdapter(Context context, LayoutHelper layoutHelper, int count) {
		// The count goes straight to the base adapter, so the caller decides how many copies of
		// this row appear.
		super(context, layoutHelper, count);
		this.context = context;
	}

	@Override
	public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		partView = mLayoutInflater.inflate(R.layout.layout_grow_more_article_title, parent, false);
		holder = new BaseSubViewHolder(partView);
		return holder;
	}

	@Override
	protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {

		ButterKnife.bind(this, holder.itemView);
		// Setting the listener on every bind replaces any earlier one, so a recycled row never
		// keeps a duplicate listener.
		tvSeeMoreArticle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, GrowHeadlinesActivity.class);
				context.startActivity(intent);
				MobclickAgent.onEvent(context, "Discover_news_more");
			}
		});
	}
}
