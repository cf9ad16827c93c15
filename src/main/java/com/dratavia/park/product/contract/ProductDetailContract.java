/*
 * Connects the full product detail screen's view and interactor. Each interactor call returns an
 * RxJava Observable wrapped in Model1, except the recommendation list, which comes in Model3. The
 * view has a matching update method for each kind of result, plus a toast. Most lookups key on a
 * String product id, while promotion activities, add-to-cart and package lists take an int skuId
 * instead.
 */
package com.dratavia.park.product.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.discount.model.model.DisPackageDetail;
import com.dratavia.park.main.model.model.ShopTotalBean;
import com.dratavia.park.product.model.model.ProAddToCarResult;
import com.dratavia.park.product.model.model.ProductComment;
import com.dratavia.park.product.model.model.ProductDetail;
import com.dratavia.park.product.model.model.ProductRecommend;
import com.dratavia.park.product.model.model.ProductSpec;
import com.dratavia.park.product.model.model.ProductTestArticle;
import com.dratavia.park.product.model.model.ProductVideo;
import com.dratavia.park.product.model.model.PromoActivityListModel;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.model.Model3;

import java.util.List;

import rx.Observable;

/**
 * <p>商品详情契约类</p>
 */
public interface ProductDetailContract {

    interface View extends IView {
        void updateData(ProductDetail productDetail);

        void showToast(String message);

        void updateRecommend(List<ProductRecommend> recommendList);

        void updateSpec(ProductSpec productSpec);

        /**
         * Receives the result of getPromotionActivity, which is keyed by skuId, not by product id.
         */
        void updatePromotionActivity(PromoActivityListModel promoActivityModel);

        void onAddToCarResult(ProAddToCarResult result);

        void updateComment(ProductComment result);

        //获取门店数量成功
        void getShopTotalSuccess(int result);

        //更新视频list
        void updateVideo(List<ProductVideo> result);

        //测试文章
        void updateTestArticle(List<ProductTestArticle> result);

        //关联商品套餐
        void updateProductPackage(List<DisPackageDetail> result);

    }

    interface Interactor extends IInteractor {
        Observable<Model1<ProductDetail>> getProductDetail(String productId);

        Observable<Model3<List<ProductRecommend>>> getProductRecommend(String productId);

        Observable<Model1<ProductSpec>> getProductSpec(String productId);

        Observable<Model1<PromoActivityListModel>> getPromotionActivity(int skuId);

        /**
         * activityId is a String but skuId and quantity are neighbouring ints, so a call with
         * those two swapped still compiles.
         */
        Observable<Model1<ProAddToCarResult>> addProductToCar(String activityId, int skuId, int quantity);

        Observable<Model1<ProductComment>> getProductComment(String productId);

        Observable<Model1<ShopTotalBean>> getCartShopTotalQuantity();

        /**
         * Both arguments are Strings here, while the product list contract takes its cid as an
         * int.
         */
        Observable<Model1<List<ProductVideo>>> getProductVideo(String productId, String cid);

        /**
         * Nothing in this interface restricts the type String to a fixed set of values.
         */
        Observable<Model1<List<ProductTestArticle>>> getProductTest(String productId, String type);

        /**
         * Package lookup takes an int skuId, unlike the String productId used by the other calls.
         */
        Observable<Model1<List<DisPackageDetail>>> getProductPackageList(int skuId);

    }
}
