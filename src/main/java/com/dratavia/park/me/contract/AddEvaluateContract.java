/*
 * Declares the screen callbacks and the requests for writing or changing product comments on an
 * order. Each Interactor call returns an rx Observable of Model1, and each View success callback
 * takes the type inside one of those replies, such as List<AddEvaluateBean> for
 * getCommentProductList or CommentModifyInfoBean for getCommentModifyInfo. Creating a comment is
 * keyed by order id, while reading and updating an existing comment are keyed by comment id.
 */
package com.dratavia.park.me.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.AddEvaluateBean;
import com.dratavia.park.me.model.entity.CommentModifyInfoBean;
import com.dratavia.park.me.model.entity.CommentUploadImgBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface AddEvaluateContract {

    interface View extends IView {

        void showLoadingView();

        void dismissLoadingView();

        void showErrorMsg(String error);

        void isModifyComment(int type);

        /**
         * 返回评论数据
         */
        void getCommentProductListSuccess(List<AddEvaluateBean> addEvaluateBeanList);


        /**
         * 评论提交成功
         */
        void createEvaluateSuccess(int orderPosition);

        void commentUploadImgSuccess(CommentUploadImgBean uploadImgBean);

        void getCommentModifyInfoSuccess(CommentModifyInfoBean commentModifyInfoBean);

        void updateCommentSuccess(String msg);
    }

    /**
     * createEvaluate yields a Model1 of String, while createEvaluateSuccess takes the order
     * position, which does not come from that reply.
     */
    interface Interactor extends IInteractor {
        /**
         * 获取评论产品列表
         */
        Observable<Model1<List<AddEvaluateBean>>> getCommentProductList(int orderId);


        /**
         * 提交评论
         */
        Observable<Model1<String>> createEvaluate(int orderId, String requestParams);


        /**
         * Takes a file path as a String, and its reply carries the CommentUploadImgBean type that
         * commentUploadImgSuccess accepts.
         */
        Observable<Model1<CommentUploadImgBean>> commentUploadImg(String filePath);

        Observable<Model1<CommentModifyInfoBean>> getCommentModifyInfo(int commentId);

        Observable<Model1<String>> updateComment(int commentId, String requestParams);
    }
}
