/*
 * Pairs the sign-up confirmation View with an Interactor that submits a course id, a phone string
 * and a number. It returns an rx Observable of a Model1-wrapped SignUpResultBean.
 */
package com.dratavia.park.activities.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.activities.model.model.SignUpResultBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

/**
 * 报名确认
 */
public interface SignUpConfirmContract {

    interface View extends IView {
        void onApplyActivitiesSuccess(SignUpResultBean data);

        void showToast(String msg);

        void dismissLoadingView();

        void showLoadingView();
    }

    interface Interactor extends IInteractor {
        Observable<Model1<SignUpResultBean>> applyActivities(int courseId, String phone, int number);
    }
}
