/*
 * Declares one nickname change: setNickname sends the new name and replies with a Model1 of
 * String, and setNicknameSuccess hands a nickname String back to the View.
 */
package com.dratavia.park.me.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface NicknameContract {


    interface View extends IView {
        void showErrorToast(String msg);

        void setNicknameSuccess(String nick_name);

        void showLoadingView();

        void dismissLoadingView();
    }

    interface Interactor extends IInteractor {
        Observable<Model1<String>> setNickname(String nick_name);

    }
}
