/*
 * Links a product card detail view with its interactor. The interactor returns RxJava Observables
 * of Model1-wrapped ProductDetail and ShopTotalBean results, the first keyed by a product id. The
 * view receives the detail, a shop count or a toast.
 */
package com.dratavia.park.product.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.main.model.model.ShopTotalBean;
import com.dratavia.park.product.model.model.ProductDetail;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

/**
 * <p>商品详情契约类</p>
 */
public interface ProductCardDetailContract {

    interface View extends IView {
        void updateData(ProductDetail productDetail);

        void showToast(String message);

        //获取门店数量成功
        void getShopTotalSuccess(int result);

    }

    interface Interactor extends IInteractor {
        Observable<Model1<ProductDetail>> getProductDetail(String id);

        Observable<Model1<ShopTotalBean>> getCartShopTotalQuantity();

    }
}
