/*
 * Fetches one page of message-center entries from the API client. It builds a string parameter map
 * with the app version, page size and page number, calls the API, and applies the shared scheduler
 * composer before returning the Observable to the presenter. It keeps no state besides the API
 * client.
 */
package com.dratavia.park.message.model.iteractor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.message.contract.MessageCenterContract;
import com.dratavia.park.message.model.model.MessageCenterBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MessageCenterInteractorImpl implements MessageCenterContract.Interactor {
    private ParkApi parkApi;

    @Inject
    public MessageCenterInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<List<MessageCenterBean>>> getMessageCenter(int everypage,int page) {
        // Numbers are sent as strings: for example, everypage 30 and page 2 become "30" and "2".
        HashMap<String, String> params = ParamsBuilder.start().put("version", BaseApi.sVersion).put("everypage", String.valueOf(everypage)).put("page", String.valueOf(page)).build();
        Observable<Model1<List<MessageCenterBean>>> observable = parkApi.getMessageCenter(params)
                .compose(RxRetrofitComposer.applySchedulers());
        return observable;
    }

    @Override
    public void onDestroy() {

    }
}
