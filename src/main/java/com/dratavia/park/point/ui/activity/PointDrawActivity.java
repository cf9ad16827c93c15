/*
 * Shows the points lottery web page in a web view and passes a few of its actions to native
 * screens. If there is no network when the view is created, it shows the empty view and sets no
 * client. Each resume builds the page URL from the device id, the token and the user id, then
 * loads it. Links whose third slash-separated part is "openNativeView" are intercepted, and an
 * "unlogin" type in their JSON opens the sign-in screen. The first finished load triggers one
 * reload, and load errors blank the page.
 */
package com.dratavia.park.point.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.utils.Logger;
import com.dratavia.library.utils.NetworkUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTNavActivity;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.widgets.MyWebView;

/**
 * 积分抽奖页
 */
public class PointDrawActivity extends PTNavActivity {
    /**
     * Keeps a reference to this activity for starting screens from inside the anonymous client.
     */
    private Context mContext;

    @BindView(R.id.wv_content)
    MyWebView wvContent;//web视图
    @BindView(R.id.tv_empty)
    TextView tvEmpty;//空视图

    private final String TAG = "WEB";
    private final String SCHEME_OPEN_NATIVE_VIEW = "openNativeView";
    private final String TYPE_UNLOGIN = "unlogin";
    /**
     * Set to false after the first finished page load, so the delayed reload happens at most once
     * for each activity instance, even though onResume loads the page again every time.
     */
    private boolean isFirst=true;

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        mContext = this;
        // The early return only skips setting up the client. onResume still builds and loads the
        // URL, because the web view field is set.
        if (!NetworkUtils.isNetworkReachable(this)) {
            tvEmpty.setVisibility(View.VISIBLE);
            return;
        }
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d(TAG, url);
                String scheme = getScheme(url);
                JSONObject json = getDataFromUrl(url);

                // For the native scheme, true is always returned, so the web view never navigates
                // to that URL, even when the JSON is missing or has a different type.
                if (SCHEME_OPEN_NATIVE_VIEW.equalsIgnoreCase(scheme)) {

                    if(json != null && TYPE_UNLOGIN.equalsIgnoreCase(json.getString("type"))){
                        Intent intent=new Intent(mContext, SignInFragmentActivity.class);
                        startActivity(intent);
                    }
                    return true;
                } else {
                    // Any other URL gets the default handling, which lets the web view load it
                    // itself.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(isFirst){
                    isFirst = false;
                    // The runnable is posted on the view and runs on the UI thread. The null check
                    // covers onDestroy having cleared the field before the 100 ms delay is over.
                    wvContent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (wvContent != null) {
                                wvContent.reload();
                            }
                        }
                    },100);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Loading a blank page replaces the web view's own error page, and the empty view
                // is made visible.
                view.loadUrl("about:blank");
                tvEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onRightAction() {
        startActivity(new Intent(mContext, PointDrawRecordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wvContent != null) {
            // For example, a logged-in user gets HTML_POINT_DRAW +
            // "?inapp=1&appid=8111&device_id=<id>&token=<token>&uid=<uid>". When logged out, uid
            // is the literal text "null".
            String path = BaseApi.Url.HTML_POINT_DRAW +
                    "?inapp=1&appid=8111&device_id=" + BaseApi.sDeviceId +
                    "&token=" + AccountHelper.getCurrentToken();
            String schemaDomain;
            if (AccountHelper.isLogin()){
                  schemaDomain =  path + "&uid=" + AccountHelper.getCurrentUid();
            }else{
                 schemaDomain =  path + "&uid=" + "null";
            }

            // The page is loaded again on every resume, so coming back from sign-in or the record
            // screen reloads it with the current token and uid.
            wvContent.loadUrl(schemaDomain);
            // the full URL carries the token, so only the page address is logged
            Logger.d(TAG, BaseApi.Url.HTML_POINT_DRAW);
            wvContent.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wvContent != null) {
            wvContent.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (wvContent != null) {
            // Setting the field to null makes the checks in onResume, onPause and the delayed
            // reload skip the destroyed view.
            wvContent.onDestroy();
            wvContent = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_draw;
    }

    /**
     * 获取协议类型
     */
    private String getScheme(String url) {
        String[] strs = url.split("/");
        return strs.length > 2 ? strs[2] : null;
    }

    private JSONObject getDataFromUrl(String url) {
        // Everything from the first brace to the end is parsed as JSON. For example, a URL ending
        // in {"type":"unlogin"} gives an object whose type is "unlogin". A URL without a brace
        // gives null.
        if (url.contains("{")) {
            int from = url.indexOf("{");
            return JSON.parseObject(url.substring(from));
        } else {
            return null;
        }
    }


}
