package com.dratavia.park.discount.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

/**
 * 特惠列表
 */
public interface DiscountProductListContract {
	interface View extends IView {
		void updateData(List<Product> list);

		void showToast(String msg);
	}


	interface Interactor extends IInteractor {
		/**
		 * Fetches one page of products for the given activity. Each emission is wrapped in Model1.
		 */
		Observable<Model1<List<Product>>> getProductList(int activityId, int page);
	}
}
