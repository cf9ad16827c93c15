/*
 * Sends a new nickname to the server through the interactor and, on success, updates the locally
 * stored nickname and tells the view. The loading view is shown before the request and dismissed
 * on both success and error, and the subscription goes into subscriptions.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.NicknameContract;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.utils.AccountHelper;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class NicknamePresenter extends BasePresenter<NicknameContract.View, NicknameContract.Interactor> {
    @Inject
    public NicknamePresenter(NicknameContract.View mView, NicknameContract.Interactor mInteractor) {
        super(mView, mInteractor);
    }

    /**
     * nick_name is final so the callback below can still read it after the request returns.
     */
    public void setNickname(final String nick_name) {

        mView.showLoadingView();
        Subscription subscription = mInteractor.setNickname(nick_name)
                .subscribe(new ApiSubscriber1<String>() {
                    @Override
                    public void onError(int httpCode, String errMessage) {
                        mView.dismissLoadingView();
                        // On error the stored nickname is left unchanged.
                        mView.showErrorToast(errMessage);
                    }

                    @Override
                    public void onNext(String content, Model1<String> resultData) {
                        mView.dismissLoadingView();
                        // The saved value is the one this call sent, not anything from the reply;
                        // the reply's content goes only to the view.
                        AccountHelper.setCurrentNickname(nick_name);
                        mView.setNicknameSuccess(content);
                    }
                });
        subscriptions.add(subscription);
    }
}
