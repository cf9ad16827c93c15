/*
 * Builds the request parameter maps for password change, logout and the SMS code send-and-check
 * steps, hands each one to the injected ParkApi, and returns the resulting Observable composed
 * with RxRetrofitComposer.applySchedulers. Each request carries BaseApi.sVersion, which is read
 * from the static field at call time. Nothing is subscribed here; callers subscribe to the
 * returned Observables. The interactor keeps no state besides the api.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.me.contract.SettingContract;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SettingInteractorImpl implements SettingContract.Interactor {
    private ParkApi parkApi;


    @Inject
    public SettingInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<String>> setPassword(String oldPassword, String onePassword, String twoPassword) {
        // The old password and both entries of the new one are sent as given; this method does not
        // compare the two new entries.
        HashMap<String, String> map = ParamsBuilder.
                start().put("old_passwd", oldPassword).
                put("passwd_once", onePassword).
                put("passwd_twice", twoPassword).
                put("version", BaseApi.sVersion).
                put("platform_id", "1").
                build();
        return parkApi.setPassword(map)
                .compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }

    @Override
    public Observable<Model1<String>> userLogout() {
        HashMap<String, String> map = ParamsBuilder.
                start().put("version", BaseApi.sVersion).
                build();
        return parkApi.userLogout(map)
                .compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }

    @Override
    public Observable<Model1<String>> sendMessage(String phone) {
        // Uses a plain HashMap instead of ParamsBuilder; the appid and action constants are the
        // same ones checkMessage sends, and checkMessage adds only the code on top of them.
        Map<String, String> map = new HashMap<>();
        map.put("appid", "8111");
        map.put("action", "forget");
        map.put("mobile", phone);
        map.put("version", BaseApi.sVersion);
        return parkApi.sendMessage(map)
                .compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }

    @Override
    public Observable<Model1<String>> checkMessage(String phone, String vcode) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "8111");
        map.put("action", "forget");
        map.put("code", vcode);
        map.put("mobile", phone);
        map.put("version", BaseApi.sVersion);
        return parkApi.smsCheck(map)
                .compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }


    /**
     * Empty because this class holds no subscriptions or other resources to release.
     */
    @Override
    public void onDestroy() {

    }
}
