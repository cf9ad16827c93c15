/*
 * Declares the MVP pair for the exchange records list: the View gets loading, error-toast and list
 * callbacks, and the Interactor returns the whole list as an RxJava Observable wrapped in Model1.
 */
package com.dratavia.park.point.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.point.model.model.ExchangeRecordsListModel;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface ExchangeRecordsContract {

    interface View extends IView{

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String msg);

        void getExchangeRecordsListSuccess(List<ExchangeRecordsListModel> recordsListModel);
    }

    interface Interactor extends IInteractor{

        /**
         * The request parameters travel in one ExchangeRecordsListModel, the same type as the
         * returned items.
         */
        Observable<Model1<List<ExchangeRecordsListModel>>> getExchangeRecordsList(ExchangeRecordsListModel recordsListModel);
    }

}
