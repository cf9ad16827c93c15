/*
 * Dagger factory for ShoppingContract.Interactor. It reads a ShoppingInteractorImpl from its
 * provider and passes it through ShoppingModule.providerShoppingModel, throwing
 * NullPointerException if that returns null. create builds the instance a component keeps.
 * provideInstance and proxyProviderShoppingModel give the same lookup without a factory object,
 * the first taking a provider and the second an interactor already in hand.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.park.main.contract.ShoppingContract;
import com.dratavia.park.main.model.interactor.ShoppingInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ShoppingModule_ProviderShoppingModelFactory implements Factory<ShoppingContract.Interactor> {
  private final ShoppingModule module;
  private final Provider<ShoppingInteractorImpl> interactorProvider;

  public ShoppingModule_ProviderShoppingModelFactory(ShoppingModule module, Provider<ShoppingInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Holds no cached value; each call reaches the provider, so one shared instance depends on the
   * component wrapping this factory.
   */
  @Override
  public ShoppingContract.Interactor get() {
    return Preconditions.checkNotNull(
        module.providerShoppingModel(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the provider before delegating, so both entry points share the null check in
   * proxyProviderShoppingModel.
   */
  public static ShoppingContract.Interactor provideInstance(ShoppingModule module, Provider<ShoppingInteractorImpl> interactorProvider) {
    return proxyProviderShoppingModel(module, interactorProvider.get());
  }

  public static ShoppingModule_ProviderShoppingModelFactory create(ShoppingModule module, Provider<ShoppingInteractorImpl> interactorProvider) {
    return new ShoppingModule_ProviderShoppingModelFactory(module, interactorProvider);
  }

  public static ShoppingContract.Interactor proxyProviderShoppingModel(ShoppingModule instance, ShoppingInteractorImpl model) {
    return Preconditions.checkNotNull(
        instance.providerShoppingModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
