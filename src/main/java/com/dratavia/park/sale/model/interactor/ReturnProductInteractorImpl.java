/*
 * Handles the return-goods flow over StoreApi: it uploads an image file, loads the return data for
 * a service order and saves the return with its shipping details. Each call builds its request,
 * either a file body or a string map seeded from ParamsBuilder, passes it to the matching StoreApi
 * method, and returns that observable composed with RxRetrofitComposer.applySchedulers. The
 * injected StoreApi is the only state, and getStoreApi also hands it out.
 */
package com.dratavia.park.sale.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.body.UploadFileRequestBody;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.FileUploadSubscriber;
import com.dratavia.park.sale.contract.ReturnProductContract;
import com.dratavia.park.sale.model.model.SaleReturnProductModel;
import com.dratavia.park.sale.model.model.SaleReturnSaveModel;
import com.dratavia.park.sale.model.model.SaleUploadImgBean;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ReturnProductInteractorImpl implements ReturnProductContract.Interactor {

    private StoreApi storeApi;

    @Inject
    public ReturnProductInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }

    @Override
    public Observable<Model1<SaleUploadImgBean>> saleUploadImg(String path, FileUploadSubscriber fileUploadSubscriber) {
        // The path is wrapped without checking that the file exists. The subscriber goes into the
        // request body together with the file and is not subscribed to the returned observable.
        File file = new File(path);
        UploadFileRequestBody fileRequestBody = new UploadFileRequestBody(file, fileUploadSubscriber);

        return storeApi.saleUploadImg(fileRequestBody).compose(RxRetrofitComposer.<Model1<SaleUploadImgBean>>applySchedulers());
    }

    @Override
    public Observable<Model1<SaleReturnProductModel>> saleReturnProduct(int serviceOrderId) {
        Map<String, String> param = ParamsBuilder.start().build();
        // The int id is sent as its decimal text, so 1024 becomes "1024".
        param.put("service_order_id", "" + serviceOrderId);
        return storeApi.saleReturnProduct(param).compose(RxRetrofitComposer.<Model1<SaleReturnProductModel>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<String>> saveReturnProduct(SaleReturnSaveModel model) {
        Map<String, String> param = ParamsBuilder.start().build();
        // The two ids are turned into text by string concatenation. The express company code,
        // express code and image value are put exactly as the model returns them.
        param.put("service_order_id", "" + model.getService_order_id());
        param.put("express_id", "" + model.getExpress_id());
        param.put("express_company_code", model.getExpress_company_code());
        param.put("express_code", model.getExpress_code());
        param.put("service_order_image", model.getService_order_image());
        return storeApi.saveReturnProduct(param).compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }

    @Override
    public StoreApi getStoreApi() {
        return storeApi;
    }
}
