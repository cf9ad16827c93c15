/*
 * A single-item vlayout section for the shop header: an auto-rotating banner of up to six
 * SpecialBeans with a row of indicator dots, plus five navigation entries. The setters only store
 * data and clear alreadyInit, so the whole setup in onBindViewHolderWithOffset runs again on the
 * next bind; they don't notify the adapter themselves. Taps on the navigation entries go to
 * onViewClicked, which opens an activity or posts an event. The host calls onResume and onPause to
 * start and stop the rotation.
 */
package com.dratavia.park.main.ui.addapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.viewpager.banner.ConvenientBanner;
import com.dratavia.library.widgets.viewpager.banner.holder.CBViewHolderCreator;
import com.dratavia.park.R;
import com.dratavia.park.activities.ui.activity.ActivitiesListActivity;
import com.dratavia.park.main.model.model.SpecialBean;
import com.dratavia.park.main.model.model.SpecialProductRecomd;
import com.dratavia.park.main.model.model.StoreNavModel;
import com.dratavia.park.main.ui.tools.SpecialBeanUtil;
import com.dratavia.park.point.ui.activity.PointShopActivity;
import com.dratavia.park.product.ui.activity.ProductListActivity;
import com.dratavia.park.store.ui.activity.StoreListActivity;
import com.dratavia.park.web.ui.SpecialWebActivity;
import com.dratavia.park.widgets.MainTypeItemView;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 带viewpager的Adapter
 */
public class ShopBannerSubAdapterNew extends BaseSubAdapter {

    /**
     * These views are filled by ButterKnife.bind on every bind through the generated binding
     * class. They point at the most recently bound item view.
     */
    @BindView(R.id.shop_banner)
    ConvenientBanner shopBanner;
    @BindView(R.id.item_all_type)
    MainTypeItemView itemAllType;
    @BindView(R.id.item_activities)
    MainTypeItemView itemActivities;
    @BindView(R.id.item_point_shop)
    MainTypeItemView itemPointShop;
    @BindView(R.id.item_all_store)
    MainTypeItemView itemAllStore;
    @BindView(R.id.item_new_product)
    MainTypeItemView itemNewProduct;
    /**
     * Six dots, one for each possible banner page, matching the cap of six used in the constructor
     * and in upBannerData. Dot i is shown while page i is selected.
     */
    @BindViews({R.id.iv_banner_indicator_1, R.id.iv_banner_indicator_2, R.id.iv_banner_indicator_3,
            R.id.iv_banner_indicator_4, R.id.iv_banner_indicator_5, R.id.iv_banner_indicator_6})
    List<View> indicator;
    /**
     * Rotation interval passed to startTurning, in the banner widget's units.
     */
    private final int AUTO_TURNING_TIME = 4000;
    /**
     * The dot currently set VISIBLE. The page listener hides it and moves this reference to the
     * dot of the new page.
     */
    View currentView;
    private Context mContext;
    private List<SpecialBean> mHeaders = new ArrayList<>();
    private SpecialProductRecomd mSpecialProductRecomd;
    private List<StoreNavModel> storeNavList = new ArrayList<>();
    /**
     * False means the next bind must rebuild the banner, dots and navigation entries. The setup
     * sets it back to true as soon as it starts.
     */
    private boolean alreadyInit = false;

    /**
     * Keeps at most the first six headers: nine headers give six pages and the rest are dropped.
     * headers must be non-null because its size is read.
     */
    public ShopBannerSubAdapterNew(Context context, LayoutHelper layoutHelper, List<SpecialBean> headers) {
        // Count 1: this section always renders exactly one item.
        super(context, layoutHelper, 1);
        mContext = context;
        for (int i = 0; i < Math.min(headers.size(), 6); i++) {
            mHeaders.add(headers.get(i));
        }
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // partView and holder are fields inherited from BaseSubAdapter, and they are overwritten
        // on each create.
        partView = mLayoutInflater.inflate(R.layout.shop_banner_new, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // Fields are rebound on every bind because the holder view can be a different one. The
        // setup below runs again when a setter clears alreadyInit or the banner view changes.
        ConvenientBanner previousBanner = shopBanner;
        ButterKnife.bind(this, holder.itemView);
        if (!alreadyInit || previousBanner != shopBanner) {
            alreadyInit = true;
            // All six dots are first set GONE, then one per banner is set INVISIBLE so it keeps
            // its space, then the first is shown. With three banners, dots 1 to 3 take space, dots
            // 4 to 6 collapse, and dot 1 is visible. The first dot is shown even when mHeaders is
            // empty.
            if (!ListUtils.isEmpty(indicator)) {
                for (View view : indicator) {
                    view.setVisibility(View.GONE);
                }
                for (int i = 0; i < mHeaders.size(); i++) {
                    indicator.get(i).setVisibility(View.INVISIBLE);
                }
                currentView = indicator.get(0);
                currentView.setVisibility(View.VISIBLE);
            }
            // Rotation is stopped before the pages are replaced and started again afterwards, so
            // it runs over the new page list.
            shopBanner.stopTurning();
            shopBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    // Every page gets its own holder. A tap hands the bean to SpecialBeanUtil for
                    // navigation and logs the banner analytics event.
                    return new ShopBannerHolder(new ShopBannerHolder.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, SpecialBean bean) {
                            SpecialBeanUtil.JumpByBean(mContext, bean);
                            MobclickAgent.onEvent(mContext, "ShoppingMall_banner");
                        }
                    });
                }
            }, mHeaders);
            shopBanner.startTurning(AUTO_TURNING_TIME);
            shopBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The selected page index is used directly as the dot index. The old dot goes
                    // back to INVISIBLE rather than GONE, so the row keeps its width.
                    if (position >= 0 && position <= mHeaders.size()) {
                        currentView.setVisibility(View.INVISIBLE);
                        currentView = indicator.get(position);
                        currentView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Without a recommendation the new-product entry is hidden. With one, it is shown only
            // if the recommendation has a non-empty image; otherwise its visibility stays as it
            // was.
            if (mSpecialProductRecomd == null) {
                if (itemNewProduct != null) {
                    itemNewProduct.setVisibility(View.GONE);
                }
            } else {
                if (itemNewProduct != null) {
                    if (mSpecialProductRecomd != null && !StringUtils.isEmpty(mSpecialProductRecomd.getImage())) {
                        itemNewProduct.setVisibility(View.VISIBLE);
                    }
                }
            }

            // A non-empty navigation list overrides the defaults. All five entries are hidden,
            // then only those whose key appears are shown, each with its name and, if present, its
            // icon. Unknown keys are ignored. For example, a list holding "activity" and
            // "brandstore" leaves only those two visible. The new-product entry is hidden here
            // even if the recommendation check above showed it, unless "newproduct" is in the
            // list.
            if (storeNavList != null && storeNavList.size() > 0) {
                itemAllType.setVisibility(View.GONE);
                itemActivities.setVisibility(View.GONE);
                itemPointShop.setVisibility(View.GONE);
                itemAllStore.setVisibility(View.GONE);
                itemNewProduct.setVisibility(View.GONE);
                for (StoreNavModel navModel : storeNavList) {
                    switch (navModel.getKey()) {
                        case "allproduct":
                            // An empty icon URL leaves the entry's current image untouched.
                            if (!StringUtils.isEmpty(navModel.getIcon())) {
                                itemAllType.setImageUrl(navModel.getIcon());
                            }
                            itemAllType.setVisibility(View.VISIBLE);
                            itemAllType.setText(navModel.getName());
                            break;
                        case "activity":
                            if (!StringUtils.isEmpty(navModel.getIcon())) {
                                itemActivities.setImageUrl(navModel.getIcon());
                            }
                            itemActivities.setVisibility(View.VISIBLE);
                            itemActivities.setText(navModel.getName());
                            break;
                        case "integralmall":
                            if (!StringUtils.isEmpty(navModel.getIcon())) {
                                itemPointShop.setImageUrl(navModel.getIcon());
                            }
                            itemPointShop.setVisibility(View.VISIBLE);
                            itemPointShop.setText(navModel.getName());
                            break;
                        case "brandstore":
                            if (!StringUtils.isEmpty(navModel.getIcon())) {
                                itemAllStore.setImageUrl(navModel.getIcon());
                            }
                            itemAllStore.setVisibility(View.VISIBLE);
                            itemAllStore.setText(navModel.getName());
                            break;
                        case "newproduct":
                            if (!StringUtils.isEmpty(navModel.getIcon())) {
                                itemNewProduct.setImageUrl(navModel.getIcon());
                            }
                            itemNewProduct.setVisibility(View.VISIBLE);
                            itemNewProduct.setText(navModel.getName());
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Every position of this section reports the same constant view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 153;
    }

    /**
     * A null or empty list is ignored and the current banners stay. Otherwise the first six
     * replace them, and the next bind rebuilds the pages and dots.
     */
    public void upBannerData(List<SpecialBean> banners) {
        if (banners != null && banners.size() != 0) {
            mHeaders.clear();
            for (int i = 0; i < Math.min(banners.size(), 6); i++) {
                mHeaders.add(banners.get(i));
            }
            alreadyInit = false;
        }
    }

    /**
     * Null is accepted; the next bind then hides the new-product entry.
     */
    public void updateSpecialProductRecomd(SpecialProductRecomd specialProductRecomd) {
        mSpecialProductRecomd = specialProductRecomd;
        alreadyInit = false;
    }

    /**
     * The list is kept by reference, not copied. A null or empty list skips the navigation setup
     * on the next bind, leaving the entries as they were.
     */
    public void setStoreNavList(List<StoreNavModel> storeNavList) {
        this.storeNavList = storeNavList;
        alreadyInit = false;
    }

    @OnClick({R.id.item_all_type, R.id.item_activities, R.id.item_point_shop, R.id.item_all_store, R.id.item_new_product})
    public void onViewClicked(View view) {
        Class<?> targetClass = null;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.item_all_type:
                targetClass = ProductListActivity.class;
                break;
            case R.id.item_activities:
                targetClass = ActivitiesListActivity.class;
                break;
            case R.id.item_point_shop:
                targetClass = PointShopActivity.class;
                break;
            case R.id.item_all_store:
                targetClass = StoreListActivity.class;
                break;
            case R.id.item_new_product:
                if (mSpecialProductRecomd != null && mSpecialProductRecomd.getLink_type() == 5) {
                    MobclickAgent.onEvent(mContext, "ShoppingMall_special");
                    EventBusUtils.post("", "event_get_shop_new_product_info");
                } else if (mSpecialProductRecomd != null && mSpecialProductRecomd.getLink_type() == 3) {
                    MobclickAgent.onEvent(mContext, "ShoppingMall_special");
                    targetClass = SpecialWebActivity.class;
                    bundle.putString("url", mSpecialProductRecomd.getUrl());
                }
                break;
        }
        // An activity starts only when a target was chosen. The bundle is empty except in the web
        // case.
        if (targetClass != null) {
            Intent intent = new Intent(mContext, targetClass);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

    /**
     * Rotation is toggled only when there is more than one banner and a banner view has been
     * bound. After unbind, shopBanner is null and these calls do nothing.
     */
    public void onResume() {
        if (mHeaders.size() > 1 && shopBanner != null) {
            shopBanner.startTurning(AUTO_TURNING_TIME);
        }
    }

    public void onPause() {
        if (mHeaders.size() > 1 && shopBanner != null) {
            shopBanner.stopTurning();
        }
    }
}
