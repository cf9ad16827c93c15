package com.dratavia.park.base;

import android.content.Context;
import android.provider.Settings;

import com.dratavia.library.utils.AppUtils;

/**
 * Every server address the app reads. All of them hang off one setting, the system property
 * "park.server" (the stand-in server's root, ending in '/'), which defaults to this machine.
 */
public class BaseApi {

    public static final String SERVER = System.getProperty("park.server", "http://127.0.0.1:8787/");

    public static final String PARK_BASE_URL = SERVER + "park/";
    public static final String STORE_BASE_URL = SERVER + "store/";
    public static final String STORE_BOOKING_BASE_URL = SERVER + "booking/";
    public static final String WX_APP_BASE_URL = SERVER + "wxapp/";
    public static final String FAVORITE_PRODUCT_URL = SERVER + "favorite/";
    public static final String VERSION_UPGRADE_BASE_URL = SERVER + "version/";
    public static final String FALSE_DATA_URL = SERVER + "testing/";
    public static final String FILE_BASE_URL = SERVER + "file/";
    public static final String PT_CLOUD_FILE = SERVER + "file/";
    public static final String EVENT_TRACE_BASE_URL = SERVER + "trace/";
    public static final String GPUSH_BASE_URL = SERVER + "push/";
    public static final String WX_MINI_PROGRAM_SHARE_URL = SERVER + "wxapp/share";

    /**
     * Replaced by the address of a newer version when the upgrade check finds one.
     */
    public static String APP_DOWNLOAD_URL = SERVER + "download/park.apk";

    /** The app's version name, sent as "version". */
    public static String sVersion = "";
    /** This device's id, sent as "device_id". */
    public static String sDeviceId = "";

    /** 0 is the inner (testing) environment, 1 the release one. */
    private static int sEnvironment = 1;

    public static void init(Context context, int environment) {
        sEnvironment = environment;
        sVersion = AppUtils.getVersionName(context);
        // A host without a device id (an emulated one) sends an empty id rather than none.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        sDeviceId = deviceId == null ? "" : deviceId;
    }

    public static boolean isInnerEnvironment() {
        return sEnvironment == 0;
    }

    /**
     * The web pages the app shows.
     */
    public static class Url {
        public static final String HTML_MEMBER_RIGHTS = SERVER + "h5/member_rights.html";
        public static final String HTML_POINT_RULE = SERVER + "h5/point_rule.html";
        public static final String HTML_POINT_DRAW = SERVER + "h5/point_draw.html";
        public static final String HTML_POINT_PRODUCT_DETAIL = SERVER + "h5/point_product_detail.html";
        public static final String HTML_PRODUCT_DETAIL = SERVER + "h5/product_detail.html";
        public static final String HTML_INVITATION_SHARE = SERVER + "h5/invitation_share.html";
        public static final String HTML_V_RECOMMEND_DETAIL = SERVER + "h5/v_recommend_detail.html";
        public static final String HTML_PANORAMA_URL = SERVER + "h5/panorama.html";
        public static final String HTML_TREE_ANIMATION_URL = SERVER + "h5/tree_animation.html";
    }
}
