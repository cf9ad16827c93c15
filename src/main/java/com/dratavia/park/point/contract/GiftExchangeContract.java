/*
 * Declares the paged gift exchange list MVP pair: the Interactor fetches one page by index and
 * size as an Observable of Model1, and the View has separate states for loading, data, empty, no
 * more data and errors.
 */
package com.dratavia.park.point.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.point.model.model.GiftExchange;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface GiftExchangeContract {

    interface View extends IView {

        void showLoading();

        void hideLoading();

        void noMoreData();

        void showErrorToast(String msg);

        void showError(String data);

        void showEmpty();

        void showData(List<GiftExchange> data);
    }

    interface Interactor extends IInteractor {

        Observable<Model1<List<GiftExchange>>> getExchangeList(int index, int size);
    }

}
