/*
 * Wraps ExchangeRecordsModule.providerModel as a Dagger Factory. Each get() fetches a fresh value
 * from the interactor provider, passes it through the module, and null-checks the result. This
 * class keeps no instance of its own, so caching is left to whatever wraps it.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.ExchangeRecordsContract;
import com.dratavia.park.point.model.interactor.ExchangeRecordsInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeRecordsModule_ProviderModelFactory implements Factory<ExchangeRecordsContract.Interactor> {
  private final ExchangeRecordsModule module;

  private final Provider<ExchangeRecordsInteractorImpl> interactorProvider;

  public ExchangeRecordsModule_ProviderModelFactory(
      ExchangeRecordsModule module, Provider<ExchangeRecordsInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ExchangeRecordsContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static ExchangeRecordsContract.Interactor provideInstance(
      ExchangeRecordsModule module, Provider<ExchangeRecordsInteractorImpl> interactorProvider) {
    // The static entry point does the same work as get() for callers that already hold the module
    // and provider.
    return proxyProviderModel(module, interactorProvider.get());
  }

  public static ExchangeRecordsModule_ProviderModelFactory create(
      ExchangeRecordsModule module, Provider<ExchangeRecordsInteractorImpl> interactorProvider) {
    return new ExchangeRecordsModule_ProviderModelFactory(module, interactorProvider);
  }

  public static ExchangeRecordsContract.Interactor proxyProviderModel(
      ExchangeRecordsModule instance, ExchangeRecordsInteractorImpl impl) {
    // Throws NullPointerException with this message when providerModel returns null, including
    // when the supplied interactor was null.
    return Preconditions.checkNotNull(
        instance.providerModel(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
