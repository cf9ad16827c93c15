/*
 * Dagger Factory for LogisticsContract.Interactor. get calls provideInstance, which takes a
 * LogisticsInteractorImpl from the Provider, passes it to the module's providerModel and then
 * rejects a null result. The module and Provider are fixed once the factory is built through the
 * constructor or create.
 */
package com.dratavia.park.shopping.di.moudle;

import com.dratavia.park.shopping.contract.LogisticsContract;
import com.dratavia.park.shopping.model.interator.LogisticsInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogisticsModule_ProviderModelFactory
    implements Factory<LogisticsContract.Interactor> {
  private final LogisticsModule module;

  private final Provider<LogisticsInteractorImpl> interactorProvider;

  public LogisticsModule_ProviderModelFactory(
      LogisticsModule module, Provider<LogisticsInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LogisticsContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Fetches a fresh value from the Provider on each call, then routes it through the module.
   */
  public static LogisticsContract.Interactor provideInstance(
      LogisticsModule module, Provider<LogisticsInteractorImpl> interactorProvider) {
    return proxyProviderModel(module, interactorProvider.get());
  }

  public static LogisticsModule_ProviderModelFactory create(
      LogisticsModule module, Provider<LogisticsInteractorImpl> interactorProvider) {
    return new LogisticsModule_ProviderModelFactory(module, interactorProvider);
  }

  /**
   * If providerModel returns null, this throws NullPointerException with the message below.
   */
  public static LogisticsContract.Interactor proxyProviderModel(
      LogisticsModule instance, LogisticsInteractorImpl model) {
    return Preconditions.checkNotNull(
        instance.providerModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
