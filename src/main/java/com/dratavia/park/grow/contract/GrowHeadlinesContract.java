/*
 * Pairs the headlines screen's view callbacks with an interactor that fetches one page of
 * headlines, by page number, as an rx Observable of Model1<GrowHeadingModel>.
 */
package com.dratavia.park.grow.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.grow.model.model.GrowHeadingModel;
import com.dratavia.park.grow.model.model.GrowHeadlinesBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface GrowHeadlinesContract {

    interface View extends IView {

        /**
         * Refresh and load-more each have two overloads, one taking a GrowHeadlinesBean list and
         * one taking the whole GrowHeadingModel, so every View implementer must supply all four
         * methods.
         */
        void getGrowHeadlinesListRefreshSuccess(List<GrowHeadlinesBean> headLinesList);

        void getGrowHeadlinesListRefreshSuccess(GrowHeadingModel growHeadingModel);

        void getGrowHeadlinesListLoadMoreSuccess(List<GrowHeadlinesBean> headLinesList);

        void getGrowHeadlinesListLoadMoreSuccess(GrowHeadingModel growHeadingModel);

        void showErrorToast(String message);
    }

    interface Interactor extends IInteractor {
        Observable<Model1<GrowHeadingModel>> getGrowHeadlineListNew(int page);

    }
}
