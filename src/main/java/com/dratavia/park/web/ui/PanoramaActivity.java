/*
 * Shows one of two fixed web pages in a MyWebView, chosen by the "panorama_page_type" extra.
 * initView picks the type and URL and styles the screen, then initWeb loads the URL and installs a
 * client that closes the activity on any navigation and shows an empty state on errors. For type
 * 1, a background image and a non-cancelable loading dialog cover the screen until the page
 * finishes.
 */
package com.dratavia.park.web.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.Logger;
import com.dratavia.library.utils.NetworkUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTActivity;
import com.dratavia.park.widgets.MyWebView;

public class PanoramaActivity extends PTActivity {

    @BindView(R.id.wv_web)
    MyWebView wvWeb;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_ground)
    ImageView ivGround;
    private String url;
    /**
     * 0 selects the panorama page and 1 the tree animation page; 0 is kept when the extra is
     * absent.
     */
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_panorama;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        initView();
        initWeb();
    }

    private void initView() {
        // When offline, neither the type nor the URL is set, and the screen offers only the empty
        // text and the close button.
        if (!NetworkUtils.isNetworkReachable(this)) {
            tvEmpty.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.VISIBLE);
            return;
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("panorama_page_type")) {
            type = getIntent().getIntExtra("panorama_page_type", 0);
        }
        if (type == 0) {
            setTheme(R.style.AppThemeFullscreen);
            url = BaseApi.Url.HTML_PANORAMA_URL;
        } else if (type == 1) {
            // Type 1 locks portrait and keeps ivGround and the loading dialog up until
            // onPageFinished removes them; back cannot dismiss the dialog.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setTheme(R.style.Compat_Translucent);
            ivGround.setVisibility(View.VISIBLE);
            loading.setCancelable(false);
            loading.show();
            url = BaseApi.Url.HTML_TREE_ANIMATION_URL;
        }
    }

    private void initWeb() {
        wvWeb.loadUrl(url);
        Logger.i("WEB", url);
        wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any link the page follows closes this screen instead of navigating, so the
                // page's links act as an exit.
                finish();
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only type 1 put up the cover, so only type 1 takes it down.
                if (type == 1) {
                    ivGround.setVisibility(View.GONE);
                    if (loading != null && loading.isShowing()) {
                        loading.dismiss();
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.loadUrl("about:blank");
                tvEmpty.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The web view follows the activity's resume and pause; the null check covers calls after
        // onDestroy has cleared it.
        if (wvWeb != null) {
            wvWeb.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wvWeb != null) {
            wvWeb.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (wvWeb != null) {
            wvWeb.destroy();
            wvWeb = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.iv_close)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
        }
    }
}
