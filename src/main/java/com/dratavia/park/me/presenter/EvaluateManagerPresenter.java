/*
 * Loads the current user's comment list one page at a time and hands each page to the view, either
 * as a refresh or as an appended page. A single page counter is shared by refresh and load-more
 * calls, and it moves forward only after a page arrives with data. Each request's subscription is
 * added to the inherited subscriptions collection.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.EvaluateManagerContract;
import com.dratavia.park.me.model.entity.UserCommentListBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class EvaluateManagerPresenter extends BasePresenter<EvaluateManagerContract.View, EvaluateManagerContract.Interactor>{

	/**
	 * Next page number to request; starts at 1 and is reset to 1 on every refresh.
	 */
	private int page = 1;

	@Inject
	public EvaluateManagerPresenter(EvaluateManagerContract.View view, EvaluateManagerContract.Interactor interactor) {
		super(view, interactor);
	}

	/**
	 * Example: a refresh requests page 1 and leaves the counter at 2, and a following load-more
	 * requests page 2 and leaves it at 3. A failure, or a response whose model or data is null,
	 * leaves the counter unchanged, so a retry asks for the same page again. The counter advances
	 * only inside the callback, so two load-more calls made before the first reply both request
	 * the same page.
	 */
	public void getUserCommentList(final boolean isLoadMore) {
		if (!isLoadMore){
			page = 1;
		}

		Subscription subscription = mInteractor.getUserCommentList(page)
		                                       .subscribe(new ApiSubscriber1<UserCommentListBean>() {

			                                       @Override
			                                       public void onNext(String status, Model1<UserCommentListBean> model) {
				                                       if (model != null && model.getData() != null) {
					                                       if (isLoadMore) {
						                                       mView.getCommentListLoadMoreSuccess(model.getData());
						                                       page++;
					                                       } else {
						                                       mView.getCommentListRefreshSuccess(model.getData());
						                                       page++;
					                                       }
				                                       }
			                                       }

			                                       @Override
			                                       public void onError(int code, String msg) {
				                                       mView.showErrorToast(msg);
			                                       }

		                                       });
		subscriptions.add(subscription);
	}

}
