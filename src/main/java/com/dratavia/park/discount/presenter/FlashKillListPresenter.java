/*
 * Presenter that loads one of two lists of FlashKillListModel, from getFlashSaleList or
 * getSecKillList, and sends each to its own view callback. init stores act_type from the Intent,
 * which getActType exposes; neither request reads it, so the caller decides which list to load.
 * Both requests show the loading view, dismiss it on success or error, and report errors as a
 * toast. Each subscription is added to the subscriptions collection inherited from BasePresenter.
 */
package com.dratavia.park.discount.presenter;

import android.content.Intent;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.discount.contract.FlashKillListContract;
import com.dratavia.park.discount.model.model.FlashKillListModel;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class FlashKillListPresenter extends BasePresenter<FlashKillListContract.View, FlashKillListContract.Interactor> {

    private int actType;

    @Inject
    public FlashKillListPresenter(FlashKillListContract.View view, FlashKillListContract.Interactor interactor) {
        super(view, interactor);
    }

    public void init(Intent data) {
        // Stores -1 when the extra is missing, and the field stays 0 if init is never called.
        actType = data.getIntExtra("act_type", -1);
    }

    public int getActType() {
        return actType;
    }

    public void getFlashSaleList() {
        mView.showLoadingView();
        Subscription subscription = mInteractor.getFlashSaleList().subscribe(new ApiSubscriber1<List<FlashKillListModel>>() {
            @Override
            public void onNext(String reqId ,Model1<List<FlashKillListModel>> model) {
                mView.dismissLoadingView();
                // A null body clears the loading view but calls no success callback, so the view
                // gets neither data nor an error.
                if (model != null && model.getData() != null)
                    mView.getFlashSaleListSuccess(model.getData());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                mView.dismissLoadingView();
                mView.showErrorToast(errorMsg);
            }
        });
        subscriptions.add(subscription);
    }

    public void getSecKillList() {
        mView.showLoadingView();
        Subscription subscription = mInteractor.getSecKillList().subscribe(new ApiSubscriber1<List<FlashKillListModel>>() {
            @Override
            public void onNext(String reqId ,Model1<List<FlashKillListModel>> model) {
                mView.dismissLoadingView();
                // Same null handling as the flash sale list, but the result goes to
                // getSecKillListSuccess instead.
                if (model != null && model.getData() != null)
                    mView.getSecKillListSuccess(model.getData());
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
