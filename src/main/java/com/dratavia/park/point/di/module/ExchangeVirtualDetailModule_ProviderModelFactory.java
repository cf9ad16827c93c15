/*
 * Makes ExchangeVirtualDetailModule.providerModel usable as a Dagger Factory. get() takes an
 * ExchangeVirtualDetailInteractorImpl from the given provider, lets the module return it as the
 * Interactor, and refuses null. No result is stored, so repeated get() calls repeat the provider
 * lookup unless a caching wrapper sits in front.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.ExchangeVirtualDetailContract;
import com.dratavia.park.point.model.interactor.ExchangeVirtualDetailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeVirtualDetailModule_ProviderModelFactory implements Factory<ExchangeVirtualDetailContract.Interactor> {
  private final ExchangeVirtualDetailModule module;

  private final Provider<ExchangeVirtualDetailInteractorImpl> interactorProvider;

  public ExchangeVirtualDetailModule_ProviderModelFactory(
      ExchangeVirtualDetailModule module,
      Provider<ExchangeVirtualDetailInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ExchangeVirtualDetailContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static ExchangeVirtualDetailContract.Interactor provideInstance(
      ExchangeVirtualDetailModule module,
      Provider<ExchangeVirtualDetailInteractorImpl> interactorProvider) {
    // Static so that a caller holding a module and provider can produce the binding without
    // building a factory.
    return proxyProviderModel(module, interactorProvider.get());
  }

  public static ExchangeVirtualDetailModule_ProviderModelFactory create(
      ExchangeVirtualDetailModule module,
      Provider<ExchangeVirtualDetailInteractorImpl> interactorProvider) {
    return new ExchangeVirtualDetailModule_ProviderModelFactory(module, interactorProvider);
  }

  public static ExchangeVirtualDetailContract.Interactor proxyProviderModel(
      ExchangeVirtualDetailModule instance, ExchangeVirtualDetailInteractorImpl impl) {
    // Any null coming back from providerModel, such as a null interactor passed straight through,
    // throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providerModel(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
