/*
 * Runs the app's main screen: four tab fragments share one container under a bottom navigation bar
 * and are swapped by hiding every tagged fragment and then showing or lazily adding the chosen
 * one. Startup binds the download service, builds the coupon popup and then either shows a
 * one-time guide overlay or starts the forced-upgrade check at once. The upgrade result either
 * opens an upgrade dialog or goes straight to a new-gift request, and a gift result opens the
 * coupon popup, so each step is triggered from the end of the one before. Presenter callbacks are
 * routed to whichever fragment the bottom bar currently selects. Event-bus subscribers update the
 * cart badge, switch tabs, react to login changes and open the new-product screen, while a
 * location listener is active only between onStart and onStop.
 */
package com.dratavia.park.main.ui.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BadgeItem;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.Poi;
import com.dratavia.library.commn.database.DBManager;
import com.dratavia.library.utils.AppUtils;
import com.dratavia.library.utils.BitmapUtils;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.Logger;
import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTApplication;
import com.dratavia.park.base.PTMVPActivity;
import com.dratavia.park.downloadmanager.DownLoadService;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.main.contract.MainContract;
import com.dratavia.park.main.di.component.DaggerMainComponent;
import com.dratavia.park.main.di.module.MainModule;
import com.dratavia.park.main.model.model.NewProductRecomd;
import com.dratavia.park.main.model.model.SignInData;
import com.dratavia.park.main.model.model.UserNewGiftBean;
import com.dratavia.park.main.model.model.VersionFroceUpgrateModel;
import com.dratavia.park.main.model.model.VersionLatestModel;
import com.dratavia.park.main.model.model.VersionUpgradeChainModel;
import com.dratavia.park.main.presenter.MainPresenter;
import com.dratavia.park.main.ui.adapter.ShopCouponsAdapter;
import com.dratavia.park.main.ui.fragment.GrowFragment2;
import com.dratavia.park.main.ui.fragment.MeFragment;
import com.dratavia.park.main.ui.fragment.ShopFragment;
import com.dratavia.park.main.ui.fragment.ShoppingFragment;
import com.dratavia.park.main.ui.view.DownloadDialog;
import com.dratavia.park.main.ui.view.SignDialog;
import com.dratavia.park.main.ui.view.UpdateDialog;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.realm.APPRealmMigration;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.FastBlur;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.utils.ViewUtils;
import com.dratavia.ptx.datasdk.PTDataSDKUtils;
import com.dratavia.ptx.push.core.GPushClient;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the view for the main presenter and as the bottom bar's tab listener; tab positions 0 to
 * 3 match the indexes of fragmentNames.
 */
public class MainActivity extends PTMVPActivity<MainPresenter> implements MainContract.View, BottomNavigationBar.OnTabSelectedListener {
    @BindView(R.id.bottom_nav_bar)
    BottomNavigationBar bottomNavBar;

    /*引导页控件*/
    @BindView(R.id.viewstub_guide_page)
    ViewStub viewStubGuidePage;
    /**
     * Stays null until the guide ViewStub is inflated, which happens only on the run that still
     * has the guide preference set; later code checks it for null before use.
     */
    FrameLayout flGuidePage;
    ImageView imgGuidePage;

    /*四个fragment的容器*/
    @BindView(R.id.fl_main_pager)
    FrameLayout vpMainPager;
    /**
     * Fragments are found again through the tags in fragmentNames, so the tag used when adding one
     * must match its tab index.
     */
    FragmentManager mFragmentManager;
    /**
     * Created eagerly in initPage and therefore usable from onResume and presenter callbacks; the
     * other three fragments stay null until their tab is first selected.
     */
    ShopFragment mShopFragment;
    GrowFragment2 mGrowFragment;
    ShoppingFragment mShoppingFragment;
    MeFragment mMeFragment;

    /*购物车角标*/
    private BadgeItem cartItem = new BadgeItem();
    BadgeItem shoppingBadge;
    Context mContext;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    long exitTime = 0;

    private ShopCouponsAdapter mCouponsAdapter;
    private PopupWindow mPopupWindow;
    private FrescoImageView ivBg;
    private DownloadDialog mDownLoadDialog;
    private UpdateDialog mUpdateDialog;
    private ViewGroupOverlay overlay;

    /**
     * Index equals tab position, so fragmentNames[position] is the tag for that tab and the array
     * length bounds eventGoSelectFragment.
     */
    private String[] fragmentNames = new String[]{"shop", "grow", "shopCar", "me"};
    /**
     * Last tab passed to onTabSelected; onResume reads it to pick which fragment to refresh, and
     * it starts at 0 for the shop tab.
     */
    long currentPosition;

    /*下载apk*/
    private DownLoadService downLoadService;
    /**
     * Kept so onDestroy can unbind the same connection that initDownloadService bound.
     */
    private ServiceConnection downloadConn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void injectComponent() {
        // Builds the injection graph from the application component plus a module wrapping this
        // view, then injects into this activity.
        DaggerMainComponent.builder().appComponent(mApplication.getAppComponent()).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        mContext = this;
        super.onViewCreated(savedInstanceState);
        setTranslucentStatus(true);
        // Opens the default database with schema version 2 and a migration object for stores
        // written by older schema versions.
        DBManager.initDefaultRealm("", 2, new APPRealmMigration());
        /*绑定推送别名*/
        GPushClient.instance().bindAlias(AccountHelper.getCurrentUid());
        // Called before the version check and the page setup; both requests go through the
        // presenter, which reports back through the MainContract.View methods below.
        mPresenter.insertRegion(this);
        mPresenter.getVersion(getVersion());
        // The service is bound before any upgrade dialog can appear, so its progress listener is
        // already attached when a download starts.
        initDownloadService();
        initPage();
        initBottomNavBar();
        // 初始化优惠券弹窗
        initCouponDialog();
        // 显示引导页
        showImgGuidePage();

    }

    private void initDownloadService() {
        // The listener below is attached only after the binder arrives, so progress reported
        // before the connection completes is not shown.
        downloadConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                downLoadService = ((DownLoadService.DownLoadBinder) service).getService();
                downLoadService.setDownloadProgressListener(new DownLoadService.DownloadProgressListener() {
                    @Override
                    public void onProgress(float progress) {
                        // mDownLoadDialog exists only after a forced upgrade opened it, so a
                        // non-forced download runs without a progress display.
                        if (mDownLoadDialog != null) {
                            mDownLoadDialog.setTvProgress(progress);
                        }
                    }

                    @Override
                    public void downloadSuccess() {
                        if (mDownLoadDialog != null) {
                            mDownLoadDialog.dismiss();
                            // A finished download closes every activity through the application's
                            // activity manager, and this happens only when the forced-upgrade
                            // progress dialog was open.
                            mApplication.getActivityManager().finishAll();
                        }
                    }

                    @Override
                    public void downloadFailure() {
                        if (mDownLoadDialog != null) {
                            mDownLoadDialog.dismiss();
                        }
                        ToastUtils.showToastShort(MainActivity.this, "应用更新失败");
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // A lost service connection is treated like a failed update: the progress dialog
                // closes and the same failure toast is shown.
                if (mDownLoadDialog != null) {
                    mDownLoadDialog.dismiss();
                }
                ToastUtils.showToastShort(MainActivity.this, "应用更新失败");
            }
        };
        // BIND_AUTO_CREATE creates the service for the binding; the later startService call in the
        // upgrade dialog targets this same service class.
        bindService(new Intent(this, DownLoadService.class), downloadConn, BIND_AUTO_CREATE);
    }

    private void showImgGuidePage() {
        // The flag is read as a string with default "true" and parsed by Boolean.valueOf, so the
        // guide shows until the stored value parses as false.
        if (Boolean.valueOf(PreferenceUtils.getValue("first_show_main_guide_pages", "true"))) {
            // A ViewStub can be inflated only once, so the stub is inflated only while the
            // container reference is still null.
            if (flGuidePage == null) {
                View guidePageView = viewStubGuidePage.inflate();
                flGuidePage = (FrameLayout) guidePageView.findViewById(R.id.fl_guide_page);
                imgGuidePage = (ImageView) guidePageView.findViewById(R.id.img_guide_page);
                imgGuidePage.setImageResource(R.drawable.anim_pull_down);
                AnimationDrawable animationDrawable = (AnimationDrawable) imgGuidePage.getDrawable();
                // The image's drawable is the frame animation set just above; the cast relies on
                // R.drawable.anim_pull_down being an animation-list.
                animationDrawable.start();
            }
            // Cleared as soon as the guide is shown, so it appears on one launch only even if the
            // user never taps it.
            PreferenceUtils.save("first_show_main_guide_pages", false);
        } else {
            viewStubGuidePage.setVisibility(View.GONE);
            // Without a guide the upgrade check starts immediately; with a guide it is delayed
            // until the overlay is tapped, so no upgrade dialog opens over it.
            mPresenter.versionForceUpgrade();
        }
        // flGuidePage is non-null only when the guide was inflated, so the tap handler is attached
        // only in that case.
        if (flGuidePage != null) {
            flGuidePage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    imgGuidePage.setImageResource(R.drawable.anim_pull_down);
                    ((AnimationDrawable) imgGuidePage.getDrawable()).stop();
                    // Hiding the overlay and starting the upgrade check together makes the tap the
                    // trigger for the whole upgrade-then-gift sequence on a first launch.
                    flGuidePage.setVisibility(View.GONE);
                    mPresenter.versionForceUpgrade();
                }
            });
        }
    }

    private void initPage() {
        mFragmentManager = getSupportFragmentManager();
        mShopFragment = new ShopFragment();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // The shop fragment gets tag "shop" so hideAllFragments can find it like the lazily added
        // fragments.
        transaction.add(R.id.fl_main_pager, mShopFragment, fragmentNames[0]);
        transaction.addToBackStack(fragmentNames[0]);
        transaction.commit();
    }

    private void initBottomNavBar() {
        bottomNavBar.setTabSelectedListener(this);
        bottomNavBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        bottomNavBar.setActiveColor(R.color.color_8b49f6).setBarBackgroundColor(R.color.color_white);
        // The cart badge starts hidden with a transparent background; eventSettingCartShopTotal
        // shows or hides it as totals arrive.
        shoppingBadge = cartItem.setBackgroundColor(Color.TRANSPARENT).hide();
        // Items are added in the order shop, grow, cart, me, which fixes the positions 0 to 3 used
        // by onTabSelected and fragmentNames.
        bottomNavBar
                .addItem(new BottomNavigationItem(R.drawable.icon_36_house_sel, R.string.main_shop).setInactiveIconResource(R.drawable.icon_24_house_nor).setInActiveColor(getResources().getColor(R.color.color_959595)))
                .addItem(new BottomNavigationItem(R.drawable.icon_36_discover_sel, R.string.main_grow).setInactiveIconResource(R.drawable.icon_24_discover_nor).setInActiveColor(getResources().getColor(R.color.color_959595)))
                .addItem(new BottomNavigationItem(R.drawable.icon_36_cart_sel, R.string.main_shopping_cart).setInactiveIconResource(R.drawable.icon_24_cart_nor).setBadgeItem(shoppingBadge).setInActiveColor(getResources().getColor(R.color.color_959595)))
                .addItem(new BottomNavigationItem(R.drawable.icon_36_me_sel, R.string.main_me).setInactiveIconResource(R.drawable.icon_24_me_nor).setInActiveColor(getResources().getColor(R.color.color_959595)))
                .setFirstSelectedPosition(0)
                .initialise();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // currentPosition is 2 only after tab 2 was selected, and that selection creates
        // mShoppingFragment, so it is non-null here; any other tab refreshes the eagerly created
        // shop fragment.
        if (currentPosition == 2) {
            mShoppingFragment.updateCartShop();
        } else {
            mShopFragment.updateShopTotal();
        }
        int position = bottomNavBar.getCurrentSelectedPosition();
        // Only the shop and me tabs display user data, so only they trigger a profile refresh, and
        // only for a logged-in account.
        if ((position == 0 || position == 3) && AccountHelper.isLogin()) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void onTabSelected(int position) {
        currentPosition = position;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideAllFragments(transaction);
        switch (position) {
            case 0:
                transaction.show(mShopFragment);
                //刷新首页数据
                if (AccountHelper.isLogin()) {
                    mPresenter.getUserInfo();
                }
                // The shop tab refreshes on every selection, while the grow tab is only shown
                // again without a refresh.
                mShopFragment.refresh();
                MobclickAgent.onEvent(this, "ShoppingMall");
                PTDataUtil.addOpenInfo1("ShoppingMall","");
                break;
            case 1:
                if (mGrowFragment == null) {
                    mGrowFragment = new GrowFragment2();
                    transaction.add(R.id.fl_main_pager, mGrowFragment, fragmentNames[position]);
                    transaction.addToBackStack(fragmentNames[position]);
                } else {
                    transaction.show(mGrowFragment);
                }
                MobclickAgent.onEvent(this, "Discover");
                PTDataUtil.addOpenInfo1("Discover","");
                break;
            case 2:
                if (mShoppingFragment == null) {
                    mShoppingFragment = new ShoppingFragment();
                    transaction.add(R.id.fl_main_pager, mShoppingFragment, fragmentNames[position]);
                    transaction.addToBackStack(fragmentNames[position]);
                } else {
                    transaction.show(mShoppingFragment);
                    // The cart refreshes on reselection unless ViewUtils.isFastClick(1000) reports
                    // a repeat within the second, which limits bursts of refresh calls.
                    if (!ViewUtils.isFastClick(1000))
                        mShoppingFragment.updateCartShop();
                }
                MobclickAgent.onEvent(this, "Cart");
                PTDataUtil.addOpenInfo1("Cart","");
                break;
            case 3:
                if (mMeFragment == null) {
                    mMeFragment = new MeFragment();
                    transaction.add(R.id.fl_main_pager, mMeFragment, fragmentNames[position]);
                    transaction.addToBackStack(fragmentNames[position]);
                } else {
                    transaction.show(mMeFragment);
                    // A newly added MeFragment is not refreshed here; refresh is called only when
                    // an existing one is shown again.
                    mMeFragment.refresh();
                }
                if (AccountHelper.isLogin()) {
                    mPresenter.getUserInfo();
                }
                MobclickAgent.onEvent(this, "Me");
                PTDataUtil.addOpenInfo1("Me","");
                break;
        }
        // commitAllowingStateLoss does not throw when the activity state has already been saved,
        // which can matter because tab switches also arrive through posted event-bus handlers.
        transaction.commitAllowingStateLoss();

    }


    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    private void hideAllFragments(FragmentTransaction transaction) {
        // Tags with no fragment yet are skipped, and fragments already hidden are not hidden
        // again, so the transaction contains only needed hide operations.
        for (String fragmentName : fragmentNames) {
            Fragment fragment = mFragmentManager.findFragmentByTag(fragmentName);
            if (fragment != null) {
                if (!fragment.isHidden()) {
                    transaction.hide(fragment);
                }
            }
        }
    }

    @Override
    public void versionForceUpgradeSuccess(VersionFroceUpgrateModel versionFroceUpgrateModel) {
        if (versionFroceUpgrateModel != null) {
            // Resets the stored shop cache date whenever a non-null upgrade result arrives, before
            // any branch is chosen.
            PreferenceUtils.save("main_shop_last_cache_date", "");
            VersionLatestModel latestModel = versionFroceUpgrateModel.getLatest();
            List<VersionUpgradeChainModel> upgradeChainModel = versionFroceUpgrateModel.getUpgradeChain();
            if (latestModel != null){
                // With no usable installed version name, the upgrade comparison is skipped and the
                // gift request runs instead.
                if (StringUtils.isEmpty(getVersion())){
                    mPresenter.getNewGift();
                }else {
                    // A compulsive_upgrade value of "1" selects the forced path, which compares
                    // against the first upgrade-chain entry; otherwise the latest version entry is
                    // used and the dialog is optional.
                    if (latestModel.getCompulsive_upgrade().equals("1")){  //设置了强制升级
                        if (upgradeChainModel != null && upgradeChainModel.size() > 0 ){
                            VersionUpgradeChainModel model = upgradeChainModel.get(0);
                            if (model != null) {
                                // For example, installed "1.2" against chain version "1.3"
                                // compares as -1, so isUpgrate is true and the forced dialog
                                // appears; an equal or older target gives false and the dialog
                                // step goes straight to the gift request.
                                boolean isUpgrate = compareVersion(getVersion(), model.getVersion()) < 0 ;
                                // The startService intent in showVersionUpgradeDialog carries no
                                // URL, so this static field is where the chosen download URL is
                                // published.
                                BaseApi.APP_DOWNLOAD_URL = model.getUrl();
                                showVersionUpgradeDialog(isUpgrate, model.getUrl(), true); //强制升级 更新失败退出应用
                            }
                        }else {
                            mPresenter.getNewGift();
                        }
                    }else {
                        boolean isUpgrate = compareVersion(getVersion(),latestModel.getVersion()) < 0;
                        BaseApi.APP_DOWNLOAD_URL = latestModel.getUrl();
                        showVersionUpgradeDialog(isUpgrate,latestModel.getUrl(),false);
                    }
                }
            }else {
                mPresenter.getNewGift();
            }
        }
    }

    @Override
    public void newGiftSuccess(UserNewGiftBean bean) {
        showCouponDialog(bean);
    }

    @Override
    public void showErrorToast(String error) {
        // An empty error message falls back to the no-network text, so the toast never shows an
        // empty string.
        ToastUtils.showToastShort(this, StringUtils.isEmpty(error) ? getString(R.string.no_network_tips) : error);
    }

    private void initCouponDialog() {
        // The popup is sized from the screen, for example 945 by 1440 pixels on a 1080 by 1920
        // display (seven eighths of the width, six eighths of the height).
        int couponVwidth = DensityUtils.getDeviceWidth(this) * 7 / 8;
        int couponVheight = DensityUtils.getDeviceHeight(this) * 6 / 8;
        View popupView = LayoutInflater.from(mApplication).inflate(R.layout.dialog_coupon_layout, null);
        mPopupWindow = new PopupWindow(popupView, couponVwidth, couponVheight);
        //点击外围页面不退出
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // The fully transparent background lets the popup's own layout draw its shape, while
        // outside touches stay disabled so only the button closes it.
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setOutsideTouchable(false);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The dimming drawable is cleared 200 ms after dismissal; overlay was set by
                // showCouponDialog, which is the only place the popup is shown.
                bottomNavBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        overlay.clear();
                    }
                }, 200);
            }
        });

        //取消按钮
        popupView.findViewById(R.id.tv_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // The adapter starts with no data; showCouponDialog fills it with replaceAll each time a
        // gift result arrives.
        mCouponsAdapter = new ShopCouponsAdapter(this, null);
        BaseRecyclerView rvCouponList = (BaseRecyclerView) popupView.findViewById(R.id.rv_coupon_list);
        rvCouponList.setAdapter(mCouponsAdapter);
        TextView tvTitle = (TextView) popupView.findViewById(R.id.tv_title);
        SpannableString title = new SpannableString(getString(R.string.got_new_gift));
        // Colors the characters from index length minus 9 up to, but not including, length minus
        // 4; for a 20-character title that is indexes 11 to 15.
        title.setSpan(new ForegroundColorSpan(Color.parseColor("#8B49F6")), title.length() - 9, title.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitle.setText(title);
        ivBg = (FrescoImageView) popupView.findViewById(R.id.iv_bg);

    }

    private void showCouponDialog(UserNewGiftBean bean) {
        // The list is replaced, not appended, so a second gift result shows only its own coupons.
        mCouponsAdapter.replaceAll(bean.getList());
        if (!StringUtils.isEmpty(bean.getImg_url())) {
            // The background image is requested at half the screen size, for example 540 by 960 on
            // a 1080 by 1920 display, and is loaded only when a URL is present.
            int couponVwidth = DensityUtils.getDeviceWidth(this) / 2;
            int cOuponVheight = DensityUtils.getDeviceHeight(this) / 2;
            ivBg.resize(couponVwidth, cOuponVheight).setImageURL(bean.getImg_url());
        }
        mPopupWindow.showAtLocation(vpMainPager, Gravity.CENTER, 0, 0);
        ViewGroup mContentView = (ViewGroup) getWindow().getDecorView().getRootView();
        // The dim layer is added to the decor root's overlay, so it covers the whole window under
        // the popup; the dismiss listener clears the same overlay.
        overlay = mContentView.getOverlay();
        ColorDrawable colorDrawable = new ColorDrawable(0xff000000);
        // An alpha of 150 out of 255 gives a partly transparent black scrim over the full root
        // size.
        colorDrawable.setAlpha(150);
        colorDrawable.setBounds(0, 0, mContentView.getWidth(), mContentView.getHeight());
        overlay.add(colorDrawable);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the new-product request code is handled, and the bar and shop animation are reset
        // whatever result code comes back.
        switch (requestCode) {
            case NewProductActivity.REQUEST_NEW_PRODUCT:
                resetShowNewProduct();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Exit needs two presses within 2000 ms; for example a press at 10000 ms shows the hint, a
        // press at 11500 ms (1500 ms later) ends the app, and a press at 12500 ms would only show
        // the hint again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showToastShort(mContext, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            // The end-of-session record takes the current time in whole seconds as a string.
            PTDataSDKUtils.endApp(String.valueOf(System.currentTimeMillis() / 1000));
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //注册listener
        PTApplication.locationService.registerListener(mBDLocationListener);
        //通过LocationClientOption设置LocationClient相关参数
        PTApplication.locationService.setLocationOption(PTApplication.locationService.getDefaultLocationClientOption());
        // The default client options are applied before start, so each start uses the same
        // settings.
        PTApplication.locationService.start();// 定位SDK
    }

    @Override
    protected void onStop() {
        PTApplication.locationService.unregisterListener(mBDLocationListener);
        PTApplication.locationService.stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // A popup still showing is dismissed so its window does not outlive the activity.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        PTApplication.locationService.unregisterListener(mBDLocationListener);
        PTApplication.locationService.stop();
        // Pairs with the bindService call in initDownloadService; the connection is bound once in
        // onViewCreated and released once here.
        unbindService(downloadConn);
        super.onDestroy();
    }

    /*home page 定位监听*/
    private BDLocationListener mBDLocationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null results, server errors, network exceptions and criteria exceptions are dropped
            // before the location is stored. Everything after the stored coordinates only builds a log line.
            if (location == null || location.getLocType() == BDLocation.TypeServerError
                    || location.getLocType() == BDLocation.TypeNetWorkException
                    || location.getLocType() == BDLocation.TypeCriteriaException) {
                return;
            }
            // The accepted result is shared through a static application field and its coordinates
            // are also saved through AccountHelper for later use.
            PTApplication.bdLocation = location;
            AccountHelper.saveCurrentLatAndLon(location.getLatitude(), location.getLongitude());
            //Receive Location
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nlocType : ");// 定位类型
            sb.append(location.getLocType());
            sb.append("\nlocType description : ");// *****对应的定位类型说明*****
            sb.append(location.getLocTypeDescription());
            sb.append("\nlatitude : ");// 纬度
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");// 经度
            sb.append(location.getLongitude());
            sb.append("\nradius : ");// 半径
            sb.append(location.getRadius());
            sb.append("\nCountryCode : ");// 国家码
            sb.append(location.getCountryCode());
            sb.append("\nCountry : ");// 国家名称
            sb.append(location.getCountry());
            sb.append("\ncitycode : ");// 城市编码
            sb.append(location.getCityCode());
            sb.append("\ncity : ");// 城市
            sb.append(location.getCity());
            sb.append("\nDistrict : ");// 区
            sb.append(location.getDistrict());
            sb.append("\nStreet : ");// 街道
            sb.append(location.getStreet());
            sb.append("\naddr : ");// 地址信息
            sb.append(location.getAddrStr());
            sb.append("\nUserIndoorState: ");// *****返回用户室内外判断结果*****
            sb.append(location.getUserIndoorState());
            sb.append("\nDirection(not all devices have value): ");
            sb.append(location.getDirection());// 方向
            sb.append("\nlocationdescribe: ");
            sb.append(location.getLocationDescribe());// 位置语义化信息
            sb.append("\nPoi: ");// POI信息
            // POI names are joined with a trailing semicolon after each one; an empty or null list
            // adds nothing after the label.
            if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
                for (int i = 0; i < location.getPoiList().size(); i++) {
                    Poi poi = location.getPoiList().get(i);
                    sb.append(poi.getName() + ";");
                }
            }
            // Only the GPS and network branches add type-specific fields; the others append a
            // fixed description for the log.
            if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());// 速度 单位：km/h
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());// 卫星数目
                sb.append("\nheight : ");
                sb.append(location.getAltitude());// 海拔高度 单位：米
                sb.append("\ngps status : ");
                sb.append(location.getGpsAccuracyStatus());// *****gps质量判断*****
                sb.append("\ndescribe : ");
                sb.append("gps定位成功");
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                if (location.hasAltitude()) {// *****如果有海拔高度*****
                    sb.append("\nheight : ");
                    sb.append(location.getAltitude());// 单位：米
                }
                sb.append("\noperationers : ");// 运营商信息
                sb.append(location.getOperators());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                sb.append("\ndescribe : ");
                sb.append("离线定位成功，离线定位结果也是有效的");
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                sb.append("\ndescribe : ");
                sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu" +
                        ".com，会有人追查原因");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                sb.append("\ndescribe : ");
                sb.append("网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                sb.append("\ndescribe : ");
                sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，" +
                        "处于飞行模式下一般会造成这种结果，可以试着重启手机");
            }
            Logger.i("LocalInfo :" + sb.toString());
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        // User data goes only to the fragment on the visible tab; a result arriving after a switch
        // to the grow or cart tab is dropped. Position 3 means MeFragment was already created.
        int position = bottomNavBar.getCurrentSelectedPosition();
        if (position == 0) {
            mShopFragment.getUserInfoSuccess(bean);
        } else if (position == 3) {
            mMeFragment.getUserInfoSuccess();
        }
    }

    @Override
    public void memberSignFailed(String msg) {
        // The fail dialog is shown whatever tab is visible; only the me tab's fragment is told
        // directly.
        if (bottomNavBar.getCurrentSelectedPosition() == 3) {
            mMeFragment.memberSignFailed(msg);
        }
        showMemberSignResult("sign_in_fail");
    }

    @Override
    public void memberSignSuccess() {
        int position = bottomNavBar.getCurrentSelectedPosition();
        if (position == 0) {
            mShopFragment.memberSignSuccess();
        } else if (position == 3) {
            mMeFragment.memberSignSuccess();
        }
        showMemberSignResult("sign_in_success");
        // A successful sign-in changes the member's data, so the profile is fetched again and
        // delivered through getUserInfoSuccess.
        mPresenter.getUserInfo();
    }

    @Override
    public void showObtainedFragment(SignInData.PuzzleFragment puzzleFragment) {
        int position = bottomNavBar.getCurrentSelectedPosition();
        if (position == 0) {
            mShopFragment.showObtainedFragment(puzzleFragment);
        } else if (position == 3) {
            mMeFragment.showObtainedFragment(puzzleFragment);
        }
    }

    public void showMemberSignResult(String type) {
        // The dialog shows the member points already stored through AccountHelper, not a value
        // fetched for this dialog.
        String score = String.valueOf(AccountHelper.getCurrentMemberPoint());
        SignDialog dialog = new SignDialog(this, type, score);
        dialog.setOnActionListener(new SignDialog.OnActionListener() {
            @Override
            public void onReSignIn(Dialog dialog1) {
                dialog1.dismiss();
                // Both dialog actions go back through the presenter, whose result comes back as
                // memberSignSuccess, memberSignFailed or showObtainedFragment.
                mPresenter.memberSign("sign");
            }

            @Override
            public void onObtainPuzzle(Dialog dialog1) {
                dialog1.dismiss();
                mPresenter.memberSign("puzzle");
            }
        });
        // The screen is captured before the dialog is shown, so the blurred background (radius 25)
        // shows the page without the dialog on top.
        Bitmap overlayBitmap = BitmapUtils.convertViewToBitmap(this.getWindow().getDecorView());
        if (overlayBitmap != null) {
            dialog.setBlurBitmap(FastBlur.apply(this, overlayBitmap, 25));
        }

        dialog.show();
    }

    @Subscriber(tag = "shop_total")
    public void eventSettingCartShopTotal(int total) {
        // For example 5 shows "5", 98 shows "98", 99 or more shows "99+", and zero or a negative
        // total hides the badge.
        if (total > 0) {
            if (total < 99) {
                cartItem.setBackgroundColor(Color.RED).show().setText("" + total);
            } else {
                cartItem.setBackgroundColor(Color.RED).show().setText("99+");
            }
        } else {
            cartItem.setBackgroundColor(Color.TRANSPARENT).hide();
        }
    }

    @Subscriber(tag = "login_success")
    public void eventLoginSuccess(String event) {
        GPushClient.instance().bindAlias(AccountHelper.getCurrentUid());
        // A stored offline gift id is activated once and then reset to 0 so it is not claimed
        // again; with none stored, a normal gift request is made.
        if (AccountHelper.getNewGiftOffline() != 0) { //离线领券
            mPresenter.activityGiftAfterLogin(AccountHelper.getNewGiftOffline());
            AccountHelper.setNewGiftOffline(0);
        } else {
            mPresenter.getNewGift();
        }
    }

    @Subscriber(tag = "go_select_fragment")
    public void eventGoSelectFragment(final int select) {
        // Values outside 0 to 3 are ignored; a valid one is posted to a Handler on the calling
        // thread's looper so the tab switch runs after the current event dispatch returns.
        if (select < 0 || select >= fragmentNames.length) return;
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                bottomNavBar.selectTab(select);
            }
        });
    }
    @Subscriber(tag = "user_login_expire")
    public void eventUserLoginExpire(String event) {
        Intent intent = new Intent(this,SignInFragmentActivity.class);
        // The extra tells the sign-in screen the session expired; this activity is not finished,
        // so it remains underneath.
        intent.putExtra("user_login_expire",true);
        startActivity(intent);
    }
    @Subscriber(tag = "event_show_shop_new_product")
    public void eventShowShopNewProduct(final NewProductRecomd newProductRecomd) {
        // The bar and shop animations start at once, while the new screen opens only after the
        // delay below.
        startShowNewProduct();
        bottomNavBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(MainActivity.this, NewProductActivity.class);
                intent.putExtra("new_product_recommend", newProductRecomd);
                // The request code is matched in onActivityResult, which slides the bottom bar
                // back. The 1400 ms delay lets the 500 ms bar animation and the shop fragment's
                // animation run before the new screen opens.
                startActivityForResult(intent, NewProductActivity.REQUEST_NEW_PRODUCT);
                // The new screen opens with a custom enter animation and no exit animation for
                // this one.
                overridePendingTransition(R.anim.anim_flash_open_activity, 0);
            }
        }, 1400);
    }

    @Subscriber(tag = "event_member_sign")
    public void eventMemberSign(String event) {
        // An unsigned member triggers a sign request; a signed member who has not received the
        // puzzle gets the dialog in "sign_in" mode; when both flags are 1 nothing happens.
        if (AccountHelper.getIsSign() != 1) {
            mPresenter.memberSign("sign");
        } else {
            if (AccountHelper.getIsReceivePuzzle() != 1) {
                showMemberSignResult("sign_in");
            }
        }
    }

    private void startShowNewProduct() {
        // translationYBy is relative, so each slide down of one bar height must be matched by
        // exactly one resetShowNewProduct to return the bar to its place.
        bottomNavBar.animate().translationYBy(bottomNavBar.getHeight()).setDuration(500).start();
        mShopFragment.startShowNewProductAnim();
    }

    private void resetShowNewProduct() {
        bottomNavBar.animate().translationYBy(-bottomNavBar.getHeight()).setDuration(500).start();
        mShopFragment.resetShowNewProductAnim();
    }

    private String getVersion() {
    // Only the first letter found among V, D and T, in that order, is removed, and replace drops
    // every occurrence of it; for example "V2.3.1" becomes "2.3.1".
    String version = AppUtils.getVersionName(this);
    if (version.contains("V")) {
        version = version.replace("V", "");
    } else if (version.contains("D")) {
        version = version.replace("D", "");
    } else if (version.contains("T")) {
        version = version.replace("T", "");
    }
    return version;
    }

    private void showVersionUpgradeDialog(boolean isUptade, final String url, final boolean isForce) {
        // When no update is needed, the flow goes straight to the gift request, so every path
        // through the upgrade step except a forced close or a started forced download continues to
        // the coupon popup.
        if (isUptade) {
            mUpdateDialog = new UpdateDialog.Builder(this)
                    .setTheme(R.style.transparent_dialog)
                    .setCanceledOnTouchOutside(false)
                    .setNegativeButton(new UpdateDialog.OnNegativeClickListener() {
                        @Override
                        public void onClick(UpdateDialog dialog) {
                            // This listener shows the progress dialog only for a forced upgrade,
                            // starts the download service when a URL is present, and then requests
                            // the new gift.
                            dialog.dismiss();
                            if (!StringUtils.isEmpty(url)) {
                                if (isForce){
                                    showDownloadDialog();
                                }
                                startService(new Intent(mContext, DownLoadService.class));
                            }
                            mPresenter.getNewGift();
                        }
                    }).setPositiveButton(new UpdateDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick(UpdateDialog dialog) {
                            dialog.dismiss();
                            // For a forced upgrade this button closes all activities; otherwise it
                            // just continues to the gift request.
                            if (isForce) {
                                mApplication.getActivityManager().finishAll();
                            } else {
                                mPresenter.getNewGift();
                            }
                        }
                    })
                    .build();
            mUpdateDialog.show();

        } else {
            mPresenter.getNewGift();
        }
    }
    private void showDownloadDialog() {
        // Neither back nor outside touches close this dialog; the download listener closes it on
        // success, failure or disconnect.
        mDownLoadDialog = new DownloadDialog.Builder(MainActivity.this).setTheme(R.style.transparent_dialog)
                .setCanceledOnTouchOutside(false).setCancelable(false).build();
        mDownLoadDialog.show();
    }

    @Subscriber(tag = "event_version_update_error")
    public void versionUpdateError(String event) {
        // A version-update error event closes every activity through the application's activity
        // manager.
        mApplication.getActivityManager().finishAll();
    }
    /**
     * Compares dot-separated parts as integers, returning -1, 0 or 1; for example "1.10" against
     * "1.9" returns 1 because 10 is greater than 9, and "1.2" against "1.2.1" returns -1 because
     * equal leading parts leave the shorter string as the older one.
     */
    private int compareVersion(String old_version,String version){
        String[] v1 = old_version.split("\\.");
        String[] v2 = version.split("\\.");
        int length = Math.min(v1.length,v2.length);
        for (int i = 0;i < length;i++){
            if (Integer.valueOf(v1[i]) > Integer.valueOf(v2[i])){
                return 1;
            }else if (Integer.valueOf(v1[i]) < Integer.valueOf(v2[i])){
                return -1;
            }
        }
        if (v1.length > v2.length){
            return 1;
        }else if (v1.length < v2.length){
            return -1;
        }
        return 0;
    }
}
