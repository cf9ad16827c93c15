/*
 * Plays a video page given by the "url" extra in a WebView and lets the page go fullscreen by
 * moving the player view it hands over into the videoView frame. onViewCreated checks the extras
 * and the network, then initViews configures the WebView and loads the URL. MyWebChromeClient
 * swaps between the WebView and that frame, forcing landscape while fullscreen and portrait
 * afterwards; customView and customViewCallback together mark fullscreen mode. onDestroy detaches
 * both clients before destroying the WebView.
 */
package com.dratavia.park.web.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.Logger;
import com.dratavia.library.utils.NetworkUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTActivity;

public class NewVideoActivity extends PTActivity {
    @BindView(R.id.video_view)
    FrameLayout videoView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.video_webview)
    WebView videoWebview;
    private String url;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private Boolean isPortrait = true;
    private MyWebChromeClient chromeClient;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_video;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        setTranslucentStatus(true);
        // Without extras there is no video address, so the screen shows a toast and closes instead
        // of loading anything.
        if (getIntent() == null || getIntent().getExtras() == null) {
            ToastUtils.showToastShort(this, "视频地址错误");
            finish();
            return;
        }
        url = getIntent().getStringExtra("url");
        // When offline the WebView is never configured or loaded, and only the empty-state text is
        // shown.
        if (!NetworkUtils.isNetworkReachable(this)) {
            tvEmpty.setVisibility(View.VISIBLE);
            return;
        }
        initViews();
    }

    @OnClick(R.id.iv_close)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
        }
    }

    private void initViews() {
        // Wide viewport plus overview mode fits the page width to the screen, and JavaScript and
        // DOM storage let the page's player scripts run.
        WebSettings webSettings = videoWebview.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        // 启用地理定位
        webSettings.setGeolocationEnabled(true);
        // 开启 DOM storage 功能
        webSettings.setDomStorageEnabled(true);
        chromeClient = new MyWebChromeClient();
        videoWebview.setWebChromeClient(chromeClient);
        videoWebview.setWebViewClient(new MyWebViewClient());
        // Mixed-content mode exists only from Lollipop on, and compatibility mode lets an HTTPS
        // page load some HTTP media.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            videoWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        Logger.d(url);
        videoWebview.loadUrl(url);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        videoWebview.loadUrl("about:blank");
        finish();
    }

    /**
     * True only between onShowCustomView attaching a player view and onHideCustomView removing it.
     */
    public boolean inCustomView() {
        return (customView != null);
    }

    /**
     * Goes through the same path the page uses to leave fullscreen, and needs initViews to have
     * set chromeClient.
     */
    public void hideCustomView() {
        chromeClient.onHideCustomView();
    }

    public class MyWebChromeClient extends WebChromeClient {
        private View progressVideo;
        private Bitmap defaltVideo;

        @Override
        public void onShowCustomView(View view,
                                     CustomViewCallback callback) {
            // if a view already exists then immediately terminate the new one
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            videoWebview.setVisibility(View.GONE);
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            // The callback is kept so that onHideCustomView can tell the page that fullscreen has
            // ended.
            videoView.addView(view);
            customView = view;
            customViewCallback = callback;
            videoView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideCustomView() {
            if (customView == null)//不是全屏播放状态
                return;

            // Undoes onShowCustomView step by step, and clearing customView makes inCustomView
            // return false again.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            customView.setVisibility(View.GONE);
            videoView.removeView(customView);
            customView = null;
            videoView.setVisibility(View.GONE);
            customViewCallback.onCustomViewHidden();
            videoWebview.setVisibility(View.VISIBLE);
        }

        @Override
        public View getVideoLoadingProgressView() {//视频加载时进程loading
            // Inflated on first request and reused afterwards.
            if (progressVideo == null) {
                LayoutInflater inflater = LayoutInflater.from(NewVideoActivity.this);
                progressVideo = inflater.inflate(R.layout.video_loading_progress, null);
            }
            return progressVideo;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            setTitle(title);
        }
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            // Replaces the error page with a blank one and shows the empty-state text.
            view.loadUrl("about:blank");
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        if (videoWebview != null) {
            // The page is blanked and the clients are removed before destroy, so no callback
            // reaches the finishing activity. Exceptions are only printed, so super.onDestroy
            // still runs.
            try {
                videoWebview.setVisibility(View.GONE);
                videoWebview.loadUrl("about:blank");
                videoWebview.stopLoading();
                videoWebview.setWebChromeClient(null);
                videoWebview.setWebViewClient(null);
                videoWebview.destroy();
                videoWebview = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            isPortrait = false;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            isPortrait = true;
        }
    }
}
