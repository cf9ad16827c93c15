/*
 * Builds page URLs that carry app and session parameters. A builder collects query and hash
 * parameters. build splits the original URL at its first '#' and appends inapp, uid and token when
 * logged in, appid and device_id. It then adds the caller's query parameters, reattaches the
 * original hash and appends the hash parameters. An empty or null URL makes build return null.
 */
package com.dratavia.park.widgets;

import android.text.TextUtils;
import android.util.Log;

import com.dratavia.park.base.BaseApi;
import com.dratavia.park.utils.AccountHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UrlUtil {

    public static final String TAG = UrlUtil.class.getSimpleName();

    private UrlUtil() {

    }

    public static UrlBuilder newBuilder(String url) {
        return new UrlBuilder(url);
    }

    public static class UrlBuilder {
        /**
         * Created on first use; being a HashMap, output order is not insertion order, and a
         * repeated key keeps its last value.
         */
        Map<String, Object> urlParams;
        Map<String, Object> hashParams;
        String originUrl;

        UrlBuilder(String url) {
            this.originUrl = url;
        }

        /**
         * 添加到 url 里的参数，注意这里参数会添加到 hash 值之前，所以如果需要添加 hash 参数，还是用 hashParam() 方法吧
         */
        public UrlBuilder param(String key, Object value) {
            if (null == urlParams) {
                urlParams = new HashMap<>();
            }
            urlParams.put(key, value);
            return this;
        }

        /**
         * 添加到 url 的 hash 值里的参数，以"#?"＋key1＋"="＋value1＋"&"＋key2＋"="＋value2 这样的方式拼接……
         */
        public UrlBuilder hashParam(String key, Object value) {
            if (null == hashParams) {
                hashParams = new HashMap<>();
            }
            hashParams.put(key, value);
            return this;
        }

        /**
         * 由传入的一个 url 地址，组装成一个完整的带 hash 的地址
         */
        public String build() {
            String url = assembleUrl(this);
            Log.d(TAG, "originUrl: " + originUrl);
            return url;
        }
    }

    /**
     * 组装 url
     */
    private static String assembleUrl(UrlBuilder builder) {
        String url = builder.originUrl;
        // Null or empty input yields null rather than a URL.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String pathAndParams;
        String hashString = null;
        int hashIndex = url.indexOf("#");
        if (hashIndex > 0) {
            pathAndParams = url.substring(0, hashIndex);
            hashString = url.substring(hashIndex, url.length());
        } else {
            pathAndParams = url;
        }
        Log.d(TAG, "pathAndParams: " + pathAndParams + ", hash: " + hashString);
        return assembleParams(pathAndParams, hashString, builder);
    }

    /**
     * 组装参数
     */
    private static String assembleParams(String path, String hashString, UrlBuilder builder) {
        StringBuilder sb = new StringBuilder(path);

        startAppendParams(sb, path);

        // inapp=1 is always the first appended pair, so every later pair starts with '&'.
        sb.append("inapp=1");

        if (AccountHelper.isLogin()) {
            sb.append("&uid=");
            sb.append(AccountHelper.getCurrentUid());
            sb.append("&token=");
            sb.append(AccountHelper.getCurrentToken());
        }
        sb.append("&appid=").append("YOUR_APP_ID");
        sb.append("&device_id=").append(BaseApi.sDeviceId);

        Map<String, Object> paramsMap = builder.urlParams;
        if (null != paramsMap) {
            Set<String> keySet = paramsMap.keySet();
            for (String key : keySet) {
                // Values are appended through append(Object) without URL encoding, so a null value
                // becomes the text "null".
                sb.append("&").append(key).append("=").append(paramsMap.get(key));
            }
        }

        // The original hash goes after all query pairs, so the fragment stays last in the URL.
        if (!TextUtils.isEmpty(hashString)) {
            sb.append(hashString);
        }

        Map<String, Object> hashMap = builder.hashParams;
        if (null != hashMap) {

            // With no original hash, a new one starts with "#?"; otherwise the separator is chosen
            // from the existing hash text.
            if (TextUtils.isEmpty(hashString)) {
                sb.append("#?");
            } else {
                startAppendParams(sb, hashString);
            }

            Set<String> keySet = hashMap.keySet();
            for (String key : keySet) {
                sb.append(key).append("=").append(hashMap.get(key));
                sb.append("&");
            }
        }

        return sb.toString();
    }

    private static void startAppendParams(StringBuilder sb, String url) {
        // With no '?', "?" is added; with a '?' before the end, "&" is added; a trailing '?' adds
        // nothing. So "/p" gets "?", "/p?a=1" gets "&", and "/p?" gets nothing.
        if (url.contains("?")) {
            if (url.lastIndexOf("?") < url.length() - 1) {
                sb.append("&");
            }
        } else {
            sb.append("?");
        }
    }
}
