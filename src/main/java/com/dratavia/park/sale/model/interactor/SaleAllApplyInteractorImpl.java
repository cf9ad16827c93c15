/*
 * Covers the after-sale application steps over StoreApi: it uploads an image, loads application
 * form data, saves a new application, loads an existing one for change and saves that change. Each
 * method turns its argument into a request, a file body for the upload and otherwise a string map
 * seeded by ParamsBuilder. It then calls StoreApi and returns the observable composed with
 * RxRetrofitComposer.applySchedulers. None of these maps carries an order_product_id key, which is
 * what sets them apart from the requests in SaleSingleApplyInteractorImpl.
 */
package com.dratavia.park.sale.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.body.UploadFileRequestBody;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.FileUploadSubscriber;
import com.dratavia.park.sale.contract.SaleAllApplyContract;
import com.dratavia.park.sale.model.model.SaleApplyModel;
import com.dratavia.park.sale.model.model.SaleDetailModel;
import com.dratavia.park.sale.model.model.SaleSaveModel;
import com.dratavia.park.sale.model.model.SaleUpdateSaveModel;
import com.dratavia.park.sale.model.model.SaleUploadImgBean;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SaleAllApplyInteractorImpl implements SaleAllApplyContract.Interactor {

    private StoreApi storeApi;

    @Inject
    public SaleAllApplyInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<SaleUploadImgBean>> saleUploadImg(String path,  FileUploadSubscriber<Model1<SaleUploadImgBean>> saleUploadImgBeanFileUploadSubscriber) {
        // The file is not checked before the body is built. The subscriber, typed to Model1 of
        // SaleUploadImgBean, goes into the request body along with the file.
        File file = new File(path);
        UploadFileRequestBody fileRequestBody = new UploadFileRequestBody(file, saleUploadImgBeanFileUploadSubscriber);

        return storeApi.saleUploadImg(fileRequestBody).compose(RxRetrofitComposer.<Model1<SaleUploadImgBean>>applySchedulers());
    }

    @Override
    public Observable<Model1<SaleApplyModel>> getSaleApply(SaleApplyModel model) {
        // Only order_id, type and sku_id are read from the model, so any other fields it holds are
        // not sent.
        Map<String, String> param = ParamsBuilder.start().build();
        param.put("order_id", "" + model.getOrder_id());
        param.put("type", "" + model.getType());
        param.put("sku_id", "" + model.getSku_id());
        return storeApi.getSaleApply(param).compose(RxRetrofitComposer.<Model1<SaleApplyModel>>applySchedulers());
    }

    @Override
    public Observable<Model1<SaleSaveModel>> saleOrderSave(SaleSaveModel model) {
        // The save request mixes two kinds of value. Ids, type and quantity are converted by
        // concatenation. Refund reason, amount, content and the image value are put straight from
        // the model, so they keep whatever the model holds.
        Map<String, String> param = ParamsBuilder.start().build();
        param.put("order_id", "" + model.getOrder_id());
        param.put("type", "" + model.getType());
        param.put("refund_reason", model.getRefund_reason());
        param.put("refund_amount", model.getRefund_amount());
        param.put("refund_content", model.getRefund_content());
        param.put("quantity", model.getQuantity() + "");
        param.put("sku_id", model.getSku_id() + "");
        param.put("service_order_image", model.getService_order_image());
        return storeApi.saleOrderSave(param).compose(RxRetrofitComposer.<Model1<SaleSaveModel>>applySchedulers());
    }

    @Override
    public Observable<Model1<SaleDetailModel>> saleApplyModify(int serviceOrderId) {
        // Loading an application for change reuses StoreApi.getSaleDetail with only
        // service_order_id, so the result is a SaleDetailModel, not a SaleApplyModel.
        Map<String, String> param = ParamsBuilder.start().build();

        param.put("service_order_id", "" + serviceOrderId);
        return storeApi.getSaleDetail(param).compose(RxRetrofitComposer.<Model1<SaleDetailModel>>applySchedulers());
    }

    @Override
    public Observable<Model1<SaleSaveModel>> saleOrderUpdateSave(SaleUpdateSaveModel model) {
        // The update sends the same fields as saleOrderSave, except that service_order_id takes
        // the place of type.
        Map<String, String> param = ParamsBuilder.start().build();
        param.put("service_order_id", model.getService_order_id() + "");
        param.put("order_id", "" + model.getOrder_id());
        param.put("refund_reason", model.getRefund_reason());
        param.put("refund_amount", model.getRefund_amount());
        param.put("refund_content", model.getRefund_content());
        param.put("quantity", model.getQuantity() + "");
        param.put("sku_id", model.getSku_id() + "");
        param.put("service_order_image", model.getService_order_image());
        return storeApi.saleOrderUpdateSave(param).compose(RxRetrofitComposer.<Model1<SaleSaveModel>>applySchedulers());
    }

    @Override
    public StoreApi getStoreApi() {
        return storeApi;
    }
}
