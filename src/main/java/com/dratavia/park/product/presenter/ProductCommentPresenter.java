/*
 * Loads one page of a product's reviews and hands the page object to the view. When the request
 * fails it shows the server's message as a toast. The subscription joins the inherited
 * subscriptions collection.
 */
package com.dratavia.park.product.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.product.contract.ProductCommentContract;
import com.dratavia.park.product.model.model.ProductCommParent;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class ProductCommentPresenter extends BasePresenter<ProductCommentContract.View, ProductCommentContract.Interactor> {

    @Inject
    public ProductCommentPresenter(ProductCommentContract.View view, ProductCommentContract.Interactor mInteractor) {
        super(view, mInteractor);
    }

    /**
     * Each call fetches only the requested page and passes it on. A response without data makes no
     * view call, and the presenter keeps no page state between calls.
     */
    public void getProductComment(String productId, int page) {
        Subscription sub = mInteractor.getProductCommentList(productId, page).subscribe(new ApiSubscriber1<ProductCommParent>() {
            @Override
            public void onNext(String message, Model1<ProductCommParent> model) {
                if (model != null && model.getData() != null) {
                    mView.updateComment(model.getData());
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
