/*
 * Shows one product's detail screen. The product id and a from-cart flag come from the launching
 * Intent, and the video area gets a 16:9 height derived from the screen width. A web view loads
 * every page in place and, when a page finishes, calls the page's pt_dispatch function with the
 * product id and the section named by webType. While the container scrolls, the top bar background
 * and title fade in over the header, and the back and more icons switch drawable sets once the
 * fade region ends. The top bar height used for that region is measured when the window gains
 * focus.
 */
package com.dratavia.park.discount.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.discount.contract.DisProductDetailContract;
import com.dratavia.park.discount.presenter.DisProductDetailPresenter;
import com.dratavia.park.widgets.MyWebView;
import com.dratavia.park.widgets.StickyScrollView;

public class DisProductDetailActivity extends PTNavMVPActivity<DisProductDetailPresenter> implements DisProductDetailContract.View {
    //@formatter:off
    @BindView(R.id.tv_cart_num)     TextView tvCartNum;
    @BindView(R.id.iv_more)         ImageView ivMore;
    @BindView(R.id.iv_back)         ImageView ivBack;
    @BindView(R.id.rl_shop_car)     RelativeLayout rlShopCar;
    @BindView(R.id.wv_web)          MyWebView wvWeb;
    @BindView(R.id.rv_recommend)    BaseRecyclerView rvRecommend;
    @BindView(R.id.ll_tag)          LinearLayout llTag;
    @BindView(R.id.tv_desc_title)   TextView tvDescTitle;
    @BindView(R.id.tv_desc)         TextView tvDesc;
    @BindView(R.id.fl_recommend_header)         FrameLayout flRecommendHeader;
    @BindView(R.id.rl_recommend_container)      RelativeLayout rlRecommendContainer;
    @BindView(R.id.iv_image)        FrescoImageView ivImage;
    @BindView(R.id.tv_name)         TextView tvName;
    @BindView(R.id.tv_price)        TextView tvPrice;
    @BindView(R.id.tv_origin_price) TextView tvOriginPrice;
    @BindView(R.id.ll_top_bar_bg)   View llTopBarBg;
    @BindView(R.id.ssv_container)   StickyScrollView ssvContainer;
    @BindView(R.id.tv_web_summary)  TextView tvWebSummary;
    @BindView(R.id.tv_web_param)    TextView tvWebParam;
    @BindView(R.id.tv_web_picture)  TextView tvWebPicture;
    @BindView(R.id.tv_title)        TextView tvTitle;
    @BindView(R.id.rl_top_bar)      RelativeLayout rlTopBar;
    @BindView(R.id.iv_play)         ImageView ivPlay;
    @BindView(R.id.fl_video_container) FrameLayout flVideoContainer;
    //@formatter:on
    String[] fragmentNames = {"generalization", "parameter", "extras_images"};
    String webType = fragmentNames[0];
    String productID;
    float deviceWidth;
    /**
     * Stays 0 until onWindowFocusChanged reads the laid-out height, so early scroll events treat
     * the whole header height as the fade region.
     */
    int topBarH;                                // 标题栏高度
    int reqResCount = 0;
    private boolean fromCart = false;           // 从购物车跳转过来

    /**
     * The two flags make each icon swap happen once per crossing of the fade threshold instead of
     * on every scroll event; at start only the swap to the _b_ drawables is armed.
     */
    private boolean setHeaderIconW = false;
    private boolean setHeaderIconB = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dicount_product_detail;
    }

    @Override
    protected void injectComponent() {
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        initData();
        initViews();
    }

    private void initData() {
        // Extras are read only when present; with none, productID stays null. An empty id shows a
        // toast and calls finish(), which only schedules the close, so initViews still runs
        // afterwards.
        if (getIntent().getExtras() != null) {
            productID = getIntent().getStringExtra("product_id");
            fromCart = getIntent().getBooleanExtra("product_from_cart", false);
            if (StringUtils.isEmpty(productID)) {
                showToast("product id is illegal");
                finish();
            }
        }
    }

    private void initViews() {
        // Width is kept as a float so the 9/16 ratio is computed before the final int cast; a
        // 1080-pixel width gives a 607-pixel video height.
        deviceWidth = DensityUtils.getDeviceWidth(mApplication) * 1f;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (deviceWidth * 9f / 16f));

        flVideoContainer.setLayoutParams(lp);
        ssvContainer.setVisibility(View.INVISIBLE);

        wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation is loaded in this same web view, and returning true stops the
                // system from handing the URL to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Integer.parseInt throws NumberFormatException when the id is null or not a
                // decimal integer. For id "42" the page receives a
                // pt_dispatch('openProductDetail', ...) call with an object holding id 42 and type
                // "generalization".
                JSONObject result = new JSONObject();
                result.put("id", Integer.parseInt(productID));
                result.put("type", webType);
                webView.loadUrl("javascript:pt_dispatch('openProductDetail',"
                        + result.toJSONString()
                        + ")");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Replaces the failed page with a blank one; the platform calls this overload only
                // on Android 6.0 and later.
                view.loadUrl("about:blank");
            }
        });
        ssvContainer.setOnScrollListener(new StickyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                int maxY = (int) (deviceWidth * 9f / 16f);
                // Fading applies until the bar's bottom meets the header's bottom. With maxY 607
                // and topBarH 150 the threshold is 457: scrollY 228 gives alpha about 0.38, and at
                // 457 alpha is about 0.75 before the else branch makes the background fully
                // opaque.
                if (scrollY <= maxY - topBarH) {
                    float alpha = scrollY * 1f / maxY;
                    llTopBarBg.setAlpha(alpha);
                    tvTitle.setAlpha(alpha);
                    if (setHeaderIconW) {
                        setHeaderIconW = false;
                        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_back_w_nor));
                        ivMore.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_more_w_nor));
                    }
                    setHeaderIconB = true;
                } else {
                    setHeaderIconW = true;
                    llTopBarBg.setAlpha(1f);
                    if (setHeaderIconB) {
                        setHeaderIconB = false;
                        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_back_b_nor));
                        ivMore.setImageDrawable(getResources().getDrawable(R.drawable.btn_24_more_b_nor));
                    }
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The height is only known after layout; when it changes, a one-pixel scroll moves the
            // container so the scroll listener can run again with the new threshold.
            int measuredH = rlTopBar.getHeight();
            if (measuredH != topBarH) {
                topBarH = measuredH;
                ssvContainer.scrollBy(0, 1);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.rl_shop_car})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                break;
            case R.id.iv_more:
                break;
            case R.id.rl_shop_car:
                break;
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToastShort(this, message);
    }
}
