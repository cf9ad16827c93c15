/*
 * Presenter for the booking-success screen; it only passes its view and interactor to
 * BasePresenter and adds no requests or state of its own.
 */
package com.dratavia.park.store.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.store.contract.BookingSuccessContract;

import javax.inject.Inject;

@ActivityScope
public class BookingSuccessPresenter extends BasePresenter<BookingSuccessContract.View, BookingSuccessContract.Interactor> {

    @Inject
    public BookingSuccessPresenter(BookingSuccessContract.View view, BookingSuccessContract.Interactor interactor) {
        super(view, interactor);
    }

}
