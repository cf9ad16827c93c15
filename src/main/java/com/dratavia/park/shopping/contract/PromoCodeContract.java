/*
 * Pairs a view and an interactor for promo codes. The interactor takes a PromoCodeModel and
 * returns an Observable of a Model1 around one, and the view receives that through
 * checkPromoCodeSuccess.
 */
package com.dratavia.park.shopping.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.shopping.model.bean.PromoCodeModel;

import rx.Observable;

public interface PromoCodeContract {
    interface View extends IView {
        void showErrorToast(String message);

        void showLoadingView();

        void dismissLoadingView();

        void checkPromoCodeSuccess(PromoCodeModel model);
    }

    interface Interactor extends IInteractor {
        Observable<Model1<PromoCodeModel>> checkPromoCode(PromoCodeModel promoCodeModel);
    }
}
