/*
 * Lists the discount packages passed in the launching Intent as pager tabs, one
 * DiscountPackageListFragment per package that has SKUs, and keeps a bottom bar of a select-all
 * check box and two prices in step with the tab shown. Prices come from the current fragment's
 * getAllPrice pair: the total label shows element 1 and the discount label shows element 0 minus
 * element 1. pageIndex, set by the page listener, picks the fragment used by focus changes, clicks
 * and settling, while event bus subscribers update the check box and prices and close the screen.
 * Settling needs a login and turns the selected SKUs into merged ActModel entries for
 * ShopSettleActivity.
 */
package com.dratavia.park.discount.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.common.CommonPagerAdapter;
import com.dratavia.park.discount.contract.DiscountPackageListContract;
import com.dratavia.park.discount.di.component.DaggerDiscountPackageListComponent;
import com.dratavia.park.discount.di.module.DiscountPackageListModule;
import com.dratavia.park.discount.model.model.DisPackageDetail;
import com.dratavia.park.discount.model.model.DisPackageSku;
import com.dratavia.park.discount.presenter.DiscountPackageListPresenter;
import com.dratavia.park.discount.ui.fragment.DiscountPackageListFragment;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.shopping.model.bean.ActModel;
import com.dratavia.park.shopping.model.bean.SkuListModel;
import com.dratavia.park.shopping.ui.activity.ShopSettleActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.utils.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class DiscountPackageListActivity extends PTNavMVPActivity<DiscountPackageListPresenter> implements DiscountPackageListContract.View {

    //@formatter:off
    @BindView(R.id.cb_select)           CheckBox cbSelect;
    @BindView(R.id.tl_pager_tabs)       TabLayout tlPagerTabs;
    @BindView(R.id.vp_product_pager)    ViewPager vpProductPager;
    @BindView(R.id.tv_discount_price)   TextView tvDiscountPrice;
    @BindView(R.id.tv_total_price)      TextView tvTotalPrice;
    //@formatter:on

    private Context mContext;
    CommonPagerAdapter mPagerAdapter;
    List<String> tabTitles = new ArrayList<>();
    List<Fragment> mFragments = new ArrayList<>();

    /**
     * Index into mFragments of the tab shown; starts at 0 and changes only in onPageSelected.
     */
    private int pageIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_package_list;
    }

    @Override
    protected void injectComponent() {
        // Builds the Dagger component from the application's component and a module holding this
        // view, then injects the presenter.
        DaggerDiscountPackageListComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .discountPackageListModule(new DiscountPackageListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        mContext = this;
        StatusBarUtil.setStatusBarDark(this, true);

        // The screen closes when the extra is missing or null; the cast throws ClassCastException
        // if the extra is a serializable that is not a List.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("package_product_list")) {
            List<DisPackageDetail> packageDetails = (List<DisPackageDetail>) getIntent().getSerializableExtra("package_product_list");
            if (packageDetails == null) {
                finish();
                return;
            }
            updateData(packageDetails);
        } else {
            finish();
        }

    }

    @Override
    public void updateData(List<DisPackageDetail> data) {
        // Visibility follows the raw list size, counted before packages without SKUs are skipped.
        if (data.size() == 1) {
            tlPagerTabs.setVisibility(View.GONE);
        } else {
            tlPagerTabs.setVisibility(View.VISIBLE);
        }

        // Only non-null packages with a non-empty SKU list get a tab, and at most three: with five
        // such packages only the first three appear, and an empty input leaves mFragments empty.
        int tabCount = 0;
        for (DisPackageDetail packageDetail : data) {
            if (packageDetail != null &&
                    packageDetail.getSku_list() != null &&
                    packageDetail.getSku_list().size() > 0) {
                if (tabCount >= 3) break;
                tabTitles.add(packageDetail.getName());
                mFragments.add(new DiscountPackageListFragment(packageDetail));
                // setupWithViewPager below rebuilds the tabs from the adapter's titles, so these
                // tabs are replaced by that call.
                tlPagerTabs.addTab(tlPagerTabs.newTab().setText(packageDetail.getName()));
                tabCount++;
            }
        }

        mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments, tabTitles);
        vpProductPager.setAdapter(mPagerAdapter);
        tlPagerTabs.setupWithViewPager(vpProductPager);
        mPagerAdapter.notifyDataSetChanged();

        // loading is the base class dialog; it is dismissed once the tabs are built.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }

        vpProductPager.setVisibility(View.VISIBLE);
        vpProductPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // pageIndex is updated first so later clicks and focus changes use this tab. If
                // getAllPrice returns 100 and 80, the total shows 80 and the discount 20, each
                // formatted by DecimalUtil.priceFormat after a ¥ sign.
                pageIndex = position;
                DiscountPackageListFragment item = (DiscountPackageListFragment) mFragments.get(position);
                tvTotalPrice.setText("¥" + DecimalUtil.priceFormat(item.getAllPrice()[1]));
                tvDiscountPrice.setText("¥" + DecimalUtil.priceFormat(item.getAllPrice()[0] - item.getAllPrice()[1]));
                cbSelect.setChecked(item.isAllSelect());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void showToast(String message) {
        // Any showing loading dialog is dismissed first, so a message also ends the loading state.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        ToastUtils.showToastShort(this, message);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reads the selected page, on focus loss as well. This throws when no package had SKUs.
        DiscountPackageListFragment item = (DiscountPackageListFragment) mFragments.get(pageIndex);
        tvTotalPrice.setText("¥" + DecimalUtil.priceFormat(item.getAllPrice()[1]));
        tvDiscountPrice.setText("¥" + DecimalUtil.priceFormat(item.getAllPrice()[0] - item.getAllPrice()[1]));
    }

    @OnClick({R.id.cb_select, R.id.btn_cart_shop_settle})
    public void onClick(View v) {
        DiscountPackageListFragment mFragment = (DiscountPackageListFragment) mFragments.get(pageIndex);
        switch (v.getId()) {
            case R.id.cb_select:
                // The check box has already toggled when the click arrives, so its new state is
                // applied to every item of the tab, then both prices are read again.
                mFragment.changeAllStatus(cbSelect.isChecked());
                tvTotalPrice.setText("¥" + DecimalUtil.priceFormat(mFragment.getAllPrice()[1]));
                tvDiscountPrice.setText("¥" + DecimalUtil.priceFormat(mFragment.getAllPrice()[0] - mFragment.getAllPrice()[1]));
                break;
            case R.id.btn_cart_shop_settle:
                // Without a login the sign-in screen opens and the current selection is left
                // unchanged.
                if (AccountHelper.isLogin()) {
                    List<DisPackageSku> skuList = mFragment.getSelectPackageSku();
                    // An empty selection only shows a toast; otherwise the merged list goes to
                    // ShopSettleActivity as a Serializable extra.
                    if (skuList.size() > 0) {
                        Intent intent = new Intent();
                        intent.putExtra("shop_settle_act_list", (Serializable) getShopSettleList(skuList));
                        intent.setClass(mContext, ShopSettleActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToastShort(mContext, "请先选择商品!");
                    }
                } else {
                    Intent intent = new Intent(mContext, SignInFragmentActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Subscriber(tag = "package_product_select_status")
    public void packageProductSelectStatus(boolean isSelect) {
        // Setting the check box here does not pass through onClick, so the tab's items are not
        // changed by this update.
        cbSelect.setChecked(isSelect);
    }

    @Subscriber(tag = "package_product_select_price")
    public void packageProductSelectPrice(float[] price) {
        // The array has the same layout as getAllPrice: element 1 is the total, element 0 minus
        // element 1 the discount.
        tvTotalPrice.setText("¥" + DecimalUtil.priceFormat(price[1]));
        tvDiscountPrice.setText("¥" + DecimalUtil.priceFormat(price[0] - price[1]));
    }

    @Subscriber(tag = "close_package_activity")
    public void closePackageActivity(String action) {
        finish();
    }

    /**
     * First builds one ActModel per selected SKU, each with quantity 1, act type 11 and the act id
     * taken from the current tab's selected package's combo id; then folds later models with equal
     * act type and act id into the first, marking them merged. When the ids compare equal, SKUs A,
     * B and C end as a single model listing all three.
     */
    private List<ActModel> getShopSettleList(List<DisPackageSku> skuList) {
        DiscountPackageListFragment mFragment = (DiscountPackageListFragment) mFragments.get(pageIndex);
        List<ActModel> actList = new ArrayList<>();
        for (DisPackageSku packageSku : skuList) {
            ActModel actModel = new ActModel();
            actModel.setAct_id(mFragment.getSelectDisPackageDetail().getCombo_id());
            actModel.setAct_type(11);
            List<SkuListModel> skuListModels = new ArrayList<>();
            SkuListModel listModel = new SkuListModel();
            listModel.setSku_id(packageSku.getSku_id());
            listModel.setQuantity(1);
            skuListModels.add(listModel);
            actModel.setSku_list(skuListModels);
            actList.add(actModel);
        }
        List<ActModel> settleList = new ArrayList<>();
        for (int i = 0; i < actList.size(); i++) {
            ActModel actModel = actList.get(i);
            if (!actModel.isMerge()) {
                for (int j = i + 1; j < actList.size(); j++) {
                    ActModel actModel1 = actList.get(j);
                    if (!actModel1.isMerge() &&
                            actModel.getAct_type() == actModel1.getAct_type() &&
                            actModel.getAct_id() == actModel1.getAct_id()) {

                        // The first model's SKU list is extended in place; models marked merged
                        // are skipped by both loops.
                        actModel.getSku_list().addAll(actModel1.getSku_list());
                        actModel1.setMerge(true);
                    }
                }
                // Only models not merged into an earlier one are returned, in the order they were
                // first built.
                settleList.add(actModel);
            }
        }
        return settleList;
    }
}
