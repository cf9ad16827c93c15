/*
 * Fetches one page of the user comment list from the injected StoreApi. It adds the page number to
 * ParamsBuilder's map and returns the Observable composed with
 * RxRetrofitComposer.applySchedulers().
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.EvaluateManagerContract;
import com.dratavia.park.me.model.entity.UserCommentListBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class EvaluateManagerInteractorImpl implements EvaluateManagerContract.Interactor {

    private StoreApi storeApi;
    
    @Inject
    public EvaluateManagerInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }

    @Override
    public Observable<Model1<UserCommentListBean>> getUserCommentList(int page) {
        Map<String, String> params = ParamsBuilder.start().build();
        // The page is sent as decimal text. It is not range-checked here, so 0 or a negative value
        // reaches StoreApi unchanged.
        params.put("page", String.valueOf(page));
        return storeApi.getUserCommentList(params).compose(RxRetrofitComposer.applySchedulers());
    }

    /**
     * Nothing to release; the only field is the injected API reference.
     */
    @Override
    public void onDestroy() {

    }
}
