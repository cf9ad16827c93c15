/*
 * Dagger factory for BookingManagerPresenter, built from a view provider and an interactor
 * provider. get() delegates to provideInstance, which takes one value from each provider and calls
 * the constructor, giving a new presenter per call. create merely stores the providers, and
 * newBookingManagerPresenter builds a presenter from a view and interactor supplied directly.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.BookingManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingManagerPresenter_Factory  implements Factory<BookingManagerPresenter> {
  private final Provider<BookingManagerContract.View> viewProvider;

  private final Provider<BookingManagerContract.Interactor> interactorProvider;

  public BookingManagerPresenter_Factory(
      Provider<BookingManagerContract.View> viewProvider,
      Provider<BookingManagerContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BookingManagerPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static BookingManagerPresenter provideInstance(
      Provider<BookingManagerContract.View> viewProvider,
      Provider<BookingManagerContract.Interactor> interactorProvider) {
    // Both providers are consulted on each call, so repeated get() calls never return the same
    // presenter.
    return new BookingManagerPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static BookingManagerPresenter_Factory create(
      Provider<BookingManagerContract.View> viewProvider,
      Provider<BookingManagerContract.Interactor> interactorProvider) {
    return new BookingManagerPresenter_Factory(viewProvider, interactorProvider);
  }

  public static BookingManagerPresenter newBookingManagerPresenter(
      BookingManagerContract.View view, BookingManagerContract.Interactor interactor) {
    return new BookingManagerPresenter(view, interactor);
  }
}
