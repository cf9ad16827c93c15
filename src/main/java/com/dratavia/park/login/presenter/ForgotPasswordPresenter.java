/*
 * Drives the password-recovery screen. Each public method starts one interactor request,
 * subscribes to it, turns the result into view callbacks, and adds the Subscription to the
 * inherited subscriptions collection. sendMessage and checkMessage wrap their request in
 * showLoadingView and dismissLoadingView and report failures through showErrorToast. getSignImage
 * runs without a loading view and reports only a non-empty list. No schedulers are applied here,
 * so the thread the callbacks run on depends on the Observable the interactor returns.
 */
package com.dratavia.park.login.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.park.login.contract.ForgotPasswordContract;
import com.dratavia.park.login.model.entity.SignImageBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 找回密码
 */
@ActivityScope
public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordContract.View, ForgotPasswordContract.Interactor> {

    @Inject
    public ForgotPasswordPresenter(ForgotPasswordContract.View view, ForgotPasswordContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * 发送验证码
     */
    public void sendMessage(String mobile) {
        // The loading view is shown before subscribing, and both callbacks below dismiss it, so it
        // closes whether the request succeeds or fails.
        mView.showLoadingView();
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
                        // The response message and model are ignored; success is signalled only by
                        // the sendMessageSuccess callback.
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
                        // Nothing from the response is kept, so the view alone decides what
                        // follows a passed check.
                        mView.checkMessageSuccess();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 获取签名图片
     */
    public void getSignImage() {

        // No loading view is shown for this request, so neither callback below has one to dismiss.
        Subscription subscription = mInteractor.getSignImage()
                .subscribe(new ApiSubscriber1<List<SignImageBean>>() {
                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onNext(String msg, Model1<List<SignImageBean>> model) {
                        // An empty list produces no view call, so the view sees the same outcome
                        // as on a failure.
                        if (!ListUtils.isEmpty(model.getData())) {
                            mView.getSignImageSuccess(model.getData());
                        }
                    }

                });
        subscriptions.add(subscription);
    }
}
