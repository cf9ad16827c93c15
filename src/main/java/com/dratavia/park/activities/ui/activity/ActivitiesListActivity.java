/*
 * Shows a paged list of activities with pull-to-refresh and load-more, and opens the detail screen
 * for a tapped item. The presenter fetches a page and calls back onGetActivitiesListSuccess or
 * showLoadFailedView. The shared page field decides which page is requested next, and whether a
 * result replaces or extends the adapter's items. Refresh resets page to 1. A successful page that
 * is not the last moves page to current_page + 1, and load-more is switched off once current_page
 * equals last_page.
 */
package com.dratavia.park.activities.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.activities.contract.ActivitiesListContract;
import com.dratavia.park.activities.di.component.DaggerActivitiesListComponent;
import com.dratavia.park.activities.di.module.ActivitiesListModule;
import com.dratavia.park.activities.model.model.ActivitiesBean;
import com.dratavia.park.activities.model.model.ActivitiesGroupBean;
import com.dratavia.park.activities.presenter.ActivitiesListPresenter;
import com.dratavia.park.activities.ui.adapter.ActivityListAdapter;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.utils.PTDataUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 活动列表
 */
public class ActivitiesListActivity extends PTNavMVPActivity<ActivitiesListPresenter> implements ActivitiesListContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.rl_load_failed)
    RelativeLayout rlLoadFailed;

    @BindView(R.id.swipe_target)
    BaseRecyclerView activityList;

    /**
     * Starts with null data and is filled only through onGetActivitiesListSuccess.
     */
    ActivityListAdapter mListAdapter;

    private Context mContext;

    /**
     * Next page to request, counted from 1; the success handler also reads it to tell a refresh
     * from a load-more.
     */
    private int page = 1;

    @Override
    protected void injectComponent() {
        // Must run before mPresenter is used; the module receives this activity as the contract's
        // view.
        DaggerActivitiesListComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .activitiesListModule(new ActivitiesListModule(this))
                .build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        mContext = this;

        rlLoadFailed.setVisibility(View.GONE);

        // Retry hides the failure view and asks again for the same page, since page only advances
        // on success.
        rlLoadFailed.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                rlLoadFailed.setVisibility(View.GONE);
                mPresenter.getActivitiesList(page);
            }
        });

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setOnLoadMoreListener(this);

        mListAdapter = new ActivityListAdapter(this, null);
        activityList.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new ActivityListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ActivitiesBean bean) {
                Intent activityIntent = new Intent(mContext, ActivitiesDetailActivity.class);
                // Only the item's id goes into the intent, under the activity_id key.
                activityIntent.putExtra("activity_id", bean.getId());
                startActivity(activityIntent);
                MobclickAgent.onEvent(ActivitiesListActivity.this, "welfare_list");
                PTDataUtil.addOpenInfo1("welfare_list","");
            }
        });
        // First load: page is 1, so the result replaces the empty list.
        mPresenter.getActivitiesList(page);
    }


    @Override
    public void onLoadMore() {
        // Requests the page set by the last success; for example, after page 2 of 5 arrives, page
        // is 3.
        mPresenter.getActivitiesList(page);
    }

    @Override
    public void onRefresh() {
        // Reset so the success handler clears the list instead of appending to it.
        page = 1;
        mPresenter.getActivitiesList(page);
    }

    @Override
    public void onGetActivitiesListSuccess(ActivitiesGroupBean bean) {
        // page still holds the requested number here. A value of 1 means a refresh or first load,
        // so the refresh spinner stops; any other value stops the load-more spinner.
        if(page==1){
            swipeRefresh.setRefreshing(false);
        }else{
            swipeRefresh.setLoadingMore(false);
        }

        if(page==1){
            mListAdapter.clear();
        }

        // Empty or null data leaves the adapter as it is, but the paging below still updates.
        if(!ListUtils.isEmpty(bean.getData())){
            mListAdapter.addAll(bean.getData());
        }
        // Example: current_page 3 with last_page 3 disables load-more and leaves page at 3;
        // current_page 2 of 3 enables it and sets page to 3.
        if(bean.getCurrent_page()==bean.getLast_page()){
            swipeRefresh.setLoadMoreEnabled(false);
        }else{
            swipeRefresh.setLoadMoreEnabled(true);
            page = bean.getCurrent_page() + 1;
        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToastShort(this, msg);
    }

    @Override
    public void dismissLoadingView() {
        // Acts only when the base activity's loading dialog exists and is showing, so a second
        // call does nothing.
        if (loading!=null && loading.isShowing()){
            loading.dismiss();
        }
    }

    @Override
    public void showLoadingView() {
        if (loading!=null && !loading.isShowing()){
            loading.show();
        }
    }

    @Override
    public void showLoadFailedView() {
        rlLoadFailed.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activities_list;
    }

}
