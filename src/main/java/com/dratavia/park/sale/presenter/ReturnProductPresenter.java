/*
 * Drives a return-product screen. init reads a service order id and an open-style string from the
 * launching Intent. After that the view can load the return details for that order, upload an
 * image, or submit a SaleReturnSaveModel. Each request shows the loading view, subscribes to an
 * Observable from the interactor and stores the Subscription in the inherited collection.
 * saleReturnProduct sends the stored serviceOrderId, so init must run before it.
 */
package com.dratavia.park.sale.presenter;

import android.content.Intent;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.retrofit.subscriber.FileUploadSubscriber;
import com.dratavia.park.sale.contract.ReturnProductContract;
import com.dratavia.park.sale.model.model.SaleReturnProductModel;
import com.dratavia.park.sale.model.model.SaleReturnSaveModel;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class ReturnProductPresenter extends BasePresenter<ReturnProductContract.View, ReturnProductContract.Interactor> {
    private int serviceOrderId;
    private String openStyle;

    @Inject
    public ReturnProductPresenter(ReturnProductContract.View view, ReturnProductContract.Interactor interactor) {
        super(view, interactor);
    }

    public void init(Intent intent) {
        // A missing extra yields 0, so saleReturnProduct then requests service order 0.
        serviceOrderId = intent.getIntExtra("service_order_id", 0);
        // getStringExtra returns null when the key is absent, so getOpenStyle can return null.
        openStyle = intent.getStringExtra("open_sale_detail_style");
    }


    public int getServiceOrderId() {
        return serviceOrderId;
    }

    public String getOpenStyle() {
        return openStyle;
    }

    public void saleUploadImg(String pathPic) {
        mView.showLoadingView();
        FileUploadSubscriber mUploadSubscriber = new FileUploadSubscriber() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onUpLoadSuccess(Object info) {
            }

            @Override
            public void onUpLoadFail(Throwable ex) {
                mView.dismissLoadingView();
                mView.showErrorToast(ex.getMessage());
            }
        };

        // The same subscriber object is passed into the interactor call and is then subscribed to
        // the Observable that call returns. One object therefore receives both what the interactor
        // reports through it and the stream's own events.
        Subscription subscription = mInteractor.saleUploadImg(pathPic, mUploadSubscriber).subscribe(mUploadSubscriber);
        subscriptions.add(subscription);
    }

    public void saleReturnProduct() {
        mView.showLoadingView();
        Subscription subscription = mInteractor.saleReturnProduct(serviceOrderId).subscribe(new ApiSubscriber1<SaleReturnProductModel>() {
            @Override
            public void onNext(String actionName, Model1<SaleReturnProductModel> model) {
                mView.dismissLoadingView();
                // The loading view is dismissed before the null check. An empty response therefore
                // clears it without any further view callback.
                if (null != model && null != model.getData()) {
                    mView.saleReturnProductSuccess(model.getData());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                mView.dismissLoadingView();
                mView.showErrorToast(errorMsg);
            }
        });

        subscriptions.add(subscription);
    }

    public void saveReturnProduct(SaleReturnSaveModel model) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.saveReturnProduct(model).subscribe(new ApiSubscriber1<String>() {
            @Override
            public void onNext(String actionName, Model1<String> model) {
                mView.dismissLoadingView();
                if (null != model && null != model.getData()) {
                    mView.saveReturnProductSuccess(model.getData());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                mView.dismissLoadingView();
                mView.showErrorToast(errorMsg);
            }
        });

        subscriptions.add(subscription);
    }

    /**
     * Returns the interactor's StoreApi directly, so callers can make API calls that skip these
     * presenter methods.
     */
    public StoreApi getStoreApi() {
        return mInteractor.getStoreApi();
    }
}
