/*
 * Splits scanned URL strings into a scheme and query parameters, for comparison with the Scheme
 * constants.
 */
package com.dratavia.park.utils;

import android.net.Uri;

import com.dratavia.library.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ScanUrlParseUtils {

    /**
     * 获取scheme
     *
     * @param url    原始URL
     */
    public static String getScheme(String url) {
        return url.substring(0, url.indexOf(":"));
    }

    /**
     * 获取参数
     *
     * @param url    原始URL
     */
    public static Map<String, String> getParams(String url) {
        Map<String, String> params = new HashMap<String, String>();
        // With no ?, the index becomes 0 and the whole URL is read as the query. Values are not
        // decoded, keys without a value are skipped, text after a second = is dropped, and later
        // duplicates overwrite earlier ones.
        String queryStr = url.substring(url.indexOf("?") + 1, url.length());
        String[] kvs = queryStr.split("&");
        for (String kv : kvs) {
            String[] _kv = kv.split("=");
            if (_kv != null && _kv.length > 1) {
                params.put(_kv[0], _kv[1]);
            }
        }
        return params;
    }

    /**
     * 获取参数
     *
     * @param url    原始URL
     * @param key    需要查找的key
     */
    public static String getSingleParams(String url, String key) {
        if (StringUtils.isEmpty(url) || StringUtils.isEmpty(key)) return "";
        Uri uri = Uri.parse(url);
        // Uri decodes the value and returns the first match. An absent key, like empty input,
        // gives an empty string.
        String result = uri.getQueryParameter(key);
        if (result == null) {
            return "";
        } else {
            return result;
        }
    }

    public static final class Scheme {
        public static final String HTTP = "http";
        public static final String HTTPS = "https";

    }

}
