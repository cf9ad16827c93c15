/*
 * Supplies a points-shop screen with three independent ParkApi requests: member points, the shop
 * banner and a page of exchangeable products. Each builds its parameters through ParamsBuilder and
 * returns the API Observable composed with RxRetrofitComposer.applySchedulers(); none depends on
 * another's result, and the injected ParkApi is the only shared state.
 */
package com.dratavia.park.point.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.model.entity.MemberPointsBean;
import com.dratavia.park.point.contract.PointShopContract;
import com.dratavia.park.point.model.model.PointProductBean;
import com.dratavia.park.point.model.model.PointShopBannerBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class PointShopInteractorImpl implements PointShopContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public PointShopInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<MemberPointsBean>> getMemberPoints() {
        HashMap<String, String> map = ParamsBuilder.start().build();
        return parkApi.getMemberPoints(map).compose(RxRetrofitComposer.<Model1<MemberPointsBean>>applySchedulers());
    }

    @Override
    public Observable<Model1<PointShopBannerBean>> getPointShopBanner() {
        HashMap<String, String> map = ParamsBuilder.start().build();
        return parkApi.getPointShopBanner(map).compose(RxRetrofitComposer.<Model1<PointShopBannerBean>>applySchedulers());
    }

    @Override
    public Observable<Model1<List<PointProductBean>>> getExchangeProducts(int everyPage, int page, String productType) {
        HashMap<String, String> map = ParamsBuilder.start()
                .put("everypage", everyPage)
                .put("page", page)
                .put("product_type", productType == null ? "" : productType)
                .build();
        return parkApi.getExchangeProducts(map).compose(RxRetrofitComposer.<Model1<List<PointProductBean>>>applySchedulers());
    }


    @Override
    public void onDestroy() {

    }
}
