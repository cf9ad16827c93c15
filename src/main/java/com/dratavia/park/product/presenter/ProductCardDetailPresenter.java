/*
 * Supplies the product detail screen with the cart's total item count and the product's details.
 * It picks between a server request and the local cart store based on login state. Each server
 * request is subscribed at once, and its subscription joins the inherited subscriptions
 * collection. Results reach the view through its callbacks, not return values.
 */
package com.dratavia.park.product.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.main.model.model.ShopTotalBean;
import com.dratavia.park.product.contract.ProductCardDetailContract;
import com.dratavia.park.product.model.model.ProductDetail;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.shopping.model.db.CartProductDB;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.CartProductHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class ProductCardDetailPresenter extends BasePresenter<ProductCardDetailContract.View, ProductCardDetailContract.Interactor> {

    @Inject
    public ProductCardDetailPresenter(ProductCardDetailContract.View view, ProductCardDetailContract.Interactor mInteractor) {
        super(view, mInteractor);
    }

    /**
     * 获得购物车总量
     */
    public void getShopTotal() {
        // Logged-in users get the count from the server and guests get it from the locally stored
        // cart rows, so the view receives the same getShopTotalSuccess callback either way.
        if (AccountHelper.isLogin()) {
            Subscription sub = mInteractor.getCartShopTotalQuantity().subscribe(new ApiSubscriber1<ShopTotalBean>() {
                @Override
                public void onNext(String message, Model1<ShopTotalBean> model) {
                    // A response without data leaves the view's count unchanged. So does a failed
                    // request, because the error handler does nothing.
                    if (model.getData() != null) {
                        mView.getShopTotalSuccess(model.getData().getTotalQuantity());
                    }
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
            subscriptions.add(sub);
            //登录状态
        } else {
            //非登录状态
            List<CartProductDB> allProducts = CartProductHelper.getAllProducts();
            int count = 0;
            // A null or empty local cart reports 0. Otherwise quantities are summed, so two rows
            // with quantities 2 and 3 report 5, not 2.
            if (allProducts != null && allProducts.size() != 0) {
                for (CartProductDB db : allProducts) {
                    count += db.getQuantity();
                }
            }
            mView.getShopTotalSuccess(count);
        }

    }

    /**
     * 获取商品详情
     */
    public void getProductDetail(String id) {
        Subscription sub = mInteractor.getProductDetail(id).subscribe(new ApiSubscriber1<ProductDetail>() {
            @Override
            public void onNext(String message, Model1<ProductDetail> model) {
                // Only a response that carries data updates the screen; a failure shows a fixed
                // retry message instead.
                if (model != null && model.getData() != null) {
                    mView.updateData(model.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.showToast("信息获取失败，请稍后重试！");
            }
        });
        subscriptions.add(sub);
    }
}
