/*
 * Backs SetPasswordContract with four network calls: signed registration, unsigned password reset,
 * signed password login and a member-info fetch. Registration and login build the same field sets
 * as RegisterInteractorImpl and LoginInteractorImpl, and sign each map once all other fields are
 * in. Only forgetPassword applies RxRetrofitComposer.applySchedulers. The other three return
 * ParkApi's Observable unchanged, so callers set the threading for them. The injected ParkApi is
 * the only state.
 */
package com.dratavia.park.login.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.login.contract.SetPasswordContract;
import com.dratavia.park.login.model.entity.LoginBean;
import com.dratavia.park.login.model.entity.RegisterBean;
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
public class SetPasswordInteractorImpl implements SetPasswordContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public SetPasswordInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }


    @Override
    public Observable<Model1<RegisterBean>> userRegister(String phone, String password, String passwordConfirm, String msgCode) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", "8111");
        params.put("client_type", "2");
        params.put("code", msgCode);
        params.put("device_id", BaseApi.sDeviceId);
        params.put("device_name", "");
        params.put("mobile", phone);
        params.put("passwd_once", password);
        params.put("passwd_twice", passwordConfirm);
        params.put("platform_id", "1");
        params.put("version", BaseApi.sVersion);

        // Ten fields are signed here: appid, client_type, code, device_id, device_name, mobile,
        // passwd_once, passwd_twice, platform_id and version. The "sign" entry becomes the
        // eleventh and is not covered by the signature.
        String sign = StringUtils.generateSign(params, "YOUR_SIGN_KEY");
        params.put("sign", sign);

        return parkApi.userRegister(params);
    }

    @Override
    public Observable<Model1<String>> forgetPassword(String phone, String password, String passwordConfirm, String msgCode) {

        // The reset request carries six fields, has no device fields and is not signed, unlike the
        // registration and login maps in this class.
        Map<String, String> params = new HashMap<>();
        params.put("appid", "8111");
        params.put("code", msgCode);
        params.put("mobile", phone);
        params.put("passwd_once", password);
        params.put("passwd_twice", passwordConfirm);
        params.put("version", BaseApi.sVersion);

        return parkApi.forgetPassword(params)
                .compose(RxRetrofitComposer.<Model1<String>>applySchedulers());

    }

    @Override
    public Observable<Model1<UserInfoBean>> getUserInfo() {
        // The parameters come entirely from ParamsBuilder; nothing is added to them here.
        HashMap<String, String> map = ParamsBuilder.start().build();
        return parkApi.getMemberUserInfo(map);
    }

    @Override
    public Observable<Model1<LoginBean>> userLogin(String phone, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", "8111");
        params.put("client_type", "2");
        params.put("device_id", BaseApi.sDeviceId);
        params.put("device_name", "");
        params.put("mobile", phone);
        params.put("passwd", password);
        params.put("platform_id", "1");
        params.put("version", BaseApi.sVersion);

        // Eight fields are signed: appid, client_type, device_id, device_name, mobile, passwd,
        // platform_id and version. Any field put after this line would be sent unsigned.
        String sign = StringUtils.generateSign(params, "YOUR_SIGN_KEY");
        params.put("sign", sign);

        return parkApi.userLogin(params);
    }

    @Override
    public void onDestroy() {

    }
}
