/*
 * Presents a verification-code login screen: it loads sign images, sends SMS codes and logs the
 * user in with a mobile number and code. Each request is subscribed immediately, and its
 * Subscription is added to the inherited subscriptions collection. Login chains the login response
 * into a user info request, subscribes on the io scheduler and delivers results on the main
 * thread, then stores the results through AccountHelper before telling the view.
 */
package com.dratavia.park.login.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.park.login.contract.VerifyCodeLoginContract;
import com.dratavia.park.login.model.entity.LoginBean;
import com.dratavia.park.login.model.entity.SignImageBean;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.utils.AccountHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@ActivityScope
public class VerifyCodeLoginPresenter extends BasePresenter<VerifyCodeLoginContract.View,VerifyCodeLoginContract.Interactor>{

    @Inject
    public VerifyCodeLoginPresenter(VerifyCodeLoginContract.View view, VerifyCodeLoginContract.Interactor interactor) {
        super(view, interactor);
    }

    public void getSignImage() {
        Subscription subscription = mInteractor.getSignImage().subscribe(new ApiSubscriber1<List<SignImageBean>>() {
            @Override
            public void onNext(String msg, Model1<List<SignImageBean>> data) {
                // Only a non-empty list reaches the view; an empty result and an error both leave
                // the view unchanged.
                if (!ListUtils.isEmpty(data.getData()))
                    mView.getSignImageSuccess(data.getData());
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 发送短信验证码
     */
    public void sendMessage(String mobile) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.sendMessage(mobile).subscribe(new ApiSubscriber1<String>() {
            @Override
            public void onError(int errorCode, String msg) {
                // On failure, the loading view is dismissed first, then both a toast and the
                // screen's SMS error state are shown.
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
                mView.showSmsMessageError();
            }

            @Override
            public void onNext(String msg, Model1<String> data) {
                mView.dismissLoadingView();
                mView.sendMessageSuccess();
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * The mobile parameter is final so the inner subscriber can store it after login succeeds.
     */
    public void userSmsLogin(final String mobile, String code) {
        mView.showLoadingView();

        Subscription subscription = mInteractor
                .getUserSmsLogin(mobile, code)
                .flatMap(new Func1<Model1<LoginBean>, Observable<Model1<UserInfoBean>>>() {
                    @Override
                    public Observable<Model1<UserInfoBean>> call(Model1<LoginBean> model) {
                        // On code 200, the login data is saved when present and the user info is
                        // fetched; any other code yields a Model1 with only that code and message,
                        // so no user info request is made.
                        if(model.getHttp_code() == 200){
                            if(model.getData() != null) AccountHelper.login(model.getData());
                            return mInteractor.getUserInfo();
                        }else{
                            Model1<UserInfoBean> model1 = new Model1<>();
                            model1.setHttp_code(model.getHttp_code());
                            model1.setMsg(model.getMsg());
                            return Observable.just(model1);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber1<UserInfoBean>(){

                    @Override
                    public void onNext(String msg, Model1<UserInfoBean> data) {
                        mView.dismissLoadingView();
                        if(data != null && data.getData() != null) AccountHelper.setUserInfo(data.getData());
                        // Stores the mobile passed in, not any value read back from the response.
                        AccountHelper.setCurrentMobile(mobile);
                        mView.getUserSmsLoginSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        mView.dismissLoadingView();
                        mView.showErrorToast(msg);
                    }
                });
        subscriptions.add(subscription);

    }
}
