/*
 * Activity-scoped presenter that asks the interactor for one page of discount packages and passes
 * non-empty results to the view. Each request's subscription goes into the subscriptions
 * collection inherited from BasePresenter.
 */
package com.dratavia.park.discount.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.discount.contract.DiscountPackageListContract;
import com.dratavia.park.discount.model.model.DisPackageDetail;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class DiscountPackageListPresenter extends BasePresenter<DiscountPackageListContract.View, DiscountPackageListContract.Interactor> {

    @Inject
    public DiscountPackageListPresenter(DiscountPackageListContract.View view, DiscountPackageListContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * The page number goes to the interactor unchanged, and no paging state is kept here.
     */
    public void getProductList(int page) {
        Subscription subscription = mInteractor.getProductList(page).subscribe(new ApiSubscriber1<List<DisPackageDetail>>() {
            @Override
            public void onNext(String reqId , Model1<List<DisPackageDetail>> model) {
                // Null data or an empty list leaves the view untouched, so a page past the end
                // produces neither an update nor a message.
                if (model!=null&&model.getData()!=null&&model.getData().size()>0){
                    mView.updateData(model.getData());
                }
            }

            @Override
            public void onError(int code, String message) {
                // Errors only show the server message as a toast, and nothing is retried.
                mView.showToast(message);
            }
        });
        subscriptions.add(subscription);
    }
}
