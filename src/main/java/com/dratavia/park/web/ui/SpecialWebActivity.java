/*
 * Shows a web page from the "url" extra, with a navigation-bar title when "web_title" is given.
 * onViewCreated runs initView to read the extras and set up the bar, then calls initWebView only
 * when a URL was found. The inherited loading dialog is shown before each load and dismissed when
 * the page finishes or fails. Links from the page go to WebUtils.jumpToPageByType, and its result
 * decides whether the WebView follows them.
 */
package com.dratavia.park.web.ui;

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
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity;
import com.dratavia.park.utils.StatusBarUtil;
import com.dratavia.park.web.utils.WebUtils;
import com.dratavia.park.widgets.MyWebView;

import org.simple.eventbus.Subscriber;

/**
 * 特定的页面展示,可通过 refresh_special_web 事件整页刷新
 */
public class SpecialWebActivity extends PTNavActivity {

    @BindView(R.id.wv_web)
    MyWebView wvWeb;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        StatusBarUtil.setStatusBarDark(this,true);

        initView();
        // url stays empty when the device is offline, so the web view is left unset and the empty
        // state from initView remains.
        if (!StringUtils.isEmpty(url)) {
            initWebView();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    private void initView() {
        if (!NetworkUtils.isNetworkReachable(this)) {
            tvEmpty.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.VISIBLE);
            return;
        }
        String title = "";
        if (getIntent().getExtras() != null) {
            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("web_title");
        }
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showToastShort(this, "url is null");
            finish();
            return;
        }
        if (!StringUtils.isEmpty(title)) {
            mNavigation_bar.setVisibility(View.VISIBLE);
            mNavigation_bar.setMainTitle(title);
            // For the member benefits page the cache is cleared first, so its content is fetched
            // again instead of being served from cache.
            if (title.equals(getString(R.string.member_benefits))) {//会员特权
                if (wvWeb != null) wvWeb.clearCache(true);
            }
        } else {
            mNavigation_bar.setVisibility(View.GONE);
        }
    }

    @Subscriber(tag = "refresh_special_web")
    public void eventRefreshSpecialWeb(String event) {
        refreshPage(event);
    }

    /**
     * Uses the client installed by initWebView, whose onPageFinished dismisses the dialog shown
     * here.
     */
    public void refreshPage(String url) {
        showLoading();
        wvWeb.loadUrl(url);
        Logger.d("WEB", url);
    }

    private void showLoading() {
        // Both helpers check the dialog's state, so a repeat show or dismiss, such as an error
        // followed by a page finish, has no effect.
        if (loading != null && !loading.isShowing()) {
            loading.show();
        }
    }
    private void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
    private void initWebView() {
        wvWeb.requestFocus();
        wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // True keeps the WebView from loading the URL itself, and false lets it load in
                // place.
                return WebUtils.jumpToPageByType(SpecialWebActivity.this, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoading();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.loadUrl("about:blank");
                tvEmpty.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                dismissLoading();
            }
        });
        showLoading();
        wvWeb.loadUrl(url);
        Logger.d("WEB", url);
    }

    @OnClick(R.id.iv_close)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen at once instead of stepping back through the page's history.
        finish();
    }


    @Override
    protected void onDestroy() {
        // The field is nulled after teardown, so the null check stops a second call.
        if (wvWeb != null) {
            wvWeb.onDestroy();
            wvWeb = null;
        }
        super.onDestroy();
    }
}
