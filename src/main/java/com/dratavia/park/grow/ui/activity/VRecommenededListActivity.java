/*
 * Shows a pageable list of recommendations in an ExpandableListView inside a SwipeToLoadLayout,
 * where pull-to-refresh and load-more both ask the presenter for data and the results come back
 * through the two success callbacks. A refresh replaces the activity's list and a load-more
 * appends to it; either way, the whole list is then pushed to the adapter, which keeps its own
 * copy. A page with fewer than 10 items switches load-more off, and an empty or missing first
 * result shows the empty-state layout. Taps reported by the adapter decide whether a group
 * collapses, expands or opens the detail screen.
 */
package com.dratavia.park.grow.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.grow.contract.VRecommenededListContract;
import com.dratavia.park.grow.di.component.DaggerVRecommenededListComponent;
import com.dratavia.park.grow.di.module.VRecommenededListModule;
import com.dratavia.park.grow.model.model.VRecommendListDetailModel;
import com.dratavia.park.grow.model.model.VRecommendListModel;
import com.dratavia.park.grow.presenter.VRecommenededListPresenter;
import com.dratavia.park.grow.ui.adapter.VRecommendedListAdapter;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VRecommenededListActivity extends PTNavMVPActivity<VRecommenededListPresenter>
    implements VRecommenededListContract.View, OnRefreshListener, OnLoadMoreListener {

  @BindView(R.id.swipe_refresh_header) RefreshHeaderView swipeRefreshHeader;
  @BindView(R.id.swipe_target) ExpandableListView elvRecommend;
  @BindView(R.id.swipe_load_more_footer) LoadMoreFooterView swipeLoadMoreFooter;
  @BindView(R.id.swipe_refresh) SwipeToLoadLayout swipeRefresh;
  @BindView(R.id.ll_no_recommend) LinearLayout llNoRecommend;

  /**
   * Master list of every item shown so far. The adapter copies it, so each change here only
   * reaches the screen after setVRecommendList is called.
   */
  private List<VRecommendListDetailModel> recommendList;

  private VRecommendedListAdapter vRecommendAdapter;

  public VRecommenededListActivity() {
    recommendList = new ArrayList<>();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_vrecommeneded_list;
  }

  @Override protected void injectComponent() {
    DaggerVRecommenededListComponent.builder()
        .appComponent(mApplication.getAppComponent())
        .vRecommenededListModule(new VRecommenededListModule(this))
        .build()
        .inject(this);
  }

  /**
   * The first request passes false, the same flag onLoadMore sends; true is sent only by
   * onRefresh.
   */
  @Override protected void onViewCreated(@Nullable Bundle savedInstanceState) {
    super.onViewCreated(savedInstanceState);
    mPresenter.getVRecommendList(false);
    initView();
  }

  private void initView() {
    swipeRefresh.setOnRefreshListener(this);
    swipeRefresh.setOnLoadMoreListener(this);
    swipeRefresh.setLoadMoreEnabled(true);
    vRecommendAdapter = new VRecommendedListAdapter(this, recommendList);
    elvRecommend.setAdapter(vRecommendAdapter);
    elvRecommend.setGroupIndicator(null);
    // Returning true marks the group click as handled, so the list's own toggle never runs. Groups
    // then open or close only through the collapseGroup and expandGroup calls in the adapter
    // listener below.
    elvRecommend.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
      @Override
      public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
      }
    });
    vRecommendAdapter.setOnItemClickListener(new VRecommendedListAdapter.OnItemClickListener() {
      // An expanded group collapses when its row is tapped. A collapsed one instead opens the
      // detail screen for that item's id and records a "V_list" event with both MobclickAgent and
      // PTDataUtil.
      @Override public void onClickGroup(boolean isExpand, int groupPosition, int id) {
        if (isExpand) {
          elvRecommend.collapseGroup(groupPosition);
        } else {
          Intent intent = new Intent(VRecommenededListActivity.this,
              VRecommendDetailActivity.class);
          intent.putExtra("id", id);
          startActivity(intent);
          MobclickAgent.onEvent(VRecommenededListActivity.this, "V_list");
          PTDataUtil.addOpenInfo1("V_list", "");
        }
      }

      @Override public void onClickExpand(boolean isExpand, int groupPosition) {
        if (isExpand) {
          elvRecommend.collapseGroup(groupPosition);
        } else {
          elvRecommend.expandGroup(groupPosition);
        }
      }

      // Tapping the child body folds its group back up; the adapter calls this only while the
      // model is marked expanded.
      @Override public void onClickChild(int groupPosition) {
        elvRecommend.collapseGroup(groupPosition);
      }
    });
  }

  @Override public void onRefresh() {
    mPresenter.getVRecommendList(true);
  }

  @Override public void onLoadMore() {
    mPresenter.getVRecommendList(false);
  }

  /**
   * Replaces the list with the new page. For example, 7 items fill the list and disable load-more
   * because 7 < 10, while 10 items keep it enabled. An empty page clears the list and shows the
   * empty layout. A null model leaves the list untouched but still disables load-more and shows
   * the empty layout.
   */
  @Override public void getVRecommendListRefreshSuccess(VRecommendListModel recommendListModel) {
    // Both spinners are stopped first, so the swipe layout leaves its loading state whichever
    // gesture started the request.
    swipeRefresh.setLoadingMore(false);
    swipeRefresh.setRefreshing(false);
    if (recommendListModel != null) {
      List<VRecommendListDetailModel> VRecommendList = recommendListModel.getData();
      if (VRecommendList != null && VRecommendList.size() > 0) {
        recommendList.clear();
        recommendList.addAll(VRecommendList);
        vRecommendAdapter.setVRecommendList(recommendList);
        llNoRecommend.setVisibility(View.GONE);
        if (VRecommendList.size() < 10) {
          swipeRefresh.setLoadMoreEnabled(false);
        } else {
          swipeRefresh.setLoadMoreEnabled(true);
        }
      } else {
        recommendList.clear();
        vRecommendAdapter.setVRecommendList(recommendList);
        swipeRefresh.setLoadMoreEnabled(false);
        llNoRecommend.setVisibility(View.VISIBLE);
      }
    } else {
      swipeRefresh.setLoadMoreEnabled(false);
      llNoRecommend.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Appends a page to the existing list. A non-empty page of fewer than 10 items disables
   * load-more, while a full page leaves it as it was. An empty page changes nothing unless
   * getCurrentPage() is 0, in which case it is handled like having no data at all.
   */
  @Override public void getVRecommendListLoadMoreSuccess(VRecommendListModel recommendListModel) {
    swipeRefresh.setRefreshing(false);
    swipeRefresh.setLoadingMore(false);
    if (recommendListModel != null) {
      List<VRecommendListDetailModel> VRecommendList = recommendListModel.getData();
      if (VRecommendList != null && VRecommendList.size() > 0) {
        recommendList.addAll(VRecommendList);
        vRecommendAdapter.setVRecommendList(recommendList);
        if (VRecommendList.size() < 10) {
          swipeRefresh.setLoadMoreEnabled(false);
        }
      } else {
        if (recommendListModel.getCurrentPage() == 0) {
          swipeRefresh.setLoadMoreEnabled(false);
          llNoRecommend.setVisibility(View.VISIBLE);
        }
      }
    } else {
      swipeRefresh.setLoadMoreEnabled(false);
      llNoRecommend.setVisibility(View.VISIBLE);
    }
  }

  /**
   * loading comes from the base activity and is shown only when not already visible, so repeated
   * calls don't show it twice.
   */
  @Override public void showLoadingView() {
    if (loading != null && !loading.isShowing()) loading.show();
  }

  @Override public void dismissLoadingView() {
    if (loading != null) loading.dismiss();
  }

  /**
   * Stops both the refresh and load-more indicators before the toast, so a failed request doesn't
   * leave the layout waiting.
   */
  @Override public void showErrorToast(String msg) {
    swipeRefresh.setLoadingMore(false);
    swipeRefresh.setRefreshing(false);
    ToastUtils.showToastShort(this, msg);
  }
}
