/*
 * Declares the paged points-detail list, built like the growth-detail one: getPointsDetail takes a
 * limit and a start, and the View separates first results, more results, the end of data, empty
 * and no-network states.
 */
package com.dratavia.park.me.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.MemberPointsDetailBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface MyPointDetailContract {
    interface View extends IView {

        void getPointsDetailSuccess(List<MemberPointsDetailBean> member_points);

        void showErrorToast(String error_msg);

        void showLoadingView();

        void dismissLoadingView();

        void noMoreData();

        void showEmptyView(int status);

        /**
         * getPointsDetailSuccess and getMoreSuccess take the same list type, so only the choice of
         * callback tells a refresh from an appended page.
         */
        void getMoreSuccess(List<MemberPointsDetailBean> pointsDetailBeanList);

        void showNoNetView();
    }

    interface Interactor extends IInteractor {
        Observable<Model1<List<MemberPointsDetailBean>>> getPointsDetail(int limit, int start);
    }
}
