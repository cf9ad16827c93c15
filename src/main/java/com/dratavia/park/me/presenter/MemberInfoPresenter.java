/*
 * Runs the member info screen's requests: getting the user, saving member info, listing children
 * and deleting a child. Each method shows a loading view, subscribes to one interactor call and
 * adds the subscription to the inherited subscriptions collection. Both the error and the success
 * callbacks hide the loading view first; errors then show the server message as a toast.
 * Successful user-info and member-info calls also write to AccountHelper, and member-info success
 * saves a preference flag.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.park.me.contract.MemberInfoContract;
import com.dratavia.park.me.model.entity.ChildBean;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.utils.AccountHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class MemberInfoPresenter extends BasePresenter<MemberInfoContract.View, MemberInfoContract.Interactor> {
    @Inject
    public MemberInfoPresenter(MemberInfoContract.View view, MemberInfoContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        mView.showLoadingView();
        Subscription subscription = mInteractor.getUserInfo().subscribe(new ApiSubscriber1<UserInfoBean>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String reason, Model1<UserInfoBean> response) {
                mView.dismissLoadingView();
                // With null data the request ends quietly: the loading view is hidden, but neither
                // AccountHelper nor the view is updated.
                if (response.getData() != null) {
                    // The user is stored before the view callback, so anything the view reads from
                    // AccountHelper inside getUserInfoSuccess already sees the new data.
                    AccountHelper.setUserInfo(response.getData());
                    mView.getUserInfoSuccess(response.getData());
                }
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Only the two child lists and the user are sent. The birthday is saved locally, and only
     * after the server accepts the request.
     */
    public void setMemberInfo(final String member_birthday, String member_name, String addjson, String editjson, String user) {
        mView.showLoadingView();
        // member_birthday is final so this anonymous subscriber can read it when the response
        // arrives.
        Subscription subscription = mInteractor.setMemberInfo(addjson, editjson, user).subscribe(new ApiSubscriber1<String>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String reason, Model1<String> response) {
                mView.dismissLoadingView();
                //初次设置会员信息成功
                PreferenceUtils.save("member_info_perfect", true);
                AccountHelper.setBirthday(member_birthday);
                mView.setInfoSuccess();
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 获取孩子列表
     */
    public void getChildren() {
        mView.showLoadingView();
        Subscription subscription = mInteractor.getChildren().subscribe(new ApiSubscriber1<List<ChildBean>>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String reason, Model1<List<ChildBean>> response) {
                mView.dismissLoadingView();
                // A null or empty list skips getChildrenSuccess, so the view keeps what it showed
                // before and gets no empty-state call.
                if (response.getData() != null && !ListUtils.isEmpty(response.getData())) {
                    mView.getChildrenSuccess(response.getData());
                }
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 删除孩子
     */
    public void delChild(String childid, final int position, final String status) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.delChild(childid).subscribe(new ApiSubscriber1<String>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }

            // On success only the loading view is hidden; unlike the other requests in this class,
            // the view receives no callback.
            @Override
            public void onNext(String reason, Model1<String> response) {
                mView.dismissLoadingView();
            }
        });
        subscriptions.add(subscription);
    }

}
