/*
 * Declares the shopping cart's contract between View and Interactor. The Interactor loads the
 * cart, its total quantity, guess-you-like items, product specs and price-increase items. It
 * changes lines by batch update, single edit, single delete, selection update or add-to-cart, and
 * every result is an Observable, mostly in a Model1 envelope. The View gets the matching
 * callbacks, plus showLoading and dismissLoading around requests and showToast for messages.
 */
package com.dratavia.park.main.contract;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.main.model.model.CartShopBean;
import com.dratavia.park.main.model.model.CartShopDetailBean;
import com.dratavia.park.main.model.model.DiscountProduct;
import com.dratavia.park.main.model.model.GuessYouLikeBean;
import com.dratavia.park.main.model.model.MsgBean;
import com.dratavia.park.main.model.model.ShopTotalBean;
import com.dratavia.park.product.model.model.ProAddToCarResult;
import com.dratavia.park.product.model.model.ProductSpec;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.model.Model3;

import java.util.List;

import rx.Observable;

public interface ShoppingContract {

    interface View extends IView {

        void showToast(String message);

        void showLoading();

        void dismissLoading();

        void getCartShopSuccess(CartShopBean bean);

        void getShopTotalSuccess(int totalNum);

        void guessYouLikeSuccess(List<GuessYouLikeBean> list);

        /**
         * Pairs the cart line that asked for the spec with the returned ProductSpec, so the View
         * knows which line the spec belongs to.
         */
        void getProductSpecSuccess(CartShopDetailBean cartBean, ProductSpec bean);

        void onAddToCarResult(ProAddToCarResult result);

        //批量编辑完成
        void batchUpdateShopSuccess(CartShopBean shopBean, boolean isMerge);

        /**
         * Takes no data, although the Interactor's updateSelect returns a JSONObject.
         */
        void updateSelect();

        void deleteSuccess();

        void allIncreasePriceSku(List<DiscountProduct> list);

    }

    interface Interactor extends IInteractor {

        Observable<Model1<CartShopBean>> viewCart();

        Observable<Model1<ShopTotalBean>> getCartShopTotalQuantity();

        Observable<Model3<List<GuessYouLikeBean>>> guessYouLike();

        /**
         * The id is a String here, while the other cart ids in this contract are ints.
         */
        Observable<Model1<ProductSpec>> getProductSpec(String id);

        /**
         * activityId is the activity, skuId the chosen variant and quantity the number to add.
         */
        Observable<Model1<ProAddToCarResult>> addProductToCar(int activityId, int skuId, int quantity);

        /**
         * Returns the whole updated cart as a CartShopBean, the same type batchUpdateShopSuccess
         * receives.
         */
        Observable<Model1<CartShopBean>> batchUpdate(List<CartShopDetailBean> list);

        /**
         * Edits a single line of activity actId, identified by bean's sku, with the new values
         * carried in bean.
         */
        Observable<Model1<MsgBean>> editSingleShop(int actId, CartShopDetailBean bean);

        /**
         * Deletes the line of sku skuId in activity actId.
         */
        Observable<Model1<MsgBean>> deleteSingleShop(int actId, int skuId);

        Observable<Model1<JSONObject>> updateSelect(List<CartShopDetailBean> list);

        Observable<Model1<List<DiscountProduct>>> allIncreasePriceSku();
    }
}
