/*
 * Drives a screen for one after-sale record. init copies four ids from the Intent. getSaleDetail
 * sends all four to the interactor and passes the resulting SaleDetailModel to the view.
 * saleOrderCancel sends only the service order id. Both requests show the loading view, dismiss it
 * on success or error, report errors as a toast message, and store their Subscription in the
 * inherited collection. The ids are read only when a request is built, so init or
 * setServiceOrderId must run first.
 */
package com.dratavia.park.sale.presenter;

import android.content.Intent;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.sale.contract.SaleAfterDetailContract;
import com.dratavia.park.sale.model.model.SaleDetailModel;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class SaleAfterDetailPresenter extends BasePresenter<SaleAfterDetailContract.View, SaleAfterDetailContract.Interactor> {
    private int serviceOrderId;
    private int orderId;
    private int skuId;
    private int orderProductId;


    @Inject
    public SaleAfterDetailPresenter(SaleAfterDetailContract.View view, SaleAfterDetailContract.Interactor interactor) {
        super(view, interactor);
    }

    public void init(Intent intent) {
        // Each missing extra becomes 0. For example, an Intent carrying only service_order_id 12
        // makes getSaleDetail send (12, 0, 0, 0).
        serviceOrderId = intent.getIntExtra("service_order_id", 0);
        orderId = intent.getIntExtra("order_id", 0);
        skuId = intent.getIntExtra("sku_id", 0);
        orderProductId = intent.getIntExtra("order_product_id", 0);
    }

    public int getServiceOrderId() {
        return serviceOrderId;
    }

    /**
     * Overwrites the id that init read. Later getSaleDetail and saleOrderCancel calls use the new
     * value, while requests already sent keep the old one.
     */
    public void setServiceOrderId(int serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    public void getSaleDetail(){
        mView.showLoadingView();
        Subscription subscription = mInteractor.getSaleDetail(serviceOrderId, orderId, skuId, orderProductId).subscribe(new ApiSubscriber1<SaleDetailModel>() {
            @Override
            public void onNext(String actionName, Model1<SaleDetailModel> model) {
                mView.dismissLoadingView();
                if (null != model && null != model.getData()) {
                    mView.getSaleDetailSuccess(model.getData());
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

    public void saleOrderCancel(){
        mView.showLoadingView();
        Subscription subscription = mInteractor.saleOrderCancel(serviceOrderId).subscribe(new ApiSubscriber1<String>() {
            @Override
            public void onNext(String actionName, Model1<String> model) {
                mView.dismissLoadingView();
                if (null != model && null != model.getData()) {
                    // Passes actionName, not the response data. The data is only checked for null,
                    // so a null payload means the view never learns that the cancel returned.
                    mView.saleOrderCancelSuccess(actionName);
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
}
