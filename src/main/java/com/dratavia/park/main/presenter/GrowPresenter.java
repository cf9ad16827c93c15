/*
 * Loads the grow screen in two chained requests: the title data first, then the product list,
 * which is requested only from the title request's onNext. One loading indicator spans both
 * requests. It is shown before the title request and hidden when either request errors or when the
 * product request delivers. Each subscription is added to the inherited subscriptions collection.
 */
package com.dratavia.park.main.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.main.contract.GrowContract;
import com.dratavia.park.main.model.model.GrowHomeProductBean;
import com.dratavia.park.main.model.model.GrowHomeTitleBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 成长
 */
@FragmentScope
public class GrowPresenter extends BasePresenter<GrowContract.View, GrowContract.Interactor> {

    @Inject
    public GrowPresenter(GrowContract.View rootView, GrowContract.Interactor interactor) {
        super(rootView, interactor);
    }

    /**
     * Callers only need this entry point, because the product request is chained from its success
     * path. On success the loading indicator is left showing here and is hidden later by
     * getGrowHomeProduct.
     */
    public void getGrowHomeTitle() {
        mView.showLoading();
        Subscription subscription = mInteractor.getGrowHomeTitle().subscribe(new ApiSubscriber1<GrowHomeTitleBean>() {
            @Override
            public void onError(int code, String errorMsg) {
                mView.hideLoading();
                mView.showErrorToast(errorMsg);
            }

            @Override
            public void onNext(String tag, Model1<GrowHomeTitleBean> data) {
                if (data != null) {
                    if (data.getData() != null) {
                        mView.getGrowHomeTitleSuccess(data.getData());
                    }
                }
                // This runs even when the response or its data is null, so the products are still
                // requested and the indicator still gets hidden. If the title request errors, the
                // products are not requested at all.
                getGrowHomeProduct();
            }
        });
        subscriptions.add(subscription);

    }

    private void getGrowHomeProduct() {
        Subscription subscription = mInteractor.getGrowHomeProduct().subscribe(new ApiSubscriber1<List<GrowHomeProductBean>>() {
            @Override
            public void onError(int code, String errorMsg) {
                mView.hideLoading();
                mView.showErrorToast(errorMsg);
            }

            @Override
            public void onNext(String tag, Model1<List<GrowHomeProductBean>> data) {
                // The indicator is hidden before the data check, so an empty response still ends
                // the loading started in getGrowHomeTitle.
                mView.hideLoading();
                if (data != null) {
                    if (data.getData() != null) {
                        mView.getGrowHomeProductSuccess(data.getData());
                    }
                }
            }
        });
        subscriptions.add(subscription);
    }


}
