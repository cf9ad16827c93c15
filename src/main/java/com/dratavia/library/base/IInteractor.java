/*
 * Contract with a single onDestroy method, plus a log tag constant.
 */
package com.dratavia.library.base;

public interface IInteractor {
    String TAG = "IInteractor";

    void onDestroy();
}
