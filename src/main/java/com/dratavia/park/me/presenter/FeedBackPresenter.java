/*
 * Loads the list of feedback types and submits a feedback entry. The type list is cached in the
 * presenter after the first fetch that returns data, so later requests toggle the popup from
 * memory without a network call. Both network requests show the loading view and hide it in each
 * callback.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.FeedBackContract;
import com.dratavia.park.me.model.entity.FeedbackType;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class FeedBackPresenter extends BasePresenter<FeedBackContract.View, FeedBackContract.Interactor>{

	/**
	 * Cached feedback types. Null means not loaded yet, and that is the condition that sends
	 * getFeedbackType to the network.
	 */
	private List<FeedbackType> types = null;

	@Inject
	public FeedBackPresenter(FeedBackContract.View view, FeedBackContract.Interactor interactor) {
		super(view, interactor);
	}

	public void getFeedbackType() {
		if (types == null) {
			mView.showLoading();
			Subscription subscription = mInteractor.getFeedbackType()
			                                       .subscribe(new ApiSubscriber1<List<FeedbackType>>() {
				                                       @Override
				                                       public void onNext(String status, Model1<List<FeedbackType>> model) {
					                                       mView.hideLoading();
					                                       // If the response data is null the cache stays null,
					                                       // so the next call fetches again, and the popup is
					                                       // toggled only when a list arrived. An error
					                                       // likewise leaves the cache empty.
					                                       types = model.getData();
					                                       if (types != null){
						                                       mView.togglePopupWindow(types);
					                                       }
				                                       }

				                                       @Override
				                                       public void onError(int code, String msg) {
					                                       mView.hideLoading();
					                                       mView.showErrorMsg(msg);
				                                       }
			                                       });
			subscriptions.add(subscription);
		}else {
			// Cached path: the popup is toggled at once, with no loading view and no request.
			mView.togglePopupWindow(types);
		}
	}

	public void summitFeedback(int id, String content, String phone) {
		mView.showLoading();
		Subscription subscription = mInteractor.summitFeedback(id, content, phone)
		                                          .subscribe(new ApiSubscriber1<String>() {

			                                          @Override
			                                          public void onNext(String status, Model1<String> model) {
				                                          mView.hideLoading();
				                                          mView.showSummitSuccess();
			                                          }

			                                          @Override
			                                          public void onError(int code, String msg) {
				                                          mView.hideLoading();
				                                          mView.showSummitFailed(msg);
			                                          }
		                                          });
		subscriptions.add(subscription);
	}

}
