/*
 * Dagger Factory for ShoppingCartContract.Interactor. get calls provideInstance, which takes a
 * ShoppingCartInteractorImpl from the held Provider and passes it to the module's
 * providerShoppingModel. A null result is turned into NullPointerException, so callers never
 * receive null from this factory.
 */
package com.dratavia.park.shopping.di.moudle;

import com.dratavia.park.shopping.contract.ShoppingCartContract;
import com.dratavia.park.shopping.model.interator.ShoppingCartInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCartModule_ProviderShoppingModelFactory
    implements Factory<ShoppingCartContract.Interactor> {
  private final ShoppingCartModule module;

  private final Provider<ShoppingCartInteractorImpl> interactorProvider;

  public ShoppingCartModule_ProviderShoppingModelFactory(
      ShoppingCartModule module, Provider<ShoppingCartInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ShoppingCartContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Asks the Provider for a value on every call and then routes it through the module, so caching
   * has to come from the Provider.
   */
  public static ShoppingCartContract.Interactor provideInstance(
      ShoppingCartModule module, Provider<ShoppingCartInteractorImpl> interactorProvider) {
    return proxyProviderShoppingModel(module, interactorProvider.get());
  }

  public static ShoppingCartModule_ProviderShoppingModelFactory create(
      ShoppingCartModule module, Provider<ShoppingCartInteractorImpl> interactorProvider) {
    return new ShoppingCartModule_ProviderShoppingModelFactory(module, interactorProvider);
  }

  /**
   * Checks only the module's return value, not the incoming model. A null result throws
   * NullPointerException with the message below.
   */
  public static ShoppingCartContract.Interactor proxyProviderShoppingModel(
      ShoppingCartModule instance, ShoppingCartInteractorImpl model) {
    return Preconditions.checkNotNull(
        instance.providerShoppingModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
