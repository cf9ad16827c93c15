/*
 * Fetches the product catalogue and the product lists under a catalogue id and passes the results
 * to the view. On any failure it shows the server's message as a toast. Each request is subscribed
 * immediately, and its subscription joins the inherited subscriptions collection.
 */
package com.dratavia.park.product.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.product.contract.ProductCatalogueContract;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.product.model.model.ProductCatalogueModel;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class ProductCataloguePresenter extends BasePresenter<ProductCatalogueContract.View, ProductCatalogueContract.Interactor> {

    @Inject
    public ProductCataloguePresenter(ProductCatalogueContract.View view, ProductCatalogueContract.Interactor mInteractor) {
        super(view, mInteractor);
    }

    /**
     * 获取产品目录
     */
    public void getProductCatalogue() {
        Subscription sub = mInteractor.getProductCatalogue().subscribe(new ApiSubscriber1<List<ProductCatalogueModel>>() {
            @Override
            public void onNext(String message, Model1<List<ProductCatalogueModel>> model) {
                // Only the wrapper is null-checked, so the view's updateData may receive null
                // data.
                if (model != null) {
                    mView.updateData(model.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.showToast(msg);
            }
        });
        subscriptions.add(sub);
    }

    /**
     * 获取产品列表
     */
    public void getProductCatalogueList(final int cid, int page) {
        // cid is final so the callback can capture it and tag each page of results with the
        // category it was requested for. This lets the view place lists that arrive in any order.
        Subscription sub = mInteractor.getProductCatalogueList(cid, page).subscribe(new ApiSubscriber1<List<Product>>() {
            @Override
            public void onNext(String s, Model1<List<Product>> model) {
                if (model != null) {
                    mView.updateRecommendList(cid, model.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.showToast(msg);
            }
        });
        subscriptions.add(sub);
    }

    /**
     * 获取产品列表
     */
    public void getProductRecommendList(final int cid) {
        // The unpaged counterpart of the list request above. It shares the view's
        // updateRecommendList callback, so the callback alone does not show which of the two
        // requests answered.
        Subscription sub = mInteractor.getProductRecommendList(cid).subscribe(new ApiSubscriber1<List<Product>>() {
            @Override
            public void onNext(String s, Model1<List<Product>> model) {
                if (model != null) {
                    mView.updateRecommendList(cid, model.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.showToast(msg);
            }
        });
        subscriptions.add(sub);
    }
}
