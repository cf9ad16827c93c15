/*
 * Supplies the booking success interactor for injection. Each request takes a fresh implementation
 * from the interactor provider and hands it to the module's providerModel method, which returns it
 * as the interface type. The get method, the static provideInstance and proxyProviderModel form
 * one chain, so every path reaches the same null check; create only wraps the module and provider
 * in a new factory.
 */
package com.dratavia.park.store.di.module;

import com.dratavia.park.store.contract.BookingSuccessContract;
import com.dratavia.park.store.model.interactor.BookingSuccessInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingSuccessModule_ProviderModelFactory implements Factory<BookingSuccessContract.Interactor> {
  private final BookingSuccessModule module;
  private final Provider<BookingSuccessInteractorImpl> interactorProvider;

  public BookingSuccessModule_ProviderModelFactory(BookingSuccessModule module, Provider<BookingSuccessInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BookingSuccessContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static BookingSuccessContract.Interactor provideInstance(BookingSuccessModule module, Provider<BookingSuccessInteractorImpl> interactorProvider) {
    // The provider is asked on each call, so any reuse of one instance depends on the provider
    // passed in, not on this factory.
    return proxyProviderModel(module, interactorProvider.get());
  }

  public static BookingSuccessModule_ProviderModelFactory create(BookingSuccessModule module, Provider<BookingSuccessInteractorImpl> interactorProvider) {
    return new BookingSuccessModule_ProviderModelFactory(module, interactorProvider);
  }

  public static BookingSuccessContract.Interactor proxyProviderModel(BookingSuccessModule instance, BookingSuccessInteractorImpl model) {
    // checkNotNull throws a NullPointerException with this message when providerModel returns
    // null.
    return Preconditions.checkNotNull(instance.providerModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
