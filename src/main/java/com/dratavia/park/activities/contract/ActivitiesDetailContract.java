/*
 * Pairs the activity detail screen's View callbacks with an Interactor whose calls each return an
 * rx Observable of a Model1 wrapper. The calls load the detail by activity id and set or cancel a
 * reminder by id and type.
 */
package com.dratavia.park.activities.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.activities.model.model.ActivitiesDetailInfoBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

/**
 * 活动详情
 */
public interface ActivitiesDetailContract {

    interface View extends IView {
        void onGetActivitiesDetailSuccess(ActivitiesDetailInfoBean activitiesInfoBean);

        void noActivityRemindSuccess();

        void noCancelActivityRemindSuccess();

        void showToast(String content);

        void dismissLoadingView();

        void showLoadingView();

        void showLoadFailedView();
    }

    interface Interactor extends IInteractor {
        Observable<Model1<ActivitiesDetailInfoBean>> getActivitiesDetail(int activitiesId);

        /**
         * type 1 is the activity's sign-up reminder, type 2 a course's free-place reminder.
         */
        Observable<Model1<String>> doActivityRemind(int id, int type);

        /**
         * Takes the same id and type pair as doActivityRemind.
         */
        Observable<Model1<String>> cancelActivityRemind(int id, int type);
    }
}
