/*
 * Builds request parameter maps for resetting a forgotten password and passes them to ParkApi,
 * returning RxJava Observables. Both SMS calls tag their request with action "forget", which
 * separates this flow from registration ("register") and SMS sign-in ("smsLogin") on the same
 * ParkApi endpoints. Every result goes through RxRetrofitComposer.applySchedulers before it is
 * returned. The injected ParkApi is the only state.
 */
package com.dratavia.park.login.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.login.contract.ForgotPasswordContract;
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
public class ForgotPasswordInteractorImpl implements ForgotPasswordContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public ForgotPasswordInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<String>> sendMessage(String phone) {

        // Each call builds a new map, so two requests never share or leak parameters into each
        // other.
        Map<String, String> params = new HashMap<>();
        params.put("action", "forget");
        params.put("appid", "8111");
        params.put("mobile", phone);
        params.put("version", BaseApi.sVersion);

        return parkApi.sendMessage(params)
                .compose(RxRetrofitComposer.<Model1<String>>applySchedulers());

    }

    @Override
    public Observable<Model1<String>> checkMessage(String phone, String msgCode) {
        // Mirrors the fields of sendMessage and adds the entered code; the action stays "forget"
        // in both calls.
        Map<String, String> params = new HashMap<>();
        params.put("action", "forget");
        params.put("appid", "8111");
        params.put("code", msgCode);
        params.put("mobile", phone);
        params.put("version", BaseApi.sVersion);
        return parkApi.smsCheck(params)
                .compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }

    @Override
    public Observable<Model1<List<SignImageBean>>> getSignImage() {
        // Takes no parameters; the only work done here is applying the scheduler composer.
        return parkApi.getSignImage()
                .compose(RxRetrofitComposer.<Model1<List<SignImageBean>>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
