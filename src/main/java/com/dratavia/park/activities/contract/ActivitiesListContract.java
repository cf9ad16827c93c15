/*
 * Pairs the activity list View with an Interactor that loads one page of activities by page number
 * as an rx Observable of a Model1-wrapped ActivitiesGroupBean.
 */
package com.dratavia.park.activities.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.activities.model.model.ActivitiesGroupBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

/**
 * 活动列表
 */
public interface ActivitiesListContract {

    interface View extends IView {
        void onGetActivitiesListSuccess(ActivitiesGroupBean bean);

        void showToast(String msg);

        void dismissLoadingView();

        void showLoadingView();

        void showLoadFailedView();
    }

    interface Interactor extends IInteractor {
        Observable<Model1<ActivitiesGroupBean>> getActivitiesList(int pageNum);
    }
}
