/*
 * Supplies the data requests behind the product card fragment: specification, picture pages,
 * comments, recommendations, adding to the cart and promotion lookup. Each method assembles a new
 * string map of parameters and hands it to one endpoint, on ParkApi for recommendations and on
 * StoreApi otherwise. It then returns the observable after RxRetrofitComposer.applySchedulers().
 * Methods share only the two API handles, so they can be called repeatedly and in any order, and
 * no map is reused across calls.
 */
package com.dratavia.park.product.model.interactor;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.product.contract.ProductCardFragmentContract;
import com.dratavia.park.product.model.model.ProAddToCarResult;
import com.dratavia.park.product.model.model.ProductComment;
import com.dratavia.park.product.model.model.ProductPicture;
import com.dratavia.park.product.model.model.ProductRecommend;
import com.dratavia.park.product.model.model.ProductSpec;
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

@FragmentScope
public class ProductCardFragmentInteractorImpl implements ProductCardFragmentContract.Interactor {

    /**
     * Serves the spec, picture, comment, cart and promotion requests.
     */
    private StoreApi mStoreApi;
    /**
     * Used only for the recommendation list.
     */
    private ParkApi mParkApi;

    @Inject
    public ProductCardFragmentInteractorImpl(StoreApi storeApi, ParkApi parkApi) {
        mStoreApi = storeApi;
        mParkApi = parkApi;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Observable<Model1<ProductSpec>> getProductSpec(String productId) {
        HashMap<String, String> param = new HashMap<>();
        // The current uid and token are read on every call rather than cached, so requests follow
        // whichever account is signed in.
        param.put("uid", AccountHelper.getCurrentUid());
        param.put("token", AccountHelper.getCurrentToken());
        // String.valueOf on a null id yields the text "null", so the product_id key is always
        // present with a non-null value.
        param.put("product_id", String.valueOf(productId));
        return mStoreApi.getProductSpec(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<ProductPicture>> getProductPictures(String productId, int page) {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", AccountHelper.getCurrentUid());
        param.put("token", AccountHelper.getCurrentToken());
        param.put("product_id", String.valueOf(productId));
        // The page is sent as decimal text, so 2 becomes "2". No range check is made here.
        param.put("page", String.valueOf(page));
        return mStoreApi.getProductPictures(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<ProductComment>> getProductComment(String productId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", AccountHelper.getCurrentUid());
        param.put("token", AccountHelper.getCurrentToken());
        param.put("product_id", String.valueOf(productId));
        return mStoreApi.getProductComment(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model3<List<ProductRecommend>>> getProductRecommend(String productId) {
        HashMap<String, String> param = new HashMap<>();
        // Unlike the other requests in this class, this one carries no uid or token and sends the
        // id under the key pid.
        param.put("pid", String.valueOf(productId));
        return mParkApi.getProductRecommend(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<ProAddToCarResult>> addProductToCar(String activityId, int skuId, int quantity) {
        // The builder's map is the base, and activity_id, sku_id and quantity are added on top of
        // it.
        HashMap<String, String> param = ParamsBuilder.start().build();
        // activity_id is added only when StringUtils.isEmpty does not report activityId empty;
        // otherwise the add is sent without an activity. For example, ("7", 15, 2) adds
        // activity_id=7, sku_id=15 and quantity=2.
        if (!StringUtils.isEmpty(activityId)) {
            param.put("activity_id", activityId);
        }
        param.put("sku_id", String.valueOf(skuId));
        param.put("quantity", String.valueOf(quantity));
        return mStoreApi.addProductToCar(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<PromoActivityListModel>> getPromotionActivity(int skuId) {
        HashMap param = ParamsBuilder.start().build();
        // Concatenating with "" gives the same text as String.valueOf, so skuId 15 is sent as
        // "15".
        param.put("sku_id", "" + skuId);
        return mStoreApi.getPromotionActivity(param).compose(RxRetrofitComposer.applySchedulers());

    }

}
