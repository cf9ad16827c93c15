/*
 * Builds BookingSuccessPresenter instances from a view provider and an interactor provider. get
 * delegates to provideInstance, which takes one fresh value from each provider and constructs a
 * new presenter. create wraps the two providers in a factory, and newBookingSuccessPresenter
 * builds a presenter from ready values.
 */
package com.dratavia.park.store.presenter;

import com.dratavia.park.store.contract.BookingSuccessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingSuccessPresenter_Factory implements Factory<BookingSuccessPresenter> {

    private final Provider<BookingSuccessContract.View> viewProvider;
    private final Provider<BookingSuccessContract.Interactor> interactorProvider;

    public BookingSuccessPresenter_Factory(Provider<BookingSuccessContract.View> viewProvider,
            Provider<BookingSuccessContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public BookingSuccessPresenter get() {
        // No instance is cached, so repeated calls return distinct presenters.
        return provideInstance(viewProvider, interactorProvider);
    }

    public static BookingSuccessPresenter provideInstance(Provider<BookingSuccessContract.View> viewProvider,
            Provider<BookingSuccessContract.Interactor> interactorProvider) {
        // The view is fetched first and the interactor second, each once per presenter.
        return new BookingSuccessPresenter(viewProvider.get(), interactorProvider.get());
    }

    public static BookingSuccessPresenter_Factory create(Provider<BookingSuccessContract.View> viewProvider,
            Provider<BookingSuccessContract.Interactor> interactorProvider) {
        return new BookingSuccessPresenter_Factory(viewProvider, interactorProvider);
    }

    /**
     * The providers are not used here.
     */
    public static BookingSuccessPresenter newBookingSuccessPresenter(BookingSuccessContract.View view, BookingSuccessContract.Interactor interactor) {
        return new BookingSuccessPresenter(view, interactor);
    }
}
