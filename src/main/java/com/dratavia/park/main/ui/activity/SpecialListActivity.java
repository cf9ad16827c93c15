/*
 * Shows a paged list of topics with pull-to-refresh and load-more. Pages are fetched through the
 * injected SpecialPresenter and arrive in onGetSpecialListSuccess. The page field holds the next
 * page to request: it starts at 1, resets to 1 on refresh and advances by one after each non-empty
 * result. Tapping a topic posts its URL, with its id appended as "id", on the event bus under
 * "refresh_special_web" and closes this screen.
 */
package com.dratavia.park.main.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.main.contract.SpecialContract;
import com.dratavia.park.main.di.component.DaggerSpecialComponent;
import com.dratavia.park.main.di.module.SpecialModule;
import com.dratavia.park.main.model.model.TopicBean;
import com.dratavia.park.main.presenter.SpecialPresenter;
import com.dratavia.park.main.ui.adapter.SpecialAdapter;
import com.dratavia.park.web.utils.WebUtils;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;

import java.util.List;

public class SpecialListActivity extends PTNavMVPActivity<SpecialPresenter> implements SpecialContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    BaseRecyclerView specialList;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    private SpecialAdapter specialAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special;
    }

    @Override
    protected void injectComponent() {
        // Builds the Dagger component from the app component and a SpecialModule bound to this
        // view, then injects mPresenter, so mPresenter is set only after this runs.
        DaggerSpecialComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .specialModule(new SpecialModule(this))
                .build()
                .inject(this);
    }

    private int page = 1;

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setOnLoadMoreListener(this);
        // Starts with no data; the first page fills it through onGetSpecialListSuccess.
        specialAdapter = new SpecialAdapter(this, null);
        specialList.setAdapter(specialAdapter);

        specialAdapter.setItemClickListener(new SpecialAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TopicBean topicBean) {
                EventBusUtils.post(WebUtils.appendParam(topicBean.getTopic_url(), "id", topicBean.getId() + ""), "refresh_special_web");
                finish();
            }
        });

        mPresenter.getSpecialList(page);
    }


    @Override
    public void onLoadMore() {
        // Requests the current page value, which onGetSpecialListSuccess has already moved one
        // past the last page shown.
        mPresenter.getSpecialList(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        mPresenter.getSpecialList(page);
    }

    @Override
    public void onGetSpecialListSuccess(List<TopicBean> specialList) {
        // An empty result only stops whichever indicator is running; page and the load-more
        // setting stay as they were.
        if (ListUtils.isEmpty(specialList)) {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            if (swipeRefresh.isLoadingMore()) {
                swipeRefresh.setLoadingMore(false);
            }
        }
        if (!ListUtils.isEmpty(specialList)) {
            swipeRefresh.setLoadingMore(false);

            // Page 1 replaces the list contents; later pages are appended.
            if (page == 1) {
                swipeRefresh.setRefreshing(false);

                specialAdapter.clear();
                specialAdapter.addAll(specialList);

            } else {
                swipeRefresh.setLoadingMore(false);

                specialAdapter.addAll(specialList);
            }
            // A page with fewer than 10 items counts as the last and turns load-more off. For
            // example, 7 items on page 2 disable it, while a later refresh returning 10 items
            // turns it back on.
            if (specialList.size() < 10) {
                swipeRefresh.setLoadMoreEnabled(false);
            } else {
                swipeRefresh.setLoadMoreEnabled(true);

            }
            page++;
        }

    }

    @Override
    public void showToast(String message) {
        // Errors also end a running refresh or load-more so the indicators do not keep spinning.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        if (swipeRefresh.isLoadingMore()) {
            swipeRefresh.setLoadingMore(false);
        }
        ToastUtils.showToastShort(this, message);
    }

    @Override
    public void showLoadingView() {
        // loading comes from the base class and may be null; the isShowing checks avoid showing or
        // dismissing it twice.
        if (loading != null && !loading.isShowing()) {
            loading.show();
        }
    }

    @Override
    public void dismissLoadingView() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
