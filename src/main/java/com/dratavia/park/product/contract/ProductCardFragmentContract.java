package com.dratavia.park.product.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.product.model.model.ProAddToCarResult;
import com.dratavia.park.product.model.model.ProductComment;
import com.dratavia.park.product.model.model.ProductPicture;
import com.dratavia.park.product.model.model.ProductRecommend;
import com.dratavia.park.product.model.model.ProductSpec;
import com.dratavia.park.product.model.model.PromoActivityListModel;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.model.Model3;

import java.util.List;

import rx.Observable;

/**
 * <p>商品详情契约类</p>
 */
public interface ProductCardFragmentContract {

    /**
     * Fragment screen callbacks, one for each Interactor request. Recommendations arrive as a
     * plain List, the others as single models.
     */
    interface View extends IView {
        void updatePictures(ProductPicture result);

        void updateSpec(ProductSpec result);

        void onAddToCarResult(ProAddToCarResult result);

        void updateComment(ProductComment result);

        void updateRecommend(List<ProductRecommend> result);
        //活动专场
        void updatePromotionActivity(PromoActivityListModel result);

    }

    interface Interactor extends IInteractor {
        /**
         * page is passed on as given with the product id. Nothing in this interface limits
         * its range.
         */
        Observable<Model1<ProductPicture>> getProductPictures(String productId, int page);

        Observable<Model1<ProductSpec>> getProductSpec(String productId);

        /**
         * The interface puts no bound on skuId or quantity. Both are plain ints and easy to swap
         * by mistake.
         */
        Observable<Model1<ProAddToCarResult>> addProductToCar(String activityId, int skuId, int quantity);

        Observable<Model1<ProductComment>> getProductComment(String productId);

        /**
         * Unlike its neighbours, this result is wrapped in Model3 rather than Model1.
         */
        Observable<Model3<List<ProductRecommend>>> getProductRecommend(String productId);

        //获取活动专场
        Observable<Model1<PromoActivityListModel>> getPromotionActivity(int skuId);

    }
}
