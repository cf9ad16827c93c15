/*
 * Switches the status bar icons between dark and light through window flags reached by reflection.
 * setStatusBarDark tries the extra-flags path first and the flag-field path only if that fails. It
 * returns true when either path applied.
 */
package com.dratavia.park.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {


    public static boolean setStatusBarDark(Activity context, boolean bDark) {
        if (!setMIUIStatusBarDark(context, bDark)) {
            return setMEIZUStatusBarDark(context, bDark);
        }
        return true;
    }

    //通过反射设置MIUI状态栏字体颜色
    public static boolean setMIUIStatusBarDark(Activity activity, boolean bDark) {

        // activity must not be null, because getWindow is called before the try. Any reflection
        // failure, such as the hidden class being absent, yields false.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {

            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag is passed as the mask, so only that bit changes: it is set to the flag when
            // dark and cleared with 0 otherwise.
            extraFlagField.invoke(activity.getWindow(), bDark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {

        }

        return false;
    }

    //通过反射设置魅族Flyme状态栏字体颜色
    public static boolean setMEIZUStatusBarDark(Activity activity, boolean bDark) {

        boolean result = false;

        if (activity != null) {

            try {

                WindowManager.LayoutParams winParams = activity.getWindow().getAttributes();

                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");

                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");

                darkFlag.setAccessible(true);

                meizuFlags.setAccessible(true);

                // The bit is a static constant, hence the null receiver. The private flags field
                // is then read from this window's attributes.
                int bit = darkFlag.getInt(null);

                int value = meizuFlags.getInt(winParams);

                if (bDark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(winParams, value);

                // The edited attributes take effect only once they are written back to the window.
                activity.getWindow().setAttributes(winParams);

                result = true;

            } catch (Exception e) {
                result = false;
            }

        }
        return result;

    }

}
