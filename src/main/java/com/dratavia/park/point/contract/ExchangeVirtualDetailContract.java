/*
 * Has the same shape as ExchangeRealDetailContract, for the virtual detail screen: the View gets
 * loading, error and ExchangeRecordsDetailModel callbacks, and the Interactor fetches that model
 * by integer exchange id as an Observable of Model1.
 */
package com.dratavia.park.point.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.point.model.model.ExchangeRecordsDetailModel;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface ExchangeVirtualDetailContract {

    interface View extends IView{

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String msg);

        void getExchangeDetailSuccess(ExchangeRecordsDetailModel detailModel);
    }

    interface Interactor extends IInteractor{

        Observable<Model1<ExchangeRecordsDetailModel>> getExchangeDetail(int exchangeId);
    }

}
