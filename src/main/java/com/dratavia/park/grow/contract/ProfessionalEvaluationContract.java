/*
 * Pairs the evaluation screen's view with an interactor that fetches one page of
 * EvaluationIndexBean, by page number, as an rx Observable.
 */
package com.dratavia.park.grow.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.grow.model.model.EvaluationIndexBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface ProfessionalEvaluationContract {

    interface View extends IView {
        void getEvaluationIndexSuccess(EvaluationIndexBean evaluationIndexBean);

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String message);

        /**
         * This callback takes only the nested EvaluationIndexArticle list rather than a whole
         * EvaluationIndexBean, and noMoreData carries no payload.
         */
        void getMoreEvaluationArticleSuccess(List<EvaluationIndexBean.EvaluationIndexArticle> evaluationIndexArticleList);

        void noMoreData();
    }

    interface Interactor extends IInteractor {
        Observable<Model1<EvaluationIndexBean>> getEvaluationIndex(int page);

    }
}
