/*
 * Shows a mixed list of headline items, each a raw JSON object, as either article rows or activity
 * rows inside a vlayout section. getItemViewType reads "headline_type" to pick the view type, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolderWithOffset branches
 * on the same field, converts the JSON into an article or activity bean with fastjson and fills
 * the holder. Because both steps test headline_type == 1, the holder cast in the binder matches
 * the one created for that position.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.R;
import com.dratavia.park.activities.ui.activity.ActivitiesDetailActivity;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.article.ui.activity.ArticleListActivity;
import com.dratavia.park.main.model.model.HeadLinesActivityBean;
import com.dratavia.park.main.model.model.HeadLinesArticleBean;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class GrowLinearContentAdapter extends BaseSubAdapter {
	private Context                 mContext;
	/**
	 * This field holds the caller's list itself, not a copy, so the adapter and caller share it.
	 */
	private List<JSONObject>        headLinesList;
	/**
	 * The device width in pixels, read once. Images are sized to this width and half of it in
	 * height.
	 */
	private int                     itemWidth;
	/**
	 * Formats the activity date range as year/month/day hour:minute. One instance is shared by
	 * every bind.
	 */
	private SimpleDateFormat        mDataFormat;
	/**
	 * onCreateViewHolder compares against the article value only. Any other type, including one
	 * that is neither number, gets the activity layout.
	 */
	private int TYPE_GROW_HEAD_LINES_ACTIVITY = 260;
	private int TYPE_GROW_HEAD_LINES_ARTICLE = 259;

	public GrowLinearContentAdapter(Context context, LayoutHelper layoutHelper, List<JSONObject> headLinesList) {
		// The item count handed to the base adapter is the list size at construction time.
		super(context, layoutHelper, headLinesList.size());
		this.headLinesList = new ArrayList<>();
		mDataFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
		mContext = context;
		itemWidth = DensityUtils.getDeviceWidth(mContext);
		this.headLinesList.clear();
		this.headLinesList = headLinesList;
	}

	@Override
	public int getItemViewType(int position) {
		// Activity is the default, so an empty list yields 260 for every position.
		int itemType = TYPE_GROW_HEAD_LINES_ACTIVITY;
		if (!ListUtils.isEmpty(headLinesList)) {
			int headlineType = headLinesList.get(position).getInteger("headline_type");
			if (headlineType == 1) {
				itemType = TYPE_GROW_HEAD_LINES_ARTICLE;
			} else {
				itemType = TYPE_GROW_HEAD_LINES_ACTIVITY;
			}
		}
		return itemType;
	}

	@Override
	public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == TYPE_GROW_HEAD_LINES_ARTICLE) {
			// partView and holder are inherited fields that are overwritten on each call. Only the
			// returned holder matters.
			partView = mLayoutInflater.inflate(R.layout.grow_linear_content_item, parent, false);
			holder = new GrowLinearArticleViewHolder(partView);
		} else  {
			//活动
			partView = mLayoutInflater.inflate(R.layout.layout_wonderful_act_list_item, parent, false);
			holder = new GrowLinearActivityViewHolder(partView);
		}
		return holder;
	}

	@Override
	protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offSet) {
		final JSONObject headLineItem = headLinesList.get(position);
		if (headLinesList.size() > position && headLineItem != null) {
			int headlineType = headLineItem.getInteger("headline_type");
			if (headlineType == 1) { //文章类型type 1
				GrowLinearArticleViewHolder holders = (GrowLinearArticleViewHolder) holder;
				final HeadLinesArticleBean articleBean = JSONObject.toJavaObject(headLineItem, HeadLinesArticleBean.class);
				holders.tvArticleTitle.setText(articleBean.getTitle());
				holders.tvArticleIntroduction.setText(articleBean.getIntroduction());
				holders.tvArticleTag.setText(articleBean.getTag());
				// Fixes the image to a 2:1 box before loading. On a 1080-pixel-wide device it
				// becomes 1080 by 540, and resize requests the same size.
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemWidth, itemWidth / 2);
				holders.ivImage.setLayoutParams(params);
				if (!StringUtils.isEmpty(articleBean.getHeadlines_img())) {
					holders.ivImage.resize(itemWidth, itemWidth / 2).setImageURL(articleBean.getHeadlines_img());
				}
				// Listeners are replaced on every bind, so a recycled row opens the article it was
				// bound to last. Concatenating with "" sends the id as a String extra.
				holders.llGrowTitleParent.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(mContext, ArticleDetailActivity.class);
						intent.putExtra("article_id", "" + articleBean.getArticle_id());
						mContext.startActivity(intent);
						MobclickAgent.onEvent(mContext, "Discover_news");  //自定义事件
						// The tap is recorded under the same event name with both MobclickAgent
						// and PTDataUtil.
						PTDataUtil.addOpenInfo1("Discover_news", "");
					}
				});
				//文章详情内部吧tag点击  事件
				holders.tvArticleTag.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(mContext, ArticleListActivity.class);
						intent.putExtra("article_tag",  articleBean.getTag());
						// "article_list_type" set to "tag" tells the list screen to filter by the
						// tag passed alongside it.
						intent.putExtra("article_list_type", "tag");
						mContext.startActivity(intent);
						MobclickAgent.onEvent(mContext, "Discover_tag");  //自定义事件
						PTDataUtil.addOpenInfo1("Discover_tag", "");
					}
				});
			} else { //活动2
				GrowLinearActivityViewHolder holders = (GrowLinearActivityViewHolder) holder;
				final HeadLinesActivityBean activityBean = JSONObject.toJavaObject(headLineItem, HeadLinesActivityBean.class);
				if (!StringUtils.isEmpty(activityBean.getCover_pic())) {
					holders.ivImage.resize(itemWidth, itemWidth / 2).setImageURL(activityBean.getCover_pic());
				}
				// time_type 0 means in progress, 1 means about to start and 2 means ended. Ended
				// uses a flat grey colour instead of a drawable. Only these three values change
				// tvState.
				switch (activityBean.getTime_type()) {
					case 0:
						holders.tvState.setText("正在进行");
						holders.tvState.setBackgroundResource(R.drawable.activities_status_staring);
						break;
					case 1:
						holders.tvState.setText("即将开始");
						holders.tvState.setBackgroundResource(R.drawable.activities_status_unstart);
						break;
					case 2:
						holders.tvState.setText("已结束");
						holders.tvState.setBackgroundColor(mContext.getResources().getColor(R.color.color_C2C2C2));
						break;
				}
				holders.tvTagView.setText(activityBean.getTags());
				holders.tvName.setText(activityBean.getTitle());
				// format receives a Long, which SimpleDateFormat treats as milliseconds since the
				// epoch. The result is "start - end", each side in the yyyy/MM/dd HH:mm pattern.
				holders.tvDate.setText(mDataFormat.format(Long.valueOf(activityBean.getStart_timestamp())) + " - " + mDataFormat.format(Long.valueOf(activityBean.getEnd_timestamp())));
				holders.tvAddress.setText(activityBean.getAddress());
				holders.tvExtraInfo.setText(activityBean.getPromotion_title());
				// The whole activity row is clickable, while article rows react only on the title
				// block and the tag.
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(mContext, ActivitiesDetailActivity.class);
						intent.putExtra("activity_id", activityBean.getActivity_id());
						mContext.startActivity(intent);
					}
				});
			}
		}
	}
	
	/**
	 * 成长发现的文章条目
	 */
	public static class GrowLinearArticleViewHolder extends BaseSubViewHolder {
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

		public GrowLinearArticleViewHolder(View itemView) {
			super(itemView);
			// ButterKnife.bind fills the @BindView fields from the inflated row and throws if any
			// id is missing from it.
			ButterKnife.bind(this, itemView);
		}
	}

	public static class GrowLinearActivityViewHolder extends BaseSubViewHolder {
		@BindView(R.id.iv_image)
		ParkFrescoImageView ivImage;
		@BindView(R.id.tv_tag_view)
		TextView tvTagView;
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

		public GrowLinearActivityViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
