/*
 * Pairs a view and an interactor for coupons. The interactor's Observable carries a Model1 around
 * a list of CouponsBean, and the view takes that list plus loading, empty-state and error-message
 * callbacks.
 */
package com.dratavia.park.shopping.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.shopping.model.bean.CouponsBean;

import java.util.List;

import rx.Observable;

public interface CouponsContract {
    interface View extends IView {

        void showErrorToast(String message);

        void getCouponListSuccess(List<CouponsBean> data);

        void showLoadingView();

        void dismissLoadingView();

        void showEmptyView();
    }

    interface Interactor extends IInteractor {

        Observable<Model1<List<CouponsBean>>> getCouponList();
    }
}
