/*
 * Dagger factory for the headlines interactor: get() delegates to provideInstance, which pulls a
 * GrowHeadlinesInteractorImpl from the held provider and passes it to proxyProviderModel, where
 * the module's providerModel runs. The static methods let callers build the same object without a
 * factory instance, and create builds one from the module and provider.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.park.grow.contract.GrowHeadlinesContract;
import com.dratavia.park.grow.model.iteractor.GrowHeadlinesInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrowHeadlinesModule_ProviderModelFactory implements Factory<GrowHeadlinesContract.Interactor> {

  private final GrowHeadlinesModule module;
  private final Provider<GrowHeadlinesInteractorImpl> interactorProvider;

  public GrowHeadlinesModule_ProviderModelFactory(GrowHeadlinesModule module, Provider<GrowHeadlinesInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GrowHeadlinesContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static GrowHeadlinesContract.Interactor provideInstance(GrowHeadlinesModule module, Provider<GrowHeadlinesInteractorImpl> interactorProvider) {
    // The provider is asked again on every call, so any reuse of one instance depends on how that
    // provider is scoped.
    return proxyProviderModel(module, interactorProvider.get());
  }

  public static GrowHeadlinesModule_ProviderModelFactory create(GrowHeadlinesModule module, Provider<GrowHeadlinesInteractorImpl> interactorProvider) {
    return new GrowHeadlinesModule_ProviderModelFactory(module, interactorProvider);
  }

  public static GrowHeadlinesContract.Interactor proxyProviderModel(GrowHeadlinesModule instance, GrowHeadlinesInteractorImpl model) {
    // Fails fast with a NullPointerException carrying this message if the module returns null,
    // since providerModel is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providerModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
