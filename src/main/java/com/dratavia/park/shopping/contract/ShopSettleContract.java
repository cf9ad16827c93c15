/*
 * Pairs the view and interactor for a settlement screen that loads addresses, stores and gift
 * cards, confirms and saves an order, requests payment and checks store stock. Each interactor
 * call returns an RxJava Observable of a Model1 and has a like-named view callback. Payment and
 * the stock check also have failure callbacks on the view.
 */
package com.dratavia.park.shopping.contract;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.main.model.model.OrderGiftListModel;
import com.dratavia.park.me.model.entity.AddressDetailBean;
import com.dratavia.park.order.model.model.OrderConfirmModel;
import com.dratavia.park.order.model.model.OrderSaveBean;
import com.dratavia.park.order.model.model.OrderSaveModel;
import com.dratavia.park.order.model.model.StoreCheckStockModel;
import com.dratavia.park.order.model.model.StoreProductModel;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.shopping.model.bean.ConfirmProductModel;
import com.dratavia.park.shopping.model.bean.GiftCardModel;
import com.dratavia.park.shopping.model.bean.StoreListModel;

import java.util.List;

import rx.Observable;

public interface ShopSettleContract {
    interface View extends IView {
        void showLoading();

        void hideLoading();

        void showErrorMsg(String msg);

        /**
         * addGift, hideOrderGift and showOrderActivityList have no interactor counterpart in this
         * contract.
         */
        void addGift(ConfirmProductModel confirmProductModel);

        void hideOrderGift();

        void showOrderActivityList(List<OrderGiftListModel> orderGiftListModelList);

        /**
         * Takes typed AddressDetailBean items, while the interactor's getAddressList yields raw
         * fastjson JSONObject items.
         */
        void getAddressList(List<AddressDetailBean> addressList);

        void getDefaultAddress(AddressDetailBean addressBean);

        void getStoreListSuccess(List<StoreListModel> storeLists);

        void getGiftCardListSuccess(List<GiftCardModel> cardList);

        void orderConfirmNewSuccess(OrderConfirmModel orderConfirmModel);

        /**
         * Carries the payment JSON together with the payment type it was requested for.
         */
        void payMobileNewSuccess(JSONObject jsonPresent, String payType);

        void payMobileFailed(String msg);

        void getStoreCheckStockSuccess(List<StoreProductModel> productModels);

        void showStoreCheckStockFailed(String msg);

        void orderSaveNewSuccess(OrderSaveModel bean);
    }

    interface Interactor extends IInteractor {
        /**
         * Yields untyped JSONObject items rather than the AddressDetailBean list that
         * View.getAddressList accepts.
         */
        Observable<Model1<List<JSONObject>>> getAddressList();

        /**
         * Likewise untyped, while View.getDefaultAddress takes a single AddressDetailBean.
         */
        Observable<Model1<JSONObject>> getDefaultAddress();

        Observable<Model1<List<StoreListModel>>> getStoreList();

        Observable<Model1<List<GiftCardModel>>> getGiftCardList();

        /**
         * Takes an int type and a String. The resulting OrderConfirmModel matches what
         * orderConfirmNewSuccess accepts.
         */
        Observable<Model1<OrderConfirmModel>> orderConfirmNew(int type, String remind);

        /**
         * Takes and returns OrderSaveModel, the same type orderSaveNewSuccess receives.
         */
        Observable<Model1<OrderSaveModel>> orderSaveNew(OrderSaveModel orderSaveModel);

        /**
         * Takes an OrderSaveBean rather than an OrderSaveModel and returns untyped JSON.
         * payMobileFailed is the view's failure path beside the success callback.
         */
        Observable<Model1<JSONObject>> payMobileNew(OrderSaveBean orderSaveBean);

        /**
         * Sends a StoreCheckStockModel and yields StoreProductModel items, the type
         * getStoreCheckStockSuccess takes. showStoreCheckStockFailed is the failure counterpart.
         */
        Observable<Model1<List<StoreProductModel>>> getStoreCheckStock(StoreCheckStockModel storeCheckStockModel);
    }
}
