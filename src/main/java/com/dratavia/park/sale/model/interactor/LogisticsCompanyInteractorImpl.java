/*
 * Fetches the list of logistics companies through the injected StoreApi. The query method builds a
 * parameter map with ParamsBuilder, passes it to StoreApi.getLogisticsCompanyList, and returns
 * that observable composed with RxRetrofitComposer.applySchedulers.
 */
package com.dratavia.park.sale.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.sale.contract.LogisticsCompanyContract;
import com.dratavia.park.sale.model.model.LogisticsCompanyModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class LogisticsCompanyInteractorImpl implements LogisticsCompanyContract.Interactor {

    private StoreApi storeApi;

    @Inject
    public LogisticsCompanyInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }

    /**
     * Empty because the only state is the injected StoreApi reference, and this class does not
     * create it.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<List<LogisticsCompanyModel>>> getLogisticsCompany() {
        // Only the entries the builder itself produces are sent, because no request-specific keys
        // are added here.
        HashMap<String, String> params = ParamsBuilder.start().build();
        return storeApi.getLogisticsCompanyList(params).compose(RxRetrofitComposer.<Model1<List<LogisticsCompanyModel>>>applySchedulers());
    }
}
