/*
 * Builds BookingPresenter instances from two providers, one for the view and one for the
 * interactor. get asks both providers again on every call and constructs a new presenter each
 * time. Static helpers either create the factory or build a presenter from values already in hand.
 */
package com.dratavia.park.store.presenter;

import com.dratavia.park.store.contract.BookingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingPresenter_Factory implements Factory<BookingPresenter> {

    /**
     * Providers are stored instead of values, so each get can receive different objects from them.
     */
    private final Provider<BookingContract.View> viewProvider;
    private final Provider<BookingContract.Interactor> interactorProvider;

    public BookingPresenter_Factory(Provider<BookingContract.View> viewProvider,
            Provider<BookingContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public BookingPresenter get() {
        return provideInstance(viewProvider, interactorProvider);
    }

    public static BookingPresenter provideInstance(Provider<BookingContract.View> viewProvider,
            Provider<BookingContract.Interactor> interactorProvider) {
        // The view provider is queried before the interactor provider.
        return new BookingPresenter(viewProvider.get(), interactorProvider.get());
    }

    public static BookingPresenter_Factory create(Provider<BookingContract.View> viewProvider,
            Provider<BookingContract.Interactor> interactorProvider) {
        return new BookingPresenter_Factory(viewProvider, interactorProvider);
    }

    /**
     * Skips the providers and uses the given view and interactor directly.
     */
    public static BookingPresenter newBookingPresenter(BookingContract.View view, BookingContract.Interactor interactor) {
        return new BookingPresenter(view, interactor);
    }
}
