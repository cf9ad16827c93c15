/*
 * Backs an after-sale request for a single product. Besides the apply form, loading an existing
 * request, image upload and saving a new or updated request, it fetches a list of gifts through
 * getSaleModifyGifts. The view gets one callback per result, along with loading and error
 * feedback.
 */
package com.dratavia.park.sale.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.FileUploadSubscriber;
import com.dratavia.park.sale.model.model.SaleApplyModel;
import com.dratavia.park.sale.model.model.SaleDetailModel;
import com.dratavia.park.sale.model.model.SaleModifyGetGiftModel;
import com.dratavia.park.sale.model.model.SaleSaveModel;
import com.dratavia.park.sale.model.model.SaleUpdateSaveModel;
import com.dratavia.park.sale.model.model.SaleUploadImgBean;

import java.util.List;

import rx.Observable;

public interface SaleSingleApplyContract {
    interface View extends IView{

        void getSaleApplySuccess(SaleApplyModel model);

        void saleApplyModifySuccess(SaleDetailModel model);

        void getSaleModifyGiftsSuccess(List<SaleModifyGetGiftModel> list);

        void saleUploadImgSuccess(SaleUploadImgBean model);

        void saleOrderSaveSuccess(SaleSaveModel model);

        void saleOrderUpdateSaveSuccess(SaleSaveModel model);

        void showLoadingView();

        void dismissLoadingView();

        /**
         * There is no separate upload-failure callback here, unlike SaleAllApplyContract.
         */
        void showErrorToast(String msg);

    }

    interface Interactor extends IInteractor{

        StoreApi getStoreApi();

        Observable<Model1<SaleApplyModel>> getSaleApply(SaleApplyModel model);

        /**
         * Needs orderProductId as well as serviceOrderId, unlike the same call in
         * SaleAllApplyContract.
         */
        Observable<Model1<SaleDetailModel>> saleApplyModify(int serviceOrderId, int orderProductId);

        /**
         * The request and each item of the returned list share the SaleModifyGetGiftModel type,
         * and the emitted list is what getSaleModifyGiftsSuccess receives.
         */
        Observable<Model1<List<SaleModifyGetGiftModel>>> getSaleModifyGifts(SaleModifyGetGiftModel model);

        /**
         * The subscriber is a raw FileUploadSubscriber here, as in ReturnProductContract, rather
         * than the typed one in SaleAllApplyContract.
         */
        Observable<Model1<SaleUploadImgBean>> saleUploadImg(String path, FileUploadSubscriber fileUploadSubscriber);

        Observable<Model1<SaleSaveModel>> saleOrderSave(SaleSaveModel saleSaveModel);

        Observable<Model1<SaleSaveModel>> saleOrderUpdateSave(SaleUpdateSaveModel saleUpdateSaveModel);

    }
}
