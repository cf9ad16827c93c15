/*
 * Declares the paged growth-detail list: getGrowDetail takes a limit and a start, and the View
 * separates the first results, further results, the end of data, empty and no-network states.
 */
package com.dratavia.park.me.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.MemberGrowDetailBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface MyMemberDetailContract {

    interface View extends IView {
        void getGrowDetailSuccess(List<MemberGrowDetailBean> GrowDetailBeanList);

        void showErrorToast(String error_msg);

        void showLoadingView();

        void dismissLoadingView();

        void noMoreData();

        void showEmptyView(int status);

        void getMoreSuccess(List<MemberGrowDetailBean> detailBeen);

        void showNoNetView();
    }

    interface Interactor extends IInteractor {
        /**
         * Paging here is by limit and start, unlike the single page number taken by
         * getCouponMyCard.
         */
        Observable<Model1<List<MemberGrowDetailBean>>> getGrowDetail(int limit, int start);
    }
}
