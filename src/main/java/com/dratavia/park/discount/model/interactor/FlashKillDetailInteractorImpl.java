/*
 * Talks to StoreApi for the flash-sale detail screen. getFlashKillDetail() sends the current
 * user's uid and token with the SKU id and type id. orderConfirmNew() serializes a list of
 * activity models, each with its SKU lines, into one JSON string under buy_content and posts it
 * with the confirmation type. Both results pass through the shared scheduler transformer, and
 * onDestroy() does nothing.
 */
package com.dratavia.park.discount.model.interactor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.discount.contract.FlashKillDetailContract;
import com.dratavia.park.discount.model.model.FlashKillDetailModel;
import com.dratavia.park.order.model.model.OrderConfirmModel;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.shopping.model.bean.ActModel;
import com.dratavia.park.shopping.model.bean.SkuListModel;
import com.dratavia.park.utils.AccountHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class FlashKillDetailInteractorImpl implements FlashKillDetailContract.Interactor {

    private StoreApi storeApi;

    @Inject
    public FlashKillDetailInteractorImpl(StoreApi api) {
        this.storeApi = api;
    }

    @Override
    public Observable<Model1<FlashKillDetailModel>> getFlashKillDetail(int sku_id, int type_id) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountHelper.getCurrentUid());
        params.put("token", AccountHelper.getCurrentToken());
        params.put("sku_id", String.valueOf(sku_id));
        params.put("type_id", String.valueOf(type_id));

        return storeApi.getFlashKillDetail(params).compose(RxRetrofitComposer.<Model1<FlashKillDetailModel>>applySchedulers());
    }


    @Override
    public Observable<Model1<OrderConfirmModel>> orderConfirmNew(int type, List<ActModel> actModelList) {

        // ParamsBuilder.start().build() supplies the base map; the map must accept put(), because
        // type and buy_content are added to it afterwards.
        Map<String, String> params = ParamsBuilder.start().build();
        // type + "" gives the decimal string of the int, so 2 becomes "2".
        params.put("type", type + "");

        JSONArray buyContentArr = new JSONArray();
        // A null or empty list still sends buy_content, as the empty array "[]".
        if (actModelList != null && actModelList.size() > 0) {
            for (ActModel actModel : actModelList) {
                JSONObject contentItem = new JSONObject();
                contentItem.put("act_id", actModel.getAct_id());
                contentItem.put("act_type", actModel.getAct_type());

                List<SkuListModel> skuListModels = actModel.getSku_list();
                JSONArray skuListArr = new JSONArray();
                // An activity with a null or empty SKU list gets no sku_list key at all, rather
                // than an empty array, so its object carries only act_id and act_type.
                if (skuListModels != null && skuListModels.size() > 0) {
                    for (SkuListModel sku : skuListModels) {
                        JSONObject skuJson = new JSONObject();
                        skuJson.put("sku_id", sku.getSku_id());
                        skuJson.put("quantity", sku.getQuantity());
                        skuListArr.add(skuJson);

                    }
                    contentItem.put("sku_list", skuListArr);
                }
                buyContentArr.add(contentItem);
            }
        }
        // toJSONString() flattens the whole array into one string parameter. For example, one
        // activity with one SKU becomes an array holding one object with act_id, act_type and a
        // one-element sku_list of sku_id and quantity.
        params.put("buy_content", buyContentArr.toJSONString());
        return storeApi.orderConfirm(params)
                .compose(RxRetrofitComposer.<Model1<OrderConfirmModel>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
