/*
 * Drives the whole-order sale-apply screen. init reads the request model, apply type, service
 * order id and open style from the launching Intent, and the other methods read those fields. Each
 * network action shows the loading view and runs the matching interactor call. On a reply it
 * dismisses loading and either forwards non-null data to a view success callback or shows the
 * error text. Every subscription is added to the inherited subscriptions collection, and init must
 * run before getSaleApply and saleApplyModify because they send the fields it fills.
 */
package com.dratavia.park.sale.presenter;

import android.content.Intent;
import android.util.Log;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.retrofit.subscriber.FileUploadSubscriber;
import com.dratavia.park.sale.contract.SaleAllApplyContract;
import com.dratavia.park.sale.model.model.SaleApplyModel;
import com.dratavia.park.sale.model.model.SaleDetailModel;
import com.dratavia.park.sale.model.model.SaleSaveModel;
import com.dratavia.park.sale.model.model.SaleUpdateSaveModel;
import com.dratavia.park.sale.model.model.SaleUploadImgBean;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class SaleAllApplyPresenter extends BasePresenter<SaleAllApplyContract.View, SaleAllApplyContract.Interactor> {
    /**
     * Request model from the "sale_apply" extra; it is null when the extra is absent, and
     * getOrderId then falls back to its cached value.
     */
    private SaleApplyModel model;

    private String openStyle;
    /**
     * Only orderId starts at -1; serviceOrderId starts at 0, the same value init uses when
     * "service_order_id" is missing.
     */
    private int serviceOrderId, orderId = -1;
    private String applyType;

    @Inject
    public SaleAllApplyPresenter(SaleAllApplyContract.View rootView, SaleAllApplyContract.Interactor interactor) {
        super(rootView, interactor);
    }

    public void init(Intent intent) {
        this.model = (SaleApplyModel) intent.getSerializableExtra("sale_apply");
        this.applyType = intent.getStringExtra("sale_apply_type");
        this.serviceOrderId = intent.getIntExtra("service_order_id", 0);
        this.openStyle = intent.getStringExtra("open_order_detail_style");
    }

    public String getApplyType() {
        return applyType;
    }

    /**
     * Re-reads the order id from the model whenever one is present and caches it in orderId; with
     * no model it returns the last cached value, or -1 if no model was ever seen. E.g. a model
     * with order id 57 gives 57, while a null model right after construction gives -1.
     */
    public int getOrderId() {

        if (null != model) orderId = model.getOrder_id();
        return orderId;
    }

    public String getOpenStyle() {
        return openStyle;
    }

    public int getServiceOrderId() {
        return serviceOrderId;
    }

    /**
     * Unlike the other actions this shows no loading view; progress and the result reach the view
     * only through the FileUploadSubscriber callbacks.
     */
    public void saleUploadImg(String filePath) {
        FileUploadSubscriber<Model1<SaleUploadImgBean>> subscriber = new FileUploadSubscriber<Model1<SaleUploadImgBean>>() {
            @Override
            public void onUpLoadSuccess(Model1<SaleUploadImgBean> saleUploadImgBeanModel) {
                // A reply without data produces no view call at all.
                if (null != saleUploadImgBeanModel && null != saleUploadImgBeanModel.getData()) {
                    mView.saleUploadImgSuccess(saleUploadImgBeanModel.getData());
                }
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                e.printStackTrace();
                // A fixed message is shown whatever the cause; the exception itself only goes to
                // the stack trace.
                mView.showUploadImgFailed("上传失败");
            }

            @Override
            public void onProgress(int progress) {
                Log.i("hph", "progress=" + progress);
                // Progress is tagged with the file path so the view can tell apart several uploads
                // running at once.
                mView.onProgressChange(filePath, progress);
            }
        };
        // The same subscriber is handed to the interactor and also subscribed, so the interactor
        // holds a reference to the callbacks it is subscribed with.
        Subscription subscription = mInteractor.saleUploadImg(filePath, subscriber).subscribe(subscriber);
        subscriptions.add(subscription);
    }

    public void getSaleApply() {
        mView.showLoadingView();
        // Sends the model captured by init; null is passed if init was not called or the extra was
        // missing.
        Subscription subscription = mInteractor.getSaleApply(model).subscribe(new ApiSubscriber1<SaleApplyModel>() {
            @Override
            public void onNext(String msg, Model1<SaleApplyModel> saleApplyModel) {
                // Loading is dismissed before the data check, so an empty reply still clears the
                // spinner but the view gets no success call.
                mView.dismissLoadingView();
                if (null != saleApplyModel && null != saleApplyModel.getData())
                    mView.getSaleApplySuccess(saleApplyModel.getData());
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
        // Queries by serviceOrderId alone, which is 0 when the Intent lacked the extra.
        Subscription subscription = mInteractor.saleApplyModify(serviceOrderId).subscribe(new ApiSubscriber1<SaleDetailModel>() {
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
}
