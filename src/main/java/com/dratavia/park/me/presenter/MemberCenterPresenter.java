/*
 * Loads the member's growth data and privilege list for the member center, and claims a privilege.
 * getMemberGrow also records the member's grade through AccountHelper. A successful claim calls
 * getMemberGrow again, so the recorded grade and the view follow the claim. Each request reports
 * failures through showErrorToast, and each subscription is added to the inherited subscriptions
 * collection.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.me.contract.MemberCenterContract;
import com.dratavia.park.me.model.entity.MemberGrowBean;
import com.dratavia.park.me.model.entity.MemberPrivilegeListBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.utils.AccountHelper;

import javax.inject.Inject;

import rx.Subscription;

@FragmentScope
public class MemberCenterPresenter extends BasePresenter<MemberCenterContract.View, MemberCenterContract.Interactor> {

	@Inject
	public MemberCenterPresenter(MemberCenterContract.View view, MemberCenterContract.Interactor interactor) {
		super(view, interactor);
	}

	public void getMemberGrow() {
		Subscription subscription = mInteractor.getMemberGrow().subscribe(new ApiSubscriber1<MemberGrowBean>() {

			@Override
			public void onError(int code, String msg) {
				mView.showErrorToast(msg);
			}

			@Override
			public void onNext(String s, Model1<MemberGrowBean> model) {
				if (model.getData() != null) {
					// The grade is stored before the view is notified, so code run from
					// getMemberGrowSuccess already sees the new level. Null data skips both steps.
					AccountHelper.setCurrentMemberLevel(model.getData()
					                                         .getGrade());
					mView.getMemberGrowSuccess(model.getData());
				}
			}
		});
		subscriptions.add(subscription);
	}

	public void getMemberPrivilegeList(final String level) {
		// The loading view is shown only when level is "1" (a null level is handled), yet both
		// callbacks dismiss it. The view must therefore accept a dismiss with nothing showing.
		if ("1".equals(level)) {
			mView.showLoadingView();
		}
		Subscription subscription = mInteractor.getMemberPrivilegeList(level)
		                                       .subscribe(new ApiSubscriber1<MemberPrivilegeListBean>() {
			                                       @Override
			                                       public void onError(int code, String msg) {
				                                       mView.dismissLoadingView();
				                                       mView.showErrorToast(msg);
			                                       }

			                                       @Override
			                                       public void onNext(String s, Model1<MemberPrivilegeListBean> model) {
				                                       mView.dismissLoadingView();
				                                       // Null data dismisses the loading view without
				                                       // notifying the view of any list.
				                                       if (model.getData() != null) {
					                                       mView.getPrivilegeListSuccess(model.getData());
				                                       }
			                                       }
		                                       });
		subscriptions.add(subscription);
	}

	public void memberPrivilegeReceive(String id) {
		mView.showLoadingView();
		Subscription subscription = mInteractor.memberPrivilegeReceive(id)
		                                       .subscribe(new ApiSubscriber1<String>() {
			                                       @Override
			                                       public void onError(int code, String msg) {
				                                       mView.dismissLoadingView();
				                                       // A failed claim shows this fixed message instead of
				                                       // the server's msg, so the error code and text from
				                                       // the server are not shown.
				                                       mView.showErrorToast("领取失败，请重新领取");
			                                       }

			                                       @Override
			                                       public void onNext(String s, Model1<String> model) {
				                                       mView.dismissLoadingView();
				                                       mView.privilegeReceiveSuccess();
				                                       // After a successful claim the growth data is
				                                       // fetched again with a second request, which updates
				                                       // the stored grade. The privilege list itself is not
				                                       // reloaded here.
				                                       getMemberGrow();
			                                       }
		                                       });
		subscriptions.add(subscription);
	}

}
