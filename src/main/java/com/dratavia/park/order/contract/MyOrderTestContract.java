/*
 * Pairs an empty Interactor and View; neither adds a method to its base interface.
 */
package com.dratavia.park.order.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;

public interface MyOrderTestContract {
    interface Interactor extends IInteractor{

    }

    interface View extends IView{

    }
}
