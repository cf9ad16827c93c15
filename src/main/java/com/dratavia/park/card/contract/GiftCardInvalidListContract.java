/*
 * Defines View and Interactor roles that add no methods to IView or IInteractor.
 */
package com.dratavia.park.card.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;

public interface GiftCardInvalidListContract {

    interface View extends IView {

    }

    interface Interactor extends IInteractor {

    }
}
