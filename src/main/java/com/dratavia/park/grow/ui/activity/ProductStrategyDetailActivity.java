/*
 * Shows a product's strategy page: a banner and a grid of link blocks sit in a header row above a
 * paged list of articles. On view creation the views and adapters are built first, then the
 * presenter receives the launch intent and sends the block and article requests. Its callbacks
 * fill the header, replace or append articles, and switch load-more on or off by comparing each
 * page's size with the presenter's count. Tapping a block opens a different screen depending on
 * the block's link type.
 */
package com.dratavia.park.grow.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.article.ui.activity.ArticleListActivity;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.grow.contract.ProductStrategyDetailContract;
import com.dratavia.park.grow.di.component.DaggerProductStrategyDetailComponent;
import com.dratavia.park.grow.di.module.ProductStrategyDetailModule;
import com.dratavia.park.grow.model.model.RaidersArticleBean;
import com.dratavia.park.grow.model.model.RaidersListBean;
import com.dratavia.park.grow.presenter.ProductStrategyDetailPresenter;
import com.dratavia.park.grow.ui.adapter.ProductStrategyArticleAdapter;
import com.dratavia.park.grow.ui.adapter.ProductStrategyItemAdapter;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.product.ui.activity.ProductVideoActivity;
import com.dratavia.park.web.ui.SpecialWebActivity;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.util.List;

public class ProductStrategyDetailActivity extends PTNavMVPActivity<ProductStrategyDetailPresenter> implements ProductStrategyDetailContract.View {

    /**
     * The ids swipe_target and swipe_load_more_footer are the ones SwipeToLoadLayout looks for
     * among its children, so renaming them in the layout stops the swipe layout from working.
     */
    @BindView(R.id.swipe_target)
    BaseRecyclerView rvArticles;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;

    /**
     * Feeds the block grid inside the header; its data is replaced whenever the block list
     * arrives.
     */
    private ProductStrategyItemAdapter itemAdapter;
    /**
     * ivTop and rvItems belong to the header view inflated in initView, so they are found by hand
     * rather than bound by annotation, and stay null until initView runs.
     */
    private ParkFrescoImageView ivTop;
    /**
     * Backs rvArticles and carries the header; it gets replaceAll for the first page and addAll
     * for later pages.
     */
    private ProductStrategyArticleAdapter articleAdapter;
    private BaseRecyclerView rvItems;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_strategy_detail;
    }

    @Override
    protected void injectComponent() {
        // Builds the screen's component from the app-wide one and a module holding this view, then
        // injects; mPresenter can only be used after this inject call.
        DaggerProductStrategyDetailComponent.builder().appComponent(mApplication.getAppComponent())
                .productStrategyDetailModule(new ProductStrategyDetailModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        // initView must run before the requests, because the success callbacks write into
        // articleAdapter, itemAdapter and ivTop, which it creates.
        initView();
        // The presenter receives the launch intent before either request is sent.
        mPresenter.init(getIntent());
        // Blocks and the first article page are requested separately; either may answer first,
        // since they fill different parts of the screen.
        mPresenter.getRaidersList();
        mPresenter.getRaidersArticle();

    }

    private void initView() {

        // The title changes only when the caller passed product_name; otherwise the bar keeps its
        // default title.
        if (getIntent().hasExtra("product_name")) {
            String productName = getIntent().getStringExtra("product_name");
            mNavigation_bar.setMainTitle(productName);
        }

        // Pulling past the end asks for the next page; the answer arrives in getMoreSuccess,
        // noMoreData or showErrorToast, each of which stops the spinner.
        swipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getMoreArticle();
            }
        });

        // Starts with no data; the list is filled by getRaidersArticleSuccess.
        articleAdapter = new ProductStrategyArticleAdapter(this, null, new ProductStrategyArticleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, RaidersArticleBean model) {
                Intent intent = new Intent(ProductStrategyDetailActivity.this, ArticleDetailActivity.class);
                // The article id is sent as a String, built by appending an empty string.
                intent.putExtra("article_id", model.getArticle_id() + "");
                startActivity(intent);
            }
        });
        rvArticles.setAdapter(articleAdapter);

        // Inflated without a parent so it can be handed to the adapter as a header row; the banner
        // and block grid therefore scroll together with the articles.
        View itemView = LayoutInflater.from(mApplication).inflate(R.layout.layout_item_product_strategy_header, null);
        ivTop = (ParkFrescoImageView) itemView.findViewById(R.id.iv_top);
        // Height is half the width, matching the width by width/2 resize applied when the banner
        // URL arrives.
        ivTop.setAspectRatio(2f);
        rvItems = (BaseRecyclerView) itemView.findViewById(R.id.rv_items);

        itemAdapter = new ProductStrategyItemAdapter(this, null, new ProductStrategyItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, RaidersListBean.RaidersBlockBean model) {
                // The block's link type picks the target screen; any type other than 1 to 5 does
                // nothing.
                if (model.getLink_type() == 1) {//文章
                    Intent intent = new Intent(ProductStrategyDetailActivity.this, ArticleDetailActivity.class);
                    // For this type the block's url field carries the article id.
                    intent.putExtra("article_id", model.getUrl());
                    startActivity(intent);
                }
                else if (model.getLink_type() == 2) {//文章列表
                    Intent intent = new Intent(ProductStrategyDetailActivity.this, ArticleListActivity.class);
                    intent.putExtra("article_tag", model.getName());
                    intent.putExtra("article_list_type", "raiders");
                    // For list blocks the url holds a numeric block id; a non-numeric value makes
                    // parseInt throw NumberFormatException.
                    intent.putExtra("block_id", Integer.parseInt(model.getUrl()));
                    startActivity(intent);
                }
                else if (model.getLink_type() == 3) {//外链
                    Intent intent = new Intent(ProductStrategyDetailActivity.this, SpecialWebActivity.class);
                    // An empty title is passed, so the web screen gets only the url.
                    intent.putExtra("web_title", "");
                    intent.putExtra("url", model.getUrl());
                    startActivity(intent);
                }
                else if (model.getLink_type() == 4) {//商品
                    Intent intent = new Intent(ProductStrategyDetailActivity.this, ProductDetailActivity.class);
                    intent.putExtra("product_id", model.getUrl());
                    startActivity(intent);
                }
                else if (model.getLink_type() == 5) {//视频列表页
                    // Only the url value video_list opens a screen; any other value does nothing.
                    switch (model.getUrl()) {
                        case "video_list":
                            Intent intent = new Intent(ProductStrategyDetailActivity.this, ProductVideoActivity.class);
                            startActivity(intent);
                            break;
                    }
                }
            }
        });
        rvItems.setAdapter(itemAdapter);
        // Adding the header makes it the first row of the article list, above every article.
        articleAdapter.addHeaderView(itemView);

    }

    @Override
    public void getRaidersListSuccess(RaidersListBean model) {
        // The banner loads only when a URL is present, sized to the full device width and half
        // that height, e.g. 1080 by 540 pixels.
        if (!StringUtils.isEmpty(model.getBanner())) {
            ivTop.resize(DensityUtils.getDeviceWidth(this), DensityUtils.getDeviceWidth(this) / 2).setImageURL(model.getBanner());
        }

        // An empty block list skips setRvItems, so that method never receives zero items.
        if (!ListUtils.isEmpty(model.getBlock())) {
            setRvItems(model.getBlock());
        }
    }

    @Override
    public void getRaidersArticleSuccess(List<RaidersArticleBean> beanList) {
        // Makes the list visible once the first article page arrives.
        swipeRefresh.setVisibility(View.VISIBLE);
        articleAdapter.replaceAll(beanList);
        // A short page means there is no more: with count 10, a page of 7 turns load-more off,
        // while a page of 10 leaves it on for another request.
        if (beanList.size() < mPresenter.count) {
            swipeRefresh.setLoadMoreEnabled(false);
        }
        else {
            swipeRefresh.setLoadMoreEnabled(true);
        }
    }

    @Override
    public void getMoreSuccess(List<RaidersArticleBean> beanList) {
        // The spinner is stopped before appending, so the footer does not stay in its loading
        // state.
        swipeRefresh.setLoadingMore(false);
        articleAdapter.addAll(beanList);

        // The same page-size rule as the first page, applied to each appended page.
        if (beanList.size() < mPresenter.count) {
            swipeRefresh.setLoadMoreEnabled(false);
        }
        else {
            swipeRefresh.setLoadMoreEnabled(true);
        }
    }

    @Override
    public void noMoreData() {
        // Ends the spinner and turns load-more off.
        swipeRefresh.setLoadingMore(false);
        swipeRefresh.setLoadMoreEnabled(false);
    }

    @Override
    public void showErrorToast(String error) {
        // Stops any load-more spinner so a failed page can be pulled for again; an empty message
        // is replaced by the no-network text.
        swipeRefresh.setLoadingMore(false);
        ToastUtils.showToastShort(this, StringUtils.isEmpty(error) ? getString(R.string.no_network_tips) : error);
    }

    @Override
    public void dismissLoadingView() {
        this.loading.dismiss();
    }

    @Override
    public void showLoadingView() {
        this.loading.show();
    }


    /**
     * Chooses a grid shape from the number of blocks so each row is filled edge to edge. Counts of
     * 1 to 4 fit one row; 6 and 8 make two equal rows of 3 and 4; 5 and 7 use a larger span count
     * with wider cells in the second row. Other counts keep the starting 4 columns with one span
     * per cell.
     */
    private void setRvItems(List<RaidersListBean.RaidersBlockBean> data) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        switch (data.size()) {
            case 1:
                layoutManager.setSpanCount(1);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 1;
                    }
                });
                break;
            case 2:
                layoutManager.setSpanCount(2);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 1;
                    }
                });
                break;
            case 3:
                layoutManager.setSpanCount(3);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 1;
                    }
                });
                break;
            case 4:
                layoutManager.setSpanCount(4);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 1;
                    }
                });
                break;
            case 5:
                // Six spans: items 0 to 2 take 2 each for a row of three, then items 3 and 4 take
                // 3 each for a row of two.
                layoutManager.setSpanCount(6);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position < 3) {
                            return 2;
                        }
                        else {
                            return 3;
                        }
                    }
                });
                break;
            case 6:
                layoutManager.setSpanCount(3);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 1;
                    }
                });
                break;
            case 7:
                // Twelve spans: items 0 to 3 take 3 each for a row of four, then items 4 to 6 take
                // 4 each for a row of three.
                layoutManager.setSpanCount(12);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position < 4) {
                            return 3;
                        }
                        else {
                            return 4;
                        }
                    }
                });
                break;
            case 8:
                layoutManager.setSpanCount(4);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 1;
                    }
                });
                break;
            // Zero never reaches here; nine or more blocks keep 4 columns and wrap onto further
            // rows.
            default:
                break;
        }
        // The layout manager is set before the data, so the first layout already uses the chosen
        // spans.
        rvItems.setLayoutManager(layoutManager);
        itemAdapter.replaceAll(data);
    }
}
