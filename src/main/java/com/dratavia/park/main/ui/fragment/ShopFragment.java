/*
 * Runs a shop home feed: one RecyclerView driven by a VirtualLayoutManager and a DelegateAdapter
 * whose ordered list of section sub-adapters is built once in initView, with product-category
 * sections appended and rebuilt at the end. On view creation, cached JSON from preferences is
 * replayed through the same view callbacks the presenter uses, and the presenter is then asked for
 * fresh data at most once per calendar day. Each of those callbacks rewrites its cache entry
 * before updating adapters, so the next launch starts from the newest data. Pull-to-refresh,
 * paging, event-bus tags and the login state drive further requests and UI changes, including a
 * message dot read from Realm and a screenshot-splitting exit animation.
 */
package com.dratavia.park.main.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSONObject;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.commn.database.DBManager;
import com.dratavia.library.utils.BitmapUtils;
import com.dratavia.library.utils.DateUtils;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTMVPLazyFragment;
import com.dratavia.park.gpush.model.db.MessageDB;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.main.contract.ShopContract;
import com.dratavia.park.main.di.component.DaggerShopComponent;
import com.dratavia.park.main.di.module.ShopModule;
import com.dratavia.park.main.model.model.ArProductBean;
import com.dratavia.park.main.model.model.GrowHeadline;
import com.dratavia.park.main.model.model.NewProductRecomd;
import com.dratavia.park.main.model.model.ShoppingBean;
import com.dratavia.park.main.model.model.SignInData;
import com.dratavia.park.main.model.model.SpecialBean;
import com.dratavia.park.main.model.model.SpecialProductRecomd;
import com.dratavia.park.main.presenter.ShopPresenter;
import com.dratavia.park.main.ui.adapter.ShopBannerSubAdapterNew;
import com.dratavia.park.main.ui.adapter.ShopBottomLinearContentAdapter;
import com.dratavia.park.main.ui.adapter.ShopFavourContentAdapter;
import com.dratavia.park.main.ui.adapter.ShopGrowNewsAdapter;
import com.dratavia.park.main.ui.adapter.ShopLinearContentAdapter;
import com.dratavia.park.main.ui.adapter.ShopOnePlusNContentAdapter;
import com.dratavia.park.main.ui.adapter.ShopSpecialContentAdapter;
import com.dratavia.park.main.ui.adapter.ShopTextHeaderAdapter;
import com.dratavia.park.main.ui.tools.ShopViewType;
import com.dratavia.park.main.ui.view.JigsawFragmentDialog;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.me.ui.activity.IdentityCardActivity;
import com.dratavia.park.message.ui.activity.MessageCenterActivity;
import com.dratavia.park.product.model.model.BargainNews;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.product.model.model.ProductType;
import com.dratavia.park.scan.ui.activity.ScanActivity;
import com.dratavia.park.search.ui.activity.SearchActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.FastBlur;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.web.ui.PanoramaActivity;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;
import com.dratavia.park.widgets.vlayout.BaseSubAdapterUtils;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the contract's view and as the swipe layout's refresh and load-more listener; the
 * presenter it calls through mPresenter is supplied by the injection in injectComponent.
 */
public class ShopFragment extends PTMVPLazyFragment<ShopPresenter> implements ShopContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.view_message_dot)
    View messageDot;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView mRefreshHeaderView;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView loadMoreFooterView;
    @BindView(R.id.ll_anim_layout)
    LinearLayout llAnimLayout;
    @BindView(R.id.tv_member_card)
    TextView tvMemberCard;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.navigation_bar)
    RelativeLayout navigationBar;
    /**
     * Set by startShowNewProductAnim to the three strips it creates; each translate value is that
     * strip's own height, so each strip slides down exactly its height.
     */
    ImageView ivTopBanner;
    ImageView ivNewProduct;
    ImageView ivBottom;
    int bannerTranslateY;
    int newProductTranslateY;
    int bottomTranslateY;
    /**
     * Request code read by the PermissionYes and PermissionNo annotations; annotation values must
     * be compile-time constants, which this final field with a constant initializer is.
     */
    private final int CAMERA_PERMISSION_REQUEST_CODE = 0x100;
    private final int CAMERA_PERMISSION_AGAIN_REQUEST_CODE = 0x101;
    /**
     * Same list instance handed to the banner adapter at construction.
     */
    private List<SpecialBean> mHeaders = new ArrayList<>();
    /**
     * Same list instance handed to the one-plus-N featured adapter at construction.
     */
    private List<SpecialBean> mFeatureds = new ArrayList<>();
    /**
     * Parallel to mLinearContentAdapters: entry i here is the header of the section whose content
     * is entry i there, because both are added in pairs in refreshBottomProducts.
     */
    private List<ShopTextHeaderAdapter> mTextHeaderAdapters = new ArrayList<>();
    private List<ShopBottomLinearContentAdapter> mLinearContentAdapters = new ArrayList<>();
    /**
     * Category sections keyed by plate id; LinkedHashMap keeps first-seen order, which becomes the
     * on-screen order of the bottom sections, and later pages merge their products into an
     * existing key.
     */
    private Map<Integer, ProductType> mProductMap = new LinkedHashMap<>();
    private ShopBannerSubAdapterNew bannerSubAdapter;
    private ShopGrowNewsAdapter mGrowNewsAdapter;
    private ShopTextHeaderAdapter drataviaPreferredTitleAdapter;
    private ShopLinearContentAdapter timesContentAdapter;
    private ShopTextHeaderAdapter favourHeaderAdapter;
    private ShopFavourContentAdapter favourContentAdapter;
    private ShopSpecialContentAdapter specialContentAdapter;
    private ShopLinearContentAdapter VRecommendContentAdapter;
    private SpecialProductRecomd specialProductRecomd;
    private ShopOnePlusNContentAdapter mWonderContentAdapter;
    private DelegateAdapter delegateAdapter;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Ordered sub-adapter list given to delegateAdapter: fixed sections first, then one
     * header/content pair per category.
     */
    private List<DelegateAdapter.Adapter> adapters;
    private Resources mResources;
    /**
     * One-based page of the category list; onRefresh resets it to 1 and onLoadMore increments it
     * before requesting, so the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * When true, the next pull-down opens the panorama page instead of refreshing, and the flag is
     * cleared.
     */
    private boolean isForceRefresh = false;
    /**
     * True while a new-product request is outstanding; set by eventGetShopNewProductInfo and
     * cleared in refreshNewProductsRecom.
     */
    private boolean requesting = false;
    private int deviceWidth;

    /**
     * Builds the component from the application-wide component plus a ShopModule wrapping this
     * view, then injects this fragment's fields.
     */
    @Override
    protected void injectComponent() {
        DaggerShopComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .shopModule(new ShopModule(this))
                .build()
                .inject(this);
    }

    /**
     * Order matters: mResources and deviceWidth must be set before initView and cache replay use
     * them, and initView must create the adapters before getCacheData feeds data into them.
     */
    @Override
    public void onViewCreateFinish(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreateFinish(view, savedInstanceState);
        mResources = mApplication.getResources();
        deviceWidth = DensityUtils.getDeviceWidth(mApplication);

        initView();
        getCacheData();
        getNetWorkData();
        updateShopTotal();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * The banner adapter is forwarded resume and pause, and the dot is recomputed each time the
     * page returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateMessageRedDot();
        bannerSubAdapter.onResume();
    }

    /**
     * 更新会员签到
     */
    public void refresh() {
        bannerSubAdapter.refreshSignState();
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerSubAdapter.onPause();
    }

    /**
     * Message and member-card taps send a logged-out user to sign-in instead; the message tap also
     * records an analytics event.
     */
    @OnClick({R.id.iv_right, R.id.iv_search, R.id.tv_member_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(new Intent(mActivity, SearchActivity.class));

                break;
            case R.id.iv_right:
                startActivity(AccountHelper.isLogin() ? new Intent(getContext(), MessageCenterActivity.class) : new Intent(getContext(), SignInFragmentActivity.class));
                MobclickAgent.onEvent(getActivity(), "Message");
                PTDataUtil.addOpenInfo1("Message", "");
                break;
            case R.id.tv_member_card:
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(getActivity(), IdentityCardActivity.class));
                } else {
                    startActivity(new Intent(getContext(), SignInFragmentActivity.class));
                }
                break;
        }
    }

    protected void initView() {
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
        mRefreshHeaderView.setTextColor(getResources().getColor(R.color.white));
        loadMoreFooterView.setTextColor(getResources().getColor(R.color.white));

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);

        // The true flag tells vlayout that sub-adapters supply their own view types, so equal
        // types can share recycled views across sections.
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Allows up to 20 recycled views of view type 0; other types keep RecyclerView's default
        // pool size of 5.
        viewPool.setMaxRecycledViews(0, 20);

        // LinkedList because refreshBottomProducts later removes category adapters by identity and
        // appends new ones.
        adapters = new LinkedList<>();

        //====================================顶部导航栏，banner==============================
        float bannerRatio = DensityUtils.getDeviceWidth(mApplication) * 1.0f / ((DensityUtils.getDeviceWidth(mApplication) / 2.0f) + DensityUtils.dp2px(mApplication, 120));
        //banner
        bannerSubAdapter = new ShopBannerSubAdapterNew(mActivity, BaseSubAdapterUtils.getSingleLayoutHelper(bannerRatio, 0), mHeaders);
        // The sign listener only posts an event_member_sign event with an empty payload; the
        // sign-in work is done by whichever subscriber listens for that tag.
        bannerSubAdapter.setOnSignClickListener(new ShopBannerSubAdapterNew.OnSignClickListener() {
            @Override
            public void onSignClick() {
                EventBusUtils.post("", "event_member_sign");
            }
        });
        bannerSubAdapter.setOnPageSelectedListener(new ShopBannerSubAdapterNew.OnPageSelectedListener() {
            // Tints the swipe layout and navigation bar with the colour the banner reports for the
            // shown page, so the area around the banner follows the current slide.
            @Override
            public void onPageSelected(int position, int tinyColor) {
                mSwipeToLoadLayout.setBackgroundColor(tinyColor);
                navigationBar.setBackgroundColor(tinyColor);
            }
        });
        // Banner ratio is width / (width/2 + 120dp): a 1080px screen at 3x density gives 1080 /
        // (540 + 360) = 1.2, so the banner is 900px tall.
        adapters.add(bannerSubAdapter);

        //=========================================葡萄成长动态=========================================
        float growRatio = DensityUtils.getDeviceWidth(mApplication) * 1.0f / DensityUtils.dp2px(mApplication, 70);
        // Height works out to 70dp: at 1080px and 3x density the ratio is 1080 / 210 ≈ 5.14.
        mGrowNewsAdapter = new ShopGrowNewsAdapter(mActivity, BaseSubAdapterUtils.getSingleLayoutHelper(growRatio, 0));
        adapters.add(mGrowNewsAdapter);


        //=========================================精选专区=========================================
        adapters.add(new ShopTextHeaderAdapter(mActivity, BaseSubAdapterUtils.getSingleLayoutHelper(mActivity), ShopViewType.TYPE_WONDERFUL_TITLE, mResources.getString(R.string.product_select)));
        // One large item plus smaller ones at a 16:9 ratio, drawing from the shared mFeatureds
        // list.
        mWonderContentAdapter = new ShopOnePlusNContentAdapter(mActivity, BaseSubAdapterUtils.getOnePlusNLayoutHelper(mActivity, 16f / 9), mFeatureds);
        adapters.add(mWonderContentAdapter);


        //=============================================葡萄时刻============================================
        drataviaPreferredTitleAdapter = new ShopTextHeaderAdapter(mActivity, BaseSubAdapterUtils.getSingleLayoutHelper(mActivity), ShopViewType.TYPE_TIMES_TITLE, mResources.getString(R.string.product_times));
        // This title keeps a reference because refreshProductsNew shows or hides it together with
        // the content below by setting both item counts.
        adapters.add(drataviaPreferredTitleAdapter);
        timesContentAdapter = new ShopLinearContentAdapter(mActivity,
                BaseSubAdapterUtils.getLinearLayoutHelper(2, DensityUtils.dp2px(mApplication, 10),
                        DensityUtils.dp2px(mApplication, 2)), 2, ShopViewType.TYPE_TIMES_CONTENT);
        // Created with a count of 2 before any data arrives; refreshProductsNew resets the count
        // to the real product count or to 0.
        adapters.add(timesContentAdapter);

        //=============================================妈妈最爱============================================
        float favourRatio = DensityUtils.getDeviceWidth(mApplication) * 1.0f / DensityUtils.dp2px(mApplication, 50);
        // The title height is 50dp via the ratio width / 50dp, drawn with a white background and a
        // 0.5dp value from the layout helper.
        adapters.add(new ShopTextHeaderAdapter(mActivity, BaseSubAdapterUtils.getSingleLayoutHelper(favourRatio, Color.WHITE, DensityUtils.dp2px(mApplication, 0.5f)), ShopViewType.TYPE_FAVOUR_TITLE, mResources.getString(R.string.product_mother_favour)));
        favourContentAdapter = new ShopFavourContentAdapter(mActivity, BaseSubAdapterUtils.getSingleLayoutHelper(2f / 3, Color.TRANSPARENT));
        adapters.add(favourContentAdapter);


        //===========================================AR============================================
        specialContentAdapter = new ShopSpecialContentAdapter(mActivity, BaseSubAdapterUtils.getSingleLayoutHelper(1f, Color.WHITE), new ArProductBean());
        // Starts with an empty ArProductBean and is only updated once data contains at least one
        // AR product.
        adapters.add(specialContentAdapter);
        // The fixed sections are set once here; category sections are appended later and the list
        // is set again.
        delegateAdapter.setAdapters(adapters);
    }

    /**
     * 从缓存中获取
     */
    private void getCacheData() {
        // All three caches are parsed in one try, so if the first parse throws, the later ones are
        // left unparsed and null, and their sections are skipped.
        ShoppingBean shoppingBean = null;
        List<ProductType> productTypes = null;
        SpecialProductRecomd specialProductRecomd = null;
        try {
            shoppingBean = JSONObject.parseObject(PreferenceUtils.getValue("main_shop_shopping", ""), ShoppingBean.class);
            productTypes = JSONObject.parseArray(PreferenceUtils.getValue("main_shop_product_type", ""), ProductType.class);
            specialProductRecomd = JSONObject.parseObject(PreferenceUtils.getValue("main_special_product_recommend", ""), SpecialProductRecomd.class);
        } catch (Exception e) {
            // Clearing the stored date makes getNetWorkData, which runs right after, see a date
            // mismatch and fetch fresh data.
            PreferenceUtils.save("main_shop_last_cache_date", "");
        }
        if (shoppingBean != null) {
            //获取所有的商品信息,更新商湖
            refreshProductsNew(shoppingBean);
        }
        if (productTypes != null) {
            //获取所有的商品信息，更新底部
            refreshBottomProducts(true, productTypes);
        }
        if (specialProductRecomd != null) {
            //获取推荐商品信息，更新banner
            refreshSpecialProductsRecom(specialProductRecomd);
        }
    }

    /**
     * 获取新数据
     */
    private void getNetWorkData() {
        // The stored date is written as soon as the request is sent, so later calls on the same
        // day skip it whatever the outcome. onRefresh and event_refresh_shop_products request
        // without this check.
        String lastCacheDate = PreferenceUtils.getValue("main_shop_last_cache_date", "");
        String currentDate = DateUtils.getCurrentDate();
        // 每天仅仅请求一次商城信息
        if (!currentDate.equalsIgnoreCase(lastCacheDate)) {
            mPresenter.getSpecialProductRecomd();
            PreferenceUtils.save("main_shop_last_cache_date", currentDate);
        }
    }


    @Override
    public void showToast(String message) {
        ToastUtils.showToastShort(getContext(), message);
    }

    @Override
    public void getShopTotalSuccess(int total) {
        EventBusUtils.post(total, "shop_total");
    }

    @Override
    public void refreshNewProductsRecom(NewProductRecomd newProductRecomd) {
        // Cleared before the null check so an empty result still lets the next request through.
        requesting = false;
        if (newProductRecomd != null) {
            EventBusUtils.post(newProductRecomd, "event_show_shop_new_product");
        }
    }

    @Override
    public void refreshSpecialProductsRecom(SpecialProductRecomd specialProductRecomd) {
        // 更新缓存
        PreferenceUtils.save("main_special_product_recommend", JSONObject.toJSONString(specialProductRecomd));
        bannerSubAdapter.updateSpecialProductRecomd(specialProductRecomd);
    }

    @Override
    public void refreshProductsNew(ShoppingBean data) {
        // 更新缓存
        PreferenceUtils.save("main_shop_shopping", JSONObject.toJSONString(data));
        //banner轮播图
        List<SpecialBean> header = data.getHeader();
        if (header != null && header.size() > 0) {
            bannerSubAdapter.upBannerData(header);
        }
        BargainNews bargainNews = data.getCut_news();
        // Bargain news takes precedence; headlines are passed only when it is absent, even if they
        // are null.
        if (bargainNews != null) {
            mGrowNewsAdapter.updateBargainNews(bargainNews);
        } else {
            //成长快讯
            List<GrowHeadline> headlines = data.getGrowing_headlines();
            mGrowNewsAdapter.updateGrowHeadLines(headlines);
        }
        //精选专区
        List<SpecialBean> choicenesses = data.getChoiceness();
        if (choicenesses != null && choicenesses.size() > 0) {
            mWonderContentAdapter.updateData(choicenesses);
        }

        //葡萄时刻
        List<Product> tip_products = data.getTip_product();
        if (tip_products != null && tip_products.size() > 0) {
            // Title and content counts are set before each notify so the section's rows match the
            // product count; the next block is the exact complement and sets both to 0.
            drataviaPreferredTitleAdapter.setItemCount(1);
            drataviaPreferredTitleAdapter.notifyDataSetChanged();
            timesContentAdapter.setItemCount(tip_products.size());
            timesContentAdapter.updateData(tip_products);
            timesContentAdapter.notifyDataSetChanged();
        }
        if (tip_products == null || tip_products.size() <= 0) {
            timesContentAdapter.setItemCount(0);
            timesContentAdapter.notifyDataSetChanged();
            drataviaPreferredTitleAdapter.setItemCount(0);
            drataviaPreferredTitleAdapter.notifyDataSetChanged();
        }
        //妈妈最爱
        List<Product> top_products = data.getTop_product();
        if (top_products != null && top_products.size() > 0) {
            favourContentAdapter.updateData(top_products);
        }

        //AR商品
        ArProductBean ar = data.getAr();
        // Requires a non-null product list with at least one product, so the AR section keeps its
        // previous bean otherwise.
        if (ar != null && ar.getProduct() != null && ar.getProduct().size() > 0) {
            specialContentAdapter.updateData(ar);
        }
    }

    @Override
    public void refreshBottomProducts(boolean isFirst, List<ProductType> productTypes) {
        // 更新缓存
        PreferenceUtils.save("main_shop_product_type", JSONObject.toJSONString(productTypes));
        // Row ratio width / 110dp, for example 1080 / 330 ≈ 3.27 on a 1080px screen at 3x density.
        float ratio = deviceWidth * 1.0f / DensityUtils.dp2px(mApplication, 110);
        //取消之前所有加载的内容
        for (int i = 0; i < mTextHeaderAdapters.size(); i++) {
            adapters.remove(mTextHeaderAdapters.get(i));
            adapters.remove(mLinearContentAdapters.get(i));
        }
        mTextHeaderAdapters.clear();
        mLinearContentAdapters.clear();
        if (isFirst) {
            mProductMap.clear();
            for (ProductType pType : productTypes) {
                // Categories with no products are skipped so no empty header is created.
                if (pType.getProduct() == null || pType.getProduct().size() <= 0) {
                    continue;
                }
                // A repeated plate id in one list replaces the value but keeps the key's original
                // position, as LinkedHashMap does on re-put.
                mProductMap.put(pType.getPlate_id(), pType);
            }
        } else {
            for (ProductType pType : productTypes) {
                if (pType != null && pType.getProduct() != null && pType.getProduct().size() > 0) {
                    if (!mProductMap.containsKey(pType.getPlate_id())) {
                        mProductMap.put(pType.getPlate_id(), pType);
                    } else {
                        // Appends into the stored ProductType's own product list in place, so the
                        // merged list grows across pages until the next isFirst call.
                        mProductMap.get(pType.getPlate_id()).getProduct().addAll(pType.getProduct());
                    }
                }
            }
        }
        // Fresh adapters are built for every entry on each call, not only for changed categories.
        for (ProductType productType1 : mProductMap.values()) {
            ShopTextHeaderAdapter shopTextHeaderAdapter = new ShopTextHeaderAdapter(mActivity, BaseSubAdapterUtils.getSingleLayoutHelper(mActivity), ShopViewType.TYPE_TOY_TITLE, productType1.getName());
            shopTextHeaderAdapter.setTypeCid(productType1.getPlate_id());
            ShopBottomLinearContentAdapter adapter = new ShopBottomLinearContentAdapter(mActivity,
                    BaseSubAdapterUtils.getLinearLayoutHelper(ratio, DensityUtils.dp2px(mApplication, 10)), productType1.getProduct());
            adapters.add(shopTextHeaderAdapter);
            adapters.add(adapter);
            mTextHeaderAdapters.add(shopTextHeaderAdapter);
            mLinearContentAdapters.add(adapter);
        }

        // Resetting the list and notifying makes the delegate rebuild its layout helpers with the
        // new pairs.
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void getStoreNavListSuccess(List<SpecialBean> specials) {
        // A null list leaves the banner's current navigation entries unchanged.
        if (specials != null) {
            bannerSubAdapter.setStoreNavList(specials);
        }
    }

    @Override
    public void onLoadComplete() {
        // Called by the presenter to stop the load-more footer; onRefreshComplete stops the header
        // likewise.
        mSwipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onRefreshComplete() {
        mSwipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        // Requests with false as the first argument, the same value refreshBottomProducts treats
        // as a merge rather than a first load.
        page++;
        mPresenter.getProductList(false, page);
    }

    @Override
    public void onRefresh() {
        // The indicator is stopped at once, and the panorama opens 500ms later with page type 1
        // and a scale-in transition.
        if (isForceRefresh) {
            isForceRefresh = false;
            mSwipeToLoadLayout.setRefreshing(false);
            // 延迟打开全景页
            mSwipeToLoadLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getContext(), PanoramaActivity.class);
                    intent.putExtra("panorama_page_type", 1);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.activity_in_scale_center, R.anim.activity_hold_on_same);
                }
            }, 500);
        } else {
            // A normal refresh restarts paging at page 1 and asks the presenter for
            // recommendations without the once-a-day check.
            page = 1;
            mPresenter.getSpecialProductRecomd();
        }
    }

    /**
     * 申请摄像头权限
     */
    private void getCameraPermission() {
        // callback(this) routes the result to this fragment's methods annotated with the same
        // request code.
        AndPermission.with(this)
                .requestCode(CAMERA_PERMISSION_REQUEST_CODE)
                .permission(Manifest.permission.CAMERA)
                .callback(this)
                .start();
    }

    @PermissionYes(CAMERA_PERMISSION_REQUEST_CODE)
    private void getPermissionYes(List<String> grantedPermissions) {
        // Checks the permission again before opening the scanner and shows a toast instead if it
        // is still missing.
        if (AndPermission.hasPermission(getContext(), Manifest.permission.CAMERA)) {
            startActivity(new Intent(getContext(), ScanActivity.class));
        } else { //未获得相机权限
            ToastUtils.showToastShort(getContext(), "您拒绝了\"相机\"权限，无法继续使用！");
        }
    }

    @PermissionNo(CAMERA_PERMISSION_REQUEST_CODE)
    private void getPermissionNo(List<String> deniedPermissions) {
        // Acts only when the user chose not to be asked again, offering a settings dialog under
        // the second request code; other denials do nothing.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, CAMERA_PERMISSION_AGAIN_REQUEST_CODE)
                    .setTitle("权限申请失败")
                    .setMessage("您拒绝了\"相机\"权限，已经没法扫码了，请在设置中授权！")
                    .setPositiveButton("去设置")
                    .show();
        }
    }

    @Subscriber(tag = "get_inside_message")
    public void eventGetInsideMessage(String msg) {
        updateMessageRedDot();
    }

    @Subscriber(tag = "event_get_shop_new_product_info")
    public void eventGetShopNewProductInfo(String tag) {
        // Further events are ignored until refreshNewProductsRecom clears the flag, so at most one
        // request is outstanding.
        if (!requesting) {
            requesting = true;
            mPresenter.getNewProductRecomd();
        }
    }

    @Override
    public void getUserInfoSuccess(final UserInfoBean bean) {
        // The level is shown with a V prefix, so level 3 becomes V3; logout resets the label to
        // V0.
        String level = "V" + bean.getLevel();
        tvLevel.setText(level);
        // 更新签到状态
        bannerSubAdapter.refreshSignState();
    }

    @Override
    public void showObtainedFragment(SignInData.PuzzleFragment fragment) {
        if (fragment == null) {
            return;
        }

        // A fixed 200×200px rectangle at the bottom edge, starting three quarters across: on
        // 1080×1920 it is left 810, top 1720, right 1010, bottom 1920.
        int screenW = DensityUtils.getScreenW(getActivity());
        int screenH = DensityUtils.getScreenH(getActivity());
        int fragmentW = 200;
        int fragmentH = 200;
        int fragmentBottomMargin = 0;
        int left = screenW * 3 / 4;
        int top = screenH - fragmentH - fragmentBottomMargin;
        int right = left + fragmentW;
        int bottom = top + fragmentH;
        Rect rect = new Rect(left, top, right, bottom);
        JigsawFragmentDialog dialog = new JigsawFragmentDialog(getContext(), rect);
        // The blurred backdrop, radius 25, is set only if the view could be captured; otherwise
        // the dialog shows without it.
        Bitmap bitmap = BitmapUtils.convertViewToBitmap(getView());
        if (bitmap != null) {
            dialog.setBlurBitmap(FastBlur.apply(getActivity(), bitmap, 25));
        }
        dialog.setFragment(fragment);
        dialog.show();
    }

    @Override
    public void memberSignSuccess() {
        bannerSubAdapter.refreshSignState();
    }

    private void updateMessageRedDot() {
        if (AccountHelper.isLogin()) {
            // A Realm is opened and closed on each call; the red-dot field is read before the
            // close because managed Realm objects cannot be read after their Realm closes.
            Realm db = DBManager.getDefaultRealm();
            MessageDB firstMessageDB = db.where(MessageDB.class)
                    .equalTo("read", false)
                    .equalTo("uid", AccountHelper.getCurrentUid())
                    .findFirst();
            // Only the first unread message for this uid is checked. The dot shows only if that
            // message is marked index_message_center. When logged out, the dot is hidden.
            if (firstMessageDB != null && "index_message_center".equals(firstMessageDB.getRed_dot())) {
                messageDot.setVisibility(View.VISIBLE);
            } else {
                messageDot.setVisibility(View.GONE);
            }
            DBManager.close(db);
        } else {
            messageDot.setVisibility(View.GONE);
        }
    }

    /**
     * Captures the list as a bitmap and cuts it into three strips: banner height width/2 + 50dp,
     * then 140dp, then the rest. At 1080px and 3x density these are 690px, 420px and the height
     * minus 1110. The bitmap must be at least deviceWidth wide and taller than the first two
     * strips, or createBitmap throws.
     */
    public void startShowNewProductAnim() {
        mSwipeToLoadLayout.setVisibility(View.INVISIBLE);
        llAnimLayout.setVisibility(View.VISIBLE);

        ImageView ivTopBanner = new ImageView(getContext());
        ImageView ivNewProduct = new ImageView(getContext());
        ImageView ivBottom = new ImageView(getContext());
        llAnimLayout.addView(ivTopBanner);
        llAnimLayout.addView(ivNewProduct);
        llAnimLayout.addView(ivBottom);
        this.ivTopBanner = ivTopBanner;
        this.ivNewProduct = ivNewProduct;
        this.ivBottom = ivBottom;

        Bitmap fragmentBitmap = BitmapUtils.convertViewToBitmap(recyclerView);
        recyclerView.getScrollY();
        int topBannerHeight = (int) (DensityUtils.getDeviceWidth(mApplication) / 2.0f + DensityUtils.dp2px(mApplication, 50));
        Bitmap bannerBitmap = Bitmap.createBitmap(fragmentBitmap, 0, 0, deviceWidth, topBannerHeight, null, false);
        ivTopBanner.setImageBitmap(bannerBitmap);
        bannerTranslateY = bannerBitmap.getHeight();

        int newProductHeight = DensityUtils.dp2px(mApplication, 140);
        Bitmap newProductBitmap = Bitmap.createBitmap(fragmentBitmap, 0, topBannerHeight, deviceWidth, newProductHeight, null, false);
        ivNewProduct.setImageBitmap(newProductBitmap);
        newProductTranslateY = newProductBitmap.getHeight();

        Bitmap bottomBitmap = Bitmap.createBitmap(fragmentBitmap, 0, topBannerHeight + newProductHeight,
                deviceWidth, fragmentBitmap.getHeight() - topBannerHeight - newProductHeight, null, false);
        ivBottom.setImageBitmap(bottomBitmap);
        bottomTranslateY = bottomBitmap.getHeight();

        // The bar slides up by its own height over 500ms, and the strips start after it at 500,
        // 600 and 700ms.
        navigationBar.animate()
                .translationYBy(-navigationBar.getHeight())
                .setDuration(500)
                .start();

        // Each strip rotates about the middle of one side edge (left, right, left) while it drops
        // by its height and fades out.
        ivTopBanner.setPivotX(0);
        ivTopBanner.setPivotY(bannerTranslateY / 2.0f);
        ivTopBanner.animate()
                .translationYBy(bannerTranslateY)
                .alpha(0)
                .rotation(8)
                .setDuration(800)
                .setStartDelay(500)
                .start();

        ivNewProduct.setPivotX(deviceWidth);
        ivNewProduct.setPivotY(newProductTranslateY / 2.0f);
        ivNewProduct.animate()
                .translationYBy(newProductTranslateY)
                .alpha(0)
                .rotation(-8)
                .setDuration(700)
                .setStartDelay(600)
                .start();

        ivBottom.setPivotX(0);
        ivBottom.setPivotY(bottomTranslateY / 2.0f);
        ivBottom.animate()
                .translationYBy(bottomTranslateY)
                .alpha(0)
                .rotation(8)
                .setDuration(600)
                .setStartDelay(700)
                .start();
    }

    /**
     * Undoes startShowNewProductAnim; the bar moves by a relative amount, so calling this without
     * a matching start shifts the bar down again.
     */
    public void resetShowNewProductAnim() {
        mSwipeToLoadLayout.setVisibility(View.VISIBLE);
        llAnimLayout.setVisibility(View.INVISIBLE);
        llAnimLayout.removeAllViews();
        navigationBar.animate()
                .translationYBy(navigationBar.getHeight())
                .setDuration(500)
                .start();
    }

    public void updateShopTotal() {
        // Guards the case where the presenter has not been injected yet.
        if (mPresenter != null) {
            mPresenter.getShopTotal();
        }
    }

    @Subscriber(tag = "refresh_logout")
    public void eventLogout(String tag) {
        //刷新UI
        tvLevel.setText("V0");
    }

    @Subscriber(tag = "event_refresh_shop_products")
    public void eventRefresh(String tag) {
        // Requests recommendations directly, bypassing the once-a-day date check.
        mPresenter.getSpecialProductRecomd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover destruction before initView created these adapters.
        if (mWonderContentAdapter != null)
            mWonderContentAdapter.onDestroy();
        if (mGrowNewsAdapter != null) {
            mGrowNewsAdapter.onDestroy();
        }
    }


}
