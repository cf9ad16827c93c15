/*
 * Connects the catalogue screen's view and interactor. The interactor loads the whole catalogue, a
 * recommended product list for one type id, and one page of products for a type id, each as an
 * RxJava Observable of a Model1-wrapped list. The view gets the catalogue, the recommended list
 * with its type, or a toast.
 */
package com.dratavia.park.product.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.product.model.model.ProductCatalogueModel;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

/**
 * <p>商品目录契约类</p>
 */
public interface ProductCatalogueContract {

    interface View extends IView {
        void updateData(List<ProductCatalogueModel> catalogues);

        void showToast(String message);

        void updateRecommendList(int type, List<Product> proList);
    }

    interface Interactor extends IInteractor {
        Observable<Model1<List<ProductCatalogueModel>>> getProductCatalogue();

        Observable<Model1<List<Product>>> getProductRecommendList(int typeId);

        /**
         * Same typeId as the recommend call plus a page. Keep the two ints in this order.
         */
        Observable<Model1<List<Product>>> getProductCatalogueList(int typeId, int page);


    }
}
