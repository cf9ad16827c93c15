/*
 * Covers applying for, editing and saving an after-sale request with image uploads. The interactor
 * returns Model1-wrapped Observables for loading the apply form, loading an existing request by
 * serviceOrderId, uploading an image, and saving a new or an updated request. The view has one
 * callback for each result, plus loading, error and upload-failure feedback.
 */
package com.dratavia.park.sale.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.FileUploadSubscriber;
import com.dratavia.park.sale.model.model.SaleApplyModel;
import com.dratavia.park.sale.model.model.SaleDetailModel;
import com.dratavia.park.sale.model.model.SaleSaveModel;
import com.dratavia.park.sale.model.model.SaleUpdateSaveModel;
import com.dratavia.park.sale.model.model.SaleUploadImgBean;

import rx.Observable;

public interface SaleAllApplyContract {
    interface View extends IView{

        void getSaleApplySuccess(SaleApplyModel model);

        void saleApplyModifySuccess(SaleDetailModel model);

        void saleUploadImgSuccess(SaleUploadImgBean model);

        /**
         * A failed upload has its own callback here, separate from the general showErrorToast.
         */
        void showUploadImgFailed(String msg);

        void saleOrderSaveSuccess(SaleSaveModel model);

        void saleOrderUpdateSaveSuccess(SaleSaveModel model);

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String msg);

        /**
         * Reports an upload's progress together with the path of the file being uploaded.
         */
        void onProgressChange(String path, int progress);

    }

    interface Interactor extends IInteractor{

        StoreApi getStoreApi();

        Observable<Model1<SaleApplyModel>> getSaleApply(SaleApplyModel model);

        Observable<Model1<SaleDetailModel>> saleApplyModify(int serviceOrderId);

        /**
         * Here the subscriber is typed to the same Model1 of SaleUploadImgBean that the upload
         * returns.
         */
        Observable<Model1<SaleUploadImgBean>> saleUploadImg(String path, FileUploadSubscriber<Model1<SaleUploadImgBean>> fileUploadSubscriber);

        Observable<Model1<SaleSaveModel>> saleOrderSave(SaleSaveModel saleSaveModel);

        /**
         * Save and update take different input models, but both yield a SaleSaveModel.
         */
        Observable<Model1<SaleSaveModel>> saleOrderUpdateSave(SaleUpdateSaveModel saleUpdateSaveModel);

    }
}
