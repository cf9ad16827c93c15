/*
 * Shows the details of one review: init reads comment_id from the launching Intent, and
 * getCommentModifyInfo fetches that comment through the interactor and passes its data to the
 * view. init must run first, or the request goes out with id 0.
 */
package com.dratavia.park.me.presenter;

import android.content.Intent;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.EvaluateDetailContract;
import com.dratavia.park.me.model.entity.CommentModifyInfoBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Subscription;

/*
 * 描述：评价详情
 */
@ActivityScope
public class EvaluateDetailPresenter extends BasePresenter<EvaluateDetailContract.View, EvaluateDetailContract.Interactor>{
    private int commentId;

    @Inject
    public EvaluateDetailPresenter(EvaluateDetailContract.View view, EvaluateDetailContract.Interactor interactor) {
        super(view, interactor);
    }

    public void init(Intent intent) {
        // getIntExtra falls back to 0 when the extra is absent.
        commentId = intent.getIntExtra("comment_id", 0);
    }

    /**
     * 获取修改的评价信息
     */
    public void getCommentModifyInfo() {
        Subscription subscription = mInteractor.getCommentModifyInfo(commentId).subscribe(new ApiSubscriber1<CommentModifyInfoBean>(){

            @Override
            public void onNext(String s, Model1<CommentModifyInfoBean> extra) {
                // A null response or null data is ignored. Unlike AddEvaluatePresenter's version,
                // there is no loading view to dismiss, and errors go to showErrorToast.
                if (extra != null && extra.getData() != null)
                    mView.getCommentModifyInfoSuccess(extra.getData());
            }

            @Override
            public void onError(int code, String msg) {
                mView.showErrorToast(msg);
            }
        });
        subscriptions.add(subscription);
    }
}
