/*
 * Supplies the booking interactor for injection by taking an implementation from the interactor
 * provider and passing it through the module's provideModel method. The get method calls the
 * static provideInstance, which calls proxyProvideModel, so each path ends in the same non-null
 * check. The create method builds a factory from the module and provider for use in a component.
 */
package com.dratavia.park.store.di.module;

import com.dratavia.park.store.contract.BookingContract;
import com.dratavia.park.store.model.interactor.BookingInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointModule_ProvideModelFactory implements Factory<BookingContract.Interactor> {
  private final AppointModule module;
  private final Provider<BookingInteractorImpl> interactorProvider;

  public AppointModule_ProvideModelFactory(AppointModule module, Provider<BookingInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BookingContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static BookingContract.Interactor provideInstance(AppointModule module, Provider<BookingInteractorImpl> interactorProvider) {
    // The provider's get runs on every call; this class keeps no instance of its own between
    // calls.
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static AppointModule_ProvideModelFactory create(AppointModule module, Provider<BookingInteractorImpl> interactorProvider) {
    return new AppointModule_ProvideModelFactory(module, interactorProvider);
  }

  public static BookingContract.Interactor proxyProvideModel(AppointModule instance, BookingInteractorImpl model) {
    // If provideModel returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message instead of injecting null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
