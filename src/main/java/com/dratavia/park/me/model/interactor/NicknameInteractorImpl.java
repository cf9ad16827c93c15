/*
 * Submits a new nickname to ParkApi under the key nick_name together with BaseApi.sVersion, and
 * returns the Model1 reply after RxRetrofitComposer.applySchedulers.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.me.contract.NicknameContract;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class NicknameInteractorImpl implements NicknameContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public NicknameInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    /**
     * BaseApi.sVersion is read when setNickname runs, so whatever that static holds at that moment
     * is sent under version; the nickname goes out as given, with no trimming or length check
     * here.
     */
    @Override
    public Observable<Model1<String>> setNickname(String nickname) {
        HashMap<String, String> map = ParamsBuilder.start()
                .put("nick_name", nickname)
                .put("version", BaseApi.sVersion)
                .build();
        return parkApi.setNickname(map).compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
