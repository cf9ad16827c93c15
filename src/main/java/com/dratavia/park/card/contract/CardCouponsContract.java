/*
 * Sets the roles for the coupons card screen: the Interactor yields rx Observables of
 * Model1-wrapped coupon group and gift group results, and the View receives loading, toast and
 * card list callbacks.
 */
package com.dratavia.park.card.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.card.model.model.CardCouponGroupBean;
import com.dratavia.park.card.model.model.CardGiftGroupBean;
import com.dratavia.park.card.model.model.CardInfoBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface CardCouponsContract {

    interface View extends IView {
        void showLoadingView();

        void hideLoadingView();

        void showToast(String msg);

        void getCardListSuccess(List<CardInfoBean> cardInfoModel);
    }

    interface Interactor extends IInteractor {
        Observable<Model1<CardCouponGroupBean>> getCouponsCardList();
        Observable<Model1<CardGiftGroupBean>> getGiftCardList();
    }
}
