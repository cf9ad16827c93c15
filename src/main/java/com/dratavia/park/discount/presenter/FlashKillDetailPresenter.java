/*
 * Presenter that loads one SKU's detail under an activity type and confirms an order from a list
 * of activity items. init copies sku_id and act_type from the launching Intent into fields, and
 * getFlashKillDetail sends those stored values, so init must run first; otherwise both fields stay
 * 0. Both requests show the loading view first and dismiss it on success or error before reporting
 * to the view, and each subscription goes into the inherited subscriptions collection.
 */
package com.dratavia.park.discount.presenter;

import android.content.Intent;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.discount.contract.FlashKillDetailContract;
import com.dratavia.park.discount.model.model.FlashKillDetailModel;
import com.dratavia.park.order.model.model.OrderConfirmModel;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.shopping.model.bean.ActModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class FlashKillDetailPresenter extends BasePresenter<FlashKillDetailContract.View, FlashKillDetailContract.Interactor> {

    private int typeId;
    private int skuId;

    @Inject
    public FlashKillDetailPresenter(FlashKillDetailContract.View view, FlashKillDetailContract.Interactor interactor) {
        super(view, interactor);
    }

    public void init(Intent data) {
        // Both fields hold -1 when the extra is missing from the Intent.
        skuId = data.getIntExtra("sku_id", -1);
        typeId = data.getIntExtra("act_type", -1);
    }

    public int typeId() {
        return typeId;
    }

    public void getFlashKillDetail() {
        mView.showLoadingView();
        Subscription subscription = mInteractor.getFlashKillDetail(skuId, typeId).subscribe(new ApiSubscriber1<FlashKillDetailModel>() {
            @Override
            public void onNext(String reqId ,Model1<FlashKillDetailModel> model) {
                mView.dismissLoadingView();
                // Loading is dismissed before this check, so a null body still clears the spinner
                // but shows nothing.
                if (model != null && model.getData() != null)
                    mView.getFlashKillDetailSuccess(model.getData());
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
     * Uses the typeId argument, not the field set by init; a caller can pass typeId() to keep them
     * the same.
     */
    public void orderConfirmNew(int typeId,List<ActModel> mKillModels) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.orderConfirmNew(typeId,mKillModels).subscribe(new ApiSubscriber1<OrderConfirmModel>() {
            @Override
            public void onNext(String reqId ,Model1<OrderConfirmModel> model) {
                mView.dismissLoadingView();
                if (model != null && model.getData() != null)
                    mView.orderConfirmNewSuccess(model.getData());
            }
           @Override
            public void onError(int errorCode,String errorMsg) {
                mView.dismissLoadingView();
                // Order errors go to showBeyondNumErrorToast, not the showErrorToast used for the
                // detail request.
                mView.showBeyondNumErrorToast(errorMsg);
            }
        });
        subscriptions.add(subscription);
    }
}
