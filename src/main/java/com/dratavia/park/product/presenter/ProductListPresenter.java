/*
 * Fetches one page of product types for a given id and pushes it to the view, and shows the error
 * message as a toast when the request fails.
 */
package com.dratavia.park.product.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.product.contract.ProductListContract;
import com.dratavia.park.product.model.model.ProductType;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber3;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class ProductListPresenter extends BasePresenter<ProductListContract.View, ProductListContract.Interactor> {

    @Inject
    public ProductListPresenter(ProductListContract.View view, ProductListContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * pageNum is passed straight through. This presenter keeps no page counter, so the caller
     * decides which page to request next.
     */
    public void getProductList(int id, int pageNum) {
        Subscription subscription = mInteractor.getProductList(id, pageNum).subscribe(new ApiSubscriber3<List<ProductType>>() {
            @Override
            public void onNext(String message, List<ProductType> list) {
                // A null or empty page produces no view callback at all, so the end of paging
                // shows up to the view only as the absence of an update.
                if (list != null && list.size() > 0) {
                    mView.updateData(list);
                }
            }

            @Override
            public void onError(int code, String message) {
                mView.showToast(message);
            }
        });
        subscriptions.add(subscription);
    }
}
