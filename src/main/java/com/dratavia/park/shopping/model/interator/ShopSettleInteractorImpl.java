/*
 * Assembles the checkout requests of the shop settlement flow: loading the default and listed
 * addresses, confirming an order, saving it, paying for it, checking store stock, and listing
 * stores and gift cards. Each method builds a fresh parameter map from ParamsBuilder, adds its own
 * string keys, calls StoreApi or StoreBookingApi, and returns the Observable composed with
 * RxRetrofitComposer.applySchedulers, so calls share no state. payMobileNew reads order_id and
 * payment_type from an OrderSaveBean, so it depends on an order id obtained before payment.
 */
package com.dratavia.park.shopping.model.interator;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.order.model.model.OrderConfirmModel;
import com.dratavia.park.order.model.model.OrderSaveBean;
import com.dratavia.park.order.model.model.OrderSaveModel;
import com.dratavia.park.order.model.model.StoreCheckStockModel;
import com.dratavia.park.order.model.model.StoreProductModel;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.api.StoreBookingApi;
import com.dratavia.park.retrofit.api.TestingDataApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.shopping.contract.ShopSettleContract;
import com.dratavia.park.shopping.model.bean.GiftCardModel;
import com.dratavia.park.shopping.model.bean.StoreListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ShopSettleInteractorImpl implements ShopSettleContract.Interactor {
    private StoreApi storeApi;
    private StoreBookingApi storeBookingApi;
    private TestingDataApi testingDataApi;

    @Inject
    public ShopSettleInteractorImpl(StoreApi storeApi, StoreBookingApi storeBookingApi, TestingDataApi testingDataApi) {
        this.storeApi = storeApi;
        this.storeBookingApi = storeBookingApi;
        this.testingDataApi = testingDataApi;
    }

    /**
     * 获取默认地址
     */
    @Override
    public Observable<Model1<JSONObject>> getDefaultAddress() {
        HashMap<String, String> mapParams = ParamsBuilder.start().build();

        return storeApi.getDefaultAddress(mapParams)
                .compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<JSONObject>> payMobileNew(OrderSaveBean orderBean) {
        HashMap<String, String> params = ParamsBuilder.start().build();
        // String.valueOf turns the numeric order id into text for the string-only map;
        // payment_type goes in exactly as the bean returns it.
        params.put("order_id", String.valueOf(orderBean.getOrder_id()));
        params.put("payment_type", orderBean.getPayment_type());
        return storeApi.payMobileNew(params)
                .compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<OrderSaveModel>> orderSaveNew(OrderSaveModel orderSaveModel) {
        HashMap<String, String> params = ParamsBuilder.start().build();
        // Numeric values are turned into text with "" + value, while text getters are stored as
        // returned, so a null from one of them is put into the map as a null value.
        params.put("address_id", "" + orderSaveModel.getAddress_id());
        params.put("need_invoice", "" + orderSaveModel.getNeed_invoice());
        params.put("invoice_type", "" + orderSaveModel.getInvoice_type());
        params.put("invoice_title", orderSaveModel.getInvoice_title());
        params.put("invoice_content", orderSaveModel.getInvoice_title());
        params.put("buy_content", orderSaveModel.getBuy_content());
        params.put("type", "" + orderSaveModel.getType());
        params.put("buyer_notes", orderSaveModel.getBuyer_notes());
        params.put("tax_num", orderSaveModel.getTax_number());
        String gift_card_code = orderSaveModel.getGift_card_code();
        // TextUtils.isEmpty treats both null and "" as empty, so in either case the gift_card_code
        // key is left out rather than sent blank.
        if (!TextUtils.isEmpty(gift_card_code))
            params.put("gift_card_code", gift_card_code);
        params.put("is_cash_v", orderSaveModel.getIs_cash_v() + "");

        // 自提
        int shippingType = orderSaveModel.getShipping_type();
        params.put("shipping_type", String.valueOf(orderSaveModel.getShipping_type()));
        // Only shipping_type 1 adds the three store fields; any other value, such as 0 or 2, sends
        // shipping_type alone.
        if (shippingType == 1) {
            params.put("shop_sn", String.valueOf(orderSaveModel.getShop_sn()));
            params.put("shop_city_name", orderSaveModel.getShop_city_name());
            params.put("shop_name", orderSaveModel.getShop_name());
        }

        // 优惠券id或券码
        if (orderSaveModel.getCardType() == 1) {
            params.put("card_id", "" + orderSaveModel.getCard_id());
        } else if (orderSaveModel.getCardType() == 2) {
            params.put("card_code", orderSaveModel.getCard_code());
        }
        return storeApi.orderSaveNew(params)
                .compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<OrderConfirmModel>> orderConfirmNew(int type, String content) {
        HashMap<String, String> params = ParamsBuilder.start().build();
        // type and buy_content are the same two keys orderSaveNew sends, so the confirm and save
        // steps describe the purchase the same way.
        params.put("type", "" + type);
        params.put("buy_content", content);

        return storeApi.orderConfirm(params)
                .compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<List<StoreListModel>>> getStoreList() {
        HashMap<String, String> mapParams = ParamsBuilder.start().build();

        return storeBookingApi.getStoreList(mapParams)
                .compose(RxRetrofitComposer.applySchedulers());
    }

    /**
     * 获取收货地址列表
     */
    @Override
    public Observable<Model1<List<JSONObject>>> getAddressList() {
        HashMap<String, String> mapParams = ParamsBuilder.start().build();

        return storeApi.getAddressList(mapParams)
                .compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<List<StoreProductModel>>> getStoreCheckStock(StoreCheckStockModel model) {
        Map<String, String> paramsMap = ParamsBuilder.start().build();
        List<StoreProductModel> productModels = model.getProducts();

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        // A null or empty product list skips the loop, so products is still sent, as the empty
        // JSON array "[]".
        if (productModels != null && productModels.size() > 0) {
            for (StoreProductModel productModel : productModels) {
                // Each product becomes one JSON object with four fields; two products give a
                // two-element array, which toJSONString serializes into the single products string
                // parameter.
                jsonObject = new JSONObject();
                jsonObject.put("product_title", productModel.getProduct_title());
                jsonObject.put("sku_name", productModel.getSku_name());
                jsonObject.put("product_number", productModel.getProduct_number());
                jsonObject.put("quantity", productModel.getQuantity());
                jsonArray.add(jsonObject);
            }
        }
        // shop_sn picks the store whose stock is checked, and it is sent even when the product
        // list is empty.
        paramsMap.put("shop_sn", "" + model.getShop_sn());
        paramsMap.put("products", jsonArray.toJSONString());
        return storeApi.storeCheckStock(paramsMap)
                .compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<List<GiftCardModel>>> getGiftCardList() {
        HashMap<String, String> mapParams = ParamsBuilder.start().build();
        return storeApi.getSettleGiftCardList(mapParams)
                .compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
