/*
 * Lists stores near the user's saved coordinates one page at a time, under a cover-image header
 * that opens the panorama screen. The first page is requested on creation, with the list hidden
 * and loading shown. onLoadMore asks for page + 1, and onGetStoresSuccess commits that number only
 * while load-more is active. It also appends the stores and turns load-more off once a page has
 * fewer than ten. A store's call action opens a phone dialog, and errors arrive through showToast,
 * which stops both loading indicators.
 */
package com.dratavia.park.store.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.store.contract.StoreContract;
import com.dratavia.park.store.di.component.DaggerStoreComponent;
import com.dratavia.park.store.di.module.StoreModule;
import com.dratavia.park.store.model.model.Panorama;
import com.dratavia.park.store.model.model.StoreBean;
import com.dratavia.park.store.model.model.StoreGroup;
import com.dratavia.park.store.presenter.StorePresenter;
import com.dratavia.park.store.ui.adapter.StoreListAdapter;
import com.dratavia.park.store.ui.fragment.StoreCallFragment;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.web.ui.PanoramaActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店列表界面
 */

public class StoreListActivity extends PTNavMVPActivity<StorePresenter> implements StoreContract.View, OnLoadMoreListener {

    /**
     * Last page that loaded. For example, it starts at 1 and becomes 3 after two successful
     * load-more calls.
     */
    int page = 1;

    @BindView(R.id.swipe_target)
    BaseRecyclerView rvStoreList;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;

    FrescoImageView heardView;
    StoreListAdapter mStoreListAdapter;
    StoreCallFragment mStoreCallFragment;
    /**
     * Kept as a float so the header height is computed as deviceWidth / 2 before the cast.
     */
    float deviceWidth;

    List<StoreBean> storeList = new ArrayList<StoreBean>();
    String point_latitude;
    String point_longitude;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    protected void injectComponent() {
        DaggerStoreComponent.builder().appComponent(mApplication.getAppComponent()).storeModule(new StoreModule(this))
                .build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        deviceWidth = DensityUtils.getDeviceWidth(this) * 1.f;

        // Index 0 is the latitude and index 1 the longitude. Both are sent as strings.
        double[] coord = AccountHelper.getCurrentLatAndLon();
        point_latitude = coord[0] + "";
        point_longitude = coord[1] + "";

        initViews();
        loading.show();
        // The list stays hidden until the first response makes it visible.
        swipeRefresh.setVisibility(View.INVISIBLE);
        mPresenter.getStores(page + "", point_latitude, point_longitude);//获取门店列表
    }

    private void initViews() {
        swipeRefresh.setOnLoadMoreListener(this);
        mStoreListAdapter = new StoreListAdapter(this, storeList);
        rvStoreList.setAdapter(mStoreListAdapter);
        // Inflated with no parent, so explicit params set full width and half that height. For
        // example, a 1080 px width gives a 540 px header.
        heardView = (FrescoImageView) LayoutInflater.from(this).inflate(R.layout.store_item_header, null);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (deviceWidth),
                (int) (deviceWidth / 2));
        mStoreListAdapter.addHeaderView(heardView, layoutParams);
        heardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreListActivity.this, PanoramaActivity.class);
                startActivity(intent);
                // Records the panorama tap both with MobclickAgent and with PTDataUtil under the
                // same event name.
                MobclickAgent.onEvent(StoreListActivity.this, "Discover_store_360");
                PTDataUtil.addOpenInfo1("Discover_store_360", "");
            }

        });
        mStoreListAdapter.setItemClickListener(new StoreListAdapter.OnItemClickListener() {
            @Override
            public void onCall(List<String> phones) {
                // A new dialog is built on each tap. An empty or null phone list does nothing.
                if (phones != null && phones.size() > 0) {
                    mStoreCallFragment = new StoreCallFragment();
                    mStoreCallFragment.setPhones(phones);
                    mStoreCallFragment.show(getSupportFragmentManager(), "");
                }
            }


        });
    }

    @Override
    public void onLoadMore() {
        // Requests page + 1 without storing it. page advances only on success, so a failed load
        // asks for the same page again.
        mPresenter.getStores((page + 1) + "", point_latitude, point_longitude);//获取门店列表
    }


    @Override
    public void onGetStoresSuccess(StoreGroup data) {
        swipeRefresh.setVisibility(View.VISIBLE);
        if (loading != null && loading.isShowing()) loading.dismiss();
        // This advances the page and stops the load-more spinner after a page arrives.
        if (swipeRefresh.isLoadingMore()) {
            page = page + 1;
            swipeRefresh.setLoadingMore(false);//关闭刷新
        }
        Panorama panorama = data.getPanorama();
        // The header image changes only when the panorama has a non-empty cover URL.
        if (panorama != null && !StringUtils.isEmpty(panorama.getCover_pic())) {
            heardView.setImageURL(panorama.getCover_pic());
        }

        List<StoreBean> datas = data.getStore_list();
        if (datas != null && datas.size() > 0) {
            storeList.addAll(datas);
            mStoreListAdapter.notifyDataSetChanged();
        }
        // A page with fewer than 10 stores is treated as the last, which stops further load-more.
        // A null list leaves load-more as it was.
        if (datas != null && datas.size() < 10) {
            swipeRefresh.setLoadMoreEnabled(false);
        }
        // Only the first page has page == 1 here. The scroll to the top is posted 300 ms later,
        // after the adapter refresh.
        if (page == 1) {
            rvStoreList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rvStoreList.scrollToPosition(0);
                }
            }, 300);
        }
    }

    @Override
    public void showToast(String message) {
        if (loading != null && loading.isShowing()) loading.dismiss();
        // Stops the load-more spinner on failure without changing page.
        if (swipeRefresh.isLoadingMore()) {
            swipeRefresh.setLoadingMore(false);//关闭刷新
        }
        ToastUtils.showToastShort(this, message);
    }
}
