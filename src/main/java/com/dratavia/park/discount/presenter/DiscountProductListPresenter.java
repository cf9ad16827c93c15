/*
 * Activity-scoped presenter that requests one page of products for an activity id through the
 * interactor and hands the list to the view. The subscription is added to the collection inherited
 * from BasePresenter, and errors surface as a toast.
 */
package com.dratavia.park.discount.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.discount.contract.DiscountProductListContract;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class DiscountProductListPresenter extends BasePresenter<DiscountProductListContract.View, DiscountProductListContract.Interactor> {

    @Inject
    public DiscountProductListPresenter(DiscountProductListContract.View view, DiscountProductListContract.Interactor interactor) {
        super(view, interactor);
    }


    /**
     * Loads one page of products for the given activity.
     */
    public void getProductList(int activityId, int page) {
        Subscription subscription = mInteractor.getProductList(activityId, page).subscribe(new ApiSubscriber1<List<Product>>() {
            @Override
            public void onNext(String reqId ,Model1<List<Product>> model1) {
                // Unlike the package list presenter, an empty list still reaches updateData; only
                // a null response or null data is skipped.
                if (model1!=null&& model1.getData()!=null){
                    mView.updateData(model1.getData());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Only the message is shown, and the error code is ignored.
                mView.showToast(errorMsg);
            }
        });
        subscriptions.add(subscription);
    }

}
