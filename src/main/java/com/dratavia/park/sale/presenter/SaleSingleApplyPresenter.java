/*
 * Drives the sale-apply screen for a single order product, keyed by both a service order id and an
 * order product id. init fills those ids, the request model and the apply type from the Intent.
 * Each network call shows loading and calls the interactor; on a reply it dismisses loading and
 * either hands data to the view or shows the error text. It also fetches the gift list used when
 * modifying an application, and every subscription is added to the inherited subscriptions
 * collection.
 */
package com.dratavia.park.sale.presenter;

import android.content.Intent;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.retrofit.subscriber.FileUploadSubscriber;
import com.dratavia.park.sale.contract.SaleSingleApplyContract;
import com.dratavia.park.sale.model.model.SaleApplyModel;
import com.dratavia.park.sale.model.model.SaleDetailModel;
import com.dratavia.park.sale.model.model.SaleModifyGetGiftModel;
import com.dratavia.park.sale.model.model.SaleSaveModel;
import com.dratavia.park.sale.model.model.SaleUpdateSaveModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class SaleSingleApplyPresenter extends BasePresenter<SaleSingleApplyContract.View, SaleSingleApplyContract.Interactor> {

    /**
     * Request model from the "sale_apply" extra; null when the extra is absent.
     */
    private SaleApplyModel model;
    private String applyType;
    private int orderProductId;
    private int serviceOrderId;

    @Inject
    public SaleSingleApplyPresenter(SaleSingleApplyContract.View rootView, SaleSingleApplyContract.Interactor interactor) {
        super(rootView, interactor);
    }

    public void init(Intent intent) {
        this.model = (SaleApplyModel) intent.getSerializableExtra("sale_apply");
        this.applyType = intent.getStringExtra("sale_apply_type");
        this.serviceOrderId = intent.getIntExtra("service_order_id", 0);

        // Starts from the "order_product_id" extra (0 if missing), then the model's own order
        // product id overrides it whenever a model was passed. E.g. an extra of 12 with a model
        // holding 30 gives 30.
        orderProductId = intent.getIntExtra("order_product_id", 0);
        if (null != model)
            orderProductId = model.getOrder_product_id();
    }

    /**
     * Returns the very reference held here, so a caller's changes to it are seen by this presenter
     * too.
     */
    public SaleApplyModel getModel(){
        return model;
    }

    public String getApplyType() {
        return applyType;
    }

    public int getOrderProductId() {
        return orderProductId;
    }

    public int getServiceOrderId() {
        return serviceOrderId;
    }

    /**
     * Only the failure path reacts: it dismisses loading and shows the exception's message, while
     * the success and progress callbacks have empty bodies.
     */
    public void saleUploadImg(String imgPath) {
        mView.showLoadingView();
        FileUploadSubscriber subscriber = new FileUploadSubscriber() {
            @Override
            public void onUpLoadSuccess(Object result) {

            }

            @Override
            public void onUpLoadFail(Throwable e) {
                mView.dismissLoadingView();
                mView.showErrorToast(e.getMessage());
            }

            @Override
            public void onProgress(int sumbytes) {

            }
        };
        // The subscriber is given to the interactor and also subscribed, so the interactor holds a
        // reference to the callbacks.
        Subscription subscription = mInteractor.saleUploadImg(imgPath,subscriber).subscribe(subscriber);
        subscriptions.add(subscription);
    }

    /**
     * The parameter shadows the field, so the model stored by init is not read here; callers pass
     * one explicitly, e.g. from getModel.
     */
    public void getSaleApply(SaleApplyModel model) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.getSaleApply(model).subscribe(new ApiSubscriber1<SaleApplyModel>() {
            @Override
            public void onNext(String msg, Model1<SaleApplyModel> model) {
                // Loading is cleared before the data check; a reply without data ends with no
                // success callback.
                mView.dismissLoadingView();
                if (null != model && null != model.getData())
                    mView.getSaleApplySuccess(model.getData());
            }

            @Override
            public void onError(int code, String error) {
                mView.dismissLoadingView();
                mView.showErrorToast(error);
            }
        });
        subscriptions.add(subscription);
    }

    public void saleOrderSave(SaleSaveModel saleSaveModel) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.saleOrderSave(saleSaveModel).subscribe(new ApiSubscriber1<SaleSaveModel>() {
            @Override
            public void onNext(String msg, Model1<SaleSaveModel> model) {
                mView.dismissLoadingView();
                if (null != model && null != model.getData())
                    mView.saleOrderSaveSuccess(model.getData());
            }

            @Override
            public void onError(int code, String error) {
                mView.dismissLoadingView();
                mView.showErrorToast(error);
            }
        });
        subscriptions.add(subscription);
    }

    public void saleApplyModify() {
        mView.showLoadingView();
        // Sends both ids, so init must have run first; each is 0 when its Intent source was
        // missing and no model supplied it.
        Subscription subscription = mInteractor.saleApplyModify(serviceOrderId, orderProductId).subscribe(new ApiSubscriber1<SaleDetailModel>() {
            @Override
            public void onNext(String msg, Model1<SaleDetailModel> model) {
                mView.dismissLoadingView();
                if (null != model && null != model.getData())
                    mView.saleApplyModifySuccess(model.getData());
            }

            @Override
            public void onError(int code, String error) {
                mView.dismissLoadingView();
                mView.showErrorToast(error);
            }
        });
        subscriptions.add(subscription);
    }

    public void saleOrderUpdateSave(SaleUpdateSaveModel saleUpdateSaveModel) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.saleOrderUpdateSave(saleUpdateSaveModel).subscribe(new ApiSubscriber1<SaleSaveModel>() {
            @Override
            public void onNext(String msg, Model1<SaleSaveModel> model) {
                mView.dismissLoadingView();
                if (null != model && null != model.getData())
                    mView.saleOrderUpdateSaveSuccess(model.getData());
            }

            @Override
            public void onError(int code, String error) {
                mView.dismissLoadingView();
                mView.showErrorToast(error);
            }
        });
        subscriptions.add(subscription);
    }

    public StoreApi getStoreApi() {
        return mInteractor.getStoreApi();
    }

    public void getSaleModifyGifts(SaleModifyGetGiftModel saleModifyGetGiftModel) {
        mView.showLoadingView();
        // The request model type is also the element type of the returned list.
        Subscription subscription = mInteractor.getSaleModifyGifts(saleModifyGetGiftModel).subscribe(new ApiSubscriber1<List<SaleModifyGetGiftModel>>() {
            @Override
            public void onNext(String msg, Model1<List<SaleModifyGetGiftModel>> model) {
                mView.dismissLoadingView();
                // Only the wrapper is checked, not its data, so the view's callback can receive a
                // null list.
                if (null != model)
                    mView.getSaleModifyGiftsSuccess(model.getData());
            }

            @Override
            public void onError(int code, String error) {
                mView.dismissLoadingView();
                mView.showErrorToast(error);
            }
        });
        subscriptions.add(subscription);
    }

}
