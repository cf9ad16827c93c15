/*
 * Backs sign-in by password or by SMS code, along with the code request and the member-info fetch.
 * Each sign-in method puts its own credentials into a new map. mapSignInParams then adds the
 * shared client, device and version fields and signs the whole map, so both sign-in requests are
 * signed the same way. Every call, member info included, is wrapped in
 * RxRetrofitComposer.applySchedulers. The SMS code is requested with action "smsLogin", and that
 * request is not signed.
 */
package com.dratavia.park.login.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.login.contract.SignInFragmentContract;
import com.dratavia.park.login.model.entity.LoginBean;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SignInFragmentInteractorImpl implements SignInFragmentContract.Interactor {

    private ParkApi mParkApi;

    @Inject
    public SignInFragmentInteractorImpl(ParkApi mParkApi) {
        this.mParkApi = mParkApi;
    }

    @Override
    public Observable<Model1<String>> sendMessage(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "smsLogin");
        params.put("appid", "8111");
        params.put("mobile", phone);
        params.put("version", BaseApi.sVersion);

        return mParkApi.sendMessage(params)
                .compose(RxRetrofitComposer.<Model1<String>>applySchedulers());

    }

    @Override
    public Observable<Model1<LoginBean>> userPwdSignIn(String phone, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("passwd", password);

        // This call must come after mobile and passwd are put, because it signs whatever the map
        // holds at the moment it runs.
        mapSignInParams(params);

        return mParkApi.userLogin(params)
                .compose(RxRetrofitComposer.<Model1<LoginBean>>applySchedulers());
    }

    @Override
    public Observable<Model1<LoginBean>> userSmsSignIn(String phone, String msgCode) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        // For SMS sign-in, "code" takes the place of "passwd"; the shared fields and the signature
        // come from the same helper.
        params.put("code", msgCode);
        mapSignInParams(params);
        return mParkApi.userSmsLogin(params)
                .compose(RxRetrofitComposer.<Model1<LoginBean>>applySchedulers());
    }

    @Override
    public Observable<Model1<UserInfoBean>> getUserInfo() {
        HashMap<String, String> map = ParamsBuilder.start().build();
        return mParkApi.getMemberUserInfo(map)
                .compose(RxRetrofitComposer.<Model1<UserInfoBean>>applySchedulers());
    }

    // 补充登录公共参数并签名
    private void mapSignInParams(Map<String, String> params) {
        // Mutates the caller's map in place and overwrites any value the caller gave for these six
        // keys before signing. Example: password sign-in arrives holding mobile and passwd, has
        // eight fields signed, and then holds nine once "sign" is added.
        params.put("appid", "8111");
        params.put("client_type", "2");
        params.put("device_id", BaseApi.sDeviceId);
        params.put("device_name", "");
        params.put("platform_id", "1");
        params.put("version", BaseApi.sVersion);

        // Computed after all the other fields are in, so the "sign" entry is never part of its own
        // input.
        String sign = StringUtils.generateSign(params, "YOUR_SIGN_KEY");
        params.put("sign", sign);
    }


    @Override
    public void onDestroy() {

    }
}
