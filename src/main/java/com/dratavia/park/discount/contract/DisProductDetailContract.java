/*
 * Pairs a view that can only show a toast message with an interactor that declares no methods.
 */
package com.dratavia.park.discount.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;

public interface DisProductDetailContract {
	interface View extends IView {
		void showToast(String msg);
	}
	
	interface Interactor extends IInteractor {
	
	}
}
