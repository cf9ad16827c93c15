/*
 * Backs a points-exchange screen with two independent ParkApi requests: getExchangeProducts pages
 * through products with optional filters, and getMemberPoints fetches a MemberPointsBean using
 * only the builder's parameters. Both return the API Observable composed with
 * RxRetrofitComposer.applySchedulers(), and neither depends on the other's result.
 */
package com.dratavia.park.point.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.me.model.entity.MemberPointsBean;
import com.dratavia.park.point.contract.PointExchangeContract;
import com.dratavia.park.point.model.model.PointProductBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class PointExchangeInteractorImpl implements PointExchangeContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public PointExchangeInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<List<PointProductBean>>> getExchangeProducts(int page, String productType, int isExchange) {
        Map<String, String> map = ParamsBuilder.start().build();
        // Page size and ispage are fixed here; only the page number comes from the caller.
        map.put("everypage", "20");
        map.put("ispage", "1");
        map.put("page", String.valueOf(page));
        // is_exchange is sent only for positive values, so 0 or a negative number leaves the key
        // out; isExchange 1 adds is_exchange=1.
        if (isExchange > 0) {
            map.put("is_exchange", String.valueOf(isExchange));
        }
        // product_type is added only when StringUtils.isEmpty(productType) is false, otherwise the
        // key is absent, whereas PointShopInteractorImpl sends an empty string for null.
        if (!StringUtils.isEmpty(productType)) {
            map.put("product_type", productType);
        }
        return parkApi.getExchangeProducts(map).compose(RxRetrofitComposer.<Model1<List<PointProductBean>>>applySchedulers());
    }

    @Override
    public Observable<Model1<MemberPointsBean>> getMemberPoints() {
        HashMap<String, String> map = ParamsBuilder.start().build();
        return parkApi.getMemberPoints(map).compose(RxRetrofitComposer.<Model1<MemberPointsBean>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
