/*
 * Declares empty view and interactor interfaces for the shopping cart that add nothing to IView
 * and IInteractor.
 */
package com.dratavia.park.shopping.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;

public interface ShoppingCartContract {
    interface View extends IView {

    }

    interface Interactor extends IInteractor {

    }
}
