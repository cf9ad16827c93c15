/*
 * View contract declaring no methods, only a log tag constant.
 */
package com.dratavia.library.base;

public interface IView {
    String TAG = "IView";
}
