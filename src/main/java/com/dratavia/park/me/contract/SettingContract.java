/*
 * Declares the settings requests: logout, sending a message to a mobile number, checking a phone
 * with a vcode, and setting a password from an old password and two more password strings.
 */
package com.dratavia.park.me.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface SettingContract {

    interface View extends IView {
        void showErrorToast(String error_msg);

        void showLoadingView();

        void dismissLoadingView();

        void setPasswordSuccess();

        void sendMessageSuccess();

        void checkMessageSuccess();

    }

    interface Interactor extends IInteractor {
        /**
         * Unlike the other three requests, userLogout has no matching success callback in the
         * View.
         */
        Observable<Model1<String>> userLogout();

        Observable<Model1<String>> sendMessage(String mobile);

        Observable<Model1<String>> setPassword(String oldPassword, String onePassword, String twoPassword);

        Observable<Model1<String>> checkMessage(String phone, String vcode);
    }


}
