/*
 * Drives the registration screen's phone verification: sendMessage requests a code for a mobile
 * number, checkMessage verifies it, and getSignImage fetches images for the view. Each request is
 * subscribed to at once, and its Subscription is added to the inherited subscriptions collection.
 * The first two show the loading view, dismiss it in both callbacks and report failures with
 * showErrorToast; the image request runs without one.
 */
package com.dratavia.park.login.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.park.login.contract.RegisterContract;
import com.dratavia.park.login.model.entity.SignImageBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 注册
 */
@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.View, RegisterContract.Interactor> {

    @Inject
    public RegisterPresenter(RegisterContract.View view, RegisterContract.Interactor interactor) {
        super(view, interactor);
    }


    /**
     * 发送验证码
     */
    public void sendMessage(String mobile) {
        mView.showLoadingView();
        // No subscribeOn or observeOn is applied, so the callbacks run on whatever thread the
        // interactor's Observable delivers on.
        Subscription subscription = mInteractor.sendMessage(mobile)
                .subscribe(new ApiSubscriber1<String>() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        mView.dismissLoadingView();
                        mView.showErrorToast(msg);

                    }

                    @Override
                    public void onNext(String msg, Model1<String> model) {
                        mView.dismissLoadingView();
                        // The response message and model are dropped; the view learns only that
                        // sending succeeded.
                        mView.sendMessageSuccess();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 校验验证码
     */
    public void checkMessage(String mobile, String message) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.checkMessage(mobile, message)
                .subscribe(new ApiSubscriber1<String>() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        mView.dismissLoadingView();
                        mView.showErrorToast(msg);

                    }

                    @Override
                    public void onNext(String msg, Model1<String> model) {
                        mView.dismissLoadingView();
                        // This presenter keeps neither the mobile nor the message after the check
                        // succeeds.
                        mView.checkMessageSuccess();
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * 获取签名图片
     */
    public void getSignImage() {

        Subscription subscription = mInteractor.getSignImage()
                .subscribe(new ApiSubscriber1<List<SignImageBean>>() {
                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onNext(String msg, Model1<List<SignImageBean>> model) {
                        // An empty list triggers no view call, leaving the view as it would be
                        // after a failure.
                        if (!ListUtils.isEmpty(model.getData())) {
                            mView.getSignImageSuccess(model.getData());
                        }
                    }

                });
        subscriptions.add(subscription);
    }
}
