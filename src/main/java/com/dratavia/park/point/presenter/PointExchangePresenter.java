/*
 * Fetches paged exchange products and the member's point balance for the view. Product loading
 * shows the loading view only for page 1 and dismisses it on either outcome. The points request
 * uses no loading view: it caches the returned point value in AccountHelper, then passes the whole
 * bean to the view. Both requests are kept as Rx subscriptions in the inherited subscriptions.
 */
package com.dratavia.park.point.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.model.entity.MemberPointsBean;
import com.dratavia.park.point.contract.PointExchangeContract;
import com.dratavia.park.point.model.model.PointProductBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.utils.AccountHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class PointExchangePresenter extends BasePresenter<PointExchangeContract.View, PointExchangeContract.Interactor> {
    @Inject
    public PointExchangePresenter(PointExchangeContract.View view, PointExchangeContract.Interactor mInteractor) {
        super(view, mInteractor);
    }

    public void getExchangeProducts(int page, String productType, int isExchange) {
        // Page 2 and later load without the loading view, though both callbacks still dismiss it.
        if (page == 1) {
            mView.showLoadingView();
        }
        // Arguments go in the order page, product type, is-exchange flag.
        Subscription sp = mInteractor.getExchangeProducts(page, productType, isExchange).subscribe(new ApiSubscriber1<List<PointProductBean>>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String msg, Model1<List<PointProductBean>> model) {
                mView.dismissLoadingView();
                if (model.getData() != null)
                    mView.getExchangeProductSuccess(model.getData());
            }
        });
        subscriptions.add(sp);
    }


    public void getMemberPoints() {
        Subscription sp = mInteractor.getMemberPoints().subscribe(new ApiSubscriber1<MemberPointsBean>() {
            // An error here shows no toast and leaves the cached point value as it was.
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onNext(String msg, Model1<MemberPointsBean> model) {
                if (model.getData() != null) {
                    // The point value is stored before the view is notified, so a view that reads
                    // AccountHelper in its callback already sees the new value.
                    AccountHelper.setCurrentMemberPoint(model.getData().getPoint());
                    mView.getMemberPointsSuccess(model.getData());
                }
            }
        });
        subscriptions.add(sp);
    }
}
