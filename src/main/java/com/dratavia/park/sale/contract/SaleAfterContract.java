/*
 * Splits a paged after-sale list into two view callbacks, one for a refresh and one for loading
 * more. Both are fed by a single interactor call that takes page and pagesize.
 */
package com.dratavia.park.sale.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.sale.model.model.SaleListModel;

import rx.Observable;

public interface SaleAfterContract {
    interface View extends IView{

        void getSaleListRefreshSuccess(SaleListModel model);

        void getSaleListLoadMoreSuccess(SaleListModel model);

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String msg);

    }

    interface Interactor extends IInteractor{

        Observable<Model1<SaleListModel>> getSaleList(int page, int pagesize);

    }
}
