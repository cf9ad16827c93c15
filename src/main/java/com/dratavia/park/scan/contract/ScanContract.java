/*
 * Declares the scan screen's two roles: a View that shows or hides loading, reports errors and
 * receives a product id, and an Interactor that looks up a product id from a product number.
 */
package com.dratavia.park.scan.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.scan.model.entity.GetProductIdBean;

import rx.Observable;

public interface ScanContract {
    interface View extends IView{
        void showLoadingView();
        void dismissLoadingView();

        void showErrorToast(String msg);
        void getProductIdSuccess(String productId);
    }
    interface Interactor extends IInteractor {
        Observable<Model1<GetProductIdBean>> getProductId(String productNum);
    }
}
