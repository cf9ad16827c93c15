/*
 * Presenter contract pairing subscribe with unSubscribe, plus onDestroy and a log tag.
 */
package com.dratavia.library.base;

public interface IPresenter {
    String TAG = "IPresenter";

    void subscribe();
    void unSubscribe();

    void onDestroy();
}
