/*
 * Backs the member screen: fetching growth info, loading the privilege list for a level, and
 * claiming privileges. A growth result saves the member grade in AccountHelper before the view is
 * told. The privilege list is stored in a field that the view reads through
 * getMemberPrivilegeListBean after getPrivilegeListSuccess. A successful claim calls getMemberGrow
 * again so growth and grade are refreshed, and each subscription is added to the inherited
 * subscriptions collection.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.MyMemberContract;
import com.dratavia.park.me.model.entity.MemberGrowBean;
import com.dratavia.park.me.model.entity.MemberPrivilegeListBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.utils.AccountHelper;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class MyMemberPresenter extends BasePresenter<MyMemberContract.View, MyMemberContract.Interactor> {
    /**
     * Null until a privilege-list response arrives with non-null data; failed or null-data
     * responses keep the previous value.
     */
    private MemberPrivilegeListBean memberPrivilegeListBean;

    @Inject
    public MyMemberPresenter(MyMemberContract.View view, MyMemberContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * 获取我的会员成长
     */
    public void getMemberGrow() {
        // Unlike the other two requests, this one shows no loading view; errors only show a toast.
        Subscription subscription = mInteractor.getMemberGrow().subscribe(new ApiSubscriber1<MemberGrowBean>() {
            @Override
            public void onError(int code, String msg) {
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(final String reason, Model1<MemberGrowBean> response) {
                if (response.getData() != null) {
                    //更新等级
                    AccountHelper.setCurrentMemberLevel(response.getData().getGrade());
                    mView.getMemberGrowSuccess(response.getData());
                }
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 获取会员特权列表
     */
    public void getMemberPrivilegeList(String level) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.getMemberPrivilegeList(level).subscribe(new ApiSubscriber1<MemberPrivilegeListBean>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(final String reason, Model1<MemberPrivilegeListBean> response) {
                mView.dismissLoadingView();
                if (response.getData() != null) {
                    memberPrivilegeListBean = response.getData();
                    // The callback carries no data; the view reads the list back through
                    // getMemberPrivilegeListBean.
                    mView.getPrivilegeListSuccess();
                }
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 领取会员特权
     *
     * @param privilege_ids 特权id
     */
    public void memberPrivilegeReceive(String privilege_ids) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.memberPrivilegeReceive(privilege_ids).subscribe(new ApiSubscriber1<String>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                // Shows a fixed claim-failed message instead of the server's msg.
                mView.showErrorToast("领取失败，请重新领取");
            }

            @Override
            public void onNext(final String reason, Model1<String> response) {
                mView.dismissLoadingView();
                mView.privilegeReceiveSuccess();
                // Only growth is fetched again after a claim; the privilege list is not reloaded
                // here.
                getMemberGrow();
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Returns null if no privilege list has loaded yet.
     */
    public MemberPrivilegeListBean getMemberPrivilegeListBean() {
        return memberPrivilegeListBean;
    }
}
