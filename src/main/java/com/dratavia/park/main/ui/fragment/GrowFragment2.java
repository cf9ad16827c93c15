/*
 * Drives a screen with a header image, a list of headline articles, a row of shortcut entries, tag
 * entries and a container of product sections, acting as the view side of GrowContract for
 * GrowPresenter. injectComponent supplies mPresenter, then onViewCreateFinish runs initView, which
 * sets up the article list with an empty adapter and asks the presenter for the title data. The
 * presenter's data reaches the screen through the callback methods below: getGrowHomeTitleSuccess
 * fills the article adapter and getGrowHomeProductSuccess rebuilds the product sections. The click
 * handlers only start other activities and keep no state.
 */
package com.dratavia.park.main.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.activities.ui.activity.ActivitiesListActivity;
import com.dratavia.park.article.ui.activity.ArticleListActivity;
import com.dratavia.park.base.PTMVPLazyFragment;
import com.dratavia.park.grow.ui.activity.GrowHeadlinesActivity;
import com.dratavia.park.grow.ui.activity.ProductStrategyActivity;
import com.dratavia.park.grow.ui.activity.ProfessionalEvaluationActivity;
import com.dratavia.park.main.contract.GrowContract;
import com.dratavia.park.main.di.component.DaggerGrowComponent;
import com.dratavia.park.main.di.module.GrowModule;
import com.dratavia.park.main.model.model.GrowHomeProductBean;
import com.dratavia.park.main.model.model.GrowHomeTitleBean;
import com.dratavia.park.main.model.model.HeadLineModel;
import com.dratavia.park.main.presenter.GrowPresenter;
import com.dratavia.park.main.ui.adapter.ExtraProductsAdapter;
import com.dratavia.park.main.ui.adapter.GrowArticlesAdapter;
import com.dratavia.park.store.ui.activity.StoreListActivity;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.util.List;

public class GrowFragment2 extends PTMVPLazyFragment<GrowPresenter> implements GrowContract.View {

    @BindView(R.id.iv_header)
    ParkFrescoImageView ivHeader;
    @BindView(R.id.rv_articles)
    BaseRecyclerView rvArticles;
    @BindView(R.id.ll_products_container)
    LinearLayout llProductsContainer;

    /**
     * Created in initView and written by getGrowHomeTitleSuccess, so it is null until initView has
     * run.
     */
    private GrowArticlesAdapter mGrowArticlesAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grow;
    }

    @Override
    protected void injectComponent() {
        // Builds the component from the application's component plus a GrowModule bound to this
        // view, then injects mPresenter; this has to happen before initView, which calls
        // mPresenter directly.
        DaggerGrowComponent.builder().appComponent(mApplication.getAppComponent())
                .growModule(new GrowModule(this)).build().inject(this);
    }

    @Override
    public void onViewCreateFinish(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreateFinish(view, savedInstanceState);
        initView();
    }

    protected void initView() {
        ivHeader.setImageRes(R.drawable.img_discover_cover);
        // Auto-measure with nested scrolling turned off lets the list size itself to its content
        // and leaves scrolling to the enclosing layout.
        rvArticles.getLayoutManager().setAutoMeasureEnabled(true);
        rvArticles.setHasFixedSize(true);
        rvArticles.setNestedScrollingEnabled(false);
        // Starts with null data; the real headlines arrive through replaceAll in
        // getGrowHomeTitleSuccess.
        mGrowArticlesAdapter = new GrowArticlesAdapter(mActivity, null);
        rvArticles.setAdapter(mGrowArticlesAdapter);
        // getGrowHomeTitleSuccess is the callback that consumes this request's data, so the
        // adapter above must already be attached.
        mPresenter.getGrowHomeTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each of the five ids opens exactly one activity with no extras; the header image opens the
     * store list.
     */
    @OnClick({R.id.iv_header, R.id.rl_all_articles, R.id.tv_evaluate, R.id.tv_strategy, R.id.tv_welfare})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_header:
                intent = new Intent(mActivity, StoreListActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.rl_all_articles:
                intent = new Intent(mActivity, GrowHeadlinesActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.tv_evaluate:
                intent = new Intent(mActivity, ProfessionalEvaluationActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.tv_strategy:
                intent = new Intent(mActivity, ProductStrategyActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.tv_welfare:
                intent = new Intent(mActivity, ActivitiesListActivity.class);
                mActivity.startActivity(intent);
                break;
        }
    }

    /**
     * Every tag view opens the same article list, which tells the three tags apart only by the
     * "article_tag" extra; the tag stays the empty string if the id matches none of the cases.
     */
    @OnClick({R.id.tv_animation, R.id.tv_puxing_pub, R.id.tv_talk_show})
    public void onTagClick(View view) {
        String tag = "";
        switch (view.getId()) {
            case R.id.tv_animation:
                tag = getString(R.string.dratavia_animation);
                break;
            case R.id.tv_puxing_pub:
                tag = getString(R.string.puxin_publish);
                break;
            case R.id.tv_talk_show:
                tag = getString(R.string.dratavia_talk_show);
                break;
        }
        Intent intent = new Intent(mActivity, ArticleListActivity.class);
        intent.putExtra("article_tag", tag);
        // The "tag" list type tells ArticleListActivity to read the "article_tag" extra as its
        // filter.
        intent.putExtra("article_list_type", "tag");
        mActivity.startActivity(intent);
    }

    @Override
    public void getGrowHomeTitleSuccess(GrowHomeTitleBean bean) {
        // replaceAll swaps the adapter's whole content, so headlines from an earlier call are not
        // kept.
        List<HeadLineModel> article_list = bean.getHeadlines();
        mGrowArticlesAdapter.replaceAll(article_list);
    }

    @Override
    public void getGrowHomeProductSuccess(List<GrowHomeProductBean> list) {
        // A null or empty list returns before removeAllViews, so any product sections from an
        // earlier call stay on screen.
        if (list == null || list.size() == 0) {
            return;
        }
        // Clearing first keeps repeated calls from stacking duplicate sections; two beans always
        // give exactly two sections.
        llProductsContainer.removeAllViews();
        for (GrowHomeProductBean productBean : list) {
            // Inflated with a null parent and then added, so each bean gets its own block with a
            // title and a separate product list.
            View layout = LayoutInflater.from(getContext()).inflate(R.layout.layout_grow_products, null);
            llProductsContainer.addView(layout);
            TextView tvProductTitle = (TextView) layout.findViewById(R.id.tv_title);
            tvProductTitle.setText(productBean.getName());
            BaseRecyclerView rvProducts = (BaseRecyclerView) layout.findViewById(R.id.rv_products);
            rvProducts.setNestedScrollingEnabled(false);
            // Each section gets its own adapter over that bean's products.
            rvProducts.setAdapter(new ExtraProductsAdapter(mActivity, productBean.getProduct()));
        }
    }

    @Override
    public void showErrorToast(String errmsg) {
        ToastUtils.showToastShort(mActivity, errmsg);
    }

    @Override
    public void showLoading() {
        // loading comes from the base fragment; showLoading and hideLoading only show and dismiss
        // it.
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

}
