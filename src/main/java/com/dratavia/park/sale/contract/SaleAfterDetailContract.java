package com.dratavia.park.sale.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.sale.model.model.SaleDetailModel;

import rx.Observable;

public interface SaleAfterDetailContract {
    interface View extends IView{

        void getSaleDetailSuccess(SaleDetailModel model);

        void saleOrderCancelSuccess(String model);

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String msg);

    }

    interface Interactor extends IInteractor{

        /**
         * All four ints go into the detail request, so callers must supply each one.
         */
        Observable<Model1<SaleDetailModel>> getSaleDetail(int orderId, int processState, int orderState, int type);

        /**
         * Cancelling is keyed by saleGoodsId, not by the orderId used to fetch the detail.
         */
        Observable<Model1<String>> saleOrderCancel(int saleGoodsId);

    }
}
