/*
 * Supplies the store list interactor for injection by taking a StoreInteractorImpl from the
 * provider and passing it through the module's provideModel method. The get method calls
 * provideInstance, which calls proxyProvideModel, so each path ends in one non-null check; create
 * wraps the module and provider in a new factory.
 */
package com.dratavia.park.store.di.module;

import com.dratavia.park.store.contract.StoreContract;
import com.dratavia.park.store.model.interactor.StoreInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideModelFactory implements Factory<StoreContract.Interactor> {
  private final StoreModule module;
  private final Provider<StoreInteractorImpl> interactorProvider;

  public StoreModule_ProvideModelFactory(StoreModule module, Provider<StoreInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StoreContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static StoreContract.Interactor provideInstance(StoreModule module, Provider<StoreInteractorImpl> interactorProvider) {
    // The provider's get runs on each call; this factory stores no result.
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static StoreModule_ProvideModelFactory create(StoreModule module, Provider<StoreInteractorImpl> interactorProvider) {
    return new StoreModule_ProvideModelFactory(module, interactorProvider);
  }

  public static StoreContract.Interactor proxyProvideModel(StoreModule instance, StoreInteractorImpl model) {
    // A null from provideModel is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
