/*
 * Handles signing in with an SMS code: it requests the code under action "smsLogin", sends the
 * signed code login, and fetches member info and sign images. Each method builds its own map,
 * calls one ParkApi endpoint and passes the Observable through RxRetrofitComposer.applySchedulers.
 * The signed login map holds the same eight fields that SignInFragmentInteractorImpl.userSmsSignIn
 * produces through its helper, but it is assembled inline here.
 */
package com.dratavia.park.login.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.login.contract.VerifyCodeLoginContract;
import com.dratavia.park.login.model.entity.LoginBean;
import com.dratavia.park.login.model.entity.SignImageBean;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class VerifyCodeLoginInteractorImpl implements VerifyCodeLoginContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public VerifyCodeLoginInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<List<SignImageBean>>> getSignImage() {
        return parkApi.getSignImage()
                .compose(RxRetrofitComposer.<Model1<List<SignImageBean>>>applySchedulers());
    }

    @Override
    public Observable<Model1<String>> sendMessage(String phone) {
        Map<String, String> params = new HashMap<>();
        // Uses the same action value as SignInFragmentInteractorImpl.sendMessage; registration
        // sends "register" and the reset flow sends "forget".
        params.put("action", "smsLogin");
        params.put("appid", "8111");
        params.put("mobile", phone);
        params.put("version", BaseApi.sVersion);
        return parkApi.sendMessage(params)
                .compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }

    @Override
    public Observable<Model1<LoginBean>> getUserSmsLogin(String phone, String msgCode) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", "8111");
        params.put("client_type", "2");
        params.put("device_id", BaseApi.sDeviceId);
        params.put("device_name", "");
        params.put("mobile", phone);
        params.put("code", msgCode);
        params.put("platform_id", "1");
        params.put("version", BaseApi.sVersion);

        // Eight fields are signed: the six shared client fields plus mobile and code. The "sign"
        // entry is added afterwards and is not covered, so any new field must be put before this
        // line to be signed.
        String sign = StringUtils.generateSign(params, "YOUR_SIGN_KEY");
        params.put("sign", sign);

        return parkApi.userSmsLogin(params)
                .compose(RxRetrofitComposer.<Model1<LoginBean>>applySchedulers());
    }

    @Override
    public Observable<Model1<UserInfoBean>> getUserInfo() {
        // The parameters are exactly what ParamsBuilder produces; this method adds only the
        // scheduler composer.
        HashMap<String, String> map = ParamsBuilder.start().build();
        return parkApi.getMemberUserInfo(map).compose(RxRetrofitComposer.<Model1<UserInfoBean>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
