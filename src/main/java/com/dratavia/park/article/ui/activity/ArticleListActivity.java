/*
 * Lists articles of one kind, with pull-to-refresh and pull-to-load-more. The presenter is set up
 * from the intent first, then supplies the title and a type string. That type picks one of four
 * presenter requests, sent with false on first load and refresh and with true on load more. Each
 * type has a refresh callback that replaces the adapter's rows and a load-more callback that
 * appends to them; tag results are first copied into ArticleListBean rows. A page with fewer than
 * 10 items ends paging: load-more is turned off and a marker row is added at the end.
 */
package com.dratavia.park.article.ui.activity;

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
import com.dratavia.park.article.contract.ArticleListContract;
import com.dratavia.park.article.di.componen.DaggerArticleListComponent;
import com.dratavia.park.article.di.module.ArticleListModule;
import com.dratavia.park.article.model.entity.ArticleListBean;
import com.dratavia.park.article.model.entity.ArticleTagBean;
import com.dratavia.park.article.persenter.ArticleListPresenter;
import com.dratavia.park.article.ui.adapter.ArticleListAdapter;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity extends PTNavMVPActivity<ArticleListPresenter> implements ArticleListContract.View, OnRefreshListener, OnLoadMoreListener {
    //下拉刷新
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    //滚动的目标视图
    @BindView(R.id.swipe_target)
    BaseRecyclerView rvArticleList;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    /**
     * Shown by a refresh callback that gets an empty page, and hidden by the next refresh that
     * returns items.
     */
    @BindView(R.id.ll_no_article)
    LinearLayout llNoArticle;
    /**
     * Shared by all four list types; it holds both article rows and the state -1 end marker.
     */
    private ArticleListAdapter articleListAdapter;

    private List<ArticleListBean> articleListList = new ArrayList<>();

    /**
     * Set once in initView from the presenter and read by the refresh and load-more switches. A
     * value outside the four cases matches nothing, so no request is sent.
     */
    private String articleListType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_list;
    }

    @Override
    protected void injectComponent() {
        DaggerArticleListComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .articleListModule(new ArticleListModule(this))
                .build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        //判断Activity跳转是由话题跳转还是由功略跳转
        mPresenter.init(getIntent());
        // init must come first, because initView reads the title and the list type back from the
        // presenter.
        initView();
    }

    private void initView() {
        // Starts with no data; every row arrives through the success callbacks below.
        articleListAdapter = new ArticleListAdapter(this, null);
        rvArticleList.setAdapter(articleListAdapter);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setOnLoadMoreListener(this);

        //设置该页面默认有加载更多
        swipeRefresh.setLoadMoreEnabled(true);

        //设置标题
        mNavigation_bar.setMainTitle(mPresenter.getArticleTag());

        //显示加载框
        loading.show();
        //判断进入“话题”和“功略”下不同的文章列表
        articleListType = mPresenter.getArticleType();
        // The same four-way switch appears in onRefresh and onLoadMore, so a new list type has to
        // be added in all three places.
        switch (articleListType) {
            case "raiders":
                mPresenter.getRaidersArticleList(false);
                break;
            case "activity":
                mPresenter.getActivityArticleList(false);
                break;
            case "self_study":
                mPresenter.getArticleList(false);
                break;
            case "tag":
                mPresenter.getArticleTagList(false);
                break;
        }

    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Asks for the first page again with false. The matching refresh callback clears the
        // adapter, which also removes any end-marker row.
        switch (articleListType) {
            case "raiders":
                mPresenter.getRaidersArticleList(false);
                break;
            case "activity":
                mPresenter.getActivityArticleList(false);
                break;
            case "self_study":
                mPresenter.getArticleList(false);
                break;
            case "tag":
                mPresenter.getArticleTagList(false);
                break;
        }
    }

    //上拉加载
    @Override
    public void onLoadMore() {
        // The same four requests with true; that flag is the only difference from onRefresh.
        switch (articleListType) {
            case "raiders":
                mPresenter.getRaidersArticleList(true);
                break;
            case "activity":
                mPresenter.getActivityArticleList(true);
                break;
            case "self_study":
                mPresenter.getArticleList(true);
                break;
            case "tag":
                mPresenter.getArticleTagList(true);
                break;
        }
    }

    //mPresenter Start
    //下拉刷新 Start
    @Override
    public void getArticleListRefreshSuccess(List<ArticleListBean> articleListBeanList) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Both indicators stop whichever gesture started the request, so the layout can accept the
        // next pull.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);

        // An empty page shows the no-article view and returns before the adapter is touched.
        if (articleListBeanList != null && articleListBeanList.size() == 0) {
            llNoArticle.setVisibility(View.VISIBLE);
            return;
        }
        // Hidden again on a non-empty refresh so it does not cover the new rows.
        llNoArticle.setVisibility(View.GONE);
        //添加获取的数据之前清楚掉上一页的数据
        articleListAdapter.clear();
        articleListAdapter.addAll(articleListBeanList);
        // Turned back on because an earlier short page may have turned load-more off; the
        // short-page check below can turn it off again. Example: a 7-item page leaves 7 rows plus
        // the marker with no further loading, while exactly 10 items leave loading on.
        swipeRefresh.setLoadMoreEnabled(true);

        //当获取的条数小于10条时，不再请求
        if (articleListBeanList.size() < 10) {
            //添加加载更多VIEW
            addFooterView();
            //设置该页面默认没有加载更多
            swipeRefresh.setLoadMoreEnabled(false);
        }
    }
    //下拉刷新 End

    //上拉加载 Start
    @Override
    public void getArticleListLoadMoreSuccess(List<ArticleListBean> articleListBeanList) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);
        //当加载更多的条数小于10条时，不再请求
        if (articleListBeanList != null && articleListBeanList.size() > 0) {
            // Example: a load-more page of 3 is appended, then the marker is added and loading
            // stops. A null or empty page adds only the marker.
            articleListAdapter.addAll(articleListBeanList);
            if (articleListBeanList.size() < 10) {
                //设置该页面默认没有加载更多
                swipeRefresh.setLoadMoreEnabled(false);
                //添加加载更多VIEW
                addFooterView();
            }
        } else {
            //设置该页面默认没有加载更多
            swipeRefresh.setLoadMoreEnabled(false);
            //添加加载更多VIEW
            addFooterView();
        }
    }
    //上拉加载 End

    // 获取从话题进入的文章信息
    //下拉刷新 Start
    @Override
    public void getArticleTagListRefreshSuccess(List<ArticleTagBean> articleTagBeanList) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);

        if (articleTagBeanList != null && articleTagBeanList.size() == 0) {
            llNoArticle.setVisibility(View.VISIBLE);
            return;
        }
        // Tag pages go into the same adapter as ArticleListBean rows, so they follow the same
        // marker and 10-item page rule.
        llNoArticle.setVisibility(View.GONE);
        //添加获取的数据之前清楚掉上一页的数据
        articleListAdapter.clear();
        swipeRefresh.setLoadMoreEnabled(true);

        //将ArticleTagBean对象转换成ArticleListBean对象
        for (ArticleTagBean articleTagBean : articleTagBeanList) {
            // Only the id, image, introduction and title are copied; other ArticleListBean fields
            // keep their defaults.
            ArticleListBean articleListBean = new ArticleListBean();
            articleListBean.setArticle_id(articleTagBean.getArticle_id());
            articleListBean.setImage(articleTagBean.getImage());
            articleListBean.setIntroduction(articleTagBean.getIntroduction());
            articleListBean.setTitle(articleTagBean.getTitle());
            articleListAdapter.add(articleListBean);
        }

        //当获取的条数小于10条时，不再请求
        if (articleTagBeanList.size() < 10) {
            //添加加载更多VIEW
            addFooterView();
            //设置该页面默认没有加载更多
            swipeRefresh.setLoadMoreEnabled(false);
        }
    }
    //下拉刷新 End

    //上拉加载 Start
    @Override
    public void getArticleTagListLoadMoreSuccess(List<ArticleTagBean> articleTagBeanList) {
        // Tag load-more ends paging on a null, empty or short page, the same way as the other
        // lists.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);
        //当加载更多的条数小于10条时，不再请求
        if (articleTagBeanList != null && articleTagBeanList.size() > 0) {

            //将ArticleTagBean对象转换成ArticleListBean对象
            for (ArticleTagBean articleTagBean : articleTagBeanList) {
                ArticleListBean articleListBean = new ArticleListBean();
                articleListBean.setArticle_id(articleTagBean.getArticle_id());
                articleListBean.setImage(articleTagBean.getImage());
                articleListBean.setIntroduction(articleTagBean.getIntroduction());
                articleListBean.setTitle(articleTagBean.getTitle());
                articleListAdapter.add(articleListBean);
            }
            if (articleTagBeanList.size() < 10) {
                //设置该页面默认没有加载更多
                swipeRefresh.setLoadMoreEnabled(false);
                //添加加载更多VIEW
                addFooterView();
            }
        } else {
            //设置该页面默认没有加载更多
            swipeRefresh.setLoadMoreEnabled(false);
            //添加加载更多VIEW
            addFooterView();
        }
    }
    //上拉加载 End

    //下拉刷新 Start
    @Override
    public void getRaidersArticleListRefreshSuccess(List<ArticleListBean> articleListBeanList) {
        // Same handling as getArticleListRefreshSuccess, for the raiders list.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);

        if (articleListBeanList != null && articleListBeanList.size() == 0) {
            llNoArticle.setVisibility(View.VISIBLE);
            return;
        }
        llNoArticle.setVisibility(View.GONE);
        //添加获取的数据之前清楚掉上一页的数据
        articleListAdapter.clear();
        articleListAdapter.addAll(articleListBeanList);
        swipeRefresh.setLoadMoreEnabled(true);

        //当获取的条数小于10条时，不再请求
        if (articleListBeanList.size() < 10) {
            //添加加载更多VIEW
            addFooterView();
            //设置该页面默认没有加载更多
            swipeRefresh.setLoadMoreEnabled(false);
        }
    }
    //下拉刷新 End

    //上拉加载 Start
    @Override
    public void getRaidersArticleListLoadMoreSuccess(List<ArticleListBean> articleListBeanList) {
        // Same handling as getArticleListLoadMoreSuccess, for the raiders list.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);

        if (articleListBeanList != null && articleListBeanList.size() > 0) {
            articleListAdapter.addAll(articleListBeanList);
            if (articleListBeanList.size() < 10) {
                //设置该页面默认没有加载更多
                swipeRefresh.setLoadMoreEnabled(false);
                //添加加载更多VIEW
                addFooterView();
            }
        } else {
            //设置该页面默认没有加载更多
            swipeRefresh.setLoadMoreEnabled(false);
            //添加加载更多VIEW
            addFooterView();
        }
    }
    //上拉加载 End

    // 获取话题—活动进入后的数据
    //下拉刷新 Start
    @Override
    public void getArticleActivityListRefreshSuccess(List<ArticleListBean> articleListBeanList) {
        // Same handling as getArticleListRefreshSuccess, for the activity list.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);


        if (articleListBeanList != null && articleListBeanList.size() == 0) {
            llNoArticle.setVisibility(View.VISIBLE);
            return;
        }
        llNoArticle.setVisibility(View.GONE);

        //添加获取的数据之前清楚掉上一页的数据
        articleListAdapter.clear();
        articleListAdapter.addAll(articleListBeanList);
        swipeRefresh.setLoadMoreEnabled(true);

        //当获取的条数小于10条时，不再请求
        if (articleListBeanList.size() < 10) {
            //添加加载更多VIEW
            addFooterView();
            //设置该页面默认没有加载更多
            swipeRefresh.setLoadMoreEnabled(false);
        }
    }
    //下拉刷新 End

    //上拉加载 Start
    @Override
    public void getArticleActivityListLoadMoreSuccess(List<ArticleListBean> articleListBeanList) {
        // Same handling as getArticleListLoadMoreSuccess, for the activity list.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);

        if (articleListBeanList != null && articleListBeanList.size() > 0) {
            articleListAdapter.addAll(articleListBeanList);
            if (articleListBeanList.size() < 10) {
                //设置该页面默认没有加载更多
                swipeRefresh.setLoadMoreEnabled(false);
                //添加加载更多VIEW
                addFooterView();
            }
        } else {
            //设置该页面默认没有加载更多
            swipeRefresh.setLoadMoreEnabled(false);
            //添加加载更多VIEW
            addFooterView();
        }
    }
    //上拉加载 End

    @Override
    public void showErrorToast(String msg) {
        // On failure, both indicators stop and the dialog closes. The rows and the load-more
        // setting stay as they were, so the user can pull again.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);

        ToastUtils.showToastShort(this, msg);
    }

    //添加加载更多
    private void addFooterView() {
        // The marker is an otherwise empty bean with state -1, added as the last row. Once
        // load-more is off, no load-more page can follow it, and only a refresh's clear removes
        // it.
        ArticleListBean homeArticleBean = new ArticleListBean();
        homeArticleBean.setState(-1);
        articleListAdapter.add(homeArticleBean);
    }
    //mPresenter End

}
