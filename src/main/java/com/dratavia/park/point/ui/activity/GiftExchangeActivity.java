/*
 * Lists gift exchanges page by page. Load-more is the only way to page, because pull-to-refresh is
 * turned off. The presenter drives the screen through the view callbacks: showData appends a page,
 * noMoreData stops further paging, and showEmpty and showError swap the list for the empty view or
 * the failure view. Tapping the failure view retries the load. An event-bus event tagged
 * "exchange_success" clears the list and loads it again from the start.
 */
package com.dratavia.park.point.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.point.contract.GiftExchangeContract;
import com.dratavia.park.point.di.component.DaggerGiftExchangeComponent;
import com.dratavia.park.point.di.module.GiftExchangeModule;
import com.dratavia.park.point.model.model.GiftExchange;
import com.dratavia.park.point.presenter.GiftExchangePresenter;
import com.dratavia.park.point.ui.adapter.GiftExchangeListAdapter;
import com.dratavia.park.widgets.LoadMoreFooterView;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class GiftExchangeActivity extends PTNavMVPActivity<GiftExchangePresenter> implements GiftExchangeContract.View {
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeLayout;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipe_target)
    BaseRecyclerView rvList;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rl_load_failed)
    RelativeLayout rlLoadFailed;//加载失败
    private GiftExchangeListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_exchange;
    }

    /**
     * Registration with the event bus is what lets onExchangeSuccess receive its tagged events.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void injectComponent() {
        DaggerGiftExchangeComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .giftExchangeModule(new GiftExchangeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // The failure view starts hidden and is hidden again on each retry, so a new failure can
        // show it again.
        rlLoadFailed.setVisibility(View.GONE);
        rlLoadFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlLoadFailed.setVisibility(View.GONE);
                mPresenter.loadExchangeList();
            }
        });
        swipeLayout.setRefreshEnabled(false);
        swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadExchangeList();
            }
        });
        swipeLayout.setLoadMoreEnabled(true);
        mPresenter.loadExchangeList();
    }

    @Override
    public void showData(List<GiftExchange> data) {
        // After showError or showEmpty the list is hidden, so the first page of data that arrives
        // makes it visible again and hides the empty view.
        if (swipeLayout.getVisibility() == View.GONE)
            swipeLayout.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
        swipeLayout.setLoadingMore(false);
        // The adapter is created on the first page and kept afterwards. addAll appends, so pages
        // build up until refresh clears them.
        if (mAdapter == null) {
            mAdapter = new GiftExchangeListAdapter(this, null);
            rvList.setAdapter(mAdapter);
        }
        mAdapter.addAll(data);
    }

    @Override
    public void showEmpty() {
        swipeLayout.setLoadingMore(false);
        swipeLayout.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void noMoreData() {
        // Turning off load-more means the listener will not fire again until refresh turns it back
        // on. The footer shows the completion text in the meantime.
        swipeLoadMoreFooter.setCompleteText(getString(R.string.no_more_loadind));
        swipeLayout.setLoadingMore(false);
        swipeLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void showErrorToast(String msg) {
        swipeLayout.setLoadingMore(false);
        ToastUtils.showToastShort(this, msg);
    }

    /**
     * The whole list is replaced by the failure view, not just the footer. Unlike showErrorToast,
     * the message is not displayed.
     */
    @Override
    public void showError(String msg) {
        rlLoadFailed.setVisibility(View.VISIBLE);
        swipeLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    /**
     * Resets the paging state. It drops the old rows, turns load-more back on because noMoreData
     * may have turned it off, and resets the presenter before asking it for the first page again.
     */
    private void refresh() {
        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        }
        swipeLayout.setLoadMoreEnabled(true);
        mPresenter.refresh();
        mPresenter.loadExchangeList();
    }


    /**
     * The event bus calls this for events posted with this tag. The string payload is not used.
     */
    @Subscriber(tag = "exchange_success")
    private void onExchangeSuccess(String tag) {
        refresh();
    }


}
