/*
 * Shows one header row with four category shortcuts. Each shortcut opens its own screen and logs
 * an analytics event. Labels come from the category list at bind time, and clicks reach onClick
 * through the annotation, which ButterKnife wires when the row is bound. The store shortcut checks
 * the login state first and goes to the login screen when the user is not logged in.
 */
package com.dratavia.park.main.ui.addapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.park.R;
import com.dratavia.park.activities.ui.activity.ActivitiesListActivity;
import com.dratavia.park.grow.ui.activity.ProductStrategyActivity;
import com.dratavia.park.grow.ui.activity.ProfessionalEvaluationActivity;
import com.dratavia.park.login.ui.activity.LoginActivity;
import com.dratavia.park.store.ui.activity.StoreListActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GrowHeaderAdapter extends BaseSubAdapter {
	@BindView(R.id.tv_test)
	TextView tvTest;
	@BindView(R.id.tv_learn)
	TextView tvLearn;
	@BindView(R.id.tv_strategy)
	TextView tvStrategy;
	@BindView(R.id.tv_store)
	TextView tvStore;
	private List<String> categoryList = new ArrayList<>();
	private List<String> categoryIds = new ArrayList<>();
	private Context mContext;

	/**
	 * Keeps the caller's lists themselves rather than copies, so changes the caller makes before a
	 * bind show up in the labels. The clear runs on the initial empty list before it is replaced.
	 */
	public GrowHeaderAdapter(Context context, LayoutHelper layoutHelper, List<String> categoryList, List<String> categoryIds) {
		super(context, layoutHelper, 1);
		this.mContext = context;
		this.categoryList.clear();
		this.categoryList = categoryList;
		this.categoryIds = categoryIds;
	}


	@Override
	public int getItemViewType(int position) {
		// Every position reports the fixed view type 2.
		return 2;
	}

	@Override
	public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		partView = mLayoutInflater.inflate(R.layout.grow_header, parent, false);
		holder = new BaseSubViewHolder(partView);
		return holder;
	}

	@Override
	protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
		ButterKnife.bind(this, holder.itemView);
		// Labels are set only when exactly four entries exist, in the order learn, test, strategy,
		// store. With any other size, including null, the layout's own text stays.
		if (categoryList != null && categoryList.size() == 4) {
			tvLearn.setText(categoryList.get(0));
			tvTest.setText(categoryList.get(1));
			tvStrategy.setText(categoryList.get(2));
			tvStore.setText(categoryList.get(3));
		}
	}

	/**
	 * One handler serves all four shortcuts and branches on the clicked view's id.
	 */
	@OnClick({R.id.tv_learn, R.id.tv_test, R.id.tv_strategy, R.id.tv_store})
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
			case R.id.tv_learn:
				intent = new Intent(mContext, ActivitiesListActivity.class);
				mContext.startActivity(intent);
				MobclickAgent.onEvent(mContext, "Discover_learn");
				break;
			case R.id.tv_test://专业测评
				intent = new Intent(mContext, ProfessionalEvaluationActivity.class);
				mContext.startActivity(intent);
				MobclickAgent.onEvent(mContext, "Discover_evaluation");
				break;
			case R.id.tv_strategy://攻略页面
				intent = new Intent(mContext, ProductStrategyActivity.class);
				mContext.startActivity(intent);
				MobclickAgent.onEvent(mContext, "Discover_raiders");
				break;
			case R.id.tv_store://门店
				if (AccountHelper.isLogin()) {
					intent = new Intent(mContext, StoreListActivity.class);
					mContext.startActivity(intent);
				} else {
					intent = new Intent(mContext, LoginActivity.class);
					mContext.startActivity(intent);
				}
				// The store event is logged whether the store list or the login screen was opened.
				MobclickAgent.onEvent(mContext, "Discover_store");
				break;
		}
	}
}
