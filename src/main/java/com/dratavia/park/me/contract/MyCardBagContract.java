/*
 * Declares the paged coupon card list: getCouponMyCard takes a type and a page number, and the
 * View splits results into a first load, further pages, no more data, empty and no-network states.
 */
package com.dratavia.park.me.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.CouponMyCardBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface MyCardBagContract {
    interface View extends IView {
        void showErrorToast(String msg);

        /**
         * This overload takes an int id instead of the message text.
         */
        void showErrorToast(int stringId);

        void showLoadingView();

        void dismissLoadingView();

        void loadSuccess(CouponMyCardBean data);

        void noMoreData();

        void showEmptyView(int status);

        void loadMoreSuccess(CouponMyCardBean data);

        void showNoNetView();

    }

    interface Interactor extends IInteractor {
        Observable<Model1<CouponMyCardBean>> getCouponMyCard(int type, int page);
    }
}
