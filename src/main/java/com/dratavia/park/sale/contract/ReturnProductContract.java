/*
 * Describes a return-product screen. The view receives the return details, the uploaded image
 * result and a save message, along with loading and error feedback. The interactor supplies a
 * matching Model1-wrapped Observable for each of these and also gives direct access to StoreApi.
 */
package com.dratavia.park.sale.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.FileUploadSubscriber;
import com.dratavia.park.sale.model.model.SaleReturnProductModel;
import com.dratavia.park.sale.model.model.SaleReturnSaveModel;
import com.dratavia.park.sale.model.model.SaleUploadImgBean;

import rx.Observable;

public interface ReturnProductContract {
    interface View extends IView{

        void saleReturnProductSuccess(SaleReturnProductModel model);

        void saleUploadImgSuccess(SaleUploadImgBean model);

        void saveReturnProductSuccess(String message);

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String msg);
    }

    interface Interactor extends IInteractor{

        StoreApi getStoreApi();

        /**
         * The return details are requested by serviceOrderId alone.
         */
        Observable<Model1<SaleReturnProductModel>> saleReturnProduct(int serviceOrderId);

        /**
         * The FileUploadSubscriber is passed in along with the file path and is left as a raw
         * type, with no type argument.
         */
        Observable<Model1<SaleUploadImgBean>> saleUploadImg(String path, FileUploadSubscriber fileUploadSubscriber);

        Observable<Model1<String>> saveReturnProduct(SaleReturnSaveModel model);
    }
}
