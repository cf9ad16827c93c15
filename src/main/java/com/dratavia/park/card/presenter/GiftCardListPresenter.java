/*
 * Requests the gift card list for a type taken from the launching Intent and hands the result to
 * the view. init must run before getGiftCardList, because the request uses the type that init
 * stores; until then type stays 0.
 */
package com.dratavia.park.card.presenter;

import android.content.Intent;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.card.contract.GiftCardListContract;
import com.dratavia.park.card.model.model.GiftCardModel;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class GiftCardListPresenter extends BasePresenter<GiftCardListContract.View, GiftCardListContract.Interactor> {
    private int type;

    @Inject
    public GiftCardListPresenter(GiftCardListContract.View rootView, GiftCardListContract.Interactor model) {
        super(rootView, model);
    }

    public void init(Intent intent) {
        // A missing "type" extra gives 0, the same value as never calling init.
        type = intent.getIntExtra("type", 0);
    }

    public int getType() {
        return type;
    }

    public void getGiftCardList() {
        // Loading is shown before the request and dismissed first in both callbacks, so a success
        // with null data still ends the loading state.
        mView.showLoadingView();
        Subscription subscription = mInteractor.getGiftCardList(type)
                .subscribe(new ApiSubscriber1<GiftCardModel>() {
                    @Override
                    public void onNext(String s, Model1<GiftCardModel> model1) {
                        mView.dismissLoadingView();
                        if (model1 != null && model1.getData() != null)
                            mView.getGiftCardListSuccess(model1.getData());
                    }

                    @Override
                    public void onError(int http_code, String error_message) {
                        mView.dismissLoadingView();
                        mView.showErrorToast(error_message);
                    }


                });

        // Added to the inherited subscriptions collection with the presenter's other work.
        subscriptions.add(subscription);
    }
}
