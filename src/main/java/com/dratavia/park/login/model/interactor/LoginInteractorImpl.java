/*
 * Turns a phone number and password into a signed login request, and fetches the member profile
 * and sign images through ParkApi. userLogin fills a map with fixed client fields and with the
 * device id and version read from BaseApi's static fields at call time. It then signs the map with
 * StringUtils.generateSign and stores the result under "sign". Only getSignImage applies the
 * scheduler composer. userLogin and getUserInfo return ParkApi's Observable unchanged, so the
 * subscriber's scheduler choices decide which threads they run on.
 */
package com.dratavia.park.login.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.login.contract.LoginContract;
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
public class LoginInteractorImpl implements LoginContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public LoginInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<LoginBean>> userLogin(String phone, String password) {

        // Network Request
        Map<String, String> params = new HashMap<>();
        params.put("appid", "8111");
        params.put("client_type", "2");
        params.put("device_id", BaseApi.sDeviceId);
        params.put("device_name", "");
        params.put("mobile", phone);
        params.put("passwd", password);
        params.put("platform_id", "1");
        params.put("version", BaseApi.sVersion);

        // Signing must follow every other put, because the signature covers the map as it stands
        // at this point. A field added later would be sent unsigned, and the "sign" entry is never
        // part of its own input.
        String sign = StringUtils.generateSign(params, "YOUR_SIGN_KEY");
        params.put("sign", sign);
        return parkApi.userLogin(params);
    }

    @Override
    public Observable<Model1<UserInfoBean>> getUserInfo() {
        // The parameters come wholly from ParamsBuilder; nothing is added to them here.
        HashMap<String, String> map = ParamsBuilder.start().build();
        return parkApi.getMemberUserInfo(map);
    }

    @Override
    public Observable<Model1<List<SignImageBean>>> getSignImage() {
        return parkApi.getSignImage()
                .compose(RxRetrofitComposer.<Model1<List<SignImageBean>>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
