/*
 * Shows a product's related videos: a 16:9 header, which opens a video player when tapped if the
 * response has a top video URL, sits above a tab strip and pager with one fragment per video
 * category. onViewCreated gives the intent to the presenter, sizes the header and sends the
 * request. The presenter answers through getProductVideoSuccess, which builds the tabs and pages
 * and sets isHaveTop. An app bar offset listener reads isHaveTop and the presenter's product name
 * to fade the navigation bar, set its title and switch the back button.
 */
package com.dratavia.park.product.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.common.CommonPagerAdapter;
import com.dratavia.park.product.contract.ProductVideoContract;
import com.dratavia.park.product.di.component.DaggerProductVideoComponent;
import com.dratavia.park.product.di.module.ProductVideoModule;
import com.dratavia.park.product.model.model.ProductVideoBean;
import com.dratavia.park.product.model.model.VideoDetailBean;
import com.dratavia.park.product.model.model.VideoListBean;
import com.dratavia.park.product.presenter.ProductVideoPresenter;
import com.dratavia.park.product.ui.fragment.ProductVideoFragment;
import com.dratavia.park.web.ui.NewVideoActivity;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.util.ArrayList;
import java.util.List;

public class ProductVideoActivity extends PTNavMVPActivity<ProductVideoPresenter>
        implements ProductVideoContract.View {

    @BindView(R.id.fl_video_container)
    FrameLayout flVideoContainer;
    @BindView(R.id.tl_pager_tabs)
    TabLayout tlPagerTabs;
    @BindView(R.id.vp_product_video_pager)
    ViewPager vpProductVideoPager;
    @BindView(R.id.iv_image)
    ParkFrescoImageView ivImage;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    @BindView(R.id.img_back)
    ImageView imgBack;

    List<String> tabTitles;
    private List<Fragment> mFragments;
    CommonPagerAdapter mPagerAdapter;

    /**
     * Set on each data callback; the offset listener reads it to pick which back drawable to show
     * while the app bar is fully expanded.
     */
    private boolean isHaveTop = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_video;
    }

    @Override
    protected void injectComponent() {
        DaggerProductVideoComponent.builder().appComponent(mApplication.getAppComponent())
                .productVideoModule(new ProductVideoModule(this)).build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Runs before initPager so the presenter already holds the intent when the first request
        // is made there.
        mPresenter.init(getIntent());
        initPager();
    }

    private void initPager() {
        final int width = DensityUtils.getDeviceWidth(mApplication);

        int navbarheight = DensityUtils.dp2px(this, 48.0f);

        // The header height is 9/16 of the screen width, truncated to int; a 1080 px wide screen
        // gives 607 px.
        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(width, (int) (width * 9.0f / 16.0f));
        flVideoContainer.setLayoutParams(params);

        mPresenter.getProductVideo(1);

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is negative while the bar collapses, so only its absolute value is
                // used. With width 1080 and a 144 px bar the divisor is 396, and an offset of -198
                // gives alpha -0.5, or 50% opacity.
                float alpha = (verticalOffset * 1.0f) / ((width / 2.0f) - navbarheight);
                mNavigation_bar.setAlpha(Math.abs(alpha));

                // The title is set while abs(alpha) rounds to 1, that is from 0.5 up to below 1.5;
                // with the numbers above, from an offset of -198.
                if (Math.round(Math.abs(alpha)) == 1) {
                    mNavigation_bar.setMainTitle(mPresenter.getProductName() + getString(R.string.relation_video));
                }

                // In both branches the back button shows only when alpha is exactly 0, the fully
                // expanded position, and hides on any scroll; isHaveTop only chooses the drawable.
                if (isHaveTop) {
                    //有上部视频
                    if (alpha == 0) {
                        imgBack.setVisibility(View.VISIBLE);
                        imgBack.setImageDrawable(ContextCompat.getDrawable(ProductVideoActivity.this, R.drawable.btn_24_back_w_nor));
                    } else {
                        imgBack.setVisibility(View.GONE);
                    }
                } else {
                    if (alpha == 0) {
                        imgBack.setVisibility(View.VISIBLE);
                        imgBack.setImageDrawable(ContextCompat.getDrawable(ProductVideoActivity.this, R.drawable.btn_24_back_b_nor));
                    } else {
                        imgBack.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void getProductVideoSuccess(final ProductVideoBean bean) {
        // A null response leaves the header, tabs and pager unchanged.
        if (bean == null) {
            return;
        }
        // The header becomes clickable only when a top entry has a non-empty video URL; its image
        // is optional.
        if (bean.getTop() != null && !StringUtils.isEmpty(bean.getTop().getVideo_url())) {
            if (!StringUtils.isEmpty(bean.getTop().getImage())) {
                ivImage.setImageURL(bean.getTop().getImage());
            }
            // The listener keeps the bean, reads the URL at click time and passes it to the player
            // under the "url" extra.
            flVideoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProductVideoActivity.this, NewVideoActivity.class);
                    intent.putExtra("url", bean.getTop().getVideo_url());
                    startActivity(intent);
                }
            });
            isHaveTop = true;
        } else {
            isHaveTop = false;
        }

        List<VideoDetailBean> videoList = bean.getVideo();
        if (videoList != null && !videoList.isEmpty()) {
            int length = videoList.size();

            tabTitles = new ArrayList<>();
            mFragments = new ArrayList<>();

            // Fewer than five categories share the width in fixed mode; 4 tabs are fixed, 5 or
            // more scroll.
            if (length < 5) {
                tlPagerTabs.setTabMode(TabLayout.MODE_FIXED);
            } else {
                tlPagerTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            }

            // Titles and fragments are added in the same order, so tabTitles entry i names page i;
            // each fragment gets its category's cid.
            for (int i = 0; i < length; i++) {
                tabTitles.add(videoList.get(i).getCategory_name());
                ProductVideoFragment fragment = ProductVideoFragment.newInstance(videoList.get(i).getCid());
                mFragments.add(fragment);
                tlPagerTabs.addTab(tlPagerTabs.newTab().setText(tabTitles.get(i)));
            }
        }

        mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments, tabTitles);
        vpProductVideoPager.setAdapter(mPagerAdapter);
        tlPagerTabs.setupWithViewPager(vpProductVideoPager);
    }

    @Override
    public void getProductVideoCidSuccess(List<VideoListBean> list) {

    }

    @Override
    public void showErrorToast(String error) {
        // Shows the presenter's error text as a short toast.
        ToastUtils.showToastShort(this, error);
    }

}
