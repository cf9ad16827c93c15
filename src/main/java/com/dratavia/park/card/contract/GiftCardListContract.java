package com.dratavia.park.card.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.card.model.model.GiftCardModel;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

/**
 * View callbacks and the paged data call for the gift card list screen.
 */
public interface GiftCardListContract {

    interface View extends IView {
        void showErrorToast(String errorMsg);

        void showLoadingView();

        void dismissLoadingView();

        void getGiftCardListSuccess(GiftCardModel resp);
    }

    interface Interactor extends IInteractor {
        /**
         * type selects the list (1 the usable cards, 2 the expired ones), and the reply comes back
         * wrapped in Model1.
         */
        Observable<Model1<GiftCardModel>> getGiftCardList(int type);
    }
}
