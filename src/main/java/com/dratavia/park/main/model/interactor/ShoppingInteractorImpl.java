/*
 * Drives the shopping cart: reading the cart and its total quantity, adding, editing, deleting and
 * batch-updating lines, changing selection, and fetching product specs, guessed products and
 * discounted add-on SKUs. Requests start from a ParamsBuilder map or a plain HashMap, and the two
 * batch calls serialise each cart line into a fastjson array sent as one products string. Every
 * result Observable is composed with RxRetrofitComposer.applySchedulers(), and lines whose type is
 * -1 are left out of both batch payloads.
 */
package com.dratavia.park.main.model.interactor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.main.contract.ShoppingContract;
import com.dratavia.park.main.model.model.CartShopBean;
import com.dratavia.park.main.model.model.CartShopDetailBean;
import com.dratavia.park.main.model.model.DiscountProduct;
import com.dratavia.park.main.model.model.GuessYouLikeBean;
import com.dratavia.park.main.model.model.MsgBean;
import com.dratavia.park.main.model.model.ShopTotalBean;
import com.dratavia.park.product.model.model.ProAddToCarResult;
import com.dratavia.park.product.model.model.ProductSpec;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.model.Model3;
import com.dratavia.park.utils.AccountHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@FragmentScope
public class ShoppingInteractorImpl implements ShoppingContract.Interactor {
    private StoreApi storeApi;
    private ParkApi parkApi;
    @Inject
    public ShoppingInteractorImpl(StoreApi storeApi,ParkApi parkApi) {
        this.storeApi = storeApi;
        this.parkApi = parkApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<ShopTotalBean>> getCartShopTotalQuantity() {
        // Same total-quantity request as ShopInteractorImpl makes.
        Map<String,String> params = ParamsBuilder.start().build();
        return storeApi.getShopTotalQuantity(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<CartShopBean>> viewCart() {
        Map<String,String> params = ParamsBuilder.start().build();
        return storeApi.viewCart(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<CartShopBean>> batchUpdate(List<CartShopDetailBean> tempList) {
        Map<String,String> params = ParamsBuilder.start().build();
        JSONArray object = new JSONArray();
        for (CartShopDetailBean bean : tempList) {
            // A line with type -1 is skipped, so a list made only of such lines sends an empty
            // array.
            if (bean.getType() == -1) {
                continue;
            }

            JSONObject subJson = new JSONObject();
            subJson.put("uid", AccountHelper.getCurrentUid());
            subJson.put("token", AccountHelper.getCurrentToken());
            subJson.put("activity_id", bean.getAct_id());
            subJson.put("sku_id", bean.getSku_id());
            subJson.put("quantity", bean.getQuantity());
            object.add(subJson);
        }
        // The whole array goes in one string field, e.g. two kept lines give a products value
        // holding a two-element array.
        params.put("products", object.toJSONString());
        return storeApi.batchUpdate(params).compose(RxRetrofitComposer.applySchedulers());
    }

    /**
     * The sku id goes to deleteSingleShop as its own argument, separate from the map.
     * activity_id goes in the map as a string.
     */
    @Override
    public Observable<Model1<MsgBean>> deleteSingleShop(int actId, int skuId) {
        Map<String,String> params = ParamsBuilder.start().build();
        params.put("activity_id", String.valueOf(actId));
        return storeApi.deleteSingleShop(skuId, params).compose(RxRetrofitComposer.applySchedulers());

    }

    @Override
    public Observable<Model1<MsgBean>> editSingleShop(int actId, CartShopDetailBean bean) {
        // Only the sku and quantity are read from bean; the activity id comes from actId, not from
        // bean.getAct_id().
        Map<String,String> params = ParamsBuilder.start().build();
        params.put("activity_id", String.valueOf(actId));
        params.put("sku_id", String.valueOf(bean.getSku_id()));
        params.put("quantity", String.valueOf(bean.getQuantity()));
        return storeApi.editSingleShop(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<ProductSpec>> getProductSpec(String productId) {
        // Built as a plain HashMap with uid and token added by hand, so product_id, uid and token
        // are the only fields in it.
        Map<String,String>  params = new HashMap<String,String>();
        params.put("product_id", productId);
        params.put("uid", AccountHelper.getCurrentUid());
        params.put("token", AccountHelper.getCurrentToken());
        return storeApi.getProductSpec(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model3<List<GuessYouLikeBean>>> guessYouLike() {
        Map<String,String> params = ParamsBuilder.start().build();
        return parkApi.guessYouLike(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<ProAddToCarResult>> addProductToCar(int activityId, int skuId, int quantity) {
        // All three ints become strings before going into the map, e.g. quantity 2 is sent as "2".
        Map<String,String> params = ParamsBuilder.start().build();
        params.put("activity_id", String.valueOf(activityId));
        params.put("sku_id", String.valueOf(skuId));
        params.put("quantity", String.valueOf(quantity));
        return storeApi.addProductToCar(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<List<DiscountProduct>>> allIncreasePriceSku() {
        // Same hand-built uid and token map as getProductSpec, with no other fields.
        Map<String,String> params = new HashMap<>();
        params.put("uid", AccountHelper.getCurrentUid());
        params.put("token", AccountHelper.getCurrentToken());
        return storeApi.allIncreasePriceSku(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<JSONObject>> updateSelect(List<CartShopDetailBean> items) {
        Map<String,String> params = ParamsBuilder.start().build();
        JSONArray object = new JSONArray();
        for (CartShopDetailBean bean : items) {
            if (bean.getType() == -1) {
                continue;
            }

            // Unlike batchUpdate, these objects carry no uid or token, only the line's ids and two
            // flags.
            JSONObject subJson = new JSONObject();
            subJson.put("activity_id", bean.getAct_id());
            subJson.put("sku_id", bean.getSku_id());
            // Both flags are sent as the strings "1" or "0", e.g. a selected line not marked for
            // deletion gives is_selected "1" and is_delete "0".
            subJson.put("is_selected", bean.isSelect() ? 1 + "" : 0 + "");
            subJson.put("is_delete", bean.isdelete() ? 1 + "" : 0 + "");
            object.add(subJson);
        }
        params.put("products", object.toJSONString());
        return storeApi.updateSelect(params).compose(RxRetrofitComposer.applySchedulers());
    }

}
