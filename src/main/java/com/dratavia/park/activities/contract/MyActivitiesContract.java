/*
 * Pairs the my-activities View with an Interactor that loads one page of activities by page number
 * and cancels a booking by id, each as an rx Observable of a Model1 wrapper. The View is told of
 * each success.
 */
package com.dratavia.park.activities.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.activities.model.model.MyActivitiesParentBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

/**
 * 我的活动
 */
public interface MyActivitiesContract {

    interface View extends IView {
        void onGetActivitiesListSuccess(MyActivitiesParentBean data);

        void onCancelBookingActivitySuccess();

        void showToast(String msg);

        void dismissLoadingView();

        void showLoadingView();

        void showLoadFailedView();
    }

    interface Interactor extends IInteractor {
        Observable<Model1<MyActivitiesParentBean>> getMyActivitiesList(int pageNum);

        Observable<Model1<String>> cancelBookingActivity(int id);
    }
}
