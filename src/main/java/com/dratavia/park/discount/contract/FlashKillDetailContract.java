/*
 * Declares the flash-sale detail screen's contract: the interactor loads detail by SKU and type id
 * and submits an order confirmation for an activity, while the view gets a success callback for
 * each, two kinds of error toast, and loading-indicator toggles.
 */
package com.dratavia.park.discount.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.discount.model.model.FlashKillDetailModel;
import com.dratavia.park.order.model.model.OrderConfirmModel;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.shopping.model.bean.ActModel;

import java.util.List;

import rx.Observable;

public interface FlashKillDetailContract {
	interface View extends IView {
		void dismissLoadingView();

		void showLoadingView();

		void showErrorToast(String msg);
		void showBeyondNumErrorToast(String msg);

		void getFlashKillDetailSuccess(FlashKillDetailModel model);

		void orderConfirmNewSuccess(OrderConfirmModel model);
	}
	
	interface Interactor extends IInteractor {
		Observable<Model1<FlashKillDetailModel>> getFlashKillDetail(int skuId, int typeId);

		Observable<Model1<OrderConfirmModel>> orderConfirmNew(int actId, List<ActModel> modelList);
	}
}
