/*
 * Drives the invite-friend screen: it loads the user's tasks, loads invite statistics and claims a
 * task's gift. Task loading and gift claiming show the loading view and dismiss it in both
 * callbacks, while the statistics request runs without one. Each subscription is added to the
 * inherited subscriptions collection.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.park.me.contract.InviteFriendContract;
import com.dratavia.park.me.model.entity.UserInviteStatic;
import com.dratavia.park.me.model.entity.UserTaskBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class InviteFriendPresenter extends BasePresenter<InviteFriendContract.View, InviteFriendContract.Interactor> {

	@Inject
	public InviteFriendPresenter(InviteFriendContract.View view, InviteFriendContract.Interactor interactor) {
		super(view, interactor);
	}

	public void getUserTask() {
		mView.showLoadingView();
		Subscription subscription = mInteractor.getUserTask().subscribe(new ApiSubscriber1<List<UserTaskBean>>() {
			@Override
			public void onError(int code, String msg) {
				mView.dismissLoadingView();
				mView.showErrorToast(msg);
			}

			@Override
			public void onNext(String s, Model1<List<UserTaskBean>> model) {
				mView.dismissLoadingView();
				// An empty or missing task list produces no view call, so the view keeps whatever
				// it showed before.
				if (!ListUtils.isEmpty(model.getData())) {
					mView.getUserTask(model.getData());
				}
			}
		});
		subscriptions.add(subscription);
	}

	public void getUserInviteStatic() {
		Subscription subscription = mInteractor.getUserInviteStatic().subscribe(new ApiSubscriber1<UserInviteStatic>() {

			@Override
			public void onError(int code, String msg) {
				mView.showErrorToast(msg);
			}

			@Override
			public void onNext(String s, Model1<UserInviteStatic> model) {
				// Null statistics are dropped without any message to the view.
				if (model.getData() != null) {
					mView.getUserInviteStatic(model.getData());
				}
			}
		});
		subscriptions.add(subscription);
	}

	public void receiveGift(String taskId) {
		mView.showLoadingView();
		Subscription subscription = mInteractor.receiveGift(taskId).subscribe(new ApiSubscriber1<List<String>>() {

			@Override
			public void onError(int code, String msg) {
				mView.dismissLoadingView();
				mView.showErrorToast(msg);
			}

			@Override
			public void onNext(String s, Model1<List<String>> model) {
				// The list returned by the claim is not read; reaching onNext alone counts as
				// success.
				mView.dismissLoadingView();
				mView.receiveGiftSuccess();
			}
		});
		subscriptions.add(subscription);
	}
}
