/*
 * Shows the user's comment list in pages, with pull-to-refresh, swipe-to-load-more and an
 * empty-state panel. Requests go through the injected presenter: getUserCommentList(false) reloads
 * from the start (called from initView, onResume and onRefresh), and getUserCommentList(true)
 * loads the next page. The presenter answers through getCommentListRefreshSuccess,
 * getCommentListLoadMoreSuccess or showErrorToast, and each of these stops both swipe indicators
 * and dismisses the loading dialog. A refresh replaces the adapter's contents and a load-more
 * appends to them. Once the last page is reached, a footer bean is appended and load-more is
 * turned off.
 */
package com.dratavia.park.me.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.contract.EvaluateManagerContract;
import com.dratavia.park.me.di.component.DaggerEvaluateManagerComponent;
import com.dratavia.park.me.di.module.EvaluateManagerModule;
import com.dratavia.park.me.model.entity.CommentDetailListBean;
import com.dratavia.park.me.model.entity.UserCommentListBean;
import com.dratavia.park.me.presenter.EvaluateManagerPresenter;
import com.dratavia.park.me.ui.adapter.EvaluateManagerAdapter;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;

public class EvaluateManagerActivity extends PTNavMVPActivity<EvaluateManagerPresenter> implements EvaluateManagerContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    /**
     * The list is bound from id swipe_target, so the field name and the layout id differ.
     */
    @BindView(R.id.swipe_target)
    BaseRecyclerView rvEvaluateManager;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.ll_no_evaluate)
    LinearLayout llNoEvaluate;
    /**
     * Created in initView; every success callback uses it, so those callbacks rely on initView
     * having already run.
     */
    private EvaluateManagerAdapter evaluateManagerAdapter;

    @Override
    protected void injectComponent() {
        // Builds the Dagger component from the application component and a module built with this
        // activity, and inject fills mPresenter, which initView's first request needs.
        DaggerEvaluateManagerComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .evaluateManagerModule(new EvaluateManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_manager;
    }


    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        // The parent runs first, then initView touches the bound views and mPresenter.
        super.onViewCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // Starts with no data; rows arrive only through the success callbacks.
        evaluateManagerAdapter = new EvaluateManagerAdapter(this, null);
        rvEvaluateManager.setAdapter(evaluateManagerAdapter);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setOnLoadMoreListener(this);
        // Load-more stays on until a response shows that the last page has been reached or that a
        // page came back empty.
        swipeRefresh.setLoadMoreEnabled(true);
        mPresenter.getUserCommentList(false);
        // The loading dialog is shown here and dismissed by whichever of the three callbacks the
        // presenter calls next.
        loading.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from the start, so the list is replaced rather than
        // extended.
        mPresenter.getUserCommentList(false);
    }

    @Override
    public void onLoadMore() {
        // true selects the append path, which getCommentListLoadMoreSuccess answers.
        mPresenter.getUserCommentList(true);
    }

    @Override
    public void onRefresh() {
        mPresenter.getUserCommentList(false);
    }

    @Override
    public void getCommentListRefreshSuccess(UserCommentListBean data) {
        // Both indicators are reset whatever started the request, because initView and onResume
        // lead here without any swipe gesture.
        swipeRefresh.setLoadingMore(false);
        swipeRefresh.setRefreshing(false);
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Example: current_page 3 and total_page 3 gives 3 >= 3, so the footer is appended and
        // load-more is disabled; current_page 2 of 3 keeps load-more on.
        if (data.getComment_list() != null && data.getComment_list().size() > 0) {
            evaluateManagerAdapter.clear();
            evaluateManagerAdapter.addAll(data.getComment_list());
            if (data.getCurrent_page() >= data.getTotal_page()) {
                addFooterView();
                swipeRefresh.setLoadMoreEnabled(false);
            } else {
                swipeRefresh.setLoadMoreEnabled(true);
            }
            llNoEvaluate.setVisibility(View.GONE);
        } else {
            // A null or empty list clears the old rows and shows the empty panel without a footer.
            evaluateManagerAdapter.clear();
            llNoEvaluate.setVisibility(View.VISIBLE);
            swipeRefresh.setLoadMoreEnabled(false);
        }
    }

    @Override
    public void getCommentListLoadMoreSuccess(UserCommentListBean data) {
        swipeRefresh.setLoadingMore(false);
        swipeRefresh.setRefreshing(false);
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        if (data.getComment_list() != null && data.getComment_list().size() > 0) {
            // Appends to the existing rows; the footer below is added after them, so it ends up
            // last.
            evaluateManagerAdapter.addAll(data.getComment_list());
            if (data.getCurrent_page() >= data.getTotal_page()) {
                swipeRefresh.setLoadMoreEnabled(false);
                addFooterView();
            }
        } else {
            // An empty next page is treated as the end of the list: load-more is turned off and
            // the footer is appended after the existing rows.
            swipeRefresh.setLoadMoreEnabled(false);
            addFooterView();
        }
    }

    @Override
    public void showErrorToast(String message) {
        // Stops the indicators and the dialog but leaves the current rows untouched, then shows
        // the message.
        swipeRefresh.setLoadingMore(false);
        swipeRefresh.setRefreshing(false);
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        ToastUtils.showToastShort(this, message);
    }

    // A bean with state -1 is shown by the adapter as the end-of-list footer
    private void addFooterView() {
        CommentDetailListBean footerView = new CommentDetailListBean();
        footerView.setState(-1);
        evaluateManagerAdapter.add(footerView);
    }
}
