/*
 * Pairs the self-study screen's view, which handles loading state, an error toast and the
 * LearningIndexBean result, with an interactor whose single no-argument call returns that result
 * as an rx Observable.
 */
package com.dratavia.park.grow.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.grow.model.model.LearningIndexBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface SelfStudyContract {

    interface View extends IView {
        void getLearningIndexSuccess(LearningIndexBean learningIndexBean);

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String message);
    }

    interface Interactor extends IInteractor {
        Observable<Model1<LearningIndexBean>> getLearningIndex();

    }
}
