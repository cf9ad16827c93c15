/*
 * Shows the points shop screen: a header with a banner carousel, the member's point balance split
 * into one box per digit, login-dependent links and three shortcut images, placed above a paged
 * list of exchangeable products. The presenter is injected in injectComponent. onViewCreated then
 * builds the header and asks the presenter for data, and results come back through the
 * Contract.View callbacks below, which fill the banner, the digits and the list. Pull-to-refresh
 * reloads the data, load-more appends products, and onResume refreshes the balance each time the
 * screen comes back. Opening the frozen-point or strategy pages blurs the screen, and onResume
 * clears that blur.
 */
package com.dratavia.park.point.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.BitmapUtils;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.library.widgets.viewpager.banner.ConvenientBanner;
import com.dratavia.library.widgets.viewpager.banner.holder.CBViewHolderCreator;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.main.model.model.SpecialBean;
import com.dratavia.park.main.ui.tools.SpecialBeanUtil;
import com.dratavia.park.me.model.entity.MemberPointsBean;
import com.dratavia.park.point.contract.PointShopContract;
import com.dratavia.park.point.di.component.DaggerPointShopComponent;
import com.dratavia.park.point.di.module.PointShopModule;
import com.dratavia.park.point.model.model.PointProductBean;
import com.dratavia.park.point.model.model.PointShopBannerBean;
import com.dratavia.park.point.presenter.PointShopPresenter;
import com.dratavia.park.point.ui.adapter.PointShopBannerIndicatorAdapter;
import com.dratavia.park.point.ui.adapter.PointShopExchangeAdapter;
import com.dratavia.park.point.ui.view.PointShopBannerHolder;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.FastBlur;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * description: 积分功能的总部Activity
 */

public class PointShopActivity extends PTNavMVPActivity<PointShopPresenter> implements PointShopContract.View {

    @BindView(R.id.swipe_target)
    BaseRecyclerView rvExchange;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.iv_blur)
    ImageView ivBlur;
    /**
     * The header views are looked up in the separately inflated header layout instead of being
     * bound, because that layout is not part of the activity's own content view.
     */
    private ConvenientBanner cbBanner;
    private BaseRecyclerView rvIndicator;
    private LinearLayout llCanExchange, llExchangeRecord, llAfterLogin;

    private TextView tvFrozenPoint;
    private TextView tvPoint1, tvPoint2, tvPoint3, tvPoint4, tvPoint5, tvPoint6;
    /**
     * Digit boxes ordered from the ones place upward, so index 0 shows the last digit of the
     * balance.
     */
    private List<TextView> pointTvList;
    private PointShopBannerIndicatorAdapter indicatorAdapter;
    private PointShopExchangeAdapter shopExchangeAdapter;

    private ImageView ivBanner1, ivBanner2, ivBanner3;

    /**
     * Page count from the last banner response. It stays 0 until that response arrives, so
     * onResume and onPause leave the carousel alone before then.
     */
    private int bannerSize;
    /**
     * Interval passed to startTurning whenever more than one banner page exists.
     */
    private final int AUTO_TURNING_TIME = 4000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_shop;
    }

    /**
     * Opts in to the event bus, which eventLoginSuccess relies on to receive the login_success
     * tag.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useElevationNavBar() {
        return false;
    }

    @Override
    protected void injectComponent() {
        // Builds the component from the app-wide component and a module bound to this view, then
        // injects mPresenter. onViewCreated and onResume both read mPresenter, so it has to be
        // filled by this point.
        DaggerPointShopComponent.builder().appComponent(mApplication.getAppComponent()).pointShopModule(new PointShopModule(this)).build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // The views must exist before any presenter callback writes into them, so initView runs
        // before getData.
        initView();
        mPresenter.getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removes the blur that showBlurView laid over the screen before it opened an overlay
        // page, and frees its bitmap.
        hideBlurView();
        if (bannerSize > 1) {
            cbBanner.startTurning(AUTO_TURNING_TIME);
        }
        // Asked for on every resume, not just once, so the balance is current after returning from
        // exchange or login pages.
        mPresenter.getMemberPoints();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Same guard as onResume, so turning is only stopped when it could have been started.
        if (bannerSize > 1) {
            cbBanner.stopTurning();
        }
    }

    private void initView() {

        // Inflated without a parent because the adapter later adds it as a list header.
        View headerView = LayoutInflater.from(mApplication).inflate(R.layout.layout_point_shop_header, null);
        // 头部 Banner
        cbBanner = (ConvenientBanner) headerView.findViewById(R.id.cb_banner);
        // Keeps the banner at a 2:1 aspect ratio; on a device 1080 px wide it is 540 px tall.
        cbBanner.getLayoutParams().height = DensityUtils.getDeviceWidth(this) / 2;
        rvIndicator = (BaseRecyclerView) headerView.findViewById(R.id.rv_indicator);
        // 头部积分 TextView
        tvPoint1 = (TextView) headerView.findViewById(R.id.tv_point_1);
        tvPoint2 = (TextView) headerView.findViewById(R.id.tv_point_2);
        tvPoint3 = (TextView) headerView.findViewById(R.id.tv_point_3);
        tvPoint4 = (TextView) headerView.findViewById(R.id.tv_point_4);
        tvPoint5 = (TextView) headerView.findViewById(R.id.tv_point_5);
        tvPoint6 = (TextView) headerView.findViewById(R.id.tv_point_6);
        // The order of these adds fixes which box gets which digit.
        pointTvList = new ArrayList<>();
        pointTvList.add(tvPoint1);
        pointTvList.add(tvPoint2);
        pointTvList.add(tvPoint3);
        pointTvList.add(tvPoint4);
        pointTvList.add(tvPoint5);
        pointTvList.add(tvPoint6);
        tvFrozenPoint = (TextView) headerView.findViewById(R.id.tv_frozen_point);
        llCanExchange = (LinearLayout) headerView.findViewById(R.id.ll_can_exchange);
        llExchangeRecord = (LinearLayout) headerView.findViewById(R.id.ll_exchange_record);
        llAfterLogin = (LinearLayout) headerView.findViewById(R.id.ll_after_login);

        // 头部 Banner 活动入口
        ivBanner1 = (ImageView) headerView.findViewById(R.id.iv_banner1);
        ivBanner2 = (ImageView) headerView.findViewById(R.id.iv_banner2);
        ivBanner3 = (ImageView) headerView.findViewById(R.id.iv_banner3);

        tvFrozenPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PointShopActivity.this, FrozenPointProtocolActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_flash_open_activity, 0);
                showBlurView();
            }
        });

        llCanExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PointShopActivity.this, PointExchangeableListActivity.class);
                startActivity(intent);

            }
        });

        llExchangeRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PointShopActivity.this, ExchangeRecordsActivity.class);
                startActivity(intent);
            }
        });

        llAfterLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PointShopActivity.this, SignInFragmentActivity.class);
                intent.putExtra("login_activity_finish_anim", true);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_hold_same);
            }
        });

        // 初始化控制是否显示未登录用户/登录用户 Banner
        if (AccountHelper.isLogin()) {
            llCanExchange.setVisibility(View.VISIBLE);
            llExchangeRecord.setVisibility(View.VISIBLE);
            llAfterLogin.setVisibility(View.GONE);
        } else {
            llCanExchange.setVisibility(View.GONE);
            llExchangeRecord.setVisibility(View.GONE);
            llAfterLogin.setVisibility(View.VISIBLE);
        }

        // A refresh goes through the same getData call as the first load.
        swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getData();
            }
        });

        swipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getMoreExchangeProducts();
            }
        });

        // Created with null data because the products arrive later through
        // getExchangeProductsSuccess.
        shopExchangeAdapter = new PointShopExchangeAdapter(this, null);
        rvExchange.setAdapter(shopExchangeAdapter);

        // The header scrolls with the product list because it is added as the adapter's header
        // view.
        shopExchangeAdapter.addHeaderView(headerView);

        // 进入大抽奖
        ivBanner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PointShopActivity.this, PointDrawActivity.class);
                startActivity(intent);
            }
        });
        // 商城 优惠券
        ivBanner2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PointShopActivity.this, PointExchangeListActivity.class);
                intent.putExtra("act_type", "coupon");
                startActivity(intent);
            }
        });
        // 商城 实物
        ivBanner3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PointShopActivity.this, PointExchangeListActivity.class);
                intent.putExtra("act_type", "actual");
                startActivity(intent);
            }
        });
    }

    @Override
    public void getMemberPointsSuccess(MemberPointsBean bean) {
        /*
            将积分从个位起依次填入各个TextView，没有数字的位置显示“--”
         */
        char[] point = String.valueOf(bean.getPoint()).toCharArray();

        // Every box is reset first so that a shorter balance leaves no stale digits. Going from
        // 12345 to 7 would otherwise leave 2, 3, 4 and 1 showing in boxes two to five.
        for (TextView textView : pointTvList) {
            textView.setText("--");
        }

        int pointTvIndex = 0;
        // Digits are placed from the ones place upward, e.g. 305 gives "5", "0", "3", then "--"
        // three times. Only the lowest six characters are shown, one per TextView.
        for (int i = point.length - 1; i >= 0 && pointTvIndex < pointTvList.size(); i--) {
            pointTvList.get(pointTvIndex++).setText(String.valueOf(point[i]));
        }
        // The frozen amount is shown as the localized label, a full-width colon, then the value.
        tvFrozenPoint.setText(getString(R.string.frozen_point) + "：" + bean.getFreeze_point());
    }

    @Override
    public void getPointShopBannerSuccess(PointShopBannerBean bean) {
        /*
            适配顶部Banner
         */
        bannerSize = bean.getBanner().size();
        indicatorAdapter = new PointShopBannerIndicatorAdapter(this, bean.getBanner());
        rvIndicator.setAdapter(indicatorAdapter);
        cbBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                // Each click copies the banner's description, image, link flag and URL into a
                // SpecialBean so the shared SpecialBeanUtil helper decides where to navigate.
                return new PointShopBannerHolder(new PointShopBannerHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, PointShopBannerBean.PointShopBanner banner) {
                        SpecialBean specialBean = new SpecialBean();
                        specialBean.setDesc(banner.getDesc());
                        specialBean.setImg_url(banner.getImg_url());
                        specialBean.setIs_internal_link(banner.getIs_internal_link());
                        specialBean.setUrl(banner.getUrl());
                        SpecialBeanUtil.JumpByBean(PointShopActivity.this, specialBean);
                    }
                });
            }
        }, bean.getBanner());
        cbBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator row in step with the visible page.
                indicatorAdapter.setNowPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With one page the carousel is stopped and swiping is disabled. With two or more it turns
        // automatically. With zero pages neither branch runs.
        if (bean.getBanner().size() == 1) {
            cbBanner.stopTurning();
            cbBanner.setManualPageable(false);
        } else if (bannerSize > 1) {
            cbBanner.startTurning(AUTO_TURNING_TIME);
        }
    }

    @Override
    public void getExchangeProductsSuccess(List<PointProductBean> exchangeProducts) {
        // Replaces the whole list, matching the full reload done by getData.
        shopExchangeAdapter.replaceAll(exchangeProducts);
    }

    @Override
    public void getMoreExchangeProductsSuccess(List<PointProductBean> exchangeProducts) {
        // An empty page is read as the end of the list: load-more is switched off and a centered
        // 50 dp text footer is added instead.
        if (exchangeProducts.size() > 0) {
            shopExchangeAdapter.addAll(exchangeProducts);
        } else {
            swipeRefresh.setLoadMoreEnabled(false);
            TextView textView = new TextView(this);
            textView.setText(getString(R.string.more_gift_will_come));
            textView.setGravity(Gravity.CENTER);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 50.0f));
            shopExchangeAdapter.addFooterView(textView, layoutParams);
        }
        // 滑动到上拉加载新获取的数据
        rvExchange.scrollBy(0, DensityUtils.dp2px(this, 50.0f));
    }

    @Override
    public void showErrorToast(String errMsg) {
        /*
            全局网络请求显示错误信息
         */
        ToastUtils.showToastShort(this, StringUtils.isEmpty(errMsg) ? getString(R.string.no_network_tips) : errMsg);
    }

    @Override
    public void dismissLoadingView() {
        // Both swipe indicators are cleared because this one callback ends a refresh, a load-more
        // and the loading dialog alike.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);
        loading.dismiss();
    }

    @Override
    public void showLoadingView() {
        loading.show();
    }

    // 积分攻略
    @Override
    public void onRightAction() {
        super.onRightAction();
        // Follows the same pattern as the frozen-point link: open the page with the flash
        // animation, then blur this screen behind it.
        startActivity(new Intent(this, MakePointProtocolActivity.class));
        overridePendingTransition(R.anim.anim_flash_open_activity, 0);
        showBlurView();
    }

    /**
     * 背景模糊显示
     */
    private void showBlurView() {
        // The main layout is dimmed, captured as a bitmap and blurred through FastBlur. The result
        // is shown in ivBlur over the content until hideBlurView runs.
        rlMain.setAlpha(0.3f);
        Bitmap bitmap = FastBlur.apply(this, BitmapUtils.convertViewToBitmap(rlMain), 25);
        ivBlur.setImageBitmap(bitmap);
        ivBlur.setVisibility(View.VISIBLE);
    }

    /**
     * 背景模糊隐藏
     */
    private void hideBlurView() {
        // Alpha is restored before the null check, so the content is undimmed even when ivBlur is
        // missing.
        rlMain.setAlpha(1.0f);
        if (ivBlur == null) return;
        Drawable drawable = ivBlur.getDrawable();
        if (drawable != null && drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The blurred bitmap is recycled here to free its memory, and it is not used again
            // once ivBlur is hidden.
            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        }
        ivBlur.setVisibility(View.GONE);
    }

    // 接收登录成功的EventBus消息
    @Subscriber(tag = "login_success")
    public void eventLoginSuccess(String event) {
        // Switches the header to the logged-in state without reloading the screen; the event's
        // string payload is not read.
        llCanExchange.setVisibility(View.VISIBLE);
        llExchangeRecord.setVisibility(View.VISIBLE);
        llAfterLogin.setVisibility(View.GONE);
    }
}
