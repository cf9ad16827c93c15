/*
 * Turns ExchangeRealDetailModule.providerModel into a Dagger Factory. get() pulls an
 * ExchangeRealDetailInteractorImpl from the supplied provider, hands it to the module, and rejects
 * a null result. Nothing is cached here, so every get() asks the provider again; reuse depends on
 * the caller wrapping this factory.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.ExchangeRealDetailContract;
import com.dratavia.park.point.model.interactor.ExchangeRealDetailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeRealDetailModule_ProviderModelFactory implements Factory<ExchangeRealDetailContract.Interactor> {
  private final ExchangeRealDetailModule module;

  private final Provider<ExchangeRealDetailInteractorImpl> interactorProvider;

  public ExchangeRealDetailModule_ProviderModelFactory(
      ExchangeRealDetailModule module,
      Provider<ExchangeRealDetailInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ExchangeRealDetailContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static ExchangeRealDetailContract.Interactor provideInstance(
      ExchangeRealDetailModule module, Provider<ExchangeRealDetailInteractorImpl> interactorProvider) {
    // Being static, this path lets a caller run the binding with only a module and a provider,
    // without first creating a factory instance.
    return proxyProviderModel(module, interactorProvider.get());
  }

  public static ExchangeRealDetailModule_ProviderModelFactory create(
      ExchangeRealDetailModule module,
      Provider<ExchangeRealDetailInteractorImpl> interactorProvider) {
    return new ExchangeRealDetailModule_ProviderModelFactory(module, interactorProvider);
  }

  public static ExchangeRealDetailContract.Interactor proxyProviderModel(
      ExchangeRealDetailModule instance, ExchangeRealDetailInteractorImpl impl) {
    // A null from providerModel, for example because the interactor provider returned null, throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providerModel(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
