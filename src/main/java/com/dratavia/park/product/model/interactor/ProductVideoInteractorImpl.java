/*
 * Builds request parameters for the product video screen and hands them to ParkApi, returning
 * Observables already composed with RxRetrofitComposer's schedulers. Both methods add pid and cid
 * only when non-empty and always send page; the category call also sends a page size.
 */
package com.dratavia.park.product.model.interactor;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.product.contract.ProductVideoContract;
import com.dratavia.park.product.model.model.ProductVideoBean;
import com.dratavia.park.product.model.model.VideoListBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Requests for the product video screen. Both calls post to product/video: without a cid the
 * server answers the top video and the video categories, with a cid one page of that category.
 */
@FragmentScope
public class ProductVideoInteractorImpl implements ProductVideoContract.Interactor {

    /**
     * Injected once through the constructor; the interactor holds no other state.
     */
    private ParkApi mParkApi;

    @Inject
    public ProductVideoInteractorImpl(ParkApi parkApi) {
        this.mParkApi = parkApi;
    }

    @Override
    public Observable<Model1<ProductVideoBean>> getProductVideo(String productId, String cid, int page) {
        HashMap<String, String> param = ParamsBuilder.start().build();
        // Empty or missing ids are left out of the map rather than sent as blank values.
        if (!StringUtils.isEmpty(productId)) {
            param.put("pid", productId);
        }
        if (!StringUtils.isEmpty(cid)) {
            param.put("cid", cid);
        }
        // page is sent whatever its value, zero included.
        param.put("page", String.valueOf(page));
        return mParkApi.getProductVideo(param).compose(RxRetrofitComposer.<Model1<ProductVideoBean>>applySchedulers());
    }

    @Override
    public Observable<Model1<List<VideoListBean>>> getProductCidVideo(String productId, String cid, int pageSize, int page) {
        // For example, productId "", cid "5", pageSize 10 and page 2 add cid=5, everypage=10 and
        // page=2 to the base map, with no pid.
        HashMap<String, String> param = ParamsBuilder.start().build();
        if (!StringUtils.isEmpty(productId)) {
            param.put("pid", productId);
        }
        if (!StringUtils.isEmpty(cid)) {
            param.put("cid", cid);
        }
        param.put("everypage", String.valueOf(pageSize));
        param.put("page", String.valueOf(page));
        return mParkApi.getProductCidVideo(param).compose(RxRetrofitComposer.<Model1<List<VideoListBean>>>applySchedulers());
    }

    /**
     * Nothing to release, since this class keeps no subscriptions.
     */
    @Override
    public void onDestroy() {
    }
}
