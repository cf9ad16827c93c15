/*
 * Routes URLs from an in-app web page to native actions. jumpToPageByType either reloads http
 * links in place or takes the third "/"-separated segment as a scheme and parses the JSON that
 * starts at the first "{". It then hands that JSON to openNativePage or showShareDialog. The
 * boolean result tells the caller whether the URL was consumed: true means handled or ignored,
 * false means an unrecognised scheme that the caller should handle itself.
 */
package com.dratavia.park.web.utils;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.utils.Logger;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.main.ui.activity.SpecialListActivity;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.share.ShareBottomFragment;
import com.dratavia.park.utils.ShareDialogUtils;
import com.dratavia.park.web.ui.SpecialWebActivity;

import java.net.URLDecoder;

public class WebUtils {


    private final static String TAG = "WEB";

    private final static String TYPE_GOBACK = "goback";
    private final static String TYPE_PRODUCT = "product";
    private final static String ALL_TOPIC = "allTopic";
    private final static String SIMPLE_TOPIC = "simpleTopic";
    private static final String SCHEME_OPEN_NATIVE_VIEW = "openNativeView";
    private static final String SCHEME_NATIVE_SHARE = "nativeShare";

    /**
     * Returns true for a null activity, an empty URL, a missing scheme or a missing JSON payload,
     * so those URLs are swallowed rather than passed back to the caller.
     */
    public static boolean jumpToPageByType(FragmentActivity activity, String url) {
        if (activity == null || StringUtils.isEmpty(url)) return true;
        Logger.d(TAG, url);
        // An http or https link opened from SpecialWebActivity reloads that same page. From any
        // other activity it falls through to scheme parsing.
        if (url.startsWith("http") && activity instanceof SpecialWebActivity) {
            ((SpecialWebActivity) activity).refreshPage(url);
            return true;
        }
        String scheme = getScheme(url);
        JSONObject json = getDataFromUrl(url);
        if (StringUtils.isEmpty(scheme) || json == null) return true;
        if (SCHEME_OPEN_NATIVE_VIEW.equalsIgnoreCase(scheme)) {
            openNativePage(activity, json);
            return true;
        } else if (SCHEME_NATIVE_SHARE.equalsIgnoreCase(scheme)) {

            showShareDialog(activity, json);
            return true;
        } else {
            // Only this branch returns false, leaving the URL to the caller.
            return false;
        }
    }

    /**
     * Dispatches on the JSON "type" field, case-insensitively. An unknown type does nothing.
     */
    private static void openNativePage(FragmentActivity activity, JSONObject json) {
        String type = json.getString("type");
        if (TYPE_PRODUCT.equalsIgnoreCase(type)) {
            String productId = json.getString("id");
            String parkId = json.getString("parkid");
            // Without an "id", no product page opens. Only "id" is forwarded, as the "product_id"
            // extra.
            if (!StringUtils.isEmpty(productId)) {
                Intent intent = new Intent(activity, ProductCardDetailActivity.class);
                intent.putExtra("product_id", productId);
                activity.startActivity(intent);
            }
        } else if (TYPE_GOBACK.equalsIgnoreCase(type)) {
            activity.finish();
        } else if (ALL_TOPIC.equalsIgnoreCase(type)) {
            activity.startActivity(new Intent(activity, SpecialListActivity.class));
        } else if (SIMPLE_TOPIC.equalsIgnoreCase(type)) {
            String id = json.getString("id");
            String parkId = json.getString("parkid");
            String title = json.getString("title");
            String url = json.getString("url");
            // The topic page URL gets "id" appended, e.g. "t.html" with id 7 becomes
            // "t.html?id=7". It loads in place when already in SpecialWebActivity and starts a new
            // one otherwise.
            if (!StringUtils.isEmpty(id)) {
                if (activity instanceof SpecialWebActivity) {
                    ((SpecialWebActivity) activity).refreshPage(appendParam(url, "id", id));
                } else {
                    Intent intent = new Intent(activity, SpecialWebActivity.class);
                    intent.putExtra("url", appendParam(url, "id", id));
                    activity.startActivity(intent);
                }

            }
        }
    }

    /**
     * All four fields are URL-decoded as UTF-8 before building the share sheet. If any step
     * throws, the exception is only printed and no dialog is shown.
     */
    private static void showShareDialog(FragmentActivity activity, JSONObject json) {
        try {
            String title = URLDecoder.decode(json.getString("title"), "utf-8");
            String picUrl = URLDecoder.decode(json.getString("pic"), "utf-8");
            String desc = URLDecoder.decode(json.getString("desc"), "utf-8");
            String desUrl = URLDecoder.decode(json.getString("url"), "utf-8");

            ShareBottomFragment fragment = ShareDialogUtils.getShareDialog(activity, title, desc, picUrl, desUrl);
            ShareDialogUtils.showShareDialog(activity.getSupportFragmentManager(), fragment);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static JSONObject getDataFromUrl(String url) {
        if (url.contains("{")) {
            String data = url.substring(url.indexOf("{"));
            return JSON.parseObject(data);
        } else {
            return null;
        }
    }

    /**
     * Picks the separator from the existing URL: "a?" gives "a?id=5", "a?x=1" gives "a?x=1&id=5",
     * and "a" gives "a?id=5". The value is appended as given, without encoding.
     */
    public static String appendParam(String des, String key, String val) {
        StringBuffer sb = new StringBuffer();
        sb.append(des);
        if (des.endsWith("?")) {
            sb.append(key);
            sb.append("=");
            sb.append(val);
        } else {
            sb.append(des.contains("?") ? "&" : "?");
            sb.append(key);
            sb.append("=");
            sb.append(val);
        }
        return sb.toString();
    }


    private static String getScheme(String url) {
        String[] strings = url.split("/");
        return strings.length > 2 ? strings[2] : null;
    }


}
