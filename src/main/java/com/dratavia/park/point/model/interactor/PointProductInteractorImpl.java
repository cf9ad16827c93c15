/*
 * Serves a points-product flow through two APIs: getPointProductDetail and savePointProductOrder
 * go to ParkApi, while getDefaultAddress and getAddressList go to StoreApi and return untyped
 * fastjson JSONObject payloads. Every method starts from the ParamsBuilder map, adds its own keys
 * and returns the API Observable composed with RxRetrofitComposer.applySchedulers(). The calls
 * share no state beyond the two injected APIs, so the code imposes no call order; an order save
 * takes its address and contact fields from whatever the caller put into the PointOrderSaveBean.
 */
package com.dratavia.park.point.model.interactor;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.point.contract.PointProductContract;
import com.dratavia.park.point.model.model.PointExchangeOrderBean;
import com.dratavia.park.point.model.model.PointOrderSaveBean;
import com.dratavia.park.point.model.model.PointProductDetailBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class PointProductInteractorImpl implements PointProductContract.Interactor {

   /**
    * Used for product detail and order saving.
    */
   private ParkApi parkApi;
   /**
    * Used only for the two address lookups.
    */
   private StoreApi storeApi;

    @Inject
    public PointProductInteractorImpl(ParkApi parkApi, StoreApi storeApi) {
        this.parkApi = parkApi;
        this.storeApi = storeApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<PointProductDetailBean>> getPointProductDetail(int integralProductId) {
        Map<String, String> map = ParamsBuilder.start().build();
        map.put("integral_product_id", String.valueOf(integralProductId));
        return parkApi.getPointProductDetail(map).compose(RxRetrofitComposer.<Model1<PointProductDetailBean>>applySchedulers());
    }

    @Override
    public Observable<Model1<PointExchangeOrderBean>> savePointProductOrder(PointOrderSaveBean pointOrderSaveBean) {
        Map<String, String> map = ParamsBuilder.start().build();
        if (!StringUtils.isEmpty(pointOrderSaveBean.getAddress())){
            map.put("address", pointOrderSaveBean.getAddress());
        }
        map.put("integral_product_id", String.valueOf(pointOrderSaveBean.getIntegral_product_id()));
        if (!StringUtils.isEmpty(pointOrderSaveBean.getName())){
            map.put("name", pointOrderSaveBean.getName());
        }
        if (!StringUtils.isEmpty(pointOrderSaveBean.getNote())){
            map.put("note", pointOrderSaveBean.getNote());
        }
        if (!StringUtils.isEmpty(pointOrderSaveBean.getPhone())){
            map.put("phone", pointOrderSaveBean.getPhone());
        }
        map.put("product_num", String.valueOf(pointOrderSaveBean.getProduct_num()));
        if (!StringUtils.isEmpty(pointOrderSaveBean.getWin_id())){
            map.put("win_id", pointOrderSaveBean.getWin_id());
        }
        map.put("puzzle_exchange_id", String.valueOf(pointOrderSaveBean.getPuzzle_exchange_id()));
        return parkApi.savePointProductOrder(map).compose(RxRetrofitComposer.<Model1<PointExchangeOrderBean>>applySchedulers());
    }

    @Override
    public Observable<Model1<JSONObject>> getDefaultAddress() {
        // The address lookups send only the builder's parameters and leave the result as
        // JSONObject, so callers read its fields by key.
        HashMap<String, String> map = ParamsBuilder.start().build();
        return storeApi.getDefaultAddress(map).compose(RxRetrofitComposer.<Model1<JSONObject>>applySchedulers());
    }

    @Override
    public Observable<Model1<List<JSONObject>>> getAddressList() {
        HashMap<String, String> map = ParamsBuilder.start().build();
        return storeApi.getAddressList(map).compose(RxRetrofitComposer.<Model1<List<JSONObject>>>applySchedulers());
    }
}
