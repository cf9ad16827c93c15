/*
 * Declares two list feeds, flash sale and seckill, each fetched by a parameterless interactor call
 * that emits a Model1-wrapped list and each with its own view success callback, plus an error
 * toast and loading toggles.
 */
package com.dratavia.park.discount.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.discount.model.model.FlashKillListModel;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

/**
 * @描述 限时特卖
 */

public interface FlashKillListContract {
	interface View extends IView {

		void showErrorToast(String msg);

		void getFlashSaleListSuccess(List<FlashKillListModel> list);

		void getSecKillListSuccess(List<FlashKillListModel> list);

		void showLoadingView();

		void dismissLoadingView();
	}


	interface Interactor extends IInteractor {

		Observable<Model1<List<FlashKillListModel>>> getFlashSaleList();

		Observable<Model1<List<FlashKillListModel>>> getSecKillList();

	}
}
