/*
 * Dagger Factory for GiftSelectContract.Interactor. On each get it asks the Provider for a
 * GiftSelectActivityInteractorImpl, hands that object to the module's provideUserModel and returns
 * the result only if it is non-null. The module and Provider are fixed at construction through the
 * constructor or create.
 */
package com.dratavia.park.shopping.di.module;

import com.dratavia.park.shopping.contract.GiftSelectContract;
import com.dratavia.park.shopping.model.interactor.GiftSelectActivityInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftSelectActivityModule_ProvideUserModelFactory
    implements Factory<GiftSelectContract.Interactor> {
  private final GiftSelectActivityModule module;

  private final Provider<GiftSelectActivityInteractorImpl> interactorProvider;

  public GiftSelectActivityModule_ProvideUserModelFactory(
      GiftSelectActivityModule module,
      Provider<GiftSelectActivityInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GiftSelectContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Static path used by get. The Provider is queried here on every call, so any caching or scoping
   * must come from that Provider.
   */
  public static GiftSelectContract.Interactor provideInstance(
      GiftSelectActivityModule module,
      Provider<GiftSelectActivityInteractorImpl> interactorProvider) {
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static GiftSelectActivityModule_ProvideUserModelFactory create(
      GiftSelectActivityModule module,
      Provider<GiftSelectActivityInteractorImpl> interactorProvider) {
    return new GiftSelectActivityModule_ProvideUserModelFactory(module, interactorProvider);
  }

  /**
   * Throws NullPointerException with the given message if provideUserModel returns null. It does
   * not check the model argument itself.
   */
  public static GiftSelectContract.Interactor proxyProvideUserModel(
      GiftSelectActivityModule instance, GiftSelectActivityInteractorImpl model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
