/*
 * Declares feedback submission: the Interactor loads the list of feedback types and sends one
 * feedback entry, and the View shows the type list, the loading state and the outcome.
 */
package com.dratavia.park.me.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.FeedbackType;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface FeedBackContract {
    interface View extends IView {
        /**
         * Takes the same List<FeedbackType> that getFeedbackType wraps in Model1.
         */
        void togglePopupWindow(List<FeedbackType> typeList);

        void showErrorMsg(String errorMsg);

        /**
         * Submission has its own success and failure callbacks, separate from showErrorMsg.
         */
        void showSummitSuccess();

        void showSummitFailed(String failedMsg);

        void showLoading();

        void hideLoading();
    }

    interface Interactor extends IInteractor {
        Observable<Model1<List<FeedbackType>>> getFeedbackType();

        /**
         * The contact phone is passed next to the type id and the text.
         */
        Observable<Model1<String>> summitFeedback(int summitType, String summitContent, String phone);
    }
}
