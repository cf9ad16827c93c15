/*
 * Pages through the after-sale order list over StoreApi. getSaleList copies page and limit into
 * the ParamsBuilder map as text and returns the StoreApi observable composed with
 * RxRetrofitComposer.applySchedulers.
 */
package com.dratavia.park.sale.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.sale.contract.SaleAfterContract;
import com.dratavia.park.sale.model.model.SaleListModel;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SaleAfterInteractorImpl implements SaleAfterContract.Interactor {
    private StoreApi storeApi;

    @Inject
    public SaleAfterInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<SaleListModel>> getSaleList(int page,int limit) {
        // page and limit are passed through without checks. With page 2 and limit 10, the map
        // gains "page"="2" and "limit"="10".
        Map<String,String> param = ParamsBuilder.start().build() ;
        param.put("page",page+"");
        param.put("limit",limit+"");
        return storeApi.getSaleList(param).compose(RxRetrofitComposer.<Model1<SaleListModel>>applySchedulers());
    }
}
