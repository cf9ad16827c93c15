package com.dratavia.park.store.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.store.contract.StoreContract;
import com.dratavia.park.store.model.model.StoreGroup;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class StorePresenter extends BasePresenter<StoreContract.View, StoreContract.Interactor> {

    @Inject
    public StorePresenter(StoreContract.View view, StoreContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * 获取门店列表
     *
     * @param page
     * @param lat
     * @param lng
     */
    public void getStores(String page, String lat, String lng) {
        // Page, latitude and longitude go to the interactor as strings, unchanged. The view hears
        // of a StoreGroup only when both the response and its data are non-null.
        Subscription subscription = mInteractor.getStores(page, lat, lng)
                .subscribe(new ApiSubscriber1<StoreGroup>() {
                    @Override
                    public void onNext(String codeMsg, Model1<StoreGroup> data) {
                        if (data != null && data.getData() != null) {
                            mView.onGetStoresSuccess(data.getData());
                        }
                    }

                    @Override
                    public void onError(int codeRes, String message) {
                        mView.showToast(message);
                    }
                });
        // Kept in the inherited subscriptions collection like every other request.
        subscriptions.add(subscription);
    }

}
