/*
 * Logs a user in by chaining two requests: userLogin first, then getUserInfo, but only when the
 * login answers with HTTP code 200. The login result is saved through AccountHelper inside the
 * chain. The subscriber then saves the user info and the mobile number before sending loginSuccess
 * to the view. getSignImage is a separate request with no loading view that reports only a
 * non-empty list, and each Subscription is added to the inherited subscriptions collection.
 */
package com.dratavia.park.login.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.park.login.contract.LoginContract;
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

/**
 * 登录
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.View, LoginContract.Interactor> {

    @Inject
    public LoginPresenter(LoginContract.View view, LoginContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * 登录
     */
    public void userLogin(final String mobile, String passWord) {
        // The loading view stays up across both chained requests and is dismissed in either
        // subscriber callback.
        mView.showLoadingView();
        // subscribeOn and observeOn below cover the whole chain: both requests are subscribed on
        // the io scheduler, and the callbacks run on the Android main thread, where the view is
        // touched.
        Subscription subscription = mInteractor.userLogin(mobile, passWord)
                .flatMap(new Func1<Model1<LoginBean>, Observable<Model1<UserInfoBean>>>() {
                    @Override
                    public Observable<Model1<UserInfoBean>> call(Model1<LoginBean> loginBeanModel) {
                        // Example: a 200 login stores the LoginBean and switches to the
                        // getUserInfo request. Any other code, such as 401, skips that request and
                        // emits a UserInfoBean model carrying only the same code and message, so
                        // the subscriber receives the login failure in place of user info.
                        if (loginBeanModel.getHttp_code() == 200) {
                            AccountHelper.login(loginBeanModel.getData());
                            return mInteractor.getUserInfo();
                        } else {
                            Model1<UserInfoBean> model = new Model1<>();
                            model.setHttp_code(loginBeanModel.getHttp_code());
                            model.setMsg(loginBeanModel.getMsg());
                            return Observable.just(model);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber1<UserInfoBean>() {

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        mView.dismissLoadingView();
                        mView.showErrorToast(errorMsg);
                    }

                    @Override
                    public void onNext(String msg, Model1<UserInfoBean> model) {
                        mView.dismissLoadingView();
                        AccountHelper.setUserInfo(model.getData());
                        // The number stored is the one passed in by the caller, not one read from
                        // the response; it is final so this inner class can read it.
                        AccountHelper.setCurrentMobile(mobile);
                        mView.loginSuccess();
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
                        if (!ListUtils.isEmpty(model.getData())) {
                            mView.getSignImageSuccess(model.getData());
                        }
                    }
                });
        subscriptions.add(subscription);
    }
}
