/*
 * Grow tab screen: a pull-to-refresh list built from vlayout sub-adapters, with scan and message
 * buttons in the top bar. initView sets up the VirtualLayoutManager, the DelegateAdapter and a
 * shared view pool, then asks the presenter for title data. getGrowHomeTitleSuccess rebuilds the
 * list as header plate, headline, linear content and see-more sections, and
 * getGrowHomeProductSuccess appends a title and a grid for each product group. The field adapters
 * is the ordered list handed to the DelegateAdapter, and each change to it is followed by
 * setAdapters and notifyDataSetChanged. The message red dot is recomputed from Realm on resume and
 * on the inside-message event.
 */
package com.dratavia.park.main.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSONObject;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.commn.database.DBManager;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTMVPLazyFragment;
import com.dratavia.park.gpush.model.db.MessageDB;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.main.contract.GrowContract;
import com.dratavia.park.main.di.component.DaggerGrowComponent;
import com.dratavia.park.main.di.module.GrowModule;
import com.dratavia.park.main.model.model.GrowHomeProductBean;
import com.dratavia.park.main.model.model.GrowHomeTitleBean;
import com.dratavia.park.main.model.model.GrowProductDetailBean;
import com.dratavia.park.main.presenter.GrowPresenter;
import com.dratavia.park.main.ui.adapter.GrowGridContentAdapter;
import com.dratavia.park.main.ui.adapter.GrowHeaderAdapter;
import com.dratavia.park.main.ui.adapter.GrowLinearContentAdapter;
import com.dratavia.park.main.ui.adapter.GrowSeeMoreArticleTitleAdapter;
import com.dratavia.park.main.ui.adapter.ShopTextHeaderAdapter;
import com.dratavia.park.main.ui.tools.ShopViewType;
import com.dratavia.park.message.ui.activity.MessageCenterActivity;
import com.dratavia.park.scan.ui.activity.ScanActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.widgets.vlayout.BaseSubAdapterUtils;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.Subscriber;

public class GrowFragment extends PTMVPLazyFragment<GrowPresenter> implements GrowContract.View, OnRefreshListener {

    @BindView(R.id.swipe_target)
    BaseRecyclerView recycleView;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.view_message_dot)
    View messageDot;
    /**
     * Sub-adapters in display order. Cleared and rebuilt on every title success, then passed whole
     * to delegateAdapter.
     */
    List<DelegateAdapter.Adapter> adapters;
    DelegateAdapter delegateAdapter;
    @BindView(R.id.navigation_bar)
    RelativeLayout navigationBar;
    Resources mResources;
    /**
     * Read once in initView; the ratio computations below divide it by dp2px values.
     */
    float deviceWidth;
    GrowLinearContentAdapter mLinearContentAdapter;
    GrowSeeMoreArticleTitleAdapter growSeeMoreArticleTitleAdapter;
    ShopTextHeaderAdapter growTextHeaderAdapter;
    ShopTextHeaderAdapter productTextHeaderAdapter;
    GrowHeaderAdapter growHeaderAdapter;
    GrowGridContentAdapter mGridContentAdapter;
    RecyclerView.RecycledViewPool viewPool;

    private boolean isRefreshFinish;//刷新完毕标志位

    /**
     * Ties the AndPermission callbacks below to this request, so their annotations must name this
     * same constant.
     */
    private final int CAMERA_PERMISSION_REQUEST_CODE = 0x100;//相机权限返回请求标志
    /**
     * Passed to the settings dialog shown after a permanent camera denial.
     */
    private final int CAMERA_PERMISSION_AGAIN_REQUEST_CODE = 0x101;//相机权限再次询问标志


    /**
     * Builds the Dagger component from the application's component and a GrowModule holding this
     * view, then injects this fragment.
     */
    @Override
    protected void injectComponent() {
        DaggerGrowComponent.builder().appComponent(mApplication.getAppComponent())
                .growModule(new GrowModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grow;
    }

    @Override
    public void onViewCreateFinish(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreateFinish(view, savedInstanceState);
        initView();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Recomputes the red dot each time the fragment resumes, for example after returning from
     * MessageCenterActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateMessageRedDot();
    }

    @SuppressWarnings("unused")
    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            // The scan screen opens only from the permission callbacks, while the analytics events
            // here are logged whether or not permission is granted.
            case R.id.iv_left:
                //获取摄像机权限
                getCameraPermission();
                MobclickAgent.onEvent(getActivity(),"Scan");
                PTDataUtil.addOpenInfo1("Scan","");
                break;
            case R.id.iv_right:
                // A logged-out user is sent to sign-in instead, and the Message event is counted
                // in both cases.
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(getContext(), MessageCenterActivity.class));
                } else {
                    startActivity(new Intent(getContext(), SignInFragmentActivity.class));
                }
                MobclickAgent.onEvent(getActivity(),"Message");
                PTDataUtil.addOpenInfo1("Message","");
                break;
        }
    }

    protected void initView() {
        deviceWidth = DensityUtils.getDeviceWidth(mApplication);
        // setElevation exists only from API 21, so older devices get no shadow on the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            navigationBar.setElevation(DensityUtils.dp2px(mApplication, 3));
        }
        mResources = getResources();
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setLoadMoreEnabled(false);
        // The layout manager has to exist before the DelegateAdapter, which is constructed around
        // it.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        recycleView.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        recycleView.setAdapter(delegateAdapter);
        viewPool = new RecyclerView.RecycledViewPool();
        recycleView.setRecycledViewPool(viewPool);
        // View type 0 may keep up to 20 recycled views in this pool.
        viewPool.setMaxRecycledViews(0, 20);

        adapters = new LinkedList<>();
        // The loading dialog shown next is dismissed by getGrowHomeTitleSuccess or showErrorToast.
        mPresenter.getGrowHomeTitle();
        loading.show();
    }

    /**
     * Pull-to-refresh reloads only the title data. The indicator is stopped in
     * getGrowHomeTitleSuccess or showErrorToast, and load-more is disabled in initView.
     */
    @Override
    public void onRefresh() {

        mPresenter.getGrowHomeTitle();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    private void getCameraPermission() {
        AndPermission.with(this).requestCode(CAMERA_PERMISSION_REQUEST_CODE).
                permission(Manifest.permission.CAMERA).
                callback(this).
                start();
    }

    @PermissionYes(CAMERA_PERMISSION_REQUEST_CODE)
    private void getPermissionYes(List<String> grantedPermissions) {
        // Re-checks the permission before starting the scan; if a grant callback still finds it
        // missing, the toast is shown instead.
        if (AndPermission.hasPermission(getContext(), Manifest.permission.CAMERA)) {
            startActivity(new Intent(getContext(), ScanActivity.class));
        } else {
            ToastUtils.showToastShort(getContext(), "您拒绝了\"相机\"权限，无法继续使用！");
        }
    }

    @PermissionNo(CAMERA_PERMISSION_REQUEST_CODE)
    private void getPermissionNo(List<String> deniedPermissions) {
        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, CAMERA_PERMISSION_AGAIN_REQUEST_CODE)
                    .setTitle("权限申请失败")
                    .setMessage("您拒绝了\"相机\"权限，已经没法扫码了，请在设置中授权！")
                    .setPositiveButton("去设置")
                    .show();
        }
    }

    @Override
    public void getGrowHomeTitleSuccess(GrowHomeTitleBean growHomeTitleBean) {
        // Indicators stop before the null check, so a null bean still ends the refresh and leaves
        // the list unchanged.
        swipeRefresh.setRefreshing(false);
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
        if (growHomeTitleBean == null) {
            return;
        }
        // Clearing drops the product sections too; they stay gone until getGrowHomeProductSuccess
        // runs again.
        if (adapters != null) {
            adapters.clear();
        }
        // Call order is the on-screen order: plate, headline, linear content started with an empty
        // list, then see-more.
        addGrowPlate(getCategory(growHomeTitleBean), getCategoryIds(growHomeTitleBean));
        addGrowTitle();
        addGrowContent(new ArrayList<>());
        addMoreArticle();
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGrowHomeProductSuccess(List<GrowHomeProductBean> list) {
        // A null or empty list keeps the current product sections.
        if (list == null || list.size() == 0) {
            return;
        }
        // These fields hold only the last title and grid added, so only that pair is removed
        // before the new groups are appended at the end.
        if (productTextHeaderAdapter != null) {
            adapters.remove(productTextHeaderAdapter);
        }
        if (mGridContentAdapter != null) {
            adapters.remove(mGridContentAdapter);
        }
        // Each group adds a title and then a two-column grid, so two groups give title, grid,
        // title, grid.
        for (GrowHomeProductBean bean : list) {
            addGrowProductTitle(bean.getName());
            addGrowProduct(bean.getProduct());
        }
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();

    }

    @Override
    public void showErrorToast(String message) {
        // Stops the refresh indicator and loading dialog as well, so a failed load does not leave
        // them running.
        swipeRefresh.setRefreshing(false);
        ToastUtils.showToastShort(getActivity(), message);
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }

    }

    private void addGrowPlate(List<String> image, List<String> ids) {
        // Screen width over 100dp, for example 1080 px / 300 px (100dp at density 3) = 3.6.
        float ratio = deviceWidth / DensityUtils.dp2px(mApplication, 100f);
        // Removing the previous instance lets this run without a prior clear; the new one always
        // goes to the end of the list.
        if (null != growHeaderAdapter) {
            adapters.remove(growHeaderAdapter);
        }
        growHeaderAdapter = new GrowHeaderAdapter(getContext(), BaseSubAdapterUtils.getSingleLayoutHelper(ratio, -1, DensityUtils.dp2px(mApplication, 10)), image, ids);
        adapters.add(growHeaderAdapter);
    }


    private void addGrowTitle() {
        if (null != growTextHeaderAdapter) {
            adapters.remove(growTextHeaderAdapter);
        }
        growTextHeaderAdapter = new ShopTextHeaderAdapter(getContext(), BaseSubAdapterUtils.getSingleLayoutHelper(mApplication), ShopViewType.TYPE_WONDERFUL_TITLE, mResources.getString(R.string.shop_grow_headline));
        adapters.add(growTextHeaderAdapter);
    }

    private void addGrowContent(List<JSONObject> objects) {
        // Width over half the width plus 130dp, for example 1080 / (540 + 390) ≈ 1.16 at density
        // 3.
        float ratio = deviceWidth / (deviceWidth / 2 + DensityUtils.dp2px(mApplication, 130));
        if (null != mLinearContentAdapter) {
            adapters.remove(mLinearContentAdapter);
        }
        mLinearContentAdapter = new GrowLinearContentAdapter(getContext(), BaseSubAdapterUtils.getLinearLayoutHelper(ratio, DensityUtils.dp2px(mApplication, 10)), objects);
        adapters.add(mLinearContentAdapter);
    }

    private void addMoreArticle() {
        if (null != growSeeMoreArticleTitleAdapter) {
            adapters.remove(growSeeMoreArticleTitleAdapter);
        }
        // Fixed ratio argument 8.0, unlike the width-based ratios above.
        growSeeMoreArticleTitleAdapter = new GrowSeeMoreArticleTitleAdapter(getContext(), BaseSubAdapterUtils.getSingleLayoutHelper(8.0f, 0, DensityUtils.dp2px(mApplication, 10)), 1);
        adapters.add(growSeeMoreArticleTitleAdapter);
    }


    /**
     * No removal here: each call adds a new title and overwrites the field, so later only the last
     * one can be removed.
     */
    private void addGrowProductTitle(String name) {
        productTextHeaderAdapter = new ShopTextHeaderAdapter(getContext(), BaseSubAdapterUtils.getSingleLayoutHelper(mApplication), ShopViewType.TYPE_WONDERFUL_TITLE, name);
        adapters.add(productTextHeaderAdapter);
    }

    private void addGrowProduct(List<GrowProductDetailBean> product) {
        mGridContentAdapter = new GrowGridContentAdapter(getContext(), BaseSubAdapterUtils.getGridLayoutHelper(2, DensityUtils.dp2px(mApplication, 10)), product);
        adapters.add(mGridContentAdapter);
    }

    /**
     * Returns category values ordered by their keys' string order, or null without a category map.
     * getCategoryIds sorts the same way, so index i of both lists belongs to one key. String order
     * puts "10" before "2".
     */
    private List<String> getCategory(GrowHomeTitleBean bean) {
        if (bean.getCategory() == null)
            return null;
        List<String> categories = new ArrayList<>();
        String[] ids = bean.getCategory().keySet().toArray(new String[]{});
        Arrays.sort(ids);
        for (String key : ids) {
            categories.add(bean.getCategory().get(key));
        }
        return categories;
    }

    /**
     * Null without a category map, matching getCategory, so addGrowPlate gets two nulls together.
     */
    private List<String> getCategoryIds(GrowHomeTitleBean bean) {
        if (bean.getCategory() == null)
            return null;
        Set<String> categoryIds = bean.getCategory().keySet();
        List<String> ids = new ArrayList<>();
        ids.addAll(categoryIds);
        // same order as getCategory, so ids and names stay paired
        Collections.sort(ids);
        return ids;
    }

    @SuppressWarnings("unused")
    @Subscriber(tag = "get_inside_message")
    public void eventGetInsideMessage(String rawString) {
        updateMessageRedDot();
    }


    /**
     * Shows the dot only when the first unread message found for the current user has the red_dot
     * value "index_message_center". Later unread messages are not examined, and a logged-out user
     * always has the dot hidden.
     */
    private void updateMessageRedDot() {
        if (AccountHelper.isLogin()) {
            Realm realm = DBManager.getDefaultRealm();
            MessageDB messageDB = realm.where(MessageDB.class)
                    .equalTo("read", false)
                    .equalTo("uid", AccountHelper.getCurrentUid())
                    .findFirst();
            if (null != messageDB && "index_message_center".equals(messageDB.getRed_dot())) {
                messageDot.setVisibility(View.VISIBLE);
            } else {
                messageDot.setVisibility(View.GONE);
            }
            // The message object is read before this close, and only in the logged-in branch is a
            // Realm opened.
            DBManager.close(realm);
        } else {
            messageDot.setVisibility(View.GONE);
        }
    }
}
