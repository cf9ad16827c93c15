package com.dratavia.park.main.ui.tools;

import java.util.HashMap;
import java.util.Map;

/**
 * Splits an app link such as "app://product?id=12&type=card" into its page type ("product") and
 * its query parameters ({id=12, type=card}).
 */
public class JumpUrlUtils {

    /**
     * The part between "://" and "?" (or the end); null when the url has no "://".
     */
    public static String getPageType(String url) {
        if (url == null || !url.contains("://")) {
            return null;
        }
        String rest = url.substring(url.indexOf("://") + 3);
        int query = rest.indexOf('?');
        return query >= 0 ? rest.substring(0, query) : rest;
    }

    /**
     * The query parameters by name; null when the url has no query.
     */
    public static Map<String, String> getUrlParams(String url) {
        if (url == null || url.indexOf('?') < 0) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }
}
