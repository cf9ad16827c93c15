/*
 * Builds the registration requests. These send and check an SMS code tagged with action
 * "register", and submit a signed account creation carrying both password entries and the code.
 * Each method makes its own parameter map, calls one ParkApi endpoint and applies
 * RxRetrofitComposer.applySchedulers to the result. The class enforces no order between these
 * calls and keeps no state beyond the injected ParkApi.
 */
package com.dratavia.park.login.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.login.contract.RegisterContract;
import com.dratavia.park.login.model.entity.RegisterBean;
import com.dratavia.park.login.model.entity.SignImageBean;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class RegisterInteractorImpl implements RegisterContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public RegisterInteractorImpl(ParkApi parkApi) {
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
        // Both password entries are sent exactly as given; nothing here compares them, so a
        // mismatch is left to the caller or the server.
        params.put("passwd_once", password);
        params.put("passwd_twice", passwordConfirm);
        params.put("platform_id", "1");
        params.put("version", BaseApi.sVersion);

        // Signed once all ten fields are in place, including the code and both passwords, so
        // changing any of them changes the signature. The "sign" entry goes in last and is not
        // covered by it.
        String sign = StringUtils.generateSign(params, "YOUR_SIGN_KEY");
        params.put("sign", sign);

        return parkApi.userRegister(params)
                .compose(RxRetrofitComposer.<Model1<RegisterBean>>applySchedulers());
    }

    @Override
    public Observable<Model1<String>> sendMessage(String phone) {
        Map<String, String> params = new HashMap<>();
        // This action value selects the register flow. The same sendMessage endpoint gets "forget"
        // from ForgotPasswordInteractorImpl and "smsLogin" from the SMS sign-in interactors.
        params.put("action", "register");
        params.put("appid", "8111");
        params.put("mobile", phone);
        params.put("version", BaseApi.sVersion);
        return parkApi.sendMessage(params)
                .compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }

    @Override
    public Observable<Model1<String>> checkMessage(String phone, String msgCode) {
        Map<String, String> params = new HashMap<>();
        // Kept equal to the action in sendMessage; unlike userRegister, neither SMS request
        // carries a signature.
        params.put("action", "register");
        params.put("appid", "8111");
        params.put("code", msgCode);
        params.put("mobile", phone);
        params.put("version", BaseApi.sVersion);

        return parkApi.smsCheck(params)
                .compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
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
