/*
 * Declares a paged list of the user's comments, where getUserCommentList takes a page number and
 * yields a UserCommentListBean.
 */
package com.dratavia.park.me.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.UserCommentListBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface EvaluateManagerContract {
    interface View extends IView {
        void showErrorToast(String errorMsg);

        /**
         * The View has separate callbacks for a refresh and for a load-more result, and both take
         * the same UserCommentListBean type.
         */
        void getCommentListRefreshSuccess(UserCommentListBean commentListBean);

        void getCommentListLoadMoreSuccess(UserCommentListBean commentListMoreBean);
    }

    interface Interactor extends IInteractor {
        Observable<Model1<UserCommentListBean>> getUserCommentList(int page);
    }
}
