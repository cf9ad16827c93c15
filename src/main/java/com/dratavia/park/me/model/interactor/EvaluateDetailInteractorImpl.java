/*
 * Loads a single existing review by sending its comment_id to StoreApi.getCommentModifyInfo. The
 * request is built the same way as AddEvaluateInteractorImpl.getCommentModifyInfo, from
 * ParamsBuilder's map, and the Observable is returned composed with
 * RxRetrofitComposer.applySchedulers().
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.EvaluateDetailContract;
import com.dratavia.park.me.model.entity.CommentModifyInfoBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class EvaluateDetailInteractorImpl implements EvaluateDetailContract.Interactor {

    private StoreApi storeApi;
    
    @Inject
    public EvaluateDetailInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }

    @Override
    public Observable<Model1<CommentModifyInfoBean>> getCommentModifyInfo(int comment_id) {
        Map<String, String> params = ParamsBuilder.start().build();
        params.put("comment_id", String.valueOf(comment_id));
        return storeApi.getCommentModifyInfo(params).compose(RxRetrofitComposer.applySchedulers());
    }

    /**
     * Nothing to release; the only field is the injected API reference.
     */
    @Override
    public void onDestroy() {

    }
}
