/*
 * Loads the strategy index once per call. It shows the loading view, asks the interactor for the
 * list of RaidersIndexBean entries, and hides the loading view on either outcome. A non-empty list
 * is then passed to the view, while an error shows its message as a toast. The presenter keeps no
 * state between calls, so each call simply repeats the whole request.
 */
package com.dratavia.park.grow.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.park.grow.contract.ProductStrategyContract;
import com.dratavia.park.grow.model.model.RaidersIndexBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class ProductStrategyPresenter extends BasePresenter<ProductStrategyContract.View, ProductStrategyContract.Interactor> {


    @Inject
    public ProductStrategyPresenter(ProductStrategyContract.View view, ProductStrategyContract.Interactor interactor) {
        super(view, interactor);
    }


    public void getRaidersIndex() {

        mView.showLoadingView();
        Subscription subscription = mInteractor.getRaidersIndex().subscribe(new ApiSubscriber1<List<RaidersIndexBean>>() {
            @Override
            public void onNext(String msg, Model1<List<RaidersIndexBean>> model) {
                mView.dismissLoadingView();
                // A null or empty list produces no success callback, so the view only sees its
                // loading view dismissed.
                if (!ListUtils.isEmpty(model.getData()))
                    mView.getRaidersIndexSuccess(model.getData());
            }

            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }
        });

        this.subscriptions.add(subscription);
    }


}
