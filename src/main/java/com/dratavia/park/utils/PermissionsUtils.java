/*
 * Permission request helpers. One goes straight to ActivityCompat with a caller-chosen code. The
 * others use the AndPermission builder with REQUEST_CODE and report the outcome to the given
 * PermissionListener. The camera request also asks for external-storage write access.
 */
package com.dratavia.park.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

/**
 *
 * 请求相应权限
 */
public class PermissionsUtils {

    /**
     * Shared by every AndPermission request here, so a listener cannot tell them apart by code
     * alone.
     */
    public static final int REQUEST_CODE = 1;
    public static final int REQUEST_CODE_SETTING = 256;

    public static void requestPermissions(Activity activity, int
            requestCode, String... permissionsId) {
        // The result arrives in the activity's onRequestPermissionsResult under requestCode, not
        // through a listener.
        ActivityCompat.requestPermissions(activity, permissionsId, requestCode);
    }


    public static void requestSDCard(Activity activity, PermissionListener
            listener) {
        AndPermission.with(activity).requestCode(REQUEST_CODE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(listener).start();
    }

    public static void requestCamera(Context context, PermissionListener
            listener) {
        // Takes a Context so it can also be called from outside an Activity. Otherwise it is
        // identical to the Activity overload.
        AndPermission.with(context).requestCode(REQUEST_CODE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).callback(listener).start();
    }

    public static void requestCamera(Activity activity, PermissionListener
            listener) {
        AndPermission.with(activity).requestCode(REQUEST_CODE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).callback(listener).start();
    }
}
