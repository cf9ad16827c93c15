/*
 * Runs the after-sale application calls over StoreApi with each request tied to an order product
 * id. It uploads an image, loads and saves an application, loads and saves a change, and fetches
 * gifts for a change. The map requests match those of SaleAllApplyInteractorImpl, except that
 * every map-based call here also sends order_product_id, and getSaleModifyGifts is an extra call.
 * Each method builds its request from a ParamsBuilder map or a file body, calls the StoreApi
 * method and returns its observable composed with RxRetrofitComposer.applySchedulers.
 */
package com.dratavia.park.sale.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.body.UploadFileRequestBody;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.FileUploadSubscriber;
import com.dratavia.park.sale.contract.SaleSingleApplyContract;
import com.dratavia.park.sale.model.model.SaleApplyModel;
import com.dratavia.park.sale.model.model.SaleDetailModel;
import com.dratavia.park.sale.model.model.SaleModifyGetGiftModel;
import com.dratavia.park.sale.model.model.SaleSaveModel;
import com.dratavia.park.sale.model.model.SaleUpdateSaveModel;
import com.dratavia.park.sale.model.model.SaleUploadImgBean;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SaleSingleApplyInteractorImpl implements SaleSingleApplyContract.Interactor {

    private StoreApi storeApi;

    @Inject
    public SaleSingleApplyInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<SaleUploadImgBean>> saleUploadImg(String path, FileUploadSubscriber fileUploadSubscriber) {
        // This upload takes a raw FileUploadSubscriber, while the SaleAllApplyInteractorImpl
        // version takes one typed to Model1 of SaleUploadImgBean. The request body is built the
        // same way in both.
        File file = new File(path);
        UploadFileRequestBody fileRequestBody = new UploadFileRequestBody(file, fileUploadSubscriber);

        return storeApi.saleUploadImg(fileRequestBody).compose(RxRetrofitComposer.<Model1<SaleUploadImgBean>>applySchedulers());
    }

    @Override
    public Observable<Model1<SaleApplyModel>> getSaleApply(SaleApplyModel model) {
        Map<String, String> param = ParamsBuilder.start().build();
        param.put("order_id", "" + model.getOrder_id());
        param.put("type", "" + model.getType());
        param.put("sku_id", "" + model.getSku_id());
        // The order product id is sent along with the order, type and sku ids. For example, order
        // 7 with order product 3 gives "order_id"="7" and "order_product_id"="3".
        param.put("order_product_id", "" + model.getOrder_product_id());
        return storeApi.getSaleApply(param).compose(RxRetrofitComposer.<Model1<SaleApplyModel>>applySchedulers());
    }

    @Override
    public Observable<Model1<SaleSaveModel>> saleOrderSave(SaleSaveModel model) {
        Map<String, String> param = ParamsBuilder.start().build();
        param.put("order_id", "" + model.getOrder_id());
        param.put("type", "" + model.getType());
        param.put("refund_reason", model.getRefund_reason());
        param.put("refund_amount", model.getRefund_amount());
        param.put("refund_content", model.getRefund_content());
        param.put("quantity", model.getQuantity() + "");
        param.put("sku_id", model.getSku_id() + "");
        param.put("service_order_image", model.getService_order_image());
        // The getter here is getOrderProductId, not the underscore style the model uses for its
        // other ids.
        param.put("order_product_id", model.getOrderProductId() + "");
        return storeApi.saleOrderSave(param).compose(RxRetrofitComposer.<Model1<SaleSaveModel>>applySchedulers());
    }

    @Override
    public Observable<Model1<SaleDetailModel>> saleApplyModify(int serviceOrderId,int orderProductId) {
        Map<String, String> param = ParamsBuilder.start().build();

        // Reuses StoreApi.getSaleDetail, which SaleAfterDetailInteractorImpl calls with four ids,
        // but sends only service_order_id and order_product_id.
        param.put("service_order_id", "" + serviceOrderId);
        param.put("order_product_id", "" + orderProductId);
        return storeApi.getSaleDetail(param).compose(RxRetrofitComposer.<Model1<SaleDetailModel>>applySchedulers());
    }

    @Override
    public Observable<Model1<SaleSaveModel>> saleOrderUpdateSave(SaleUpdateSaveModel model) {
        Map<String, String> param = ParamsBuilder.start().build();
        // Same keys as saleOrderSave, except that service_order_id replaces type.
        param.put("service_order_id", model.getService_order_id() + "");
        param.put("order_id", "" + model.getOrder_id());
        param.put("refund_reason", model.getRefund_reason());
        param.put("refund_amount", model.getRefund_amount());
        param.put("refund_content", model.getRefund_content());
        param.put("quantity", model.getQuantity() + "");
        param.put("sku_id", model.getSku_id() + "");
        param.put("service_order_image", model.getService_order_image());
        param.put("order_product_id", model.getOrderProductId() + "");
        return storeApi.saleOrderUpdateSave(param).compose(RxRetrofitComposer.<Model1<SaleSaveModel>>applySchedulers());
    }

    @Override
    public StoreApi getStoreApi() {
        return storeApi;
    }

    @Override
    public Observable<Model1<List<SaleModifyGetGiftModel>>> getSaleModifyGifts(SaleModifyGetGiftModel model) {
        // The gift lookup sends order, service order, sku and order product ids plus quantity, all
        // read from the passed model and converted by concatenation. The reply is a list of the
        // same model type used for the request.
        Map<String, String> param = ParamsBuilder.start().build();
        param.put("order_id", "" + model.getOrder_id());
        param.put("service_order_id", "" + model.getService_order_id());
        param.put("sku_id", "" + model.getSku_id());
        param.put("quantity", "" + model.getQuantity());
        param.put("order_product_id", "" + model.getOrder_product_id());
        return storeApi.getSaleModifyGifts(param).compose(RxRetrofitComposer.<Model1<List<SaleModifyGetGiftModel>>>applySchedulers());
    }
}
