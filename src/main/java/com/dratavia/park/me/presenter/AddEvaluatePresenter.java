/*
 * Drives the screen for writing or editing product reviews of an order: init reads the order id,
 * list position, comment id and edit flag from the launching Intent, and the other methods call
 * the interactor and report back to the view. Each request shows the loading view first and
 * dismisses it in both onNext and onError, and errors are passed to showErrorMsg. Before
 * submitting, createEvaluate and updateComment flatten each item's uploaded images into one
 * comma-separated string and serialise the item list to JSON with fastjson. Every Subscription is
 * added to the inherited subscriptions collection.
 */
package com.dratavia.park.me.presenter;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.me.contract.AddEvaluateContract;
import com.dratavia.park.me.model.entity.AddEvaluateBean;
import com.dratavia.park.me.model.entity.CommentModifyInfoBean;
import com.dratavia.park.me.model.entity.CommentUploadImgBean;
import com.dratavia.park.me.model.entity.EvaluatePublishBean;
import com.dratavia.park.me.model.entity.UpdateCommentBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/*
 * 描述：添加评论
 */
@ActivityScope
public class AddEvaluatePresenter extends BasePresenter<AddEvaluateContract.View, AddEvaluateContract.Interactor>{
    /**
     * Read from the Intent in init and 0 until then, so init must run before getCommentProductList
     * or createEvaluate.
     */
    private int orderId;
    /**
     * List position that createEvaluateSuccess hands back unchanged.
     */
    private int position;
    /**
     * Comment id used by getCommentModifyInfo and updateComment; it is 0 when the extra is
     * missing.
     */
    private int commentId;
    /**
     * Edit flag from the Intent, pushed to the view in init and returned as-is by isUpdateComment.
     */
    private int isModifyComment;

    @Inject
    public AddEvaluatePresenter(AddEvaluateContract.View view, AddEvaluateContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * Any missing extra falls back to 0 through getIntExtra's default.
     */
    public void init(Intent intent) {
        orderId = intent.getIntExtra("order_id", 0);
        position = intent.getIntExtra("order_position", 0);
        commentId = intent.getIntExtra("comment_id", 0);
        isModifyComment = intent.getIntExtra("is_modify_comment", 0);
        mView.isModifyComment(isModifyComment);
    }

    public int isUpdateComment() {
        return isModifyComment;
    }

    /**
     * 获取评价商品列表
     */
    public void getCommentProductList() {
        mView.showLoadingView();
        Subscription subscription = mInteractor.getCommentProductList(orderId).subscribe(new ApiSubscriber1<List<AddEvaluateBean>>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorMsg(msg);
            }

            @Override
            public void onNext(String s, Model1<List<AddEvaluateBean>> extra) {
                mView.dismissLoadingView();

                // When ListUtils.isEmpty reports the list empty, the only effect on the view is
                // that the loading view is hidden.
                if (!ListUtils.isEmpty(extra.getData()))
                    mView.getCommentProductListSuccess(extra.getData());
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 上传评论图片
     */
    public void commentUploadImg(String imgPath) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.commentUploadImg(imgPath).subscribe(new ApiSubscriber1<CommentUploadImgBean>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorMsg(msg);
            }

            @Override
            public void onNext(String s, Model1<CommentUploadImgBean> extra) {
                mView.dismissLoadingView();

                // A null payload is dropped silently after the loading view closes.
                if (extra.getData() != null)
                    mView.commentUploadImgSuccess(extra.getData());
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 添加评价
     */
    public void createEvaluate(List<AddEvaluateBean> list) {
        // Each AddEvaluateBean becomes an EvaluatePublishBean carrying sku_id, spec, content,
        // comment type and the joined image names.
        List<EvaluatePublishBean> list1 = new ArrayList<>();
        mView.showLoadingView();
        for (AddEvaluateBean bean : list) {
            EvaluatePublishBean bean1 = new EvaluatePublishBean();
            bean1.setSku_id(bean.getSku_id());
            bean1.setSpec(bean.getSpec());
            bean1.setContent(bean.getContent());
            bean1.setComment_type(bean.getComment_type());
            // Joins non-empty file names with commas and skips blank ones; for names "a.jpg", "",
            // "b.jpg" the loop yields "a.jpg,b.jpg," and the trim below gives "a.jpg,b.jpg".
            String img = "";
            for (CommentUploadImgBean imgBean : bean.getComment_img()) {
                if (!StringUtils.isEmpty(imgBean.getFile_name()))
                    img += imgBean.getFile_name() + ",";
            }
            // Removes the trailing comma; the guard keeps substring from being called as
            // substring(0, -1) when no name was added, and in that case an empty string is sent.
            if (!StringUtils.isEmpty(img))
                img = img.substring(0, img.length() - 1);
            bean1.setComment_img(img);
            list1.add(bean1);
        }
        // The whole list travels as one JSON string alongside the order id.
        String commentCacheStr = JSONObject.toJSONString(list1);
        Subscription subscription = mInteractor.createEvaluate(orderId, commentCacheStr).subscribe(new ApiSubscriber1<String>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorMsg(msg);
            }

            @Override
            public void onNext(String s, Model1<String> extra) {
                mView.dismissLoadingView();
                // The response body is ignored; only the stored position goes back to the view.
                mView.createEvaluateSuccess(position);
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 获取修改的评价信息
     */
    public void getCommentModifyInfo() {
        mView.showLoadingView();
        Subscription subscription = mInteractor.getCommentModifyInfo(commentId).subscribe(new ApiSubscriber1<CommentModifyInfoBean>(){

            @Override
            public void onNext(String s, Model1<CommentModifyInfoBean> extra) {
                mView.dismissLoadingView();

                // Unlike getCommentProductList, this also checks the response wrapper itself for
                // null.
                if (extra != null && extra.getData() != null)
                    mView.getCommentModifyInfoSuccess(extra.getData());
            }

            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorMsg(msg);
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 修改评价
     */
    public void updateComment(List<AddEvaluateBean> list) {
        // Same conversion as createEvaluate, but each item carries product_id instead of sku_id,
        // and the request is keyed by commentId rather than orderId.
        List<UpdateCommentBean> list1 = new ArrayList<>();
        mView.showLoadingView();
        for (AddEvaluateBean bean : list) {
            UpdateCommentBean bean1 = new UpdateCommentBean();
            bean1.setProduct_id(bean.getProduct_id());
            bean1.setSpec(bean.getSpec());
            bean1.setContent(bean.getContent());
            bean1.setComment_type(bean.getComment_type());
            String img = "";
            for (CommentUploadImgBean imgBean : bean.getComment_img()) {
                if (!StringUtils.isEmpty(imgBean.getFile_name()))
                    img += imgBean.getFile_name() + ",";
            }
            if (!StringUtils.isEmpty(img))
                img = img.substring(0, img.length() - 1);
            bean1.setComment_img(img);
            list1.add(bean1);
        }
        String commentCacheStr = JSONObject.toJSONString(list1);
        Subscription subscription = mInteractor.updateComment(commentId, commentCacheStr).subscribe(new ApiSubscriber1<String>(){

            @Override
            public void onNext(String s, Model1<String> extra) {
                mView.dismissLoadingView();
                // Success is reported only when the response data is present; otherwise the view
                // just loses its loading view.
                if (extra != null && extra.getData() != null) {
                    mView.updateCommentSuccess(extra.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorMsg(msg);
            }
        });

        subscriptions.add(subscription);
    }
}
