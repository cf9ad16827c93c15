/*
 * Sends the user address requests to the injected StoreApi: listing, deleting, updating and adding
 * addresses. Each call starts from ParamsBuilder's map, adds its own fields as text and returns
 * the StoreApi Observable composed with RxRetrofitComposer.applySchedulers().
 */
package com.dratavia.park.me.model.interactor;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.AddressManagerContract;
import com.dratavia.park.me.model.entity.AddressEditBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class AddressManagerInteractorImpl implements AddressManagerContract.Interactor {


    private StoreApi mStoreApi;

    @Inject
    public AddressManagerInteractorImpl(StoreApi storeApi) {
        this.mStoreApi = storeApi;
    }

    @Override
    public Observable<Model1<List<JSONObject>>> getAddressList() {
        // The list call adds no fields of its own.
        HashMap<String, String> parms = ParamsBuilder.start().build();
        return mStoreApi.getAddressList(parms).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<Boolean>> deleteAddress(int id) {
        HashMap<String, String> parms = ParamsBuilder.start().build();
        // id + "" turns the int into its decimal text, e.g. 7 becomes "7".
        parms.put("id", id + "");
        return mStoreApi.deleteAddress(parms).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<Integer>> updateAddress(AddressEditBean bean) {
        HashMap<String, String> parms = ParamsBuilder.start().build();
        // Each value is appended to an empty string. A getter that returns null would therefore be
        // sent as the text "null" instead of being left out, and numbers become their decimal
        // text.
        parms.put("province_id", bean.getProvince_id() + "");
        parms.put("city_id", bean.getCity_id() + "");
        parms.put("area_id", bean.getArea_id() + "");
        parms.put("address", bean.getAddress() + "");
        parms.put("mobile", bean.getMobile() + "");
        parms.put("tel", bean.getTel() + "");
        parms.put("realname", bean.getRealname() + "");
        parms.put("status", bean.getStatus() + "");
        parms.put("postcode", bean.getPostcode() + "");
        // The id field is the only difference from addAddress, which sends the same nine other
        // fields without it.
        parms.put("id", bean.getId() + "");
        return mStoreApi.updateAddress(parms).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<String>> addAddress(AddressEditBean bean) {
        HashMap<String, String> parms = ParamsBuilder.start().build();
        parms.put("province_id", bean.getProvince_id() + "");
        parms.put("city_id", bean.getCity_id() + "");
        parms.put("area_id", bean.getArea_id() + "");
        parms.put("address", bean.getAddress() + "");
        parms.put("mobile", bean.getMobile() + "");
        parms.put("tel", bean.getTel() + "");
        parms.put("realname", bean.getRealname() + "");
        parms.put("status", bean.getStatus() + "");
        parms.put("postcode", bean.getPostcode() + "");
        return mStoreApi.addAddress(parms).compose(RxRetrofitComposer.applySchedulers());
    }

    /**
     * Nothing to release; the only field is the injected API reference.
     */
    @Override
    public void onDestroy() {

    }
}
