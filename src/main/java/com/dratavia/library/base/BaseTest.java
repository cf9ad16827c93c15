/*
 * Shows a short toast with fixed text in the given context.
 */
package com.dratavia.library.base;

import android.content.Context;

import com.dratavia.library.utils.ToastUtils;

public class BaseTest {
    public static void ToastTest(Context context) {
        ToastUtils.showToastShort(context, "1231");
    }
}
