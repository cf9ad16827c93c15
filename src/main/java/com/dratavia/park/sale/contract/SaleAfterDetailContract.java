/*
 * Lets a detail screen fetch one after-sale record and cancel it. The view is told of the loaded
 * SaleDetailModel or the cancel message, as well as of loading state and errors.
 */
package com.dratavia.park.sale.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.sale.model.model.SaleDetailModel;

import rx.Observable;

public interface SaleAfterDetailContract {
    interface View extends IView{

        void getSaleDetailSuccess(SaleDetailModel model);

        void saleOrderCancelSuccess(String msg);

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String msg);

    }

    interface Interactor extends IInteractor{

        /**
         * The detail request needs all four ids together.
         */
        Observable<Model1<SaleDetailModel>> getSaleDetail(int serviceOrderId, int orderId, int skuId, int orderProductId);

        /**
         * Cancelling is keyed by serviceOrderId alone, not by the other ids used to fetch the
         * detail.
         */
        Observable<Model1<String>> saleOrderCancel(int serviceOrderId);

    }
}
