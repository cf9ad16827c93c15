/*
 * Drives a point-shop screen with a banner, a paged product list with load-more, and the logged-in
 * member's point balance. getData resets a shared completion counter, then starts the banner
 * request and the first-page product request, each of which shows the loading view. Every callback
 * of either request bumps the counter, and only reaching two dismisses the loading view, so it
 * stays up until both have answered. All requests are stored in the inherited subscriptions.
 */
package com.dratavia.park.point.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.park.me.model.entity.MemberPointsBean;
import com.dratavia.park.point.contract.PointShopContract;
import com.dratavia.park.point.model.model.PointProductBean;
import com.dratavia.park.point.model.model.PointShopBannerBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.utils.AccountHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class PointShopPresenter extends BasePresenter<PointShopContract.View, PointShopContract.Interactor> {

    /**
     * Page size of the last product request: 10 for the first page and for each later page.
     */
    public int everypage;
    /**
     * Page number of the most recent product request. getExchangeProducts resets it to 1, and
     * getMoreExchangeProducts raises it by one per call.
     */
    private int page;
    /**
     * Counts banner and first-page product responses since getData last reset it; a value of 2 or
     * more allows dismissing the loading view.
     */
    private int loadFinished;

    @Inject
    public PointShopPresenter(PointShopContract.View view, PointShopContract.Interactor mInteractor) {
        super(view, mInteractor);
    }

    /**
     * 获取数据，包括顶部banner及底部商品信息
     */
    public void getData() {
        //banner和products，均要加载完后，才dismiss掉dialog，因此需要做个判断
        loadFinished = 0;
        // Both requests start at once, and their responses may arrive in either order. For
        // example, if the products answer first, the counter is 1 and the loading view stays up
        // until the banner answers and makes it 2.
        getPointShopBanner();
        getExchangeProducts();
    }


    public void getMemberPoints() {
        // Without a login no request is made and the view gets no callback.
        if(!AccountHelper.isLogin()) return;
        Subscription sp = mInteractor.getMemberPoints().subscribe(new ApiSubscriber1<MemberPointsBean>() {
            @Override
            public void onError(int code, String msg) {
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String msg, Model1<MemberPointsBean> model) {
                if (model.getData() != null) {
                    AccountHelper.setCurrentMemberPoint(model.getData().getPoint());
                    mView.getMemberPointsSuccess(model.getData());
                }
            }
        });
        subscriptions.add(sp);
    }

    public void getPointShopBanner() {
        mView.showLoadingView();
        Subscription sp = mInteractor.getPointShopBanner().subscribe(new ApiSubscriber1<PointShopBannerBean>() {
            @Override
            public void onError(int code, String msg) {
                loadFinished++;
                // Errors count as finished too, so a failing request still lets the other one
                // dismiss the loading view.
                if (loadFinished >= 2)
                    mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String msg, Model1<PointShopBannerBean> model) {
                loadFinished++;
                if (loadFinished >= 2)
                    mView.dismissLoadingView();
                if (model.getData() != null)
                    mView.getPointShopBannerSuccess(model.getData());
            }
        });
        subscriptions.add(sp);
    }

    public void getExchangeProducts() {
        everypage = 10;
        page = 1;
        mView.showLoadingView();
        Subscription sp = mInteractor.getExchangeProducts(everypage, page, null).subscribe(new ApiSubscriber1<List<PointProductBean>>() {
            @Override
            public void onError(int code, String msg) {
                loadFinished++;
                if (loadFinished >= 2)
                    mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String msg, Model1<List<PointProductBean>> model) {
                loadFinished++;
                if (loadFinished >= 2)
                    mView.dismissLoadingView();
                // An empty or null first page does not reach the view. getMoreExchangeProducts, by
                // contrast, passes on any non-null list, empty ones included.
                if (!ListUtils.isEmpty(model.getData()))
                    mView.getExchangeProductsSuccess(model.getData());
            }
        });
        subscriptions.add(sp);
    }


    public void getMoreExchangeProducts() {
        everypage = 10;
        // page advances before the request is sent and steps back if the request fails.
        page++;
        mView.showLoadingView();
        Subscription sp = mInteractor.getExchangeProducts(everypage, page, null).subscribe(new ApiSubscriber1<List<PointProductBean>>() {
            @Override
            public void onError(int code, String msg) {
                // Rolling back keeps retries on the same page: from page 1, a failed load-more
                // returns page to 1, so the next call asks for page 2 again.
                page--;
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String msg, Model1<List<PointProductBean>> model) {
                mView.dismissLoadingView();
                if (model.getData() != null)
                    mView.getMoreExchangeProductsSuccess(model.getData());
            }
        });
        subscriptions.add(sp);
    }
}
