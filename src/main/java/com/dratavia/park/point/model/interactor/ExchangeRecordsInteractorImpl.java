/*
 * Loads one page of exchange records: getExchangeRecordsList copies the paging fields of an
 * ExchangeRecordsListModel into the ParamsBuilder map and returns ParkApi's list Observable after
 * the RxRetrofitComposer.applySchedulers() composition. The injected ParkApi is the only state.
 */
package com.dratavia.park.point.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.ExchangeRecordsContract;
import com.dratavia.park.point.model.model.ExchangeRecordsListModel;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ExchangeRecordsInteractorImpl implements ExchangeRecordsContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public ExchangeRecordsInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<List<ExchangeRecordsListModel>>> getExchangeRecordsList(ExchangeRecordsListModel model) {
        Map<String, String> map = ParamsBuilder.start().build();
        // String.valueOf sends each getter's value as text, so a page of 2 goes out as page=2.
        map.put("everypage", String.valueOf(model.getEverypage()));
        map.put("ispage", String.valueOf(model.getIspage()));
        map.put("page", String.valueOf(model.getPage()));
        return parkApi.getExchangeRecordsList(map).compose(RxRetrofitComposer.<Model1<List<ExchangeRecordsListModel>>>applySchedulers());
    }
}
