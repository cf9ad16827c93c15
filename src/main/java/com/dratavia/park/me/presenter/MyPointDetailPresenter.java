/*
 * Loads the member's points history one page at a time and passes each result to the view.
 * getPointDetail starts over and sets the shared page field, and getMorePointDetail advances that
 * field from there. When a later load fails or comes back empty, the step is undone, so page stays
 * in line with what the view has already shown. Each request's subscription is added to
 * subscriptions.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.park.R;
import com.dratavia.park.me.contract.MyPointDetailContract;
import com.dratavia.park.me.model.entity.MemberPointsDetailBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class MyPointDetailPresenter extends BasePresenter<MyPointDetailContract.View, MyPointDetailContract.Interactor> {
    /**
     * Request position sent to the interactor. It is 1 after a fresh load, then rises by count for
     * each further load.
     */
    private int page;
    /**
     * Size of each request and also the step added to page. Because it is public, a caller can
     * change it, and that changes both.
     */
    public int count = 30;

    @Inject
    public MyPointDetailPresenter(MyPointDetailContract.View mView, MyPointDetailContract.Interactor mInteractor) {
        super(mView, mInteractor);
    }

    public void getPointDetail() {
        // Reset before the request so a refresh always starts over, for example page 1 with count
        // 30.
        page = 1;
        mView.showLoadingView();

        Subscription subscription = mInteractor.getPointsDetail(count, page).subscribe(new ApiSubscriber1<List<MemberPointsDetailBean>>() {
            @Override
            public void onError(int httpCode, String errMessage) {
                mView.dismissLoadingView();
                mView.showErrorToast(errMessage);
                // A failed first load leaves nothing to show, so the no-network view takes the
                // list's place.
                mView.showNoNetView();
            }

            @Override
            public void onNext(String content, Model1<List<MemberPointsDetailBean>> resultData) {
                mView.dismissLoadingView();
                if (ListUtils.isEmpty(resultData.getData())) {
                    mView.showEmptyView(R.string.no_points_detail);
                } else {
                    mView.getPointsDetailSuccess(resultData.getData());
                }
            }
        });
        subscriptions.add(subscription);
    }

    public void getMorePointDetail() {
        // Trace: after getPointDetail page is 1, so the first load-more sends 31 and the next
        // sends 61.
        page += count;
        mView.showLoadingView();

        Subscription subscription = mInteractor.getPointsDetail(count, page).subscribe(new ApiSubscriber1<List<MemberPointsDetailBean>>() {
            @Override
            public void onError(int httpCode, String errMessage) {
                // Undo the step so a retry asks for the same position again.
                page -= count;
                mView.dismissLoadingView();
                mView.showErrorToast(errMessage);
            }

            @Override
            public void onNext(String content, Model1<List<MemberPointsDetailBean>> resultData) {
                mView.dismissLoadingView();
                if (ListUtils.isEmpty(resultData.getData())) {
                    // Undo here too, so page stays at the last position that returned rows.
                    page -= count;
                    mView.noMoreData();
                } else {
                    mView.getMoreSuccess(resultData.getData());
                }
            }
        });
        subscriptions.add(subscription);
    }
}
