/*
 * Loads the user's coupons page by page for the card bag screen, sharing one page counter between
 * the first load and the load-more path. getListData restarts at page 1 and, on failure, shows a
 * toast and the no-network view. loadMoreData advances the page and moves it back when the request
 * fails or returns nothing. Each page's items are sorted by end time before the view gets them:
 * ascending when tag is 1, descending for any other tag.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.park.R;
import com.dratavia.park.me.contract.MyCardBagContract;
import com.dratavia.park.me.model.entity.CouponMyCardBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class MyCardBagPresenter extends BasePresenter<MyCardBagContract.View, MyCardBagContract.Interactor> {
    /**
     * Number of the last page requested, starting at 1. After a failed or empty load-more it is
     * moved back, so it names the last page that returned data. Example: first load sets 1,
     * load-more asks for 2; if page 2 is empty the counter returns to 1 and the next load-more
     * asks for 2 again.
     */
    private int page;

    @Inject
    public MyCardBagPresenter(MyCardBagContract.View view, MyCardBagContract.Interactor interactor) {
        super(view, interactor);
    }

    public void getListData(final int tag) {
        // Reset before the request, so a refresh after several load-mores starts again from the
        // first page.
        page = 1;
        mView.showLoadingView();
        Subscription subscription = mInteractor.getCouponMyCard(tag, page).subscribe(new ApiSubscriber1<CouponMyCardBean>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
                mView.showNoNetView();
            }

            @Override
            public void onNext(String reason, Model1<CouponMyCardBean> response) {
                mView.dismissLoadingView();

                CouponMyCardBean data = response.getData();
                if (data != null && !ListUtils.isEmpty(data.getData())) {
                    // Sorting is done on this page's list only, so items from different pages are
                    // never sorted against each other here.
                    if (1 == tag) {
                        initAscendingSort(data.getData());
                    } else {
                        initDescendingSort(data.getData());
                    }
                    mView.loadSuccess(data);
                } else {
                    //卡券为空
                    if (tag == 1) {
                        mView.showEmptyView(R.string.cb_no_coupons);
                    } else {
                        mView.showEmptyView(R.string.cb_invalid_coupons);
                    }
                }
            }
        });
        subscriptions.add(subscription);
    }

    public void loadMoreData(final int tag) {
        // Incremented before the request so the call asks for the next page.
        page++;
        mView.showLoadingView();
        Subscription subscription = mInteractor.getCouponMyCard(tag, page).subscribe(new ApiSubscriber1<CouponMyCardBean>() {
            @Override
            public void onError(int code, String msg) {
                // Undoes the increment so a retry requests the same page instead of skipping one.
                page--;
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String reason, Model1<CouponMyCardBean> response) {
                mView.dismissLoadingView();
                CouponMyCardBean data = response.getData();
                if (data != null && !ListUtils.isEmpty(data.getData())) {
                    if (1 == tag) {
                        initAscendingSort(data.getData());
                    } else {
                        initDescendingSort(data.getData());
                    }

                    mView.loadMoreSuccess(data);
                } else {
                    // An empty page also rolls back, so a later load-more asks for this page
                    // number again.
                    page--;
                    mView.noMoreData();
                }
            }
        });
        subscriptions.add(subscription);
    }


    /**
     * 按结束时间降序排序
     */
    public void initDescendingSort(List<CouponMyCardBean.CouponCardInfo> mList) {
        // Sorts the list in place with explicit comparisons instead of subtracting end times,
        // which avoids overflow when a long difference is cast to int. Example: end times 100,
        // 300, 200 become 300, 200, 100. Collections.sort is stable, so equal end times keep their
        // server order.
        Collections.sort(mList, new Comparator<CouponMyCardBean.CouponCardInfo>() {
            @Override
            public int compare(CouponMyCardBean.CouponCardInfo o1, CouponMyCardBean.CouponCardInfo o2) {
                long end_time1 = o1.getEnd_time();
                long end_time2 = o2.getEnd_time();
                if (end_time1 < end_time2) {
                    return 1;
                } else if (end_time1 > end_time2) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * 按结束时间升序排序
     */
    public void initAscendingSort(List<CouponMyCardBean.CouponCardInfo> mList) {
        // Mirror of the descending comparator with the signs swapped: end times 100, 300, 200
        // become 100, 200, 300, and ties keep their incoming order.
        Collections.sort(mList, new Comparator<CouponMyCardBean.CouponCardInfo>() {
            @Override
            public int compare(CouponMyCardBean.CouponCardInfo o1, CouponMyCardBean.CouponCardInfo o2) {
                long end_time1 = o1.getEnd_time();
                long end_time2 = o2.getEnd_time();
                if (end_time1 > end_time2) {
                    return 1;
                } else if (end_time1 < end_time2) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
    }
}
