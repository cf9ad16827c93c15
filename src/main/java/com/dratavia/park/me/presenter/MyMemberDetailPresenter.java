/*
 * Loads growth-detail records for the member detail screen in chunks of count items. getGrowDetail
 * starts over and shows an empty view when nothing comes back; getMoreGrowDetail asks for the next
 * chunk and reports noMoreData on an empty result. Both pass count and the page field to the
 * interactor, and every subscription is added to the inherited subscriptions collection.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.park.R;
import com.dratavia.park.me.contract.MyMemberDetailContract;
import com.dratavia.park.me.model.entity.MemberGrowDetailBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class MyMemberDetailPresenter extends BasePresenter<MyMemberDetailContract.View, MyMemberDetailContract.Interactor> {
    /**
     * Steps by count rather than by one: with count 30 the requests send 1, 31, 61 and so on.
     * Failed or empty follow-up loads subtract count again, so the next call repeats the same
     * value.
     */
    private int page;
    /**
     * Public and mutable; it sets both the chunk size sent and the step added to page.
     */
    public int count = 30;

    @Inject
    public MyMemberDetailPresenter(MyMemberDetailContract.View view, MyMemberDetailContract.Interactor interactor) {
        super(view, interactor);
    }

    public void getGrowDetail() {
        page = 1;
        mView.showLoadingView();
        Subscription subscription = mInteractor.getGrowDetail(count, page).subscribe(new ApiSubscriber1<List<MemberGrowDetailBean>>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
                // A failed first load shows both the toast and the no-network view; failed
                // follow-up loads show only the toast.
                mView.showNoNetView();
            }

            @Override
            public void onNext(String reason, Model1<List<MemberGrowDetailBean>> response) {
                mView.dismissLoadingView();
                // An empty result shows the no_grow_detail empty view instead of calling
                // getGrowDetailSuccess.
                if (ListUtils.isEmpty(response.getData())) {
                    mView.showEmptyView(R.string.no_grow_detail);
                } else {
                    mView.getGrowDetailSuccess(response.getData());
                }
            }
        });
        subscriptions.add(subscription);
    }

    public void getMoreGrowDetail() {
        // Example: page 1 becomes 31 before the request is made.
        page += count;
        mView.showLoadingView();
        Subscription subscription = mInteractor.getGrowDetail(count, page).subscribe(new ApiSubscriber1<List<MemberGrowDetailBean>>() {
            @Override
            public void onError(int code, String msg) {
                // Rolls the step back so a retry requests the same chunk again.
                page = page - count;
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String reason, Model1<List<MemberGrowDetailBean>> response) {
                mView.dismissLoadingView();
                if (ListUtils.isEmpty(response.getData())) {
                    // An empty chunk is treated as the end of the list, and page returns to the
                    // last chunk that held data.
                    page = page - count;
                    mView.noMoreData();
                } else {
                    mView.getMoreSuccess(response.getData());
                }
            }
        });
        subscriptions.add(subscription);
    }
}
