/*
 * Finishes a password flow chosen by a type read from the launching Bundle. initData stores the
 * mobile, verification code and type, and resetPassword then either registers the account or sets
 * a new password. Registration chains userRegister and getUserInfo, saving the register result,
 * user info and mobile through AccountHelper; the password path makes a single forgetPassword
 * request. Both show the loading view, dismiss it in each callback and add their Subscription to
 * the inherited collection. initData must run before resetPassword, because both requests read the
 * stored mobile and code.
 */
package com.dratavia.park.login.presenter;

import android.os.Bundle;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.login.contract.SetPasswordContract;
import com.dratavia.park.login.model.entity.RegisterBean;
import com.dratavia.park.login.ui.activity.SetPasswordActivity;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.utils.AccountHelper;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 设置密码
 */
@ActivityScope
public class SetPasswordPresenter extends BasePresenter<SetPasswordContract.View, SetPasswordContract.Interactor> {

    /**
     * These stay null until initData receives a non-null Bundle; a Bundle missing either key
     * yields an empty string.
     */
    private String mobile, code;
    private int type;//201注册 202找回密码 203重置密码

    @Inject
    public SetPasswordPresenter(SetPasswordContract.View view, SetPasswordContract.Interactor interactor) {
        super(view, interactor);
    }

    public void initData(Bundle bundle) {
        // A null bundle leaves all three fields at their defaults: null strings and a type of 0.
        if (null != bundle) {
            mobile = bundle.getString("mobile", "");
            code = bundle.getString("code", "");
            // A missing key gives 0 from getInt.
            type = bundle.getInt("type_reset_password");
        }
    }

    public int getType() {
        return type;
    }


    /**
     * 根据类型注册或设置密码
     */
    public void resetPassword(String password, String confirmPw) {
        // A type equal to none of the three constants falls through every branch, so no request is
        // sent and no loading view or error is shown.
        if (type == SetPasswordActivity.SET_NEW_PASSWORD) {
            register(password, confirmPw);

        } else if (type == SetPasswordActivity.FORGOT_PASSWORD) {
            forgetPassword(password, confirmPw);
        } else if (type == SetPasswordActivity.MODIFY_PASSWORD) { //重置密码 与找回密码接口相同
            forgetPassword(password, confirmPw);
        }
    }

    public void register(String password, String confirmPw) {
        mView.showLoadingView();
        // Only code 200 stores the register result and goes on to fetch user info. Any other code
        // becomes a UserInfoBean model carrying just that code and message, so the subscriber gets
        // the registration failure. The schedulers below cover both requests: io for the work, the
        // main thread for the callbacks.
        final Subscription subscription = mInteractor.userRegister(mobile, password, confirmPw, code).flatMap(new Func1<Model1<RegisterBean>, Observable<Model1<UserInfoBean>>>() {
            @Override
            public Observable<Model1<UserInfoBean>> call(Model1<RegisterBean> loginBeanModel) {
                if (loginBeanModel.getHttp_code() == 200) {
                    AccountHelper.register(loginBeanModel.getData());
                    return mInteractor.getUserInfo();
                } else {
                    Model1<UserInfoBean> model = new Model1<>();
                    model.setHttp_code(loginBeanModel.getHttp_code());
                    model.setMsg(loginBeanModel.getMsg());
                    return Observable.just(model);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                        AccountHelper.setCurrentMobile(mobile);
                        mView.registerSuccess();

                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * 忘记密码/重置密码
     */
    private void forgetPassword(String password, String confirmPw) {
        mView.showLoadingView();
        // Unlike register, no schedulers and no AccountHelper calls are involved; success only
        // reports setPasswordSuccess.
        Subscription subscription = mInteractor.forgetPassword(mobile, password, confirmPw, code)
                .subscribe(new ApiSubscriber1<String>() {
                    @Override
                    public void onNext(String msg, Model1<String> model) {
                        mView.dismissLoadingView();
                        mView.setPasswordSuccess();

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
