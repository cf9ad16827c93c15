/*
 * Loads the parts of a product card (specification, extra pictures, reviews, recommendations and
 * promotions) and adds products to the cart, either through the server or the local cart store.
 * Each load is an independent request whose subscription joins the inherited subscriptions
 * collection, and data goes to the matching view callback only when present. The specification
 * load also broadcasts a completion flag on the event bus. Both cart paths report through the
 * single onAddToCarResult callback with a success flag, so the view handles server and local
 * additions the same way.
 */
package com.dratavia.park.product.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.park.product.contract.ProductCardFragmentContract;
import com.dratavia.park.product.model.model.ProAddToCarResult;
import com.dratavia.park.product.model.model.ProductComment;
import com.dratavia.park.product.model.model.ProductPicture;
import com.dratavia.park.product.model.model.ProductRecommend;
import com.dratavia.park.product.model.model.ProductSpec;
import com.dratavia.park.product.model.model.PromoActivityListModel;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber3;
import com.dratavia.park.shopping.model.db.CartProductDB;
import com.dratavia.park.utils.CartProductHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@FragmentScope
public class ProductCardFragmentPresenter extends BasePresenter<ProductCardFragmentContract.View, ProductCardFragmentContract.Interactor> {

    @Inject
    public ProductCardFragmentPresenter(ProductCardFragmentContract.View view, ProductCardFragmentContract.Interactor mInteractor) {
        super(view, mInteractor);
    }

    /**
     * 获取商品规格说明
     */
    public void getProductSpec(String id) {
        Subscription sub = mInteractor.getProductSpec(id).subscribe(new ApiSubscriber1<ProductSpec>() {
            @Override
            public void onNext(String message, Model1<ProductSpec> model) {
                // The event tagged get_product_detail_complete is posted for every outcome. It
                // carries true only when spec data arrived, and false for an empty response or an
                // error, so a subscriber waiting on it hears back in each of these cases.
                if (model != null && model.getData() != null) {
                    mView.updateSpec(model.getData());
                    EventBusUtils.post(true, "get_product_detail_complete");
                } else {
                    EventBusUtils.post(false, "get_product_detail_complete");
                }
            }

            @Override
            public void onError(int code, String msg) {
                EventBusUtils.post(false, "get_product_detail_complete");
            }
        });
        subscriptions.add(sub);
    }

    /**
     * 获取商品的更多图片
     */
    public void getProductPictures(String productId, int page) {
        Subscription sub = mInteractor.getProductPictures(productId, page).subscribe(new ApiSubscriber1<ProductPicture>() {
            @Override
            public void onNext(String message, Model1<ProductPicture> model) {
                // Pictures are fetched page by page using the page argument; empty responses and
                // errors leave the view untouched.
                if (model != null && model.getData() != null) {
                    mView.updatePictures(model.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
        subscriptions.add(sub);
    }

    /**
     * 获取商品评价
     */
    public void getProductComment(String id) {
        Subscription sub = mInteractor.getProductComment(id).subscribe(new ApiSubscriber1<ProductComment>() {
            @Override
            public void onNext(String message, Model1<ProductComment> model) {
                if (model != null && model.getData() != null) {
                    mView.updateComment(model.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
        subscriptions.add(sub);
    }

    /**
     * 获取猜你喜欢
     */
    public void getProductRecommend(String id) {
        Subscription sub = mInteractor.getProductRecommend(id).subscribe(new ApiSubscriber3<List<ProductRecommend>>() {
            @Override
            public void onNext(String message, List<ProductRecommend> list) {
                // ApiSubscriber3 hands over the list itself rather than a Model1 wrapper. A null
                // or empty list is not forwarded.
                if (list != null && list.size() > 0) {
                    mView.updateRecommend(list);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
        subscriptions.add(sub);
    }

    /**
     * 加入购物车
     */
    public void addProductToCar(String activityId, int skuId, int quantity) {
        Subscription sub = mInteractor.addProductToCar(activityId, skuId, quantity).subscribe(new ApiSubscriber1<ProAddToCarResult>() {
            @Override
            public void onNext(String message, Model1<ProAddToCarResult> model) {
                // The server's result is marked successful before it reaches the view. A response
                // without data produces no callback at all.
                if (model != null && model.getData() != null) {
                    model.getData().setSuccess(true);
                    mView.onAddToCarResult(model.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failure becomes a result with success set to false and the server's message,
                // so it reaches the view through the same callback as a success.
                ProAddToCarResult proAddToCarResult = new ProAddToCarResult();
                proAddToCarResult.setSuccess(false);
                proAddToCarResult.setMsg(msg);
                mView.onAddToCarResult(proAddToCarResult);
            }
        });
        subscriptions.add(sub);
    }

    /**
     * Writes the item to the local cart store synchronously and reports success at once with a
     * fixed message. No server call is made.
     */
    public void addProductToLocalCar(CartProductDB db) {
        CartProductHelper.insertProduct(db);
        ProAddToCarResult proAddToCarResult = new ProAddToCarResult();
        proAddToCarResult.setSuccess(true);
        proAddToCarResult.setMsg("加入成功");
        mView.onAddToCarResult(proAddToCarResult);
    }

    /**
     * Delegates straight to CartProductHelper with the product id and spec id; nothing is
     * requested from the server.
     */
    public int getProductNumByID(int id, int specId) {
        return CartProductHelper.getProductNumByID(id, specId);
    }

    /**
     * 优惠活动
     *
     * @param skuId 规格id
     */
    public void getPromotionActivity(int skuId) {
        // Promotions are looked up by sku id, not product id. Failures are ignored.
        Subscription sub = mInteractor.getPromotionActivity(skuId).subscribe(new ApiSubscriber1<PromoActivityListModel>() {
            @Override
            public void onNext(String message, Model1<PromoActivityListModel> promoActivityListModelModel1) {
                if (promoActivityListModelModel1 != null && promoActivityListModelModel1.getData() != null) {
                    mView.updatePromotionActivity(promoActivityListModelModel1.getData());
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
        subscriptions.add(sub);
    }
}
