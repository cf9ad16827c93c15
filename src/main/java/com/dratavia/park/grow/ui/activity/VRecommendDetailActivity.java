/*
 * Shows one recommender's page, chosen by the "id" int extra. onViewCreated checks the id, hands
 * it to the injected presenter and requests the detail. The presenter answers through the contract
 * callbacks. onGetDetailSuccess fills the header, the share dialog and the product rows, and
 * onGetDetailArticleSuccess appends or replaces article pages and toggles load-more.
 * Pull-to-refresh and load-more also go to the presenter. A scroll listener fades the top bar
 * across a 16:9 header, using the bar height measured in onWindowFocusChanged. mPresenter must
 * already be injected when onViewCreated runs.
 */
package com.dratavia.park.grow.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTMVPActivity;
import com.dratavia.park.grow.contract.VRecommendDetailContract;
import com.dratavia.park.grow.di.component.DaggerVRecommendDetailComponent;
import com.dratavia.park.grow.di.module.VRecommendDetailModule;
import com.dratavia.park.grow.model.model.VRecommendDetailArticleParentBean;
import com.dratavia.park.grow.model.model.VRecommendDetailBean;
import com.dratavia.park.grow.model.model.VRecommendDetailProduct;
import com.dratavia.park.grow.presenter.VRecommendDetailPresenter;
import com.dratavia.park.grow.ui.adapter.VRecommendArticleAdapter;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.share.ShareBottomFragment;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.utils.ShareDialogUtils;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.StickyScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class VRecommendDetailActivity extends PTMVPActivity<VRecommendDetailPresenter> implements VRecommendDetailContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.ll_top_bar_bg)
    View llTopBarBg;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.iv_cover)
    ParkFrescoImageView ivCover;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.rv_articles)
    BaseRecyclerView rvArticles;
    @BindView(R.id.swipe_target)
    StickyScrollView stickyScrollView;
    @BindView(R.id.rl_load_failed)
    RelativeLayout rlLoadFailed;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Together with setHeaderIconB, this makes the icon drawables change only when the scroll
     * crosses the threshold, not on every scroll event.
     */
    private boolean setHeaderIconW = false;//设置图标在黑白间切换
    private boolean setHeaderIconB = true;
    /**
     * Kept as a float so the 9:16 header height is computed in floating point.
     */
    private float deviceWidth;
    /**
     * Stays 0 until onWindowFocusChanged reads the laid-out bar height.
     */
    private int topBarH;
    /**
     * Number of article rows shown; the list height is derived from it.
     */
    private int articleCount = 0;
    /**
     * -1 marks "no id"; any negative value aborts the screen in onViewCreated.
     */
    private int vid = -1;
    /**
     * Built in initShareDialog once the detail has loaded.
     */
    private ShareBottomFragment shareFragment;
    private VRecommendArticleAdapter articleAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vrecommend_detail;
    }

    @Override
    protected void injectComponent() {
        // The module is given this activity as the contract view. inject then fills mPresenter
        // through VRecommendDetailActivity_MembersInjector.
        DaggerVRecommendDetailComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .vRecommendDetailModule(new VRecommendDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        setTranslucentStatus(true);
        // With no extras, vid stays -1 and the check below closes the screen.
        if (getIntent().getExtras() != null)
            vid = getIntent().getExtras().getInt("id", -1);
        if (vid < 0)
        {
            showErrorToast("vid is illegal");
            finish();
            // Returning skips all setup and requests, which would otherwise run without a valid
            // id.
            return;
        }
        // The id must reach the presenter before any request is issued.
        mPresenter.initParam(vid);
        initScrollView();
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setOnLoadMoreListener(this);
        // Load-more stays off until a first article page of at least 10 items arrives.
        swipeRefresh.setLoadMoreEnabled(false);
        mPresenter.getVRecommendDetail();
        rlLoadFailed.setVisibility(View.GONE);
        // Retry hides the failure view and repeats the same detail request.
        rlLoadFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlLoadFailed.setVisibility(View.GONE);
                mPresenter.getVRecommendDetail();
            }
        });
    }

    /**
     * 初始化顶部栏透明渐变
     */
    private void initScrollView() {
        deviceWidth = DensityUtils.getDeviceWidth(mApplication) * 1.0f;
        stickyScrollView.setOnScrollListener(new StickyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int y) {
                // Header height is a 16:9 box at full width; for example, a width of 1080 gives
                // 1080*9/16 = 607 px.
                int flexiblHaeder_h = (int) (deviceWidth * 9.0f / 16.0f);
                // Fading covers scroll offsets up to where the header's bottom meets the top bar.
                // For example, with topBarH 168 the limit is 439, where alpha is 439/607 ≈ 0.72.
                // One pixel further, the else branch sets alpha to 1.
                if (y <= flexiblHaeder_h - topBarH) {
                    float alpha = 1.0f * y / flexiblHaeder_h;
                    llTopBarBg.setAlpha(alpha);
                    tvTitle.setAlpha(alpha);
                    // Switches back to the white icons only when coming back from the dark state.
                    if (setHeaderIconW) {
                        setHeaderIconW = false;
                        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_back_w_nor));
                        ivMore.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_more_w_nor));
                    }
                    setHeaderIconB = true;
                } else {
                    // Marks the dark state so that scrolling back under the threshold restores the
                    // white icons.
                    setHeaderIconW = true;
                    llTopBarBg.setAlpha(1.0f);
                    tvTitle.setAlpha(1.0f);
                    if (setHeaderIconB) {
                        setHeaderIconB = false;
                        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_back_b_nor));
                        ivMore.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_more_b_nor));
                    }
                }

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // getHeight returns 0 before layout, so the bar height is read here, once the window
            // has focus.
            topBarH = rlTopBar.getHeight();
            // Scrolls by one pixel and back so the scroll position changes after topBarH is known.
            int scrollY = stickyScrollView.getScrollY();
            stickyScrollView.scrollBy(0, 1);
            stickyScrollView.scrollTo(stickyScrollView.getScrollX(), scrollY);
        }
    }

    @Override
    public void onLoadMore() {
        mPresenter.getVRecommendDetailProduct();
    }

    @Override
    public void onRefresh() {
        mPresenter.refreshVRecommendDetailProduct();
    }

    @Override
    public void onGetDetailSuccess(final VRecommendDetailBean bean) {
        // An empty URL leaves the cover image as it is.
        if (!StringUtils.isEmpty(bean.getHead_image()))
            ivCover.setImageURL(bean.getHead_image());
        tvTitle.setText(getString(R.string.v_recommend));
        tvName.setText(bean.getName());
        tvTag.setText(bean.getPosition());
        tvDesc.setText(bean.getContent());
        // The share dialog is built only after the detail arrives, because it needs the bean's
        // texts and images.
        initShareDialog(bean);
        initRecommendList(bean.getProduct());
    }

    @Override
    public void onGetDetailArticleSuccess(boolean isRefresh, final VRecommendDetailArticleParentBean bean) {
        // Stops whichever indicator started the request, so the same callback serves both refresh
        // and load-more.
        if (swipeRefresh.isLoadingMore())
            swipeRefresh.setLoadingMore(false);
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);

        // The first non-empty page creates the adapter; later pages go into it. An empty first
        // page leaves the adapter null, so the next page is treated as a first page again.
        if (articleAdapter == null) {
            if (!ListUtils.isEmpty(bean.getData())) {
                articleAdapter = new VRecommendArticleAdapter(this, bean.getData());
                rvArticles.setAdapter(articleAdapter);
                articleCount = bean.getData().size();
                // A page of fewer than 10 items is taken as the last one; for example, 7 items
                // turns load-more off.
                if (bean.getData().size() < 10) {
                    swipeRefresh.setLoadMoreEnabled(false);
                } else {
                    swipeRefresh.setLoadMoreEnabled(true);
                }
            } else {
                swipeRefresh.setLoadMoreEnabled(false);
            }
        } else {
            // A refresh discards the shown rows and the count before adding the new page.
            if (isRefresh) {
                articleCount = 0;
                articleAdapter.clear();
            }
            if (!ListUtils.isEmpty(bean.getData())) {
                articleAdapter.addAll(bean.getData());
                articleCount += bean.getData().size();
                // A later full page of 10 or more leaves load-more as it was, except after a refresh.
                if (bean.getData().size() < 10)
                    swipeRefresh.setLoadMoreEnabled(false);
                else if (isRefresh)
                    swipeRefresh.setLoadMoreEnabled(true);
            } else {
                swipeRefresh.setLoadMoreEnabled(false);
            }
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvArticles.getLayoutParams();
        // The height assumes each row is 130 dp tall. For example, 12 rows at density 3 give 12 *
        // 390 = 4680 px.
        params.height = articleCount * DensityUtils.dp2px(this, 130);
        rvArticles.setLayoutParams(params);
    }

    private void initShareDialog(VRecommendDetailBean bean) {
        shareFragment = ShareDialogUtils.getShareDialog(this,
                bean.getShare_title(),
                bean.getIntroduce(),
                bean.getShare_image(),
                BaseApi.Url.HTML_V_RECOMMEND_DETAIL + "?bigv_id=" + vid);
    }

    private void initRecommendList(List<VRecommendDetailProduct> list) {
        for (final VRecommendDetailProduct product : list) {
            // Inflated with no parent, so the item root's layout_ attributes are not applied, and
            // llRecommend gives it default parameters on addView.
            View view = LayoutInflater.from(this).inflate(R.layout.item_vrecommend_layout, null);
            ParkFrescoImageView ivCover = (ParkFrescoImageView) view.findViewById(R.id.iv_cover);
            TextView tvRecommend = (TextView) view.findViewById(R.id.tv_recommend_desc);
            if (!StringUtils.isEmpty(product.getImage_url()))
                ivCover.setImageURL(product.getImage_url());
            tvRecommend.setText(product.getRecommendation());
            llRecommend.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VRecommendDetailActivity.this, ProductDetailActivity.class);
                    // Appending "" turns the product id into a String extra.
                    intent.putExtra("product_id", product.getProduct_id() + "");
                    startActivity(intent);
                    // The same event name is logged both to Umeng analytics and through
                    // PTDataUtil.
                    MobclickAgent.onEvent(VRecommendDetailActivity.this, "V_detail_product");
                    PTDataUtil.addOpenInfo1("V_detail_product", "");
                }
            });
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                ShareDialogUtils.showShareDialog(getSupportFragmentManager(), shareFragment);
                break;
        }
    }

    /**
     * Errors also stop both indicators, so a failed refresh or load-more does not keep spinning.
     */
    @Override
    public void showErrorToast(String msg) {
        if (swipeRefresh.isLoadingMore())
            swipeRefresh.setLoadingMore(false);
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
        ToastUtils.showToastShort(this, msg);
    }

    @Override
    public void showLoadFailedView() {
        rlLoadFailed.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoadingView() {
        // The loading dialog comes from the base class. The null and isShowing checks stop a
        // double show or dismiss.
        if (loading != null && loading.isShowing())
            loading.dismiss();
    }

    @Override
    public void showLoadingView() {
        if (loading != null && !loading.isShowing())
            loading.show();
    }
}
