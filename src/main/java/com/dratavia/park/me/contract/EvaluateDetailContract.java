/*
 * Declares a single read of one comment's details: getCommentModifyInfo takes a comment id and
 * yields a Model1 of CommentModifyInfoBean, the same type getCommentModifyInfoSuccess accepts, and
 * showErrorToast takes a message.
 */
package com.dratavia.park.me.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.CommentModifyInfoBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface EvaluateDetailContract {
    interface View extends IView {
        void showErrorToast(String errorMsg);

        /**
         * 获取评论详情
         */
        void getCommentModifyInfoSuccess(CommentModifyInfoBean detailBean);

    }


    interface Interactor extends IInteractor {

        Observable<Model1<CommentModifyInfoBean>> getCommentModifyInfo(int commentId);
    }
}
