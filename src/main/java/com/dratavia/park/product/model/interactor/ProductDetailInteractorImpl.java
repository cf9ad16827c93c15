/*
 * Gathers the network requests the product detail screen uses: cart total, product detail,
 * specification, comments, videos, test articles, recommendations, adding to the cart, combo
 * packages and promotions. Each method builds a fresh string map, sends it to one endpoint on
 * StoreApi or ParkApi, and returns the observable after RxRetrofitComposer.applySchedulers().
 * Subscribing to the returned observable is left to the caller. The class keeps no state beyond
 * the two API handles, so calls are independent and may run in any order.
 */
package com.dratavia.park.product.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.discount.model.model.DisPackageDetail;
import com.dratavia.park.main.model.model.ShopTotalBean;
import com.dratavia.park.product.contract.ProductDetailContract;
import com.dratavia.park.product.model.model.ProAddToCarResult;
import com.dratavia.park.product.model.model.ProductComment;
import com.dratavia.park.product.model.model.ProductDetail;
import com.dratavia.park.product.model.model.ProductRecommend;
import com.dratavia.park.product.model.model.ProductSpec;
import com.dratavia.park.product.model.model.ProductTestArticle;
import com.dratavia.park.product.model.model.ProductVideo;
import com.dratavia.park.product.model.model.PromoActivityListModel;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.model.Model3;
import com.dratavia.park.utils.AccountHelper;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ProductDetailInteractorImpl implements ProductDetailContract.Interactor {

    /**
     * Target of the cart, detail, spec, comment, combo and promotion requests.
     */
    private StoreApi mStoreApi;
    /**
     * Target of the video, test article and recommendation requests.
     */
    private ParkApi mParkApi;

    @Inject
    public ProductDetailInteractorImpl(StoreApi storeApi, ParkApi parkApi) {
        mStoreApi = storeApi;
        mParkApi = parkApi;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Observable<Model1<ShopTotalBean>> getCartShopTotalQuantity() {
        // Carries only the base entries from ParamsBuilder.
        HashMap<String, String> param = ParamsBuilder.start().build();
        return mStoreApi.getShopTotalQuantity(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<ProductDetail>> getProductDetail(String productId) {
        HashMap<String, String> param = new HashMap<>();
        // The current account's uid and token are read at call time, not cached.
        param.put("uid", AccountHelper.getCurrentUid());
        param.put("token", AccountHelper.getCurrentToken());
        param.put("product_id", String.valueOf(productId));
        return mStoreApi.getProductDetail(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<ProductSpec>> getProductSpec(String productId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", AccountHelper.getCurrentUid());
        param.put("token", AccountHelper.getCurrentToken());
        param.put("product_id", String.valueOf(productId));
        return mStoreApi.getProductSpec(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<ProductComment>> getProductComment(String productId) {
        HashMap<String, String> param = new HashMap<>();
        // Sends only product_id, with no uid or token, unlike the detail and spec requests above.
        param.put("product_id", String.valueOf(productId));
        return mStoreApi.getProductComment(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<List<ProductVideo>>> getProductVideo(String productId, String code) {
        HashMap<String, String> param = new HashMap<>();
        // productId and code are each included only when StringUtils.isEmpty does not report them
        // empty. With both present, pid and code are both sent; with neither, the map goes out
        // empty.
        if (!StringUtils.isEmpty(productId)) {
            param.put("pid", String.valueOf(productId));
        }
        if (!StringUtils.isEmpty(code)) {
            param.put("code", String.valueOf(code));
        }
        return mParkApi.getProductRecommendVideo(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<List<ProductTestArticle>>> getProductTest(String productId, String code) {
        HashMap<String, String> param = new HashMap<>();
        // Same inclusion rule as getProductVideo, but sent to the test article endpoint.
        if (!StringUtils.isEmpty(productId)) {
            param.put("pid", String.valueOf(productId));
        }
        if (!StringUtils.isEmpty(code)) {
            param.put("code", String.valueOf(code));
        }
        return mParkApi.getProductTest(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model3<List<ProductRecommend>>> getProductRecommend(String productId) {
        HashMap<String, String> param = new HashMap<>();
        // productId goes in unconverted, so a null id stays a null entry rather than becoming the
        // text "null".
        param.put("pid", productId);
        return mParkApi.getProductRecommend(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<ProAddToCarResult>> addProductToCar(String activityId, int skuId, int quantity) {
        // activity_id is added only when activityId is not empty. sku_id and quantity are always
        // sent as decimal text, so skuId 15 and quantity 2 give "15" and "2".
        HashMap<String, String> param = ParamsBuilder.start().build();
        if (!StringUtils.isEmpty(activityId)) {
            param.put("activity_id", activityId);
        }
        param.put("sku_id", String.valueOf(skuId));
        param.put("quantity", String.valueOf(quantity));
        return mStoreApi.addProductToCar(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<List<DisPackageDetail>>> getProductPackageList(int skuId) {
        HashMap<String, String> param = new HashMap<>();
        // Combo packages are looked up by SKU rather than by product id, using the current
        // credentials.
        param.put("uid", AccountHelper.getCurrentUid());
        param.put("token", AccountHelper.getCurrentToken());
        param.put("sku_id", String.valueOf(skuId));
        return mStoreApi.getSalesComboDetail(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<PromoActivityListModel>> getPromotionActivity(int skuId) {
        HashMap param = ParamsBuilder.start().build();
        // The request is the base map from ParamsBuilder plus sku_id as text.
        param.put("sku_id", "" + skuId);
        return mStoreApi.getPromotionActivity(param).compose(RxRetrofitComposer.applySchedulers());

    }
}
