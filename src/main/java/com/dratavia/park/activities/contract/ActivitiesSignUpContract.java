/*
 * Pairs the sign-up View with an Interactor that fetches the groups for an activity id and the
 * caller's latitude and longitude, given as doubles. The result comes as an rx Observable of a
 * Model1-wrapped list, and the View receives the whole list at once.
 */
package com.dratavia.park.activities.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.activities.model.model.ActivitiesSignUpGroupBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

/**
 * 立即报名：按地址分组的可报名时间段
 */
public interface ActivitiesSignUpContract {

    interface View extends IView {
        void onGetSignUpDetailSuccess(List<ActivitiesSignUpGroupBean> groupBeanList);

        void showToast(String msg);

        void dismissLoadingView();

        void showLoadingView();

        void showLoadFailedView();
    }

    interface Interactor extends IInteractor {
        Observable<Model1<List<ActivitiesSignUpGroupBean>>> getActivitiesSignUpDetail(int activitiesId, double latitude, double longitude);
    }
}
