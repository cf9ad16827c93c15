/*
 * Pairs a view and an interactor for gift codes. Each interactor call takes a code string and
 * returns an Observable of a Model1 around a GiftCardModel. Each call has a like-named view
 * success callback, alongside loading and error callbacks.
 */
package com.dratavia.park.shopping.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.shopping.model.bean.GiftCardModel;

import rx.Observable;

public interface GiftCodeContract {
    interface View extends IView {
        void showErrorToast(String message);

        void showLoadingView();

        void dismissLoadingView();

        @Deprecated
        void checkGiftCardSuccess(GiftCardModel giftCardResponse);

        void giftCardBindSuccess(GiftCardModel giftCardModel);
    }

    interface Interactor extends IInteractor {
        Observable<Model1<GiftCardModel>> checkGiftCard(String code);

        Observable<Model1<GiftCardModel>> giftCardBind(String code);
    }
}
