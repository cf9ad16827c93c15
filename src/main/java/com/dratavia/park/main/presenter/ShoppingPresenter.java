/*
 * Drives the shopping cart screen through two paths. Server-backed methods ask the interactor for
 * an observable and subscribe with ApiSubscriber1 or ApiSubscriber3. Each callback hides any
 * loading state and passes non-null data or the error message to mView, and each subscription is
 * added to the inherited subscriptions collection. Local-cart methods call CartProductHelper
 * synchronously instead. Only getShopTotal picks between the two paths itself, using
 * AccountHelper.isLogin; for every other method the caller chooses the remote or local variant.
 * Both the remote and the local add-to-cart paths report through the same onAddToCarResult
 * callback.
 */
package com.dratavia.park.main.presenter;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.BasePresenter;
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
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber3;
import com.dratavia.park.shopping.model.db.CartProductDB;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.CartProductHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Annotated with FragmentScope, so the injector gives each fragment component one presenter
 * instance, built with the view and interactor it binds.
 */
@FragmentScope
public class ShoppingPresenter extends BasePresenter<ShoppingContract.View, ShoppingContract.Interactor> {

    @Inject
    public ShoppingPresenter(ShoppingContract.View rootView, ShoppingContract.Interactor model) {
        super(rootView, model);
    }

    /**
     * 获取购物车商品总数，未登录时取本地购物车数量
     */
    public void getShopTotal() {
        // A logged-in user gets the count from the server. Otherwise the count comes from the
        // local cart and is delivered at once, without a loading indicator.
        if (AccountHelper.isLogin()) {
            mView.showLoading();
            Subscription subscription = mInteractor.getCartShopTotalQuantity()
                    .subscribe(new ApiSubscriber1<ShopTotalBean>() {
                        @Override
                        public void onNext(String info, Model1<ShopTotalBean> model) {
                            mView.dismissLoading();
                            // Unlike most callbacks below, this does not check model itself for
                            // null. When data is null, loading is dismissed but the view gets no
                            // count callback at all.
                            if (model.getData() != null) {
                                mView.getShopTotalSuccess(model.getData().getTotalQuantity());
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            mView.dismissLoading();
                            mView.showToast(msg);
                        }
                    });
            // Every remote call in this presenter adds its subscription here right after
            // subscribing, so all pending requests sit in one shared collection.
            subscriptions.add(subscription);
        } else {
            int allProductsNum = CartProductHelper.getAllProductsNum();
            mView.getShopTotalSuccess(allProductsNum);
        }
    }

    /**
     * 删除本地存储的所有商品
     */
    public void deleteAllLocalShop() {
        CartProductHelper.deleteAllProduct();
    }

    /**
     * 更新本地购物车中的某个商品
     */
    public void updateProduct(CartProductDB product) {
        CartProductHelper.updateProduct(product);
    }

    /**
     * 删除本地存储的指定商品
     */
    public void deleteLocalShop(List<CartProductDB> productLocal) {
        CartProductHelper.deleteProduct(productLocal);
    }

    /**
     * 删除本地存储的一个商品
     */
    public void deleteLocalShop(CartProductDB productLocal) {
        // Wraps the single product in a one-element list, because the helper deletes from a list.
        List<CartProductDB> productDBList = new ArrayList<>();
        productDBList.add(productLocal);
        CartProductHelper.deleteProduct(productDBList);

    }


    /**
     * 获取购物车详细页面信息
     */
    public void viewCart() {
        mView.showLoading();
        Subscription subscription = mInteractor.viewCart()
                .subscribe(new ApiSubscriber1<CartShopBean>() {
                    @Override
                    public void onNext(String info, Model1<CartShopBean> model) {
                        mView.dismissLoading();
                        // Both the envelope and its data must be non-null. Otherwise loading ends
                        // with no cart callback.
                        if (model != null && model.getData() != null) {
                            mView.getCartShopSuccess(model.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.dismissLoading();
                        mView.showToast(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 获取本地购物车详细页面信息
     */
    public List<CartShopDetailBean> viewLocalCart() {
        List<CartShopDetailBean> localDataList = new ArrayList<>();
        List<CartProductDB> productLocalList = CartProductHelper.getAllProducts();
        if (productLocalList != null) {
            for (CartProductDB productLocal : productLocalList) {
                CartShopDetailBean data = new CartShopDetailBean();
                // The return value is ignored; data is passed on afterwards as the item for this
                // stored product.
                data.getCartShopDetailBean(productLocal);

                // 活动类型为 6 的商品归为类型 3
                if (6 == data.getAct_type()) {
                    // Any other act_type keeps whatever type the bean already has.
                    data.setType(3);
                }
                localDataList.add(data);
            }
        }

        // Returns an empty list rather than null when the helper returns null or finds no stored
        // products.
        return localDataList;
    }

    /**
     * 批量添加修改购物车内商品
     */
    public void batchUpdate(List<CartShopDetailBean> carProductList, final boolean isMerge) {
        mView.showLoading();
        // isMerge is not sent to the interactor. It is only passed back to the view with the
        // result, so the view knows which flow started the update.
        Subscription subscription = mInteractor.batchUpdate(carProductList)
                .subscribe(new ApiSubscriber1<CartShopBean>() {
                    @Override
                    public void onNext(String info, Model1<CartShopBean> model) {
                        mView.dismissLoading();
                        if (model.getData() != null) {
                            mView.batchUpdateShopSuccess(model.getData(), isMerge);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.dismissLoading();
                        mView.showToast(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 删除购物车中的某个商品
     */
    public void deleteSingleShop(int activity_id, int sku_id) {
        mView.showLoading();
        Subscription subscription = mInteractor.deleteSingleShop(activity_id, sku_id)
                .subscribe(new ApiSubscriber1<MsgBean>() {
                    @Override
                    public void onNext(String info, Model1<MsgBean> model) {
                        mView.dismissLoading();
                        if (model.getData() != null) {
                            mView.deleteSuccess();
                            // The toast shows the info string from the response, not the MsgBean
                            // content. editSingleShop does the opposite.
                            mView.showToast(info);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.dismissLoading();
                        mView.showToast(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 修改购物车中的商品
     */
    public void editSingleShop(int activity_id, CartShopDetailBean s) {
        // No loading indicator is shown here, so an edit gives no feedback except the toast. A
        // null data field also gives no toast.
        Subscription subscription = mInteractor.editSingleShop(activity_id, s)
                .subscribe(new ApiSubscriber1<MsgBean>() {
                    @Override
                    public void onNext(String info, Model1<MsgBean> model) {
                        if (model.getData() != null) {
                            mView.showToast(model.getData().getMsg());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.showToast(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 获取商品详细规格信息
     */
    public void getProductSpec(final CartShopDetailBean cartShopDetailBean) {
        mView.showLoading();
        // The product id is turned into a string by joining it with an empty string.
        Subscription subscription = mInteractor.getProductSpec(cartShopDetailBean.getProduct_id() + "")
                .subscribe(new ApiSubscriber1<ProductSpec>() {
                    @Override
                    public void onNext(String info, Model1<ProductSpec> model) {
                        mView.dismissLoading();
                        if (model != null && model.getData() != null) {
                            // The original cart item is passed back with the spec, so the view can
                            // pair the spec with the line that asked for it.
                            mView.getProductSpecSuccess(cartShopDetailBean, model.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.dismissLoading();
                        mView.showToast(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 获取猜你喜欢数据
     */
    public void guessYouLike() {
        mView.showLoading();
        Subscription subscription = mInteractor.guessYouLike()
                .subscribe(new ApiSubscriber3<List<GuessYouLikeBean>>() {
                    @Override
                    public void onNext(String info, List<GuessYouLikeBean> data) {
                        mView.dismissLoading();
                        if (data != null) {
                            mView.guessYouLikeSuccess(data);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.dismissLoading();
                        mView.showToast(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 添加到购物车中---每日一优
     *
     * @param activity_id 每日一优ID
     * @param sku_id      商品ID
     * @param quantity    数量
     */
    public void addGlobalDiscountProductToCar(int activity_id, int sku_id, int quantity) {
        // Type 1 marks this entry point in the result built by addProductToCar.
        addProductToCar(1, activity_id, sku_id, quantity);
    }

    /**
     * 添加到购物车中---单品
     *
     * @param activity_id 每日一优ID
     * @param sku_id      商品ID
     * @param quantity    数量
     */
    public void addSingleDiscountProductToCar(int activity_id, int sku_id, int quantity) {
        // Same request as the global variant; only the type tag, 2, differs in the reported
        // result.
        addProductToCar(2, activity_id, sku_id, quantity);
    }

    /**
     * 每日一优-单品
     *
     * @param type        1、每日一优 2、单品
     * @param activity_id 每日一优ID
     * @param sku_id      商品ID
     * @param quantity    数量
     */
    public void addProductToCar(final int type, final int activity_id, final int sku_id, int quantity) {
        mView.showLoading();
        Subscription subscription = mInteractor.addProductToCar(activity_id, sku_id, quantity)
                .subscribe(new ApiSubscriber1<ProAddToCarResult>() {
                    @Override
                    public void onNext(String info, Model1<ProAddToCarResult> model) {
                        mView.dismissLoading();
                        // On success a new result is built carrying type, activity_id and sku_id,
                        // so the view can tell which entry point and product succeeded. Example:
                        // addSingleDiscountProductToCar(5, 9, 1) reports type 2, activity 5, sku
                        // 9.
                        if (model != null && model.getData() != null) {
                            ProAddToCarResult addToCarResult = new ProAddToCarResult();
                            addToCarResult.setSuccess(true);
                            addToCarResult.setType(type);
                            addToCarResult.setMsg(model.getData().getMsg());
                            addToCarResult.setActivity_id(activity_id);
                            addToCarResult.setSku_id(sku_id);
                            mView.onAddToCarResult(addToCarResult);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.dismissLoading();
                        // The failure result sets only success false and the message. type,
                        // activity_id and sku_id are left unset.
                        ProAddToCarResult addToCarResult = new ProAddToCarResult();
                        addToCarResult.setSuccess(false);
                        addToCarResult.setMsg(msg);
                        mView.onAddToCarResult(addToCarResult);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 添加到本地购物车中
     */
    public void addProductToLocalCar(CartProductDB productLocal) {
        // The local insert is treated as always successful. A success result with a fixed message
        // is sent no matter what the helper does.
        CartProductHelper.insertProduct(productLocal);
        ProAddToCarResult addToCarResult = new ProAddToCarResult();
        addToCarResult.setSuccess(true);
        addToCarResult.setMsg("加入成功");
        mView.onAddToCarResult(addToCarResult);
    }

    /**
     * 获取加价商品列表
     */
    public void allIncreasePriceSku() {
        // No loading indicator is shown. A null envelope or data leaves the view without a
        // callback.
        Subscription subscription = mInteractor.allIncreasePriceSku()
                .subscribe(new ApiSubscriber1<List<DiscountProduct>>() {
                    @Override
                    public void onNext(String info, Model1<List<DiscountProduct>> model) {
                        if (model != null && model.getData() != null) {
                            mView.allIncreasePriceSku(model.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.showToast(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 更新商品购物车状态
     */
    public void updateSelect(List<CartShopDetailBean> list) {
        mView.showLoading();
        Subscription subscription = mInteractor.updateSelect(list)
                .subscribe(new ApiSubscriber1<JSONObject>() {
                    @Override
                    public void onNext(String info, Model1<JSONObject> model) {
                        mView.dismissLoading();
                        if (model != null && model.getData() != null) {
                            // The view gets only a notification; the returned JSONObject is not
                            // passed on.
                            mView.updateSelect();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.dismissLoading();
                        mView.showToast(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 更新本地商品购物车状态
     */
    public void updateLocalSelect(CartProductDB productLocal) {
        // Reports through onAddToCarResult with the same fixed message as addProductToLocalCar, so
        // the view cannot tell a selection update from an add.
        CartProductHelper.updateProduct(productLocal);
        ProAddToCarResult addToCarResult = new ProAddToCarResult();
        addToCarResult.setSuccess(true);
        addToCarResult.setMsg("加入成功");
        mView.onAddToCarResult(addToCarResult);
    }

}
