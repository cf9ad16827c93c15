/*
 * Shows product categories as tabs over a ViewPager, with one ProductListFragment for each
 * category that has products. onViewCreated reads an optional requested category id from the
 * intent, shows the loading dialog and asks the presenter for data. The presenter answers through
 * updateData, which builds the tabs and selects the requested category, or through showToast. Both
 * callbacks dismiss the loading dialog. injectComponent supplies mPresenter.
 */
package com.dratavia.park.product.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import butterknife.BindView;

import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.common.CommonPagerAdapter;
import com.dratavia.park.product.contract.ProductListContract;
import com.dratavia.park.product.di.component.DaggerProductListComponent;
import com.dratavia.park.product.di.module.ProductListModule;
import com.dratavia.park.product.model.model.ProductType;
import com.dratavia.park.product.presenter.ProductListPresenter;
import com.dratavia.park.product.ui.fragment.ProductListFragment;
import com.dratavia.park.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends PTNavMVPActivity<ProductListPresenter> implements ProductListContract.View {

    /**
     * tabTitles, tabCids and mFragments are parallel lists with one entry per tab at the same
     * index; they are only ever appended to, so a second updateData call adds to the existing
     * tabs.
     */
    List<String> tabTitles = new ArrayList<>();
    List<Integer> tabCids = new ArrayList<>();
    @BindView(R.id.vp_product_pager)
    ViewPager vpProductPager;
    @BindView(R.id.tl_pager_tabs)
    TabLayout tlPagerTabs;

    CommonPagerAdapter mPagerAdapter;
    Context mContext;
    List<Fragment> mFragments = new ArrayList<>();
    /**
     * -1 means no category was requested; it matches no tab id unless a category carries that id.
     */
    int cid = -1;

    @Override
    protected void injectComponent() {
        // Builds the Dagger component from the application component and a module that holds this
        // view, then injects this activity's dependencies.
        DaggerProductListComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .productListModule(new ProductListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    public boolean useElevationNavBar() {
        return false;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        //修改系统状态栏
        StatusBarUtil.setStatusBarDark(this, true);
        // The category id is read only when extras exist; a missing key also yields the default
        // -1.
        if (getIntent().getExtras() != null) {
            cid = getIntent().getIntExtra("product_type_cid", -1);
        }
        mContext = this;
        loading.show();
        // The result comes back through updateData on success or showToast on failure, and each
        // path dismisses the loading dialog shown just above.
        mPresenter.getProductList(-1, 1);
    }


    @Override
    public void updateData(List<ProductType> list) {
        for (ProductType productCategory : list) {
            // Skips null categories and those whose product list is null or empty, so no tab ever
            // shows an empty list.
            if (productCategory != null && productCategory.getProduct()!=null && productCategory.getProduct().size() > 0){
                tabCids.add(productCategory.getCid());
                tabTitles.add(productCategory.getName());
                mFragments.add(new ProductListFragment(productCategory));
                tlPagerTabs.addTab(tlPagerTabs.newTab().setText(productCategory.getName()));
            }
        }
        // More than four tabs scroll, and up to four share the width; for example, five kept
        // categories give MODE_SCROLLABLE and four give MODE_FIXED.
        if (tabTitles.size() > 4){
            tlPagerTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }else {
            tlPagerTabs.setTabMode(TabLayout.MODE_FIXED);
        }
        mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments, tabTitles);
        vpProductPager.setAdapter(mPagerAdapter);
        tlPagerTabs.setupWithViewPager(vpProductPager);
        mPagerAdapter.notifyDataSetChanged();
        // Maps the requested id to a tab index; for example, with tabCids [3, 7, 9], a cid of 7
        // selects item 1, while -1 or an unknown id gives -1 and falls back to item 0.
        int postion = tabCids.indexOf(cid);
        if (postion < 0){
            vpProductPager.setCurrentItem(0);
        }else {
            vpProductPager.setCurrentItem(postion);
        }
        if (loading != null && loading.isShowing())
            loading.dismiss();
        // The pager is made visible only after it has an adapter and a selected page.
        vpProductPager.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showToast(String s) {
        // On failure the loading dialog is dismissed too, so it does not stay over the message.
        if (loading != null && loading.isShowing())
            loading.dismiss();
        ToastUtils.showToast(this, s, Toast.LENGTH_SHORT);
    }

}
