/*
 * Declares the me screen's contract. The Interactor returns an order-count envelope that matches
 * getUserOrderCountSuccess, and a bare Boolean from hasNewFragment. The View exposes loading,
 * error and jigsaw-dot toggles.
 */
package com.dratavia.park.main.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.UserOrderCountBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface MeContract {

    interface View extends IView {

        void showErrorToast(String error);

        void getUserOrderCountSuccess(UserOrderCountBean bean);

        void dismissLoadingView();

        void showLoadingView();

        void showNewJigsawDot();

        void hideNewJigsawDot();
    }

    interface Interactor extends IInteractor {

        Observable<Model1<UserOrderCountBean>> getUserOrderCount();

        /**
         * Emits a plain Boolean with no Model1 envelope, unlike the order-count call.
         */
        Observable<Boolean> hasNewFragment();
    }
}
