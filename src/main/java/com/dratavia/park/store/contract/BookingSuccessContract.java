/*
 * Empty view and interactor types for the booking-success screen; they add nothing to IView or
 * IInteractor.
 */
package com.dratavia.park.store.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;

public interface BookingSuccessContract {
    interface View extends IView{

    }
    interface Interactor extends IInteractor{

    }
}
