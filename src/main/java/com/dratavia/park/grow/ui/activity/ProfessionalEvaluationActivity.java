/*
 * Shows the professional evaluation screen: a top banner linking to one article, and a tabbed
 * pager with one fragment per article group returned by the presenter. When the index request
 * succeeds, each group becomes a fragment holding the group as a serialized argument, plus a tab
 * titled with its name. The same titles feed a popup list that mirrors the tabs. With more than
 * three tabs the tab bar scrolls and an arrow opens the popup, whose items select the tab at the
 * same position.
 */
package com.dratavia.park.grow.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.common.CommonPagerAdapter;
import com.dratavia.park.grow.contract.ProfessionalEvaluationContract;
import com.dratavia.park.grow.di.component.DaggerProfessionalEvaluationComponent;
import com.dratavia.park.grow.di.module.ProfessionalEvaluationModule;
import com.dratavia.park.grow.model.model.EvaluationIndexBean;
import com.dratavia.park.grow.presenter.ProfessionalEvaluationPresenter;
import com.dratavia.park.grow.ui.adapter.ProfessionalEvaluationProductAdapter;
import com.dratavia.park.grow.ui.fragment.ProfessionalEvaluationFragment;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalEvaluationActivity extends PTNavMVPActivity<ProfessionalEvaluationPresenter> implements ProfessionalEvaluationContract.View {

    @BindView(R.id.iv_top)
    ParkFrescoImageView ivTop;
    @BindView(R.id.tl_pager_tabs)
    TabLayout tlPagerTabs;
    @BindView(R.id.vp_product_article_pager)
    ViewPager vpProductArticlePager;
    @BindView(R.id.view_gradient)
    View viewGradient;
    @BindView(R.id.rl_arrow)
    RelativeLayout rlArrow;
    @BindView(R.id.view_top)
    View viewTop;

    /**
     * Built only in getEvaluationIndexSuccess when groups exist, so it is null until then.
     */
    private PopupWindow popupWindow;
    private ProfessionalEvaluationProductAdapter popAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_professional_evaluation;
    }

    @Override
    protected void injectComponent() {
        DaggerProfessionalEvaluationComponent.builder().appComponent(mApplication.getAppComponent())
                .professionalEvaluationModule(new ProfessionalEvaluationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        mNavigation_bar.setMainTitle(getString(R.string.professional_evaluation));

        // The banner keeps a 2:1 shape before any image loads.
        ivTop.setAspectRatio(2f);
        mPresenter.getEvaluationIndex();
    }

    @OnClick({R.id.iv_top, R.id.rl_arrow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top:
                Intent intent = new Intent(this, ArticleDetailActivity.class);
                // The top article id comes from the presenter and is sent as a String, built by
                // appending an empty string.
                intent.putExtra("article_id", mPresenter.getTopArticleId() + "");
                startActivity(intent);
                break;
            case R.id.rl_arrow:
                // The selected tab's name is passed on so the popup can mark that entry; an empty
                // name opens nothing.
                String tab = tlPagerTabs.getTabAt(tlPagerTabs.getSelectedTabPosition()).getText().toString();
                if (StringUtils.isEmpty(tab)) {
                    return;
                }
                showPopupWindow(tab);
                break;
        }
    }

    @Override
    public void getEvaluationIndexSuccess(EvaluationIndexBean data) {
        if (!ListUtils.isEmpty(data.getBanner())) {
            // Only the first banner entry is shown, sized to the device width by half of it.
            ivTop.resize(DensityUtils.getDeviceWidth(this), DensityUtils.getDeviceWidth(this)/ 2).setImageURL(data.getBanner().get(0).getImg_url());
        }

        if (!ListUtils.isEmpty(data.getArticle())) {
            List<String> titleDatas = new ArrayList<>();
            List<Fragment> fragmentList = new ArrayList<>();
            for (int i = 0; i < data.getArticle().size(); i++) {
                EvaluationIndexBean.EvaluationIndexArticleBean bean = data.getArticle().get(i);
                ProfessionalEvaluationFragment fragment = new ProfessionalEvaluationFragment();
                Bundle bundle = new Bundle();
                // Each fragment receives its whole group through the bundle, so the bean must stay
                // Serializable.
                bundle.putSerializable("professional_evaluation_bean", bean);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
                titleDatas.add(bean.getName());
                tlPagerTabs.addTab(tlPagerTabs.newTab().setText(bean.getName()));
            }
            CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragmentList, titleDatas);
            // The offscreen limit equals the page count, so once a fragment is created it is kept
            // alive rather than rebuilt when swiped away.
            vpProductArticlePager.setOffscreenPageLimit(titleDatas.size());
            vpProductArticlePager.setAdapter(commonPagerAdapter);
            // Links selection both ways: swiping changes the tab, and tapping a tab changes the
            // page.
            tlPagerTabs.setupWithViewPager(vpProductArticlePager);

            // Four or more tabs, e.g. 5, switch to a scrolling bar plus the arrow and gradient;
            // three or fewer fill the width in fixed mode.
            if (titleDatas.size() > 3) {
                rlArrow.setVisibility(View.VISIBLE);
                viewGradient.setVisibility(View.VISIBLE);
                tlPagerTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
            else {
                rlArrow.setVisibility(View.GONE);
                viewGradient.setVisibility(View.GONE);
                tlPagerTabs.setTabMode(TabLayout.MODE_FIXED);
            }

            // Built from the same title list as the pager adapter, so popup position i matches tab
            // i.
            initPopPopupWindow(titleDatas);
        }
    }

    @Override
    public void getMoreEvaluationArticleSuccess(List<EvaluationIndexBean.EvaluationIndexArticle> beanList) {

    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void showErrorToast(String error) {
        // An empty message is replaced by the no-network text.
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

    private void initPopPopupWindow(List<String> titles) {
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_professional_evaluation_popup, null);
        // A full-screen popup; touches outside its content are allowed to dismiss it.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000ffff));

        BaseRecyclerView rvProducts = (BaseRecyclerView) popView.findViewById(R.id.rv_products);
        popAdapter = new ProfessionalEvaluationProductAdapter(this, titles, new ProfessionalEvaluationProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, String model) {
                // The popup closes first, then the tab at the same index is selected, which also
                // moves the pager; a missing tab is skipped.
                popupWindow.dismiss();
                TabLayout.Tab tab = tlPagerTabs.getTabAt(position);
                if (null != tab) {
                    tab.select();
                }
            }
        });
        rvProducts.setAdapter(popAdapter);
        ((RelativeLayout) popView.findViewById(R.id.rl_arrow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private void showPopupWindow(String selectName) {
        // popAdapter is non-null only after initPopPopupWindow has run.
        popAdapter.setSelectName(selectName);
        // Opens just below the navigation bar.
        popupWindow.showAsDropDown(mNavigation_bar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A popup that is still showing is dismissed, so its window is not left attached to a
        // destroyed activity.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
