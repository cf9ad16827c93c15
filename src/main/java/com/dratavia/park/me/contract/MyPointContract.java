/*
 * Declares a single request for the member's points, whose MemberPointsBean reply is the type
 * getMemberPointsSuccess takes, along with loading and error callbacks for the View.
 */
package com.dratavia.park.me.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.MemberPointsBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface MyPointContract {
    interface View extends IView {

        void getMemberPointsSuccess(MemberPointsBean memberPointsBean);

        void showErrorToast(String error_msg);

        void showLoadingView();

        void dismissLoadingView();
    }

    interface Interactor extends IInteractor {

        Observable<Model1<MemberPointsBean>> getMemberPoints();


    }
}
