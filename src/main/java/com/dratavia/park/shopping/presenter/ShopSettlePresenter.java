/*
 * Drives the order settlement screen. init reads the launching Intent once, storing the purchase
 * type, the entry source, the serialized buy content and whether promo codes are allowed. The
 * network methods then subscribe to the interactor's observables, pass the results or error
 * messages to the view, and add each subscription to the inherited subscriptions collection.
 * orderConfirmNew uses the state set by init, so init must run first. orderConfirmNew also caches
 * the gift choices that refreshGift later edits, so refreshGift does nothing until a confirm
 * response has stored a non-empty list.
 */
package com.dratavia.park.shopping.presenter;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.Logger;
import com.dratavia.park.main.model.model.OrderGiftListModel;
import com.dratavia.park.me.model.entity.AddressDetailBean;
import com.dratavia.park.order.model.model.OrderConfirmModel;
import com.dratavia.park.order.model.model.OrderSaveBean;
import com.dratavia.park.order.model.model.OrderSaveModel;
import com.dratavia.park.order.model.model.StoreCheckStockModel;
import com.dratavia.park.order.model.model.StoreProductModel;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.shopping.contract.ShopSettleContract;
import com.dratavia.park.shopping.model.bean.ActModel;
import com.dratavia.park.shopping.model.bean.ConfirmProductModel;
import com.dratavia.park.shopping.model.bean.GiftCardModel;
import com.dratavia.park.shopping.model.bean.SkuListModel;
import com.dratavia.park.shopping.model.bean.StoreListModel;
import com.dratavia.park.utils.ShoppingUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 创建表单 presenter
 */
@ActivityScope
public class ShopSettlePresenter extends BasePresenter<ShopSettleContract.View, ShopSettleContract.Interactor> {
    /**
     * Tag passed to Logger in the error callback of getDefaultAddress.
     */
    private final String TAG = "ShopSettlePresenter";
    /**
     * Entry source from the "shop_settle_from" extra, or 0 when the extra is absent.
     */
    private int settleFrom;
    /**
     * Purchase type from the "shop_settle_type" extra, or 2 when absent; it is sent with every
     * orderConfirmNew request.
     */
    private int type;
    /**
     * Only init clears this flag, and nothing in this class sets it back to true.
     */
    private boolean isAllowPromoCode = true;//是否允许使用促销码 true ：允许；false：不允许
    /**
     * Buy content built from the Intent's activity list in init and sent unchanged by
     * orderConfirmNew.
     */
    private String mActBuyContent;
    /**
     * Gift choices from the latest confirm response; refreshGift removes entries from this same
     * list in place.
     */
    List<OrderGiftListModel> mOrderGiftList;

    @Inject
    public ShopSettlePresenter(ShopSettleContract.View view, ShopSettleContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * A missing "shop_settle_act_list" extra gives a null list, which is passed to getBuyContent
     * as is; the unchecked cast assumes the extra holds ActModel items.
     */
    public void init(Intent intent){
        this.settleFrom = intent.getIntExtra("shop_settle_from", 0);
        this.type = intent.getIntExtra("shop_settle_type", 2);
        List<ActModel> actModelList = (List<ActModel>) intent.getSerializableExtra("shop_settle_act_list");
        mActBuyContent = ShoppingUtils.getBuyContent(actModelList);

        //根据是否是限时抢购和是否是抽奖来控制 是否允许使用促销码
        if (actModelList != null && actModelList.size() > 0){
            for (ActModel actModel:actModelList){
                if (actModel!=null) {
                    switch (actModel.getAct_type()){
                        case 5:
                        case 1:
                            isAllowPromoCode = false;
                            break;
                    }
                }
            }
        }
    }

    public int type() {
        return type;
    }

    public int settleFrom() {
        return settleFrom;
    }

    public boolean isAllowPromoCode() {
        return isAllowPromoCode;
    }

    /**
     * 编辑购物车时，返回的actModels可能同一个活动类型及参数的product存在多条数据
     */
    public String getConfirmedBuyContent(List<ConfirmProductModel> data) {
        List<ActModel> actModelList = new ArrayList<>();
        ActModel actModel;
        ConfirmProductModel model;
        for (int i = 0; i < data.size(); i++) {
            model = data.get(i);
            actModel = new ActModel();
            actModel.setAct_id(model.getAct_id());
            actModel.setAct_type(model.getAct_type());
            List<SkuListModel> skuList = new ArrayList<>();
            SkuListModel sku = new SkuListModel();
            sku.setSku_id(model.getSku_id());
            sku.setQuantity(model.getQuantity());
            // A SKU counts as a gift only when its price string is exactly "0", so "0.00" or a
            // null price gives false.
            sku.setIs_gift("0".equals(model.getPrice()));
            skuList.add(sku);
            actModel.setSku_list(skuList);
            actModelList.add(actModel);
        }
        actModelList = ShoppingUtils.mergeActModels(actModelList);
        return ShoppingUtils.getBuyContent(actModelList);
    }

    public void getDefaultAddress() {
        Subscription subscription = mInteractor.getDefaultAddress().subscribe(new ApiSubscriber1<JSONObject>() {
            @Override
            public void onNext(String msg, Model1<JSONObject> modelFullEntity) {
                if (modelFullEntity == null || modelFullEntity.getData() == null) {
                    return;
                }
                // The fastjson object is written back to a JSON string and parsed into
                // AddressDetailBean. A null envelope or null data returns early without telling
                // the view anything.
                mView.getDefaultAddress(JSONObject.parseObject(modelFullEntity.getData().toJSONString(), AddressDetailBean.class));
            }

            @Override
            public void onError(int errCode, String msg) {
                mView.showErrorMsg(msg);
                Logger.i(TAG, "getDefaultAddress onError=" + msg);

                Logger.i(TAG, "getDefaultAddress onError=" + errCode);
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Shows loading before the request. onCompleted or onError hides it again. The payment type
     * passed to the view comes from the request bean, not from the response.
     */
    public void getPayMobileNew(OrderSaveBean orderSaveBean) {
        mView.showLoading();
        Subscription subscription = mInteractor.payMobileNew(orderSaveBean).subscribe(new ApiSubscriber1<JSONObject>() {

            @Override
            public void onCompleted() {
                mView.hideLoading();
            }

            @Override
            public void onNext(String msg, Model1<JSONObject> data) {
                if (data != null) {
                    JSONObject jsonObject = data.getData();
                    if (jsonObject != null) {
                        mView.payMobileNewSuccess(jsonObject, orderSaveBean.getPayment_type());
                    }
                }
                mView.showLoading();
            }

            @Override
            public void onError(int errCode, String msg) {
                mView.payMobileFailed(msg);
                mView.hideLoading();
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Depends on type and mActBuyContent set by init. This request shows no loading indicator, and
     * errors go only to showErrorMsg.
     */
    public void orderConfirmNew() {
        Subscription subscription = mInteractor.orderConfirmNew(type, mActBuyContent).subscribe(new ApiSubscriber1<OrderConfirmModel>() {
            @Override
            public void onNext(String msg, Model1<OrderConfirmModel> modelFullEntity) {
                if (modelFullEntity != null && modelFullEntity.getData() != null) {
                    OrderConfirmModel orderConfirmModel = modelFullEntity.getData();
                    mView.orderConfirmNewSuccess(orderConfirmModel);
                    //展示活动赠品列表
                    mOrderGiftList = orderConfirmModel.getSelect_gift_list();
                    // A null or empty gift list hides the gift section instead of showing an empty
                    // list.
                    if (mOrderGiftList != null && !mOrderGiftList.isEmpty()) {
                        mView.showOrderActivityList(mOrderGiftList);
                    } else {
                        mView.hideOrderGift();
                    }
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                mView.showErrorMsg(msg);
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * The loading indicator is hidden after onNext even when the response carries no data, so the
     * screen never stays blocked on an empty reply.
     */
    public void orderSaveNew(OrderSaveModel orderSaveModel) {
        mView.showLoading();
        Subscription subscription = mInteractor.orderSaveNew(orderSaveModel).subscribe(new ApiSubscriber1<OrderSaveModel>() {
            @Override
            public void onNext(String msg, Model1<OrderSaveModel> modelFullEntity) {
                if (modelFullEntity != null && modelFullEntity.getData() != null) {
                    OrderSaveModel orderSaveNewModel = modelFullEntity.getData();
                    mView.orderSaveNewSuccess(orderSaveNewModel);
                }
                mView.hideLoading();
            }

            @Override
            public void onError(int errCode, String msg) {
                mView.showErrorMsg(msg);
                mView.hideLoading();
            }
        });
        subscriptions.add(subscription);
    }

    public void getStoreList() {
        mView.showLoading();
        Subscription subscription = mInteractor.getStoreList().subscribe(new ApiSubscriber1<List<StoreListModel>>() {
            @Override
            public void onNext(String s, Model1<List<StoreListModel>> listModel1) {
                // Loading is hidden before the data check, so a null result still clears the
                // indicator but leaves the view without a store list.
                mView.hideLoading();
                if (listModel1 != null && listModel1.getData() != null) {
                    mView.getStoreListSuccess(listModel1.getData());
                }
            }

            @Override
            public void onError(int errCode, String s) {
                mView.hideLoading();
                mView.showErrorMsg(s);
            }
        });
        subscriptions.add(subscription);
    }

    public void getAddressList() {
        Subscription subscription = mInteractor.getAddressList().subscribe(new ApiSubscriber1<List<JSONObject>>() {
            @Override
            public void onNext(String s, Model1<List<JSONObject>> listModel1) {
                // Each JSONObject is converted to AddressDetailBean on its own. An empty data list
                // still reaches the view as an empty list.
                if (listModel1 != null && listModel1.getData() != null) {
                    List<AddressDetailBean> addressList = new ArrayList<>();
                    for (JSONObject jsonObject : listModel1.getData()) {
                        addressList.add(JSONObject.parseObject(jsonObject.toJSONString(), AddressDetailBean.class));
                    }
                    mView.getAddressList(addressList);
                }
            }

            @Override
            public void onError(int errCode, String s) {
                mView.showErrorMsg(s);
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Failures go to showStoreCheckStockFailed rather than the generic showErrorMsg, so the view
     * can react to a stock check failure specifically.
     */
    public void storeCheckStock(StoreCheckStockModel storeCheckStockModel) {
        mView.showLoading();
        Subscription subscription = mInteractor.getStoreCheckStock(storeCheckStockModel).subscribe(new ApiSubscriber1<List<StoreProductModel>>() {
            @Override
            public void onNext(String s, Model1<List<StoreProductModel>> sModel1) {
                mView.hideLoading();
                if (sModel1 != null && sModel1.getData() != null) {
                    mView.getStoreCheckStockSuccess(sModel1.getData());
                }
            }

            @Override
            public void onError(int errCode, String s) {
                mView.hideLoading();
                mView.showStoreCheckStockFailed(s);
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * No loading indicator is shown; a null envelope or null data is ignored silently.
     */
    public void getGiftCardList() {
        Subscription subscription = mInteractor.getGiftCardList().subscribe(new ApiSubscriber1<List<GiftCardModel>>() {
            @Override
            public void onNext(String msg, Model1<List<GiftCardModel>> modelFullEntityLst) {
                if (modelFullEntityLst != null && modelFullEntityLst.getData() != null) {
                    mView.getGiftCardListSuccess(modelFullEntityLst.getData());
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                mView.showErrorMsg(msg);
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 移除指定活动的赠品选择项并添加所选赠品
     */
    public void refreshGift(int actId, OrderGiftListModel.OrderGift orderGift) {
        // The whole method is skipped when no gift list is cached, so even a non-null orderGift is
        // not added. For example, with cached activity ids [7, 9] and actId 9, the view is shown
        // [7] and the chosen gift is added. With actId 8, the list is not re-shown, but the gift
        // is still added.
        if (mOrderGiftList != null && !mOrderGiftList.isEmpty()) {
            OrderGiftListModel orderGiftListModel;
            for (int i = 0; i < mOrderGiftList.size(); i++) {
                orderGiftListModel = mOrderGiftList.get(i);
                if (actId == orderGiftListModel.getActivity_id()) {
                    // remove(Object) drops the matching entry. The break right after it stops the
                    // index loop before the later elements shift into the removed position.
                    mOrderGiftList.remove(orderGiftListModel);
                    mView.showOrderActivityList(mOrderGiftList);
                    break;
                }
            }

            if (orderGift != null) {
                // Converts the gift to a product model so the view can add it alongside the other
                // products.
                mView.addGift(orderGift.toProductModel());
            }
        }
    }

}
