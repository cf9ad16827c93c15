/*
 * Opens a map at a coordinate given in the GCJ-02 system. openMap first converts the point to
 * BD-09 with gcj02_To_Bd09. It then starts the Baidu app through its URI scheme when that app's
 * data directory exists, and falls back to the Baidu web geocoder page otherwise. The other public
 * methods are the coordinate transforms between the two systems. All of them take and return
 * latitude first.
 */
package com.dratavia.park.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dratavia.library.utils.ToastUtils;

import java.io.File;

public class MapUtils {
    private static final String GAOLDE_PACKAGE_NAME = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE_NAME = "com.baidu.BaiduMap";
    /**
     * Equals 3000 × π / 180, about 52.36. It scales the small sine and cosine corrections in every
     * transform below.
     */
    public static double x_pi = 3.14159265358979324 * 3000.0 / 180.0;

    /**
     * The point handed to either target is already converted, so callers must pass GCJ-02
     * coordinates, not BD-09.
     */
    public static void openMap(Context context, double la, double lon) {

        double[] baidu = gcj02_To_Bd09(la, lon);
        la = baidu[0];
        lon = baidu[1];
        // This install check only picks between app and web. The app branch checks again on its
        // own.
        if (isInstallPackage(BAIDU_PACKAGE_NAME)) {
            openBaiduMap(context, la, lon);

        } else {
            openBaiduWeb(context, la, lon);
        }
    }

    private static void openBaiduMap(Context context, double la, double lon) {
        try {
            if (isInstallPackage(BAIDU_PACKAGE_NAME)) {
                Intent intent = new Intent();
                // Latitude goes before longitude in the location parameter.
                intent.setData(Uri.parse("baidumap://map/geocoder?location=" + la + "," + lon));

                context.startActivity(intent);
            } else {
                ToastUtils.showToastShort(context, "您还没有安装百度地图客户端");
            }
        } catch (Exception e) {
            // Failures are only logged, so the user sees nothing when no activity can handle the
            // URI.
            e.printStackTrace();
        }
    }

    /**
     * Builds a navigation URI with the coordinates as given, with no conversion. dev is fixed at
     * 0.
     */
    private static void openGaoDeMap(Context context, double la, double lon) {
        try {
            StringBuilder shareBuilde = new StringBuilder();
            shareBuilde.append("androidamap://navi?");
            shareBuilde.append("sourceApplication=");
            String name = "示例公司";
            shareBuilde.append(name);
            shareBuilde.append("&poiname=");
            String realName = "示例应用";
            shareBuilde.append(realName);
            shareBuilde.append("&lat=");
            shareBuilde.append(la);
            shareBuilde.append("&lon=");
            shareBuilde.append(lon);
            shareBuilde.append("&dev=");
            int dev = 0;
            shareBuilde.append(dev);

            if (isInstallPackage(GAOLDE_PACKAGE_NAME)) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(shareBuilde.toString()));
                context.startActivity(intent);
            } else {
                ToastUtils.showToastShort(context, "没有安装高德地图客户端");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openBaiduWeb(Context context, double la, double lon) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // coord_type declares the point as bd09ll, which is why openMap converts before
            // calling this.
            String url = "http://api.map.baidu.com/geocoder?location=" + la + "," + lon + "&coord_type=bd09ll&output=html" + "&src=示例应用";
            intent.setData(Uri.parse(url));

            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 通过应用数据目录是否存在判断是否已安装
    private static boolean isInstallPackage(String packageName) {
        // Install state is inferred from the existence of the package's data directory, not
        // queried from the package manager.
        return new File("/data/data/" + packageName).exists();
    }

    /**
     * 百度坐标系 (BD-09) 与 高德坐标系 (GCJ-02)的转换
     * 即 百度 转 高德
     */
    public static double[] baiduToGaoDe(double la, double lon) {
        double[] lalo = new double[2];
        // Inverse of gcj02_To_Bd09: it first removes the constant offsets, then undoes the radius
        // and angle corrections in polar form.
        double x = lon - 0.0065, y = la - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        // Index 0 is latitude (the sine, y part) and index 1 is longitude.
        lalo[0] = z * Math.sin(theta);
        lalo[1] = z * Math.cos(theta);
        return lalo;
    }

    /**
     * 百度坐标系 (BD-09) 与 高德坐标系 (GCJ-02)的转换
     * 即 高德 转 百度
     */
    public static double[] gaoDeToBaidu(double la, double lon) {
        // Longitude is the x axis and gets the 0.0065 offset, latitude gets 0.006, as in
        // gcj02_To_Bd09. The output is {lat, lon}.
        double[] lalo = new double[2];
        double z = Math.sqrt(lon * lon + la * la) + 0.00002 * Math.sin(la * x_pi);
        double theta = Math.atan2(la, lon) + 0.000003 * Math.cos(lon * x_pi);
        lalo[0] = z * Math.sin(theta) + 0.006;
        lalo[1] = z * Math.cos(theta) + 0.0065;
        return lalo;
    }

    /**
     * 高德坐标 (GCJ-02) 转 百度坐标 (BD-09)，返回 {纬度, 经度}
     */
    public static double[] gcj02_To_Bd09(double lat, double lon) {
        // Longitude is treated as x and latitude as y. The point is rotated and scaled slightly in
        // polar form, then shifted by 0.0065 in longitude and 0.006 in latitude.
        double x = lon, y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double tempLon = z * Math.cos(theta) + 0.0065;
        double tempLat = z * Math.sin(theta) + 0.006;
        return new double[]{tempLat, tempLon};
    }

}
