/*
 * Backs the settings actions: changing the password, logging out, clearing the cache, and sending
 * and checking a message code. Network actions go through the interactor and report to the view
 * through ApiSubscriber1, while clearCache wraps local file work in its own Observable. Every
 * method except logout shows the loading view first and dismisses it whatever the outcome, and
 * each subscription is added to subscriptions.
 */
package com.dratavia.park.me.presenter;

import android.content.Context;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.FileUtils;
import com.dratavia.park.me.contract.SettingContract;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.View, SettingContract.Interactor> {
    @Inject
    public SettingPresenter(SettingContract.View mView, SettingContract.Interactor mInteractor) {
        super(mView, mInteractor);
    }

    /**
     * All three values go to the interactor as given; the two new values are not compared here.
     */
    public void setPassword(String pwd, String new_pwd, String new_pwd_re) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.setPassword(pwd, new_pwd, new_pwd_re)
                .subscribe(new ApiSubscriber1<String>() {
                    @Override
                    public void onError(int httpCode, String errMessage) {
                        mView.dismissLoadingView();
                        mView.showErrorToast(errMessage);
                    }

                    @Override
                    public void onNext(String content, Model1<String> resultData) {
                        mView.dismissLoadingView();
                        mView.setPasswordSuccess();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * There is no loading view and both callbacks are empty, so the request is sent but its
     * success or failure is ignored and the view is never told.
     */
    public void logout() {
        Subscription subscription = mInteractor.userLogout()
                .subscribe(new ApiSubscriber1<String>() {
                    @Override
                    public void onError(int httpCode, String errMessage) {
                    }

                    @Override
                    public void onNext(String content, Model1<String> resultData) {
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * context must stay usable until the work runs, because the Observable body reads it only when
     * subscribed.
     */
    public void clearCache(final Context context) {
        mView.showLoadingView();
        // Observable.create defers the file work until subscription, and compose applies
        // RxRetrofitComposer's schedulers to it.
        Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The size is measured before clearing, so the reported figure is what was removed
                // rather than what remains.
                String totalCacheSize = FileUtils.getTotalCacheSize(context);
                FileUtils.clearAllCache(context);
                subscriber.onNext(totalCacheSize);
                subscriber.onCompleted();
            }
        }).compose(RxRetrofitComposer.<String>applySchedulers());

        Subscription subscription = observable.subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoadingView();
                mView.showErrorToast(e.getMessage());
            }

            @Override
            public void onNext(String s) {
                mView.dismissLoadingView();
                // Success is also shown through showErrorToast, as the freed size followed by a
                // fixed notice.
                mView.showErrorToast(s + "缓存已被清除");
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * account is passed through as given, and sendMessageSuccess fires only on a successful reply.
     */
    public void sendMessage(String account) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.sendMessage(account)
                .subscribe(new ApiSubscriber1<String>() {
                    @Override
                    public void onError(int httpCode, String errMessage) {
                        mView.dismissLoadingView();
                        mView.showErrorToast(errMessage);
                    }

                    @Override
                    public void onNext(String content, Model1<String> resultData) {
                        mView.dismissLoadingView();
                        mView.sendMessageSuccess();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * The account and the received code go to the server together, and the view is told only when
     * the server accepts them.
     */
    public void checkMessage(String account, String messageCode) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.checkMessage(account, messageCode)
                .subscribe(new ApiSubscriber1<String>() {
                    @Override
                    public void onError(int httpCode, String errMessage) {
                        mView.dismissLoadingView();
                        mView.showErrorToast(errMessage);
                    }

                    @Override
                    public void onNext(String content, Model1<String> resultData) {
                        mView.dismissLoadingView();
                        mView.checkMessageSuccess();

                    }
                });
        subscriptions.add(subscription);
    }
}
