/*
 * Pairs a view with an interactor for the list of logistics companies. The view shows a loading
 * state and errors and receives the fetched list. The interactor's single call yields that list
 * wrapped in Model1 as an Observable.
 */
package com.dratavia.park.sale.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.sale.model.model.LogisticsCompanyModel;

import java.util.List;

import rx.Observable;

/**
 * 快递公司
 */

public interface LogisticsCompanyContract {
    interface View extends IView {

        void getLogisticsCompanySuccess(List<LogisticsCompanyModel> model);

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String msg);
    }

    interface Interactor extends IInteractor {

        Observable<Model1<List<LogisticsCompanyModel>>> getLogisticsCompany();

    }
}
