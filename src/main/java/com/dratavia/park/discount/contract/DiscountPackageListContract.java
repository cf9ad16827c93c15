/*
 * Declares the package-list screen's contract: the interactor fetches packages page by page and
 * the view receives each list or a toast message.
 */
package com.dratavia.park.discount.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.discount.model.model.DisPackageDetail;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

/**
 * @描述 套餐列表
 */

public interface DiscountPackageListContract {
	interface View extends IView {
		void updateData(List<DisPackageDetail> list);

		void showToast(String msg);
	}


	interface Interactor extends IInteractor {
		/**
		 * Emits the requested page's packages wrapped in Model1.
		 */
		Observable<Model1<List<DisPackageDetail>>> getProductList(int page);
	}
}
